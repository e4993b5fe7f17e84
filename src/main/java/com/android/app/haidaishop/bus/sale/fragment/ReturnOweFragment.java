/*
 * Shows a customer's returnable sale orders as a tree of order headers and goods rows, and lets
 * the user search them, refresh them and pick return quantities per goods. init wires the views
 * and observers and triggers the first loadOrderList, which fetches through the view model and
 * replaces the adapter data. When the view model carries an order id, addOrderData then fills the
 * matching goods rows once with their previously chosen SKU quantities. Row clicks and shop-car
 * edits both go through showSkuDialog, whose selection callback writes the chosen values back into
 * the node, passes it to viewModel.replaceGoods and posts calculateNotify. ReturnOweHandler drives
 * search mode through the binding.
 */
package com.android.app.haidaishop.bus.sale.fragment;

import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.annotation.ViewModel;
import com.android.app.haidaishop.bus.goods_md.ImagePagerViewActivity;
import com.android.app.haidaishop.bus.home.billing.dialog.ShopCarDialog;
import com.android.app.haidaishop.bus.home.store.tool.entity.DiscountEvent;
import com.android.app.haidaishop.bus.sale.adapter.ReturnOrderAdapter;
import com.android.app.haidaishop.bus.sale.adapter.bean.ReturnGoodsNodeBean;
import com.android.app.haidaishop.bus.sale.adapter.bean.ReturnOrderNodeBean;
import com.android.app.haidaishop.bus.sale.adapter.bean.ReturnOweGoodsBean;
import com.android.app.haidaishop.bus.sale.bean.OweOrderSaleGoodsBean;
import com.android.app.haidaishop.bus.sale.dialog.ReturnOweSkuDialog;
import com.android.app.haidaishop.databinding.FragmentRetrunOweBinding;
import com.android.app.haidaishop.mvvm.base.MvvmFragment;
import com.android.app.haidaishop.mvvm.repository.EditReturnOweRepository;
import com.android.app.haidaishop.mvvm.viewmodel.EditReturnOweViewModel;
import com.android.app.haidaishop.mvvm.viewmodel.factory.EditReturnOweViewModelFactory;
import com.android.app.haidaishop.service.data.CreateSaleReq;
import com.android.app.haidaishop.service.data.DistributionSaleGoodsSkuResp;
import com.android.app.haidaishop.service.data.OrderGoodsVo;
import com.android.app.haidaishop.service.data.SaleAndSaleGoodsDo;
import com.android.app.haidaishop.service.data.SaleGoods;
import com.android.app.haidaishop.utils.RedPointUtils;
import com.android.app.haidaishop.utils.SoftKeyboardUtil;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.livedata.HttpObserver;
import com.android.app.haidaishop.utils.textchange.DelayedTextChangeListener;
import com.android.app.haidaishop.widget.SimpleEmptyView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReturnOweFragment extends MvvmFragment implements OnItemChildClickListener, TextWatcher {

    /**
     * Stays -1 when the fragment has no arguments; it is only handed to ReturnOweSkuDialog.
     */
    private long customerId = -1L;

    @DataBind
    FragmentRetrunOweBinding binding;

    @ViewModel(repository = EditReturnOweRepository.class, factory = EditReturnOweViewModelFactory.class)
    EditReturnOweViewModel viewModel;

    private ReturnOrderAdapter adapter;

    private SimpleEmptyView emptyView;

    /**
     * False means loadOrderList's success must still restore saved goods into the rows. It starts
     * true when the view model has no order id, and becomes true only after the SKU restore
     * succeeds. If there is nothing to restore, it stays false and each reload calls addOrderData
     * again, which then returns at once.
     */
    private boolean addOrderData;

    /**
     * The id is stored under "customerId", the key init reads back with the same -1 default.
     */
    public static ReturnOweFragment newInstance(long customerId){
        Bundle bundle = new Bundle();
        ReturnOweFragment fragment = new ReturnOweFragment();
        bundle.putLong("customerId", customerId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_retrun_owe;
    }

    @Override
    protected void init() {
        if (getArguments() != null) {
            customerId = getArguments().getLong("customerId", -1L);
        }
        // Must run before the first loadOrderList below, because that load's success handler
        // checks this flag.
        addOrderData = viewModel.getOrderId() == null;
        binding.setHandler(new ReturnOweHandler());
        binding.setSearchStatus(false);
        binding.searchView.addTextChangedListener(this);
        // A pull-to-refresh keeps the current search. Empty text becomes null, which loadOrderList
        // treats as "no filter", the same value passed after cancelSearch.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadOrderList(TextUtils.isEmpty(binding.searchView.getText().toString()) ?
                    null : binding.searchView.getText().toString());
        });

        adapter = new ReturnOrderAdapter();
        // All three child views report to onItemChildClick, which tells them apart by view id.
        adapter.addChildClickViewIds(R.id.select,
                R.id.item_layout, R.id.goods_logo);
        adapter.setOnItemChildClickListener(this);
        binding.recyclerView.setAdapter(adapter);
        // Top spacing before every order header except the first item
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                // Positions past the data list, such as the adapter's empty view, keep whatever
                // the superclass set.
                if (childAdapterPosition >= adapter.getData().size()) {
                    return;
                }
                // For example, headers at positions 0, 3 and 7 get top offsets of 0, 20dp and
                // 20dp, while goods rows get 0.
                if (adapter.getItem(childAdapterPosition) instanceof ReturnOrderNodeBean
                        && childAdapterPosition != 0) {
                    outRect.top = SystemUtility.dip2px(requireContext(), 20.0F);
                } else {
                    outRect.top = 0;
                }
            }
        });

        // The keyboard search action loads at once without waiting for the delayed listener, and
        // consumes the event.
        binding.searchView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                loadOrderList(v.getText().toString());
                SoftKeyboardUtil.hideSoftKeyboard(requireActivity());
                return true;
            }
            return false;
        });

        // This is the second text listener. The first (this fragment) only toggles the clear
        // button, while this one passes the text on to loadOrderList.
        binding.searchView.addTextChangedListener(delayedTextChangeListener);

        // When the cart is cleared, the rows are redrawn and the pending request is reset to an
        // empty CreateSaleReq.
        viewModel.clearCarNotify.observe(this, o -> {
            adapter.notifyDataSetChanged();
            viewModel.orderReq.postValue(CreateSaleReq.createEmpty());
        });
        viewModel.goodsNotify.observe(this, o -> adapter.notifyDataSetChanged());
        // After an order is created, the list reloads unfiltered.
        viewModel.createOrderNotify.observe(this, o -> loadOrderList(null));
        loadOrderList(null);
    }

    private void loadOrderList(String text) {
        // Each call observes the new LiveData returned by returnOrderList, so every refresh or
        // search registers its own observer.
        viewModel.returnOrderList(text).observe(this, new HttpObserver<HttpResult<List<SaleAndSaleGoodsDo>>>() {
            @Override
            public void onSuccess(HttpResult<List<SaleAndSaleGoodsDo>> result) {
                // viewModel.getReturnOrder turns the response into the flat node list of headers
                // and goods rows that the adapter shows.
                adapter.setNewInstance(viewModel.getReturnOrder(result.getData()));
                if (!addOrderData) {
                    addOrderData();
                }
                // The placeholder is attached only on the first successful load, so an empty list
                // shows nothing until a response has arrived.
                if (!adapter.hasEmptyView()) {
                    emptyView =
                            new SimpleEmptyView(requireContext());
                    adapter.setEmptyView(emptyView);
                }
                // Success, failure and error all end the refresh spinner; otherwise a failed load
                // would leave it spinning.
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(HttpResult<?> tHttpResult) {
                super.onFailure(tHttpResult);
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                binding.refreshLayout.finishRefresh();
            }
        }, this);
    }

    private void addOrderData() {
        // These are the sale-goods ids saved on the order being edited; the SKU request below is
        // made for the current store.
        List<Long> orderSaleGoodsList = viewModel.getOrderSaleGoodsList();
        if (orderSaleGoodsList == null || orderSaleGoodsList.isEmpty()) return;
        viewModel.getGoodsSkuData(UserUtils.getCurrStoreId(), orderSaleGoodsList)
                .observe(this, new HttpObserver<HttpResult<List<DistributionSaleGoodsSkuResp>>>() {
                    @Override
                    public void onSuccess(HttpResult<List<DistributionSaleGoodsSkuResp>> result) {
                        addOrderData = true;
                        // Order header nodes are skipped; only goods rows can receive restored SKU
                        // data.
                        List<ReturnGoodsNodeBean> nodeBean = new ArrayList<>();
                        for (BaseNode node: adapter.getData()) {
                            if (node instanceof ReturnGoodsNodeBean)
                                nodeBean.add((ReturnGoodsNodeBean) node);
                        }
                        // Each returned SKU entry is matched to the first goods row whose
                        // saleGoods.id equals its orderSaleGoodsId. Entries with no matching row
                        // are ignored.
                        for (DistributionSaleGoodsSkuResp data: result.getData()) {
                            data.initGoodsNum();
                            for (ReturnGoodsNodeBean bean: nodeBean) {
                                if (data.orderSaleGoodsId.equals(bean.saleGoods.id)) {
                                    OweOrderSaleGoodsBean saleGoods = viewModel.getOrderSaleGoodsById(data.orderSaleGoodsId);
                                    // Marks the saved selection in the view model's copy before
                                    // the row takes its remark, SKU list, discount type and price.
                                    saleGoods.setSelectNum(data.orderGoodsVoList);
                                    bean.saleGoods.remark = saleGoods.remark;
                                    bean.saleGoods.orderGoodsVoList = data.orderGoodsVoList;
                                    bean.saleGoods.discountType = saleGoods.discountType;
                                    bean.saleGoods.price = saleGoods.price;
                                    // Links the row back to the original order line by
                                    // orderSaleGoodsId and orderGoodsId.
                                    bean.saleGoods.relationOrderSaleGoodsId = data.orderSaleGoodsId;
                                    bean.saleGoods.orderGoodsId = saleGoods.id;
                                    viewModel.replaceGoods(bean);
                                    break;
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                        // Posting null only signals that totals should be recalculated from the
                        // updated goods.
                        viewModel.calculateNotify.postValue(null);
                    }
                }, this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps that come too fast in a row are dropped, so two SKU dialogs are not opened
        // together.
        if (SystemUtility.isFastClick()) return;
        ReturnGoodsNodeBean nodeBean = (ReturnGoodsNodeBean) adapter.getItem(position);
        if (view.getId() == R.id.goods_logo) {
            // A tap on the goods image opens the image pager instead of the SKU dialog.
            ImagePagerViewActivity.start(requireActivity(), view, nodeBean.saleGoods.goodsId.longValue());
            return;
        }
        viewModel.setDiscountInfo(nodeBean.saleGoods);
        // The SKU list is fetched lazily for the row's department when it has none yet. Only the
        // first element of the response is used.
        if (nodeBean.saleGoods.orderGoodsVoList == null) {
            viewModel.getGoodsSkuData(nodeBean.saleGoods.deptId, Collections.singletonList(nodeBean.saleGoods.id))
                    .observe(this, new HttpObserver<HttpResult<List<DistributionSaleGoodsSkuResp>>>() {
                        @Override
                        public void onSuccess(HttpResult<List<DistributionSaleGoodsSkuResp>> result) {
                            showSkuDialog(nodeBean, result.getData().get(0).orderGoodsVoList, position, null);
                        }
                    }, this);
        } else {
            showSkuDialog(nodeBean, nodeBean.saleGoods.orderGoodsVoList, position, null);
        }
    }

    /**
     * Called with a goods item from the cart. It finds the first goods row with the same orderId
     * and goodsId and opens its dialog with that row's cached SKU list. If no row matches, nothing
     * happens.
     */
    public void shopCarShowSkuDialog(ReturnOweGoodsBean goodsBean,
                                     ShopCarDialog.EditGoodsCallback<SaleGoods> callback) {
        List<BaseNode> nodeList = adapter.getData();
        int size = nodeList.size();
        for (int i = 0 ; i < size; i++) {
            BaseNode node = nodeList.get(i);
            if (node instanceof ReturnGoodsNodeBean) {
                ReturnGoodsNodeBean nodeBean = (ReturnGoodsNodeBean) node;
                if (nodeBean.orderId == goodsBean.orderId &&
                nodeBean.saleGoods.goodsId.equals(goodsBean.saleGoods.goodsId)) {
                    showSkuDialog(nodeBean, nodeBean.saleGoods.orderGoodsVoList, i, callback);
                    return;
                }
            }
        }
    }

    private void showSkuDialog(ReturnGoodsNodeBean nodeBean,
                               List<OrderGoodsVo> sku, int position,
                               ShopCarDialog.EditGoodsCallback<SaleGoods> callback) {
        ReturnOweSkuDialog dialog = ReturnOweSkuDialog.
                newInstance(nodeBean, sku, customerId);
        // The order matters here. The node is updated before replaceGoods, the external callback
        // and the row redraw, and totals are recalculated before the dialog closes and the
        // fly-to-cart animation starts.
        dialog.setOnSelectListener(nodeBeanData -> {
            nodeBean.saleGoods.remark = nodeBeanData.saleGoods.remark;
            nodeBean.saleGoods.orderGoodsVoList = nodeBeanData.saleGoods.orderGoodsVoList;
            nodeBean.saleGoods.discountType = nodeBeanData.saleGoods.discountType;
            // The price is read through getPrice() on the dialog's copy, not from its price field.
            nodeBean.saleGoods.price = nodeBeanData.saleGoods.getPrice();
            viewModel.replaceGoods(nodeBean);
            if (callback != null) callback.callback(nodeBean.saleGoods);
            adapter.notifyItemRangeChanged(position, 1);
            viewModel.calculateNotify.postValue(null);
            dialog.dismiss();
            showSelectAnim(position);
            // Picking goods during an active, non-empty search ends the search and reloads the
            // full list.
            if (binding.getSearchStatus() && !TextUtils.isEmpty(binding.searchView.getText()))
                binding.getHandler().cancelSearch();
        });

        // A price or discount change is saved and broadcast only when the row is selected; changes
        // on unselected rows are dropped.
        dialog.setChangePriceAction(discountInfo -> {
            if (nodeBean.isSelect()) {
                viewModel.saveDiscountInfo(nodeBean.saleGoods.id, discountInfo);
                EventBus.getDefault().post(new DiscountEvent());
                viewModel.calculateNotify.postValue(null);
            }
        });

        dialog.show(getChildFragmentManager());
    }

    /**
     * Looks among the attached child views for the one at the given layout position. If that row
     * is scrolled out of view, or has no select view, no animation runs.
     */
    private void showSelectAnim(int position) {
        int childCount = binding.recyclerView.getChildCount();
        View child = null;
        for (int i = 0; i < childCount; i ++) {
            View view = binding.recyclerView.getChildAt(i);
            if (view != null && binding.recyclerView.getChildLayoutPosition(view) == position) {
                child = view;
                break;
            }
        }

        if (child == null) return;
        View select = child.findViewById(R.id.select);
        if (select == null) return;
        int[] screenLocation = new int[2];
        int[] windowLocation = new int[2];
        // The start point is in screen coordinates, taken from the row's select view. The end
        // point is x = 85dp and y = the bottom edge of the fragment's root in window coordinates.
        binding.getRoot().getLocationInWindow(windowLocation);
        select.getLocationOnScreen(screenLocation);
        RedPointUtils.start(requireActivity(), new PointF(screenLocation[0], screenLocation[1]),
                new PointF(SystemUtility.dip2px(requireContext(), 85.0F),
                        windowLocation[1] + binding.getRoot().getHeight()));
    }

    /**
     * Returns the adapter's own list, so callers see later updates to it.
     */
    public List<BaseNode> getData() {
        return adapter.getData();
    }

    /**
     * Each text change is forwarded as a String to loadOrderList; the timing is decided by
     * DelayedTextChangeListener.
     */
    private final DelayedTextChangeListener delayedTextChangeListener =
            new DelayedTextChangeListener(data ->
                    loadOrderList((String) data));

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The clear button shows only while the search field has text.
        binding.searchClear.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Bound into the layout via setHandler, so the layout can call these actions and the code can
     * fetch the handler back through binding.getHandler().
     */
    public final class ReturnOweHandler {
        public void cancelSearch() {
            // The text is cleared through the delayed listener, and the unfiltered list is then
            // reloaded directly.
            delayedTextChangeListener.setEmptyTextNoSend(binding.searchView);
            binding.setSearchStatus(false);
            loadOrderList(null);
            // Taking focus away stops the hidden search field from grabbing the keyboard again
            // until showSearch restores it.
            binding.searchView.setFocusable(false);
            binding.searchView.setFocusableInTouchMode(false);
            SoftKeyboardUtil.hideSoftKeyboard(requireActivity());
        }

        public void searchClear() {
            // Clearing the text fires both text listeners, which hides the clear button and passes
            // the empty text to the delayed listener.
            binding.searchView.setText("");
        }

        public void showSearch() {
            binding.setSearchStatus(true);
            // Focus and the soft keyboard are requested 50 ms after search status is switched on,
            // not at once.
            new Handler().postDelayed(() -> {
                binding.searchView.setFocusable(true);
                binding.searchView.setFocusableInTouchMode(true);
                binding.searchView.requestFocus();
                SoftKeyboardUtil.showSoftKeyboard(binding.searchView.getContext(),
                        binding.searchView);
            }, 50L);
        }
    }
}
