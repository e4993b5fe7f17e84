/*
 * Shows one store's goods as a paged, searchable list and lets the user act on each row: view
 * details, edit, take off sale, record stock, or add to a bill. The list type from the arguments
 * picks the request status, the header counters and which rows and buttons are shown. Two request
 * pairs share the adapter: the normal list with sort and filter, and a name search. The nonblank
 * search name decides which pair reset and next page through. Billing works through an
 * activity-scoped order ViewModel that holds SKU data, discounts and the cart; a store change
 * rebuilds the screen and reloads for the new store.
 */
package com.android.app.haidaishop.bus.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.GoodsShelfAdapter;
import com.android.app.haidaishop.base.BaseFragment;
import com.android.app.haidaishop.bean.ColorBean;
import com.android.app.haidaishop.bean.GoodsAndSkuBean;
import com.android.app.haidaishop.bean.OrderStockGoodsTypeEnum;
import com.android.app.haidaishop.bean.OrderStockTypeEnum;
import com.android.app.haidaishop.bean.SizeBean;
import com.android.app.haidaishop.bus.GoodsOperationActivity;
import com.android.app.haidaishop.bus.flutter.FlutterUtils;
import com.android.app.haidaishop.bus.goods_md.PutAwayActivity;
import com.android.app.haidaishop.bus.home.MainActivity;
import com.android.app.haidaishop.bus.home.billing.data.GoodsInfoNode;
import com.android.app.haidaishop.bus.home.billing.dialog.DiscountSettingDialog;
import com.android.app.haidaishop.bus.home.billing.dialog.GoodsSkuDialog;
import com.android.app.haidaishop.bus.repertory.RepertoryManagActivity;
import com.android.app.haidaishop.bus.substandard.SubstandardDialog;
import com.android.app.haidaishop.mvvm.CreateOrderViewModel;
import com.android.app.haidaishop.mvvm.repository.CreateOrderRepository;
import com.android.app.haidaishop.mvvm.viewmodel.factory.CreateOrderViewModelFactory;
import com.android.app.haidaishop.service.base.StoreDictService;
import com.android.app.haidaishop.service.data.GoodsNumStatisticDo;
import com.android.app.haidaishop.service.data.GoodsStockStatisticDo;
import com.android.app.haidaishop.service.data.StoreCustomerDo;
import com.android.app.haidaishop.service.data.StoreDictDo;
import com.android.app.haidaishop.service.data.StoreGoodsDo;
import com.android.app.haidaishop.service.data.StoreGoodsListItemDo;
import com.android.app.haidaishop.service.data.StoreGoodsWithPriceVo;
import com.android.app.haidaishop.service.goods.GoodsService;
import com.android.app.haidaishop.service.goods.StatisticService;
import com.android.app.haidaishop.service.req.PageReq;
import com.android.app.haidaishop.service.req.StoreGoodsDetailReq;
import com.android.app.haidaishop.service.req.StoreGoodsPageReq;
import com.android.app.haidaishop.service.req.StoreGoodsPullOrOffReq;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.SoftKeyboardUtil;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.action.Action1;
import com.android.app.haidaishop.utils.experience.ExperienceHelper;
import com.android.app.haidaishop.utils.experience.ExperienceType;
import com.android.app.haidaishop.utils.permission.PermissionHelper;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.utils.retrofit.livedata.HttpObserver;
import com.android.app.haidaishop.utils.textchange.DelayedTextChangeListener;
import com.android.app.haidaishop.widget.AutoEditText;
import com.android.app.haidaishop.widget.RefreshHeader;
import com.android.app.haidaishop.widget.dialog.GoodsFilerDialog;
import com.android.app.haidaishop.widget.dialog.GoodsInfoDialog;
import com.android.app.haidaishop.widget.dialog.GoodsSortDialog;
import com.android.app.haidaishop.widget.dialog.SaleOwnDialog;
import com.android.app.haidaishop.widget.dialog.SoldOutDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Gets store changes through onChange; the listener is added in init and removed in onDestroyView,
 * so no callback reaches a fragment whose view is gone.
 */
public class GoodsListFragment extends BaseFragment implements UserUtils.OnChangeStoreIdListener {
    /**
     * Argument key for the list type that newInstance writes and init reads.
     */
    public final static String PARAMS_TYPE = "type";
    /**
     * The five list types below are the values stored under PARAMS_TYPE; initView, initTop and the
     * click handlers branch on them, and TYPE_GOODS_SOLD_OUT is also passed as an activity request
     * code.
     */
    public static final int TYPE_GOODS_SHELF = 0;
    public static final int TYPE_GOODS_OWN = 1;
    public static final int TYPE_GOODS_IMPORT = 2;
    public static final int TYPE_GOODS_BATCH = 3;
    public static final int TYPE_GOODS_SOLD_OUT = 4;
    /**
     * Header of counters and labels that initView shows for the own-goods type; its figures come
     * from getCountNum or getStockNum.
     */
    @BindView(R.id.param_group)
    RelativeLayout paramGroup;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.putaway_num)
    TextView putawayNum;
    @BindView(R.id.sold_out_num)
    TextView soldOutNum;
    @BindView(R.id.update_num)
    TextView updateNum;
    @BindView(R.id.goods_list)
    RecyclerView goodsList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lately_update)
    TextView latelyUpdate;
    @BindView(R.id.filtrate)
    TextView filtrate;
    @BindView(R.id.iv_filtrate)
    ImageView ivFiltrate;
    @BindView(R.id.btn_group)
    View btnGroup;
    @BindView(R.id.refresh_header)
    RefreshHeader refreshHeader;
    /**
     * Search input: the editor search action and the delayed listener both run a name search, and
     * another watcher toggles searchClose.
     */
    @BindView(R.id.search_view)
    AutoEditText searchView;
    @BindView(R.id.search_group)
    RelativeLayout searchGroup;
    @BindView(R.id.tv_putaway_num)
    TextView tvPutawayNum;
    @BindView(R.id.tv_sold_out_num)
    TextView tvSoldOutNum;
    @BindView(R.id.tv_update_num)
    TextView tvUpdateNum;
    @BindView(R.id.iv_sold_out_num)
    ImageView ivSoldOutNum;
    @BindView(R.id.search_close)
    ImageView searchClose;
    /**
     * List type read once in init; it stays fixed for this fragment's life, even across store
     * changes.
     */
    private int type;
    private GoodsShelfAdapter adapter;
    /**
     * Request codes for the edit screen from the detail dialog and from a row's more menu;
     * onActivityResult refreshes the list for both.
     */
    public static final int CODE_DETAIL_EDIT = 1000;
    public static final int CODE_MORE_EDIT = 1001;
    /**
     * Filter dictionary lists by key, filled by getFiltrateData only while empty and cleared on a
     * store change so the next load fetches the new store's data.
     */
    private Map<String, List<StoreDictDo>> map = new HashMap<>();
    /**
     * The store id read here is replaced in initData, so the request follows the store current
     * when the screen was last built.
     */
    private final StoreGoodsPageReq req
            = new StoreGoodsPageReq(UserUtils.getCurrStoreId(), "BASIC_STATIC");
    /**
     * Pager for the normal listing; sort, filter and status changes go to req, and reset and next
     * use this pager while no search name is set.
     */
    private final PageReq<StoreGoodsPageReq> pageReq = new PageReq<>(req);
    /**
     * Second request used only for name searches; sort and filter fields are never set on it, so a
     * search lists by name, store, status and type alone.
     */
    private final StoreGoodsPageReq searchReq
            = new StoreGoodsPageReq(UserUtils.getCurrStoreId(), "BASIC_STATIC");
    private final PageReq<StoreGoodsPageReq> searchPageReq = new PageReq<>(searchReq);
    private GoodsFilerDialog filerDialog;
    private GoodsSortDialog sortDialog;

    /**
     * Runs with the typed text: both pagers go back to the first page and a search load starts, so
     * the next refresh or page follows the search pager.
     */
    private final DelayedTextChangeListener delayedTextChangeListener
            = new DelayedTextChangeListener(object -> {
        pageReq.reset();
        searchPageReq.reset();
        searchReq.goodsSerialName = (String) object;
        getCount(searchPageReq);
    });

    /**
     * The list type is kept in the arguments rather than a field, so it survives when the system
     * recreates the fragment.
     */
    public static GoodsListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(PARAMS_TYPE, type);
        GoodsListFragment fragment = new GoodsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init() {
        // Assumes the fragment was made through newInstance; without arguments this call has
        // nothing to read.
        type = getArguments().getInt(PARAMS_TYPE);
        CreateOrderRepository repository = new CreateOrderRepository();
        CreateOrderViewModelFactory factory
                = new CreateOrderViewModelFactory(repository);
        // Scoped to the activity, so the cart, SKU cache and customer state are shared with any
        // other fragment of the same activity that asks for this ViewModel.
        viewModel = new ViewModelProvider(requireActivity(), factory)
                .get(CreateOrderViewModel.class);
        // Registers before the first load so a store change after init reaches onChange.
        UserUtils.addOnChangeStoreIdListener(this);
        initData(UserUtils.getCurrStoreId());
        // The gap is a raw pixel value, 29, set on the item at adapter position 0 only; every
        // other item and every own-goods item gets 0.
        goodsList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                       RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the first item gets a top gap, except in the own-goods list
                if (type != TYPE_GOODS_OWN) {
                    int childPosition = parent.getChildAdapterPosition(view);
                    if (childPosition == 0) {
                        outRect.top = 29;
                    } else {
                        outRect.top = 0;
                    }
                } else {
                    outRect.top = 0;
                }
            }
        });
    }

    /**
     * Sets the screen up for the list type and is run again on every store change, so it rebuilds
     * the adapter and puts sort, filter styling and status back to their defaults.
     */
    private void initView() {
        // Default sort is by update time, newest first, matching the label set just below.
        req.orderBy = new StoreGoodsPageReq.OrderBy("updatedTime", "DESC");
        latelyUpdate.setTypeface(Typeface.DEFAULT_BOLD);
        latelyUpdate.setTextColor(getResources().getColor(R.color.color_333333));
        latelyUpdate.setText("最近更新");
        // A new adapter on each call drops the old rows and selection; the select listener passed
        // in is the value the field holds right now.
        adapter = new GoodsShelfAdapter(type);
        goodsList.setAdapter(adapter);
        adapter.setOnSelectChangeListener(onSelectChangeListener);
        // Own goods list all statuses; every other type starts at on-sale, and the sold-out case
        // below then sets off-sale.
        if (type != TYPE_GOODS_OWN) {
            req.status = "ON";
            searchReq.status = "ON";
        }
        filtrate.setTextColor(getResources().getColor(R.color.color_666666));
        ivFiltrate.setImageResource(R.mipmap.icon_filtrate_off);
        filtrate.setTypeface(Typeface.DEFAULT);
        // Only the dialog's own choices are cleared here; the request's filter fields are nulled
        // in initData.
        if (filerDialog != null) {
            filerDialog.reset();
        }
        // Shelf and own types show the app bar; import lists goods the store does not have, and
        // the sold-out type lists off-sale goods.
        switch (type) {
            case TYPE_GOODS_OWN:
                appBarLayout.setVisibility(View.VISIBLE);
                refreshHeader.setBackgroundColor(getResources().getColor(R.color.color_282940));
                paramGroup.setVisibility(View.VISIBLE);
                break;
            case TYPE_GOODS_SHELF:
                appBarLayout.setVisibility(View.VISIBLE);
                refreshHeader.setBackgroundColor(getResources().getColor(R.color.color_282940));
                break;
            case TYPE_GOODS_IMPORT:
                req.selectType = "NO_HAVE";
                searchReq.selectType = "NO_HAVE";
                btnGroup.setBackgroundColor(Color.WHITE);
                break;
            case TYPE_GOODS_BATCH:
                btnGroup.setBackgroundColor(Color.WHITE);
                break;
            case TYPE_GOODS_SOLD_OUT:
                req.status = "OFF";
                searchReq.status = "OFF";
                btnGroup.setBackgroundColor(Color.WHITE);
                break;
        }
        // Events are bound after the adapter exists, since initEvent adds listeners to the new
        // adapter.
        initEvent();
    }

    /**
     * Fills the header with stock figures for the own-goods type and relabels the three counters,
     * since the layout's default labels match the shelf figures of getCountNum.
     */
    private void getStockNum() {
        RetrofitUtils.createGoodsService(StatisticService.class)
                .getStockNum(UserUtils.getCurrStoreId())
                .compose(HttpTransformer.with(false))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<GoodsStockStatisticDo>(getContext()) {
                    @Override
                    public void onNext(GoodsStockStatisticDo goodsStockStatisticDo) {
                        soldOutNum.setText(String.valueOf(goodsStockStatisticDo.oweNum));
                        updateNum.setText(String.valueOf(goodsStockStatisticDo.stockNum));
                        putawayNum.setText(String.valueOf(goodsStockStatisticDo.stockStyleNum));
                        tvPutawayNum.setText("库内款数");
                        tvSoldOutNum.setText("合计欠货");
                        tvUpdateNum.setText("库内件数");
                        ivSoldOutNum.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Fills the shelf header: the sold-out slot gets the no-sale count, the update slot the
     * seven-day new count, and the putaway slot the on-sale count.
     */
    private void getCountNum() {
        RetrofitUtils.createGoodsService(StatisticService.class)
                .getCountNum(UserUtils.getCurrStoreId())
                .compose(HttpTransformer.with(false))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<GoodsNumStatisticDo>(getContext()) {
                    @Override
                    public void onNext(GoodsNumStatisticDo goodsNumStatisticDo) {
                        soldOutNum.setText(String.valueOf(goodsNumStatisticDo.noSaleNum));
                        updateNum.setText(String.valueOf(goodsNumStatisticDo.sevenNewSaleNum));
                        putawayNum.setText(String.valueOf(goodsNumStatisticDo.onSaleNum));
                    }
                });
    }

    /**
     * Rebuilds the screen for store id: view setup, cleared filters and search, first-page pagers,
     * then the first load unless a goods number came in with the activity.
     */
    private void initData(long id) {
        initView();
        req.goodsBrands = null;
        req.goodsYears = null;
        req.goodsSeasons = null;
        req.goodsClassifies = null;
        req.goodsLabels = null;
        // Both requests take the new store, so a search after a store change does not list the old
        // store's goods.
        req.deptId = id;
        searchReq.deptId = id;
        pageReq.reset();
        searchPageReq.reset();
        searchGroup.setVisibility(View.GONE);
        btnGroup.setVisibility(View.VISIBLE);
        delayedTextChangeListener.setEmptyTextNoSend(searchView);
        searchView.setFocusable(false);
        searchView.setFocusableInTouchMode(false);
        searchView.clearFocus();
        // Cleared so the next successful list load fetches the filter dictionary for this store.
        map.clear();
        // A goods number passed to the host activity opens the screen in search mode instead of
        // the full list.
        String number = requireActivity().getIntent().getStringExtra("goodsNum");
        if(TextUtils.isEmpty(number)){
            getCount(pageReq);
        } else {
            // setText reaches the text watchers added by initEvent, so the search load here comes
            // from the delayed listener, not from getCount.
            searchView.setText(number);
            searchGroup.setVisibility(View.VISIBLE);
            btnGroup.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        UserUtils.removeOnChangeStoreIdListener(this);
        super.onDestroyView();
    }

    /**
     * Binds pull-to-refresh, row actions, load-more and the search input for the adapter just
     * built in initView.
     */
    private void initEvent() {
        refreshLayout.setOnRefreshListener(refreshLayout -> reset());
        adapter.setOnItemClickListener(new GoodsShelfAdapter.OnItemClickListener() {
            @Override
            public void onGoodsInfoClick(StoreGoodsListItemDo itemDo) {
                getGoodsDetails(itemDo.id);
            }

            @Override
            public void onSaleOwnClick(StoreGoodsListItemDo itemDo) {
                showSaleOwnDialog(itemDo);
            }

            @Override
            public void onItemMoreClick(StoreGoodsListItemDo itemDo, int index) {
                // Index follows the more menu: 0 edits the goods, 1 takes it off sale after
                // confirmation, 2 opens stock management.
                switch (index) {
                    case 0:
                        editGoods(itemDo.id, UserUtils.getCurrStoreId(), false);
                        break;
                    case 1:
                        showSoldOutDialog(itemDo.id);
                        break;
                    case 2:
                        startActivity(new Intent(getContext(), RepertoryManagActivity.class));
                        break;
                }
            }

            @Override
            public void onSubstandardClick(StoreGoodsListItemDo itemDo) {
                // The dialog opens only once the experience check's LiveData emits for this
                // fragment.
                ExperienceHelper.checkExperience(ExperienceType.SUBSTANDARD_STOCK,
                        UserUtils.getCurrStoreId(), getChildFragmentManager())
                        .observe(GoodsListFragment.this,
                                dueType -> showSubstandardDialog(itemDo));
            }

            @Override
            public void onBilling(StoreGoodsListItemDo itemDo) {
                billing(itemDo);
            }
        });
        // Load-more goes through next, which picks the search pager or the normal pager.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::next);
        searchView.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is consumed; other editor actions return false and keep their
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String text = v.getText().toString();
                // An empty query shows a toast and leaves the current list as it is.
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.show("请输入货号/货名");
                } else {
                    pageReq.reset();
                    searchPageReq.reset();
                    searchReq.goodsSerialName = text;
                    getCount(searchPageReq);
                }
                return true;
            }
            return false;
        });
        searchView.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchClose.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        searchView.addTextChangedListener(delayedTextChangeListener);
    }

    /**
     * Each stock action in the dialog maps to a substandard order type and opens the stock screen
     * for this goods id.
     */
    private void showSubstandardDialog(StoreGoodsListItemDo itemDo) {
        SubstandardDialog dialog = SubstandardDialog.newInstance(itemDo.id, true);
        dialog.setGoodsNum(itemDo.goodsSerial);
        dialog.setOnStockClickListener((goodsNum, type) -> {
            String orderType;
            // Codes 1 to 3 pick record, recover and adjust; 0 and any other code fall to the
            // substandard out type, so an unknown code still opens a screen.
            switch (type) {
                case 1:
                    orderType = OrderStockTypeEnum.SUBSTANDARD_RECORD;
                    break;
                case 2:
                    orderType = OrderStockTypeEnum.SUBSTANDARD_RECOVER;
                    break;
                case 3:
                    orderType = OrderStockTypeEnum.SUBSTANDARD_ADJUST;
                    break;
                default:
                case 0:
                    orderType = OrderStockTypeEnum.SUBSTANDARD_OUT;
                    break;
            }
            FlutterUtils.startStock(requireActivity(), null,
                    orderType, OrderStockGoodsTypeEnum.SUBSTANDARD, itemDo.id);
            dialog.dismiss();
        });
        dialog.show(getChildFragmentManager());
    }

    /**
     * The sale-own dialog receives the row's own dept id, not the current store id.
     */
    private void showSaleOwnDialog(StoreGoodsListItemDo itemDo) {
        SaleOwnDialog dialog = SaleOwnDialog.newInstance(itemDo.deptId, itemDo.id, true);
        dialog.setGoodsNum(itemDo.goodsSerial);
        dialog.setOnStockClickListener((goodsNum, type) -> {
            String orderType;
            // 1 gives direct in and 2 direct out; 0 and any other value fall to adjust.
            switch (type) {
                case 1:
                    orderType = OrderStockTypeEnum.DIRECT_IN;
                    break;
                case 2:
                    orderType = OrderStockTypeEnum.DIRECT_OUT;
                    break;
                default:
                case 0:
                    orderType = OrderStockTypeEnum.ADJUST;
                    break;
            }
            FlutterUtils.startStock(requireActivity(), null,
                    orderType, OrderStockGoodsTypeEnum.NORMAL, itemDo.id);
            dialog.dismiss();
        });
        dialog.show(getChildFragmentManager());
    }

    /**
     * Both branches open the same screen with the same extras and differ only in the request code;
     * onActivityResult refreshes on either.
     */
    private void editGoods(long id, long deptId, boolean isDetail) {
        // Without the edit permission the check shows its toast and the screen is not opened.
        if (!PermissionHelper.getInstance().permissionToast(
                "STORE_UPDATE_GOODS_DETAIL")) {
            return;
        }
        if (isDetail) {
            startActivityForResult(new Intent(getContext(),
                            PutAwayActivity.class)
                            .putExtra("goodsId", id)
                            .putExtra("deptId", deptId),
                    CODE_DETAIL_EDIT);
        } else {
            startActivityForResult(new Intent(getContext(),
                            PutAwayActivity.class)
                            .putExtra("goodsId", id)
                            .putExtra("deptId", deptId),
                    CODE_MORE_EDIT);
        }
    }

    /**
     * Needs the on/off permission; the goods are taken off sale only when the confirm button is
     * pressed.
     */
    private void showSoldOutDialog(long id) {
        if (!PermissionHelper.getInstance()
                .permissionToast("STORE_GOODS_ON_AND_OFF")) {
            return;
        }
        SoldOutDialog dialog = new SoldOutDialog(getContext());
        dialog.setOnConfirmListener(() -> {
            soldOutGoods(id);
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Sends a single-id off-sale request for the current store, then updates the header and the
     * list without reloading.
     */
    private void soldOutGoods(long id) {
        RetrofitUtils.createGoodsService(GoodsService.class)
                .pullOrOff(new StoreGoodsPullOrOffReq(new long[]{id},
                        UserUtils.getCurrStoreId(), "OFF", false))
                .compose(HttpTransformer.with(this))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<String>(getContext()) {
                    @Override
                    public void onNext(String s) {
                        ToastUtils.show("下架成功");
                        initTop();
                        List<StoreGoodsListItemDo> data = adapter.getData();
                        // Removes the first row with this id; return stops the loop so the index
                        // does not pass the list size after the removal.
                        for (int i = 0, size = data.size(); i < size; i++) {
                            if (data.get(i).id == id) {
                                adapter.removeAt(i);
                                return;
                            }
                        }
                    }
                });
    }

    /**
     * Only shelf and own types show header counters, so the other types make no statistics
     * request.
     */
    private void initTop() {
        if (type == TYPE_GOODS_SHELF) {
            getCountNum();
        } else if (type == TYPE_GOODS_OWN) {
            getStockNum();
        }
    }

    /**
     * Every page load, including load-more, also refreshes the header counts.
     */
    private void getCount(PageReq<StoreGoodsPageReq> pageReq) {
        // A first-page load turns load-more back on for the fresh listing.
        if (pageReq.pageNo == 1) {
            adapter.getLoadMoreModule().setEnableLoadMore(true);
        }
        initTop();
        getGoodsList(pageReq);
    }

    /**
     * Loads the full goods record and shows it in a dialog whose actions reuse the row handlers.
     */
    private void getGoodsDetails(long id) {
        RetrofitUtils.createGoodsService(GoodsService.class)
                .goodsDetails(new StoreGoodsDetailReq(id, UserUtils.getCurrStoreId(), false))
                .compose(HttpTransformer.with(this))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<StoreGoodsDo>(getContext()) {
                    @Override
                    public void onNext(StoreGoodsDo storeGoodsDo) {
                        GoodsInfoDialog dialog = new GoodsInfoDialog(GoodsListFragment.this.getContext());
                        dialog.setStoreGoodsDo(storeGoodsDo);
                        dialog.setOnItemClickListener(index -> {
                            // Fast repeat taps are dropped so one tap cannot open two screens or
                            // dialogs.
                            if (SystemUtility.isFastClick()) return;
                            switch (index) {
                                case 0:
                                    // Edit and off-sale close the detail dialog; opening stock
                                    // management leaves it open behind the new screen.
                                    editGoods(id, UserUtils.getCurrStoreId(), true);
                                    dialog.dismiss();
                                    break;
                                case 1:
                                    showSoldOutDialog(id);
                                    dialog.dismiss();
                                    break;
                                case 2:
                                    startActivity(new Intent(GoodsListFragment.this.getContext(),
                                            RepertoryManagActivity.class));
                                    break;
                            }
                        });
                        dialog.show();
                    }
                });
    }

    /**
     * Loads one page for the given pager and puts it into the adapter, with the pager's page
     * number deciding whether to replace or append.
     */
    private void getGoodsList(PageReq<StoreGoodsPageReq> pageReq) {
        RetrofitUtils.createGoodsService(GoodsService.class)
                .goodsList(pageReq)
                .compose(HttpTransformer.with(false))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<List<StoreGoodsListItemDo>>(getContext()) {
                    @Override
                    public void onNext(List<StoreGoodsListItemDo> storeGoodsListItemDos) {
                        // Prices are merged into the new items before they reach the adapter.
                        adapter.mergeNewPrice(storeGoodsListItemDos);
                        if (pageReq.pageNo == 1) {
                            // An empty first page clears the rows and shows the empty view; a
                            // non-empty one scrolls to the top and replaces the data.
                            if (storeGoodsListItemDos.size() == 0) {
                                adapter.getData().clear();
                                adapter.setEmptyView(R.layout.simple_empty_view);
                                adapter.notifyDataSetChanged();
                            } else {
                                goodsList.scrollToPosition(0);
                                adapter.setNewInstance(storeGoodsListItemDos);
                            }
                        } else {
                            adapter.addData(storeGoodsListItemDos);
                        }
                        // With a page size of 20, a page of 20 items keeps load-more open, while a
                        // page of 7 marks the end, so a last page that is exactly full costs one
                        // more empty request.
                        if (storeGoodsListItemDos.size() == pageReq.pageSize) {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }
                        refreshLayout.finishRefresh();
                        // The filter dictionary is loaded only after a list load succeeds, and
                        // only while the map is empty.
                        getFiltrateData();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        refreshLayout.finishRefresh();
                        // A failed first page just stops the refresh spinner and keeps the old
                        // rows.
                        if (pageReq.pageNo != 1) {
                            // The failed page is asked for again when the footer is tapped.
                            pageReq.pageNo -= 1;
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    @OnClick({R.id.lately_update_layout, R.id.putaway_group, R.id.sold_out_group,
            R.id.update_group, R.id.filtrate_layout, R.id.search_btn, R.id.search_close,
            R.id.search_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lately_update_layout:
                showSort();
                break;
            case R.id.filtrate_layout:
                showFiltrate();
                break;
            // Search mode hides the buttons and makes the field focusable again, since initData
            // and search cancel turn focus off.
            case R.id.search_btn:
                btnGroup.setVisibility(View.GONE);
                searchGroup.setVisibility(View.VISIBLE);
                searchView.setFocusable(true);
                searchView.setFocusableInTouchMode(true);
                searchView.requestFocus();
                SoftKeyboardUtil.showSoftKeyboard(searchView.getContext(), searchView);
                break;
            case R.id.search_close:
                // Clearing the text also hides the close icon through the watcher in initEvent.
                searchView.setText("");
                SoftKeyboardUtil.hideSoftKeyboard(requireActivity());
                break;
            // Leaves search mode: clearing the search name makes reset and next go back to the
            // normal pager, which is reloaded from page one.
            case R.id.search_cancel:
                searchGroup.setVisibility(View.GONE);
                btnGroup.setVisibility(View.VISIBLE);
                delayedTextChangeListener.setEmptyTextNoSend(searchView);
                searchView.setFocusable(false);
                searchView.setFocusableInTouchMode(false);
                searchView.clearFocus();
                searchPageReq.param.goodsSerialName = "";
                pageReq.reset();
                getCount(pageReq);
                break;
            // Putaway and update counters open the goods BI report.
            case R.id.putaway_group:
            case R.id.update_group:
                toBiGoodsOwe();
                break;
            case R.id.sold_out_group:
                // Only the shelf list opens the off-sale screen from this slot. The other types go
                // to the BI report, like the other header slots. The sold-out request code has no
                // case in onActivityResult.
                if (type != TYPE_GOODS_SHELF) {
                    toBiGoodsOwe();
                    return;
                }
                if (!PermissionHelper.getInstance()
                        .permissionToast("STORE_GOODS_ON_AND_OFF")) {
                    return;
                }
                startActivityForResult(new Intent(getContext(), GoodsOperationActivity.class)
                        .putExtra("type", TYPE_GOODS_SOLD_OUT), TYPE_GOODS_SOLD_OUT);
                break;
        }
    }

    /**
     * Needs the BI permission, then waits for the experience check before opening the report for
     * the current store.
     */
    private void toBiGoodsOwe() {
        if (!PermissionHelper.getInstance()
                .permissionToast("STORE_BI_SALE_GOODS")) {
            return;
        }
        ExperienceHelper.checkExperience(ExperienceType.APP_BI,
                UserUtils.getCurrStoreId(), getChildFragmentManager())
                .observe(this,
                dueType -> FlutterUtils.startBiStatement(requireContext(),
                        "/bi/goods",
                        UserUtils.getCurrStoreId(), 1));
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_goods_list;
    }

    /**
     * Loads the filter dictionary once per store; a non-empty map skips the request.
     */
    private void getFiltrateData() {
        if (map.size() == 0) {
            RetrofitUtils.createService(StoreDictService.class)
                    .selectByCustomerDeptId(UserUtils.getCurrStoreId(), false)
                    .compose(HttpTransformer.with(this, false))
                    .as(DisposeUtils.autoDispose(this))
                    .subscribe(new HttpSubscriber<Map<String, List<StoreDictDo>>>(getContext()) {
                        @Override
                        public void onNext(Map<String, List<StoreDictDo>> stringListMap) {
                            map.clear();
                            map.putAll(stringListMap);
                            // A filter dialog built before copied the old lists, so the next
                            // open builds it again from this map.
                            if (filerDialog != null && !filerDialog.isShowing()) {
                                filerDialog = null;
                            }
                        }
                    });
        }
    }

    /**
     * The filter dialog is built once and kept, so its choices stay until a store change resets it
     * or new dictionary data drops it.
     */
    private void showFiltrate() {
        if (filerDialog == null) {
            // The dialog gets the map that exists at that moment; new dictionary data makes it be
            // built again.
            filerDialog = new GoodsFilerDialog(getContext(), map);
            filerDialog.setOnSubmitResetListener(new GoodsFilerDialog.OnSubmitResetListener() {
                @Override
                public void onSubmit(List<Long> brandId, List<Long> yearId, List<Long> seasonId,
                                     List<Long> classifyId, List<Long> labelId) {
                    // Submitting with every list null counts as no filter and restores the plain
                    // label style.
                    boolean reset = brandId == null && yearId == null && seasonId == null
                            && classifyId == null && labelId == null;
                    filtrate.setTextColor(getResources()
                            .getColor(reset ? R.color.color_666666 : R.color.color_333333));
                    filtrate.setTypeface(reset ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD);
                    ivFiltrate.setImageResource(reset ? R.mipmap.icon_filtrate_off
                            : R.mipmap.icon_customer_filter_enable);
                    // Filters go on the normal request only, and the list reloads from page one.
                    req.goodsBrands = brandId;
                    req.goodsYears = yearId;
                    req.goodsSeasons = seasonId;
                    req.goodsClassifies = classifyId;
                    req.goodsLabels = labelId;
                    pageReq.reset();
                    getCount(pageReq);
                    filerDialog.dismiss();
                }

                @Override
                public void onReset() {
                    filtrate.setTextColor(getResources().getColor(R.color.color_666666));
                    ivFiltrate.setImageResource(R.mipmap.icon_filtrate_off);
                    filtrate.setTypeface(Typeface.DEFAULT);
                }
            });
        }
        filerDialog.show(btnGroup, getActivity());
    }

    /**
     * Built on first use with the current label as the selected entry; the import type gets its
     * own option set through the flag.
     */
    private void showSort() {
        if (sortDialog == null) {
            sortDialog = new GoodsSortDialog(getContext(), TYPE_GOODS_IMPORT == type);
            sortDialog.setOnSelectListener(sortBean -> {
                // The chosen entry's alias becomes the label, and its field and direction become
                // the order for the normal request.
                latelyUpdate.setText(sortBean.alias);
                req.orderBy = new StoreGoodsPageReq.OrderBy(sortBean.sortType,
                        sortBean.sort);
                pageReq.reset();
                getCount(pageReq);
                sortDialog.dismiss();
            });
            sortDialog.setSelect(latelyUpdate.getText().toString());
        }
        sortDialog.show(btnGroup, getActivity());
    }

    /**
     * Both pagers go to page one, then the search pager is loaded if a search name is set,
     * otherwise the normal one.
     */
    public void reset() {
        searchPageReq.reset();
        pageReq.reset();
        if (TextUtils.isEmpty(searchPageReq.param.goodsSerialName)) {
            getCount(pageReq);
        } else {
            getCount(searchPageReq);
        }
    }

    /**
     * Moves the active pager to its next page: the search pager while a search name is set,
     * otherwise the normal one.
     */
    public void next() {
        if (TextUtils.isEmpty(searchPageReq.param.goodsSerialName)) {
            pageReq.next();
            getCount(pageReq);
        } else {
            searchPageReq.next();
            getCount(searchPageReq);
        }
    }

    public void clearSelect() {
        adapter.clearSelect();
    }

    /**
     * Only an OK result from one of the two edit codes reloads the list; other results and codes
     * are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e("TAG", "onActivityResult: 111" + requestCode);
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case CODE_DETAIL_EDIT:
            case CODE_MORE_EDIT:
                refresh();
                break;
        }
    }

    public List<StoreGoodsListItemDo> getSelect() {
        return adapter.getSelectList();
    }

    /**
     * Passed to each adapter when initView builds it, so it must be set before the view is set up
     * to reach the current adapter.
     */
    private GoodsShelfAdapter.OnSelectChangeListener onSelectChangeListener;

    public void setOnSelectChangeListener(GoodsShelfAdapter.OnSelectChangeListener onSelectChangeListener) {
        this.onSelectChangeListener = onSelectChangeListener;
    }

    public void refresh() {
        reset();
    }

    public void changePrice(String type) {
        adapter.changePrice(type);
    }

    /**
     * Posted to the view so the rebuild runs later on the UI thread; with no view nothing is
     * reloaded.
     */
    @Override
    public void onChange(long id) {
        if (getView() != null) {
            getView().post(() -> initData(id));
        }
    }

    /**
     * Activity-scoped order state shared with the billing screen: SKU cache, cart, customer, tax
     * and discount data.
     */
    private CreateOrderViewModel viewModel;
    /**
     * SKU dialog now open; the discount dialog's callback updates it through this field.
     */
    private GoodsSkuDialog dialog;

    /**
     * Uses the SKU data cached in the ViewModel for this goods id, and fetches it from the server
     * only when none is cached.
     */
    private void billing(StoreGoodsListItemDo itemDo) {
        StoreGoodsWithPriceVo sku = viewModel.getSku(itemDo.id);
        if (sku == null) {
            getGoodsSku(itemDo);
        } else {
            showSkuDialog(itemDo, sku);
        }
    }

    /**
     * Fetches the SKU data, sets its price from the item's billing price, caches it in the
     * ViewModel and then opens the SKU dialog.
     */
    private void getGoodsSku(StoreGoodsListItemDo listItemDo) {
        viewModel.getSkuList(listItemDo, false)
                .observe(this, new HttpObserver<HttpResult<StoreGoodsWithPriceVo>>() {
                    @Override
                    public void onSuccess(HttpResult<StoreGoodsWithPriceVo> httpResult) {
                        StoreGoodsWithPriceVo withPriceVo = httpResult.getData();
                        StoreCustomerDo customerDo = viewModel.customerLiveData.getValue();
                        // The customer's level tag goes on the item before its billing price is
                        // read; without a customer the item's label stays as it was.
                        if (customerDo != null) {
                            listItemDo.customerLabel = customerDo.levelTag;
                        }
                        withPriceVo.price = listItemDo.getBillingPrice();
                        viewModel.replaceSku(listItemDo.id, withPriceVo, false);
                        showSkuDialog(listItemDo, withPriceVo);
                    }
                }, this);
    }

    /**
     * Shows the SKU picker for one item; a confirmed choice is merged into the cart, and the
     * dialog can also switch the host to the order screen.
     */
    private void showSkuDialog(StoreGoodsListItemDo listItemDo, StoreGoodsWithPriceVo skuVo) {
        viewModel.setDiscountInfo(listItemDo);
        dialog = GoodsSkuDialog.newInstance(listItemDo, skuVo,
                true, viewModel.tax);
        dialog.setOnJumpBillingPageListener(() -> {
            FragmentActivity activity = requireActivity();
            // Only a MainActivity host can show the order screen; under any other activity the
            // jump does nothing.
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).showCreateOrderFragment();
            }
        });
        // The chosen selection and remark are stored on the item before it is merged into the
        // cart, so the cart keeps them.
        dialog.setOnSelectListener((billingSelect, skuVo1, infoNode, goodsRemark) -> {
            listItemDo.remark = goodsRemark;
            listItemDo.billingSelect = billingSelect;
            viewModel.saveDiscountSetting(infoNode);
            viewModel.mergeGoods(Collections.singletonList(listItemDo), true);
            viewModel.replaceSku(listItemDo.id, skuVo1, true);
            final FragmentActivity activity = requireActivity();
            // Totals and the cart-add notice are posted only when MainActivity reports that its
            // order fragment needs them.
            if (activity instanceof MainActivity
                    && ((MainActivity) activity).needNotifyCreateOrderFragment()) {
                viewModel.calculateNotify.postValue(null);
                viewModel.addShopCarNotify.postValue(listItemDo.id);
            }
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        dialog.setActionDiscount(actionDiscount());
        dialog.show(getChildFragmentManager());
    }

    /**
     * Opens the discount dialog for the given goods together with the rest of the cart.
     */
    private Action1<GoodsInfoNode> actionDiscount() {
        return infoNode -> showDiscountSettingDialog(getInfoNodeList(infoNode));
    }

    /**
     * Puts the given goods first, then one node per other cart entry, with each count taken again
     * from its size selections and its price as a whole number.
     */
    private ArrayList<GoodsInfoNode> getInfoNodeList(GoodsInfoNode infoNode) {
        Map<Long, GoodsAndSkuBean> skuBeanMap = viewModel.getShopCarData();
        ArrayList<GoodsInfoNode> list = new ArrayList<>();
        list.add(infoNode);
        GoodsInfoNode node;
        for (GoodsAndSkuBean skuBean : skuBeanMap.values()) {
            StoreGoodsListItemDo listItemDo = skuBean.itemDo;
            // The given goods are skipped in the loop, so they appear once, at the front.
            if (listItemDo.id != infoNode.goodsId) {
                listItemDo.goodsCount = getCount(skuBean.skuInfo.storeGoodsVos);
                node = GoodsInfoNode.translation(listItemDo,
                        skuBean.skuInfo.price.intValue(),
                        null, viewModel.tax);
                list.add(node);
            }
        }
        return list;
    }

    /**
     * Sums the selected count of every size of every color; for one color with sizes of 2 and 1
     * and another with a size of 3, the total is 6.
     */
    private int getCount(List<ColorBean> data) {
        int count = 0;
        ColorBean colorBean;
        for (int i = 0, size = data.size(); i < size; i++) {
            colorBean = data.get(i);
            List<SizeBean> list = colorBean.sizes;
            for (int j = 0, size1 = list.size(); j < size1; j++) {
                count += list.get(j).selectCount;
            }
        }
        return count;
    }

    /**
     * Customer id -1 is passed when no customer is set on the order.
     */
    private void showDiscountSettingDialog(ArrayList<GoodsInfoNode> list) {
        StoreCustomerDo customerDo = viewModel.customerLiveData.getValue();
        DiscountSettingDialog dialog = DiscountSettingDialog
                .newInstance(list, customerDo != null ? customerDo.id : -1L);
        // The first entry updates the open SKU dialog, which fits getInfoNodeList putting the
        // current goods first; totals are recalculated when other cart goods are included or the
        // current one is already selected for billing.
        dialog.setDiscountSettingCall(newData -> {
            this.dialog.updateGoodsInfo(newData.get(0));
            viewModel.saveDiscountSetting(newData);
            if (newData.size() > 1 ||
                    newData.get(0).billingSelect) {
                viewModel.calculateNotify.postValue(null);
            }
        });
        dialog.show(getChildFragmentManager(), dialog.getClass().getSimpleName());
    }
}
