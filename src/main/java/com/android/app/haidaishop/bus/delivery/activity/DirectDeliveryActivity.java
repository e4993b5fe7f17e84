/*
 * Lets the user pick goods for a delivery, grouped by goods, by sale order or by customer, and
 * then submits that delivery. The static launchers put the mode into intent extras. initParams
 * reads those extras and sets viewModel.currentPageIndex, and the observer on that value swaps a
 * new GroupPageFragment into the container. Submitting runs in this order: actionDelivery asks for
 * a stock check, checkStockResult either opens a confirm dialog or creates the delivery, and
 * createDeliveryResult ends in intentDonePage. When a serialized DeliveryDetailDo is passed in,
 * the screen is in edit mode: the customer is fixed, the delivery is updated instead of created,
 * and the screen finishes with RESULT_OK.
 */
package com.android.app.haidaishop.bus.delivery.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.annotation.ViewModel;
import com.android.app.haidaishop.bus.delivery.Constant;
import com.android.app.haidaishop.bus.delivery.fragment.GroupPageFragment;
import com.android.app.haidaishop.bus.delivery.fragment.ShopCarFragment;
import com.android.app.haidaishop.bus.home.connection.CustomerListActivity;
import com.android.app.haidaishop.bus.home.connection.CustomerListFragment;
import com.android.app.haidaishop.bus.home.store.StoreGoodSearchActivity;
import com.android.app.haidaishop.databinding.ActivityDirectDeliveryBinding;
import com.android.app.haidaishop.mvvm.base.MvvmActivity;
import com.android.app.haidaishop.mvvm.repository.DirectDeliveryRepository;
import com.android.app.haidaishop.mvvm.viewmodel.DirectDeliveryVModel;
import com.android.app.haidaishop.mvvm.viewmodel.factory.DirectDeliveryViewModelFactory;
import com.android.app.haidaishop.service.data.DeliveryDetailDo;
import com.android.app.haidaishop.service.data.SaleDetailDo;
import com.android.app.haidaishop.service.req.DeliveryPageReq;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.action.Action0;
import com.android.app.haidaishop.widget.dialog.ConfirmDialog;
import com.android.app.haidaishop.widget.statusbar.BarHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

/**
 * 直接发货
 * @see DirectDeliveryVModel
 */

public class DirectDeliveryActivity extends MvvmActivity {

    /**
     * REQUEST_CODE_GOODS tags the goods-search result handled in onActivityResult;
     * EDIT_DELIVERY_DETAIL is the request code the edit launcher uses, so its caller receives
     * RESULT_OK once the update is done.
     */
    public static final int REQUEST_CODE_GOODS = 100;
    public static final int REQUEST_CODE_CUSTOMER = 200;
    public static final int EDIT_DELIVERY_DETAIL = 300;

    @DataBind
    ActivityDirectDeliveryBinding binding;

    @ViewModel(factory = DirectDeliveryViewModelFactory.class, repository = DirectDeliveryRepository.class)
    DirectDeliveryVModel viewModel;

    /**
     * -1 means no customer is chosen. In edit mode this holds the detail's customer, and
     * filterResult never overwrites it.
     */
    public long mCustomerId = -1L;
    /**
     * Non-null means edit mode; intentDonePage clears it just before finishing.
     */
    public DeliveryDetailDo mDeliveryDetail;
    private ShopCarFragment mShopCarFragment;
    /**
     * The page currently in fl_container; intentDonePage refreshes it after a successful delivery.
     */
    private GroupPageFragment currentFragment;

    /**
     * Passed on to DeliveryDoneActivity; when null, the first DeliveryPageReq.Param.TYPE entry is
     * used.
     */
    private String inquireType;

    public static void launchActivity(Context activity, String inquireType) {
        Intent intent = new Intent(activity, DirectDeliveryActivity.class);
        intent.putExtra("inquire_type", inquireType);
        activity.startActivity(intent);
    }

    public static void launchActivity(Activity activity, DeliveryDetailDo detailDo){
        Intent intent = new Intent(activity, DirectDeliveryActivity.class);
        // The detail travels as JSON and is parsed back in initParams; starting for result lets
        // the caller learn when the edit has finished.
        intent.putExtra("order_delivery_detail", new Gson().toJson(detailDo));
        activity.startActivityForResult(intent, EDIT_DELIVERY_DETAIL);
    }

    public static void launchActivity(Context activity, SaleDetailDo detailDo){
        Intent intent = new Intent(activity, DirectDeliveryActivity.class);
        // Both ids are sent; initParams gives the sale order id priority over the customer id.
        intent.putExtra("sale_order_id", detailDo.id);
        intent.putExtra("customerId", detailDo.customerId);
        activity.startActivity(intent);
    }

    public static void launchActivity(Context activity, long customerId){
        Intent intent = new Intent(activity, DirectDeliveryActivity.class);
        intent.putExtra("customerId", customerId);
        activity.startActivity(intent);
    }

    public static void launchGoodsTab(Context context){
        // The literal 0 is an int, so Java picks the int page_type overload, not the long
        // customerId one. The three tab helpers rely on this choice.
        launchActivity(context, 0);
    }
    public static void launchSaleOrderTab(Context context){
        launchActivity(context, 1);
    }
    public static void launchCustomerTab(Context context){
        launchActivity(context, 2);
    }
    public static void launchActivity(Context activity, int pageType){
        Intent intent = new Intent(activity, DirectDeliveryActivity.class);
        intent.putExtra("page_type", pageType);
        activity.startActivity(intent);
    }

    @Override
    protected int helpNum() {
        return 801;
    }

    @Override
    protected int layoutResource() {
        return R.layout.activity_direct_delivery;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        BarHelper.with(this).setStatusBackgroundColor(getResources().getColor(R.color.white)).lightColor();
        binding.setHandle(new ClickHandle());
        binding.setVm(viewModel);
        binding.setLifecycleOwner(this);
        // Runs after the binding is set up because it calls binding.setIsEdit. It can set
        // currentPageIndex before initObserve, since LiveData hands the latest value to an
        // observer once the activity starts.
        initParams();
        initObserve();

        // Returning true consumes every touch on the cart container, so touches there never reach
        // the views underneath.
        binding.flShopCarContainer.setOnTouchListener((v, event) -> true);
    }

    private GroupPageFragment createFragment(int type) {
        // -1 tells the fragment that no existing delivery is being edited.
        long deliveryId = mDeliveryDetail != null ? mDeliveryDetail.id : -1L;
        return GroupPageFragment.getInstance(type, mCustomerId, deliveryId);
    }

    private void initObserve() {
        viewModel.currentPageIndex.observe(this, this::showFragment);

        // true means the stock check found counts above stock, so the user must confirm possible
        // negative stock first; false goes straight to creating or updating.
        viewModel.checkStockResult.observe(this, checkStock -> {
            if (checkStock){
                showConfirmDeliveryDialog();
            }else {
                createDelivery();
            }
        });

        viewModel.createDeliveryResult.observe(this, this::intentDonePage);

        viewModel.showShopCarDialog.observe(this, show -> {
            if (show) {
                showShopCarDialog();
                // Reset right after showing so the true value acts as a one-time event; a stored
                // true would reopen the cart the next time the observer receives the value.
                viewModel.showShopCarDialog.setValue(false);
            }
        });

        registerShowLoadingObserve();
    }

    private void registerShowLoadingObserve() {
        viewModel.showLoading.observe(this, show -> {
            if (show){
                mStatusShowUtils.initWaitDialog().showWaitDialog();
            }else {
                mStatusShowUtils.initWaitDialog().dismissWaitDialog();
            }
        });
    }

    private void initParams() {
        Intent intent = getIntent();
        if (intent == null){
            // Without an intent the goods tab is the default.
            viewModel.currentPageIndex.setValue(Constant.TYPE_GROUP_BY_GOODS);
            return;
        }
        inquireType = intent.getStringExtra("inquire_type");
        String orderDeliveryDetail = intent.getStringExtra("order_delivery_detail");
        // Edit mode is decided only by whether the JSON extra is present; showFragment and the
        // bubble views read this flag.
        binding.setIsEdit(!TextUtils.isEmpty(orderDeliveryDetail));
        if (!TextUtils.isEmpty(orderDeliveryDetail)){
            mDeliveryDetail = new Gson().fromJson(orderDeliveryDetail, new TypeToken<DeliveryDetailDo>(){}.getType());
            mCustomerId = mDeliveryDetail.customerId;
            viewModel.orderDeliveryId = mDeliveryDetail.id;
            viewModel.convertDeliveryDetailData(mDeliveryDetail);
            // The early return means edit mode ignores sale_order_id and page_type, and
            // currentPageIndex is not set here.
            return;
        }else {
            mCustomerId = intent.getLongExtra("customerId", -1);
        }
        long saleOrderId = intent.getLongExtra("sale_order_id", -1);
        // A sale order id wins over a customer id, which wins over page_type. The SaleDetailDo
        // launcher passes both ids, so it opens the sale-order tab with its customer still set in mCustomerId.
        if (saleOrderId != -1){
            viewModel.orderSaleId = saleOrderId;
            viewModel.currentPageIndex.setValue(Constant.TYPE_GROUP_BY_SALE_ORDER);
        }else if (mCustomerId != -1){
            viewModel.currentPageIndex.setValue(Constant.TYPE_GROUP_BY_CUSTOMER);
        }else {
            // The inquire-type launcher passes no page_type, so it falls back to the goods tab.
            int pageType = intent.getIntExtra("page_type", Constant.TYPE_GROUP_BY_GOODS);
            viewModel.currentPageIndex.setValue(pageType);
        }
    }

    /**
     * 切换分组页面
     */
    private void showFragment(int currentIndex) {
        // Every page switch drops the entered delivery info and the filter. Detail data survives
        // only when switching to the goods tab.
        viewModel.clearDeliveryInfo();
        // Clearing the filter also drops the goods and customer ids that filterResult stored.
        viewModel.searchCondition.setValue(null);
        if (currentIndex != Constant.TYPE_GROUP_BY_GOODS) {
            viewModel.detailData.setValue(null);
            viewModel.detailGoodsSkuNodeMap.clear();
        }
        if (!binding.getIsEdit()){
            // Tab bubbles are updated only outside edit mode. For example, switching to the
            // sale-order index leaves only tvSaleBubble visible.
            binding.tvGoodsBubble.setVisibility(currentIndex == Constant.TYPE_GROUP_BY_GOODS ? View.VISIBLE : View.GONE);
            binding.tvSaleBubble.setVisibility(currentIndex == Constant.TYPE_GROUP_BY_SALE_ORDER ? View.VISIBLE : View.GONE);
            binding.tvCustomerBubble.setVisibility(currentIndex == Constant.TYPE_GROUP_BY_CUSTOMER ? View.VISIBLE : View.GONE);
        }

        // A new fragment is built for each switch, and replace removes the old one.
        currentFragment = createFragment(currentIndex);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, currentFragment)
                .commit();
    }

    private void intentDonePage(ArrayList<Long> deliveryIds) {
        // After a delivery is saved the cart closes and the current list reloads, whether the
        // screen is in edit mode or create mode.
        if (mShopCarFragment != null && mShopCarFragment.isShowing()) {
            mShopCarFragment.dismiss();
        }
        if (currentFragment != null){
            currentFragment.resetAndRefresh();
        }
        if (mDeliveryDetail != null){
            mDeliveryDetail = null;
            // Edit mode returns RESULT_OK to the launcher that started it for
            // EDIT_DELIVERY_DETAIL. Create mode instead opens the done page with the new delivery
            // ids.
            setResult(RESULT_OK);
            finish();
        }else {
            DeliveryDoneActivity.launchActivity(this, deliveryIds,
                    inquireType == null ? DeliveryPageReq.Param.TYPE[0] : inquireType);
        }
    }

    private void showChangePageDialog(Action0 action) {
        new ConfirmDialog.Builder(this).setTitle("提示")
                .setContent("确定切换吗？切换发货模式，会清空\n当前已录入", R.color.color_333333)
                .setPositiveButton("切换")
                .setOnPositiveListener(holder -> {
                    // The dialog is dismissed before the switch action runs, because that action
                    // replaces the fragment.
                    holder.dismiss();
                    action.call();
                })
                .create().show();
    }

    private void showConfirmDeliveryDialog() {
        new ConfirmDialog.Builder(this).setTitle("提示")
                .setContent("确认发货吗？发货数超库存，会导致\n负库存", R.color.color_333333)
                .setPositiveButton("确定")
                .setOnPositiveListener(holder -> {
                    createDelivery();
                    holder.dismiss();
                })
                .create().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, and results without data, leave the current filter unchanged.
        if (resultCode != RESULT_OK || data == null){
            return;
        }

        switch (requestCode) {
            case REQUEST_CODE_GOODS:
            // Goods search and the customer list share filterResult, which reads both the goodsId
            // and the customerId extras.
            case CustomerListActivity.REQUEST_CODE:
                filterResult(data);
                break;
        }
    }

    private void filterResult(Intent data) {
        SparseArray<Long> map = new SparseArray<>();
        Long goodsId = data.getLongExtra("goodsId", -1);
        // -1 becomes null, so a null map entry means that field is not filtered.
        goodsId = goodsId == -1 ? null :goodsId;

        // A missing customerId extra falls back to the current mCustomerId. For example, a
        // goods-search result with mCustomerId 5 keeps customer 5 in the filter. In edit mode the
        // value is always mCustomerId, whatever was returned.
        Long customerId = data.getLongExtra("customerId", mCustomerId);
        customerId = mDeliveryDetail == null
                ? customerId == -1 ? null : customerId
                : (Long) mCustomerId;

        if (mDeliveryDetail == null){
            // Outside edit mode the result becomes the new customer, and null maps back to -1.
            mCustomerId = customerId == null ? -1 : customerId;
        }

        // Key 0 holds the goods id and key 1 the customer id; actionFilterByGoods and
        // actionFilterByCustomer read the same keys back.
        map.put(0, goodsId);
        map.put(1, customerId);
        viewModel.searchCondition.setValue(map);
    }

    private void selectImagesResult(Intent data) {

    }

    private void takePicturesResult(Intent data) {

    }

    @Override
    public void onBackPressed() {
        // Back first closes an open cart and only leaves the screen when no cart is showing.
        if (mShopCarFragment != null && mShopCarFragment.isShowing()) {
            mShopCarFragment.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    private void createDelivery() {
        // An edit updates the delivery loaded in initParams; otherwise a batch of new deliveries
        // is created.
        if (mDeliveryDetail != null){
            viewModel.updateDelivery(mDeliveryDetail.id);
        }else {
            viewModel.batchCreateDelivery();
        }
    }

    private void showShopCarDialog() {
        // An empty cart, with customerCount at or below 0, opens nothing.
        if (viewModel.customerCount.get() <= 0) {
            return;
        }
        // A new cart fragment is shown only when none is showing, so repeated taps don't stack
        // copies.
        if (mShopCarFragment == null || !mShopCarFragment.isShowing()) {
            mShopCarFragment = new ShopCarFragment();
            mShopCarFragment.show(binding.flShopCarContainer, R.id.fl_shop_car_container, getSupportFragmentManager());
        }
    }

    /**
     * Click handlers bound to the layout through binding.setHandle in init.
     */
    public class ClickHandle {

        public void actionFinish() {
            finish();
        }

        public void actionGroupByGoods() {
            changePage(Constant.TYPE_GROUP_BY_GOODS);
        }

        public void actionGroupBySaleOrder() {
            changePage(Constant.TYPE_GROUP_BY_SALE_ORDER);
        }

        public void actionGroupByCustomer() {
            changePage(Constant.TYPE_GROUP_BY_CUSTOMER);
        }

        private void changePage(int index) {
            // When items have been entered, switching asks first, and confirming clears them
            // before the page changes. When nothing is entered, the page switches at once.
            if (viewModel.customerCount.get() > 0) {
                showChangePageDialog(() -> {
                    viewModel.clearDeliveryInfo();
                    viewModel.currentPageIndex.setValue(index);
                });
            } else {
                viewModel.currentPageIndex.setValue(index);
            }
        }

        public void actionFilterByGoods() {
            SparseArray<Long> map = viewModel.searchCondition.getValue();
            // The current goods filter, or -1 when none is set, preselects the search screen.
            long goodsId = map == null || map.get(0) == null ? -1 : map.get(0);
            Intent intent = new Intent(DirectDeliveryActivity.this, StoreGoodSearchActivity.class);
            intent.putExtra("type", "delivery");
            intent.putExtra("goods_id", goodsId);
            startActivityForResult(intent, REQUEST_CODE_GOODS);
        }

        public void actionFilterByCustomer() {
            // The customer is fixed in edit mode, so the customer filter is blocked.
            if (mDeliveryDetail != null){
                ToastUtils.show("发货单编辑模式不能筛选客户");
                return;
            }
            SparseArray<Long> map = viewModel.searchCondition.getValue();
            long customerId = map == null || map.get(1) == null ? -1 :map.get(1);
            if (map == null && mCustomerId != -1){
                customerId = mCustomerId;
            }
            CustomerListActivity.startActivityForActivity(DirectDeliveryActivity.this, CustomerListFragment.TYPE_NO_SELECT_RESULT);
        }

        public void actionShop() {
            showShopCarDialog();
        }

        public void actionDelivery() {
            // Taps that SystemUtility.isFastClick reports as too quick are dropped, so one press
            // starts only one submit.
            if (SystemUtility.isFastClick()){
                return;
            }

            if (viewModel.customerCount.get() > 0) {
                // Only starts the stock check; the observer on checkStockResult decides whether to
                // confirm or to create.
                viewModel.batchCreateDeliveryStock();
            } else {
                ToastUtils.show("请先选择货品");
            }
        }
    }
}
