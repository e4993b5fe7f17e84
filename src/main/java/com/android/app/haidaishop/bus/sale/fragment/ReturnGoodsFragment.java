/*
 * Lists goods for a return order with paging, search and pull-to-refresh, and lets the user pick
 * SKU quantities for an item in ReturnGoodsSkuDialog. getGoodsCount records the query and loads
 * the first page; load-more reuses that stored query for the next pages. Tapping an item's image
 * opens the image viewer. Tapping anything else either reuses SKU data cached in the view model or
 * fetches it first, then shows the SKU dialog. A confirmed selection is written back to the view
 * model, refreshes the row, plays a dot animation toward the bottom and signals calculateNotify.
 * The search field drives loading through a delayed listener, the keyboard search action and
 * ReturnGoodsHandler. The fragment's own TextWatcher only toggles the clear button.
 */
package com.android.app.haidaishop.bus.sale.fragment;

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
import com.android.app.haidaishop.bus.home.billing.dialog.ShopCarDialog;
import com.android.app.haidaishop.bus.home.store.tool.entity.DiscountEvent;
import com.android.app.haidaishop.bus.sale.adapter.ReturnGoodsAdapter;
import com.android.app.haidaishop.bus.sale.adapter.bean.ReturnGoodsInfoBean;
import com.android.app.haidaishop.bus.sale.dialog.ReturnGoodsSkuDialog;
import com.android.app.haidaishop.databinding.FragmentReturnGoodsBinding;
import com.android.app.haidaishop.mvvm.base.MvvmFragment;
import com.android.app.haidaishop.mvvm.repository.EditReturnRepository;
import com.android.app.haidaishop.mvvm.viewmodel.EditReturnViewModel;
import com.android.app.haidaishop.mvvm.viewmodel.factory.EditReturnViewModelFactory;
import com.android.app.haidaishop.service.data.CreateSaleReq;
import com.android.app.haidaishop.service.data.StoreCustomerDo;
import com.android.app.haidaishop.service.data.StoreGoodsListItemDo;
import com.android.app.haidaishop.service.data.StoreGoodsWithPriceVo;
import com.android.app.haidaishop.utils.RedPointUtils;
import com.android.app.haidaishop.utils.SoftKeyboardUtil;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.action.Action1;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.livedata.HttpObserver;
import com.android.app.haidaishop.utils.textchange.DelayedTextChangeListener;
import com.android.app.haidaishop.widget.SimpleEmptyView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReturnGoodsFragment extends MvvmFragment implements OnItemChildClickListener, TextWatcher {

    @DataBind
    FragmentReturnGoodsBinding binding;

    @ViewModel(factory = EditReturnViewModelFactory.class, repository = EditReturnRepository.class)
    EditReturnViewModel viewModel;

    private SimpleEmptyView emptyView;

    /**
     * Query of the last first-page load, null meaning no filter. Load-more reads it so later pages
     * match the first page even if the field has changed since.
     */
    private String searchText;

    private ReturnGoodsAdapter adapter;

    /**
     * Delayed search: the listener hands over the typed text as an Object, which is cast back to
     * String and loaded as a new first page.
     */
    private final DelayedTextChangeListener delayedTextChangeListener = new DelayedTextChangeListener(o -> {
        getGoodsCount((String) o);
    });

    public static ReturnGoodsFragment newInstance() {
        Bundle args = new Bundle();
        ReturnGoodsFragment fragment = new ReturnGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_return_goods;
    }

    @Override
    protected void init() {
        binding.setHandler(new ReturnGoodsHandler());
        binding.setSearchStatus(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Empty text becomes null, so a refresh with a blank field matches the unfiltered load
            // used elsewhere.
            String value = TextUtils.isEmpty(binding.searchView.getText().toString()) ? null : binding.searchView.getText().toString();
            getGoodsCount(value);
        });
        adapter = new ReturnGoodsAdapter();
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> getGoodsList(true, searchText));
        // All three ids go to onItemChildClick: goods_logo opens images, and select or item_layout
        // opens the SKU flow.
        adapter.addChildClickViewIds(R.id.select, R.id.item_layout, R.id.goods_logo);
        adapter.setOnItemChildClickListener(this);
        adapter.setEmptyView(new SimpleEmptyView(requireContext()));
        binding.recyclerView.setAdapter(adapter);

        // Two listeners sit on the search field: this fragment toggles the clear button, and the
        // delayed listener starts the search.
        binding.searchView.addTextChangedListener(this);
        // The keyboard search key searches at once and hides the keyboard. Returning true consumes
        // the action; other actions fall through.
        binding.searchView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getGoodsCount(v.getText().toString());
                SoftKeyboardUtil.hideSoftKeyboard(requireActivity());
                return true;
            }
            return false;
        });
        binding.searchView.addTextChangedListener(delayedTextChangeListener);
        viewModel.goodsNotify.observe(this, unused -> adapter.notifyDataSetChanged());
        // After the cart is cleared, rows are redrawn so selections disappear, and the order
        // request is reset to an empty one.
        viewModel.clearCarNotify.observe(this, unused -> {
            adapter.notifyDataSetChanged();
            viewModel.orderReq.postValue(CreateSaleReq.createEmpty());
        });
        // A created order reloads the first page with no filter.
        viewModel.createOrderNotify.observe(this, unused -> {
            getGoodsCount(null);
        });
        getGoodsCount(null);
    }

    /**
     * Always loads the first page (isNext false) and stores the query for later load-more calls.
     */
    private void getGoodsCount(String value) {
        searchText = value;
        getGoodsList(false, value);
    }

    private void getGoodsList(boolean isNext, String value) {
        HttpObserver<HttpResult<List<StoreGoodsListItemDo>>> httpObserver = new HttpObserver<HttpResult<List<StoreGoodsListItemDo>>>() {
            @Override
            public void onSuccess(HttpResult<List<StoreGoodsListItemDo>> result) {
                int size = result.getData().size();
                // Only an empty first page clears the list and installs a fresh empty view. An
                // empty later page falls to the else branch and ends paging.
                if (size == 0 && viewModel.getPage() == 1) {
                    adapter.getData().clear();
                    emptyView = new SimpleEmptyView(requireContext());
                    adapter.setEmptyView(emptyView);
                    adapter.notifyDataSetChanged();
                } else {
                    // A first page replaces the list; later pages are appended after the view
                    // model merges them.
                    if (viewModel.getPage() == 1) {
                        adapter.getData().clear();
                    }
                    viewModel.mergeGoods(result.getData());
                    adapter.addData(result.getData());
                    // A short page means nothing follows. With a page size of 20, 12 items call
                    // loadMoreEnd, while 20 items call loadMoreComplete and allow another request.
                    if (size == 0 || size < viewModel.getPageSize()) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
                // Refresh is finished on success, failure and error alike, so the spinner never
                // stays on.
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(HttpResult<?> httpResult) {
                super.onFailure(httpResult);
                adapter.getLoadMoreModule().loadMoreFail();
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                adapter.getLoadMoreModule().loadMoreFail();
                binding.refreshLayout.finishRefresh();
            }
        };
        viewModel.getReturnGoodsList(isNext, value).observe(this, httpObserver, this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Ignores taps that come too quickly after the previous one.
        if (SystemUtility.isFastClick()) {
            return;
        }
        StoreGoodsListItemDo goodsDo = ((StoreGoodsListItemDo) adapter.getData().get(position));
        if (view.getId() == R.id.goods_logo) {
            ImagePagerViewActivity.start(requireActivity(), view, goodsDo.id);
            return;
        }
        // Null means no SKU data is cached yet, so it is fetched with the current customer. hasNet
        // is set true after every fetch; cached data without it is fetched again and merged with
        // the local counts.
        StoreGoodsWithPriceVo priceVo = viewModel.getSku(goodsDo.id);
        if (priceVo == null) {
            getGoodsSku(goodsDo, position, viewModel.customerLiveData.getValue());
            return;
        }
        if (priceVo.hasNet) {
            showSkuDialog(goodsDo, priceVo, position, null);
        } else {
            getOrderGoodsSku(goodsDo, priceVo, position, null);
        }
    }

    private void getOrderGoodsSku(StoreGoodsListItemDo goodsDo, StoreGoodsWithPriceVo priceVo, int position, ShopCarDialog.EditGoodsCallback<GoodsAndSkuBean> callback) {
        viewModel.getSkuList(goodsDo.deptId, goodsDo.id).observe(this, new HttpObserver<HttpResult<StoreGoodsWithPriceVo>>() {
            @Override
            public void onSuccess(HttpResult<StoreGoodsWithPriceVo> result) {
                // Marked as fetched so the next tap goes straight to the dialog.
                priceVo.hasNet = true;
                // Carry the locally selected counts over to the fresh SKU list
                List<ColorBean> local = priceVo.storeGoodsVos;
                // For each fetched color, the first local color with the same colorId lends
                // selectCount and orderGoodsSkuId to sizes with a matching skuId. For example,
                // local color 3, sku 10 with count 2 gives the fetched sku 10 under color 3 a
                // count of 2. Fetched entries with no local match keep their server values, and
                // local-only entries are dropped.
                List<ColorBean> net = result.getData().storeGoodsVos;
                for (ColorBean bean : net) {
                    for (ColorBean vo : local) {
                        if (bean.colorId == vo.colorId) {
                            for (SizeBean sizeBean : bean.sizes) {
                                for (SizeBean s : vo.sizes) {
                                    if (sizeBean.skuId == s.skuId) {
                                        sizeBean.selectCount = s.selectCount;
                                        sizeBean.orderGoodsSkuId = s.orderGoodsSkuId;
                                        break;
                                    }
                                }
                            }
                            break;
                        }
                    }
                }
                priceVo.storeGoodsVos = net;
                viewModel.replaceSku(goodsDo.id, priceVo, false);
                showSkuDialog(goodsDo, priceVo, position, callback);
            }
        });
    }

    private void getGoodsSku(StoreGoodsListItemDo goodsDo, int position, StoreCustomerDo customerDo) {
        viewModel.getSkuList(goodsDo.deptId, goodsDo.id).observe(this, new HttpObserver<HttpResult<StoreGoodsWithPriceVo>>() {
            @Override
            public void onSuccess(HttpResult<StoreGoodsWithPriceVo> result) {
                StoreGoodsWithPriceVo priceVo = result.getData();
                priceVo.hasNet = true;
                // The customer's level tag is stored on the goods item first, then its return
                // price is copied into the fetched SKU data.
                goodsDo.customerLabel = customerDo.levelTag;
                priceVo.price = goodsDo.getReturnPrice();
                viewModel.replaceSku(goodsDo.id, priceVo, false);
                showSkuDialog(goodsDo, priceVo, position, null);
            }
        }, this);
    }

    /**
     * Called from the cart. If the goods item is in the loaded list, its cached SKU data and list
     * position are used so the row updates. Otherwise the bean's own data is used with position
     * -1, so no row refresh or animation happens.
     */
    public void shopCarShowSkuDialog(ReturnGoodsInfoBean bean, ShopCarDialog.EditGoodsCallback<GoodsAndSkuBean> callback) {
        List<StoreGoodsListItemDo> data = adapter.getData();
        int size = data.size();
        for (int i = 0; i < size; i++) {
            StoreGoodsListItemDo goodsDo = data.get(i);
            if (goodsDo.id == bean.goods.id) {
                getOrderGoodsSku(goodsDo, viewModel.getSku(goodsDo.id), i, callback);
                return;
            }
        }
        getOrderGoodsSku(bean.goods, bean.priceVo, -1, callback);
    }

    private void showSkuDialog(StoreGoodsListItemDo goodsDo, StoreGoodsWithPriceVo priceVo, int position, ShopCarDialog.EditGoodsCallback<GoodsAndSkuBean> callback) {
        StoreCustomerDo customerDo = viewModel.customerLiveData.getValue();
        // -1 is passed when no customer is selected.
        long customerId = -1;
        if (customerDo != null) {
            customerId = customerDo.id;
        }
        viewModel.setGoodsDiscountInfo(goodsDo.id, goodsDo);
        ReturnGoodsSkuDialog dialog = ReturnGoodsSkuDialog.newInstance(goodsDo, priceVo, customerId, viewModel.tax);
        dialog.actionChangePrice(changePriceAction());
        // Confirmation copies the remark, marks the item selected and stores its discount and SKU
        // data before triggering a recalculation.
        dialog.setOnSelectListener(data -> {
            goodsDo.remark = data.goods.remark;
            goodsDo.billingSelect = true;
            viewModel.saveDiscountSetting(data.goods.id, data.discountInfo);
            viewModel.replaceSku(goodsDo.id, data.skuData, true);
            // Position -1 means the item is not in the visible list, so there is no row update or
            // animation.
            if (position != -1) {
                adapter.notifyItemRangeChanged(position, 1);
                showSelectAnim(position);
            }
            if (callback != null) {
                callback.callback(new GoodsAndSkuBean(goodsDo, data.skuData));
            }
            viewModel.calculateNotify.postValue(null);
            dialog.dismiss();
            // If a search with text is active, cancelSearch clears it and reloads the unfiltered
            // list.
            if (binding.getSearchStatus() && !TextUtils.isEmpty(binding.searchView.getText())) {
                binding.getHandler().cancelSearch();
            }
        });
        dialog.show(getChildFragmentManager());
    }

    /**
     * Finds the on-screen child at the given position. If the row is scrolled out of view, or
     * lacks a select view, no animation plays.
     */
    private void showSelectAnim(int position) {
        View v = null;
        int childCount = binding.recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = binding.recyclerView.getChildAt(i);
            if (null != child) {
                if (binding.recyclerView.getChildLayoutPosition(child) == position) {
                    v = child;
                    break;
                }
            }
        }
        if (v == null) {
            return;
        }
        View view = v.findViewById(R.id.select);
        if (view == null) {
            return;
        }
        int[] location = new int[2];
        int[] location1 = new int[2];
        binding.getRoot().getLocationInWindow(location1);
        view.getLocationOnScreen(location);
        PointF startP = new PointF(location[0], location[1]);
        // The animation starts at the select button's screen position and ends 85 dp from the
        // left, at the bottom edge of the fragment's root in window coordinates.
        PointF endP = new PointF(SystemUtility.dip2px(requireContext(), 85), location1[1] + binding.getRoot().getHeight());
        RedPointUtils.start(requireActivity(), startP, endP);
    }

    private Action1<GoodsInfoNode> changePriceAction() {
        return node -> {
            viewModel.saveDiscountSetting(node);
            EventBus.getDefault().post(new DiscountEvent());
            viewModel.calculateNotify.postValue(null);
        };
    }

    public final class ReturnGoodsHandler {
        public void showSearch() {
            binding.setSearchStatus(true);
            // Focus and keyboard wait 50 ms after the search status changes before the field is
            // focused.
            new Handler().postDelayed(() -> {
                binding.searchView.setFocusable(true);
                binding.searchView.setFocusableInTouchMode(true);
                binding.searchView.requestFocus();
                SoftKeyboardUtil.showSoftKeyboard(binding.searchView.getContext(), binding.searchView);
            }, 50L);
        }

        public void cancelSearch() {
            // The field is cleared without the delayed listener sending a search, so the explicit
            // getGoodsCount(null) is the only reload.
            delayedTextChangeListener.setEmptyTextNoSend(binding.searchView);
            binding.setSearchStatus(false);
            getGoodsCount(null);
            binding.searchView.setFocusable(false);
            binding.searchView.setFocusableInTouchMode(false);
            SoftKeyboardUtil.hideSoftKeyboard(requireActivity());
        }

        public void searchClear() {
            // Setting empty text passes through both text listeners, which hides the clear button.
            binding.searchView.setText("");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The clear button is visible only while the field has text.
        binding.searchClear.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
