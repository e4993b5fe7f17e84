/*
 * Shows one store customer's detail screen: a header of balances and counts loaded from the
 * server, and a three-page pager of trade, income/expense and delivery records for that customer.
 * viewDataBind reads the customer id, builds the custom tabs, creates the three fragments and
 * wires the pull-to-refresh listener. Each onResume calls autoRefresh; the refresh reloads the
 * header and the transfer count, resets the shared date filters, then pushes them into the
 * fragments. The date dialog changes the same filter objects and pushes them again. Most clicks
 * wait until the customer record has loaded.
 */
package com.android.app.haidaishop.bus.home.store;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.BindAdapter;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.bus.bill_settle.BillSettleDetailActivity;
import com.android.app.haidaishop.bus.flutter.FlutterUtils;
import com.android.app.haidaishop.bus.goods_md.dialog.DateSelDialog;
import com.android.app.haidaishop.bus.home.connection.NewOrEditConnectionActivity;
import com.android.app.haidaishop.bus.home.store.deal.DealFragment;
import com.android.app.haidaishop.bus.home.store.dialog.HistoryBalanceDialog;
import com.android.app.haidaishop.bus.home.store.iae.IaeFragment;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.despatching.DespatchingCentreFragment;
import com.android.app.haidaishop.service.base.CustomerConnService;
import com.android.app.haidaishop.service.data.SaleDo;
import com.android.app.haidaishop.service.data.StoreCustomerDo;
import com.android.app.haidaishop.service.data.StoreCustomerListItemDo;
import com.android.app.haidaishop.service.order.SaleService;
import com.android.app.haidaishop.service.order.TransferService;
import com.android.app.haidaishop.service.req.CustomerStatiDo;
import com.android.app.haidaishop.service.req.DeliveryPageReq;
import com.android.app.haidaishop.service.req.RemitPageReq;
import com.android.app.haidaishop.service.req.SaveOrUpdateBalanceOrderReq;
import com.android.app.haidaishop.service.req.TransferPageReq;
import com.android.app.haidaishop.utils.DateUtils;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.experience.ExperienceHelper;
import com.android.app.haidaishop.utils.experience.ExperienceType;
import com.android.app.haidaishop.utils.money.UserDataHandleIoUtil;
import com.android.app.haidaishop.utils.permission.PermissionHelper;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.utils.retrofit.livedata.HttpObserver;
import com.android.app.haidaishop.widget.CircleView;
import com.android.app.haidaishop.widget.RefreshHeader;
import com.android.app.haidaishop.widget.dialog.CustomerDetailDialog;
import com.android.app.haidaishop.widget.statusbar.BarHelper;
import com.google.android.material.tabs.TabLayout;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class StoreCustSelDetailRightActivity extends BaseActivity {
    /**
     * Intent extra holding the customer id as a long; a missing extra reads as 0, and viewDataBind
     * then stops setup early.
     */
    public static final String KEY_CUSTOMER_ID = "customerId";

    @BindView(R.id.img)
    CircleView img;
    @BindView(R.id.letter)
    CircleView letter;
    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.owe_all)
    TextView owe_all;

    @BindView(R.id.tf)
    TextView tf;
    @BindView(R.id.tqh)
    TextView tqh;
    @BindView(R.id.zqk)
    TextView zqk;
    @BindView(R.id.zxls)
    TextView zxls;
    @BindView(R.id.zsz)
    TextView zsz;
    @BindView(R.id.zqks)
    TextView zqks;
    @BindView(R.id.zqhs)
    TextView zqhs;
    @BindView(R.id.yfhs)
    TextView yfhs;
    /**
     * Badge showing the transfer count fetched by getDistributionNum; it is hidden when the count
     * comes back null.
     */
    @BindView(R.id.tv_distribution_fh_num)
    TextView tvDistributionFhNum;

    @BindView(R.id.refresh_header)
    RefreshHeader refreshHeader;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.records_tab)
    TabLayout recordsTab;

    @BindView(R.id.time_q)
    TextView timeQ;

    @BindView(R.id.more) View more;
    @BindView(R.id.edit_customer) View editCustomer;

    /**
     * Stays null until userBaseInfo's first response arrives; onClick uses this to block every
     * button except back until then.
     */
    private StoreCustomerDo storeCustomerDo = null;

    private long customerId;

    /**
     * Date range and sort for the trade-records page, passed to DealFragment as start and end
     * strings.
     */
    private final SaleListFilterParam mSaleListFilterParam = new SaleListFilterParam();

    /**
     * Date range for the income/expense page; getParams turns it into a request object for
     * IaeFragment.
     */
    private final RemitListFilterParam mRemitListFilterParam = new RemitListFilterParam();


    @Override
    protected int layoutResource() {
        return R.layout.activity_store_cust_sel_detail_right;
    }

    @Override
    protected int helpNum() {
        return 502;
    }

    /**
     * Delivery filter object handed to DespatchingCentreFragment itself, not copied, and changed
     * in place by resetFilterParam and the date dialog.
     */
    private final DeliveryPageReq.Param deliveryListFilterParam = new DeliveryPageReq.Param();

    @Override
    protected void viewDataBind(Bundle savedInstanceState) {
        super.viewDataBind(savedInstanceState);
        // An id of 0 means none was passed, so the method returns before the tabs, pages and
        // refresh listener are set up.
        customerId = getIntent().getLongExtra(KEY_CUSTOMER_ID, 0);
        if(customerId==0){
            return;
        }
        BarHelper.with(this).darkColor().setStatusBackgroundColor(getResources().
                getColor(R.color.color_282940));
        BindAdapter.setPermissionGone(editCustomer, "STORE_EDIT_CUSTOMER");
        img.setBackgroundColor(getResources().getColor(R.color.color_646582));
        //获取当前系统时间
        long currentSysTime = DateUtils.getCurrentSysTime();
        String currentDate = DateUtils.stampToDate(currentSysTime, "yyyy-MM-dd");
        String[] currDateArray = currentDate.split("-");
        // The label runs from today to the same day next month: the start month loses its leading
        // zero through Integer.valueOf, and month % 12 + 1 wraps December to 1, so month 12 and
        // day 05 give "12.05-1.05". Each refresh replaces this label through resetFilterParam.
        String timeRange = Integer.valueOf(currDateArray[1]) + "." + currDateArray[2] +"-" +
                (Integer.parseInt(currDateArray[1]) % 12 + 1)+"."+currDateArray[2];
        timeQ.setText(timeRange);

        //tab

        @SuppressLint("InflateParams")
        View inflate1 = LayoutInflater.from(this).inflate(R.layout.layout_store_tab_03, null);
        @SuppressLint("InflateParams")
        View inflate2 = LayoutInflater.from(this).inflate(R.layout.layout_store_tab_03, null);
        @SuppressLint("InflateParams")
        View inflate3 = LayoutInflater.from(this).inflate(R.layout.layout_store_tab_03, null);
        TextView tab1Title = inflate1.findViewById(R.id.title);
        TextView tab2Title = inflate2.findViewById(R.id.title);
        TextView tab3Title = inflate3.findViewById(R.id.title);
        View tab1Bot = inflate1.findViewById(R.id.tab2_bot);
        // The first tab is styled as selected here by hand because the selection listener is only
        // attached later, so it never fires for the first tab that TabLayout selects by default.
        tab1Bot.setVisibility(View.VISIBLE);
        tab1Title.setText("交易记录");
        tab1Title.setTextColor(getResources().getColor(R.color.color_1678FF));
        tab2Title.setText("收支记录");
        tab2Title.setTextColor(getResources().getColor(R.color.color_333333));
        tab3Title.setText("发货记录");
        tab3Title.setTextColor(getResources().getColor(R.color.color_333333));

        recordsTab.addTab(recordsTab.newTab());
        recordsTab.addTab(recordsTab.newTab());
        recordsTab.addTab(recordsTab.newTab());

        recordsTab.getTabAt(0).setCustomView(inflate1);
        recordsTab.getTabAt(1).setCustomView(inflate2);
        recordsTab.getTabAt(2).setCustomView(inflate3);


        // Restyles the custom tab views by hand, setting title colour and bottom marker, and moves
        // the pager to match. Reselecting a tab does nothing.
        recordsTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener(){
            @Override public void onTabSelected(TabLayout.Tab tab) {
                TextView titleTv = tab.getCustomView().findViewById(R.id.title);
                View tab2Bot = tab.getCustomView().findViewById(R.id.tab2_bot);
                titleTv.setTextColor(getResources().getColor(R.color.color_1678FF));
                tab2Bot.setVisibility(View.VISIBLE);
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override public void onTabUnselected(TabLayout.Tab tab) {
                TextView titleTv = tab.getCustomView().findViewById(R.id.title);
                View tab2Bot = tab.getCustomView().findViewById(R.id.tab2_bot);
                titleTv.setTextColor(getResources().getColor(R.color.color_333333));
                tab2Bot.setVisibility(View.INVISIBLE);
            }

            @Override public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Must run before the fragments are created, because DespatchingCentreFragment.newInstance
        // receives deliveryListFilterParam. The sale filter times are still null at this point, so
        // DealFragment starts with null times until the first refresh pushes real ones.
        initDeliveryParam();

        fragments = new ArrayList<>();
        fragments.add(DealFragment.newInstance(customerId, mSaleListFilterParam.customizeStartTime,
                mSaleListFilterParam.customizeEndTime));
        fragments.add(IaeFragment.newInstance(customerId, mRemitListFilterParam.getParams()));
        // Fragment order is fixed: index 0 trade, 1 income/expense, 2 delivery. The casts in the
        // refresh listener and in the date callback depend on it.
        fragments.add(DespatchingCentreFragment.newInstance(customerId,deliveryListFilterParam));

        // A limit equal to the page count keeps all three fragments alive, so updates pushed to
        // pages that are not visible reach created fragments.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tabs in step when the user swipes. Selecting the tab that is already
                // selected only triggers onTabReselected, which is empty, so the two listeners do
                // not loop.
                recordsTab.selectTab(recordsTab.getTabAt(position));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                // After the activity is recreated, FragmentPagerAdapter can return a fragment
                // restored by the FragmentManager instead of the one from getItem. Storing the
                // returned instance makes later update calls reach the fragment that is actually
                // shown.
                fragments.set(position, fragment);
                return fragment;
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });

        // Filters are reset before they are pushed, so each refresh returns all three pages to the
        // default range, even after a range was picked in the date dialog. finishRefresh is called
        // at once and does not wait for the network calls.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            userBaseInfo();
            getDistributionNum();
            resetFilterParam();
            ((DealFragment) fragments.get(0)).updateTime(mSaleListFilterParam.customizeStartTime, mSaleListFilterParam.customizeEndTime);
            ((IaeFragment) fragments.get(1)).updateParam(mRemitListFilterParam.getParams());
            ((DespatchingCentreFragment) fragments.get(2)).update(true,deliveryListFilterParam);
            refreshLayout.finishRefresh();
        });
        // Hides the text label inside the custom refresh header.
        refreshHeader.getTextView().setVisibility(View.GONE);
    }

    /**
     * Asks the order service how many transfer orders exist for this customer in the current
     * store. It uses the select type, cancel flag and two status values picked by index from
     * TransferPageReq's constant arrays.
     */
    private void getDistributionNum(){
        TransferPageReq.Param param = new TransferPageReq.Param();

        param.deptId = UserUtils.getCurrStoreId();
        param.selectType = TransferPageReq.SELECT_TYPE[2];
        param.customerId = customerId;
        param.canceled = TransferPageReq.CANCELED[0];
        param.statusEnumList = new ArrayList<>(Arrays.asList(TransferPageReq.STATUS[1],TransferPageReq.STATUS[2]));

        RetrofitUtils.createOrderService(TransferService.class)
                .transferOrderCount(param)
                .compose(HttpTransformer
                        .with(StoreCustSelDetailRightActivity.this,false))
                .as(DisposeUtils.autoDispose(StoreCustSelDetailRightActivity.this))
                .subscribe(new HttpSubscriber<Integer>(StoreCustSelDetailRightActivity.this) {
                    @Override
                    public void onNext(Integer count) {
                        // String.valueOf of a null count would print "null", but the badge is
                        // hidden in that case.
                        tvDistributionFhNum.setVisibility(count!=null?View.VISIBLE:View.GONE);
                        tvDistributionFhNum.setText(String.valueOf(count));
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the header and all three pages every time the screen comes back to the front,
        // for example after returning from an order page it opened.
        refreshLayout.autoRefresh();
    }

    /**
     * Holds the three page fragments in tab order; the adapter overwrites entries with the
     * instances it actually attaches.
     */
    private List<Fragment> fragments;

    private void resetFilterParam() {
        //获取当前系统时间
        long currentSysTime = DateUtils.getCurrentSysTime();
        String currentDate = DateUtils.stampToDate(currentSysTime, "yyyy-MM-dd");
        String[] currDateArray = currentDate.split("-");
        String before30CurrDate = before30CurrDate();
        String[] before30CurrDateArray = before30CurrDate.split("-");
        // Takes the month from the date 29 days back, and uses 12 instead when the year part
        // parses as 0.
        int before1CurrDateM = Integer.parseInt(before30CurrDateArray[0]) == 0 ? 12
                : Integer.parseInt(before30CurrDateArray[1]);
        // Both months and both days keep their leading zeros, e.g. "02.09-03.10".
        String timeRange = String.format("%02d", before1CurrDateM) + "." + before30CurrDateArray[2] + "-" + currDateArray[1] + "." + currDateArray[2];
        timeQ.setText(timeRange);
        // Whole days are covered by padding the start with 00:00:00 and the end, which is today,
        // with 23:59:59.
        mSaleListFilterParam.setCustomizeStartTime(DateUtils.passOneMDate() + " 00:00:00");
        mSaleListFilterParam.setCustomizeEndTime(DateUtils.stampToDate(DateUtils.getCurrentSysTime(),
                "yyyy-MM-dd") + " 23:59:59");
        //orderBy
        mSaleListFilterParam.setBy("DESC");
        mSaleListFilterParam.setField("customizeTime");

        //初始化收支记录时间
        mRemitListFilterParam.setCustomizeStartTime(DateUtils.passOneMDate() + " 00:00:00");
        mRemitListFilterParam.setCustomizeEndTime(DateUtils.stampToDate(DateUtils.getCurrentSysTime(),
                "yyyy-MM-dd") + " 23:59:59");

        // Repeats initDeliveryParam's values so that a refresh restores the delivery filter after
        // the date dialog has cleared it to null or narrowed it.
        deliveryListFilterParam.customizeStartTime = DateUtils.passOneMDate() + " 00:00:00";
        deliveryListFilterParam.customizeEndTime = DateUtils.stampToDate(DateUtils.getCurrentSysTime(),
                "yyyy-MM-dd") + " 23:59:59";
        deliveryListFilterParam.customerDeptId = UserUtils.getCurrStoreId();
        deliveryListFilterParam.type = DeliveryPageReq.Param.TYPE[0];
    }

    private void initDeliveryParam() {
        deliveryListFilterParam.customizeStartTime = DateUtils.passOneMDate() + " 00:00:00";
        deliveryListFilterParam.customizeEndTime = DateUtils.stampToDate(DateUtils.getCurrentSysTime(),
                "yyyy-MM-dd") + " 23:59:59";
        deliveryListFilterParam.customerDeptId = UserUtils.getCurrStoreId();
        deliveryListFilterParam.type = DeliveryPageReq.Param.TYPE[0];
    }


    /**
     * Counts back 29 days from now in the device time zone, so that date and today together span
     * 30 calendar days. It returns the date as yyyy-MM-dd.
     */
    private String before30CurrDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar instance = Calendar.getInstance();
        instance.add(Calendar.DATE, -29);
        final long timeInMillis = instance.getTime().getTime();
        return simpleDateFormat.format(timeInMillis);
    }


    /**
     * Loads the customer record, stores it in storeCustomerDo, which unlocks onClick, and fills
     * the header views from it.
     */
    private void userBaseInfo() {
        RetrofitUtils.createService(CustomerConnService.class)
                .customer(customerId)
                .compose(HttpTransformer.with(StoreCustSelDetailRightActivity.this, false))
                .as(DisposeUtils.autoDispose(StoreCustSelDetailRightActivity.this))
                .subscribe(new HttpSubscriber<StoreCustomerDo>(StoreCustSelDetailRightActivity.this) {
                    @Override
                    public void onNext(StoreCustomerDo stringRespData) {
                        storeCustomerDo = stringRespData;
                        final int length = stringRespData.customerName.length();
                        user_name.setText(stringRespData.customerName);
                        // The avatar shows the last two characters of the name, or the whole name
                        // if it has at most one: "ABC" shows "BC".
                        if (length <= 1) {
                            img.setText(stringRespData.customerName);
                        } else {
                            img.setText(stringRespData.customerName.substring(length - 2, length));
                        }

                        // Only the three tags in LEVELTAG get a colour and text; any other tag
                        // leaves the letter view unchanged.
                        if (stringRespData.levelTag.equals(StoreCustomerListItemDo.LEVELTAG[0])) {
                            letter.setBackgroundColor(getResources().getColor(R.color.color_FFA523));
                            letter.setText(stringRespData.levelTag);
                        }
                        if (stringRespData.levelTag.equals(StoreCustomerListItemDo.LEVELTAG[1])) {
                            letter.setBackgroundColor(getResources().getColor(R.color.color_FFBA17));
                            letter.setText(stringRespData.levelTag);
                        }
                        if (stringRespData.levelTag.equals(StoreCustomerListItemDo.LEVELTAG[2])) {
                            letter.setBackgroundColor(getResources().getColor(R.color.color_FFDA17));
                            letter.setText(stringRespData.levelTag);
                        }

                        //上方的数据
                        CustomerStatiDo customerStatisticDo = stringRespData.customerStatisticDo;
                        // The top amount and zqk both show oweAmount. Money values go through
                        // filterValue with a ¥ prefix, while the counts below are written as plain
                        // numbers.
                        amount.setText("总欠款 ¥" + UserDataHandleIoUtil.filterValue(customerStatisticDo.oweAmount));
                        balance.setText("¥" + UserDataHandleIoUtil.filterValue(customerStatisticDo.balance));
                        owe_all.setText("¥" + UserDataHandleIoUtil.filterValue(customerStatisticDo.orderOweAmount));

                        tf.setText("¥" + UserDataHandleIoUtil.filterValue(customerStatisticDo.tradeAmount));
                        tqh.setText("¥" + UserDataHandleIoUtil.filterValue(customerStatisticDo.wipeOffAmount));
                        zsz.setText("¥" + UserDataHandleIoUtil.filterValue(customerStatisticDo.remitAmount));
                        zqk.setText("¥" + UserDataHandleIoUtil.filterValue(customerStatisticDo.oweAmount));

                        zxls.setText("" + customerStatisticDo.tradeNum);
                        zqhs.setText("" + customerStatisticDo.returnOweNum);
                        yfhs.setText("" + customerStatisticDo.deliveryNum);
                        zqks.setText("" + customerStatisticDo.oweNum);
                    }
                });
    }

    @Override
    @OnClick({R.id.more, R.id.click_distribution_fh, R.id.statement_layout, R.id.history_balance, R.id.back,
            R.id.click_balance, R.id.time_q, R.id.click_skhx, R.id.click_kd, R.id.click_tqh, R.id.click_tsw,
            R.id.click_fh, R.id.edit_customer})
    public void onClick(View v) {
        // The base class handles the click first, before the load check and the fast-click check.
        super.onClick(v);
        // Clicks other than back are ignored until userBaseInfo has loaded the customer, since most
        // branches read storeCustomerDo.
        if (storeCustomerDo == null && v.getId() != R.id.back) return;
        // Drops taps that come too soon after the last one, so dialogs and pages are not opened
        // twice.
        if (SystemUtility.isFastClick()) return;
        switch (v.getId()) {
            // Empty start and end strings from the dialog mean no date limit: the label shows 全部,
            // the sale and remit filters get empty strings, and the delivery filter gets nulls.
            // Any other pick is split from yyyy-MM-dd into month and day, keeping leading zeros,
            // for the label. The filters get whole-day bounds. In both cases all three fragments
            // are updated.
            case R.id.time_q:
                DateSelDialog dateSelDialog = new DateSelDialog();
                dateSelDialog.setOnSelCallBackListener((startDate, endDate) -> {
                    if (startDate.equals("") && endDate.equals("")) {
                        timeQ.setText("全部");

                        mSaleListFilterParam.setCustomizeStartTime("");
                        mSaleListFilterParam.setCustomizeEndTime("");
                        mRemitListFilterParam.setCustomizeStartTime("");
                        mRemitListFilterParam.setCustomizeEndTime("");

                        deliveryListFilterParam.customizeEndTime = null;
                        deliveryListFilterParam.customizeStartTime = null;

                    } else {
                        String startestM = startDate.split("-")[1];
                        String startestD = startDate.split("-")[2];
                        String endestM = endDate.split("-")[1];
                        String endestD = endDate.split("-")[2];
                        String timeRange = startestM + "." + startestD + "-" + endestM + "." + endestD;
                        timeQ.setText(timeRange);
                        deliveryListFilterParam.customizeEndTime = endDate + " 23:59:59";
                        deliveryListFilterParam.customizeStartTime = startDate + " 00:00:00";

                        mSaleListFilterParam.setCustomizeStartTime(startDate + " 00:00:00");
                        mSaleListFilterParam.setCustomizeEndTime(endDate + " 23:59:59");

                        mRemitListFilterParam.setCustomizeStartTime(startDate + " 00:00:00");
                        mRemitListFilterParam.setCustomizeEndTime(endDate + " 23:59:59");
                    }
                    ((DealFragment) fragments.get(0)).updateTime(mSaleListFilterParam.customizeStartTime, mSaleListFilterParam.customizeEndTime);
                    ((IaeFragment) fragments.get(1)).updateParam(mRemitListFilterParam.getParams());
                    ((DespatchingCentreFragment) fragments.get(2)).update(true,deliveryListFilterParam);
                });
                Bundle bundle = new Bundle();
                // Arguments read by DateSelDialog; the values are passed as they stand.
                bundle.putBoolean("is750", true);
                bundle.putString("title", "选择");
                dateSelDialog.setArguments(bundle);
                dateSelDialog.setFastSelVisibility(true);
                dateSelDialog.setDisabled(true);
                dateSelDialog.show(getSupportFragmentManager());
                break;
            case R.id.back:
                finish();
                break;

            case R.id.more:
                //更多的操作
                CustomerDetailDialog customerDetailDialog = new CustomerDetailDialog(this);
                // The item type is ignored: any item in the dropdown opens the same Flutter page
                // with the customer's department and phone.
                customerDetailDialog.setOnItemClickListener(type-> FlutterUtils.startExposure(this,
                                            storeCustomerDo.deptId,storeCustomerDo.customerPhone));
                customerDetailDialog.showAsDropDown(more);
                break;

            case R.id.click_balance:
                BalanceVariationStatusActivity.lunch(this, storeCustomerDo);
                break;

            case R.id.click_distribution_fh:
                FlutterUtils.startTransferDistributionRecord(this, customerId);
                break;

            case R.id.click_tsw:
                //退商品
                if(!PermissionHelper.getInstance().permissionToast("STORE_CANCELED_RETURN_GOODS")) return;
                toReturnGoodsPage();
                break;

            case R.id.history_balance:
                //编缉历史结欠
                showHistoryBalance();
                break;

            case R.id.click_tqh:
                //退欠货
                if(!PermissionHelper.getInstance().permissionToast("STORE_CANCELED_RETURN_GOODS")) return;
                toReturnOweGoodsPage();
                break;

            case R.id.click_kd:
                //开单
                if(!PermissionHelper.getInstance().permissionToast("STORE_SALE_ADD_REMIT")) return;
                // Only customers whose status equals STATUS[0] may get a new order; any other
                // status shows a toast and stops.
                if (!StoreCustomerListItemDo.STATUS[0].equals(storeCustomerDo.status)) {
                    ToastUtils.show("停用客户不可开单");
                    return;
                }
                toCreateOrderFragment();
                break;


                //跳入收款页面
            case R.id.click_skhx:
                //收款核销
                if (!PermissionHelper.getInstance().permissionToast("STORE_SALE_ADD_REMIT")) return;

                // Opens payment settlement directly for the loaded customer in HandleType.Type1
                // mode.
                BillSettleDetailActivity.buildFromOrderDirect(this,
                        storeCustomerDo,
                        BillSettleDetailActivity.HandleType.Type1);
                break;

            case R.id.click_fh:
                //发货
                FlutterUtils.startDirectDeliver(this,customerId,null);
                break;

            case R.id.statement_layout:
                //跳转到客户画像
                ExperienceHelper.checkExperience(ExperienceType.APP_BI,UserUtils.getCurrStoreId(),
                        getSupportFragmentManager()).observe(this,dueType -> {
                    FlutterUtils.startCustomerPortrayal(this,UserUtils.getCurrStoreId(),customerId);
                });

                break;

            case R.id.edit_customer:
                reqCustomersUsers();
                break;

            default:
                break;
        }
    }

    /**
     * 展示历史
     */
    private void showHistoryBalance() {
        // Fetches the customer's history balance order. When the server returns no data, an empty
        // SaleDo is built with check amount 0 and the current customer and store, so the dialog
        // always has an object to edit. A successful edit triggers autoRefresh so the header shows
        // the new balance.
        RetrofitUtils.createOrderService(SaleService.class)
                .saleOrderBalance(new SaveOrUpdateBalanceOrderReq(UserUtils.getCurrStoreId(), customerId))
                .observe(this, new HttpObserver<HttpResult<SaleDo>>() {
                    @Override
                    public void onSuccess(HttpResult<SaleDo> result) {
                        SaleDo saleDo = result.getData();
                        if(saleDo==null){
                            saleDo = new SaleDo();
                            saleDo.checkAmount = 0L;
                            saleDo.customerId = customerId;
                            saleDo.deptId = UserUtils.getCurrStoreId();
                        }
                        HistoryBalanceDialog dialog = HistoryBalanceDialog.newInstance(saleDo);
                        dialog.setOnChangeListener(() -> {
                            refreshLayout.autoRefresh();
                            ToastUtils.show("成功编辑历史结欠");
                        });
                        dialog.show(getSupportFragmentManager());
                    }
                });

    }

    private void toCreateOrderFragment() {
        //开单
        if (storeCustomerDo != null) {
            // The last argument picks the mode of the sale entry page: 0 here, 1 for returning
            // owed goods and 2 for returning goods below.
            FlutterUtils.startSaleEnter(this,null,storeCustomerDo.id,0);
        }
    }


    /**
     * 退货
     */

    private void toReturnOweGoodsPage() {
        // Reads storeCustomerDo without a null check; it is reached only through onClick, which
        // has already required it.
        FlutterUtils.startSaleEnter(this,null,storeCustomerDo.id,1);
    }

    private void toReturnGoodsPage() {
        FlutterUtils.startSaleEnter(this,null,storeCustomerDo.id,2);
    }


    /**
     * 编辑网上联系人
     */
    private void reqCustomersUsers() {
        // Opens the connection editor for this customer, passing null as the second argument.
        NewOrEditConnectionActivity.lunch(this,null,customerId);

    }


    /**
     * 交易记录过滤参数
     */
    private static class SaleListFilterParam {
        /**
         * The enclosing activity reads these private fields directly, for example
         * customizeStartTime when updating DealFragment.
         */
        private String customizeStartTime;
        private String customizeEndTime;
        private String field;
        private String by;

        public String getCustomizeStartTime() {
            return customizeStartTime;
        }

        public void setCustomizeStartTime(String customizeStartTime) {
            this.customizeStartTime = customizeStartTime;
        }

        public String getCustomizeEndTime() {
            return customizeEndTime;
        }

        public void setCustomizeEndTime(String customizeEndTime) {
            this.customizeEndTime = customizeEndTime;
        }

        public String getField() {
            return field;
        }

        public void setField(String field) {
            this.field = field;
        }

        public String getBy() {
            return by;
        }

        public void setBy(String by) {
            this.by = by;
        }
    }


    /**
     * Sort field and direction are fixed; only the two dates change.
     */
    private static class RemitListFilterParam {
        private String customizeStartTime;
        private String customizeEndTime;
        private final String field = "customizeTime";
        private final String by = "DESC";

        public String getCustomizeStartTime() {
            return customizeStartTime;
        }

        public void setCustomizeStartTime(String customizeStartTime) {
            this.customizeStartTime = customizeStartTime;
        }

        public String getCustomizeEndTime() {
            return customizeEndTime;
        }

        public void setCustomizeEndTime(String customizeEndTime) {
            this.customizeEndTime = customizeEndTime;
        }

        /**
         * Builds a new request object on each call from the current dates, a fixed descending sort
         * and the current store. IaeFragment therefore gets a snapshot that later setter calls do
         * not change.
         */
        public RemitPageReq.Param getParams() {
            RemitPageReq.Param param = new RemitPageReq.Param();
            param.customizeEndTime = customizeEndTime;
            param.customizeStartTime = customizeStartTime;
            param.orderBy = new RemitPageReq.Param.OrderBy();
            param.orderBy.field = field;
            param.orderBy.by = by;
            param.customerDeptId = UserUtils.getCurrStoreId();
            return param;
        }
    }


}
