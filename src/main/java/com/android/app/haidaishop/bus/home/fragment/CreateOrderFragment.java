/*
 * Runs the order-entry screen: it gathers a customer and a cart of goods from the child
 * BillingGoodsFragment, keeps totals current, and submits either a new sale or an update to the
 * order given by orderId. Every change to goods, tax, wipe-zero, discount or config posts to
 * viewModel.calculateNotify, and the observer set up in init builds the request and publishes the
 * totals to the view model and any open cart dialog. Customer state is held in
 * viewModel.customerLiveData, the binding, oweAmount and configBean.address, and changeCustomer
 * clears all of them together. Orders can be parked and later restored through hangOut, and a
 * store switch parks the current order before loading that store's auto-parked one. init must run
 * after the binding and both view models are set, because the observers and setStoreCustomerDo
 * depend on them.
 */
package com.android.app.haidaishop.bus.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.BindAdapter;
import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.annotation.ViewModel;
import com.android.app.haidaishop.bean.GoodsAndSkuBean;
import com.android.app.haidaishop.bus.bill_settle.BillSettleDetailActivity;
import com.android.app.haidaishop.bus.delivery.activity.DirectDeliveryActivity;
import com.android.app.haidaishop.bus.home.billing.BillingGoodsFragment;
import com.android.app.haidaishop.bus.home.billing.CustomerHandler;
import com.android.app.haidaishop.bus.home.billing.CustomerHeadHandler;
import com.android.app.haidaishop.bus.home.billing.ShopCarHandler;
import com.android.app.haidaishop.bus.home.billing.bean.OrderConfigBean;
import com.android.app.haidaishop.bus.home.billing.data.GoodsInfoNode;
import com.android.app.haidaishop.bus.home.billing.dialog.BillingFinishDialog;
import com.android.app.haidaishop.bus.home.billing.dialog.PutOrderDialog;
import com.android.app.haidaishop.bus.home.billing.dialog.ShopCarDialog;
import com.android.app.haidaishop.bus.home.connection.CustomerListActivity;
import com.android.app.haidaishop.bus.home.connection.CustomerListFragment;
import com.android.app.haidaishop.bus.home.connection.NewOrEditConnectionActivity;
import com.android.app.haidaishop.bus.sale.EditReturnOrderActivity;
import com.android.app.haidaishop.bus.sale.EditSaleOrderActivity;
import com.android.app.haidaishop.bus.sale.SaleInfoActivity;
import com.android.app.haidaishop.database.OrderDaoUtils;
import com.android.app.haidaishop.database.data.OrderInfoBean;
import com.android.app.haidaishop.databinding.FragmentCreateOrderBinding;
import com.android.app.haidaishop.mvvm.CreateOrderViewModel;
import com.android.app.haidaishop.mvvm.base.MvvmFragment;
import com.android.app.haidaishop.mvvm.repository.CreateOrderRepository;
import com.android.app.haidaishop.mvvm.repository.CustomerRepository;
import com.android.app.haidaishop.mvvm.viewmodel.CustomerViewModel;
import com.android.app.haidaishop.mvvm.viewmodel.factory.CreateOrderViewModelFactory;
import com.android.app.haidaishop.mvvm.viewmodel.factory.CustomerViewModelFactory;
import com.android.app.haidaishop.service.data.ConnectAddressDo;
import com.android.app.haidaishop.service.data.CreateSaleReq;
import com.android.app.haidaishop.service.data.SaleDo;
import com.android.app.haidaishop.service.data.StoreCustomerDo;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.permission.PermissionHelper;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.livedata.HttpObserver;
import com.android.app.haidaishop.widget.statusbar.BarHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.toast.ToastUtils;

import me.jessyan.autosize.utils.ScreenUtils;

/**
 * 开单界面, 支持编辑
 */
public class CreateOrderFragment extends MvvmFragment implements ShopCarDialog.OnDialogClickListener, UserUtils.OnChangeStoreIdListener {
    /**
     * Set up from the annotation's factory and repository; it holds the cart, customer, tax,
     * wipeZero, saleReq and the calculateNotify trigger that every handler here reads or writes.
     */
    @ViewModel(factory = CreateOrderViewModelFactory.class, repository = CreateOrderRepository.class)
    CreateOrderViewModel viewModel;
    /**
     * Used only by initCustomerView to fetch full customer details, either as a retail customer or
     * as a regular one.
     */
    @ViewModel(factory = CustomerViewModelFactory.class, repository = CustomerRepository.class)
    CustomerViewModel customerViewModel;
    @DataBind
    FragmentCreateOrderBinding binding;

    /**
     * Request codes for screens started for a result; onActivityResult compares against
     * CODE_ADD_CUSTOMER.
     */
    private final int CODE_SELECT_CUSTOMER = 100;
    private final int CODE_ADD_CUSTOMER = 101;
    private final int CODE_SEARCH_CUSTOMER = 102;

    /**
     * A new dialog is built each time the cart is opened, and the field stays null until the first
     * open, which is why most callers check it before use.
     */
    private ShopCarDialog carDialog;
    /**
     * Starts as an empty instance, so updateCustomer and changeCustomer can write the address
     * before any config has loaded; later it is replaced whenever a new config arrives.
     */
    private OrderConfigBean configBean = new OrderConfigBean();
    /**
     * Copied onto the customer object in updateCustomer; it is filled from the argument's
     * ownAmount or the result extra, and reset to 0 by changeCustomer.
     */
    private long oweAmount;//客户欠款

    /**
     * -1 means a new order; any other value turns on edit mode and is passed to calculateReq and
     * updateSaleOrder.
     */
    private long orderId = -1;
    /**
     * Read from the host activity's intent and handed only to the cart dialog.
     */
    private int checkAmount;
    private boolean isEdit;//是否是编辑
    private BillingGoodsFragment fragment;
    /**
     * Becomes true at the end of init and is exposed through isCreate().
     */
    private boolean isCreate = false;
    /**
     * Store and user ids used as the key when parking an order; changeStore refreshes them only
     * after the current order has been parked.
     */
    private long deptId;
    private long userId;

    /**
     * Pass -1 as orderId for a new order; for example, orderId 57 opens the screen in edit mode
     * for that order. The customer may be null, which leaves the screen without a customer.
     */
    public static CreateOrderFragment newInstance(StoreCustomerDo storeCustomerDo, long orderId) {
        CreateOrderFragment fragment = new CreateOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("storeCustomerDo", storeCustomerDo);
        bundle.putLong("orderId", orderId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_create_order;
    }

    @Override
    protected void init() {
        // With no arguments, orderId stays -1 and the screen opens as a new order.
        if (getArguments() != null) {
            orderId = getArguments().getLong("orderId", -1);
            isEdit = orderId != -1;
        }
        // checkAmount and wipeOffAmount come from the activity intent rather than the arguments;
        // wipeOffAmount seeds viewModel.wipeZero, which the cart dialog can later change through
        // onWipeZero.
        Intent intent = requireActivity().getIntent();
        if (intent != null && intent.hasExtra("checkAmount"))
            checkAmount = intent.getIntExtra("checkAmount", 0);
        if (intent != null && intent.hasExtra("wipeOffAmount")) {
            viewModel.wipeZero = intent.getIntExtra("wipeOffAmount", 0);
        }
        deptId = UserUtils.getCurrStoreId();
        userId = UserUtils.getUserId();

        initView();
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.setLifecycleOwner(this);
        binding.setShopCarHandler(new ClickHandler());
        binding.setViewModel(viewModel);
        binding.setIsEdit(isEdit);

        // This is the single recalculation point, and every calculateNotify.postValue(null) ends
        // here. An empty cart skips the pricing call and publishes the unpriced request as the
        // total. Otherwise the priced result arrives asynchronously and updates both the totals
        // and the dialog, if one exists at that moment.
        viewModel.calculateNotify.observe(this, it -> {
            CreateSaleReq req = isEdit ? viewModel.calculateReq(orderId) : viewModel.calculateReq();
            if (req.goodsList.size() == 0) {
                viewModel.notifyTotal(req);
                if (carDialog != null)
                    carDialog.setCreateReq(req);
                return;
            }
            // Each recalculation observes a fresh LiveData returned by calculatePriceByFlutter.
            viewModel.calculatePriceByFlutter(requireContext(), req)
                    .observe(this, createSaleReq -> {
                        viewModel.notifyTotal(createSaleReq);
                        if (carDialog != null)
                            carDialog.setCreateReq(createSaleReq);
                    });
        });

        // Runs after the recalculation observer is registered, so a changeTax triggered by the
        // customer's tax is already picked up.
        if (getArguments() != null) {
            setStoreCustomerDo((StoreCustomerDo) getArguments().getSerializable("storeCustomerDo"));
        }
        // A new order fetches its config through getOrderConfig. In edit mode the config comes
        // from configBeanMutableLiveData, which onHeader from the cart dialog also posts to. In
        // both cases a new config replaces configBean and starts a recalculation.
        if (!isEdit) {
            viewModel.getOrderConfig().observe(this, configBean -> {
                this.configBean = configBean;
                viewModel.calculateNotify.postValue(null);
            });
        } else {
            viewModel.configBeanMutableLiveData.observe(this, configBean -> {
                this.configBean = configBean;
                viewModel.calculateNotify.postValue(null);
            });
        }

        // Refreshes the parked-order count shown on the screen.
        showPutOrderView();
        fragment = BillingGoodsFragment.newInstance();
        // replace rather than add, so only one goods fragment sits in R.id.content.
        getChildFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
        // Balanced by removeOnChangeStoreIdListener in onDestroy.
        UserUtils.addOnChangeStoreIdListener(this);
        isCreate = true;

        // Posted so the cart bar has been laid out and getY is meaningful. The end point is 85dp
        // across, about 255 px at density 3, and sits at the cart bar's top edge.
        binding.shopCar.getRoot().post(() -> {
            fragment.setEndPoint(new PointF(SystemUtility.dip2px(requireContext(), 85),
                    binding.shopCar.getRoot().getY()));
        });
    }

    /**
     * Stays false until init has finished.
     */
    public boolean isCreate() {
        return isCreate;
    }

    @Override
    public void onChange(long storeId) {
        changeStore();
    }

    /**
     * Unregisters first so UserUtils stops calling back into a fragment that is being destroyed.
     */
    @Override
    public void onDestroy() {
        UserUtils.removeOnChangeStoreIdListener(this);
        super.onDestroy();
    }

    /**
     * 切换店铺重新获取数据
     */
    private void changeStore() {
        //先挂单
        putUpOrder(true);
        // The ids are re-read only after putUpOrder(true) has passed the old deptId and userId to
        // putOrder, so the current order is parked under the store being left. The auto-parked
        // order for the new store then flows through OrderDaoUtils.hangOutOrder into hangOut.
        deptId = UserUtils.getCurrStoreId();
        userId = UserUtils.getUserId();
        //获取最新数据
        viewModel.getAutoPutOrder(deptId, userId).observe(CreateOrderFragment.this,
                (obj) -> OrderDaoUtils.hangOutOrder(obj).subscribe(this::hangOut));
        showPutOrderView();
    }

    /**
     * Records the status-bar style currently applied, so the offset listener restyles only when
     * the state actually changes; it starts true to match the dark style set for a new order.
     */
    private boolean topBlack = true;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs only when the page becomes visible and is attached to an activity.
        if (isVisibleToUser && getActivity() != null) {
            BarHelper.with(requireActivity()).hideHalfStatusBar();
        }
    }

    private void initView() {
        //消费引导点击事件拦截
        binding.permissionTip.getRoot().setOnClickListener(v -> {
        });
        // Only a new order forces the dark status bar at start; edit mode leaves the activity's
        // style as it is.
        if (orderId == -1) {//新开单
            BarHelper.with(requireActivity()).darkColor();
        }
        // The spacer view takes the status bar's height so that the content starts below it.
        int statusHeight = ScreenUtils.getStatusBarHeight();
        binding.barHeight.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusHeight));
        // "open" is true when the app bar has scrolled its full range. For example, with a range
        // of 300 and an offset of -300, 300 - 300 = 0, which gives a white background and a light
        // bar. At an offset of -120 it gives 180, so the translucent black background and dark bar
        // return.
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            boolean open = (float) appBarLayout.getTotalScrollRange() - Math.abs(verticalOffset) == 0;
            // Each branch runs only on a transition and flips topBlack, so scrolling within one
            // state does no work.
            if (open && topBlack) {
                topBlack = false;
                binding.bgColor.setAlpha(1f);

                binding.barHeight.setBackgroundColor(getResources().getColor(R.color.white));
                binding.bgColor.setBackgroundColor(getResources().getColor(R.color.white));
                BarHelper.with(requireActivity()).lightColor();
            } else if (!open && !topBlack) {
                topBlack = true;
                binding.bgColor.setAlpha(0.7f);

                binding.barHeight.setBackgroundColor(0);
                binding.bgColor.setBackgroundColor(getResources().getColor(R.color.black));
                BarHelper.with(requireActivity()).darkColor();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-evaluated on every resume, so the tip reflects the STORE_SALE_ADD_REMIT permission
        // after returning from other screens.
        BindAdapter.setViewGone(binding.permissionTip.getRoot(),
                PermissionHelper.getInstance().hasPermission("STORE_SALE_ADD_REMIT"));
    }

    /**
     * For a retail customer the caller passes the current store id as customerId. Both paths call
     * updateCustomer only on success, so a failed request leaves the current customer in place.
     */
    private void initCustomerView(long customerId, boolean isRetailCustomer) {
        if (isRetailCustomer) {
            customerViewModel.getRetailCustomer(customerId).observe(this, new HttpObserver<HttpResult<StoreCustomerDo>>() {
                @Override
                public void onSuccess(HttpResult<StoreCustomerDo> data) {
                    StoreCustomerDo customerDo = data.getData();
                    updateCustomer(customerDo);
                }
            });
        } else {
            customerViewModel.getCustomerInfo(customerId).observe(this, new HttpObserver<HttpResult<StoreCustomerDo>>() {
                @Override
                public void onSuccess(HttpResult<StoreCustomerDo> data) {
                    StoreCustomerDo customerDo = data.getData();
                    updateCustomer(customerDo);
                }
            });
        }
    }

    /**
     * 显示购物车弹窗
     */
    private void showDialog() {
        // When no customer is chosen, -1 is passed as customerId.
        StoreCustomerDo storeCustomerDo = viewModel.customerLiveData.getValue();
        long customerId = storeCustomerDo != null ? storeCustomerDo.id : -1;
        // Tapping the cart while the dialog is showing closes it instead of opening a second one.
        if (carDialog != null && carDialog.isShowing()) {
            carDialog.dismiss(binding.shopCarDialog);
            return;
        }
        // The dialog receives the cart data, config, saleReq, tax and checkAmount as they are at
        // opening time, and later changes reach it through setCreateReq.
        carDialog = ShopCarDialog.newInstance(viewModel.getShopCarData(), customerId, configBean,
                viewModel.saleReq, viewModel.tax, checkAmount);
        carDialog.setOnDialogClickListener(this);
        carDialog.setEdit(isEdit);
        carDialog.setOnUpdateListener(new ShopCarDialog.OnUpdateListener() {
            @Override
            public void onCalculate(ShopCarDialog.SelectData selectData) {
                // Every selected sku is written back first, so a single recalculation covers all
                // of them.
                for (GoodsAndSkuBean goodsAndSkuBean : selectData.map.values()) {
                    viewModel.replaceSku(goodsAndSkuBean.itemDo.id, goodsAndSkuBean.skuInfo, true);
                }
                viewModel.calculateNotify.postValue(null);
            }

            @Override
            public void onGoodsInfo(GoodsInfoNode infoNode) {
                viewModel.updateGoods(infoNode);
            }

            @Override
            public void onHeader(OrderConfigBean configBean) {
                viewModel.configBeanMutableLiveData.postValue(configBean);
            }

            @Override
            public void onWipeZero(int wipeZero) {
                viewModel.wipeZero = wipeZero;
                viewModel.calculateNotify.postValue(null);
            }

            // Sku editing is delegated to the child goods fragment, which answers through the
            // callback.
            @Override
            public void onShowSkuDialog(GoodsInfoNode infoNode, ShopCarDialog.EditGoodsCallback<GoodsAndSkuBean> callback) {
                fragment.shopCarShowSkuDialog(infoNode, callback);
            }
        });
        // The discount settings are saved before recalculating, so the new totals include them.
        carDialog.discountChangedCall(list -> {
            this.viewModel.saveDiscountSetting(list);
            recalculateTheAmount();
        });
        // The dialog is anchored to the binding's shopCarDialog container, which every dismiss
        // call also passes.
        carDialog.show(getChildFragmentManager(), binding.shopCarDialog);
    }

    private void recalculateTheAmount() {
        viewModel.calculateNotify.postValue(null);
    }

    /**
     * 清空购物车的回调
     */
    @Override
    public void onClearShopCar() {
        // notifyTotal(null) clears the totals directly instead of going through calculateNotify.
        viewModel.clearShopCar();
        viewModel.notifyTotal(null);
        carDialog.dismiss(binding.shopCarDialog);
    }

    @Override
    public void onDeleteGoods(long itemId) {
        // The recalculation is posted before the count check; the dialog closes only when the last
        // item is removed.
        viewModel.removeGoods(itemId);
        viewModel.calculateNotify.postValue(null);
        if (viewModel.getShopCarGoodsCount() == 0) {
            if (carDialog != null)
                carDialog.dismiss(binding.shopCarDialog);
        }
    }

    /**
     * 关闭购物车弹窗
     */
    @Override
    public void onClose() {
        carDialog.dismiss(binding.shopCarDialog);
    }

    /**
     * Can be called before any dialog exists.
     */
    public void closeShopCar() {
        if (carDialog == null)
            return;
        carDialog.dismiss(binding.shopCarDialog, false);
    }

    /**
     * Returns false when the back press was used to close the open cart.
     */
    public boolean canBack() {
        if (carDialog != null && carDialog.isShowing()) {
            onClose();
            return false;
        }
        return true;
    }

    /**
     * changeCustomer also calls this with 0, so clearing the customer resets tax and triggers a
     * recalculation.
     */
    @Override
    public void changeTax(int tax) {
        viewModel.tax = tax;
        viewModel.calculateNotify.postValue(null);
    }

    /**
     * 页面点击事件处理
     */
    public final class ClickHandler extends ShopCarHandler implements CustomerHeadHandler, CustomerHandler {
        /**
         * Shows the parked orders; picking one restores it through hangOut.
         */
        public void showPutOrder() {
            if (SystemUtility.isFastClick())
                return;
            PutOrderDialog dialog = PutOrderDialog.newInstance(viewModel.hasGoods(), viewModel.getCustomerId());
            dialog.setOnHangOutListener(CreateOrderFragment.this::hangOut);
            dialog.show(getChildFragmentManager());
        }

        /**
         * 挂单
         */
        @Override
        public void putUp() {
            if (SystemUtility.isFastClick())
                return;
            if (carDialog != null)
                carDialog.dismiss(binding.shopCarDialog, true);
            // A manual park shows a result toast and refreshes the count, unlike the automatic
            // park on a store switch.
            putUpOrder(false);
        }

        /**
         * 结算
         */
        @Override
        public void settleAccounts() {
            if (SystemUtility.isFastClick())
                return;
            // Settling needs both a customer and at least one item in the cart; each missing part
            // shows its own toast.
            if (viewModel.customerLiveData.getValue() == null) {
                ToastUtils.show("请选择客户");
                return;
            }
            if (viewModel.getShopCarGoodsCount() == 0) {
                ToastUtils.show("请选择商品");
                return;
            }
            BillingFinishDialog dialog = BillingFinishDialog.newInstance(
                    viewModel.customerLiveData.getValue().customerName,
                    viewModel.saleReq.taxReceivableAmount.intValue() > 0);
           // Cancel passes null, which opens the sale detail after saving. Confirm passes true for
           // HandleType.Type1 or false for Type2. Edit mode updates orderId instead of creating a
           // new order.
           dialog.setOnDialogListener(new BillingFinishDialog.OnDialogListener() {
                @Override
                public void onCancel() {
                    if(isEdit){
                        updateOrder(null);
                    }else {
                        createOrder(null);
                    }
                }

                @Override
                public void onConfirm(boolean gathering) {
                    if(isEdit){
                        updateOrder(gathering);
                    }else {
                        createOrder(gathering);
                    }
                }
            });
            dialog.show(getChildFragmentManager());
        }

        /**
         * 点击购物车
         */
        @Override
        public void onClick() {
            if (SystemUtility.isFastClick())
                return;
            showDialog();
        }

        @Override
        public void addCustomer() {
            if (SystemUtility.isFastClick())
                return;
            // The new customer comes back to onActivityResult under CODE_ADD_CUSTOMER.
            NewOrEditConnectionActivity.lunch(CreateOrderFragment.this,
                    null, 0, null, CODE_ADD_CUSTOMER);
        }

        @Override
        public void retailCustomer() {
            if (SystemUtility.isFastClick())
                return;
            // The current store id is used as the customer id for the retail lookup.
            initCustomerView(UserUtils.getCurrStoreId(), true);
        }

        @Override
        public void oldCustomer() {
            if (SystemUtility.isFastClick())
                return;
            // oldCustomer and searchCustomer open the same list with different result types.
            CustomerListActivity.startActivityForActivity(CreateOrderFragment.this, CustomerListFragment.TYPE_CANCEL_RESULT);
        }

        @Override
        public void searchCustomer() {
            if (SystemUtility.isFastClick())
                return;
            CustomerListActivity.startActivityForActivity(CreateOrderFragment.this, CustomerListFragment.TYPE_ADD_RESULT);
        }

        @Override
        public void billing() {
            if (SystemUtility.isFastClick())
                return;
        }

        @Override
        public void verification() {
            if (SystemUtility.isFastClick())
                return;
            StoreCustomerDo value = viewModel.customerLiveData.getValue();
            BillSettleDetailActivity.buildFromOrderDirect(requireActivity(), value, BillSettleDetailActivity.HandleType.Type1);
        }

        @Override
        public void returnOwe() {
            // Needs the STORE_CANCELED_RETURN_GOODS permission and a chosen customer; without a
            // customer it returns with no message.
            if (!PermissionHelper.getInstance().permissionToast("STORE_CANCELED_RETURN_GOODS"))
                return;
            if (SystemUtility.isFastClick())
                return;
            if (viewModel.customerLiveData.getValue() == null)
                return;
            startActivity(new Intent(getContext(), EditSaleOrderActivity.class)
                    .putExtra("customerId", viewModel.customerLiveData.getValue().id));
        }

        @Override
        public void returnGoods() {
            // Uses the same permission and customer checks as returnOwe, but opens the
            // return-order editor.
            if (!PermissionHelper.getInstance().permissionToast("STORE_CANCELED_RETURN_GOODS"))
                return;
            if (SystemUtility.isFastClick())
                return;
            if (viewModel.customerLiveData.getValue() == null)
                return;
            startActivity(new Intent(getContext(), EditReturnOrderActivity.class)
                    .putExtra("customerId", viewModel.customerLiveData.getValue().id));
        }

        @Override
        public void sendGoods() {
            if (SystemUtility.isFastClick())
                return;
            // Returns with no message when no customer is chosen.
            if (viewModel.customerLiveData.getValue() == null)
                return;
            DirectDeliveryActivity.launchActivity(getContext(), viewModel.customerLiveData.getValue().id);
        }

        @Override
        public void changeCustomer() {
            if (SystemUtility.isFastClick())
                return;
            // Goes to the fragment's private changeCustomer, which has the same name as this
            // handler method.
            CreateOrderFragment.this.changeCustomer();
        }
    }

    private void showPutOrderView() {
        // The count arrives asynchronously and is set on the binding for display.
        viewModel.getOrderList().subscribe(it -> binding.setOrderCount(it.size()));
    }

    /**
     * gathering has three states: null opens the sale detail, true uses HandleType.Type1 and false
     * uses Type2. After success it resets the customer and finishes the host activity, while
     * createOrder keeps the screen open.
     */
    private void updateOrder(Boolean gathering) {
        if (carDialog != null)
            carDialog.dismiss(binding.shopCarDialog);
        viewModel.updateSaleOrder(orderId).observe(this, new HttpObserver<HttpResult<SaleDo>>() {
            @Override
            public void onSuccess(HttpResult<SaleDo> resultData) {
                if (gathering == null) {
                    toSaleOrderDetailPage(resultData.getData());
                } else {
                    BillSettleDetailActivity.buildFromOrder(requireActivity(), resultData.getData(), gathering ? BillSettleDetailActivity.HandleType.Type1 : BillSettleDetailActivity.HandleType.Type2);
                }
                viewModel.createOrderSuccess();
                changeCustomer();
                requireActivity().finish();
            }
        });
    }

    /**
     * 点击挂单
     */
    private void putUpOrder(boolean autoPut) {
        // There is nothing to park only when the cart is empty and no customer is chosen; a
        // customer with an empty cart is still parked. Only a manual park shows the toast.
        if (viewModel.getShopCarGoodsCount() == 0 && viewModel.customerLiveData.getValue() == null) {
            if (!autoPut)
                ToastUtils.show("没有数据需要挂入");
            return;
        }
        // The screen is reset whether aBoolean is true or false. It clears the cart, totals,
        // wipeZero, tax, config and customer, and only the manual path reports the result.
        viewModel.putOrder(deptId, userId, autoPut).subscribe(aBoolean -> {
            viewModel.clearShopCar();
            viewModel.notifyTotal(null);
            viewModel.wipeZero = 0;
            viewModel.tax = 0;
            viewModel.getOrderConfig();
            changeCustomer();
            if (!autoPut) {
                ToastUtils.show(aBoolean ? "挂单成功" : "挂单失败");
                showPutOrderView();
            }
        });
    }

    /**
     * Restores a parked order. The customer is fetched again by id, so its details arrive
     * asynchronously after setOrderInfo; with no customer the current one is cleared. A
     * recalculation runs only when the restored cart has goods.
     */
    public void hangOut(OrderInfoBean orderInfo) {
        showPutOrderView();
        viewModel.clearShopCar();
        if (orderInfo.customerDo != null) {
            initCustomerView(orderInfo.customerDo.id, false);
        } else {
            binding.getShopCarHandler().changeCustomer();
        }
        viewModel.setOrderInfo(orderInfo);
        if (viewModel.getShopCarData().size() == 0)
            return;
        viewModel.calculateNotify.postValue(null);
    }

    /**
     * changeTax(0) posts a recalculation, and postValue updates customerLiveData later on the main
     * thread, so reads made right after this call can still see the old customer.
     */
    private void changeCustomer() {
        oweAmount = 0;
        changeTax(0);
        configBean.address = null;
        binding.setCustomer(null);
        viewModel.customerLiveData.postValue(null);
    }

    /**
     * 点击结账
     */
    private void createOrder(Boolean gathering) {
        if (carDialog != null)
            carDialog.dismiss(binding.shopCarDialog);
        // After success the screen stays open with the customer cleared, ready for the next order.
        viewModel.createSaleOrder().observe(this, new HttpObserver<HttpResult<SaleDo>>() {
                    @Override
                    public void onSuccess(HttpResult<SaleDo> resultData) {
                        if (gathering == null) {
                            toSaleOrderDetailPage(resultData.getData());
                        } else {
                            BillSettleDetailActivity.buildFromOrder(requireActivity(), resultData.getData(), gathering ? BillSettleDetailActivity.HandleType.Type1 : BillSettleDetailActivity.HandleType.Type2);
                        }
                        viewModel.createOrderSuccess();
                        changeCustomer();
                    }
                }
                , this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with data counts; a cancelled pick leaves the current customer in place.
        if (resultCode == Activity.RESULT_OK && data != null) {
            long customerId = -1;
            // Only CODE_ADD_CUSTOMER and CustomerListActivity.REQUEST_CODE yield a customer. Other
            // codes leave customerId at -1 and nothing loads.
            if (requestCode == CODE_ADD_CUSTOMER || CustomerListActivity.REQUEST_CODE == requestCode) {
                customerId = data.getLongExtra("customerId", -1);
                // Read as an int extra and widened to long; a missing extra gives 0.
                oweAmount = data.hasExtra("oweAmount") ? data.getIntExtra("oweAmount", 0) : 0;
            }
            if (customerId != -1) {
                initCustomerView(customerId, false);
            }
        }
    }

    public void setStoreCustomerDo(StoreCustomerDo storeCustomerDo) {
        // This does nothing until the binding and view models are injected, so init calls it only
        // after binding setup. A tab made without a customer (null) keeps its empty customer.
        if (binding != null && viewModel != null && storeCustomerDo != null) {
            // Scrolls the app bar back to the top before showing the new customer; a null
            // ownAmount is treated as 0.
            scrollTop();
            oweAmount = storeCustomerDo.ownAmount == null ? 0 : storeCustomerDo.ownAmount;
            updateCustomer(storeCustomerDo);
        }
    }

    /**
     * The customer's tax applies only when none is set yet. With tax 0 and a customer tax of 13,
     * changeTax(13) runs and triggers a recalculation. With tax already 6, the customer's 13 is
     * ignored.
     */
    private void updateCustomer(StoreCustomerDo customerDo) {
        customerDo.ownAmount = oweAmount;
        if (viewModel.tax == 0 && customerDo.tax != null) {
            changeTax(customerDo.tax);
        }
        binding.setCustomer(customerDo);
        // setValue updates synchronously, unlike the postValue used in changeCustomer.
        viewModel.customerLiveData.setValue(customerDo);
        // Takes the first address whose isDefault equals ISDEFAULT[1]. If none matches,
        // configBean.address keeps its previous value.
        for (ConnectAddressDo cad : customerDo.addresses) {
            if (ConnectAddressDo.ISDEFAULT[1].equals(cad.isDefault)) {
                configBean.address = cad;
                break;
            }
        }
    }

    /**
     * 滚动到顶部
     */
    private void scrollTop() {
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams)
                binding.appBarLayout.getLayoutParams()).getBehavior();
        // The reset only applies when the app bar uses AppBarLayout.Behavior; an offset of 0 means
        // fully expanded.
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            if (appBarLayoutBehavior.getTopAndBottomOffset() != 0) {
                appBarLayoutBehavior.setTopAndBottomOffset(0);
            }
        }
    }

    /**
     * Opens the sale detail screen for the saved order's id.
     */
    private void toSaleOrderDetailPage(SaleDo saleDo) {
        SaleInfoActivity.start(getContext(), saleDo.id);
    }

}
