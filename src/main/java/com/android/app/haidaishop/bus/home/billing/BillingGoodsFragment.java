/*
 * Lists goods for the order being created and switches between the TYPE_HOT, TYPE_BUY and
 * TYPE_SEARCH lists, with pull-to-refresh and paging. getGoodsCount is the entry point for every
 * first-page reload, and the view model's type value is the shared state that refresh, load-more,
 * store changes and view-model notifications read back. Tapping a row fetches that goods' SKU data
 * once and caches it in the view model, then opens GoodsSkuDialog. A pick there saves the SKU and
 * discount into the view model, redraws the row, asks for a price recalculation and plays an
 * animation towards endPoint. Customer changes refetch prices for the chosen goods, and discount
 * dialogs opened from the SKU dialog report back through discountResultHandle.
 */
package com.android.app.haidaishop.bus.home.billing;

import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.annotation.ViewModel;
import com.android.app.haidaishop.bean.ColorBean;
import com.android.app.haidaishop.bean.GoodsAndSkuBean;
import com.android.app.haidaishop.bean.SizeBean;
import com.android.app.haidaishop.bus.goods_md.ImagePagerViewActivity;
import com.android.app.haidaishop.bus.home.billing.data.GoodsInfoNode;
import com.android.app.haidaishop.bus.home.billing.dialog.BulkClearanceDialog;
import com.android.app.haidaishop.bus.home.billing.dialog.ChangePriceDialog;
import com.android.app.haidaishop.bus.home.billing.dialog.DiscountSettingDialog;
import com.android.app.haidaishop.bus.home.billing.dialog.GoodsSkuDialog;
import com.android.app.haidaishop.bus.home.billing.dialog.ShopCarDialog;
import com.android.app.haidaishop.bus.home.store.tool.entity.DiscountEvent;
import com.android.app.haidaishop.databinding.FragmentBillingGoodsBinding;
import com.android.app.haidaishop.mvvm.CreateOrderViewModel;
import com.android.app.haidaishop.mvvm.base.MvvmFragment;
import com.android.app.haidaishop.mvvm.repository.CreateOrderRepository;
import com.android.app.haidaishop.mvvm.viewmodel.factory.CreateOrderViewModelFactory;
import com.android.app.haidaishop.service.data.StoreCustomerDo;
import com.android.app.haidaishop.service.data.StoreGoodsListItemDo;
import com.android.app.haidaishop.service.data.StoreGoodsWithPriceVo;
import com.android.app.haidaishop.utils.RedPointUtils;
import com.android.app.haidaishop.utils.SoftKeyboardUtil;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.action.Action1;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.livedata.HttpObserver;
import com.android.app.haidaishop.utils.textchange.DelayedTextChangeListener;
import com.android.app.haidaishop.widget.SimpleEmptyView;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 开单商品
 */
public class BillingGoodsFragment extends MvvmFragment implements UserUtils.OnChangeStoreIdListener {

    /**
     * Holds the list type, the customer, the cart, the SKU cache and the notification LiveData
     * that the rest of this fragment reads and posts to.
     */
    @ViewModel(factory = CreateOrderViewModelFactory.class,
            repository = CreateOrderRepository.class)
    CreateOrderViewModel viewModel;

    private BillingGoodsAdapter adapter;

    @DataBind
    FragmentBillingGoodsBinding binding;

    /**
     * After the delay, each edit to the search text reloads the first page of the search list
     * (TYPE_SEARCH).
     */
    private final DelayedTextChangeListener delayedTextChangeListener =
            new DelayedTextChangeListener(
                    obj -> getGoodsCount(CreateOrderViewModel.TYPE_SEARCH));
    /**
     * The SKU dialog opened most recently. discountResultHandle dereferences it without a null
     * check, so discount results are only expected while a dialog opened by showSkuDialog exists.
     */
    private GoodsSkuDialog goodsSkuDialog;
    /**
     * Screen point where the select animation ends. It stays null until setEndPoint is called, and
     * while it is null showSelectAnim plays nothing.
     */
    private PointF endPoint;

    public static BillingGoodsFragment newInstance() {

        Bundle args = new Bundle();

        BillingGoodsFragment fragment = new BillingGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The adapter must exist before initEvent attaches it and its listeners. The first load runs
     * only after every observer and watcher is registered.
     */
    @Override
    protected void init() {
        adapter = new BillingGoodsAdapter();
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.setHandler(new ClickHandler());
        binding.setSearchStatus(false);
        // A pull reloads the first page of whatever list type is current.
        binding.refreshLayout.setOnRefreshListener((refreshLayout) ->
                getGoodsCount(viewModel.type.getValue()));

        // The keyboard search action reloads the search list at once, without waiting for the
        // text-change delay. Returning true consumes the action, and any other action id falls
        // through to the default handling.
        binding.searchView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getGoodsCount(CreateOrderViewModel.TYPE_SEARCH);
                SoftKeyboardUtil.hideSoftKeyboard(requireActivity());
                return true;
            }
            return false;
        });

        binding.searchView.addTextChangedListener(delayedTextChangeListener);
        // Shows the clear button only while the search field holds text; an empty field hides it.
        binding.searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.searchClear.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        initEvent();

        // postValue applies the type later on the main thread, so TYPE_HOT is also passed straight
        // to getGoodsCount and the first load does not depend on when the posted value lands.
        viewModel.type.postValue(CreateOrderViewModel.TYPE_HOT);
        getGoodsCount(CreateOrderViewModel.TYPE_HOT);

        // Paired with the removal in onDestroy. Each store change reloads the current list through
        // onChange.
        UserUtils.addOnChangeStoreIdListener(this);
    }

    private void initEvent() {
        // Load-more asks for the next page (isMore true) of the current type and appends it in
        // getGoodsList.
        adapter.getLoadMoreModule().setOnLoadMoreListener(
                () -> getGoodsList(true, viewModel.type.getValue()));
        adapter.setEmptyView(new SimpleEmptyView(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        // A tap on the logo opens the image viewer for that goods. Taps on select or on the row
        // itself go to the SKU flow.
        adapter.addChildClickViewIds(R.id.select, R.id.item_layout, R.id.logo);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Repeated taps that isFastClick reports are dropped, so a double tap cannot open two
            // dialogs or two viewers.
            if (SystemUtility.isFastClick()) {
                return;
            }
            if (view.getId() == R.id.logo) {
                ImagePagerViewActivity.start(requireActivity(), view,
                        this.adapter.getItem(position).id);
                return;
            }
            // The listener receives the base adapter type, so the row is cast back to
            // StoreGoodsListItemDo.
            StoreGoodsListItemDo goodsItem = (StoreGoodsListItemDo) adapter.getData().get(position);
            checkNeedGetSuk(goodsItem, position, null);
        });

        // dataNotify, createOrder and store changes all reload the first page of the current type,
        // so the list reflects the latest server data and customer.
        viewModel.dataNotify.observe(this, obj ->
                getGoodsCount(viewModel.type.getValue()));
        viewModel.getClearNotify().observe(this, obj -> this.adapter.notifyDataSetChanged());
        viewModel.refreshNotify.observe(this, (obj) -> this.binding.refreshLayout.finishRefresh());
        viewModel.customerLiveData.observe(this, this::changeCustomer);
        viewModel.createOrder.observe(this, (obj) -> getGoodsCount(viewModel.type.getValue()));
        //局部刷新
        viewModel.addShopCarNotify.observe(this, (Long goodsId) -> {
            if (goodsId == null) {
                return;
            }
            List<StoreGoodsListItemDo> data = adapter.getData();
            int size = data.size();
            for (int i = 0; i < size; i++) {
                if (data.get(i).id == goodsId.longValue()) {
                    adapter.remove(data.get(i));
                    adapter.addData(i, viewModel.getGoodsInfo(goodsId));
                    return;
                }
            }
        });
    }

    /**
     * Goods whose cached SKU data came from the network (hasNet true) open the dialog straight
     * away. Otherwise the data is fetched first, with any local oldVo, possibly null, merged in.
     * For example, the first tap on a goods fetches, and a later tap reuses the cache.
     */
    private void checkNeedGetSuk(StoreGoodsListItemDo goodsItem,
                                 int position,
                                 ShopCarDialog.EditGoodsCallback<GoodsAndSkuBean> callback) {
        StoreGoodsWithPriceVo oldVo = viewModel.getSku(goodsItem.id);
        if (oldVo == null || !oldVo.hasNet) {
            getGoodsSku(goodsItem, position, oldVo, callback);
        } else {
            showSkuDialog(goodsItem, oldVo, position, callback);
        }
    }

    private void changeCustomer(StoreCustomerDo storeCustomerDo) {
        // With no customer, the list type can't stay at TYPE_BUY, since TYPE_BUY requires a
        // customer. Labels and totals are reset.
        if (storeCustomerDo == null) {
            viewModel.changeEmptyCustomer();
            adapter.setCustomerLabel(null);
            calculatePrice();
            if (CreateOrderViewModel.TYPE_BUY == viewModel.type.getValue()) {
                viewModel.type.postValue(CreateOrderViewModel.TYPE_HOT);
                getGoodsCount(CreateOrderViewModel.TYPE_HOT);
            }
            return;
        }
        // With no goods chosen there are no prices to refetch, so only the row labels change.
        if (viewModel.goodsIsEmpty()) {
            adapter.setCustomerLabel(storeCustomerDo.levelTag);
            return;
        }
        // Prices for the chosen goods are refetched under the new customer. The label and totals
        // change only on success, so after a failed request the previous label stays on the rows.
        viewModel.changeCustomer(storeCustomerDo.id)
                .observe(this, new HttpObserver<HttpResult<List<StoreGoodsWithPriceVo>>>() {
                    @Override
                    public void onSuccess(HttpResult<List<StoreGoodsWithPriceVo>> result) {
                        viewModel.updateGoodsPrice(result.getData());
                        adapter.setCustomerLabel(storeCustomerDo.levelTag);
                        calculatePrice();
                    }
                });
    }

    private void calculatePrice() {
        viewModel.calculateNotify.postValue(null);
    }

    /**
     * Entry point from the cart. Position -1 means there is no list row to redraw, and the
     * callback receives the new selection.
     */
    public void shopCarShowSkuDialog(GoodsInfoNode goodsInfo,
                                     ShopCarDialog.EditGoodsCallback<GoodsAndSkuBean> callback) {
        checkNeedGetSuk(viewModel.getGoodsInfo(goodsInfo.goodsId), -1,
                callback);
    }

    /**
     * Discount info is set on the item before the dialog is built from it. The listener below runs
     * when the user confirms a selection.
     */
    private void showSkuDialog(StoreGoodsListItemDo itemDo,
                               StoreGoodsWithPriceVo goodsInfo,
                               int position,
                               ShopCarDialog.EditGoodsCallback<GoodsAndSkuBean> callback) {
        viewModel.setDiscountInfo(itemDo);
        goodsSkuDialog = GoodsSkuDialog.newInstance(itemDo, goodsInfo, false, viewModel.tax);
        // Remark and selection state are written back onto the list item, so the next bind of that
        // row shows them.
        goodsSkuDialog.setOnSelectListener((isChange, newGoodsSku, goodsInfoNode, remark) -> {
            itemDo.remark = remark;
            itemDo.billingSelect = isChange;
            viewModel.saveDiscountSetting(goodsInfoNode);
            viewModel.replaceSku(itemDo.id, newGoodsSku, true);
            // Position -1 comes from the cart path and has no row to redraw.
            if (position != -1) {
                adapter.notifyItemRangeChanged(position, 1);
            }
            if (callback != null) {
                callback.callback(new GoodsAndSkuBean(itemDo, newGoodsSku));
            }
            viewModel.calculateNotify.postValue(null);
            if (goodsSkuDialog != null) {
                goodsSkuDialog.dismiss();
            }
            showSelectAnim(position);
            // Leaving search after a pick reloads the TYPE_HOT list.
            if (viewModel.type.getValue() == CreateOrderViewModel.TYPE_SEARCH
                    && !TextUtils.isEmpty(binding.searchView.getText())) {
                binding.getHandler().cancelSearch();
            }
        });
        goodsSkuDialog.setActionDiscount(actionDiscount());
        goodsSkuDialog.show(getChildFragmentManager());
    }

    /**
     * Only attached children are searched, so a row scrolled off screen plays no animation. The
     * animation starts at the top-left screen position of the row's select view.
     */
    private void showSelectAnim(int position) {
        int childCount = binding.recyclerView.getChildCount();
        View child = null;
        for (int i = 0; i < childCount; i++) {
            View item = binding.recyclerView.getChildAt(i);
            if (item != null
                    && binding.recyclerView.getChildLayoutPosition(item) == position) {
                child = item;
                break;
            }
        }
        if (child == null) {
            return;
        }
        View select = child.findViewById(R.id.select);
        if (select == null || endPoint == null) {
            return;
        }
        int[] start = new int[2];
        select.getLocationOnScreen(start);
        RedPointUtils.start(requireActivity(), new PointF(start[0], start[1]), endPoint);
    }

    public void setEndPoint(PointF endPoint) {
        this.endPoint = endPoint;
    }

    /**
     * The fetched data is marked hasNet so that checkNeedGetSuk reuses it later. Its price is set
     * to the item's billing price, and it is merged with any earlier local SKU data before being
     * cached and shown.
     */
    private void getGoodsSku(StoreGoodsListItemDo itemDo, int position,
                             StoreGoodsWithPriceVo oldVo,
                             ShopCarDialog.EditGoodsCallback<GoodsAndSkuBean> callback) {
        viewModel.getSkuList(itemDo, false)
                .observe(this, new HttpObserver<HttpResult<StoreGoodsWithPriceVo>>() {
                    @Override
                    public void onSuccess(HttpResult<StoreGoodsWithPriceVo> result) {
                        StoreGoodsWithPriceVo data = result.getData();
                        data.hasNet = true;
                        data.price = itemDo.getBillingPrice();
                        viewModel.replaceSku(itemDo.id, data.merge(oldVo), false);
                        showSkuDialog(itemDo, data, position, callback);
                    }
                }, this);
    }

    /**
     * Sends the current customer's id, or null when no customer is set. On success the page is
     * first merged into the view model and then applied to the adapter in one of four ways.
     */
    private void getGoodsList(boolean isMore, int type) {
        Long customerId = viewModel.customerLiveData.getValue() == null
                ? null : viewModel.customerLiveData.getValue().id;
        viewModel.getGoodsList(isMore, type, customerId)
                .observe(getLifecycleOwner(),
                        new HttpObserver<HttpResult<List<StoreGoodsListItemDo>>>() {

                            @Override
                            public void onSuccess(HttpResult<List<StoreGoodsListItemDo>> result) {
                                List<StoreGoodsListItemDo> data = result.getData();
                                viewModel.mergeGoods(data, false);
                                // isMore appends the page. An empty adapter takes the page as its
                                // data. A page of equal size overwrites the rows in place.
                                // Otherwise the new page is inserted in front and every old row
                                // after it is removed.
                                if (isMore) {
                                    adapter.addData(data);
                                } else if (adapter.getData().size() == 0) {
                                    adapter.setNewInstance(data);
                                } else if (adapter.getData().size() == data.size()) {
                                    adapter.getData().clear();
                                    adapter.getData().addAll(data);
                                    adapter.notifyItemRangeChanged(0, data.size());
                                } else {
                                    // With 5 old rows and a 3-row page, the list grows to 8 and
                                    // then subList(3, 8) is removed, which is reported as 5 rows
                                    // removed starting at position 3.
                                    adapter.getData().addAll(0, data);
                                    adapter.notifyItemRangeInserted(0, data.size());
                                    int size = adapter.getData().size();
                                    adapter.getData().removeAll(
                                            adapter.getData().subList(data.size(), size));
                                    adapter.notifyItemRangeRemoved(
                                            data.size(), size - data.size());
                                }
                                // A full page means more may follow; a short or empty page ends
                                // paging. With a page size of 20, for example, 20 rows allow
                                // another load-more and 7 rows end it.
                                if (data.size() != 0
                                        && data.size() >= viewModel.getPageSize()) {
                                    adapter.getLoadMoreModule().loadMoreComplete();
                                } else {
                                    adapter.getLoadMoreModule().loadMoreEnd();
                                }
                                // Every outcome (success, failure and error) stops the refresh
                                // spinner, directly and through the refreshNotify observer.
                                viewModel.refreshNotify.postValue(null);
                                binding.refreshLayout.finishRefresh();
                            }

                            @Override
                            public void onFailure(HttpResult<?> result) {
                                super.onFailure(result);
                                viewModel.refreshNotify.postValue(null);
                                binding.refreshLayout.finishRefresh();
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                viewModel.refreshNotify.postValue(null);
                                binding.refreshLayout.finishRefresh();
                            }
                        }, this);
    }

    /**
     * Any non-search type leaves search mode first. When the type is not TYPE_HOT, cancelSearch
     * itself loads TYPE_HOT, so one call here can send a TYPE_HOT request before the request for
     * the given type.
     */
    private void getGoodsCount(int type) {
        if (type != CreateOrderViewModel.TYPE_SEARCH) {
            binding.getHandler().cancelSearch();
        }
        getGoodsList(false, type);
    }

    @Override
    public void onChange(long deptId) {
        getGoodsCount(viewModel.type.getValue());
    }

    @Override
    public void onDestroy() {
        UserUtils.removeOnChangeStoreIdListener(this);
        super.onDestroy();
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_billing_goods;
    }

    /**
     * Bound to the layout through binding.setHandler, which lets getGoodsCount and the SKU
     * listener reach cancelSearch through binding.getHandler().
     */
    public final class ClickHandler extends GoodsSearchHandler {

        @Override
        public void onChangeType(int type) {
            // A null current type or the same type does nothing. TYPE_BUY is refused with a toast
            // while no customer is selected.
            Integer value = viewModel.type.getValue();
            if (value == null || value == type) {
                return;
            }
            if (type == CreateOrderViewModel.TYPE_BUY
                    && viewModel.customerLiveData.getValue() == null) {
                ToastUtils.show("请选择用户");
                return;
            }
            getGoodsCount(type);
        }

        public void searchClear() {
            binding.searchView.setText("");
        }

        /**
         * Search mode is switched on first. Focus and the keyboard follow 50 ms later through a
         * Handler on the current thread's looper.
         */
        public void showSearch() {
            binding.setSearchStatus(true);
            new Handler().postDelayed(() -> {
                binding.searchView.setFocusable(true);
                binding.searchView.setFocusableInTouchMode(true);
                binding.searchView.requestFocus();
                SoftKeyboardUtil.showSoftKeyboard(binding.searchView.getContext(), binding.searchView);
            }, 50);
        }

        /**
         * Does nothing when search mode is already off. The text is cleared through
         * setEmptyTextNoSend on the delayed listener.
         */
        public void cancelSearch() {
            if (!binding.getSearchStatus()) {
                return;
            }
            delayedTextChangeListener.setEmptyTextNoSend(binding.searchView);
            // The status must be false before getGoodsCount(TYPE_HOT) runs. That call comes back
            // into cancelSearch, which then returns at once instead of looping.
            binding.setSearchStatus(false);
            binding.searchView.setFocusable(false);
            binding.searchView.setFocusableInTouchMode(false);
            SoftKeyboardUtil.hideSoftKeyboard(requireActivity());
            // When the current type is unset or already TYPE_HOT, no reload happens here.
            if (viewModel.type.getValue() != null
                    && viewModel.type.getValue() != CreateOrderViewModel.TYPE_HOT) {
                getGoodsCount(CreateOrderViewModel.TYPE_HOT);
            }
        }
    }

    /**
     * Passed to the SKU dialog, which hands in its own goods. The discount dialog then receives
     * that goods followed by the other goods in the cart.
     */
    private Action1<GoodsInfoNode> actionDiscount() {
        return goodsInfo -> showDiscountSettingDialog(getInfoNodeList(goodsInfo));
    }

    /**
     * The dialog's goods is always element 0, and discountResultHandle relies on that order. A
     * cart entry with the same id is skipped so the goods is not listed twice. Each other entry
     * has goodsCount recomputed on the shared cart item, and intValue drops any fraction of its
     * price.
     */
    private ArrayList<GoodsInfoNode> getInfoNodeList(GoodsInfoNode goodsInfoNode) {
        Map<Long, GoodsAndSkuBean> selectMap = viewModel.getShopCarData();
        ArrayList<GoodsInfoNode> selectList = new ArrayList<>();
        selectList.add(goodsInfoNode);
        for (GoodsAndSkuBean value : selectMap.values()) {
            StoreGoodsListItemDo itemDo = value.itemDo;
            if (itemDo.id == goodsInfoNode.goodsId) {
                continue;
            }
            itemDo.goodsCount = getCount(value.skuInfo.storeGoodsVos);
            selectList.add(GoodsInfoNode.translation(itemDo, value.skuInfo.price.intValue(), null,
                    viewModel.tax));
        }
        return selectList;
    }

    /**
     * Sums selectCount over every size of every color. For example, sizes 2 and 1 under one color
     * plus size 3 under another give 6. An empty list gives 0.
     */
    private int getCount(List<ColorBean> colorBeans) {
        int count = 0;
        for (ColorBean colorBean : colorBeans) {
            for (SizeBean sizeBean : colorBean.sizes) {
                count += sizeBean.selectCount;
            }
        }
        return count;
    }

    /**
     * When no customer is selected, -1 is passed as the customer id.
     */
    private void showDiscountSettingDialog(ArrayList<GoodsInfoNode> goodsInfo) {
        StoreCustomerDo customer = viewModel.customerLiveData.getValue();
        DiscountSettingDialog dialog = DiscountSettingDialog.newInstance(goodsInfo,
                customer != null ? customer.id : -1);
        dialog.setDiscountSettingCall(this::discountResultHandle);
        dialog.show(getChildFragmentManager(), dialog.getClass().getSimpleName());
    }

    private void showBulkClearanceDialog(GoodsInfoNode goodsInfo) {
        ArrayList<GoodsInfoNode> list = new ArrayList<>();
        list.add(goodsInfo);
        BulkClearanceDialog dialog = BulkClearanceDialog.newInstance(list, true);
        dialog.setCallBack(this::discountResultHandle);
        dialog.show(getChildFragmentManager(), dialog.getClass().getSimpleName());
    }

    private void showChangePriceDialog(final GoodsInfoNode goodsInfo) {
        StoreCustomerDo customer = viewModel.customerLiveData.getValue();
        ChangePriceDialog dialog = ChangePriceDialog.newInstance(customer != null ? customer.id : -1,
                goodsInfo);
        dialog.setCallBack((price) -> {
            goodsInfo.goodsDiscountInfo.discountType = "CHANGE_PRICE";
            goodsInfo.goodsDiscountInfo.changePrice = price;
            ArrayList<GoodsInfoNode> list = new ArrayList<>();
            list.add(goodsInfo);
            discountResultHandle(list);
        });
        dialog.show(getChildFragmentManager(), dialog.getClass().getSimpleName());
    }

    /**
     * newData must be non-empty, and element 0 is the goods of the open SKU dialog. Totals are
     * recalculated and a DiscountEvent is posted only when several goods changed or the first one
     * is selected for billing.
     */
    private void discountResultHandle(List<GoodsInfoNode> newData) {
        goodsSkuDialog.updateGoodsInfo(newData.get(0));
        viewModel.saveDiscountSetting(newData);
        if (newData.size() > 1 || newData.get(0).billingSelect) {
            viewModel.calculateNotify.postValue(null);
            EventBus.getDefault().post(new DiscountEvent());
        }
    }
}
