/*
 * Shows a store goods list under sort, filter and search controls, and fetches its pages. The
 * child list fragment is picked by the "type" argument. Two paging requests are kept: pageReq
 * carries the sort order and filters, and searchPageReq carries the search text. isSearch decides
 * which of them pull-to-refresh and next() use. Each page that arrives is handed to the child
 * through OnLoadMoreListener.loadMore along with its page number, and the filter dictionary is
 * requested after each successful page for as long as it is still empty. A "goodsNum" extra on the
 * activity intent starts the screen in search mode.
 */
package com.android.app.haidaishop.bus.repertory;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseFragment;
import com.android.app.haidaishop.bus.substandard.SubstandardListFragment;
import com.android.app.haidaishop.service.base.StoreDictService;
import com.android.app.haidaishop.service.data.StoreDictDo;
import com.android.app.haidaishop.service.data.StoreGoodsListItemDo;
import com.android.app.haidaishop.service.goods.GoodsService;
import com.android.app.haidaishop.service.req.PageReq;
import com.android.app.haidaishop.service.req.StoreGoodsPageReq;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.SoftKeyboardUtil;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.utils.textchange.DelayedTextChangeListener;
import com.android.app.haidaishop.widget.dialog.GoodsFilerDialog;
import com.android.app.haidaishop.widget.dialog.GoodsSortDialog;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementing TextWatcher serves only to show or hide the clear icon as the search text changes;
 * the search itself is started by the delayed listener and the IME action.
 */
public class SortFiltrateSearchFragment extends BaseFragment implements TextWatcher {
    public static final int TYPE_REPERTORY = 1;

    /**
     * Types 1001 to 1007 each show a StorageOperationFragment, while types 1 and 5 show their own
     * list fragments.
     */
    public static final int TYPE_REPERTORY_IN = 1001;
    public static final int TYPE_REPERTORY_OUT = 1002;
    public static final int TYPE_REPERTORY_CHANGE = 1003;

    public static final int TYPE_SUBSTANDARD_RECORD = 1004;
    public static final int TYPE_SUBSTANDARD_OUT = 1005;
    public static final int TYPE_SUBSTANDARD_RECOVER = 1006;
    public static final int TYPE_SUBSTANDARD_CHANGE = 1007;
    public static final int TYPE_SUBSTANDARD = 5;

    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.lately_update)
    TextView latelyUpdate;
    @BindView(R.id.filtrate)
    TextView filtrate;
    @BindView(R.id.iv_filtrate)
    ImageView ivFiltrate;
    @BindView(R.id.search_view)
    EditText searchView;
    @BindView(R.id.search_close)
    ImageView searchClose;
    @BindView(R.id.search_layout)
    ConstraintLayout searchLayout;
    @BindView(R.id.refresh_view)
    SmartRefreshLayout refreshLayout;

    private GoodsFilerDialog filerDialog;
    private GoodsSortDialog sortDialog;

    /**
     * Every child fragment created in init is cast to this interface, so a child that does not
     * implement it fails with ClassCastException. In the shown code, count is always passed as 0.
     */
    public interface OnLoadMoreListener {
        void loadMore(List<StoreGoodsListItemDo> goods, int currPage, SortFiltrateSearchFragment fragment, int count);
    }

    /**
     * Filter dictionary keyed by category. It stays empty until getFiltrateData succeeds.
     */
    private Map<String, List<StoreDictDo>> map = new HashMap<>();
    /**
     * Read once when the fragment is constructed, and shared by both requests and the dictionary
     * call.
     */
    private final long deptId = UserUtils.getCurrStoreId();
    /**
     * Browse request. Its orderBy and filter lists are changed in place by init and by the sort
     * and filter dialogs, and pageReq wraps this same object.
     */
    private final StoreGoodsPageReq req = new StoreGoodsPageReq(deptId, "BASIC_STATIC");

    private final PageReq<StoreGoodsPageReq> pageReq = new PageReq<>(req);

    /**
     * Separate search request, so that typing a search never overwrites the browse sort order or
     * the browse filters.
     */
    private final StoreGoodsPageReq searchReq = new StoreGoodsPageReq(deptId, "BASIC_STATIC");
    private final PageReq<StoreGoodsPageReq> searchPageReq = new PageReq<>(searchReq);

    /**
     * True between a search_btn click and cancelSearch. It picks which request refresh and next()
     * work on.
     */
    private boolean isSearch = false;
    private OnLoadMoreListener onLoadMoreListener;

    private String searchText;

    /**
     * The fragment must be created here, because init reads "type" from the arguments and would
     * fail on a null Bundle.
     */
    public static SortFiltrateSearchFragment newInstance(int value) {
        Bundle args = new Bundle();
        args.putInt("type", value);
        SortFiltrateSearchFragment fragment = new SortFiltrateSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_sort_filtrate_search;
    }

    @Override
    protected void init() {
        int type = getArguments().getInt("type");
        // Optional goods number passed in by the opening activity; loadData uses it to start a
        // search straight away.
        searchText = getActivity().getIntent().getStringExtra("goodsNum");
        latelyUpdate.setTextColor(getResources().getColor(R.color.color_333333));
        latelyUpdate.setTypeface(Typeface.DEFAULT_BOLD);

        BaseFragment fragment = null;
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        switch (type) {
            case TYPE_SUBSTANDARD:
                req.orderBy = new StoreGoodsPageReq.OrderBy("substandardNum", "DESC");
                latelyUpdate.setText("次品数-降序");
                fragment = new SubstandardListFragment();
                onLoadMoreListener = (OnLoadMoreListener) fragment;
                break;
            case TYPE_REPERTORY:
                req.orderBy = new StoreGoodsPageReq.OrderBy("oweNum", "DESC");
                latelyUpdate.setText("欠货-降序");
                fragment = RepertoryFragment.newInstance();
                onLoadMoreListener = (OnLoadMoreListener) fragment;
                break;
            // Falls through on purpose: stock-in also searches all goods, and otherwise shares the
            // setup of stock-out and stock-change.
            case TYPE_REPERTORY_IN:
                searchReq.selectType = "ALL_GOODS";
            case TYPE_REPERTORY_OUT:
            case TYPE_REPERTORY_CHANGE:
                req.orderBy = new StoreGoodsPageReq.OrderBy("oweNum", "DESC");
                latelyUpdate.setText("欠货-降序");
                fragment = StorageOperationFragment.newInstance(type);
                onLoadMoreListener = (OnLoadMoreListener) fragment;
                break;
            case TYPE_SUBSTANDARD_RECORD:
            case TYPE_SUBSTANDARD_OUT:
            case TYPE_SUBSTANDARD_RECOVER:
            case TYPE_SUBSTANDARD_CHANGE:
                req.orderBy = new StoreGoodsPageReq.OrderBy("substandardNum", "DESC");
                latelyUpdate.setText("次品数-降序");
                fragment = StorageOperationFragment.newInstance(type);
                onLoadMoreListener = (OnLoadMoreListener) fragment;
                break;
            default:
                break;
        }
        // Only StorageOperationFragment hosts fetch from here. An unknown type leaves no child and
        // no listener, so any pages fetched later are dropped.
        if (fragment != null) {
            fragmentTransaction.replace(R.id.content, fragment).commit();
            if (fragment instanceof  StorageOperationFragment) {
                loadData();
            }
        }

        initEvent();
    }

    @Override
    protected void loadData() {
        // With an intent search text, the search request is fetched and performClick runs the
        // search_btn branch, which sets isSearch and shows the search bar. Without one, the browse
        // request is fetched.
        if (!TextUtils.isEmpty(searchText)) {
            searchReq.goodsSerialName = searchText;
            getCount(searchPageReq);
            searchBtn.setText(searchText);
            searchView.setText(searchText);
            searchBtn.performClick();
        } else {
            getCount(pageReq);
        }
    }

    private void initEvent() {
        searchView.addTextChangedListener(this);
        // An empty query shows a toast and consumes the key. Otherwise both requests return to
        // their first page before the search request is fetched.
        searchView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String str = v.getText().toString();
                if (TextUtils.isEmpty(str)) {
                    ToastUtils.show("请输入货号/货名");
                    return true;
                }

                pageReq.reset();
                searchPageReq.reset();

                searchReq.goodsSerialName = str;
                getCount(searchPageReq);
                return true;
            }
            return false;
        });
        // Second watcher on the same field. Its callback, defined near the end of the class, runs
        // the search from the typed text.
        searchView.addTextChangedListener(delayedTextChangeListener);
        // Pull-to-refresh reloads the first page of whichever request is active.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (isSearch) {
                searchPageReq.reset();
                getCount(searchPageReq);
            } else {
                pageReq.reset();
                getCount(pageReq);
            }
        });
    }

    /**
     * autoRefresh fires the refresh listener set in initEvent, so the reload goes through the same
     * path as a manual pull.
     */
    public void refresh() {
        refreshLayout.autoRefresh();
    }

    @OnClick({R.id.search_btn, R.id.lately_update_layout, R.id.filtrate_layout, R.id.search_qrcode, R.id.search_close, R.id.search_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lately_update_layout:
                showSort(view);
                break;
            case R.id.filtrate_layout:
                showFiltrate(view);
                break;
            // Bound for clicks but does nothing yet.
            case R.id.search_qrcode:
                break;
            // Enters search mode and makes the hidden search field editable and focused, with the
            // keyboard shown.
            case R.id.search_btn:
                isSearch = true;
                searchView.setFocusable(true);
                searchView.setFocusableInTouchMode(true);
                searchView.requestFocus();
                SoftKeyboardUtil.showSoftKeyboard(getContext(), getActivity().getCurrentFocus());
                searchLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.search_cancel:
                cancelSearch();
                break;
            case R.id.search_close:
                searchView.setText("");
                searchClose.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Does nothing when not in search mode. setEmptyTextNoSend clears the field without firing the
     * delayed search, and the browse list is then fetched again with its kept sort and filters.
     */
    public void cancelSearch() {
        if (!isSearch) {
            return;
        }
        searchBtn.setText("搜索品名货号");
        searchReq.goodsSerial = null;
        searchReq.goodsSerialName = null;
        isSearch = false;
        delayedTextChangeListener.setEmptyTextNoSend(searchView);
        searchLayout.setVisibility(View.GONE);
        searchView.setFocusable(false);
        searchView.setFocusableInTouchMode(false);
        SoftKeyboardUtil.hideSoftKeyboard(requireActivity());
        getCount(pageReq);
    }

    /**
     * Requests the dictionary only while the map is empty, so once a non-empty result has arrived,
     * later pages do not ask for it again.
     */
    private void getFiltrateData() {
        if (map.size() == 0) {
            RetrofitUtils.createService(StoreDictService.class)
                    .selectByCustomerDeptId(deptId, false)
                    .compose(HttpTransformer.with(this))
                    .as(DisposeUtils.autoDispose(this))
                    .subscribe(new HttpSubscriber<Map<String, List<StoreDictDo>>>(getContext()) {
                        @Override
                        public void onNext(Map<String, List<StoreDictDo>> stringListMap) {
                            map = stringListMap;
                        }
                    });
        }
    }

    private void showFiltrate(View view) {
        if (filerDialog == null) {
            filerDialog = new GoodsFilerDialog(getContext(), map);
            filerDialog.setOnSubmitResetListener(new GoodsFilerDialog.OnSubmitResetListener() {
                @Override
                public void onSubmit(List<Long> brand, List<Long> year, List<Long> season, List<Long> classify, List<Long> label) {
                    // b is true only when all five lists are null, meaning no filter is set.
                    // Example: all null gives grey normal text and the "off" icon; any non-null
                    // list gives dark bold text and the enabled icon.
                    boolean b = brand == null && year == null && season == null && classify == null && label == null;
                    filtrate.setTextColor(getResources().getColor(b ? R.color.color_666666 : R.color.color_333333));
                    filtrate.setTypeface(b ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD);
                    ivFiltrate.setImageResource(b ? R.mipmap.icon_filtrate_off : R.mipmap.icon_customer_filter_enable);
                    req.goodsBrands = brand;
                    req.goodsYears = year;
                    req.goodsSeasons = season;
                    req.goodsClassifies = classify;
                    req.goodsLabels = label;
                    // Filtered results start again from the first page.
                    pageReq.reset();
                    getCount(pageReq);
                    filerDialog.dismiss();
                }

                @Override
                public void onReset() {
                    filtrate.setTextColor(getResources().getColor(R.color.color_666666));
                    ivFiltrate.setImageResource(R.mipmap.icon_filtrate_off);
                }
            });
        }
        filerDialog.show(view, getActivity());
    }

    private void showSort(View view) {
        if (sortDialog == null) {
            // Built once and reused. setSelect marks the current label only at creation, and later
            // picks update the dialog themselves.
            sortDialog = new GoodsSortDialog(getContext(), false);
            sortDialog.setOnSelectListener(sortBean -> {
                latelyUpdate.setTextColor(getResources().getColor(R.color.color_333333));
                latelyUpdate.setTypeface(Typeface.DEFAULT_BOLD);
                latelyUpdate.setText(sortBean.alias);
                // The chosen sort replaces the order set in init, and the browse list restarts
                // from page one.
                req.orderBy = new StoreGoodsPageReq.OrderBy(sortBean.sortType, sortBean.sort);
                pageReq.reset();
                getCount(pageReq);
                sortDialog.dismiss();
            });
            sortDialog.setSelect(latelyUpdate.getText().toString());
        }
        sortDialog.show(view, getActivity());
    }

    private void getCount(PageReq<StoreGoodsPageReq> pageReq) {
        getData(pageReq);
    }

    /**
     * Passes the page number carried by the request to the listener. finishRefresh runs on both
     * success and error, so the refresh spinner always stops.
     */
    private void getData(PageReq<StoreGoodsPageReq> pageReq) {
        RetrofitUtils.createGoodsService(GoodsService.class).goodsList(pageReq)
                .compose(HttpTransformer.with(this))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<List<StoreGoodsListItemDo>>(getContext()) {
                    @Override
                    public void onNext(List<StoreGoodsListItemDo> goods) {
                        if (onLoadMoreListener != null) {
                            onLoadMoreListener.loadMore(goods, pageReq.pageNo, SortFiltrateSearchFragment.this, 0);
                        }
                        getFiltrateData();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        refreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * Advances whichever request is active and fetches it. The new page number is passed on to
     * loadMore.
     */
    public void next() {
        if (isSearch) {
            searchPageReq.next();
            getData(searchPageReq);
        } else {
            pageReq.next();
            getData(pageReq);
        }
    }

    /**
     * Callback of the delayed text watcher. The text arrives as an Object and is cast to String,
     * then both requests are reset and the search request is fetched.
     */
    private final DelayedTextChangeListener delayedTextChangeListener = new DelayedTextChangeListener(object -> {
        pageReq.reset();
        searchPageReq.reset();
        searchReq.goodsSerialName = (String) object;
        getCount(searchPageReq);
    });

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Shows the clear icon only while the field holds text.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!TextUtils.isEmpty(s)) {
            searchClose.setVisibility(View.VISIBLE);
        } else {
            searchClose.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
