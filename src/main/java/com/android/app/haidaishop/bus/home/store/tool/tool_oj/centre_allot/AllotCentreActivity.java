/*
 * Lists a store's transfer orders in two directions: orders coming into the current store and
 * orders going out of it. Each direction is split across three tabs and has paged lists, count
 * badges and filter popups. A radio pair sets inCheck, and the selected tab then picks one of six
 * list adapters. Each reload goes through initData, which resets paging and the generation
 * counter, clears the visible rows, sends the page and count requests and recolours the filter
 * labels. Filter state lives in two ReqFilterParam objects, one per direction. Row buttons open
 * the in/out, apply or detail screens for a result, and a CODE_UPDATE_ORDER result re-fetches only
 * that row.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.centre_allot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.bus.home.store.adapter.StoreFilterAdapter;
import com.android.app.haidaishop.bus.home.store.entity.FilterData;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.centre_allot.adapter.AllotCentreLsAdapter;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.centre_allot.adapter.RvPwOtherStoreAdapter;
import com.android.app.haidaishop.bus.transfer.ApplyTransferActivity;
import com.android.app.haidaishop.bus.transfer.CopyInTransferActivity;
import com.android.app.haidaishop.bus.transfer.TransferInOutActivity;
import com.android.app.haidaishop.bus.transfer.TransferOrderActivity;
import com.android.app.haidaishop.bus.transfer.bean.RefreshEvent;
import com.android.app.haidaishop.service.base.CustomerUserService;
import com.android.app.haidaishop.service.data.CustomerDeptRelationDo;
import com.android.app.haidaishop.service.data.TransferDo;
import com.android.app.haidaishop.service.data.TransferInStatisticDo;
import com.android.app.haidaishop.service.data.TransferOutStatisticDo;
import com.android.app.haidaishop.service.order.TransferService;
import com.android.app.haidaishop.service.req.TransferInCountReq;
import com.android.app.haidaishop.service.req.TransferOutCountReq;
import com.android.app.haidaishop.service.req.TransferPageReq;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.widget.RefreshHeader;
import com.android.app.haidaishop.widget.statusbar.BarHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the check-change, item-click and item-child-click callbacks itself. setAdapterParam
 * registers this activity on all six list adapters, and Butter Knife routes both radio buttons to
 * onCheckedChanged.
 */
public class AllotCentreActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, OnItemChildClickListener, OnItemClickListener {
    /**
     * Page size sent with every list request. A reply shorter than this ends paging: for example,
     * 7 rows against MAX 10 sets hasNext to false, and changeLoadStatus then calls loadMoreEnd.
     */
    private final int MAX = 10;
    /**
     * Number of the last page requested. It is pre-incremented when a request is built, so after a
     * reset to 0 the first request sends pageNo 1 and the next load-more sends 2. It is shared by
     * both directions and all tabs, which works only because each reload zeroes it.
     */
    private int currPage = 0;
    /**
     * Cleared by the first short page and set back to true only by reSetPartStatus.
     * changeLoadStatus reads it to choose between loadMoreComplete and loadMoreEnd.
     */
    private boolean hasNext = true;
    /**
     * Bumped on every reload; list replies from an earlier reload are dropped.
     */
    private int reqGeneration = 0;
    /**
     * Recoloured by updateFilterLayout: dark while the current direction has an other-store
     * filter, grey when that id is null or -1.
     */
    @BindView(R.id.other_store_text)
    TextView otherStoreText;
    /**
     * Dark while any status, cancel or difference filter of the current direction is active.
     */
    @BindView(R.id.receipts_text)
    TextView receiptsText;
    // requestCode 待办订单修改完成时
    public static final int CODE_UPDATE_ORDER = 1000;
    /**
     * Filter state for one direction. Request builders skip fields that are null, empty or -1. In
     * the incoming param the chosen other store goes into stockOutDeptId; in the outgoing param it
     * goes into stockInDeptId. cancelSel and diffSel feed only the label colour, while canceled
     * and difference carry the values that are actually sent.
     */
    private static class ReqFilterParam {
        private Long stockInDeptId;
        private Long stockOutDeptId;
        /**
         * Statuses to include; an empty list sends no status filter. Replaced by reference in
         * inDiffTypeFix and outDiffTypeFix, and by the popup reset.
         */
        private ArrayList<String> statusEnumList = new ArrayList<>();
        /**
         * True when the cancel section of the popup counted as selected at the last confirm. It is
         * read by updateFilterLayout and passed back unchanged by the other-store and goods
         * updates.
         */
        private boolean cancelSel;
        private String canceled;
        /**
         * Same role as cancelSel, for the difference section.
         */
        private boolean diffSel;
        private String difference;
        /**
         * Goods filter from the goods search result. Both null and -1 mean that no goods filter is
         * sent.
         */
        private Long goodsId;
    }

    /**
     * Hook that adds tab-specific fields to a page request after the shared filters have been
     * copied in. The tabs use it to set orderType; null means the All tab.
     */
    private interface DataReqPutInputListener {
        void fillParam(TransferPageReq.Param paramPut);
    }


    @BindView(R.id.refreshHeader)
    RefreshHeader refreshHeader;
    @BindView(R.id.tv_no_more_data)
    TextView mNoMoreDataTv;
    @BindView(R.id.tabs)
    TabLayout tabs;
    /**
     * List for tab 0. It hosts either the incoming or the outgoing All adapter, and
     * filterDataConfigtShow swaps the two on each reload.
     */
    @BindView(R.id.ls)
    RecyclerView ls;
    /**
     * List for tab 1, shared the same way by the two Self adapters.
     */
    @BindView(R.id.ls_sel)
    RecyclerView ls_self;
    /**
     * List for tab 2, shared by the two Other adapters.
     */
    @BindView(R.id.ls_other)
    RecyclerView ls_other;
    /**
     * Pulling it, or calling autoRefresh, runs the listener set in viewDataBind, which reloads the
     * current direction and tab.
     */
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Its checked state decides the direction in updateFilterLayout, in the receipts click and in
     * onActivityResult. Other code reads inCheck, which onCheckedChanged keeps in step with it.
     */
    @BindView(R.id.callin_ra)
    RadioButton callin_ra;
    @BindView(R.id.callout_ra)
    RadioButton callout_ra;
    @BindView(R.id.apply)
    TextView apply;
    @BindView(R.id.copy)
    TextView copy;
    /**
     * Area below the filters. All four popups take its height, so they are built only after it has
     * been laid out.
     */
    @BindView(R.id.content)
    View content;
    /**
     * Shows the incoming total from each incoming count reply, whichever direction is currently
     * shown.
     */
    @BindView(R.id.callin_count)
    TextView callin_count;
    /**
     * Shows the outgoing total from each outgoing count reply.
     */
    @BindView(R.id.callout_count)
    TextView callout_count;
    /**
     * Divider next to the copy button; both are shown only in outgoing mode.
     */
    @BindView(R.id.copy_interval)
    View copyInterval;
    @BindView(R.id.goods)
    TextView goodsText;
    /**
     * 筛选条件 仓库入库
     */
    private PopupWindow mPwStatusInFilter;
    /**
     * 筛选条件 仓库出库
     */
    private PopupWindow mPwStatusOutFilter;

    /**
     * 仓库入库 本店入库 他店入库
     */
    private PopupWindow mPwOtherStoreSortIn;
    /**
     * 仓库出库 本店直接出库 他店收货
     */
    private PopupWindow mPwOtherStoreSortOut;

    /**
     * 入库中
     */
    private boolean inCheck = true;
    /**
     * Created in viewDataBind before the first filter write or request, and read only through
     * getReqInFilterParam.
     */
    private ReqFilterParam mReqInFilterParam;
    /**
     * Outgoing counterpart, read through getReqOutFilterParam.
     */
    private ReqFilterParam mReqOutFilterParam;

    /**
     * Incoming adapters, one per tab. Each keeps its own rows, so switching tabs does not mix
     * orders.
     */
    private AllotCentreLsAdapter mAllotCentreLsAdapterAll, mAllotCentreLsAdapterSelf, mAllotCentreLsAdapterOther;
    // 出库列表适配器
    private AllotCentreLsAdapter mAllotCentreLsOutAdapterAll, mAllotCentreLsOutAdapterSelf, mAllotCentreLsOutAdapterOther;
    /**
     * Store pickers for the two other-store popups. Both are filled from the same reply in
     * reqOtherStoreInfo.
     */
    private RvPwOtherStoreAdapter mRvPwOtherStoreAdapterIn, mRvPwOtherStoreAdapterOut;


    /**
     * Opens the screen with no extras, so both start positions read as -1 and it starts on the
     * incoming All tab.
     */
    public static void launch(Context mContext) {
        mContext.startActivity(new Intent(mContext, AllotCentreActivity.class));
    }

    /**
     * topPosition picks the direction (0 incoming, 1 outgoing) and position picks the tab. Only
     * the pairs with position 1 or 2 change the start state: for example (1, 2) checks outgoing
     * and then selects tab 2, while (0, 0) leaves the defaults.
     */
    public static void launch(Context mContext,int topPosition,int position) {
        mContext.startActivity(new Intent(mContext, AllotCentreActivity.class).putExtra("topPosition",topPosition).putExtra("position",position));
    }

    @Override
    protected int layoutResource() {
        // Layout holding the radio pair, the filter labels, the tabs and the three lists.
        return R.layout.activity_allot_centre;
    }

    @Override
    protected void viewDataBind(Bundle savedInstanceState) {
        // Sets a white status bar with dark icons before the base class binding runs.
        BarHelper.with(this)
                .setStatusBackgroundColor(getResources().getColor(R.color.white))
                .lightColor();
        super.viewDataBind(savedInstanceState);

        // Each tab gets its own inflated copy of the same layout, with a title and a bottom
        // marker. Only tab 0 starts with a dark title and a visible marker, matching its selected
        // state.
        View tabView_01 = LayoutInflater.from(this).inflate(R.layout.layout_allot_tab_01, null);
        View tabView_02 = LayoutInflater.from(this).inflate(R.layout.layout_allot_tab_01, null);
        View tabView_03 = LayoutInflater.from(this).inflate(R.layout.layout_allot_tab_01, null);
        TextView title1 = tabView_01.findViewById(R.id.title);
        TextView title2 = tabView_02.findViewById(R.id.title);
        TextView title3 = tabView_03.findViewById(R.id.title);

        tabView_01.findViewById(R.id.tab2_bot).setVisibility(View.VISIBLE);
        title1.setText("全部调入(0)");
        title1.setTextColor(getResources().getColor(R.color.color_333333));
        title2.setText("本店申请(0)");
        title2.setTextColor(getResources().getColor(R.color.color_999999));
        title3.setText("他店调入(0)");
        title3.setTextColor(getResources().getColor(R.color.color_999999));
        // Three tabs are added before their custom views are set, because getTabAt returns null
        // for positions that do not exist yet.
        tabs.addTab(tabs.newTab());
        tabs.addTab(tabs.newTab());
        tabs.addTab(tabs.newTab());
        Objects.requireNonNull(tabs.getTabAt(0)).setCustomView(tabView_01);
        Objects.requireNonNull(tabs.getTabAt(1)).setCustomView(tabView_02);
        Objects.requireNonNull(tabs.getTabAt(2)).setCustomView(tabView_03);
        // On selection the tab gets a dark title and its marker, its own list is shown and the
        // other two are hidden, and autoRefresh reloads the data for the new tab through the
        // refresh listener.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView title = Objects.requireNonNull(tab.getCustomView()).findViewById(R.id.title);
                View bot = tab.getCustomView().findViewById(R.id.tab2_bot);
                title.setTextColor(getResources().getColor(R.color.color_333333));
                bot.setVisibility(View.VISIBLE);
                if (tab.getPosition() == 0) {
                    ls.setVisibility(View.VISIBLE);
                    ls_self.setVisibility(View.GONE);
                    ls_other.setVisibility(View.GONE);

                    // The refresh listener reads the selected tab position, which already points
                    // at this tab here, so the reload targets the list that was just made visible.
                    refreshLayout.autoRefresh();


                }
                if (tab.getPosition() == 1) {
                    ls.setVisibility(View.GONE);
                    ls_self.setVisibility(View.VISIBLE);
                    ls_other.setVisibility(View.GONE);

                    refreshLayout.autoRefresh();

                }
                if (tab.getPosition() == 2) {
                    ls.setVisibility(View.GONE);
                    ls_self.setVisibility(View.GONE);
                    ls_other.setVisibility(View.VISIBLE);

                    refreshLayout.autoRefresh();

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView title = Objects.requireNonNull(tab.getCustomView()).findViewById(R.id.title);
                View bot = tab.getCustomView().findViewById(R.id.tab2_bot);
                title.setTextColor(getResources().getColor(R.color.color_999999));
                bot.setVisibility(View.INVISIBLE);
            }

            // Tapping the selected tab again does not reload it.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Must run before the setAdapter calls below and before the posted popup setup, both of
        // which use adapters created here.
        initAdapter();

        // The lists start with the incoming adapters to match inCheck = true.
        // filterDataConfigtShow sets the right adapter again on each reload.
        ls.setLayoutManager(new LinearLayoutManager(this));
        ls.setAdapter(mAllotCentreLsAdapterAll);
        ls_self.setLayoutManager(new LinearLayoutManager(this));
        ls_self.setAdapter(mAllotCentreLsAdapterSelf);
        ls_other.setLayoutManager(new LinearLayoutManager(this));
        ls_other.setAdapter(mAllotCentreLsAdapterOther);

        // Deferred until after layout because getWpHight reads content.getHeight(), which is still
        // 0 before the first layout pass. The popups also attach click listeners to the store
        // adapters that initAdapter has already created.
        content.post(() -> {
            initStatusInFilters();
            initStatusOutFilters();

            initOtherStoreSortIn();
            initOtherStoreSortOut();
        });

        // Both params must exist before the inDiffTypeFix and outDiffTypeFix calls below and
        // before any request reads them.
        mReqInFilterParam = new ReqFilterParam();
        mReqOutFilterParam = new ReqFilterParam();

        // 上部分筛选条件。
        reqOtherStoreInfo();

        // Load-more is switched off on the visible adapter of the current direction before
        // reloading. changeLoadStatus switches it back on for all three adapters of that direction
        // when page 1 arrives.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (inCheck) {
                if (tabs.getSelectedTabPosition() == 0) {
                    mAllotCentreLsAdapterAll.getLoadMoreModule().setEnableLoadMore(false);
                } else if (tabs.getSelectedTabPosition() == 1) {
                    mAllotCentreLsAdapterSelf.getLoadMoreModule().setEnableLoadMore(false);
                } else if(tabs.getSelectedTabPosition() == 2){
                    mAllotCentreLsAdapterOther.getLoadMoreModule().setEnableLoadMore(false);
                }
            } else {
                if (tabs.getSelectedTabPosition() == 0) {
                    mAllotCentreLsOutAdapterAll.getLoadMoreModule().setEnableLoadMore(false);
                } else if (tabs.getSelectedTabPosition() == 1) {
                    mAllotCentreLsOutAdapterSelf.getLoadMoreModule().setEnableLoadMore(false);
                } else if(tabs.getSelectedTabPosition() == 2){
                    mAllotCentreLsOutAdapterOther.getLoadMoreModule().setEnableLoadMore(false);
                }
            }
            // initData also ends the refresh animation straight away, not when the replies arrive.
            initData();

        });

        // Default status set: the first three statuses, which are also the ones the popups show as
        // checked, while FINISH is left out.
        ArrayList<String> sendFilterStatus1 = new ArrayList<>();

        sendFilterStatus1.add("WAIT_STOCK_OUT");
        sendFilterStatus1.add("WAIT_STOCK_IN");
        sendFilterStatus1.add("STOCK_IN");


        // Both directions start filtered to these statuses and to "ENABLE", which the popups also
        // check by default. Both params hold this same list object until a popup confirm or reset
        // replaces it.
        inDiffTypeFix(null, sendFilterStatus1, null, null, "ENABLE", null, null);
        // Both directions start with the same list object. A popup confirm or reset later replaces
        // it by reference for one direction only.
        outDiffTypeFix(null, sendFilterStatus1, null, null, "ENABLE", null, null);

        // Hides the text shown in the pull-down header.
        refreshHeader.getTextView().setVisibility(View.GONE); // 去掉刷新拖拽上部的文本显示

        // Starts the first load. The radio and tab changes below can start further reloads, and
        // reqGeneration makes the list replies from the earlier ones be dropped.
        refreshLayout.autoRefresh();
        // 启动参数：topPosition 0 调入 / 1 调出，position 为要选中的标签
        int positiontop = getIntent().getIntExtra("topPosition", -1);
        // Both extras default to -1 when the screen is opened without them, which matches none of
        // the branches below.
        int positionpo = getIntent().getIntExtra("position", -1);

        // Incoming direction, tab 1. Selecting the tab runs its listener, which reloads that tab.
        if (positiontop==0&&positionpo == 1) {
            // 本店申请
           tabs.getTabAt(1).select();
        }
        // Checking callout_ra runs onCheckedChanged, which sets outgoing mode and reloads before
        // the tab is selected and reloads again.
        if (positiontop==1&&positionpo == 1) {
            // 本店直接调出
            callout_ra.setChecked(true);
            tabs.getTabAt(1).select();

        }
        // Incoming direction, tab 2.
        if (positiontop==0&&positionpo == 2) {
            //他店调入
            tabs.getTabAt(2).select();
        }
        // Outgoing direction, tab 2, selected the same way as the case above.
        if (positiontop==1&&positionpo == 2) {
            //他店申请
            callout_ra.setChecked(true);
            tabs.getTabAt(2).select();
        }
    }


    /**
     * 初始化数据
     */
    private void initData(){
        // Order matters here. The reset clears the current adapter's rows and bumps the generation
        // before page 1 is requested, so old rows and late replies are not added to the new
        // result. The labels are then recoloured from the filter state that the request used.
        reSetPartStatus();
        filterDataConfigtShow();
        updateFilterLayout();
        refreshLayout.finishRefresh();

    }

    private void updateFilterLayout() {

        // Reads the radio button instead of inCheck. Both agree once onCheckedChanged has run.
        boolean isStockIn = callin_ra.isChecked();

        ReqFilterParam reqParam = isStockIn ? getReqInFilterParam() : getReqOutFilterParam();

        // Incoming orders are filtered by their source store and outgoing orders by their
        // destination store. For example, after picking a store in incoming mode, stockOutDeptId
        // holds that store's id and the label turns dark.
        Long depId = isStockIn ? reqParam.stockOutDeptId : reqParam.stockInDeptId;

        // The double negation means active when cancelSel or diffSel is true or the status list is
        // not empty. With the default three statuses the label is dark; after a popup reset, an
        // empty list and both flags false, it is grey.
        boolean isReceiptsChecked = !(!reqParam.cancelSel && !reqParam.diffSel
                && (reqParam.statusEnumList == null || reqParam.statusEnumList.size() == 0));

        otherStoreText.setTextColor(getResources().getColor(depId == null || depId == -1 ? R.color.color_999999 : R.color.color_333333));
        goodsText.setTextColor(getResources().getColor(reqParam.goodsId == null || reqParam.goodsId == -1 ? R.color.color_999999 : R.color.color_333333));
        receiptsText.setTextColor(getResources().getColor(isReceiptsChecked ? R.color.color_333333 : R.color.color_999999));
    }

    /**
     * Fetches the departments related to the current store and gives the same list to both store
     * pickers. It is called at start and again from the incoming popup's unselect action.
     */
    private void reqOtherStoreInfo(){
        RetrofitUtils.createService(CustomerUserService.class)
                .selectDeptById(UserUtils.getCurrStoreId())
                .compose(HttpTransformer.with(this, false))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<List<CustomerDeptRelationDo>>(this) {
                    @Override
                    public void onNext(List<CustomerDeptRelationDo> customerDeptRelationDos) {
                        mRvPwOtherStoreAdapterIn.setData(customerDeptRelationDos);
                        mRvPwOtherStoreAdapterOut.setData(customerDeptRelationDos);
                    }
                });

    }

    private void reqTransferIn(DataReqPutInputListener mDataReqPutInputListener) {
        TransferPageReq transferPageReq = new TransferPageReq();
        // Pre-increment: after reSetPartStatus this sends pageNo 1, and each load-more then sends
        // the next page.
        transferPageReq.pageNo = ++currPage;
        transferPageReq.pageSize = MAX;
        TransferPageReq.Param param = new TransferPageReq.Param();

        // 入参本店为当前门店
        param.stockInDeptId = UserUtils.getCurrStoreId();

        // The current store is always the destination. Only filters that are set are copied, so a
        // null, empty or -1 value leaves that field out of the request.
        ReqFilterParam reqInFilterParamPut = getReqInFilterParam();

        // -1 is the marker written by the popup's unselect action and means no store filter.
        if (reqInFilterParamPut.stockOutDeptId != null && -1 != reqInFilterParamPut.stockOutDeptId) param.stockOutDeptId = reqInFilterParamPut.stockOutDeptId;
        if (reqInFilterParamPut.canceled != null && !TextUtils.isEmpty(reqInFilterParamPut.canceled)) param.canceled = reqInFilterParamPut.canceled;
        if (reqInFilterParamPut.difference != null && !TextUtils.isEmpty(reqInFilterParamPut.difference)) param.difference = reqInFilterParamPut.difference;
        if (reqInFilterParamPut.statusEnumList != null && reqInFilterParamPut.statusEnumList.size() > 0) param.statusEnumList = reqInFilterParamPut.statusEnumList;
        if (reqInFilterParamPut.goodsId != null && -1 != reqInFilterParamPut.goodsId) param.goodsId = reqInFilterParamPut.goodsId;

        // Runs after the shared filters, so the tab hook adds orderType on top of them.
        if (mDataReqPutInputListener != null) mDataReqPutInputListener.fillParam(param);

        transferPageReq.param = param;
        // Captures the generation in force when the request is built, so the reply can be compared
        // after a later reload.
        final int generation = reqGeneration;

        RetrofitUtils.createOrderService(TransferService.class)
                .orderTransferList(transferPageReq)
                .compose(HttpTransformer.with(this, false))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<ArrayList<TransferDo>>(this) {
                    @Override
                    public void onNext(ArrayList<TransferDo> transferDos) {
                        // A reload has happened since this request was sent, so these rows belong
                        // to an older result and are ignored.
                        if (generation != reqGeneration) return;
                        // A page shorter than MAX is treated as the last one. A full page keeps
                        // paging open even if no more rows exist; the next request then comes back
                        // short and closes it.
                        if(transferDos.size() < MAX) hasNext=false;
                        // Updates the load-more state of the current tab's incoming adapter before
                        // the rows are appended.
                        changeLoadStatus(mAllotCentreLsAdapterAll, mAllotCentreLsAdapterSelf, mAllotCentreLsAdapterOther);
                        // Appends to whichever adapter matches the direction and tab at reply
                        // time.
                        filterDataOutPutShow(transferDos);

                        // The background turns grey while rows are shown and transparent when the
                        // list is empty.
                        if (getAdapterData().size() > 0) {
                            refreshHeader.getView().setBackgroundColor(getResources().getColor(R.color.color_efefef));
                            refreshLayout.getLayout().setBackgroundColor(getResources().getColor(R.color.color_efefef));
                        } else {
                            refreshHeader.getView().setBackgroundColor(getResources().getColor(R.color.Transparent));
                            refreshLayout.getLayout().setBackgroundColor(getResources().getColor(R.color.Transparent));
                        }
                    }
                });


    }

    /**
     * 统计调入
     *
     * @param updateAll true同时更新其它two和out
     */
    private void reqTransferInCount(boolean updateAll, boolean isDefCallBack) {

        // Counts incoming orders with the same filters as the list. updateAll set to true also
        // relabels the three tabs and then asks for the outgoing count with updateAll false, so
        // the chain stops after one hop and both badges are refreshed.
        TransferInCountReq transferInCountReq = new TransferInCountReq();
        // Defaults to the current store. A stockInDeptId stored in the incoming filter replaces
        // it.
        transferInCountReq.stockInDeptId = UserUtils.getCurrStoreId();
        ReqFilterParam reqInFilterParamPut = getReqInFilterParam();
        if (reqInFilterParamPut.stockInDeptId != null && -1 != reqInFilterParamPut.stockInDeptId)
            transferInCountReq.stockInDeptId = reqInFilterParamPut.stockInDeptId;

        if (reqInFilterParamPut.stockOutDeptId != null && -1 != reqInFilterParamPut.stockOutDeptId)
            transferInCountReq.stockOutDeptId = reqInFilterParamPut.stockOutDeptId;
        if (reqInFilterParamPut.canceled != null && !TextUtils.isEmpty(reqInFilterParamPut.canceled))
            transferInCountReq.canceled = reqInFilterParamPut.canceled;
        if (reqInFilterParamPut.difference != null && !TextUtils.isEmpty(reqInFilterParamPut.difference))
            transferInCountReq.difference = reqInFilterParamPut.difference;
        if (reqInFilterParamPut.statusEnumList != null && reqInFilterParamPut.statusEnumList.size() > 0)
            transferInCountReq.statusEnumList = reqInFilterParamPut.statusEnumList;
        if (reqInFilterParamPut.goodsId != null && -1 != reqInFilterParamPut.goodsId)
            transferInCountReq.goodsId = reqInFilterParamPut.goodsId;

        RetrofitUtils.createOrderService(TransferService.class)
                .transferSelectInCount(transferInCountReq)
                .compose(HttpTransformer.with(this, false))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<TransferInStatisticDo>(this) {
                    @Override
                    public void onNext(TransferInStatisticDo transferDos) {

                        // The badge is updated on every reply. The tab titles are updated only
                        // when updateAll is set.
                        callin_count.setText(String.valueOf(transferDos.stockInNum));
                        if (!updateAll) return;
                        tab2InShow(transferDos);

                        // Passes false so that reqTransferOutCount updates only its badge and does
                        // not call back here.
                        reqTransferOutCount(false, isDefCallBack);
                    }
                });
    }

    /**
     * 调出列表分页请求
     */
    private void reqTransferOut(DataReqPutInputListener mDataReqPutInputListener) {

        // Mirror of reqTransferIn for outgoing orders: the current store is always the source, and
        // the filter's stockInDeptId, when set, restricts the destination.
        ReqFilterParam reqOutFilterParam = getReqOutFilterParam();

        TransferPageReq transferPageReq = new TransferPageReq();
        // Uses the same shared counter as reqTransferIn, so this is also page 1 right after a
        // reset.
        transferPageReq.pageNo = ++currPage;
        transferPageReq.pageSize = MAX;

        TransferPageReq.Param param = new TransferPageReq.Param();

        param.stockOutDeptId = UserUtils.getCurrStoreId();

        if (reqOutFilterParam.stockInDeptId != null && -1 != reqOutFilterParam.stockInDeptId) param.stockInDeptId = reqOutFilterParam.stockInDeptId;
        if (reqOutFilterParam.canceled != null && !TextUtils.isEmpty(reqOutFilterParam.canceled)) param.canceled = reqOutFilterParam.canceled;
        if (reqOutFilterParam.difference != null && !TextUtils.isEmpty(reqOutFilterParam.difference)) param.difference = reqOutFilterParam.difference;
        if (reqOutFilterParam.statusEnumList != null && reqOutFilterParam.statusEnumList.size() > 0) param.statusEnumList = reqOutFilterParam.statusEnumList;
        if (reqOutFilterParam.goodsId != null && -1 != reqOutFilterParam.goodsId) param.goodsId = reqOutFilterParam.goodsId;

        // Tab hook for the outgoing tabs: tab 1 sends ORDERTYPE[0] and tab 2 sends ORDERTYPE[1],
        // the reverse of the incoming mapping.
        if (mDataReqPutInputListener != null) mDataReqPutInputListener.fillParam(param);

        transferPageReq.param = param;
        // Same generation check as reqTransferIn, against the same counter.
        final int generation = reqGeneration;

        RetrofitUtils.createOrderService(TransferService.class)
                .orderTransferList(transferPageReq)
                .compose(HttpTransformer.with(this, false))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<ArrayList<TransferDo>>(this) {
                    @Override
                    public void onNext(ArrayList<TransferDo> transferDos) {
                        // Drops replies from before the last reload.
                        if (generation != reqGeneration) return;
                        // Short page ends paging, as on the incoming side.
                        if(transferDos.size() < MAX) hasNext=false;
                        // Passes the outgoing adapters, so only those have load-more completed,
                        // ended or re-enabled.
                        changeLoadStatus(mAllotCentreLsOutAdapterAll, mAllotCentreLsOutAdapterSelf, mAllotCentreLsOutAdapterOther);
                        filterDataOutPutShow(transferDos);

                        // Same background rule as the incoming reply: grey with rows, transparent
                        // when empty.
                        if (getAdapterData().size() > 0) {
                            refreshHeader.getView().setBackgroundColor(getResources().getColor(R.color.color_efefef));
                            refreshLayout.getLayout().setBackgroundColor(getResources().getColor(R.color.color_efefef));
                        } else {
                            refreshHeader.getView().setBackgroundColor(getResources().getColor(R.color.Transparent));
                            refreshLayout.getLayout().setBackgroundColor(getResources().getColor(R.color.Transparent));
                        }

                    }
                });
    }

    /**
     * 统计调出
     *
     * @param updateAll true同时更新调入统计
     */
    private void reqTransferOutCount(boolean updateAll, boolean isDefCallBack) {

        // Counts outgoing orders with the outgoing filters. With updateAll set it relabels the
        // tabs and then refreshes the incoming badge once.
        TransferOutCountReq transferOutCountReq = new TransferOutCountReq();
        // Defaults to the current store as source. A stockOutDeptId stored in the outgoing filter
        // replaces it.
        transferOutCountReq.stockOutDeptId = UserUtils.getCurrStoreId();

        ReqFilterParam reqOutFilterParamPut = getReqOutFilterParam();

        if (reqOutFilterParamPut.stockInDeptId != null && -1 != reqOutFilterParamPut.stockInDeptId)
            transferOutCountReq.stockInDeptId = reqOutFilterParamPut.stockInDeptId;

        if (reqOutFilterParamPut.stockOutDeptId != null && -1 != reqOutFilterParamPut.stockOutDeptId)
            transferOutCountReq.stockOutDeptId = reqOutFilterParamPut.stockOutDeptId;
        if (reqOutFilterParamPut.canceled != null && !TextUtils.isEmpty(reqOutFilterParamPut.canceled))
            transferOutCountReq.canceled = reqOutFilterParamPut.canceled;
        if (reqOutFilterParamPut.difference != null && !TextUtils.isEmpty(reqOutFilterParamPut.difference))
            transferOutCountReq.difference = reqOutFilterParamPut.difference;
        if (reqOutFilterParamPut.statusEnumList != null && reqOutFilterParamPut.statusEnumList.size() > 0)
            transferOutCountReq.statusEnumList = reqOutFilterParamPut.statusEnumList;
        if (reqOutFilterParamPut.goodsId != null && -1 != reqOutFilterParamPut.goodsId)
            transferOutCountReq.goodsId = reqOutFilterParamPut.goodsId;

        RetrofitUtils.createOrderService(TransferService.class)
                .transferSelectOutCount(transferOutCountReq)
                .compose(HttpTransformer.with(this, false))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<TransferOutStatisticDo>(this) {
                    @Override
                    public void onNext(TransferOutStatisticDo transferDos) {

                        // Outgoing badge, updated on every reply.
                        callout_count.setText(String.valueOf(transferDos.stockOutNum));
                        if (!updateAll) return;
                        tab2OutShow(transferDos);

                        // false stops the chain after the incoming badge has been updated.
                        reqTransferInCount(false, isDefCallBack);
                    }
                });
    }

    /**
     * 调入 tab2 标题更新
     */
    private void tab2InShow(TransferInStatisticDo transferDos) {
        // Writes the incoming wording and counts into the three tab titles. A null argument writes
        // zeros, which onCheckedChanged uses to clear the old direction's counts until the count
        // reply arrives.
        View tabView_01 = Objects.requireNonNull(tabs.getTabAt(0)).getCustomView();
        View tabView_02 = Objects.requireNonNull(tabs.getTabAt(1)).getCustomView();
        View tabView_03 = Objects.requireNonNull(tabs.getTabAt(2)).getCustomView();

        // Tab 0 shows the total, tab 1 the count matching the tab's ORDERTYPE[1] list, and tab 2
        // the direct count.
        int allNum = transferDos == null ? 0 : transferDos.stockInNum.intValue();
        int selfNum = transferDos == null ? 0 : transferDos.applyStockInNum.intValue();
        int enNum = transferDos == null ? 0 : transferDos.directStockInNum.intValue();


        ((TextView) Objects.requireNonNull(tabView_01).findViewById(R.id.title)).setText("全部调入(" + allNum + ")");
        ((TextView) Objects.requireNonNull(tabView_02).findViewById(R.id.title)).setText("本店申请(" + selfNum + ")");
        ((TextView) Objects.requireNonNull(tabView_03).findViewById(R.id.title)).setText("他店调入(" + enNum + ")");

    }

    /**
     * 调出 tab2 标题更新
     */
    private void tab2OutShow(TransferOutStatisticDo transferDos) {
        // Outgoing titles. A null argument writes zeros here too.
        View tabView_01 = Objects.requireNonNull(tabs.getTabAt(0)).getCustomView();
        View tabView_02 = Objects.requireNonNull(tabs.getTabAt(1)).getCustomView();
        View tabView_03 = Objects.requireNonNull(tabs.getTabAt(2)).getCustomView();

        // On the outgoing side tab 1 takes the direct count and tab 2 the apply count, matching
        // the reversed orderType mapping of the outgoing tabs.
        int allNum = transferDos == null ? 0 : transferDos.stockOutNum.intValue();
        int selfNum = transferDos == null ? 0 : transferDos.directStockOutNum.intValue();
        int enNum = transferDos == null ? 0 : transferDos.applyStockOutNum.intValue();


        ((TextView) Objects.requireNonNull(tabView_01).findViewById(R.id.title)).setText("全部调出(" + allNum + ")");
        ((TextView) Objects.requireNonNull(tabView_02).findViewById(R.id.title)).setText("直接调出(" + selfNum + ")");
        ((TextView) Objects.requireNonNull(tabView_03).findViewById(R.id.title)).setText("他店申请(" + enNum + ")");

    }

    /**
     * Handles the back button, the three filter labels, the apply and copy buttons and the goods
     * search.
     */
    @OnClick({R.id.back, R.id.other_store, R.id.receipts, R.id.apply,
            R.id.copy,R.id.goods})
    @Override
    public void onClick(View view) {
        // Lets the base class see every click first.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.other_store:
                // Shows the other-store popup of the current direction and closes the other one.
                // Returns early when the matching popup is already open.
                if (inCheck) {
                    if (mPwOtherStoreSortIn.isShowing()) return;
                    mPwOtherStoreSortOut.dismiss();
                    mPwOtherStoreSortIn.showAsDropDown(view);
                } else {
                    if (mPwOtherStoreSortOut.isShowing()) return;
                    mPwOtherStoreSortIn.dismiss();
                    mPwOtherStoreSortOut.showAsDropDown(view);
                }
                break;
            case R.id.receipts:
                // Chooses the status popup from the radio buttons, each shown only if it is not
                // already open.
                if (callin_ra.isChecked()) {
                    if (!mPwStatusInFilter.isShowing()) {
                        mPwStatusInFilter.showAsDropDown(view);
                    }
                }
                if (callout_ra.isChecked()) {
                    if (!mPwStatusOutFilter.isShowing()) {
                        mPwStatusOutFilter.showAsDropDown(view);
                    }
                }
                break;
            case R.id.apply:
                // The type extra tells the apply screen which direction to open in.
                if (inCheck) {
                    // TYPE_APPLY_IN opens the apply screen for the in direction, TYPE_DIRECT_OUT for
                    // the out direction.
                    startActivity(new Intent(this, ApplyTransferActivity.class).putExtra("type",ApplyTransferActivity.TYPE_APPLY_IN));
                } else {
                    startActivity(new Intent(this, ApplyTransferActivity.class).putExtra("type",ApplyTransferActivity.TYPE_DIRECT_OUT));
                }
                break;
            case R.id.copy:
                // The copy button is shown only in outgoing mode.
                startActivity(new Intent(this, CopyInTransferActivity.class));
                break;
            case R.id.goods:
                // Request code 16 is matched in onActivityResult, together with result code 16, to
                // read the chosen goods id.
                GoodSearchActivity.launchForResu(this,16);
                break;
        }
    }

    @OnCheckedChanged({R.id.callin_ra, R.id.callout_ra})
    @Override
    public void onCheckedChanged(CompoundButton v, boolean isChecked) {

        // The checked radio label is drawn bold and the unchecked one is not. Only the check event
        // switches the mode and reloads.
        TextPaint paint = v.getPaint();
        if (isChecked) {
            paint.setFakeBoldText(true);
            // Incoming mode: apply-request wording, copy button hidden, tab titles zeroed with the
            // incoming wording.
            if (v.getId() == R.id.callin_ra) {
                apply.setText("向他店申请调拨");
                copy.setVisibility(View.GONE);
                copyInterval.setVisibility(View.GONE);
                inCheck = true;
                tab2InShow(null);
            }
            // Outgoing mode: direct-send wording, copy button shown, tab titles zeroed with the
            // outgoing wording.
            if (v.getId() == R.id.callout_ra) {
                apply.setText("直接向他店调出");
                copy.setVisibility(View.VISIBLE);
                copyInterval.setVisibility(View.VISIBLE);
                inCheck = false;
                tab2OutShow(null);
            }
            // Reloads directly instead of through autoRefresh, so the load-more disabling done in
            // the refresh listener is skipped here.
            initData();
        } else {
            paint.setFakeBoldText(false);

        }

    }

    /**
     * 按当前调入/调出及所选标签请求列表和统计
     */
    private void filterDataConfigtShow() {
        // Each list view is shared by an incoming and an outgoing adapter, so every branch sets
        // the correct adapter before requesting. The All tab sends no orderType, and the counts
        // run with updateAll set so that the titles and both badges are refreshed.
        if (inCheck) {
            if (tabs.getSelectedTabPosition() == 0) {
                ls.setAdapter(mAllotCentreLsAdapterAll);
                reqTransferIn(null);
                reqTransferInCount(true, true);
            }
            if (tabs.getSelectedTabPosition() == 1) {
                ls_self.setAdapter(mAllotCentreLsAdapterSelf);
                // Incoming tab 1 requests ORDERTYPE[1]; initAdapter's load-more listener uses the
                // same value so that later pages match.
                reqTransferIn(param -> param.orderType = TransferPageReq.ORDERTYPE[1]);
                reqTransferInCount(true, false);
            }
            if (tabs.getSelectedTabPosition() == 2) {
                ls_other.setAdapter(mAllotCentreLsAdapterOther);
                // Incoming tab 2 requests ORDERTYPE[0].
                reqTransferIn(param -> param.orderType = TransferPageReq.ORDERTYPE[0]);
                reqTransferInCount(true, false);
            }
        } else {
            if (tabs.getSelectedTabPosition() == 0) {
                ls.setAdapter(mAllotCentreLsOutAdapterAll);
                reqTransferOut(null);
                reqTransferOutCount(true, true);
            }
            if (tabs.getSelectedTabPosition() == 1) {

                ls_self.setAdapter(mAllotCentreLsOutAdapterSelf);
                // Outgoing tab 1 requests ORDERTYPE[0]; the order is reversed from the incoming
                // side.
                reqTransferOut(param -> param.orderType = TransferPageReq.ORDERTYPE[0]);
                reqTransferOutCount(true, false);

            }
            if (tabs.getSelectedTabPosition() == 2) {
                ls_other.setAdapter(mAllotCentreLsOutAdapterOther);
                reqTransferOut(param -> param.orderType = TransferPageReq.ORDERTYPE[1]);
                reqTransferOutCount(true, false);
            }
        }
    }

    /**
     * 数据输出到当前列表
     */
    private void filterDataOutPutShow(ArrayList<TransferDo> transferDos) {
        // Appends rather than replaces: page 1 lands in a list just emptied by reSetPartStatus,
        // and later pages add to the rows already shown.
        if (inCheck) {
            if (tabs.getSelectedTabPosition() == 0) {
                mAllotCentreLsAdapterAll.addData(transferDos);
            }
            if (tabs.getSelectedTabPosition() == 1) {
                mAllotCentreLsAdapterSelf.addData(transferDos);
            }
            if (tabs.getSelectedTabPosition() == 2) {
                mAllotCentreLsAdapterOther.addData(transferDos);
            }
        } else {
            if (tabs.getSelectedTabPosition() == 0) {
                mAllotCentreLsOutAdapterAll.addData(transferDos);
            }
            if (tabs.getSelectedTabPosition() == 1) {
                mAllotCentreLsOutAdapterSelf.addData(transferDos);
            }
            if (tabs.getSelectedTabPosition() == 2) {
                mAllotCentreLsOutAdapterOther.addData(transferDos);
            }
        }
    }

    /**
     * 初始化调入 筛选条件
     */
    private void initStatusInFilters() {

        // Builds the incoming filter popup with three grids of three columns: four statuses, two
        // cancel states and two difference states. Each grid's adapter is given a different type
        // code.
        mPwStatusInFilter = new PopupWindow();
        mPwStatusInFilter.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Uses the content height, which is valid because this runs from content.post after
        // layout.
        mPwStatusInFilter.setHeight(getWpHight());

        View wp = LayoutInflater.from(this).inflate(R.layout.layout_allot_filter_sort, null);
        RecyclerView rece_status = wp.findViewById(R.id.rece_status);
        RecyclerView rece_cancel = wp.findViewById(R.id.rece_cancel);
        RecyclerView rece_diff = wp.findViewById(R.id.rece_diff);

        StoreFilterAdapter storeFilterAdapter_status = new StoreFilterAdapter(1);
        StoreFilterAdapter storeFilterAdapter_cancel = new StoreFilterAdapter(2);
        StoreFilterAdapter storeFilterAdapter_diff = new StoreFilterAdapter(4);

        rece_status.setLayoutManager(new GridLayoutManager(rece_status.getContext(), 3, RecyclerView.VERTICAL, false));
        rece_status.setAdapter(storeFilterAdapter_status);

        rece_cancel.setLayoutManager(new GridLayoutManager(rece_cancel.getContext(), 3, RecyclerView.VERTICAL, false));
        rece_cancel.setAdapter(storeFilterAdapter_cancel);

        rece_diff.setLayoutManager(new GridLayoutManager(rece_diff.getContext(), 3, RecyclerView.VERTICAL, false));
        rece_diff.setAdapter(storeFilterAdapter_diff);

        mPwStatusInFilter.setContentView(wp);
        // Focusable and outside-touchable with a background drawable, so a tap outside closes the
        // popup.
        mPwStatusInFilter.setFocusable(true);
        mPwStatusInFilter.setOutsideTouchable(true);
        mPwStatusInFilter.setBackgroundDrawable(new ColorDrawable(0x00));


        // One FilterData object feeds all three grids, and each adapter shows its own section. The
        // defaults check the first three statuses and ENABLE, matching the initial filter set in
        // viewDataBind.
        FilterData filterData = new FilterData();
        ArrayList<FilterData.Status> status = new ArrayList<>();
        status.add(new FilterData.Status("待对方调出", "WAIT_STOCK_OUT", "0", true));
        status.add(new FilterData.Status("已出待入库", "WAIT_STOCK_IN", "1", true));
        status.add(new FilterData.Status("已入库待完成", "STOCK_IN", "0", true));
        status.add(new FilterData.Status("已完成", "FINISH", "1", false));
        filterData.setStatus(status);
        storeFilterAdapter_status.setData(filterData);

        ArrayList<FilterData.Cancel> cancels = new ArrayList<>();
        cancels.add(new FilterData.Cancel("正常", "ENABLE", true));
        cancels.add(new FilterData.Cancel("已撤销", "CANCELED", false));
        filterData.setCancel(cancels);
        storeFilterAdapter_cancel.setData(filterData);

        ArrayList<FilterData.Diff> diffs = new ArrayList<>();
        diffs.add(new FilterData.Diff("有差异", "DIFFERENCE", false));
        diffs.add(new FilterData.Diff("无差异", "NO_DIFFERENCE", false));
        filterData.setDiffs(diffs);
        storeFilterAdapter_diff.setData(filterData);

        // Unchecks every box and empties the incoming filter, including the other-store and goods
        // ids. It does not reload or close the popup; the cleared state is sent at the next
        // reload. cancelSel and diffSel keep their values.
        wp.findViewById(R.id.user_reset).setOnClickListener(v -> {

            ArrayList<FilterData.Status> status1 = filterData.getStatus();
            ArrayList<FilterData.Cancel> cancel1 = filterData.getCancel();
            ArrayList<FilterData.Diff> diff1 = filterData.getDiffs();

            status1.get(0).setCheck(false);
            status1.get(1).setCheck(false);
            status1.get(2).setCheck(false);
            status1.get(3).setCheck(false);

            diff1.get(0).setCheck(false);
            diff1.get(1).setCheck(false);

            cancel1.get(0).setCheck(false);
            cancel1.get(1).setCheck(false);

            storeFilterAdapter_status.setData(filterData);
            storeFilterAdapter_cancel.setData(filterData);
            storeFilterAdapter_diff.setData(filterData);

            // 重置筛选
            ReqFilterParam reqInFilterParam = getReqInFilterParam();

            reqInFilterParam.canceled = null;
            reqInFilterParam.goodsId = null;
            // A fresh empty list, so the object shared with the outgoing param at start is not
            // changed.
            reqInFilterParam.statusEnumList = new ArrayList<>();
            reqInFilterParam.difference = null;
            reqInFilterParam.stockInDeptId = null;
            reqInFilterParam.stockOutDeptId = null;

        });

        wp.findViewById(R.id.user_cancel).setOnClickListener(v -> mPwStatusInFilter.dismiss());

        // Confirm builds the status list from the checked boxes in display order. For example,
        // with only the first and fourth checked it sends WAIT_STOCK_OUT and FINISH.
        wp.findViewById(R.id.user_ok).setOnClickListener(v -> {

            ArrayList<?> status1 = storeFilterAdapter_status.getData();
            ArrayList<?> cancel1 = storeFilterAdapter_cancel.getData();
            ArrayList<?> diff1 = storeFilterAdapter_diff.getData();


            ArrayList<String> sendFilterStatus1 = new ArrayList<>();

            for (int i = 0; i < status1.size(); i++) {
                FilterData.Status status_i = (FilterData.Status) status1.get(i);
                if (status_i.isCheck()) {
                    sendFilterStatus1.add(status_i.getStatus());
                }
            }
            // 差异 是否有
            if (((FilterData.Diff) diff1.get(0)).isCheck() == ((FilterData.Diff) diff1.get(1)).isCheck()) {
                inDiffTypeFix(null, sendFilterStatus1, null, ((FilterData.Diff) diff1.get(0)).isCheck(), null, null, null);
            } else if (((FilterData.Diff) diff1.get(0)).isCheck()) {
                inDiffTypeFix(null, sendFilterStatus1, null, true, null, ((FilterData.Diff) diff1.get(0)).getStatus(), null);
            } else if (((FilterData.Diff) diff1.get(1)).isCheck()) {
                inDiffTypeFix(null, sendFilterStatus1, null, true, null, ((FilterData.Diff) diff1.get(1)).getStatus(), null);
            }
            // 是否撤销
            if (((FilterData.Cancel) cancel1.get(0)).isCheck() && ((FilterData.Cancel) cancel1.get(1)).isCheck()) {
                // inDiffTypeFix always overwrites canceled and difference, so these calls pass the
                // difference just stored back in to keep it. Both boxes checked sends no cancel
                // value. With neither checked no call is made: canceled stays null from the call
                // above and cancelSel keeps its old value.
                inDiffTypeFix(null, sendFilterStatus1, ((FilterData.Cancel) cancel1.get(0)).isCheck(), getReqInFilterParam().diffSel, null, getReqInFilterParam().difference, null);
            } else if (((FilterData.Cancel) cancel1.get(0)).isCheck()) {
                inDiffTypeFix(null, sendFilterStatus1, true, getReqInFilterParam().diffSel, ((FilterData.Cancel) cancel1.get(0)).getStatus(), getReqInFilterParam().difference, null);
            } else if (((FilterData.Cancel) cancel1.get(1)).isCheck()) {
                inDiffTypeFix(null, sendFilterStatus1, true, getReqInFilterParam().diffSel, ((FilterData.Cancel) cancel1.get(1)).getStatus(), getReqInFilterParam().difference, null);
            }

            // Reloads with the new filter, then closes the popup.
            refreshLayout.autoRefresh();

            mPwStatusInFilter.dismiss();

        });

    }

    /**
     * 初始化调出 状态
     */
    private void initStatusOutFilters() {

        // Outgoing filter popup, built the same way as the incoming one but with its own labels
        // and its own FilterData.
        mPwStatusOutFilter = new PopupWindow();
        mPwStatusOutFilter.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPwStatusOutFilter.setHeight(getWpHight());

        View wp = LayoutInflater.from(this).inflate(R.layout.layout_allot_filter_sort, null);
        RecyclerView rece_status = wp.findViewById(R.id.rece_status);
        RecyclerView rece_cancel = wp.findViewById(R.id.rece_cancel);
        RecyclerView rece_diff = wp.findViewById(R.id.rece_diff);

        StoreFilterAdapter storeFilterAdapter_status = new StoreFilterAdapter(1);
        StoreFilterAdapter storeFilterAdapter_cancel = new StoreFilterAdapter(2);
        StoreFilterAdapter storeFilterAdapter_diff = new StoreFilterAdapter(4);

        rece_status.setLayoutManager(new GridLayoutManager(rece_status.getContext(), 3, RecyclerView.VERTICAL, false));
        rece_status.setAdapter(storeFilterAdapter_status);

        rece_cancel.setLayoutManager(new GridLayoutManager(rece_cancel.getContext(), 3, RecyclerView.VERTICAL, false));
        rece_cancel.setAdapter(storeFilterAdapter_cancel);

        rece_diff.setLayoutManager(new GridLayoutManager(rece_diff.getContext(), 3, RecyclerView.VERTICAL, false));
        rece_diff.setAdapter(storeFilterAdapter_diff);

        mPwStatusOutFilter.setContentView(wp);
        mPwStatusOutFilter.setFocusable(true);
        mPwStatusOutFilter.setOutsideTouchable(true);
        mPwStatusOutFilter.setBackgroundDrawable(new ColorDrawable(0x00));


        // Defaults again check the first three statuses and ENABLE, matching the initial outgoing
        // filter.
        FilterData filterData = new FilterData();
        ArrayList<FilterData.Status> status = new ArrayList<>();
        status.add(new FilterData.Status("待出库", "WAIT_STOCK_OUT", "0", true));
        status.add(new FilterData.Status("已出对方待收", "WAIT_STOCK_IN", "1", true));
        status.add(new FilterData.Status("已收待完成", "STOCK_IN", "0", true));
        status.add(new FilterData.Status("已完成", "FINISH", "1", false));
        filterData.setStatus(status);
        storeFilterAdapter_status.setData(filterData);

        ArrayList<FilterData.Cancel> cancels = new ArrayList<>();
        cancels.add(new FilterData.Cancel("正常", "ENABLE", true));
        cancels.add(new FilterData.Cancel("已撤销", "CANCELED", false));
        filterData.setCancel(cancels);
        storeFilterAdapter_cancel.setData(filterData);

        ArrayList<FilterData.Diff> diffs = new ArrayList<>();
        diffs.add(new FilterData.Diff("有差异", "DIFFERENCE", false));
        diffs.add(new FilterData.Diff("无差异", "NO_DIFFERENCE", false));
        filterData.setDiffs(diffs);
        storeFilterAdapter_diff.setData(filterData);



        // Same reset as the incoming popup, applied to the outgoing filter.
        wp.findViewById(R.id.user_reset).setOnClickListener(v -> {

            ArrayList<FilterData.Status> status1 = filterData.getStatus();
            ArrayList<FilterData.Cancel> cancel1 = filterData.getCancel();
            ArrayList<FilterData.Diff> diff1 = filterData.getDiffs();

            status1.get(0).setCheck(false);
            status1.get(1).setCheck(false);
            status1.get(2).setCheck(false);
            status1.get(3).setCheck(false);

            diff1.get(0).setCheck(false);
            diff1.get(1).setCheck(false);

            cancel1.get(0).setCheck(false);
            cancel1.get(1).setCheck(false);

            storeFilterAdapter_status.setData(filterData);
            storeFilterAdapter_cancel.setData(filterData);
            storeFilterAdapter_diff.setData(filterData);

            ReqFilterParam reqOutFilterParam = getReqOutFilterParam();

            reqOutFilterParam.canceled = null;
            reqOutFilterParam.goodsId = null;
            reqOutFilterParam.statusEnumList = new ArrayList<>();
            reqOutFilterParam.difference = null;
            reqOutFilterParam.stockInDeptId = null;
            reqOutFilterParam.stockOutDeptId = null;
        });

        wp.findViewById(R.id.user_cancel).setOnClickListener(v -> mPwStatusOutFilter.dismiss());

        // Confirm for the outgoing filter. It collects the checked statuses the same way as the
        // incoming popup.
        wp.findViewById(R.id.user_ok).setOnClickListener(v -> {

            ArrayList<?> status1 = storeFilterAdapter_status.getData();
            ArrayList<?> cancel1 = storeFilterAdapter_cancel.getData();
            ArrayList<?> diff1 = storeFilterAdapter_diff.getData();


            ArrayList<String> sendFilterStatus1 = new ArrayList<>();

            for (int i = 0; i < status1.size(); i++) {
                FilterData.Status status_i = (FilterData.Status) status1.get(i);
                if (status_i.isCheck()) {
                    sendFilterStatus1.add(status_i.getStatus());
                }
            }
            // 差异 是否有
            if (((FilterData.Diff) diff1.get(0)).isCheck() && ((FilterData.Diff) diff1.get(1)).isCheck()) {
                outDiffTypeFix(null, sendFilterStatus1, null, true, null, null, null);
            } else if (((FilterData.Diff) diff1.get(0)).isCheck()) {
                outDiffTypeFix(null, sendFilterStatus1, null, true, null, ((FilterData.Diff) diff1.get(0)).getStatus(), null);
            } else if (((FilterData.Diff) diff1.get(1)).isCheck()) {
                outDiffTypeFix(null, sendFilterStatus1, null, true, null, ((FilterData.Diff) diff1.get(1)).getStatus(), null);
            } else {
                outDiffTypeFix(null, sendFilterStatus1, null, false, null, null, null);
            }
            // 是否撤销
            if (((FilterData.Cancel) cancel1.get(0)).isCheck() && ((FilterData.Cancel) cancel1.get(1)).isCheck()) {
                outDiffTypeFix(null, sendFilterStatus1, true, getReqOutFilterParam().diffSel, null, getReqOutFilterParam().difference, null);
            } else if (((FilterData.Cancel) cancel1.get(0)).isCheck()) {
                outDiffTypeFix(null, sendFilterStatus1, true, getReqOutFilterParam().diffSel, ((FilterData.Cancel) cancel1.get(0)).getStatus(), getReqOutFilterParam().difference, null);
            } else if (((FilterData.Cancel) cancel1.get(1)).isCheck()) {
                outDiffTypeFix(null, sendFilterStatus1, true, getReqOutFilterParam().diffSel, ((FilterData.Cancel) cancel1.get(1)).getStatus(), getReqOutFilterParam().difference, null);
            } else {
                outDiffTypeFix(null, sendFilterStatus1, false, getReqOutFilterParam().diffSel, null, getReqOutFilterParam().difference, null);
            }

            // Reload, then close.
            refreshLayout.autoRefresh();

            mPwStatusOutFilter.dismiss();

        });

    }

    /**
     * 获取它的高度
     */
    private int getWpHight() {
        // The returned height is content.getHeight(), so each popup is as tall as the content
        // area.
        int[] loc = new int[2];
        content.getLocationOnScreen(loc);
        return content.getHeight();
    }

    /**
     * 入库 ---菜单
     */
    private void initOtherStoreSortIn() {
        // Builds the incoming store popup.
        mPwOtherStoreSortIn = new PopupWindow();
        mPwOtherStoreSortIn.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPwOtherStoreSortIn.setHeight(getWpHight());

        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_allot_centre_other_store_filter, null);

        mPwOtherStoreSortIn.setContentView(contentView);
        mPwOtherStoreSortIn.setFocusable(true);
        mPwOtherStoreSortIn.setOutsideTouchable(true);
        mPwOtherStoreSortIn.setBackgroundDrawable(new ColorDrawable(0x00));

        // A local list that shadows the field of the same name; it lives inside the popup layout.
        RecyclerView ls = contentView.findViewById(R.id.ls);
        ls.setLayoutManager(new LinearLayoutManager(this));
        // Picking a store stores its id as the incoming source filter. All other filter values are
        // passed back unchanged; status null keeps the list. The screen then reloads and the popup
        // closes.
        mRvPwOtherStoreAdapterIn.setmOnItemClickListener(id -> {
            inDiffTypeFix(id, null, getReqInFilterParam().cancelSel, getReqInFilterParam().diffSel, getReqInFilterParam().canceled, getReqInFilterParam().difference, null);
            refreshLayout.autoRefresh();
            mPwOtherStoreSortIn.dismiss();
        });
        ls.setAdapter(mRvPwOtherStoreAdapterIn);

        // Unselect stores -1, which requests skip and which greys the label. It also fetches the
        // store list again before reloading.
        contentView.findViewById(R.id.unsel).setOnClickListener(v -> {
            inDiffTypeFix(-1L, null, getReqInFilterParam().cancelSel, getReqInFilterParam().diffSel, getReqInFilterParam().canceled, getReqInFilterParam().difference, null);
            reqOtherStoreInfo();
            refreshLayout.autoRefresh();
            mPwOtherStoreSortIn.dismiss();
        });

    }


    /**
     * 出库 ---菜单
     */
    private void initOtherStoreSortOut() {

        // Outgoing store popup, built the same way.
        mPwOtherStoreSortOut = new PopupWindow();
        mPwOtherStoreSortOut.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPwOtherStoreSortOut.setHeight(getWpHight());

        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_allot_centre_other_store_filter, null);

        mPwOtherStoreSortOut.setContentView(contentView);
        mPwOtherStoreSortOut.setFocusable(true);
        mPwOtherStoreSortOut.setOutsideTouchable(true);
        mPwOtherStoreSortOut.setBackgroundDrawable(new ColorDrawable(0x00));

        RecyclerView ls = contentView.findViewById(R.id.ls);
        ls.setLayoutManager(new LinearLayoutManager(this));
        // The picked id goes into the outgoing param's stockInDeptId, the destination filter.
        mRvPwOtherStoreAdapterOut.setmOnItemClickListener(id -> {
            outDiffTypeFix(id, null, getReqOutFilterParam().cancelSel, getReqOutFilterParam().diffSel, getReqOutFilterParam().canceled, getReqOutFilterParam().difference, null);
            refreshLayout.autoRefresh();
            mPwOtherStoreSortOut.dismiss();
        });
        ls.setAdapter(mRvPwOtherStoreAdapterOut);

        // -1 clears the outgoing store filter. Unlike the incoming popup, this does not fetch the
        // store list again.
        contentView.findViewById(R.id.unsel).setOnClickListener(v -> {
            outDiffTypeFix(-1L, null, getReqOutFilterParam().cancelSel, getReqOutFilterParam().diffSel, getReqOutFilterParam().canceled, getReqOutFilterParam().difference, null);
            refreshLayout.autoRefresh();
            mPwOtherStoreSortOut.dismiss();
        });

    }

    /**
     * 更新调入筛选参数，为 null 的参数保持原值（canceled、difference 除外）
     */
    private void inDiffTypeFix(Long stockDeptId, ArrayList<String> statusEnumList, Boolean cancelSel, Boolean diffSel, String canceled, String difference, Long goodsId) {
        // Null keeps the stored value for the store id, status list, goods id and both flags, but
        // canceled and difference are always assigned. Callers that only change one field
        // therefore pass the current canceled and difference back in. The store id goes into
        // stockOutDeptId here.
        ReqFilterParam reqInFilterParam = getReqInFilterParam();

        if (stockDeptId != null) reqInFilterParam.stockOutDeptId = stockDeptId;
        // Stores the caller's list by reference, without copying it.
        if (statusEnumList != null) reqInFilterParam.statusEnumList = statusEnumList;
        reqInFilterParam.canceled = canceled;
        reqInFilterParam.difference = difference;
        if (goodsId != null) reqInFilterParam.goodsId = goodsId;
        if (cancelSel != null) reqInFilterParam.cancelSel = cancelSel;
        if (diffSel != null) reqInFilterParam.diffSel = diffSel;
    }

    /**
     * 更新调出筛选参数，为 null 的参数保持原值（canceled、difference 除外）
     */
    private void outDiffTypeFix(Long stockDeptId, ArrayList<String> statusEnumList, Boolean cancelSel, Boolean diffSel, String canceled, String difference, Long goodsId) {
        // Same rules as inDiffTypeFix, except the store id goes into stockInDeptId, the
        // destination of outgoing orders.
        ReqFilterParam reqOutFilterParam = getReqOutFilterParam();
        if (stockDeptId != null) reqOutFilterParam.stockInDeptId = stockDeptId;
        if (statusEnumList != null) reqOutFilterParam.statusEnumList = statusEnumList;
        reqOutFilterParam.canceled = canceled;
        reqOutFilterParam.difference = difference;
        if (goodsId != null) reqOutFilterParam.goodsId = goodsId;
        if (cancelSel != null) reqOutFilterParam.cancelSel = cancelSel;
        if (diffSel != null) reqOutFilterParam.diffSel = diffSel;
    }

    private ReqFilterParam getReqInFilterParam() {
        return mReqInFilterParam;
    }

    private ReqFilterParam getReqOutFilterParam() {
        return mReqOutFilterParam;
    }

    /**
     * 恢复默认设置
     */
    private void reSetPartStatus() {
        // Starts a new result: page 0, paging open, a new generation so that older list replies
        // are dropped, and the shown adapter's rows cleared in place.
        currPage = 0;
        hasNext = true;
        reqGeneration++;
        getAdapterData().clear();
    }

    /**
     * 获取适配器数据
     */
    private List<TransferDo> getAdapterData() {
        // Returns the live row list of the adapter for the current direction and tab. If no tab is
        // selected it returns a new empty list, so clear() then changes nothing.
        List<TransferDo> data = new ArrayList<>();
        if (inCheck) {
            if (tabs.getSelectedTabPosition() == 0) {
                data = mAllotCentreLsAdapterAll.getData();
            }
            if (tabs.getSelectedTabPosition() == 1) {
                data = mAllotCentreLsAdapterSelf.getData();
            }
            if (tabs.getSelectedTabPosition() == 2) {
                data = mAllotCentreLsAdapterOther.getData();
            }
        } else {
            if (tabs.getSelectedTabPosition() == 0) {
                data = mAllotCentreLsOutAdapterAll.getData();
            }
            if (tabs.getSelectedTabPosition() == 1) {
                data = mAllotCentreLsOutAdapterSelf.getData();
            }
            if (tabs.getSelectedTabPosition() == 2) {
                data = mAllotCentreLsOutAdapterOther.getData();
            }
        }

        return data;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Goods search result: the id defaults to -1 when the extra is missing, which counts as no
        // goods filter. It is applied to the direction of the checked radio and followed by a
        // reload.
        if (requestCode == 16 && resultCode == 16) {
            long goodId = data.getLongExtra("goodId", -1);
            if (callin_ra.isChecked()) {
                inDiffTypeFix(null, null, getReqInFilterParam().cancelSel, getReqInFilterParam().diffSel, getReqInFilterParam().canceled, getReqInFilterParam().difference, goodId);
            } else {
                outDiffTypeFix(null, null, getReqOutFilterParam().cancelSel, getReqOutFilterParam().diffSel, getReqOutFilterParam().canceled, getReqOutFilterParam().difference, goodId);
            }
            refreshLayout.autoRefresh();
        }else if(requestCode == CODE_UPDATE_ORDER && resultCode == Activity.RESULT_OK) {
            if(data == null) return;
            long orderId = data.getLongExtra("orderId",-1);
            // 入库
            if (callin_ra.isChecked()) {
                switch (tabs.getSelectedTabPosition()) {
                    case 0:
                        updateOrderState(mAllotCentreLsAdapterAll, orderId);
                        break;
                    case 1:
                        updateOrderState(mAllotCentreLsAdapterSelf, orderId);
                        break;
                    case 2:
                        updateOrderState(mAllotCentreLsAdapterOther, orderId);
                        break;
                }
            }else { // 出库
                switch (tabs.getSelectedTabPosition()) {
                    case 0:
                        updateOrderState(mAllotCentreLsOutAdapterAll, orderId);
                        break;
                    case 1:
                        updateOrderState(mAllotCentreLsOutAdapterSelf, orderId);
                        break;
                    case 2:
                        updateOrderState(mAllotCentreLsOutAdapterOther, orderId);
                        break;
                }
            }
        }
    }

    /**
     * Finds the first row whose id equals orderId, fetches its detail and swaps the new object in
     * at the same index. It redraws just that row and stops searching after the first match.
     */
    private void updateOrderState(AllotCentreLsAdapter adapter,long orderId){
        List<TransferDo> adapterDatas = adapter.getData();
        int len = adapterDatas.size();
        for (int i=0;i<len;i++) {
            if(adapterDatas.get(i).id.equals(orderId)) {
                int finalI=i;
                RetrofitUtils.createOrderService(TransferService.class)
                        .transferOrderDetail(orderId, UserUtils.getCurrStoreId(), false)
                        .compose(HttpTransformer.with(this))
                        .as(DisposeUtils.autoDispose(this))
                        .subscribe(new HttpSubscriber<TransferDo>(this) {
                            @Override
                            public void onNext(TransferDo transferDo) {
                                adapterDatas.remove(finalI);
                                adapterDatas.add(finalI,transferDo);
                                // Redraws the single row at that index.
                                adapter.notifyItemRangeChanged(finalI,1);
                            }
                        });
                break;
            }
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
        // Compares the current store with the order's source store. If they differ, the order is
        // incoming and the in-side screens open; otherwise the out-side screens open.
        int id = view.getId();
        TransferDo item = (TransferDo) baseQuickAdapter.getItem(position);

        if (id == R.id.in) {
            if (UserUtils.getCurrStoreId() != item.stockOutDeptId.longValue()) {
                inStore(item);
            } else {
                outStore(item);
            }
        } else if (id == R.id.change) {
            if (UserUtils.getCurrStoreId() != item.stockOutDeptId.longValue()) {
                changeInCount(item);
            } else {
                changeOutCount(item);
            }
        } else if (id == R.id.finish) {
            // The finish button takes the position as well, so the row can be marked after the
            // server call.
            accomplish(item,position);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        // Opens the order detail for a result, so RESULT_OK with an orderId re-fetches that row.
        TransferDo item = (TransferDo) baseQuickAdapter.getItem(position);
        // 调转界面时跳转他的详情
        startActivityForResult(new Intent(this, TransferOrderActivity.class).putExtra("orderId", item.id),CODE_UPDATE_ORDER);
    }


    /**
     * 待入库时点击某条目中
     */
    public void inStore(TransferDo mTransferDo) {
        // TransferDo.ORDERTYPE[0] orders open the in screen as TYPE_DIRECT_IN and others as
        // TYPE_APPLY_IN. The result returns to this activity as CODE_UPDATE_ORDER.
        if (TransferDo.ORDERTYPE[0].equals(mTransferDo.orderType)) {
            startActivityForResult(new Intent(getApplicationContext(), TransferInOutActivity.class)
                    .putExtra("orderId", mTransferDo.id).putExtra("type", TransferInOutActivity.TYPE_DIRECT_IN),CODE_UPDATE_ORDER);
        } else {
            startActivityForResult(new Intent(getApplicationContext(), TransferInOutActivity.class)
                    .putExtra("orderId", mTransferDo.id).putExtra("type", TransferInOutActivity.TYPE_APPLY_IN),CODE_UPDATE_ORDER);
        }
    }

    /**
     * 待出库，点击item条目中
     */
    public void outStore(TransferDo mTransferDo) {
        // Every outgoing order opens the in/out screen as TYPE_APPLY_OUT, whatever its order type.
        startActivityForResult(new Intent(getApplicationContext(), TransferInOutActivity.class)
                .putExtra("orderId", mTransferDo.id).putExtra("type", TransferInOutActivity.TYPE_APPLY_OUT),CODE_UPDATE_ORDER);
    }

    /**
     * 修改入库数量 - 跳转到去入库界面
     */
    public void changeInCount(TransferDo mTransferDo) {
        // Uses the same routing as inStore.
        if (TransferDo.ORDERTYPE[0].equals(mTransferDo.orderType)) {
            startActivityForResult(new Intent(getApplicationContext(), TransferInOutActivity.class)
                    .putExtra("orderId", mTransferDo.id).putExtra("type", TransferInOutActivity.TYPE_DIRECT_IN),CODE_UPDATE_ORDER);
        } else {
            startActivityForResult(new Intent(getApplicationContext(), TransferInOutActivity.class)
                    .putExtra("orderId", mTransferDo.id).putExtra("type", TransferInOutActivity.TYPE_APPLY_IN),CODE_UPDATE_ORDER);
        }
    }

    /**
     * 修改出库数量 - 跳转修改数组界面
     */
    public void changeOutCount(TransferDo mTransferDo) {
        // ORDERTYPE[0] rows are edited in the apply screen in out mode (TYPE_DIRECT_OUT); other
        // rows go to the transfer screen.
        if (TransferDo.ORDERTYPE[0].equals(mTransferDo.orderType)) {
            // Passes the order id so that the apply screen opens that order.
            startActivityForResult(new Intent(getApplicationContext(), ApplyTransferActivity.class).putExtra("type",ApplyTransferActivity.TYPE_DIRECT_OUT)
                            .putExtra("orderId", mTransferDo.id),CODE_UPDATE_ORDER);
        } else {
            startActivityForResult(new Intent(getApplicationContext(), TransferInOutActivity.class)
                    .putExtra("orderId", mTransferDo.id).putExtra("type", TransferInOutActivity.TYPE_APPLY_OUT),CODE_UPDATE_ORDER);
        }
    }

    // 标识一条item position
    public void accomplish(TransferDo mTransferDo, int position) {
        // Orders whose difference equals TransferDo.DIFFERENCE[1] show AccomplishDialog instead of
        // calling the server. Other orders are finished directly.
        if (mTransferDo.difference.equals(TransferDo.DIFFERENCE[1])) {
            AccomplishDialog.getInstance().show(getFragmentManager());
        } else {
            accomplishUnit(mTransferDo.id, position);
        }
    }

    private void accomplishUnit(Long orderId, int position) {
        // Asks the server to finish the order and, on success, updates the row at the position
        // captured when it was clicked.
        RetrofitUtils.createOrderService(TransferService.class)
                .transferFinish(orderId)
                .compose(HttpTransformer.with(this))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<String>(this) {
                    @Override
                    public void onNext(String b) {
                        refreshEventToAccomplish(position);
                    }
                });

    }

    private void refreshEventToAccomplish(int position) {
        // Picks the current adapter's rows the same way as getAdapterData, sets the clicked row's
        // status to TransferDo.STATUS[3], then reloads the whole list through autoRefresh.
        List<TransferDo> data = new ArrayList<>();
        if (inCheck) {
            if (tabs.getSelectedTabPosition() == 0) {
                data = mAllotCentreLsAdapterAll.getData();
            }
            if (tabs.getSelectedTabPosition() == 1) {
                data = mAllotCentreLsAdapterSelf.getData();
            }
            if (tabs.getSelectedTabPosition() == 2) {
                data = mAllotCentreLsAdapterOther.getData();
            }
        } else {
            if (tabs.getSelectedTabPosition() == 0) {
                data = mAllotCentreLsOutAdapterAll.getData();
            }
            if (tabs.getSelectedTabPosition() == 1) {
                data = mAllotCentreLsOutAdapterSelf.getData();
            }
            if (tabs.getSelectedTabPosition() == 2) {
                data = mAllotCentreLsOutAdapterOther.getData();
            }
        }
        data.get(position).status = TransferDo.STATUS[3];
        refreshLayout.autoRefresh();
    }

    private void initAdapter() {
        // Creates the six list adapters. Each load-more listener repeats its tab's orderType hook,
        // so that pages after the first carry the same filter as filterDataConfigtShow's page 1;
        // the two mappings must be kept in step.
        mAllotCentreLsAdapterAll = new AllotCentreLsAdapter();
        setAdapterParam(mAllotCentreLsAdapterAll);
        mAllotCentreLsAdapterAll.getLoadMoreModule().setOnLoadMoreListener(() -> reqTransferIn(null));

        mAllotCentreLsAdapterSelf = new AllotCentreLsAdapter();
        setAdapterParam(mAllotCentreLsAdapterSelf);
        mAllotCentreLsAdapterSelf.getLoadMoreModule().setOnLoadMoreListener(() -> reqTransferIn(param -> param.orderType = TransferPageReq.ORDERTYPE[1]));

        mAllotCentreLsAdapterOther = new AllotCentreLsAdapter();
        setAdapterParam(mAllotCentreLsAdapterOther);
        mAllotCentreLsAdapterOther.getLoadMoreModule().setOnLoadMoreListener(() -> reqTransferIn(param -> param.orderType = TransferPageReq.ORDERTYPE[0]));

        mAllotCentreLsOutAdapterAll = new AllotCentreLsAdapter();
        setAdapterParam(mAllotCentreLsOutAdapterAll);
        mAllotCentreLsOutAdapterAll.getLoadMoreModule().setOnLoadMoreListener(() -> reqTransferOut(null));

        mAllotCentreLsOutAdapterSelf = new AllotCentreLsAdapter();
        setAdapterParam(mAllotCentreLsOutAdapterSelf);
        mAllotCentreLsOutAdapterSelf.getLoadMoreModule().setOnLoadMoreListener(() -> reqTransferOut(param -> param.orderType = TransferPageReq.ORDERTYPE[0]));

        mAllotCentreLsOutAdapterOther = new AllotCentreLsAdapter();
        setAdapterParam(mAllotCentreLsOutAdapterOther);
        mAllotCentreLsOutAdapterOther.getLoadMoreModule().setOnLoadMoreListener(() -> reqTransferOut(param -> param.orderType = TransferPageReq.ORDERTYPE[1]));

        // The store adapters are created here so that the popups posted in viewDataBind and the
        // reqOtherStoreInfo reply both find them.
        mRvPwOtherStoreAdapterIn = new RvPwOtherStoreAdapter();
        mRvPwOtherStoreAdapterOut = new RvPwOtherStoreAdapter();
    }

    /**
     * This activity handles item and child clicks for every list adapter.
     */
    private void setAdapterParam(final BaseQuickAdapter<?,?> adapter){
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    private void changeLoadStatus(BaseQuickAdapter<?, ?> adapterAll,BaseQuickAdapter<?, ?> adapterSelf,BaseQuickAdapter<?, ?> adapterOther) {
        // Only the current tab's adapter is marked. loadMoreComplete leaves paging open, and
        // loadMoreEnd shows that no more pages exist. For example, 10 rows on page 1 complete,
        // then 4 rows on page 2 end it.
        if(hasNext) {
            if (tabs.getSelectedTabPosition() == 0) {
                adapterAll.getLoadMoreModule().loadMoreComplete();
            } else if (tabs.getSelectedTabPosition() == 1) {
                adapterSelf.getLoadMoreModule().loadMoreComplete();
            } else if (tabs.getSelectedTabPosition() == 2) {
                adapterOther.getLoadMoreModule().loadMoreComplete();
            }
        }else {
            if(tabs.getSelectedTabPosition() == 0) { adapterAll.getLoadMoreModule().loadMoreEnd();
            } else if(tabs.getSelectedTabPosition() == 1){ adapterSelf.getLoadMoreModule().loadMoreEnd();
            }else if(tabs.getSelectedTabPosition() == 2){ adapterOther.getLoadMoreModule().loadMoreEnd();
            }
        }
        // On page 1, load-more is switched back on for all three adapters of the direction,
        // undoing the refresh listener's disable.
        if (currPage == 1){ // 第一页后开启加载
            adapterAll.getLoadMoreModule().setEnableLoadMore(true);
            adapterSelf.getLoadMoreModule().setEnableLoadMore(true);
            adapterOther.getLoadMoreModule().setEnableLoadMore(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so RefreshEvent posts reach this screen
        // while it exists.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void refreshEvent(RefreshEvent event) {
        // Any posted RefreshEvent reloads the current direction and tab. With EventBus's default
        // thread mode, it runs on the thread that posted the event.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so that events posted after destruction no longer reach this instance.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int helpNum() {
        return 803;
    }
}
