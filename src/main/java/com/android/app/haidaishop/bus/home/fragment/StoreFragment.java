/*
 * Drives the store home screen: a pager of tool shortcuts, today's sales or income totals, and two
 * record pages (deals and income/expense) that share one filter bar. Pull-to-refresh, which init
 * triggers straight away, reloads the totals, the tool pages and the visible record page. Sort,
 * date-range and filter choices are written into SaleListFilterParam or RemitListFilterParam for
 * the selected records tab. getSaleParam or getRemitParam then turns them into request params,
 * which updateParam pushes into DealFragment or IaeFragment. The records TabLayout and the
 * ViewPager select each other, and tabIndex, set in tabSelected, decides which totals reqDaily
 * fetches. Filter popups restore their last applied checks from saved lists and per-tab
 * merchandiser maps.
 */
package com.android.app.haidaishop.bus.home.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.BindAdapter;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.base.BaseFragment;
import com.android.app.haidaishop.bus.flutter.FlutterUtils;
import com.android.app.haidaishop.bus.goods_md.dialog.DateSelDialog;
import com.android.app.haidaishop.bus.home.connection.CustomerListActivity;
import com.android.app.haidaishop.bus.home.connection.CustomerListFragment;
import com.android.app.haidaishop.bus.home.store.StoreGoodSearchActivity;
import com.android.app.haidaishop.bus.home.store.adapter.StoreFilterAdapter;
import com.android.app.haidaishop.bus.home.store.deal.DealFragment;
import com.android.app.haidaishop.bus.home.store.entity.FilterData;
import com.android.app.haidaishop.bus.home.store.iae.IaeFragment;
import com.android.app.haidaishop.bus.home.store.tool.entity.ToolsManageConstant;
import com.android.app.haidaishop.bus.home.store.tool.entity.ToolsParam;
import com.android.app.haidaishop.bus.home.store.tool.fragment.StoreSecondToolsFragment;
import com.android.app.haidaishop.bus.home.store.tool.fragment.StoreToolsFragment;
import com.android.app.haidaishop.service.base.CustomerConnService;
import com.android.app.haidaishop.service.bi.RemitService;
import com.android.app.haidaishop.service.bi.SaleService;
import com.android.app.haidaishop.service.data.BiRemitSumDo;
import com.android.app.haidaishop.service.data.BiSaleSumDo;
import com.android.app.haidaishop.service.data.MerchandiserUserDo;
import com.android.app.haidaishop.service.req.BiReq;
import com.android.app.haidaishop.service.req.PageReq;
import com.android.app.haidaishop.service.req.RemitPageReq;
import com.android.app.haidaishop.service.req.SalePageReq;
import com.android.app.haidaishop.utils.DateUtils;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.experience.ExperienceHelper;
import com.android.app.haidaishop.utils.experience.ExperienceType;
import com.android.app.haidaishop.utils.permission.PermissionHelper;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.widget.RefreshHeader;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Horizontal pager for the tool shortcuts; left and right are its two page dots, recoloured by
     * the callback built in reqToolsData.
     */
    @BindView(R.id.show)
    ViewPager2 show;

    @BindView(R.id.left)
    View left;
    @BindView(R.id.right)
    View right;

    /**
     * today_sale, today_slip and today_num and their hint labels are shared by both tabs: reqDaily
     * fills them with sales figures, and reqRemit overwrites both the numbers and the hints with
     * refund, received and total amounts.
     */
    @BindView(R.id.today_sale)
    TextView today_sale;
    @BindView(R.id.today_slip)
    TextView today_slip;
    @BindView(R.id.today_num)
    TextView today_num;
    @BindView(R.id.today_sale_hint)
    TextView today_sale_hint;
    @BindView(R.id.today_slip_hint)
    TextView today_slip_hint;
    @BindView(R.id.today_num_hint)
    TextView today_num_hint;

    /**
     * Each filter-bar button exists twice, once in takerBar and once as the _scoll copy in
     * takerBarScroll; every label or colour change in this class is applied to both copies so they
     * read the same.
     */
    @BindView(R.id.cust_take)
    TextView cust_take;
    @BindView(R.id.time_take)
    TextView time_take;
    @BindView(R.id.good_take)
    TextView good_take;
    @BindView(R.id.filter_take)
    TextView filter_take;

    /**
     * Dim overlay shown while a sort or filter popup is open; each popup's dismiss listener hides
     * it again.
     */
    @BindView(R.id.shadow)
    View shadow;

    /**
     * Anchor for every dropdown popup, and the bar whose visibility follows the app-bar offset
     * listener in init.
     */
    @BindView(R.id.taker_bar)
    LinearLayout takerBar;
    @BindView(R.id.taker_bar_scoll)
    LinearLayout takerBarScroll;

    /**
     * Date-range labels; both always get the same text, written by resetFilterParam, tabSelected
     * and reqDt.
     */
    @BindView(R.id.time_q)
    TextView timeQ;
    @BindView(R.id.time_q_take)
    TextView timeQTake;

    @BindView(R.id.cust_take_scoll)
    TextView cust_take_scoll;
    @BindView(R.id.time_take_scoll)
    TextView time_take_scoll;
    @BindView(R.id.good_take_scoll)
    TextView good_take_scoll;
    @BindView(R.id.filter_take_scoll)
    TextView filter_take_scoll;

    /**
     * Hosts the two record pages: index 0 is DealFragment and index 1 is IaeFragment, the order
     * that saleRecords and remitRecords depend on when they cast.
     */
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Kept invisible whenever the deal tab is selected, and together with takerBar while the app
     * bar is not collapsed far enough (see init).
     */
    @BindView(R.id.iae_bar)
    LinearLayout iaeBar;
    @BindView(R.id.refreshHeader)
    RefreshHeader refreshHeader;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.app_bar_layout)
    AppBarLayout app_bar_layout;
    @BindView(R.id.records_tab)
    TabLayout recordsTab;

    /**
     * Sort dropdowns for the deal tab (0) and the income tab (1), created once in init and reused,
     * so refeshOrderData can reset their radio buttons.
     */
    private PopupWindow mPopupWindowDtSort0;
    private PopupWindow mPopupWindowDtSort1;
    /**
     * Filter dropdowns, rebuilt by initFilters on every open because the merchandiser list is
     * fetched anew each time; they stay null until the first open.
     */
    private PopupWindow mPopupWindowFilter0;
    private PopupWindow mPopupWindowFilter1;

    /**
     * Current query state for each records tab; null fields mean no filter and reach the request
     * param as null.
     */
    private final SaleListFilterParam mSaleListFilterParam = new SaleListFilterParam();
    private final RemitListFilterParam mRemitListFilterParam = new RemitListFilterParam();

    private List<Fragment> fragments;

    /**
     * Index of the records tab as last set by tabSelected; reqDaily and the today_layout tap
     * branch on it.
     */
    private int tabIndex = 0;
    /**
     * Merchandiser-switch state per tab, read when a filter popup is built and written as soon as
     * its switch is toggled.
     */
    private boolean dealMerchandiser = true;
    private boolean iaeMerchandiser = true;

    /**
     * Last applied filter checks, restored by position when a filter popup is built. mStatus,
     * mCancel and mSaleTypes are shared by both tabs, while merchandiser checks are kept per tab
     * in maps keyed by merchandiser id that hold only checked entries.
     */
    private final ArrayList<FilterData.Status> mStatus = new ArrayList<>();
    private final ArrayList<FilterData.Cancel> mCancel = new ArrayList<>();
    private final Map<Long, FilterData.Documentary> mDealDocumentary = new HashMap<>();
    private final Map<Long, FilterData.Documentary> mIaeDocumentary = new HashMap<>();
    private final ArrayList<FilterData.SaleType> mSaleTypes = new ArrayList<>();

    /**
     * Tool pages created on the first reqToolsData call; later refreshes push new lists into these
     * same instances instead of recreating them.
     */
    public StoreSecondToolsFragment storeSecondToolsFragment;
    public StoreToolsFragment storeToolsFragment;
    /**
     * Pages of the tools pager; null until the first reqToolsData call, which is how that method
     * tells first setup from a refresh.
     */
    private List<Fragment> list;
    private ViewPager2.OnPageChangeCallback onPageChangeCallback;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_store;
    }

    @Override
    protected void init() {
        // Both sort popups must exist before anything else runs, because refeshOrderData(true) and
        // searchBtnStatus dereference them without a null check.
        initDtSort(0);
        initDtSort(1);

        refreshHeader.getTextView().setVisibility(View.GONE);

        // Seeds both tabs with the default 30-day window and sort, which the record fragments
        // created below read through getSaleParam and getRemitParam.
        resetFilterParam();
        // Each tab gets its own inflated custom view; the first starts blue as the selected tab
        // and the second grey, the same two colours the listener switches between.
        View inflate1 = LayoutInflater.from(getActivity()).inflate(R.layout.layout_store_tab_03, null);
        View inflate2 = LayoutInflater.from(getActivity()).inflate(R.layout.layout_store_tab_03, null);

        TextView viewById1 = inflate1.findViewById(R.id.title);
        TextView viewById2 = inflate2.findViewById(R.id.title);
        viewById1.setText("交易记录");
        viewById1.setTextColor(getResources().getColor(R.color.color_1678FF));
        viewById2.setText("收支记录");
        viewById2.setTextColor(getResources().getColor(R.color.color_333333));
        recordsTab.addTab(recordsTab.newTab());
        recordsTab.addTab(recordsTab.newTab());
        recordsTab.getTabAt(0).setCustomView(inflate1);
        recordsTab.getTabAt(1).setCustomView(inflate2);

        recordsTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.title)).setTextColor(getResources().getColor(R.color.color_1678FF));
                // tabSelected updates labels, pager and totals for the new tab; it runs for taps
                // and for swipes alike, since the pager listener below selects the matching tab.
                tabSelected(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.title)).setTextColor(getResources().getColor(R.color.color_333333));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        fragments = new ArrayList<>();
        // Both fragments start from the defaults set by resetFilterParam, so they have to be
        // created after that call.
        fragments.add(DealFragment.newInstance(getSaleParam()));
        fragments.add(IaeFragment.newInstance(-1L, getRemitParam()));
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe selects the matching tab, which runs tabSelected; that calls
                // setCurrentItem on the page already shown, which raises no new page event, so the
                // two listeners do not call each other in a loop.
                recordsTab.selectTab(recordsTab.getTabAt(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Reloads totals, tool pages and only the visible record page; finishRefresh is called at
        // once, so the spinner does not wait for the requests to finish.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            reqDaily();
            reqToolsData();
            refeshOrderData(false);
            refreshLayout.finishRefresh();
        });

        app_bar_layout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> {
            // i is the app bar's vertical offset, 0 when expanded and down to minus the total
            // scroll range when collapsed. Example: takerBar 100 px high, range 500: at offset 0,
            // 100 < 500 so isInvisible is true; at -400, 500 < 500 is false, so the bar shows over
            // the last 100 px of collapse.
            boolean isInvisible = takerBar.getHeight() - i < appBarLayout.getTotalScrollRange();
            BindAdapter.setViewInvisible(takerBar, isInvisible);
            // iaeBar follows the same rule and also stays invisible while the deal tab is
            // selected.
            BindAdapter.setViewInvisible(iaeBar, isInvisible || recordsTab.getSelectedTabPosition() == 0);
        });

        // Triggers the refresh listener above, which performs the first data load.
        refreshLayout.autoRefresh();
    }

    private void tabSelected(int tabIndex) {
        // True for the deal tab (0), false for the income tab (1); only the deal tab has the goods
        // search button and owe-goods sorting.
        boolean merchandise = tabIndex == 0;
        String timeLabel = "全部";
        String sortLabel = "时间降序";
        if (merchandise) {
            // Stored times look like "yyyy-MM-dd HH:mm:ss": the date part becomes "yyyy.MM.dd" and
            // substring(5) drops the four-digit year and dot, giving "MM.dd", so the label reads
            // "MM.dd-MM.dd". Only the start time is null-checked; reqDt and resetFilterParam set
            // and clear the end time together with it.
            if (mSaleListFilterParam.customizeStartTime != null) {
                String time1 = mSaleListFilterParam.customizeStartTime.split(" ")[0].replaceAll("-", ".").substring(5);
                String time2 = mSaleListFilterParam.customizeEndTime.split(" ")[0].replaceAll("-", ".").substring(5);
                timeLabel = time1 + "-" + time2;
            }
            // Rebuilds the sort label from the stored order: BY[0] gives the descending labels and
            // anything else the ascending ones, while FIELD[2] means time and any other field
            // owe-goods count, matching the choices offered in initDtSort.
            if (SalePageReq.BY[0].equals(mSaleListFilterParam.by)) {
                sortLabel = SalePageReq.FIELD[2].equals(mSaleListFilterParam.field) ? "时间降序" : "欠货数降序";
            } else {
                sortLabel = SalePageReq.FIELD[2].equals(mSaleListFilterParam.field) ? "时间升序" : "欠货数升序";
            }
        } else {
            if (mRemitListFilterParam.customizeStartTime != null) {
                String time1 = mRemitListFilterParam.customizeStartTime.split(" ")[0].replaceAll("-", ".").substring(5);
                String time2 = mRemitListFilterParam.customizeEndTime.split(" ")[0].replaceAll("-", ".").substring(5);
                timeLabel = time1 + "-" + time2;
            }
            // The income tab sorts only by time, so only the direction is checked.
            sortLabel = "DESC".equals(mRemitListFilterParam.by) ? "时间降序" : "时间升序";
        }
        time_take_scoll.setText(sortLabel);
        time_take.setText(sortLabel);
        timeQ.setText(timeLabel);
        timeQTake.setText(timeLabel);

        good_take.setVisibility(merchandise ? View.VISIBLE : View.GONE);
        good_take_scoll.setVisibility(merchandise ? View.VISIBLE : View.GONE);
        // Keeps the pager in step when the tab was tapped; tabIndex must be stored before
        // reqDaily, which reads it to choose which totals to load.
        viewPager.setCurrentItem(tabIndex);
        this.tabIndex = tabIndex;
        reqDaily();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Public entry point for reloading the screen; it does nothing while refreshLayout is still
     * null, for example before the views are bound.
     */
    public void showRefresh() {
        Log.e("TAG", "showRefresh: ");
        if (refreshLayout != null)
            refreshLayout.autoRefresh();
    }

    /**
     * With isTab true the whole filter state is reset: sort labels, the time-descending radio in
     * both sort popups, both param objects and every saved filter check; params are then pushed to
     * both pages. With false all choices are kept and only the visible page's params are resent.
     * The merchandiser switches are not reset in either case.
     */
    public void refeshOrderData(boolean isTab) {
        if (isTab) {
            time_take_scoll.setText("时间降序");
            time_take.setText("时间降序");
            ((RadioButton) mPopupWindowDtSort0.getContentView().findViewById(R.id.rb1)).setChecked(true);
            ((RadioButton) mPopupWindowDtSort1.getContentView().findViewById(R.id.rb1)).setChecked(true);
            resetFilterParam();
            mStatus.clear();
            mCancel.clear();
            mDealDocumentary.clear();
            mIaeDocumentary.clear();
            mSaleTypes.clear();
        }
        if (isTab || viewPager.getCurrentItem() == 0)
            saleRecords();
        if (isTab || viewPager.getCurrentItem() == 1)
            remitRecords();
    }

    /**
     * Builds a fresh request param from the deal filters on each call; merchandiserIds and
     * typeList share the list objects held in mSaleListFilterParam, which toSoreFilter replaces
     * with new lists rather than editing them.
     */
    private SalePageReq.Param getSaleParam() {
        SalePageReq.Param param = new SalePageReq.Param();
        param.balanceAmountStatus = mSaleListFilterParam.balanceAmountStatus;
        param.shortageNumStatus = mSaleListFilterParam.shortageNumStatus;
        param.canceled = mSaleListFilterParam.canceled;
        param.merchandiserIds = mSaleListFilterParam.merchandiserIds;
        param.typeList = mSaleListFilterParam.saleTypes;
        param.customerDeptId = UserUtils.getCurrStoreId();
        param.customizeStartTime = mSaleListFilterParam.customizeStartTime;
        param.customizeEndTime = mSaleListFilterParam.customizeEndTime;

        SalePageReq.Param.OrderBy orderBy = new SalePageReq.Param.OrderBy();
        orderBy.by = mSaleListFilterParam.by;
        orderBy.field = mSaleListFilterParam.field;

        param.orderBy = orderBy;

        return param;
    }

    /**
     * Income-tab counterpart of getSaleParam, without the status and sale-type filters.
     */
    private RemitPageReq.Param getRemitParam() {
        RemitPageReq.Param param = new RemitPageReq.Param();
        param.canceled = mRemitListFilterParam.canceled;
        param.merchandiserIds = mRemitListFilterParam.merchandiserIds;
        param.customerDeptId = UserUtils.getCurrStoreId();
        param.customizeStartTime = mRemitListFilterParam.customizeStartTime;
        param.customizeEndTime = mRemitListFilterParam.customizeEndTime;

        RemitPageReq.Param.OrderBy orderBy = new RemitPageReq.Param.OrderBy();
        orderBy.by = mRemitListFilterParam.by;
        orderBy.field = mRemitListFilterParam.field;

        param.orderBy = orderBy;

        return param;
    }

    /**
     * Pushes the current income filters into the page at index 1; the cast holds only while init
     * adds the fragments in this order.
     */
    private void remitRecords() {
        ((IaeFragment) fragments.get(1)).updateParam(getRemitParam());
    }

    /**
     * Pushes the current deal filters into the page at index 0.
     */
    private void saleRecords() {
        ((DealFragment) fragments.get(0)).updateParam(getSaleParam());
    }

    /**
     * type 0 builds the deal-tab sort popup with four options, type 1 the income-tab popup with
     * only the two time options.
     */
    private void initDtSort(int type) {
        PopupWindow popupWindow = new PopupWindow();
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_store_dt_sort, null);
        popupWindow.setContentView(contentView);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // A background drawable is set so that, with outside touch enabled, a tap outside the
        // popup dismisses it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOnDismissListener(() -> {
            shadow.setVisibility(View.GONE);
        });

        // The four radio buttons are checked by hand from the row click listeners; rb1 (time
        // descending) is the default, and refeshOrderData checks it again on reset.
        RadioButton timeDesc = contentView.findViewById(R.id.rb1);
        RadioButton timeAsc = contentView.findViewById(R.id.rb2);
        RadioButton oweGoodDesc = contentView.findViewById(R.id.rb3);
        RadioButton oweGoodAsc = contentView.findViewById(R.id.rb4);
        timeDesc.setChecked(true);

        contentView.findViewById(R.id.time_des).setOnClickListener(v -> {
            time_take_scoll.setText("时间降序");
            time_take.setText("时间降序");
            timeDesc.setChecked(true);
            // The field depends on the tab that is open when the row is tapped: FIELD[2] for
            // deals, "customizeTime" for income; the direction constant comes from SalePageReq for
            // both tabs.
            dtFilterParam(SalePageReq.BY[0], recordsTab.getSelectedTabPosition() == 0
                    ? SalePageReq.FIELD[2] : "customizeTime");
            popupWindow.dismiss();
        });
        contentView.findViewById(R.id.time_asc).setOnClickListener(v -> {
            time_take_scoll.setText("时间升序");
            time_take.setText("时间升序");
            timeAsc.setChecked(true);
            dtFilterParam(SalePageReq.BY[1], recordsTab.getSelectedTabPosition() == 0
                    ? SalePageReq.FIELD[2] : "customizeTime");
            popupWindow.dismiss();
        });
        if (type == 0) {
            mPopupWindowDtSort0 = popupWindow;
            // Owe-goods sorting uses FIELD[1] and is wired only on the deal popup.
            contentView.findViewById(R.id.owe_goods_des).setOnClickListener(v -> {
                time_take_scoll.setText("欠货数降序");
                time_take.setText("欠货数降序");
                oweGoodDesc.setChecked(true);
                dtFilterParam(SalePageReq.BY[0], SalePageReq.FIELD[1]);
                popupWindow.dismiss();
            });
            contentView.findViewById(R.id.owe_good_asc).setOnClickListener(v -> {
                time_take_scoll.setText("欠货数升序");
                time_take.setText("欠货数升序");
                oweGoodAsc.setChecked(true);
                dtFilterParam(SalePageReq.BY[1], SalePageReq.FIELD[1]);
                popupWindow.dismiss();
            });
        } else {
            mPopupWindowDtSort1 = popupWindow;
            // The income popup hides the owe-goods rows and their radio buttons; no click listener
            // is attached to those rows for type 1.
            contentView.findViewById(R.id.owe_goods_des).setVisibility(View.GONE);
            contentView.findViewById(R.id.owe_good_asc).setVisibility(View.GONE);
            oweGoodDesc.setVisibility(View.GONE);
            oweGoodAsc.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a fresh filter popup for the tab given by type from the merchandiser list just
     * fetched, restores the last applied checks and stores it in mPopupWindowFilter0 or
     * mPopupWindowFilter1 for showPopupWindowFilter to show. Nothing is saved until the OK button
     * runs toSoreFilter.
     */
    private void initFilters(int type, ArrayList<FilterData.Documentary> documentaries) {
        PopupWindow popupWindow = new PopupWindow();
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        // Fixed height of 1200 px, unlike the sort popups, which wrap their content.
        popupWindow.setHeight(1200);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_store_filter_sort, null);
        RecyclerView statusRe = contentView.findViewById(R.id.rece_status);
        RecyclerView canceRe = contentView.findViewById(R.id.rece_cancel);
        RecyclerView docRe = contentView.findViewById(R.id.doc_people);
        RecyclerView saleTypeRe = contentView.findViewById(R.id.sale_type_list);
        TextView dd = contentView.findViewById(R.id.dd);
        TextView saleType = contentView.findViewById(R.id.sale_type_text);

        // Each section gets its own adapter, all fed the same FilterData object below; the
        // merchandiser adapter also receives this tab's switch state.
        StoreFilterAdapter statusAdapter = new StoreFilterAdapter(1);
        StoreFilterAdapter canceAdapter = new StoreFilterAdapter(2);
        StoreFilterAdapter docAdapter = new StoreFilterAdapter(3,
                type == 0 ? dealMerchandiser : iaeMerchandiser);
        StoreFilterAdapter saleTypeAdapter = new StoreFilterAdapter(5);

        // All four sections use a three-column vertical grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(statusRe.getContext(), 3, LinearLayoutManager.VERTICAL, false);
        statusRe.setLayoutManager(gridLayoutManager);
        statusRe.setAdapter(statusAdapter);

        GridLayoutManager gridLayoutManager0 = new GridLayoutManager(canceRe.getContext(), 3, LinearLayoutManager.VERTICAL, false);
        canceRe.setLayoutManager(gridLayoutManager0);
        canceRe.setAdapter(canceAdapter);

        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(docRe.getContext(), 3, LinearLayoutManager.VERTICAL, false);
        docRe.setLayoutManager(gridLayoutManager1);
        docRe.setAdapter(docAdapter);

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(saleTypeRe.getContext(), 3, LinearLayoutManager.VERTICAL, false);
        saleTypeRe.setLayoutManager(gridLayoutManager2);
        saleTypeRe.setAdapter(saleTypeAdapter);

        popupWindow.setContentView(contentView);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOnDismissListener(() -> {
            shadow.setVisibility(View.GONE);
        });

        FilterData filterData = new FilterData();

        ArrayList<FilterData.Status> statuses = new ArrayList<>();
        // Checks are restored by position, so this order must match the indexes read in
        // toSoreFilter: 0 has owe goods, 1 has balance, 2 no owe goods, 3 no balance. With no
        // saved state each size test fails and the box starts unchecked.
        boolean hasOweChecked = mStatus.size() >= 1 && mStatus.get(0).isCheck();
        statuses.add(new FilterData.Status("有欠货", "YES", "0", hasOweChecked));
        boolean hasBalanceChecked = mStatus.size() >= 2 && mStatus.get(1).isCheck();
        statuses.add(new FilterData.Status("有结欠", "YES", "1", hasBalanceChecked));
        boolean noOweChecked = mStatus.size() >= 3 && mStatus.get(2).isCheck();
        statuses.add(new FilterData.Status("没有欠货", "NO", "0", noOweChecked));
        boolean noBalanceChecked = mStatus.size() >= 4 && mStatus.get(3).isCheck();
        statuses.add(new FilterData.Status("没有结欠", "NO", "1", noBalanceChecked));
        filterData.setStatus(statuses);
        statusAdapter.setData(filterData);

        ArrayList<FilterData.Cancel> cancels = new ArrayList<>();
        // && binds before ||, so the test is (saved and checked) or nothing saved; with mCancel
        // empty, "normal" starts checked, matching the "ENABLE" default set by resetFilterParam.
        boolean normalChecked = mCancel.size() >= 1 && mCancel.get(0).isCheck() || mCancel.size() == 0;
        cancels.add(new FilterData.Cancel("正常", "ENABLE", normalChecked));
        boolean canceledChecked = mCancel.size() >= 2 && mCancel.get(1).isCheck();
        cancels.add(new FilterData.Cancel("已撤销", "CANCELED", canceledChecked));
        filterData.setCancel(cancels);
        canceAdapter.setData(filterData);

        ArrayList<FilterData.SaleType> saleTypes = new ArrayList<>();
        boolean normalSaleChecked = mSaleTypes.size() >= 1 && mSaleTypes.get(0).isCheck();
        saleTypes.add(new FilterData.SaleType("有销售货品", "NORMAL_SALE", normalSaleChecked));
        boolean changeBackChecked = mSaleTypes.size() >= 2 && mSaleTypes.get(1).isCheck();
        saleTypes.add(new FilterData.SaleType("有退欠货", "CHANGE_BACK_ORDER", changeBackChecked));
        boolean returnGoodsChecked = mSaleTypes.size() >= 3 && mSaleTypes.get(2).isCheck();
        saleTypes.add(new FilterData.SaleType("有退实物", "RETURN_GOODS", returnGoodsChecked));
        filterData.setSaleTypes(saleTypes);
        saleTypeAdapter.setData(filterData);

        // Merchandisers arrive unchecked and take the saved check of the same id from this tab's
        // map; a saved id missing from the fetched list is not shown and drops out of the map on
        // the next OK.
        for (FilterData.Documentary item : documentaries) {
            FilterData.Documentary documentary = type == 0 ? mDealDocumentary.get(item.getId()) : mIaeDocumentary.get(item.getId());
            if (documentary != null) {
                item.setCheck(documentary.isCheck());
            }
        }
        filterData.setDocumentary(documentaries);
        docAdapter.setData(filterData);

        // Reset changes only the check states inside this popup, back to nothing checked except
        // "normal"; saved state and request params stay unchanged until OK is pressed.
        contentView.findViewById(R.id.user_reset).setOnClickListener(v -> {
            ArrayList<FilterData.Status> statusArrayList = filterData.getStatus();
            ArrayList<FilterData.Cancel> cancelArrayList = filterData.getCancel();
            ArrayList<FilterData.Documentary> documentaryArrayList = filterData.getDocumentary();
            ArrayList<FilterData.SaleType> saleTypeArrayList = filterData.getSaleTypes();
            statusArrayList.get(0).setCheck(false);
            statusArrayList.get(1).setCheck(false);
            statusArrayList.get(2).setCheck(false);
            statusArrayList.get(3).setCheck(false);
            cancelArrayList.get(0).setCheck(true);
            cancelArrayList.get(1).setCheck(false);
            for (int i = 0; i < documentaryArrayList.size(); i++) {
                documentaryArrayList.get(i).setCheck(false);
            }
            for (FilterData.SaleType saleTypeItem : saleTypeArrayList) {
                saleTypeItem.setCheck(false);
            }
            statusAdapter.setData(filterData);
            canceAdapter.setData(filterData);
            docAdapter.setData(filterData);
            saleTypeAdapter.setData(filterData);
        });
        // Cancel discards the edits because nothing has been copied out yet; the next open
        // rebuilds the popup from the saved state.
        contentView.findViewById(R.id.user_cancel).setOnClickListener(v -> popupWindow.dismiss());
        contentView.findViewById(R.id.user_ok).setOnClickListener(v -> {
            toSoreFilter(statusAdapter, canceAdapter, docAdapter, saleTypeAdapter);
            popupWindow.dismiss();
        });

        // The income popup hides the sale-type and status sections, but their adapters still hold
        // data, so toSoreFilter still copies them into the shared lists.
        if (type == 0) {
            mPopupWindowFilter0 = popupWindow;
        } else {
            mPopupWindowFilter1 = popupWindow;
            saleType.setVisibility(View.GONE);
            saleTypeRe.setVisibility(View.GONE);
            dd.setVisibility(View.GONE);
            statusRe.setVisibility(View.GONE);
        }

        // A toggle asks the merchandiser adapter to refresh its disabled state and stores the new
        // value for this tab at once, even if the popup is then cancelled.
        SwitchButton switchButtonMerchandiser = contentView.findViewById(R.id.switch_button_merchandiser);
        switchButtonMerchandiser.setChecked(type == 0 ? dealMerchandiser : iaeMerchandiser);
        switchButtonMerchandiser.setOnCheckedChangeListener((view, isChecked) -> {
            docAdapter.viewDisableMerchandiser();
            if (type == 0) {
                dealMerchandiser = isChecked;
            } else {
                iaeMerchandiser = isChecked;
            }
        });
    }

    /**
     * 统计数据处理
     */
    public void reqDaily() {
        // On the income tab the totals come from reqRemit instead, written into the same text
        // views.
        if (tabIndex == 1) {
            reqRemit();
            return;
        }
        // Today's totals for the current store: enabled records only, start and end of today from
        // the current Calendar, with filterMerchandiser set; the filters chosen in the popups do
        // not apply here.
        PageReq<BiReq> biReqPageReq = new PageReq<>();
        biReqPageReq.param = new BiReq();
        biReqPageReq.param.topDeptId = UserUtils.getParentDeptId();
        biReqPageReq.param.canceled = "ENABLE";
        biReqPageReq.param.filterMerchandiser = true;
        biReqPageReq.param.customerDeptIds = Collections.singletonList(UserUtils.getCurrStoreId());
        //今日期
        Calendar calendar = Calendar.getInstance();
        biReqPageReq.param.customizeEndTime = SystemUtility.timeToEnd(calendar);
        biReqPageReq.param.customizeStartTime = SystemUtility.timeToStart(calendar);
        RetrofitUtils.createBiService(SaleService.class)
                .saleSelectSum(biReqPageReq)
                .compose(HttpTransformer.with(false))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<BiSaleSumDo>(requireContext()) {
                    @Override
                    public void onNext(BiSaleSumDo biSaleSumDo) {
                        // The amount is divided by 100 before display, while the two counts are
                        // shown as returned; the hints are rewritten because reqRemit may have
                        // replaced them.
                        today_sale.setText(String.valueOf(biSaleSumDo.transactionTaxAmount / 100));
                        today_slip.setText(String.valueOf(biSaleSumDo.orderSaleNum));
                        today_num.setText(String.valueOf(biSaleSumDo.normalSaleGoodsNum));
                        today_sale_hint.setText("今日交易额(元)");
                        today_slip_hint.setText("今日成交单数");
                        today_num_hint.setText("总销售件数");
                    }
                });
    }

    /**
     * Income-tab counterpart of reqDaily, sending the same request shape to RemitService; reqDaily
     * calls it whenever tabIndex is 1.
     */
    public void reqRemit() {
        PageReq<BiReq> biReqPageReq = new PageReq<>();
        biReqPageReq.param = new BiReq();
        biReqPageReq.param.topDeptId = UserUtils.getParentDeptId();
        biReqPageReq.param.canceled = "ENABLE";
        biReqPageReq.param.filterMerchandiser = true;
        biReqPageReq.param.customerDeptIds = Collections.singletonList(UserUtils.getCurrStoreId());
        //今日期
        Calendar calendar = Calendar.getInstance();
        biReqPageReq.param.customizeEndTime = SystemUtility.timeToEnd(calendar);
        biReqPageReq.param.customizeStartTime = SystemUtility.timeToStart(calendar);
        RetrofitUtils.createBiService(RemitService.class)
                .remitSelectSum(biReqPageReq)
                .compose(HttpTransformer.with(false))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<BiRemitSumDo>(requireContext()) {
                    @Override
                    public void onNext(BiRemitSumDo biRemitSumDo) {
                        // All three values here are amounts and are divided by 100; the hints
                        // switch to refund, received and total.
                        today_sale.setText(String.valueOf(biRemitSumDo.refundAmount / 100));
                        today_slip.setText(String.valueOf(biRemitSumDo.receivedAmount / 100));
                        today_num.setText(String.valueOf(biRemitSumDo.totalAmount / 100));
                        today_sale_hint.setText("今日退款");
                        today_slip_hint.setText("今日收款");
                        today_num_hint.setText("今日合计收支");
                    }
                });
    }

    /**
     * Splits the store tools into two pages and either builds the tools pager once or refreshes
     * the existing pages.
     */
    private void reqToolsData() {
        SparseArray<ToolsParam> stringSparseArray = ToolsManageConstant.assembleStoreTools();
        ArrayList<ToolsParam> dataList = new ArrayList<>();
        ArrayList<ToolsParam> dataListSecond = new ArrayList<>();

        // Loops over positions but reads by key with get(i), so it relies on assembleStoreTools
        // using keys 0 to size-1. The first five go to page one and the rest to page two: with 7
        // tools that is 5 and 2, giving two pages and a visible right dot.
        for (int i = 0; i < stringSparseArray.size(); i++) {
            ToolsParam toolsParam = stringSparseArray.get(i);
            if (i < 5) {
                dataList.add(toolsParam);
            } else {
                dataListSecond.add(toolsParam);
            }
        }

        // Setup runs only on the first call; later calls take the else branch and keep the page
        // count chosen here.
        if (list == null) {

            storeToolsFragment = new StoreToolsFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", dataList);
            storeToolsFragment.setArguments(bundle);

            storeSecondToolsFragment = new StoreSecondToolsFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putSerializable("data", dataListSecond);
            storeSecondToolsFragment.setArguments(bundle2);

            list = new ArrayList<>();
            list.add(storeToolsFragment);

            // The second page is added only when there are more than five tools, and its dot is
            // hidden otherwise.
            if (dataListSecond.size() > 0) {
                list.add(storeSecondToolsFragment);
            }

            right.setVisibility(dataListSecond.size() > 0 ? View.VISIBLE : View.GONE);

            show.setAdapter(new FragmentStateAdapter(this) {
                @Override
                public Fragment createFragment(int position) {
                    return list.get(position);
                }

                @Override
                public int getItemCount() {
                    return list.size();
                }
            });

            // A limit of 2 keeps both possible pages created.
            show.setOffscreenPageLimit(2);
            // The callback is created once and, since this branch runs once, registered once.
            if (onPageChangeCallback == null) {
                onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        // Page 0 makes the left dot blue and the right grey; any other page does
                        // the reverse.
                        if (position == 0) {
                            left.setBackgroundResource(R.drawable.shape_circle_blue);
                            right.setBackgroundResource(R.drawable.shape_circle_gray);
                        } else {
                            left.setBackgroundResource(R.drawable.shape_circle_gray);
                            right.setBackgroundResource(R.drawable.shape_circle_blue);
                        }
                    }
                };
            }

            show.registerOnPageChangeCallback(onPageChangeCallback);
        } else {
            // Existing pages receive the newly split lists through refreshData.
            if (storeToolsFragment != null) {
                storeToolsFragment.refreshData(dataList);

            }
            if (storeSecondToolsFragment != null) {
                storeSecondToolsFragment.refreshData(dataListSecond);

            }
        }
    }

    /**
     * Collapses the app bar without animation so takerBar sits where the dropdown will anchor,
     * then opens the popup for the tapped button.
     */
    private void auxShow(View v) {
        app_bar_layout.setExpanded(false, false);
        searchBtnStatus(v);
    }

    /**
     * 筛选按钮状态 popwindow
     **/
    private void searchBtnStatus(View vi) {
        // Every filter-bar text is set to grey first and the tapped pair is then darkened, so only
        // one pair is highlighted at a time.
        time_take_scoll.setTextColor(getResources().getColor(R.color.color_666666));
        time_take.setTextColor(getResources().getColor(R.color.color_666666));
        cust_take_scoll.setTextColor(getResources().getColor(R.color.color_666666));
        cust_take.setTextColor(getResources().getColor(R.color.color_666666));
        good_take_scoll.setTextColor(getResources().getColor(R.color.color_666666));
        good_take.setTextColor(getResources().getColor(R.color.color_666666));
        filter_take_scoll.setTextColor(getResources().getColor(R.color.color_666666));
        filter_take.setTextColor(getResources().getColor(R.color.color_666666));
        if (vi.getId() == R.id.time_take_scoll || vi.getId() == R.id.time_take) {
            time_take_scoll.setTextColor(getResources().getColor(R.color.color_333333));
            time_take.setTextColor(getResources().getColor(R.color.color_333333));
            // Shows the selected tab's sort popup below takerBar; shadow appears with it, and the
            // popup's dismiss listener hides it.
            if (recordsTab.getSelectedTabPosition() == 0)
                mPopupWindowDtSort0.showAsDropDown(takerBar);
            else
                mPopupWindowDtSort1.showAsDropDown(takerBar);
            shadow.setVisibility(View.VISIBLE);
        }
        if (vi.getId() == R.id.cust_take_scoll || vi.getId() == R.id.cust_take) {
            cust_take_scoll.setTextColor(getResources().getColor(R.color.color_333333));
            cust_take.setTextColor(getResources().getColor(R.color.color_333333));
        }

        if (vi.getId() == R.id.good_take_scoll || vi.getId() == R.id.good_take) {
            good_take_scoll.setTextColor(getResources().getColor(R.color.color_333333));
            good_take.setTextColor(getResources().getColor(R.color.color_333333));
        }
        // The filter popup appears only after the merchandiser request returns. The shadow is
        // shown together with it.
        if (vi.getId() == R.id.filter_take_scoll || vi.getId() == R.id.filter_take) {
            filter_take_scoll.setTextColor(getResources().getColor(R.color.color_333333));
            filter_take.setTextColor(getResources().getColor(R.color.color_333333));
            if (recordsTab.getSelectedTabPosition() == 0)
                showPopupWindowFilter(0);
            else
                showPopupWindowFilter(1);
        }
    }

    /**
     * 展示filter
     **/
    private void showPopupWindowFilter(int i) {
        // Fetches the current store's merchandisers on every open, so each open lists the latest
        // names.
        RetrofitUtils.createService(CustomerConnService.class).selectMerchandiserByCustomerDeptId(UserUtils.getCurrStoreId())
                .compose(HttpTransformer.with((BaseActivity) getActivity()))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<List<MerchandiserUserDo>>(getActivity()) {
                    @Override
                    public void onNext(List<MerchandiserUserDo> users) {
                        // Every entry starts unchecked; initFilters then restores saved checks by
                        // id.
                        ArrayList<FilterData.Documentary> documentaries = new ArrayList<>();
                        for (int j = 0; j < users.size(); j++) {
                            MerchandiserUserDo user = users.get(j);
                            documentaries.add(new FilterData.Documentary(user.name, user.id, false, user.status));
                        }
                        initFilters(i, documentaries);
                        shadow.setVisibility(View.VISIBLE);
                        if (i == 0)
                            mPopupWindowFilter0.showAsDropDown(takerBar);
                        else
                            mPopupWindowFilter1.showAsDropDown(takerBar);
                    }
                });
    }

    @OnClick({R.id.time_take, R.id.time_take_scoll, R.id.time_q, R.id.time_q_take,
            R.id.cust_take, R.id.cust_take_scoll, R.id.today_layout,
            R.id.good_take, R.id.good_take_scoll, R.id.filter_take, R.id.filter_take_scoll})
    @Override
    public void onClick(View view) {
        // Returns before any popup, dialog or screen is opened when isFastClick reports true.
        if (SystemUtility.isFastClick()) return;

        switch (view.getId()) {
            case R.id.time_take_scoll:
            case R.id.time_take:
            case R.id.filter_take_scoll:
            case R.id.filter_take:
                auxShow(view);
                break;
            case R.id.cust_take_scoll:
            case R.id.cust_take:
                CustomerListActivity.startActivityForActivity(this, CustomerListFragment.TYPE_CANCEL);
                //跳转到客户列表
                break;
            case R.id.time_q:
            case R.id.time_q_take:
                //选择日期时间
                DateSelDialog dialog = new DateSelDialog();
                // The chosen range goes to reqDt, which applies it to whichever records tab is
                // selected at that moment.
                dialog.setOnSelCallBackListener((startTime, endTime) -> {
                    reqDt(startTime, endTime);
                });
                Bundle bundle = new Bundle();
                bundle.putBoolean("is750", true);
                bundle.putString("title", "选择");
                dialog.setArguments(bundle);
                dialog.setFastSelVisibility(true);
                dialog.setDisabled(true);
                dialog.show(getActivity().getSupportFragmentManager());

                break;
            case R.id.good_take_scoll:
            case R.id.good_take:
                //跳转到搜索页面
                StoreGoodSearchActivity.launch(getActivity());
                break;
            case R.id.today_layout:
                // The experience check's result is observed with this fragment as lifecycle owner;
                // the deal report needs the STORE_BI_SALE_TREND permission, while the income
                // report opens without a permission check.
                ExperienceHelper.checkExperience(ExperienceType.APP_BI, UserUtils.getCurrStoreId(), getChildFragmentManager())
                        .observe(this, dueType -> {
                            if (tabIndex == 0) {
                                if (PermissionHelper.getInstance().permissionToast("STORE_BI_SALE_TREND")) {
                                    FlutterUtils.startBiStatement(requireContext(), "/bi/dept/sale", UserUtils.getCurrStoreId());
                                }
                            } else {
                                FlutterUtils.startBiStatement(requireContext(), "/bi/dept/remit", UserUtils.getCurrStoreId());
                            }
                        });

                break;
        }
    }

    /**
     * 时间排序筛选回调
     */
    private void dtFilterParam(String by, String field) {
        // A sort choice applies only to the tab selected now and pushes new params to that page at
        // once.
        if (recordsTab.getSelectedTabPosition() == 0) {
            mSaleListFilterParam.by = by;
            mSaleListFilterParam.field = field;
            saleRecords();
        } else {
            mRemitListFilterParam.by = by;
            mRemitListFilterParam.field = field;
            remitRecords();
        }
    }

    /**
     * 筛选
     */
    private void toSoreFilter(StoreFilterAdapter statusAdapter, StoreFilterAdapter canceAdapter, StoreFilterAdapter docAdapter, StoreFilterAdapter saleTypeAdapter) {
        // Copies the popup's check states into the saved lists, then turns them into request
        // params for the selected tab and pushes them to its page.
        ArrayList<FilterData.Status> statusArrayList = (ArrayList<FilterData.Status>) statusAdapter.getData();
        mStatus.clear();
        mStatus.addAll(statusArrayList);
        ArrayList<FilterData.Cancel> cancelArrayList = (ArrayList<FilterData.Cancel>) canceAdapter.getData();
        mCancel.clear();
        mCancel.addAll(cancelArrayList);
        ArrayList<FilterData.Documentary> documentaryArrayList = (ArrayList<FilterData.Documentary>) docAdapter.getData();
        // Only the current page's map is cleared and refilled with the checked merchandisers, so
        // the other tab's choices stay intact.
        if (viewPager.getCurrentItem() == 0) {
            mDealDocumentary.clear();
        } else {
            mIaeDocumentary.clear();
        }
        for (FilterData.Documentary documentary : documentaryArrayList) {
            if (documentary.isCheck()) {
                if (viewPager.getCurrentItem() == 0) {
                    mDealDocumentary.put(documentary.getId(), documentary);
                } else {
                    mIaeDocumentary.put(documentary.getId(), documentary);
                }
            }
        }
        ArrayList<FilterData.SaleType> saleTypeArrayList = (ArrayList<FilterData.SaleType>) saleTypeAdapter.getData();
        mSaleTypes.clear();
        mSaleTypes.addAll(saleTypeArrayList);

        // recordsTab and viewPager are kept on the same index by the listeners in init, so either
        // one identifies the tab.
        if (recordsTab.getSelectedTabPosition() == 0) {
            ArrayList<Long> docId = new ArrayList<>();
            for (int i = 0; i < documentaryArrayList.size(); i++) {
                FilterData.Documentary documentary = documentaryArrayList.get(i);
                if (documentary.isCheck()) {
                    docId.add(documentary.getId());
                }
            }

            ArrayList<String> saleTypeList = new ArrayList<>();
            for (FilterData.SaleType saleType : saleTypeArrayList) {
                if (saleType.isCheck()) {
                    saleTypeList.add(saleType.getType());
                }
            }

            // An empty selection becomes null, meaning no merchandiser or sale-type filter.
            mSaleListFilterParam.merchandiserIds = docId.size() == 0 ? null : docId;
            mSaleListFilterParam.saleTypes = saleTypeList.size() == 0 ? null : saleTypeList;
            // Each yes/no pair acts as one filter: only "has owe goods" checked sends index 0's
            // status, only "no owe goods" sends index 2's, and both or neither send null, meaning
            // no restriction.
            if (statusArrayList.get(0).isCheck() && statusArrayList.get(2).isCheck()) {
                mSaleListFilterParam.shortageNumStatus = null;
            } else if (statusArrayList.get(0).isCheck()) {
                mSaleListFilterParam.shortageNumStatus = statusArrayList.get(0).getStatus();
            } else if (statusArrayList.get(2).isCheck()) {
                mSaleListFilterParam.shortageNumStatus = statusArrayList.get(2).getStatus();
            } else {
                mSaleListFilterParam.shortageNumStatus = null;
            }
            if (statusArrayList.get(1).isCheck() && statusArrayList.get(3).isCheck()) {
                mSaleListFilterParam.balanceAmountStatus = null;
            } else if (statusArrayList.get(1).isCheck()) {
                mSaleListFilterParam.balanceAmountStatus = statusArrayList.get(1).getStatus();
            } else if (statusArrayList.get(3).isCheck()) {
                mSaleListFilterParam.balanceAmountStatus = statusArrayList.get(3).getStatus();
            } else {
                mSaleListFilterParam.balanceAmountStatus = null;
            }

            // Same rule for the cancel state: normal only, cancelled only, or null when both or
            // neither are checked.
            if (cancelArrayList.get(0).isCheck() && cancelArrayList.get(1).isCheck()) {
                mSaleListFilterParam.canceled = null;
            } else if (cancelArrayList.get(0).isCheck()) {
                mSaleListFilterParam.canceled = cancelArrayList.get(0).getStatus();
            } else if (cancelArrayList.get(1).isCheck()) {
                mSaleListFilterParam.canceled = cancelArrayList.get(1).getStatus();
            } else {
                mSaleListFilterParam.canceled = null;
            }
            saleRecords();
        } else {
            // The income tab takes only the cancel state and merchandisers; its status and
            // sale-type lists are kept just for the next popup.
            if (cancelArrayList.get(0).isCheck() && cancelArrayList.get(1).isCheck()) {
                mRemitListFilterParam.canceled = null;
            } else if (cancelArrayList.get(0).isCheck()) {
                mRemitListFilterParam.canceled = cancelArrayList.get(0).getStatus();
            } else if (cancelArrayList.get(1).isCheck()) {
                mRemitListFilterParam.canceled = cancelArrayList.get(1).getStatus();
            } else {
                mRemitListFilterParam.canceled = null;
            }

            ArrayList<Long> docId = new ArrayList<>();
            for (int i = 0; i < documentaryArrayList.size(); i++) {
                FilterData.Documentary documentary = documentaryArrayList.get(i);
                if (documentary.isCheck()) {
                    docId.add(documentary.getId());
                }
            }

            mRemitListFilterParam.merchandiserIds = docId.size() == 0 ? null : docId;

            remitRecords();
        }
    }

    /**
     * 时间范围筛选回调
     */
    private void reqDt(String startTime, String endTime) {
        // Two empty strings mean the dialog chose no range: the label shows "all" and the tab's
        // range is cleared to null.
        if (startTime.equals("") && endTime.equals("")) {
            timeQ.setText("全部");
            timeQTake.setText("全部");
            if (recordsTab.getSelectedTabPosition() == 0) {
                mSaleListFilterParam.customizeStartTime = null;
                mSaleListFilterParam.customizeEndTime = null;
                saleRecords();
            } else {
                mRemitListFilterParam.customizeEndTime = null;
                mRemitListFilterParam.customizeStartTime = null;
                remitRecords();
            }
        } else {
            // Otherwise both times are expected as "yyyy-MM-dd"; indexes 1 and 2 give month and
            // day, so the label reads "MM.dd-MM.dd".
            String[] startTimes = startTime.split("-");
            String[] endTimes = endTime.split("-");

            String timeQStr = startTimes[1] + "." + startTimes[2] + "-" + endTimes[1] + "." + endTimes[2];
            timeQ.setText(timeQStr);
            timeQTake.setText(timeQStr);

            if (recordsTab.getSelectedTabPosition() == 0) {
                // Start and end of day are appended so the range covers both end dates in full.
                mSaleListFilterParam.customizeStartTime = startTime + " 00:00:00";
                mSaleListFilterParam.customizeEndTime = endTime + " 23:59:59";
                saleRecords();
            } else {
                mRemitListFilterParam.customizeStartTime = startTime + " 00:00:00";
                mRemitListFilterParam.customizeEndTime = endTime + " 23:59:59";
                remitRecords();
            }
        }


    }

    /**
     * Restores the default query state for both tabs: last 30 days up to today, enabled records
     * only, newest first, and no status, merchandiser or sale-type filter. It leaves the saved
     * popup checks alone; refeshOrderData clears those.
     */
    private void resetFilterParam() {
        try {
            // Only the label is built inside the try; if it throws, the label keeps its old text
            // but the params below are still set.
            String currentMonth = DateUtils.stampToDate(DateUtils.getCurrentSysTime(),
                    "yyyy-MM-dd").split("-")[1];

            // before30CurrDate is split on "-" and read at indexes 1 and 2, so it must return
            // "yyyy-MM-dd".
            String before30Date = DateUtils.before30CurrDate();
            String[] split = before30Date.split("-");

            // A month of 0 is shown as 12. Both months keep their leading zeros ("03").
            String start = String.format("%02d", Integer.parseInt(split[1]) == 0 ? 12 : Integer.parseInt(split[1]));

            timeQ.setText(start + "." + split[2] + "-" + currentMonth + "." + DateUtils.stampToDate(DateUtils.getCurrentSysTime(),
                    "yyyy-MM-dd").split("-")[2]);
            timeQTake.setText(start + "." + split[2] + "-" + currentMonth + "." + DateUtils.stampToDate(DateUtils.getCurrentSysTime(),
                    "yyyy-MM-dd").split("-")[2]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both tabs get the same 30-day window, widened to whole days.
        mSaleListFilterParam.setCustomizeStartTime(DateUtils.before30CurrDate() + " 00:00:00");
        mSaleListFilterParam.setCustomizeEndTime(DateUtils.stampToDate(DateUtils.getCurrentSysTime(),
                "yyyy-MM-dd") + " 23:59:59");

        mRemitListFilterParam.setCustomizeStartTime(DateUtils.before30CurrDate() + " 00:00:00");
        mRemitListFilterParam.setCustomizeEndTime(DateUtils.stampToDate(DateUtils.getCurrentSysTime(),
                "yyyy-MM-dd") + " 23:59:59");

        mSaleListFilterParam.balanceAmountStatus = null;
        mSaleListFilterParam.shortageNumStatus = null;
        mSaleListFilterParam.canceled = "ENABLE";
        // BY[0] with FIELD[2] is the pair that tabSelected and the sort popup label as time
        // descending.
        mSaleListFilterParam.by = SalePageReq.BY[0];
        mSaleListFilterParam.field = SalePageReq.FIELD[2];
        mSaleListFilterParam.merchandiserIds = null;
        mSaleListFilterParam.saleTypes = null;

        mRemitListFilterParam.canceled = "ENABLE";
        // The income tab sorts by customizeTime; "DESC" is the value tabSelected tests to label it
        // time descending.
        mRemitListFilterParam.by = "DESC";
        mRemitListFilterParam.field = "customizeTime";
        mRemitListFilterParam.merchandiserIds = null;
    }

    /**
     * Mutable holder for the deal-tab query; this fragment reads and writes its fields directly,
     * and getSaleParam passes nulls on unchanged as "no filter".
     */
    private static class SaleListFilterParam {
        private String customizeStartTime;
        private String customizeEndTime;
        private String by;
        private String field;

        private String canceled;
        private String shortageNumStatus;
        private String balanceAmountStatus;
        private ArrayList<Long> merchandiserIds;
        private ArrayList<String> saleTypes;

        public void setCustomizeStartTime(String customizeStartTime) {
            this.customizeStartTime = customizeStartTime;
        }

        public void setCustomizeEndTime(String customizeEndTime) {
            this.customizeEndTime = customizeEndTime;
        }
    }

    /**
     * Income-tab counterpart holding only time range, sort, cancel state and merchandisers.
     */
    private static class RemitListFilterParam {
        private String customizeStartTime;
        private String customizeEndTime;
        private String by;
        private String field;

        private String canceled;
        private ArrayList<Long> merchandiserIds;

        public void setCustomizeStartTime(String customizeStartTime) {
            this.customizeStartTime = customizeStartTime;
        }

        public void setCustomizeEndTime(String customizeEndTime) {
            this.customizeEndTime = customizeEndTime;
        }
    }
}
