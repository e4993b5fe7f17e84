/*
 * Settles a customer's unpaid sale orders against money collected, or records a refund, and
 * submits the result as one remit request. viewDataBind reads the entry source (status), the
 * write-off mode (dataEnum) and the collect/refund choice (handleType). It then chains three
 * requests: the customer, its statistics, and the unpaid orders via fromSetDb. In parallel,
 * reqPayType builds the payment-method tabs and the two PayMode maps. Each typed amount goes
 * through a text watcher into those maps, and every total is recomputed from them by getAllRest.
 * That total is spread over the orders by refreshTicketsCheck or inputComputeForLater, and one of
 * the refresh methods redraws the labels. The static status, payModes and pay-mode maps are shared
 * across instances, so status must be set before the page starts.
 */
package com.android.app.haidaishop.bus.bill_settle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.bean.StoreConfigDataEnum;
import com.android.app.haidaishop.bean.UpdateSaleOrderBean;
import com.android.app.haidaishop.bus.bill_settle.adapter.RecordMoneyWithModeAdapter;
import com.android.app.haidaishop.bus.bill_settle.adapter.SalesTicketLsAdapter;
import com.android.app.haidaishop.bus.bill_settle.entity.PayMode;
import com.android.app.haidaishop.bus.flutter.FlutterUtils;
import com.android.app.haidaishop.bus.goods_md.dialog.DateSelDialog;
import com.android.app.haidaishop.bus.home.billing.GoodsSettingHelper;
import com.android.app.haidaishop.bus.repertory.dialog.RemarkDialog;
import com.android.app.haidaishop.bus.sale.SaleInfoActivity;
import com.android.app.haidaishop.database.StoreConfigDaoUtil;
import com.android.app.haidaishop.service.base.CustomerConnService;
import com.android.app.haidaishop.service.base.SaleListService;
import com.android.app.haidaishop.service.base.TransactionAmountService;
import com.android.app.haidaishop.service.data.RemitDo;
import com.android.app.haidaishop.service.data.SaleDo;
import com.android.app.haidaishop.service.data.StoreCustomerDo;
import com.android.app.haidaishop.service.data.StoreCustomerListItemDo;
import com.android.app.haidaishop.service.req.CreateRemitReq;
import com.android.app.haidaishop.service.req.CustomerStatiDo;
import com.android.app.haidaishop.service.req.SalePageReq;
import com.android.app.haidaishop.service.req.StoreRemitMethodDo;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.LogUtils;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.money.UserDataHandleIoUtil;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.widget.CircleView;
import com.android.app.haidaishop.widget.MyListview;
import com.android.app.haidaishop.widget.statusbar.BarHelper;
import com.google.android.material.tabs.TabLayout;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.jessyan.autosize.utils.ScreenUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 账单结算详情页
 */

public class BillSettleDetailActivity extends BaseActivity {

    /**
     * Request code passed to PayModeManagerActivity and matched in onActivityResult, so the tabs
     * can be relabelled after the user manages payment methods.
     */
    public static final int RESULT_CODE = 0x10;
    /**
     * Names of the enabled payment methods in tab order. The list is static and reqPayType only
     * appends to it, so viewDataBind must clear it first or names from an earlier page would be
     * repeated.
     */
    public static ArrayList<String> payModes = new ArrayList();
    /**
     * Collect-side entries keyed by tab position 0..n-1, each holding the method id, its name and
     * the raw typed money text ("" when nothing was entered). Every loop reads them with get(i)
     * for i below size(), so the keys must stay contiguous from 0.
     */
    public static Map<Integer, PayMode> mPayMode1 = new HashMap();
    /**
     * Refund-side counterpart of mPayMode1. It is built in the same loop with the same names and
     * ids but keeps its own money values, so switching between collect and refund does not mix the
     * inputs.
     */
    public static Map<Integer, PayMode> mPayMode2 = new HashMap();
    @BindView(R.id.curr_bill_account)
    TextView curr_bill_account;
    @BindView(R.id.other_bill_account)
    TextView other_bill_account;
    @BindView(R.id.operation)
    TextView operation;
    @BindView(R.id.curr_payable)
    TextView curr_payable;
    @BindView(R.id.ok)
    TextView ok;

    @BindView(R.id.owe_all)
    TextView owe_all;
    @BindView(R.id.balance_all)
    TextView balance_all;
    @BindView(R.id.curr_residue)
    TextView curr_residue;
    @BindView(R.id.ll01)
    RelativeLayout ll01;
    @BindView(R.id.rb_give)
    RadioButton rb_give;
    @BindView(R.id.rb_get)
    RadioButton rb_get;

    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.balance)
    TextView balance;

    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.img)
    CircleView img;
    @BindView(R.id.letter)
    CircleView letter;
    @BindView(R.id.hint)
    TextView hint;
    @BindView(R.id.receipt_bar)
    LinearLayout receipt_bar;
    @BindView(R.id.order_remark)
    TextView orderRemark;
    @BindView(R.id.order_date)
    TextView orderDate;
    @BindView(R.id.curr_give)
    TextView curr_give;
    @BindView(R.id.curr_give_rest)
    TextView curr_give_rest;
    /**
     * Amount for the selected collect tab. EditTextWatcher_01 copies its text into the matching
     * mPayMode1 entry and triggers the allocation.
     */
    @BindView(R.id.amount_01)
    EditText amount_01;
    /**
     * Amount for the selected refund tab. EditTextWatcher_02 copies its text into mPayMode2 and
     * refreshes the refund labels.
     */
    @BindView(R.id.amount_02)
    EditText amount_02;
    @BindView(R.id.symbol)
    TextView symbol;
    @BindView(R.id.rb_group_get_give)
    RadioGroup rb_group_get_give;
    @BindView(R.id.tab_pay_type1)
    TabLayout tabPayType1;
    @BindView(R.id.tab_pay_type2)
    TabLayout tabPayType2;
    @BindView(R.id.sale_tickets)
    MyListview sale_tickets;
    @BindView(R.id.pay_ip_records1)
    MyListview pay_ip_records1;
    @BindView(R.id.pay_ip_records2)
    MyListview pay_ip_records2;
    @BindView(R.id.pattern)
    TextView pattern;
    @BindView(R.id.pay_list_empty)
    View pay_list_empty;
    @BindView(R.id.pay_list_layout)
    View pay_list_layout;
    @BindView(R.id.order_info_layout)
    View orderInfoLayout;

    /**
     * 当前欠款（点击一次性填入金额）
     */
    @BindView(R.id.tv_current_owe)
    TextView mCurrentOweTv;



    /**
     * Order picker used by the manual modes. Its callback, registered in viewDataBind, rebuilds
     * saleDosLast and the settlement labels.
     */
    private BillSettleSelDialog mBillSettleSelDialog;

    /**
     * Order the page was opened from when status is 0, and null for direct customer entry. Most
     * status-0 paths read its balanceAmount and orderSaleSerial without a null check.
     */
    private SaleDo saleDo;
    /**
     * Customer passed in when status is 1. Only its id and ownAmount are read, both into paramSet.
     */
    private StoreCustomerDo customerListItemDo;
    /**
     * Customer returned by the server. Its id and customerStatisticDo.balance feed
     * balanceAddAllInputForSale and createRemit, so submitting depends on this request having
     * completed.
     */
    private StoreCustomerDo storeCustomerDo;

    /**
     * Read in viewDataBind and in many branches to choose between order-based and customer-based
     * behaviour. As a static field it must be set by the launcher before the activity is created.
     */
    public static int status = 0;//0:开单单据进入,1:散客单据进入
    /**
     * Current write-off mode. It chooses the allocation and display branch in every refresh method
     * and can be replaced at runtime through the pattern dialog.
     */
    private StoreConfigDataEnum dataEnum;
    /**
     * Name of the collect tab last selected, kept so updateSort can reselect the same method after
     * the list order changes.
     */
    private String payModeNameForPosition1;
    /**
     * Name of the refund tab last selected, used by updateSort like payModeNameForPosition1.
     */
    private String payModeNameForPosition2;
    /**
     * Adapter showing collect amounts entered under tabs other than the selected one. Its data
     * also decides whether the quick-fill of the current debt is offered.
     */
    private RecordMoneyWithModeAdapter mRecordMoneyWithModeAdapter1;
    /**
     * Adapter showing refund amounts entered under tabs other than the selected one.
     */
    private RecordMoneyWithModeAdapter mRecordMoneyWithModeAdapter2;
    private long benCheck = 0;//本单核销后剩余应收
    /**
     * Shows the orders being settled with their checkAmount. It is created with saleDo so rows can
     * be compared with the current order.
     */
    private SalesTicketLsAdapter mSalesTicketLsAdapter;
    private ArrayList<SaleDo> saleDos1 = new ArrayList<>();//核销类型保存未选列表
    private ArrayList<SaleDo> saleDosLast = new ArrayList<>();//核销类型保存已选列表
    private int allSaleAmount = 0;//选中的订单总金额
    private List<SaleDo> sd = new ArrayList<>();//查询到的订单列表
    /**
     * While true, inputComputeForLater returns at once and the payable labels keep their previous
     * text. Picking a mode in the pattern dialog sets it back to false.
     */
    private boolean canChangeVer = false; //能否切换查看
    //选中的开票核销状态
    private HandleType handleType;
    /**
     * End-of-day time built from the date picked in the order-date dialog. It is sent with the
     * remit only when it has been set.
     */
    private String customizeTime;
    /**
     * Raised when a manual mode is picked so that the order picker opens once the reloaded orders
     * arrive in saleRecords. It is cleared as soon as it is used, so the picker opens once per
     * mode change.
     */
    private boolean mAutoOpenSelectOrderDialog;
    /**
     * Kept as fields so they can be detached while amounts are written from code (tab switch,
     * updateSort). That keeps those writes from re-running the allocation and overwriting stored
     * money.
     */
    private final TextWatcher EditTextWatcher_01 = new EditTextWatcher_01();
    private final TextWatcher EditTextWatcher_02 = new EditTextWatcher_02();

    /**
     * Opens the remit page for an order, passing its id, its customer and its unpaid balance as an
     * Integer. A null balance becomes 0; otherwise the Long goes through its string form into
     * parseInt, so it must fit in an int.
     */
    public static void buildFromOrder(Activity mContext, SaleDo saleDo, HandleType handleType) {
        Integer defAmount = saleDo.balanceAmount == null ? 0 : Integer.parseInt(String.valueOf(saleDo.balanceAmount));
        toFlutterPage(mContext, saleDo.id, saleDo.customerId, defAmount);
    }

    /**
     * Opens the remit page for a customer alone, with no order id and no preset amount.
     */
    public static void buildFromOrderDirect(Activity mContext, StoreCustomerDo customerListItemDo, HandleType handleType) {
        toFlutterPage(mContext, null, customerListItemDo.id, null);
    }

    /**
     * Shared launch point of both builders. orderId and amount may be null here.
     */
    private static void toFlutterPage(Activity mContext, Long orderId, Long customerId, Integer amount) {
        FlutterUtils.startRemitPage(mContext, orderId, customerId, amount);
    }

    /**
     * Returns the live list of orders currently being settled. Refresh methods replace or refill
     * it, so a caller should not hold on to the returned reference.
     */
    public ArrayList<SaleDo> getSaleDosLast() {
        return saleDosLast;
    }

    public void setSaleDosLast(ArrayList<SaleDo> saleDosLast) {
        this.saleDosLast = saleDosLast;
    }

    @Override
    protected int layoutResource() {
        return R.layout.activity_bill_settle_detail;
    }

    @Override
    protected int helpNum() {
        return 701;
    }

    @Override
    protected void viewDataBind(Bundle savedInstanceState) {
        // The order of the steps below matters: clear the static lists, read the mode and payload,
        // lay out for the entry case, start the data chain, attach listeners and adapters, then
        // load the payment methods.
        super.viewDataBind(savedInstanceState);
        // Emptied before reqPayType refills them, because static collections outlive the previous
        // page.
        payModes.clear();
        mPayMode1.clear();
        mPayMode2.clear();
        // status 0 reads the create-order write-off mode and a SaleDo from the "data" extra.
        // status 1 reads the direct mode and a StoreCustomerDo from the same extra.
        if (status == 0) {
            dataEnum = StoreConfigDaoUtil.getCreateOrderNuclearModel(UserUtils.getCurrStoreId());
            saleDo = (SaleDo) getIntent().getSerializableExtra("data");
        }
        if (status == 1) {
            dataEnum = StoreConfigDaoUtil.getDirectNuclearModel(UserUtils.getCurrStoreId());
            customerListItemDo = (StoreCustomerDo) getIntent().getSerializableExtra("data");
        }
        // Collect or refund, taken from the "enum_check" extra. It picks the first layout below
        // and the default remit type.
        handleType = (HandleType) getIntent().getSerializableExtra("enum_check");
        //接收类型 结算模式
        if (dataEnum == null) {
            // With no mode the method returns before any listener, adapter or request is set up,
            // so the page stays as inflated.
            ToastUtils.show("类型异常");
            return;
        }
        //****************切换核销类型获取和付款获取类型****************
        rb_get.setTypeface(Typeface.defaultFromStyle(handleType == HandleType.Type1 ? Typeface.BOLD : Typeface.NORMAL));
        rb_give.setTypeface(Typeface.defaultFromStyle(handleType == HandleType.Type2 ? Typeface.BOLD : Typeface.NORMAL));
        // Keeps whichever radio is checked in bold while the user switches between them.
        rb_group_get_give.setOnCheckedChangeListener((group, checkedId) -> {
            rb_get.setTypeface(Typeface.defaultFromStyle(checkedId == R.id.rb_get ? Typeface.BOLD : Typeface.NORMAL));
            rb_give.setTypeface(Typeface.defaultFromStyle(checkedId == R.id.rb_give ? Typeface.BOLD : Typeface.NORMAL));
        });
        //*******************首次进入页面的初始化布局*******************
        //开单界面进入
        if (handleType == HandleType.Type1 && status == 0) {
            // Collect from an order shows the this-order versus other-orders split and the receipt
            // bar.
            rb_get.setChecked(true);
            ll01.setVisibility(View.VISIBLE);
            other_bill_account.setVisibility(View.VISIBLE);
            curr_bill_account.setVisibility(View.VISIBLE);
            curr_residue.setVisibility(View.VISIBLE);
            receipt_bar.setVisibility(View.VISIBLE);

            // The quick-fill of this order's unpaid balance is offered only when that balance is
            // positive, as checked by hasBalanceAmount.
            if (hasBalanceAmount()) {
                mCurrentOweTv.setVisibility(View.VISIBLE);
                mCurrentOweTv.setText(String.valueOf(GoodsSettingHelper.div100(saleDo.balanceAmount)));
            }
        }
        //散户结算界面进入
        if (handleType == HandleType.Type1 && status == 1) {
            // Collect for a direct customer shows the received and write-off totals, both starting
            // at 0.
            rb_get.setChecked(true);
            curr_give.setVisibility(View.VISIBLE);
            curr_give_rest.setVisibility(View.VISIBLE);
            receipt_bar.setVisibility(View.VISIBLE);

            curr_give.setText(Html.fromHtml("实收金额" + " ¥" + 0.0));
            curr_give_rest.setText("核销金额" + " ¥" + 0.0);
        }
        if (handleType == HandleType.Type2 && status == 0) {
            // Refund from an order shows the refund field with its currency symbol and hint, and
            // hides the collect split and receipt bar.
            rb_give.setChecked(true);
            curr_give.setVisibility(View.VISIBLE);
            curr_give.setText(Html.fromHtml("本单实退" + "<font color='#fa6400'>-" + "¥" + "  0.0" + "</font>"));
            receipt_bar.setVisibility(View.GONE);
            curr_residue.setVisibility(View.INVISIBLE);
            ll01.setVisibility(View.INVISIBLE);
            /********************切换付款获取类型********************/
            amount_01.setVisibility(View.GONE);
            amount_02.setVisibility(View.VISIBLE);
            symbol.setVisibility(View.VISIBLE);
            hint.setVisibility(View.VISIBLE);
        }
        if (handleType == HandleType.Type2 && status == 1) {
            // Refund for a direct customer uses the same layout as refund from an order, with a
            // different label.
            rb_give.setChecked(true);
            curr_give.setVisibility(View.VISIBLE);
            curr_give.setText(Html.fromHtml("实退金额" + "<font color='#fa6400'>-" + "¥" + "  0.0" + "</font>"));
            receipt_bar.setVisibility(View.GONE);
            curr_residue.setVisibility(View.INVISIBLE);
            ll01.setVisibility(View.INVISIBLE);
            /********************切换付款获取类型********************/
            amount_01.setVisibility(View.GONE);
            amount_02.setVisibility(View.VISIBLE);
            symbol.setVisibility(View.VISIBLE);
            hint.setVisibility(View.VISIBLE);
        }
        // paramSet supplies the customer id to both the customer request and the order query. The
        // id comes from the order when there is one, else from the passed customer, whose
        // ownAmount becomes the balance.
        paramSet = new ParamSet();
        if (saleDo != null) {
            paramSet.customerId = saleDo.customerId;
            paramSet.balanceAmount = saleDo.balanceAmount;
        } else if (customerListItemDo != null) {
            paramSet.customerId = customerListItemDo.id;
            paramSet.balanceAmount = customerListItemDo.ownAmount;
        }
        int statusBarHeight = ScreenUtils.getStatusBarHeight();
        float titBarHeight = getResources().getDimension(R.dimen.bill_tit_bar);
        // The header height is the title-bar dimension plus the status-bar height. For example, 48
        // px plus 24 px gives a 72 px header.
        findViewById(R.id.rl).setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (titBarHeight + statusBarHeight)));
        BarHelper.with(this).hideHalfStatusBar();
        img.setBackgroundColor(getResources().getColor(R.color.color_007AFF));
        // The chain runs customer, then statistics, then fromSetDb, which loads the orders. The
        // allocation needs storeCustomerDo's balance, so the orders are fetched only after the
        // customer has arrived.
        RetrofitUtils.createService(CustomerConnService.class)
                .customer(paramSet.customerId)
                .compose(HttpTransformer.with(this))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<StoreCustomerDo>(this) {
                    @Override
                    public void onNext(StoreCustomerDo o) {
                        storeCustomerDo = o;
                        // Names longer than six characters are cut: a nine-character name shows
                        // its first six characters followed by "...".
                        int length = o.customerName.length();
                        if (length <= 6) {
                            user_name.setText(o.customerName);
                        } else {
                            user_name.setText(o.customerName.substring(0, 6) + "...");
                        }
                        // The avatar shows the whole name when it has one character, otherwise its
                        // last two characters. A four-character name shows characters three and
                        // four.
                        if (length <= 1) {
                            img.setText(o.customerName);
                        } else {
                            img.setText(o.customerName.substring(length - 2, length));
                        }
                        // When levelTag equals one of the first three LEVELTAG entries, the letter
                        // badge shows the tag with that entry's colour. Any other tag leaves the
                        // badge as it is.
                        if (o.levelTag.equals(StoreCustomerListItemDo.LEVELTAG[0])) {
                            letter.setBackgroundColor(getResources().getColor(R.color.color_FFA523));
                            letter.setText(o.levelTag);
                        }
                        if (o.levelTag.equals(StoreCustomerListItemDo.LEVELTAG[1])) {
                            letter.setBackgroundColor(getResources().getColor(R.color.color_FFBA17));
                            letter.setText(o.levelTag);
                        }
                        if (o.levelTag.equals(StoreCustomerListItemDo.LEVELTAG[2])) {
                            letter.setBackgroundColor(getResources().getColor(R.color.color_FFDA17));
                            letter.setText(o.levelTag);
                        }
                        // Loads the owed total, the balance and the order debt for the header.
                        RetrofitUtils.createService(CustomerConnService.class)
                                .customerStatistic(paramSet.customerId)
                                .compose(HttpTransformer.with(BillSettleDetailActivity.this))
                                .as(DisposeUtils.autoDispose(BillSettleDetailActivity.this))
                                .subscribe(new HttpSubscriber<CustomerStatiDo>(BillSettleDetailActivity.this) {
                                    @Override
                                    public void onNext(CustomerStatiDo o) {
                                        // Bolds everything from the currency sign on;
                                        // setAmountTextBold needs the sign to be present in the
                                        // string.
                                        setAmountTextBold(amount, "总欠款 ¥" + UserDataHandleIoUtil.filterValue(o.oweAmount));
                                        balance.setText("¥" + UserDataHandleIoUtil.filterValue(o.balance));
                                        owe_all.setText("¥" + UserDataHandleIoUtil.filterValue(o.orderOweAmount));
                                        // The unpaid orders are fetched and the first allocation
                                        // runs only once the statistics have arrived.
                                        fromSetDb();
                                    }
                                });
                    }
                });
        // Watchers are attached after the initial layout, so the setText calls above do not
        // trigger an allocation.
        amount_01.addTextChangedListener(EditTextWatcher_01);
        amount_02.addTextChangedListener(EditTextWatcher_02);
        // Switching to collect restores the collect layout and recomputes from the collect inputs.
        // It uses the adapters created later in this method, which exist by the time the user can
        // click.
        rb_get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rb_get.isChecked()) {
                    handleType = HandleType.Type1;

                    //  初始待收款显示默认金额
                    ArrayList<PayMode> data = mRecordMoneyWithModeAdapter1.getData();
                    // The quick-fill is shown again only for an order page with no other-tab
                    // amounts and an empty amount field.
                    if (status == 0 && (data != null && data.size() == 0)
                            && TextUtils.isEmpty(amount_01.getText())) {
                        if (hasBalanceAmount()) {
                            mCurrentOweTv.setVisibility(View.VISIBLE);
                        }
                    }

                    /**************首次进入页面的初始化布局*****************/
                    //开单界面进入
                    if (handleType == HandleType.Type1 && status == 0) {
                        rb_get.setChecked(true);
                        ll01.setVisibility(View.VISIBLE);
                        other_bill_account.setVisibility(View.VISIBLE);
                        curr_bill_account.setVisibility(View.VISIBLE);
                        curr_residue.setVisibility(View.VISIBLE);

                        receipt_bar.setVisibility(View.VISIBLE);

                        curr_give.setVisibility(View.INVISIBLE);
                        curr_give_rest.setVisibility(View.INVISIBLE);
                    }
                    //散户结算界面进入
                    else if (handleType == HandleType.Type1 && status == 1) {
                        rb_get.setChecked(true);
                        curr_give.setVisibility(View.VISIBLE);
                        curr_give_rest.setVisibility(View.VISIBLE);

                        receipt_bar.setVisibility(View.VISIBLE);
                    }
                    /********************切换付款获取类型********************/
                    tabPayType1.setVisibility(View.VISIBLE);
                    tabPayType2.setVisibility(View.GONE);
                    amount_01.setVisibility(View.VISIBLE);
                    amount_02.setVisibility(View.GONE);
                    symbol.setVisibility(View.GONE);
                    pay_ip_records1.setVisibility(View.VISIBLE);
                    pay_ip_records2.setVisibility(View.GONE);
                    hint.setVisibility(View.GONE);
                    // The receipt bar is hidden when the store has no enabled payment methods.
                    receipt_bar.setVisibility(payModes.size() == 0 ? View.GONE : View.VISIBLE);
                    // Manual modes redraw from the already-selected list. Automatic modes re-run
                    // the allocation over all fetched orders (sd) before redrawing.
                    if (dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_1_2 ||
                            dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_1_5 ||
                            dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_3_5) {
                        saleInputComputeViewRefresh();
                    } else {
                        refreshTicketsCheck(sd, dataEnum);
                        saleRefresh();
                    }
                }
            }
        });
        // Switching to refund hides the collect UI and the quick-fill, and shows refund totals
        // built from mPayMode2 only.
        rb_give.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rb_give.isChecked()) {
                    handleType = HandleType.Type2;

                    mCurrentOweTv.setVisibility(View.GONE);
                    /**************首次进入页面的初始化布局*****************/
                    if (handleType == HandleType.Type2 && status == 0) {
                        curr_give_rest.setVisibility(View.INVISIBLE);
                        curr_give.setText("本单实退" + " ¥0.00");
                    }
                    //散户结算界面进入
                    if (handleType == HandleType.Type2 && status == 1) {
                        curr_give_rest.setVisibility(View.INVISIBLE);
                        curr_give.setText("实退金额" + " ¥0.00");
                    }
                    /********************切换付款获取类型********************/
                    tabPayType1.setVisibility(View.GONE);
                    tabPayType2.setVisibility(View.VISIBLE);
                    amount_01.setVisibility(View.GONE);
                    amount_02.setVisibility(View.VISIBLE);
                    symbol.setVisibility(View.VISIBLE);
                    pay_ip_records1.setVisibility(View.GONE);
                    pay_ip_records2.setVisibility(View.VISIBLE);
                    hint.setVisibility(View.VISIBLE);
                    receipt_bar.setVisibility(View.GONE);

                    // getAllRest now reads the refund inputs, because rb_give is checked.
                    long allRest = getAllRest();
                    remitRefreshShow(allRest);
                }
            }
        });
        mBillSettleSelDialog = new BillSettleSelDialog();
        mBillSettleSelDialog.setOnSelLsCallBackListener(new BillSettleSelDialog.SelLsCallBackListener() {
            @Override
            public void callBack(ArrayList<SaleDo> saleDos, long price) {
                allSaleAmount = 0;
                long beCheck = 0;
                // In mode 1_2 the current order stays first in saleDosLast and the picks are
                // appended. Example: this order checks 100 and a pick checks 50, so allSaleAmount
                // is 150 and beCheck is 100.
                if (dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_1_2) {
                    // This requires saleDosLast to be non-empty; refreshTicketsCheck puts the
                    // current order there in mode 1_2.
                    SaleDo firstData = getSaleDosLast().get(0);
                    ArrayList<SaleDo> list = new ArrayList<>();
                    list.add(firstData);
                    list.addAll(saleDos);
                    for (int i = 0; i < list.size(); i++) {
                        SaleDo sld = list.get(i);
                        allSaleAmount += sld.checkAmount;
                        if (sld.orderSaleSerial.equals(saleDo.orderSaleSerial)) {
                            beCheck = sld.checkAmount;
                        }
                    }
                    getSaleDosLast().clear();
                    getSaleDosLast().addAll(list);
                }
                // Mode 1_5 replaces the selection with the picks and finds the current order among
                // them by serial.
                if (dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_1_5) {
                    for (int i = 0; i < saleDos.size(); i++) {
                        SaleDo sld = saleDos.get(i);
                        allSaleAmount += sld.checkAmount;
                        if (sld.orderSaleSerial.equals(saleDo.orderSaleSerial)) {
                            beCheck = sld.checkAmount;
                        }
                    }
                    saleDosLast = new ArrayList<>();
                    getSaleDosLast().addAll(saleDos);
                }
                // Mode 3_5 has no current order to compare against, so it only totals the picks.
                if (dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_3_5) {
                    for (int i = 0; i < saleDos.size(); i++) {
                        SaleDo sld = saleDos.get(i);
                        allSaleAmount += sld.checkAmount;
                    }
                    saleDosLast = new ArrayList<>();
                    getSaleDosLast().addAll(saleDos);
                }
                // Shows the ticket list again, which mode 1_5 and 3_5 hide until something is
                // picked.
                sale_tickets.setVisibility(View.VISIBLE);
                mSalesTicketLsAdapter.setData(getSaleDosLast());
                if (dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_3_5) {
                    // The direct-customer labels show the received total and the write-off total.
                    curr_payable.setText(UserDataHandleIoUtil.filterValue(allSaleAmount));
                    curr_give.setText("实收金额" + " ¥" + UserDataHandleIoUtil.filterValue(allInputForSale()));
                    curr_give_rest.setText("核销金额" + " ¥" + UserDataHandleIoUtil.filterValue(allSaleAmount));
                } else {
                    // The order labels split the write-off total: with allSaleAmount 150 and
                    // beCheck 100, others get 50. If this order's balance is 120, its residue is
                    // 20.
                    balance_all.setText("核销金额" + "(收款后账户余额" + "¥" + UserDataHandleIoUtil.filterValue(balanceAddAllInputForSale()) + ")");
                    curr_payable.setText(UserDataHandleIoUtil.filterValue(allSaleAmount));
                    curr_bill_account.setText("核销本单" + " ¥" + UserDataHandleIoUtil.filterValue(beCheck));
                    other_bill_account.setText("核销他单" + " ¥" + UserDataHandleIoUtil.filterValue(allSaleAmount - beCheck));
                    curr_residue.setText(Html.fromHtml("本单剩余应收" + " <font color='red'>" + "¥" + UserDataHandleIoUtil.filterValue(saleDo.balanceAmount - beCheck) + "</font>"));
                }
                ok.setText(Html.fromHtml("¥" + UserDataHandleIoUtil.filterValue(allInputForSale()) + "<br/>" + "完成收款"));
            }
        });
        // The collect list adapter is constructed with 1 and the refund list adapter with 2.
        pay_ip_records1.setAdapter(mRecordMoneyWithModeAdapter1 = new RecordMoneyWithModeAdapter(1));
        pay_ip_records2.setAdapter(mRecordMoneyWithModeAdapter2 = new RecordMoneyWithModeAdapter(2));
        sale_tickets.setAdapter(mSalesTicketLsAdapter = new SalesTicketLsAdapter(saleDo));

        // Payment methods load independently of the customer chain. The amount fields only affect
        // the maps once those methods exist.
        reqPayType();
    }

    /**
     * Spreads the available funds (getAllRest) over the unpaid orders for the automatic modes and
     * fills saleDosLast with the orders that receive money. For manual modes it prepares the
     * unselected pool (saleDos1). Each automatic branch walks the orders greedily: an order is
     * covered in full while funds last, the first order the funds can't fully cover takes the
     * remainder, and later orders get checkAmount 0 and stay out of saleDosLast.
     */
    private void refreshTicketsCheck(List<SaleDo> list, StoreConfigDataEnum dataEnum) {
        //1.0/1.1：本单排在首位，其余订单依次按收款金额核销
        if (dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_1_0 || dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_1_1 && status == 0) {
            // The current order is placed first, and every other fetched order follows in the
            // list's existing order.
            List<SaleDo> saleDos = new ArrayList<>();
            saleDos.add(saleDo);
            allSaleAmount = 0;
            for (int i = 0; i < list.size(); i++) {
                SaleDo sld = list.get(i);
                if (sld.orderSaleSerial.equals(saleDo.orderSaleSerial)) {
                    allSaleAmount += sld.balanceAmount;
                } else {
                    saleDos.add(sld);
                    allSaleAmount += sld.balanceAmount;
                }
            }
            saleDosLast = new ArrayList<>();
            long allRest = getAllRest();
            // Example: funds 300, orders owing 100 then 250. The first gets 100, leaving 200, and
            // the second gets the remaining 200. Any further order gets 0 and is not added.
            for (int i = 0; i < saleDos.size(); i++) {
                SaleDo sld = saleDos.get(i);
                sld.checkAmount = 0L;
                if (allRest - sld.balanceAmount >= 0) {
                    sld.checkAmount = sld.balanceAmount;
                    getSaleDosLast().add(sld);
                    allRest -= sld.balanceAmount;
                } else if ((allRest - sld.balanceAmount < 0) && (allRest > 0)) {
                    sld.checkAmount = allRest;
                    getSaleDosLast().add(sld);
                    allRest = 0;
                }
            }
            // The ticket list shows every candidate, including unfunded ones with checkAmount 0.
            mSalesTicketLsAdapter.setData(saleDos);
        }
        //1.3/1.4：按列表顺序依次核销，并记录本单剩余应收
        if (dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_1_3 || dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_1_4) {
            // Orders are taken in fetched order (oldest or newest first, per fromSetDb), and
            // benCheck tracks what stays unpaid on the current order.
            allSaleAmount = 0;
            mSalesTicketLsAdapter.setData(list);
            for (int i = 0; i < list.size(); i++) {
                SaleDo sld = list.get(i);
                allSaleAmount += sld.balanceAmount;
            }
            // benCheck starts at the full balance and is lowered only if the current order
            // receives money below.
            benCheck = saleDo.balanceAmount;
            saleDosLast = new ArrayList<>();
            long allRest = getAllRest();
            for (int i = 0; i < list.size(); i++) {
                SaleDo sld = list.get(i);
                sld.checkAmount = 0L;
                if (allRest - sld.balanceAmount >= 0) {
                    sld.checkAmount = sld.balanceAmount;
                    getSaleDosLast().add(sld);
                    allRest -= sld.balanceAmount;
                    if (sld.orderSaleSerial.equals(saleDo.orderSaleSerial)) {
                        // The current order is fully covered, so nothing remains unpaid on it.
                        benCheck = 0;
                    }
                } else if ((allRest - sld.balanceAmount < 0) && (allRest > 0)) {
                    sld.checkAmount = allRest;
                    getSaleDosLast().add(sld);
                    if (sld.orderSaleSerial.equals(saleDo.orderSaleSerial)) {
                        // Partly covered: with a balance of 250 and 200 applied, 50 remains unpaid
                        // on this order.
                        benCheck = sld.balanceAmount - sld.checkAmount;
                    }
                    allRest = 0;
                }
            }
        }

        //3.3/3.4：按列表顺序依次核销
        if (dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_3_3 || dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_3_4) {
            // Direct-customer automatic modes allocate exactly like 1_3/1_4 but have no current
            // order to track.
            allSaleAmount = 0;
            for (int i = 0; i < list.size(); i++) {
                SaleDo sld = list.get(i);
                allSaleAmount += sld.balanceAmount;
            }
            saleDosLast = new ArrayList<>();
            long allRest = getAllRest();
            for (int i = 0; i < list.size(); i++) {
                SaleDo sld = list.get(i);
                sld.checkAmount = 0L;
                if (allRest - sld.balanceAmount >= 0) {
                    sld.checkAmount = sld.balanceAmount;
                    getSaleDosLast().add(sld);
                    allRest -= sld.balanceAmount;
                } else if ((allRest - sld.balanceAmount < 0) && (allRest > 0)) {
                    sld.checkAmount = allRest;
                    getSaleDosLast().add(sld);
                    allRest = 0;
                }
            }
            mSalesTicketLsAdapter.setData(list);
        }
        //1.2：默认只核销本单，其余订单保存到未选列表
        if (dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_1_2 && status == 0) {
            // Mode 1_2 sets aside every other order in saleDos1 for the picker and funds only the
            // current order.
            saleDos1 = new ArrayList<>();
            allSaleAmount = 0;
            long allRest = getAllRest();
            for (int i = 0; i < list.size(); i++) {
                SaleDo sld = list.get(i);
                if (sld.orderSaleSerial.equals(saleDo.orderSaleSerial)) {
                    allSaleAmount += sld.balanceAmount;
                } else {
                    saleDos1.add(sld);
                }
            }
            List<SaleDo> saleDos = new ArrayList<>();
            saleDos.add(saleDo);
            mSalesTicketLsAdapter.setData(saleDos);
            saleDosLast = new ArrayList<>();
            allRest = getAllRest();
            // With no funds, the current order is still added, keeping its existing checkAmount,
            // so the dialog callback's get(0) has an entry.
            if (allRest == 0) {
                getSaleDosLast().add(saleDo);
                return;
            }
            // The loop covers only the current order; funds beyond its balance are left for orders
            // picked later.
            for (int i = 0; i < saleDos.size(); i++) {
                SaleDo sld = saleDos.get(i);
                sld.checkAmount = 0L;
                if (allRest - sld.balanceAmount >= 0) {
                    sld.checkAmount = sld.balanceAmount;
                    getSaleDosLast().add(sld);
                    allRest -= sld.balanceAmount;
                } else if ((allRest - sld.balanceAmount < 0) && (allRest > 0)) {
                    sld.checkAmount = allRest;
                    getSaleDosLast().add(sld);
                    allRest = 0;
                }
            }
        }
        //1.5/3.5 手动核销：清空已选，全部订单保存到未选列表
        if (dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_1_5 || dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_3_5) {
            // Manual modes start with nothing selected, and every fetched order goes into the pool
            // offered by the picker.
            getSaleDosLast().clear();
            saleDos1 = new ArrayList<>();
            getAllRest();
            for (int i = 0; i < list.size(); i++) {
                SaleDo sld = list.get(i);
                saleDos1.add(sld);
            }
        }
    }

    /**
     * Re-spreads the funds over the orders already in saleDosLast, in their list order, after an
     * amount changes in a manual mode. Other orders are not touched. allSaleAmount becomes the
     * total actually applied.
     */
    private void inputComputeForLater() {
        if (canChangeVer) {
            return;
        }
        // For order-based manual modes this also keeps benCheck and saleDo.checkAmount in step
        // with the current order's share. Both start from "nothing applied" on every pass.
        if (dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_1_2 || dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_1_5) {
            benCheck = saleDo.balanceAmount;
            allSaleAmount = 0;
            saleDo.checkAmount = 0L;
            long allRest = getAllRest();
            // Example: funds 120 over selected orders of 100 (this order) and 50. This order gets
            // 100 and benCheck becomes 0; the next gets 20, so allSaleAmount is 120.
            for (int i = 0; i < getSaleDosLast().size(); i++) {
                SaleDo sld = getSaleDosLast().get(i);
                sld.checkAmount = 0L;
                if (allRest - sld.balanceAmount >= 0) {
                    sld.checkAmount = sld.balanceAmount;
                    allRest -= sld.balanceAmount;
                    allSaleAmount += sld.checkAmount;
                    if (sld.orderSaleSerial.equals(saleDo.orderSaleSerial)) {
                        benCheck = 0;
                        saleDo.checkAmount = sld.balanceAmount;
                    }
                    LogUtils.logDeBug("TAG666", sld.checkAmount + ":");
                } else if ((allRest - sld.balanceAmount < 0) && (allRest > 0)) {
                    sld.checkAmount = allRest;
                    allSaleAmount += sld.checkAmount;
                    if (sld.orderSaleSerial.equals(saleDo.orderSaleSerial)) {
                        // The current order is partly covered: with a balance of 100 and 60
                        // applied, benCheck is 40.
                        benCheck = saleDo.balanceAmount - sld.checkAmount;
                        saleDo.checkAmount = sld.checkAmount;
                    }
                    LogUtils.logDeBug("TAG666", sld.checkAmount + "/");
                    allRest = 0;
                }
            }
            mSalesTicketLsAdapter.setData(getSaleDosLast());
        }
        // The direct-customer manual mode uses the same walk without tracking a current order.
        if (dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_3_5) {
            LogUtils.logDeBug("TAG666", "bbbb");
            allSaleAmount = 0;
            long allRest = getAllRest();
            for (int i = 0; i < getSaleDosLast().size(); i++) {
                SaleDo sld = getSaleDosLast().get(i);
                sld.checkAmount = 0L;
                if (allRest - sld.balanceAmount >= 0) {
                    sld.checkAmount = sld.balanceAmount;
                    allRest -= sld.balanceAmount;
                    allSaleAmount += sld.checkAmount;
                } else if ((allRest - sld.balanceAmount < 0) && (allRest > 0)) {
                    sld.checkAmount = allRest;
                    allSaleAmount += sld.checkAmount;
                    allRest = 0;
                }
            }
            LogUtils.logDeBug("TAG666", "cccc");
            mSalesTicketLsAdapter.setData(getSaleDosLast());
        }
    }

    /**
     * Redraws the collect labels for the automatic modes by comparing allSaleAmount (owed across
     * orders) with allRest (available funds). When funds do not exceed the debt, the payable shows
     * the funds. Otherwise it shows the whole debt.
     */
    private void saleRefresh() {
        long allRest = getAllRest();
        allInputForSale();
        // Equality falls into this branch: funds that exactly match the debt are shown as the
        // funds.
        if (allSaleAmount >= allRest) {
            if (handleType == HandleType.Type1 && status == 0) {
                curr_payable.setText(UserDataHandleIoUtil.filterValue(allRest));
                balance_all.setText("核销金额" + "(收款后账户余额" + "¥" + UserDataHandleIoUtil.filterValue(balanceAddAllInputForSale()) + ")");
                ok.setText(Html.fromHtml("¥" + UserDataHandleIoUtil.filterValue(allInputForSale()) + "<br/>" + "完成收款"));
                if (dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_1_0 || dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_1_1 || dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_1_2) {
                    // Example: this order owes 500 and funds are 800, so this order gets 500,
                    // others 300 and the residue is 0. With funds of 300, this order gets 300, the
                    // residue is 200 and others get 0.
                    if (allRest >= saleDo.balanceAmount) {
                        curr_bill_account.setText("核销本单" + " ¥" + UserDataHandleIoUtil.filterValue(saleDo.balanceAmount));
                        curr_residue.setText(Html.fromHtml("本单剩余应收" + " <font color='red'>" + "¥" + "0.0" + "</font>"));
                        other_bill_account.setText("核销他单" + " ¥" + UserDataHandleIoUtil.filterValue(allRest - saleDo.balanceAmount));
                    } else {
                        curr_bill_account.setText("核销本单" + " ¥" + UserDataHandleIoUtil.filterValue(allRest));
                        curr_residue.setText(Html.fromHtml("本单剩余应收" + " <font color='red'>" + "¥" + UserDataHandleIoUtil.filterValue(saleDo.balanceAmount - allRest) + "</font>"));
                        other_bill_account.setText("核销他单" + " ¥" + UserDataHandleIoUtil.filterValue(0));
                    }
                }
                if (dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_1_3 || dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_1_4) {
                    // benCheck from refreshTicketsCheck is this order's unpaid part. The amount
                    // for others is clamped at 0, so it is never shown negative.
                    curr_bill_account.setText("核销本单" + " ¥" + UserDataHandleIoUtil.filterValue(saleDo.balanceAmount - benCheck));
                    curr_residue.setText(Html.fromHtml("本单剩余应收" + " <font color='red'>" + "¥" + UserDataHandleIoUtil.filterValue(benCheck) + "</font>"));
                    other_bill_account.setText("核销他单" + " ¥" + UserDataHandleIoUtil.filterValue(Math.max(allRest - (saleDo.balanceAmount - benCheck), 0)));
                }
                // Mode 1_5 shows zero applied until orders are picked and clears allSaleAmount to
                // match.
                if (dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_1_5) {
                    allSaleAmount = 0;
                    curr_payable.setText(UserDataHandleIoUtil.filterValue(0));
                    curr_bill_account.setText("核销本单" + " ¥0.0");
                    curr_residue.setText(Html.fromHtml("本单剩余应收" + " <font color='red'>" + "¥" + UserDataHandleIoUtil.filterValue(saleDo.balanceAmount) + "</font>"));
                    other_bill_account.setText("核销他单" + " ¥0.0");
                }
            }
            if (handleType == HandleType.Type1 && status == 1) {
                // Direct automatic modes show the funds both as the payable and as the write-off
                // total.
                if ((dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_3_3 || dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_3_4)) {
                    String allSaleAmount1 = UserDataHandleIoUtil.filterValue(allRest);
                    curr_payable.setText(allSaleAmount1);
                    balance_all.setText("核销金额" + "(收款后账户余额" + "¥" + UserDataHandleIoUtil.filterValue(balanceAddAllInputForSale()) + ")");
                    ok.setText(Html.fromHtml("¥" + UserDataHandleIoUtil.filterValue(allInputForSale()) + "<br/>" + "完成收款"));

                    curr_give.setText("实收金额" + " ¥" + UserDataHandleIoUtil.filterValue(allInputForSale()));
                    curr_give_rest.setText("核销金额" + " ¥" + allSaleAmount1);
                }
                // Mode 3_5 likewise shows zero written off until orders are picked.
                if (dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_3_5) {
                    allSaleAmount = 0;
                    curr_payable.setText(UserDataHandleIoUtil.filterValue(0));
                    balance_all.setText("核销金额" + "(收款后账户余额" + "¥" + UserDataHandleIoUtil.filterValue(balanceAddAllInputForSale()) + ")");
                    ok.setText(Html.fromHtml("¥" + UserDataHandleIoUtil.filterValue(allInputForSale()) + "<br/>" + "完成收款"));
                    curr_give.setText("实收金额" + " ¥" + UserDataHandleIoUtil.filterValue(allInputForSale()));
                    curr_give_rest.setText("核销金额" + " ¥" + 0.0);
                }
            }
        }
        // Here the funds exceed what is owed, so the debt, not the funds, is what can be written
        // off.
        if (allSaleAmount < allRest) {
            if (handleType == HandleType.Type1 && status == 0) {
                String allSaleAmount1 = UserDataHandleIoUtil.filterValue(allSaleAmount);
                allSaleAmount1 = UserDataHandleIoUtil.filterValue(allSaleAmount);
                curr_payable.setText(allSaleAmount1);
                balance_all.setText("核销金额" + "(收款后账户余额" + "¥" + UserDataHandleIoUtil.filterValue(balanceAddAllInputForSale()) + ")");
                ok.setText(Html.fromHtml("¥" + UserDataHandleIoUtil.filterValue(allInputForSale()) + "<br/>" + "完成收款"));
                if (dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_1_5) {
                    allSaleAmount = 0;
                    curr_payable.setText(UserDataHandleIoUtil.filterValue(0));
                    curr_bill_account.setText("核销本单" + " ¥0.0");
                    curr_residue.setText(Html.fromHtml("本单剩余应收" + " <font color='red'>" + "¥" + UserDataHandleIoUtil.filterValue(saleDo.balanceAmount) + "</font>"));
                    other_bill_account.setText("核销他单" + " ¥0.0");
                } else {
                    // This order is fully cleared. Example: allSaleAmount 900 and balance 500 give
                    // 400 for other orders.
                    curr_bill_account.setText("核销本单" + " ¥" + UserDataHandleIoUtil.filterValue(saleDo.balanceAmount));
                    curr_residue.setText(Html.fromHtml("本单剩余应收" + " <font color='red'>" + "¥" + "0.0" + "</font>"));
                    other_bill_account.setText("核销他单" + " ¥" + UserDataHandleIoUtil.filterValue(allSaleAmount - saleDo.balanceAmount));
                }
            }
            // Direct customer: mode 3_5 zeroes the total before the shared labels are written, so
            // they show 0.
            if (handleType == HandleType.Type1 && status == 1) {
                if (dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_3_5) {
                    allSaleAmount = 0;
                    curr_payable.setText(UserDataHandleIoUtil.filterValue(0));
                }
                String allSaleAmount1 = UserDataHandleIoUtil.filterValue(allSaleAmount);
                String allInputForSale1 = UserDataHandleIoUtil.filterValue(allInputForSale());
                curr_payable.setText(UserDataHandleIoUtil.filterValue(allSaleAmount));
                balance_all.setText("核销金额" + "(收款后账户余额" + "¥" + UserDataHandleIoUtil.filterValue(balanceAddAllInputForSale()) + ")");
                ok.setText(Html.fromHtml("¥" + UserDataHandleIoUtil.filterValue(allInputForSale()) + "<br/>" + "完成收款"));

                curr_give.setText("实收金额" + " ¥" + allInputForSale1);
                curr_give_rest.setText("核销金额" + " ¥" + allSaleAmount1);
            }
        }
    }

    /**
     * Redraws the collect labels for the manual modes after inputComputeForLater. It uses
     * saleDo.checkAmount and benCheck for the order split and allSaleAmount against allRest for
     * the payable.
     */
    private void saleInputComputeViewRefresh() {
        long allRest = getAllRest();
        long allInputForSale = allInputForSale();
        if (allSaleAmount >= allRest) {
            LogUtils.logDeBug("TAG666", "dddd");
            String allRestValue = UserDataHandleIoUtil.filterValue(allRest);
            UserDataHandleIoUtil.filterValue(allInputForSale);
            // Funds do not exceed the selected debt. This order shows its applied share and the
            // others take the rest of the funds.
            if (handleType == HandleType.Type1 && (dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_1_2 || dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_1_5)) {
                LogUtils.logDeBug("TAG666", "dddd1");
                if (!canChangeVer) {
                    curr_payable.setText(allRestValue);
                }
                balance_all.setText("核销金额" + "(收款后账户余额" + "¥" + UserDataHandleIoUtil.filterValue(balanceAddAllInputForSale()) + ")");
                ok.setText(Html.fromHtml("¥" + UserDataHandleIoUtil.filterValue(allInputForSale()) + "<br/>" + "完成收款"));

                curr_bill_account.setText("核销本单" + " ¥" + UserDataHandleIoUtil.filterValue(saleDo.checkAmount));
                curr_residue.setText(Html.fromHtml("本单剩余应收" + " <font color='red'>" + "¥" + UserDataHandleIoUtil.filterValue(benCheck) + "</font>"));
                // Example: funds 120 with saleDo.checkAmount 100 show 20 for other orders.
                other_bill_account.setText("核销他单" + " ¥" + UserDataHandleIoUtil.filterValue(allRest - saleDo.checkAmount));
            }
            // In mode 3_5 the payable and write-off labels show the funds.
            if (handleType == HandleType.Type1 && (dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_3_5)) {
                LogUtils.logDeBug("TAG666", "dddd2");
                if (!canChangeVer) {
                    curr_payable.setText(allRestValue);
                }
                balance_all.setText("核销金额" + "(收款后账户余额" + "¥" + UserDataHandleIoUtil.filterValue(balanceAddAllInputForSale()) + ")");
                ok.setText(Html.fromHtml("¥" + UserDataHandleIoUtil.filterValue(allInputForSale()) + "<br/>" + "完成收款"));

                curr_give.setText("实收金额" + " ¥" + UserDataHandleIoUtil.filterValue(allInputForSale));
                if (!canChangeVer) {
                    curr_give_rest.setText("核销金额" + " ¥" + allRestValue);
                }
            }
        }
        // Funds exceed the selected debt, so the selected total is what gets written off.
        if (allSaleAmount < allRest) {
            LogUtils.logDeBug("TAG666", "dddd-1");
            String allPayableValue = UserDataHandleIoUtil.filterValue(allSaleAmount);
            if (handleType == HandleType.Type1 && (dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_1_2
                    || dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_1_5)) {
                curr_payable.setText(allPayableValue);
                // Example: balance 500 and benCheck 200 show 300 applied to this order. With
                // allSaleAmount 600, others get 600 − 500 + 200 = 300.
                curr_bill_account.setText("核销本单" + " ¥" + UserDataHandleIoUtil.filterValue(saleDo.balanceAmount - benCheck));
                curr_residue.setText(Html.fromHtml("本单剩余应收" + " <font color='red'>" + "¥" + UserDataHandleIoUtil.filterValue(benCheck) + "</font>"));
                other_bill_account.setText("核销他单" + " ¥" + UserDataHandleIoUtil.filterValue(allSaleAmount - saleDo.balanceAmount + benCheck));

                balance_all.setText("核销金额" + "(收款后账户余额" + "¥" + UserDataHandleIoUtil.filterValue(balanceAddAllInputForSale()) + ")");
                ok.setText(Html.fromHtml("¥" + UserDataHandleIoUtil.filterValue(allInputForSale()) + "<br/>" + "完成收款"));
            }
            if (handleType == HandleType.Type1 && (dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_3_5)) {
                LogUtils.logDeBug("TAG666", "eeee");
                curr_payable.setText(allPayableValue);
                balance_all.setText("核销金额" + "(收款后账户余额" + "¥" + UserDataHandleIoUtil.filterValue(balanceAddAllInputForSale()) + ")");
                curr_give.setText("实收金额" + " ¥" + UserDataHandleIoUtil.filterValue(allInputForSale));
                curr_give_rest.setText("核销金额" + " ¥" + allPayableValue);
                ok.setText(Html.fromHtml("¥" + UserDataHandleIoUtil.filterValue(allInputForSale()) + "<br/>" + "完成收款"));
            }
        }
    }

    @OnClick({R.id.back, R.id.pay_list, R.id.order_date_layout, R.id.order_remark_layout,
            R.id.operation, R.id.pattern, R.id.ok, R.id.tv_current_owe})
    @Override
    public void onClick(View v) {
        // The base class handles the click first; each case below then acts on its own view id.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.pay_list:
                // Opens payment-method management; on return, onActivityResult relabels the tabs.
                PayModeManagerActivity.launch(this, payModes, RESULT_CODE);
                break;
            case R.id.order_date_layout:
                //订单日期
                DateSelDialog instance = DateSelDialog.getInstance("选择");
                if (TextUtils.isEmpty(orderDate.getText())) {
                    instance.setSelectToday(true);
                } else {
                    instance.selectDate(orderDate.getText().toString(), orderDate.getText().toString());
                }
                instance.setSingleSel(true);
                instance.setDisabled(true);
                instance.setOnSelectSingleListener(date -> {
                    Calendar calendar = Calendar.getInstance();
                    // The picked text is split on "-" into year, month and day. The month is
                    // reduced by one because Calendar months start at 0.
                    String[] split = date.split("-");
                    calendar.set(Calendar.YEAR, Integer.parseInt(split[0]));
                    calendar.set(Calendar.MONTH, Integer.parseInt(split[1]) - 1);
                    calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(split[2]));
                    // Only the end-of-day time string is kept for the request; the label shows the
                    // picked text.
                    customizeTime = SystemUtility.timeToEnd(calendar);
                    orderDate.setText(date);
                });
                instance.show(getSupportFragmentManager());
                break;
            case R.id.order_remark_layout:
                //订单备注
                RemarkDialog dialog = RemarkDialog.newInstance("");
                dialog.setOnSubmitListener(remark -> {
                    orderRemark.setText(remark);
                    dialog.dismiss();
                });
                dialog.show(getSupportFragmentManager());
                break;
            case R.id.operation:
                openSelectOrderDialog();
                break;
            case R.id.pattern:
                //核销模式
                if (dataEnum == null) {
                    return;
                }
                showBillSettlePatternDialog();
                break;
            case R.id.ok:
                // An empty payable label means no allocation has been shown yet.
                if (TextUtils.isEmpty(curr_payable.getText().toString().trim())) {
                    ToastUtils.show("请输入核销金额");
                    return;
                }
                // Collecting with typed money submits TYPE[0]. Collecting with nothing typed
                // submits TYPE[2], which createRemit sends with remitAmount 0. Refunds submit
                // TYPE[1] using the refund map.
                if (rb_get.isChecked()) {
                    if (allInputForSale() > 0) {
                        //收款
                        createRemit(getSaleDosLast(), CreateRemitReq.TYPE[0], mPayMode1);
                    } else {
                        createRemit(getSaleDosLast(), CreateRemitReq.TYPE[2], mPayMode1);
                    }
                }
                if (rb_give.isChecked()) {
                    createRemit(getSaleDosLast(), CreateRemitReq.TYPE[1], mPayMode2);
                }
                break;
            // 当前欠款 一次性填入
            case R.id.tv_current_owe:
                // Copies the shown debt into the amount field, which runs the watcher and
                // allocation as if it had been typed.
                amount_01.setText(mCurrentOweTv.getText());
                mCurrentOweTv.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Opens the order picker with the unselected pool ("data"), the current selection ("dataed")
     * and the amount still available ("canCust").
     */
    private void openSelectOrderDialog() {
        //选择订单
        if (dataEnum == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", saleDos1);
        bundle.putSerializable("dataed", getSaleDosLast());
        //可核销金额扣除本单应收
        if (dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_1_2) {
            // In mode 1_2 the current order's balance is held back because that order is always
            // funded first. Example: funds 800 and balance 500 leave 300; funds 300 leave 0, not
            // −200.
            long allRest = getAllRest();
            long canCust = saleDo != null ? allRest - saleDo.balanceAmount : allRest;
            bundle.putSerializable("canCust", Math.max(canCust, 0L));
        } else {
            long allRest = getAllRest();
            bundle.putSerializable("canCust", allRest);
        }
        // The arguments are replaced on every open, so the dialog always sees the latest lists.
        mBillSettleSelDialog.setArguments(bundle);
        mBillSettleSelDialog.show(getSupportFragmentManager());
    }

    private void showBillSettlePatternDialog() {
        final BillSettlePatternDialog instance = BillSettlePatternDialog.getInstance(dataEnum);
        // A new mode resets canChangeVer, redraws at once, then reloads the orders for the new
        // sort order and allocation.
        instance.setOnSelCallBackListener(result -> {
            canChangeVer = false;
            dataEnum = result;
            // For the manual modes the picker opens automatically after the reload in saleRecords.
            mAutoOpenSelectOrderDialog = result == StoreConfigDataEnum.CONFIG_NUCLEAR_1_2 ||
                    dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_3_5 || dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_1_5;
            saleRefreshShow();
            fromSetDb();

        });
        instance.show(getSupportFragmentManager());
    }

    //创建收款单
    private void createRemit(ArrayList<SaleDo> list, String type, Map<Integer, PayMode> mPayMode) {
        // Builds and posts one remit request from the selected orders (saleDosLast) and the
        // non-zero payment entries of the given map. Nothing is sent when the map is empty.
        if (mPayMode == null || mPayMode.size() == 0) {
            ToastUtils.show("请添加收款方式后再操作");
            return;
        }
        CreateRemitReq createRemitReq = new CreateRemitReq();
        createRemitReq.deptId = UserUtils.getCurrStoreId();
        try {
            // If reading the order throws, the order id falls back to 0.
            if (type.equals(CreateRemitReq.TYPE[0]) && !saleDo.isPass) {
                createRemitReq.orderSaleId = saleDo == null ? 0 : saleDo.id;
            } else {
                createRemitReq.orderSaleId = 0L;
            }
        } catch (Exception e) {
            createRemitReq.orderSaleId = 0L;
        }
        createRemitReq.type = type;
        // storeCustomerDo must already be loaded here.
        createRemitReq.customerId = storeCustomerDo.id;
        // For a plain collection the amount is the typed money alone, because getAllRest adds the
        // balance. Example: typed 1000 and balance 200 give 1200 − 200 = 1000.
        createRemitReq.remitAmount = type.equals(CreateRemitReq.TYPE[0]) ? getAllRest() - storeCustomerDo.customerStatisticDo.balance : getAllRest();
        //欠款核销凭证
        Long allRestOne = 0L;
        List<CreateRemitReq.ReqList> reqLists = new ArrayList<>();
        // Collect and write-off requests carry one line per selected order with its checkAmount.
        // Refunds carry none.
        if (type.equals(CreateRemitReq.TYPE[0]) || type.equals(CreateRemitReq.TYPE[2])) {
            for (int i = 0; i < getSaleDosLast().size(); i++) {
                CreateRemitReq.ReqList reqList = new CreateRemitReq.ReqList();
                reqList.orderSaleId = getSaleDosLast().get(i).id;
                reqList.customerId = storeCustomerDo.id;
                reqList.amount = getSaleDosLast().get(i).checkAmount;
                // After the loop, allRestOne holds the amount of the last order line, which the
                // empty check below uses.
                allRestOne = reqList.amount;
                reqLists.add(reqList);
            }
            createRemitReq.reqList = reqLists;
        }
        //解析待收款金额
        double payable = 0;
        try {
            payable = Double.parseDouble(curr_payable.getText().toString());
        } catch (NumberFormatException e) {
            // 解析失败按0处理
        }
        //收退款与核销金额均为0，或收款时待收款和实收均为0，则不提交
        if (createRemitReq.remitAmount == 0 && allRestOne == 0
                ||
                handleType == HandleType.Type1 && payable == 0
                        && allInputForSale() == 0) {
            // Reached when remitAmount and allRestOne are both 0, or when collecting with a zero
            // payable and no typed money. && binds tighter than ||, so the two tests stand apart.
            ToastUtils.show("未录入收退款或核销金额");
            return;
        }
        //收款凭证
        ArrayList<CreateRemitReq.RemitRecordMethodDoList> remitRecordMethodDoLists = new ArrayList<>();
        // One record is kept per method with non-empty text that rounds to a non-zero amount.
        // Example: "0.001" becomes 0 and is dropped.
        for (int i = 0; i < mPayMode.size(); i++) {
            PayMode payMode = mPayMode.get(i);
            if (!TextUtils.isEmpty(payMode.getMoney())) {
                CreateRemitReq.RemitRecordMethodDoList remitRecordMethodDoList = new CreateRemitReq.RemitRecordMethodDoList();
                remitRecordMethodDoList.remitMethodId = payMode.getId();
                // The entered yuan text is scaled and rounded to whole cents. For example, "12.5"
                // becomes 1250.
                remitRecordMethodDoList.amount = (int) Math.round(Double.parseDouble(payMode.getMoney()) * 100);
                if (remitRecordMethodDoList.amount != 0) {
                    remitRecordMethodDoLists.add(remitRecordMethodDoList);
                }
            }
        }
        createRemitReq.remitRecordMethodDoList = remitRecordMethodDoLists;
        // A write-off moves no new money, so its amount is forced to 0 after the checks above.
        if (createRemitReq.type.equals(CreateRemitReq.TYPE[2])) {
            createRemitReq.remitAmount = 0L;
        }
        // For an order page, this replaces whatever order id was chosen earlier with the current
        // order.
        if (status == 0 && saleDo != null) {
            createRemitReq.orderSaleId = saleDo.id;
        }
        if (!TextUtils.isEmpty(orderRemark.getText())) {
            createRemitReq.remark = orderRemark.getText().toString();
        }
        if (!TextUtils.isEmpty(customizeTime)) {
            createRemitReq.customizeTime = customizeTime;
        }
        // On success the page opens the order details (or the remit record for direct entry),
        // posts UpdateSaleOrderBean so other screens can refresh, and closes.
        RetrofitUtils.createOrderService(SaleListService.class)
                .remitCreateRemit(createRemitReq)
                .compose(HttpTransformer.with(this))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<RemitDo>(this) {
                    @Override
                    public void onNext(RemitDo o) {
                        ToastUtils.show("提交成功");
                        // The loaded customer is attached to the returned record before it is
                        // passed on.
                        o.storeCustomer = storeCustomerDo;
                        if (saleDo != null) {
                            SaleInfoActivity.start(BillSettleDetailActivity.this, saleDo.id);
                        } else {
                            RecordingInfoActivity.toPage(BillSettleDetailActivity.this, o);
                        }
                        EventBus.getDefault().post(new UpdateSaleOrderBean());
                        finish();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The payment tabs are relabelled whatever the result code is.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RESULT_CODE) {
            try {
                // The tab texts and selection are rebuilt from payModes. Any exception here is
                // only printed, so returning never closes this page.
                updateSort();
                final List<StoreRemitMethodDo> list = new ArrayList<>();
                for (int i = 0; i < mPayMode1.size(); i++) {
                    StoreRemitMethodDo e = new StoreRemitMethodDo();
                    e.deptId = UserUtils.getCurrStoreId();
                    e.topDeptId = UserUtils.getParentDeptId();
                    e.id = mPayMode1.get(i).getId();
                    e.remitMethodName = mPayMode1.get(i).getName();
                    list.add(e);
                }
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).sort = i;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Rewrites the tab titles from payModes and reselects the methods by their saved names. It
     * then reloads both amount fields and the other-tab lists from the maps. Tabs whose saved name
     * no longer appears fall back to position 0.
     */
    private void updateSort() {
        // No tabs yet means reqPayType has not finished, so there is nothing to relabel.
        if (tabPayType1.getTabAt(0) == null || tabPayType2.getTabAt(0) == null) {
            return;
        }
        int tabSelectPosition1 = 0;
        int tabSelectPosition2 = 0;
        // Assumes each TabLayout has at least payModes.size() tabs.
        for (int i = 0; i < payModes.size(); i++) {
            TextView textTab1 = tabPayType1.getTabAt(i).getCustomView().findViewById(R.id.title);
            textTab1.setText(payModes.get(i));
            TextView textTab2 = tabPayType2.getTabAt(i).getCustomView().findViewById(R.id.title);
            textTab2.setText(payModes.get(i));
            if (payModes.get(i).equals(payModeNameForPosition1)) {
                tabSelectPosition1 = i;
            }
            if (payModes.get(i).equals(payModeNameForPosition2)) {
                tabSelectPosition2 = i;
            }
        }
        /********************切换付款获取类型********************/
        tabPayType1.getTabAt(tabSelectPosition1).select();
        // The watcher is detached so that restoring stored text does not count as a new entry.
        amount_01.removeTextChangedListener(EditTextWatcher_01);
        amount_01.setText(mPayMode1.get(tabSelectPosition1).getMoney());
        amount_01.addTextChangedListener(EditTextWatcher_01);
        ArrayList<PayMode> payModeList = new ArrayList<>();
        // Only other tabs with non-empty money are listed under the field.
        for (int i = 0; i < mPayMode1.size(); i++) {
            String money = mPayMode1.get(i).getMoney();
            //除去选中项和无内容项外的其它项
            if (tabSelectPosition1 != i && !money.equals("")) {
                payModeList.add(mPayMode1.get(i));
            }
        }
        // The adapter also receives the selected position.
        mRecordMoneyWithModeAdapter1.setData(payModeList, tabSelectPosition1);

        /********************切换付款获取类型********************/
        tabPayType2.getTabAt(tabSelectPosition2).select();
        amount_02.removeTextChangedListener(EditTextWatcher_02);
        amount_02.setText(mPayMode2.get(tabSelectPosition2).getMoney());
        amount_02.addTextChangedListener(EditTextWatcher_02);
        ArrayList<PayMode> payModeList1 = new ArrayList<>();
        for (int i = 0; i < mPayMode2.size(); i++) {
            String money = mPayMode2.get(i).getMoney();
            //除去选中项和无内容项外的其它项
            if (tabSelectPosition2 != i && !money.equals("")) {
                payModeList1.add(mPayMode2.get(i));
            }
        }
        mRecordMoneyWithModeAdapter2.setData(payModeList1, tabSelectPosition2);
    }

    private class EditTextWatcher_01 implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Caps the decimals, normalises a lone dot, stores the amount under the selected
            // collect tab, then re-runs the allocation and redraw for the current mode.
            String alterStr = s.toString().trim();
            // 删除“.”后面超过2位后的数据
            if (alterStr.indexOf(".") >= 0) {
                // Example: "12.345" has three decimals, so the character at index 5 is deleted,
                // leaving "12.34". Editing s re-enters this watcher with the shorter text.
                if (alterStr.length() - alterStr.indexOf(".") - 1 > 2) {
                    s.delete(alterStr.indexOf(".") + 3, alterStr.indexOf(".")
                            + 4);
                }
            }
            // A lone "." becomes "0.".
            if (alterStr.equals(".")) {
                s.replace(0, 1, "0.");
            }
            //修改当前选择支付方式的对应金额
            String amount = amount_01.getText().toString().trim();
            // A whole number is capped at nine digits, so 999999999 still fits in an int. Its
            // leading zeros are dropped before storing, so "007" is stored as "7".
            if (!amount.contains(".") && !TextUtils.isEmpty(amount)) {
                if (amount.length() > 9) {
                    // setText re-enters the watcher with the cut text, which does the storing and
                    // allocation, so this pass stops.
                    amount_01.setText(amount.substring(0, 9));
                    amount_01.setSelection(9);
                    return;
                }
                amount = Integer.valueOf(amount) + "";
            }
            // Only the entry under the selected tab is updated.
            for (int i = 0; i < payModes.size(); i++) {
                if (tabPayType1.getSelectedTabPosition() == i) {
                    mPayMode1.get(i).setMoney(amount);
                }
            }
            //手动选择类核销模式按已选订单重新分配，其它模式按订单列表自动核销
            if (dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_1_2 ||
                    dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_1_5 ||
                    dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_3_5) {
                // Manual modes re-spread over the selected orders. Automatic modes re-run the
                // allocation over every fetched order.
                inputComputeForLater();
                saleInputComputeViewRefresh();
            } else {
                refreshTicketsCheck(sd, dataEnum);
                saleRefresh();
            }
            // 没有任何录入金额时显示当前欠款快捷填入
            if (hasBalanceAmount()) {
                // The quick-fill hides once any amount exists, either under another tab or in this
                // field.
                ArrayList<PayMode> data = mRecordMoneyWithModeAdapter1.getData();
                boolean hasPayModeInput = data != null && data.size() > 0;
                if (hasPayModeInput || !TextUtils.isEmpty(amount)) {
                    mCurrentOweTv.setVisibility(View.GONE);
                } else {
                    mCurrentOweTv.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * True only for an order page whose unpaid balance is present and above 0.
     */
    private boolean hasBalanceAmount() {
        return saleDo != null && saleDo.balanceAmount != null && saleDo.balanceAmount > 0;
    }

    private class EditTextWatcher_02 implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Same decimal and dot rules as the collect watcher, but without the nine-digit cap or
            // leading-zero step. The text is stored as typed.
            String alterStr = s.toString().trim();
            // 删除“.”后面超过2位后的数据
            if (alterStr.indexOf(".") >= 0) {
                if (alterStr.length() - alterStr.indexOf(".") - 1 > 2) {
                    s.delete(alterStr.indexOf(".") + 3, alterStr.indexOf(".")
                            + 4);
                }
            }
            if (alterStr.equals(".")) {
                s.replace(0, 1, "0.");
            }
            //修改当前选择支付方式的对应金额
            String s1 = amount_02.getText().toString().trim();
            // Money is written only under the selected refund tab.
            for (int i = 0; i < payModes.size(); i++) {
                if (tabPayType2.getSelectedTabPosition() == i) {
                    Objects.requireNonNull(mPayMode2.get(i)).setMoney(s1);
                }
            }
            // Refund totals come from mPayMode2 alone because rb_give is checked.
            long allRest = getAllRest();
            remitRefreshShow(allRest);
        }
    }

    //核销类型 选择之后分别显示
    private void saleRefreshShow() {
        // The labels are redrawn first. Then, for collect only, the rows shown are set per mode:
        // the picker button is shown in modes 1_2, 1_5 and 3_5. In refunds the layout set by the
        // radio listener is kept.
        saleRefresh();
        if (handleType == HandleType.Type2) { //退款
            return;
        }
        /**************显示可见数据*****************/
        if (dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_1_0) {
            ll01.setVisibility(View.VISIBLE);
            other_bill_account.setVisibility(View.VISIBLE);
            curr_bill_account.setVisibility(View.VISIBLE);
            curr_residue.setVisibility(View.VISIBLE);
            operation.setVisibility(View.GONE);
            sale_tickets.setVisibility(View.VISIBLE);
        }
        if (dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_1_1) {
            ll01.setVisibility(View.VISIBLE);
            other_bill_account.setVisibility(View.VISIBLE);
            curr_bill_account.setVisibility(View.VISIBLE);
            curr_residue.setVisibility(View.VISIBLE);
            operation.setVisibility(View.GONE);
            sale_tickets.setVisibility(View.VISIBLE);
        }
        if (dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_1_2) {
            ll01.setVisibility(View.VISIBLE);
            other_bill_account.setVisibility(View.VISIBLE);
            curr_bill_account.setVisibility(View.VISIBLE);
            curr_residue.setVisibility(View.VISIBLE);
            operation.setVisibility(View.VISIBLE);
            sale_tickets.setVisibility(View.VISIBLE);
        }
        if (dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_1_3) {
            ll01.setVisibility(View.VISIBLE);
            other_bill_account.setVisibility(View.VISIBLE);
            curr_bill_account.setVisibility(View.VISIBLE);
            curr_residue.setVisibility(View.VISIBLE);
            operation.setVisibility(View.GONE);
            sale_tickets.setVisibility(View.VISIBLE);
        }
        if (dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_1_4) {
            ll01.setVisibility(View.VISIBLE);
            other_bill_account.setVisibility(View.VISIBLE);
            curr_bill_account.setVisibility(View.VISIBLE);
            curr_residue.setVisibility(View.VISIBLE);
            operation.setVisibility(View.GONE);
            sale_tickets.setVisibility(View.VISIBLE);
        }
        // Manual modes without a current-order pick hide the ticket list until the picker callback
        // shows it.
        if (dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_1_5) {
            ll01.setVisibility(View.VISIBLE);
            other_bill_account.setVisibility(View.VISIBLE);
            curr_bill_account.setVisibility(View.VISIBLE);
            curr_residue.setVisibility(View.VISIBLE);
            operation.setVisibility(View.VISIBLE);
            sale_tickets.setVisibility(View.GONE);
        }
        if (dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_3_3) {
            curr_bill_account.setVisibility(View.VISIBLE);
            operation.setVisibility(View.GONE);
            sale_tickets.setVisibility(View.VISIBLE);
        }
        if (dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_3_4) {
            curr_bill_account.setVisibility(View.VISIBLE);
            operation.setVisibility(View.GONE);
            sale_tickets.setVisibility(View.VISIBLE);
        }
        // Like 1_5, mode 3_5 hides the ticket list until orders are picked.
        if (dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_3_5) {
            curr_bill_account.setVisibility(View.VISIBLE);
            operation.setVisibility(View.VISIBLE);
            sale_tickets.setVisibility(View.GONE);
        }
    }

    //退款时布局显示
    private void remitRefreshShow(long allRest) {
        // Writes the refund total into the refund label and the finish button, then hides the
        // collect split. For an order page saleDo must be present because its balance is read.
        if (handleType == HandleType.Type2 && status == 0) {
            if (allRest >= saleDo.balanceAmount) {
                curr_give.setText(Html.fromHtml("本单实退" + "<font color='#fa6400'>-" + "¥" + "  " + UserDataHandleIoUtil.filterValue(allRest) + "</font>"));
                ok.setText(Html.fromHtml("¥" + UserDataHandleIoUtil.filterValue(allRest) + "<br/>" + "完成退款"));
            } else {
                curr_give.setText(Html.fromHtml("本单实退" + "<font color='#fa6400'>-" + "¥" + UserDataHandleIoUtil.filterValue(allRest) + "</font>"));
                ok.setText(Html.fromHtml("¥" + UserDataHandleIoUtil.filterValue(allRest) + "<br/>" + "完成退款"));
            }
        }
        if (handleType == HandleType.Type2 && status == 1) {
            curr_give.setText(Html.fromHtml("实退金额" + "<font color='#fa6400'>-" + "¥" + UserDataHandleIoUtil.filterValue(allRest) + "</font>"));
            ok.setText(Html.fromHtml("¥" + UserDataHandleIoUtil.filterValue(allRest) + "<br/>" + "完成退款"));
        }
        // Refunds never show the split, residue or receipt bar, whatever the mode.
        ll01.setVisibility(View.INVISIBLE);
        curr_residue.setVisibility(View.INVISIBLE);
        receipt_bar.setVisibility(View.GONE);
        // In every 1_x mode the secondary label is hidden in refunds. The 3_x modes only show the
        // main label.
        if (dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_1_0) {
            curr_give.setVisibility(View.VISIBLE);
            curr_give_rest.setVisibility(View.VISIBLE);
            if (handleType == HandleType.Type2) {
                curr_give_rest.setVisibility(View.INVISIBLE);
            }
        }
        if (dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_1_1) {
            curr_give.setVisibility(View.VISIBLE);
            curr_give_rest.setVisibility(View.VISIBLE);
            if (handleType == HandleType.Type2) {
                curr_give_rest.setVisibility(View.INVISIBLE);
            }
        }
        if (dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_1_2) {
            curr_give.setVisibility(View.VISIBLE);
            curr_give_rest.setVisibility(View.VISIBLE);
            if (handleType == HandleType.Type2) {
                curr_give_rest.setVisibility(View.INVISIBLE);
            }
        }
        if (dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_1_3) {
            curr_give.setVisibility(View.VISIBLE);
            curr_give_rest.setVisibility(View.VISIBLE);
            if (handleType == HandleType.Type2) {
                curr_give_rest.setVisibility(View.INVISIBLE);
            }
        }
        if (dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_1_4) {
            curr_give.setVisibility(View.VISIBLE);
            curr_give_rest.setVisibility(View.VISIBLE);
            if (handleType == HandleType.Type2) {
                curr_give_rest.setVisibility(View.INVISIBLE);
            }
        }
        if (dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_1_5) {
            curr_give.setVisibility(View.VISIBLE);
            curr_give_rest.setVisibility(View.VISIBLE);
            if (handleType == HandleType.Type2) {
                curr_give_rest.setVisibility(View.INVISIBLE);
            }
        }
        if (dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_3_3) {
            curr_give.setVisibility(View.VISIBLE);
        }
        if (dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_3_4) {
            curr_give.setVisibility(View.VISIBLE);
        }
        if (dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_3_5) {
            curr_give.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Funds to allocate. Collecting uses typed money plus the customer's balance, refunding uses
     * the typed refund money, and with neither radio checked it returns 0.
     */
    private long getAllRest() {
        long allRest = 0;
        if (rb_get.isChecked()) {
            allRest = balanceAddAllInputForSale();
        }
        if (rb_give.isChecked()) {
            allRest = allInputForRemit();
        }
        return allRest;
    }

    /**
     * Each non-empty entry is scaled by 100 and summed, and the loaded customer balance is added.
     * Example: "10.5" and "2" give 1050 + 200 = 1250, plus the balance.
     */
    private long balanceAddAllInputForSale() {
        long allInput = 0;
        for (int i = 0; i < mPayMode1.size(); i++) {
            String input = mPayMode1.get(i).getMoney();
            if (!TextUtils.isEmpty(input)) {
                allInput += GoodsSettingHelper.multiply(Double.parseDouble(input), 100);
            }
        }
        // Before the customer loads the balance counts as 0.
        return allInput + (storeCustomerDo == null ? 0L : storeCustomerDo.customerStatisticDo.balance);
    }

    /**
     * Sum of refund entries scaled by 100, as an int. Only the collect field caps the number of
     * digits.
     */
    private int allInputForRemit() {
        int allInput = 0;
        for (int i = 0; i < mPayMode2.size(); i++) {
            String input = mPayMode2.get(i).getMoney();
            if (!TextUtils.isEmpty(input)) {
                allInput += GoodsSettingHelper.multiply(Double.parseDouble(input), 100);
            }
        }
        return allInput;
    }

    /**
     * Sum of collect entries scaled by 100, without the customer balance. Zero here is what marks
     * a write-off-only submission.
     */
    private long allInputForSale() {
        long allInput = 0;
        for (int i = 0; i < mPayMode1.size(); i++) {
            String input = mPayMode1.get(i).getMoney();
            if (!TextUtils.isEmpty(input)) {
                allInput += GoodsSettingHelper.multiply(Double.parseDouble(input), 100);
            }
        }
        return allInput;
    }

    /**
     * Maps the mode to the fetch order and the pattern label, then reloads the unpaid orders. The
     * modes 1_0, 1_1 and 1_2 apply only when status is 0.
     */
    private void fromSetDb() {
        // Modes 1_0 and 1_2 fetch oldest first (ASC) and 1_1 newest first (DESC). The allocation
        // walks the orders in that order.
        if (dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_1_0 && status == 0) {
            saleRecords("ASC");
            operation.setVisibility(View.GONE);
            sale_tickets.setVisibility(View.VISIBLE);
            pattern.setText("优先本单，从最早时间订单开始核销(自动)");
        }
        if (dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_1_1 && status == 0) {
            saleRecords("DESC");
            operation.setVisibility(View.GONE);
            sale_tickets.setVisibility(View.VISIBLE);
            pattern.setText("优先本单，从最近时间订单开始核销(自动)");
        }
        if (dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_1_2 && status == 0) {
            saleRecords("ASC");
            operation.setVisibility(View.VISIBLE);
            sale_tickets.setVisibility(View.VISIBLE);
            pattern.setText("优先本单，手动选择");
        }
        if (dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_1_3 || dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_3_3) {
            saleRecords("ASC");
            operation.setVisibility(View.GONE);
            sale_tickets.setVisibility(View.VISIBLE);
            pattern.setText("从最早时间订单开始核销(自动)");
        }
        if (dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_1_4 || dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_3_4) {
            saleRecords("DESC");
            operation.setVisibility(View.GONE);
            sale_tickets.setVisibility(View.VISIBLE);
            pattern.setText("从最近时间订单开始核销(自动)");
        }
        // Manual modes fetch oldest first and hide the list until orders are picked.
        if (dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_1_5 || dataEnum == StoreConfigDataEnum.CONFIG_NUCLEAR_3_5) {
            LogUtils.logDeBug("TAG555", "fromSetDb");
            saleRecords("ASC");
            operation.setVisibility(View.VISIBLE);
            sale_tickets.setVisibility(View.GONE);
            pattern.setText("手动选择");
        }
    }

    private void SecondSetForType(List<SaleDo> saleDos) {
        //根据订单列表刷新核销数据和显示
        balance_all.setText("核销金额" + "(收款后账户余额" + "¥" + UserDataHandleIoUtil.filterValue(balanceAddAllInputForSale()) + ")");
        refreshTicketsCheck(saleDos, dataEnum);
        saleRefreshShow();
    }

    /**
     * Queries the customer's unpaid orders sorted by customizeTime in the given direction. The
     * response replaces sd and starts a fresh allocation.
     */
    private void saleRecords(String by) {
        SalePageReq salePageReq = new SalePageReq();
        // Only the first page of 100 orders is requested, so a customer with more unpaid orders
        // has only those 100 considered.
        salePageReq.pageNo = 1;
        salePageReq.pageSize = 100;
        SalePageReq.Param param = new SalePageReq.Param();
        param.customerDeptId = UserUtils.getCurrStoreId();
        param.customerId = paramSet.customerId;
        // The query uses the first CANCELED value and the second BALANCE_AMOUNT_STATUS value as
        // filters.
        param.canceled = SalePageReq.CANCELED[0];
        param.balanceAmountStatus = SalePageReq.BALANCE_AMOUNT_STATUS[1];
        SalePageReq.Param.OrderBy orderBy = new SalePageReq.Param.OrderBy();
        orderBy.field = "customizeTime";
        orderBy.by = by;
        param.orderBy = orderBy;
        salePageReq.param = param;
        RetrofitUtils.createOrderService(SaleListService.class)
                .saleSelectByPage(salePageReq)
                .compose(HttpTransformer.with(this))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<List<SaleDo>>(BillSettleDetailActivity.this) {
                    @Override
                    public void onNext(List<SaleDo> o) {
                        // sd keeps the full list for later automatic re-allocations on every
                        // keystroke.
                        sd = o;
                        SecondSetForType(o);

                        // The picker opens once here, after the pool has been rebuilt for the new
                        // manual mode.
                        if (mAutoOpenSelectOrderDialog) {
                            mAutoOpenSelectOrderDialog = false;
                            openSelectOrderDialog();
                        }
                    }
                });
    }

    //获取收款方式类型
    private void reqPayType() {
        // Loads the store's payment methods. Enabled ones become the tab names, and collect and
        // refund entries are paired by position with an empty amount each.
        RetrofitUtils.createService(TransactionAmountService.class)
                .selectByCustomerDeptId(UserUtils.getCurrStoreId(), false)
                .compose(HttpTransformer.with(this))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<List<StoreRemitMethodDo>>(this) {
                    @Override
                    public void onNext(List<StoreRemitMethodDo> o) {
                        //获取状态正常的收款方式
                        List<StoreRemitMethodDo> enabledMethods = new ArrayList<>();
                        for (int i = 0; i < o.size(); i++) {
                            StoreRemitMethodDo storeRemitMethodDo = o.get(i);
                            // Only methods whose status equals the first STATUS value are kept.
                            if (storeRemitMethodDo.status.equals(StoreRemitMethodDo.STATUS[0])) {
                                payModes.add(storeRemitMethodDo.remitMethodName);
                                enabledMethods.add(storeRemitMethodDo);
                            }
                        }

                        boolean isEmptyList = payModes.size() == 0;
                        // The receipt bar appears only when methods exist and the page is
                        // collecting.
                        receipt_bar.setVisibility(isEmptyList || handleType == HandleType.Type2 ? View.GONE : View.VISIBLE);

                        //显示收款方式
                        pay_list_empty.setVisibility(isEmptyList ? View.VISIBLE : View.GONE);
                        pay_list_layout.setVisibility(isEmptyList ? View.GONE : View.VISIBLE);

                        orderInfoLayout.setVisibility(isEmptyList ? View.GONE : View.VISIBLE);

                        // For index i, payModes, enabledMethods, both tab strips and both maps all
                        // refer to the same method.
                        for (int i = 0; i < payModes.size(); i++) {
                            payModeTab(i, tabPayType1);
                            payModeTab(i, tabPayType2);
                            PayMode payMode1 = new PayMode();
                            payMode1.setName(payModes.get(i));
                            payMode1.setId(enabledMethods.get(i).id);
                            payMode1.setMoney("");
                            mPayMode1.put(i, payMode1);

                            PayMode payMode2 = new PayMode();
                            payMode2.setName(payModes.get(i));
                            payMode2.setId(enabledMethods.get(i).id);
                            payMode2.setMoney("");
                            mPayMode2.put(i, payMode2);
                        }
                        // The first tab of each strip starts in bold to match its preset selected
                        // look.
                        if (payModes.size() > 0) {
                            setTabSelected(tabPayType1);
                            setTabSelected(tabPayType2);
                        }
                    }
                });
    }

    private void setTabSelected(TabLayout tabLayout) {
        // Assumes at least one tab exists, which the caller checks.
        TabLayout.Tab firstTab = tabLayout.getTabAt(0);
        TextView textTab = firstTab.getCustomView().findViewById(R.id.title);
        textTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    private void payModeTab(final int i, final TabLayout tabPayType) {
        // Adds one tab with a custom title view. Tab i must be added before getTabAt(i) is called.
        tabPayType.addTab(tabPayType.newTab());
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_store_tab_04, null);
        tabPayType.getTabAt(i).setCustomView(inflate);
        // A listener is added on every call, so with n methods each selection runs n handlers.
        // Each handler writes the same field and list for the selected tab.
        tabPayType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                /********************切换选项卡********************/
                TextView textTab = (TextView) tab.getCustomView().findViewById(R.id.title);
                View viewTab2Bot = tab.getCustomView().findViewById(R.id.tab2_bot);
                textTab.setTextColor(getResources().getColor(R.color.color_333333));
                viewTab2Bot.setVisibility(View.VISIBLE);

                /********************切换付款获取模块********************/
                /******************《收款模块》******************/
                if (tabPayType.getId() == R.id.tab_pay_type1 && tab.isSelected()) {
                    // Remembers the name for updateSort, reloads the amount field without
                    // triggering the watcher, and lists the other methods that hold money.
                    payModeNameForPosition1 = mPayMode1.get(tab.getPosition()).getName();
                    for (int i2 = 0; i2 < mPayMode1.size(); i2++) {
                        if (tab.getPosition() == i2) {
                            amount_01.removeTextChangedListener(EditTextWatcher_01);
                            amount_01.setText(mPayMode1.get(tab.getPosition()).getMoney());
                            amount_01.addTextChangedListener(EditTextWatcher_01);
                            // "0.00" counts as empty in this list. updateSort only skips "", so
                            // its list may also include "0.00" entries.
                            ArrayList<PayMode> payModeList = new ArrayList<>();
                            for (int j = 0; j < mPayMode1.size(); j++) {
                                String money = mPayMode1.get(j).getMoney();
                                //除去选中项和无内容项外的其它项
                                if (tab.getPosition() != j
                                        && !money.equals("")
                                        && !money.equals("0.00")) {
                                    payModeList.add(mPayMode1.get(j));
                                }
                            }
                            mRecordMoneyWithModeAdapter1.setData(payModeList, tab.getPosition());
                        }
                    }
                }
                /******************《退款模块》******************/
                if (tabPayType.getId() == R.id.tab_pay_type2 && tab.isSelected()) {
                    // Refund strip: same steps against mPayMode2 and amount_02.
                    payModeNameForPosition2 = mPayMode2.get(tab.getPosition()).getName();
                    for (int i2 = 0; i2 < mPayMode2.size(); i2++) {
                        if (tab.getPosition() == i2) {
                            amount_02.removeTextChangedListener(EditTextWatcher_02);
                            amount_02.setText(mPayMode2.get(tab.getPosition()).getMoney());
                            amount_02.addTextChangedListener(EditTextWatcher_02);
                            ArrayList<PayMode> payModeList = new ArrayList<>();
                            for (int j = 0; j < mPayMode2.size(); j++) {
                                String money = mPayMode2.get(j).getMoney();
                                //除去选中项和无内容项外的其它项
                                if (tab.getPosition() != j
                                        && !money.equals("")
                                        && !money.equals("0.00")) {
                                    payModeList.add(mPayMode2.get(j));
                                }
                            }
                            mRecordMoneyWithModeAdapter2.setData(payModeList, tab.getPosition());
                        }
                    }
                }
                // The selected title is bold and dark with its underline shown; onTabUnselected
                // reverses all three.
                textTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                /********************切换选项卡********************/
                TextView textTab = (TextView) tab.getCustomView().findViewById(R.id.title);
                View viewTab2Bot = tab.getCustomView().findViewById(R.id.tab2_bot);
                textTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                textTab.setTextColor(getResources().getColor(R.color.color_999999));
                viewTab2Bot.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        /********************切换选项卡********************/
        TextView textTab = (TextView) inflate.findViewById(R.id.title);
        View viewTab2Bot = inflate.findViewById(R.id.tab2_bot);
        textTab.setText(payModes.get(i));
        // Tab 0 starts with the selected look, before any selection event fires.
        if (i == 0) {
            viewTab2Bot.setVisibility(View.VISIBLE);
            textTab.setTextColor(getResources().getColor(R.color.color_333333));
        }
    }

    private void setAmountTextBold(TextView textView, String content) {
        // content must contain "¥"; otherwise indexOf returns -1 and the span start would be
        // invalid. Everything from the sign to the end is bolded.
        int index = content.indexOf("¥");
        SpannableString string = new SpannableString(content);
        string.setSpan(new StyleSpan(Typeface.BOLD), index, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(string);
    }

    /**
     * Set from the intent and changed by the radio clicks. It picks the inputs, tabs and remit
     * type used on submit.
     */
    public enum HandleType {
        //Type1:收款 Type2:退款
        Type1,
        Type2
    }

    private ParamSet paramSet;

    /**
     * Customer id for the requests and a starting balance, taken from the order or from the passed
     * customer.
     */
    private static class ParamSet {
        public Long customerId;
        public Long balanceAmount;
        public Integer checkAmount;
    }
}
