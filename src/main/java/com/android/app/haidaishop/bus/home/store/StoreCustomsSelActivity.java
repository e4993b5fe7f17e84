/*
 * Shows the current store's customers so the user can pick one, either returning the id to the
 * caller or opening a detail screen. Every list load goes through one paged request builder and a
 * shared dispatcher, which passes the response to one of four listeners. The alphabetical listener
 * builds a grouped list with a star section and letter headers. The debt, stock and merchandiser
 * listeners show a flat list through a second adapter. A sequence counter keeps only the newest
 * response, and an EventBus subscription registered in init and removed in onDestroy reloads the
 * alphabetical view on demand.
 */
package com.android.app.haidaishop.bus.home.store;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.bus.home.connection.ConnecterSort;
import com.android.app.haidaishop.bus.home.connection.adapter.CustomerSortAdapter;
import com.android.app.haidaishop.bus.home.connection.adapter.UsersForCustomerLsAdapter;
import com.android.app.haidaishop.bus.home.connection.adapter.entity.HeadBarEntity;
import com.android.app.haidaishop.bus.staff.listener.ScrollTopListener;
import com.android.app.haidaishop.service.base.CustomerConnService;
import com.android.app.haidaishop.service.data.MerchandiserUserDo;
import com.android.app.haidaishop.service.data.StoreCustomerListItemDo;
import com.android.app.haidaishop.service.req.StoreCustomerPageReq;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.SortHelper;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.event.RefreshConnecterList;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.widget.IndexBar.IndexSideBar;
import com.android.app.haidaishop.widget.statusbar.BarHelper;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the adapters' select callback so a tap on any customer row, from either adapter, ends
 * in onSelect.
 */
public class StoreCustomsSelActivity extends BaseActivity implements CustomerSortAdapter.OnSelectCustomerListener{

    @BindView(R.id.connect_rv)
    RecyclerView connectRv;
    @BindView(R.id.shadow)
    TextView shadow;
    @BindView(R.id.indexBar)
    IndexSideBar indexBar;
    @BindView(R.id.search_clear)
    ImageView searchClear;
    @BindView(R.id.search_cancel)
    TextView searchCancel;
    @BindView(R.id.include_customer_filter)
    LinearLayout customerFilter;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.sort_letter)
    public TextView sortLetter;
    @BindView(R.id.sort_debt)
    TextView sortDebt;
    @BindView(R.id.sort_stock)
    TextView sortStock;
    @BindView(R.id.sort_merch)
    TextView sortMerch;
    @BindView(R.id.customers_block)
    RelativeLayout customersBlock;
    @BindView(R.id.users)
    ListView users;
    @BindView(R.id.users_block)
    RelativeLayout usersBlock;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.star)
    ImageView star;
    @BindView(R.id.btn_no_filtering)
    Button noFilteringBtn;

    /**
     * Layout manager shared by both customer adapters, which take turns on connectRv.
     */
    private LinearLayoutManager mManager;
    /**
     * Per-column toggle state: debt and stock hold 0 or 1 to choose the next sort order, and
     * tapping one column resets the others to 0.
     */
    private ConnecterSort mSort;
    private ScrollTopListener scrollListener;
    /**
     * Adapter for the alphabetical view, whose data mixes HeadBarEntity headers with customer
     * rows.
     */
    private CustomerSortAdapter mAdapter;
    /**
     * Adapter for the flat debt, stock and merchandiser views, filled through setData with a
     * display type.
     */
    private CustomerSortAdapter mCommonAdapter;
    /**
     * Backs the merchandiser filter list, and each MerchandiserUserDo's seled flag records whether
     * it is picked.
     */
    private UsersForCustomerLsAdapter mUsersForCustomerLsAdapter;


    public static final String PARAM_TYPE = "type";
    public static final String FROM_TYPE = "from_type";
    /**
     * When PARAM_TYPE equals this, onSelect returns the customer as an activity result instead of
     * opening a detail screen.
     */
    public static final int TYPE_SELECT = 1;
    /**
     * FROM_TYPE value that switches on delivery mode: search on the keyboard action, a visible
     * no-filter button and a different soft input mode.
     */
    public static final int FROM_DELIVERY = 2;
    private int type;
    private boolean isFromDelivery;

    /**
     * Sent as selectType in every customer request built here.
     */
    private final String selectType2 = "BASIC_STATIC";
    /**
     * Page size for every customer request, so one page of up to 10000 rows is expected to hold
     * the whole list.
     */
    private final int MAX = 10000;
    /**
     * Number of the latest customer page request; older responses are dropped.
     */
    private int reqSeq;


    /**
     * Marker type so reqCustomersPage can take any of the four listener kinds and tell them apart
     * with instanceof.
     */
    private interface OnBaseCustomerDataResponListener {
    }

    private interface OnCustomerLettDataResponListener extends OnBaseCustomerDataResponListener {
        void onLetterResp(final List<StoreCustomerListItemDo> customers);
    }

    private interface OnCustomerOweDataResponListener extends OnBaseCustomerDataResponListener {
        void onOweResp(final List<StoreCustomerListItemDo> customers);
    }

    private interface OnCustomerMerchandiserResponListener extends OnBaseCustomerDataResponListener {
        void onMerchandiserResp(final List<StoreCustomerListItemDo> customers);
    }

    private interface OnCustomerOweGoodDataResponListener extends OnBaseCustomerDataResponListener {
        void onOweGoodResp(final List<StoreCustomerListItemDo> customers);
    }

    @Override
    protected void viewDataBind(Bundle savedInstanceState) {
        super.viewDataBind(savedInstanceState);
        init();
    }

    private void init() {
        // Defaults to -1 when the extra is missing, which is not TYPE_SELECT, so a selection then
        // opens the detail screen.
        type = getIntent().getIntExtra(PARAM_TYPE, -1);
        isFromDelivery = getIntent().getIntExtra(FROM_TYPE, -1) == FROM_DELIVERY ? true : false;

        BarHelper.with(this).setStatusBackgroundColor(getResources().getColor(R.color.white)).lightColor();
        title.setText("选择客户");
        mSort = new ConnecterSort();

        // In delivery mode the keyboard shows a search action and the input mode is left
        // unspecified; otherwise the keyboard stays hidden on open and the window pans instead of
        // resizing.
        if (isFromDelivery) {
            searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
            searchEdit.setInputType(EditorInfo.TYPE_CLASS_TEXT);
            noFilteringBtn.setVisibility(View.VISIBLE);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED);
        } else {
            noFilteringBtn.setVisibility(View.GONE);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }

        scrollListener = new ScrollTopListener(connectRv);
        // The adapters start with no data; connectRv gets an adapter only when the first response
        // arrives.
        mAdapter = new CustomerSortAdapter();
        mAdapter.setOnSelectCustomerListener(this);
        mCommonAdapter = new CustomerSortAdapter();
        mCommonAdapter.setOnSelectCustomerListener(this);
        mUsersForCustomerLsAdapter = new UsersForCustomerLsAdapter();
        mManager = new LinearLayoutManager(connectRv.getContext());
        connectRv.setLayoutManager(mManager);

        users.setAdapter(mUsersForCustomerLsAdapter);
        // Two requests start at once: the alphabetical customer list and the merchandiser filter
        // list.
        reqLettCustomers();
        reqCustomersUsers();

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text hides the clear icon and shows the filter bar again, which the
                // delivery search action may have hidden.
                if (s.length() > 0) {
                    searchClear.setVisibility(View.VISIBLE);
                } else {
                    searchClear.setVisibility(View.INVISIBLE);
                    customerFilter.setVisibility(View.VISIBLE);
                }
                // Outside delivery mode every edit in the focused field searches, including
                // clearing it, which reloads the full list with an empty search term. In delivery
                // mode only non-empty text searches, for example typing "a" searches but deleting
                // back to "" does not.
                if ((searchEdit.hasFocus() && !isFromDelivery) ||
                        (searchEdit.hasFocus() && s.length() > 0)) {
                    packToCustomerReq(searchEdit.getText().toString().trim(), mOnCustomerLettDataResponListener);
                }
            }
        });

        //在发货单中选择客户 时搜索框若有内容 点键盘搜索按钮，触发筛选客户操作
        if (isFromDelivery) {
            // Fires only for the search action with non-empty text, and returning true consumes
            // the key; any other action returns false so the default handling still runs.
            searchEdit.setOnEditorActionListener((v, actionId, event) -> {

                if (actionId == EditorInfo.IME_ACTION_SEARCH && searchEdit.getText().toString().length() > 0) {
                    customerFilter.setVisibility(View.GONE);
                    packToCustomerReq(searchEdit.getText().toString().trim(), mOnCustomerLettDataResponListener);
                    return true;
                }
                return false;
            });
        }

        searchEdit.setOnFocusChangeListener((v, hasFocus) -> {
        });

        // Returning false leaves the touch unconsumed, so the click still reaches onClick for
        // R.id.star.
        star.setOnTouchListener((v1, event1) -> {
            connectRv.scrollToPosition(0);
            return false;
        });
        // Needed for onEvent to receive RefreshConnecterList; it pairs with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * Sends one customer page request and passes the list to whichever listener type the second
     * argument is. Each listener field implements exactly one sub-interface, so exactly one branch
     * runs per response.
     */
    private void reqCustomersPage(final StoreCustomerPageReq mStoreCustomerPageReq, final OnBaseCustomerDataResponListener mOnBaseCustomerDataResponListener) {
        // Every request takes a new number. For example, if a debt sort (seq 4) is still loading
        // when the letter list is requested (seq 5), the debt response finds seq != reqSeq and is
        // dropped, so a slow older reply cannot overwrite the newer view.
        final int seq = ++reqSeq;
        // The subscription is bound to this activity through DisposeUtils.autoDispose.
        RetrofitUtils.createService(CustomerConnService.class).customerPage(mStoreCustomerPageReq)
                .compose(HttpTransformer.with(this, false))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<List<StoreCustomerListItemDo>>(this) {
                    @Override
                    public void onNext(List<StoreCustomerListItemDo> storeCustomerListItemDos) {
                        if (seq != reqSeq) {
                            return;
                        }
                        //字母排序
                        if (mOnBaseCustomerDataResponListener instanceof OnCustomerLettDataResponListener)
                            ((OnCustomerLettDataResponListener) mOnBaseCustomerDataResponListener).onLetterResp(storeCustomerListItemDos);
                        //债务
                        if (mOnBaseCustomerDataResponListener instanceof OnCustomerOweDataResponListener)
                            ((OnCustomerOweDataResponListener) mOnBaseCustomerDataResponListener).onOweResp(storeCustomerListItemDos);
                        //库存
                        if (mOnBaseCustomerDataResponListener instanceof OnCustomerOweGoodDataResponListener)
                            ((OnCustomerOweGoodDataResponListener) mOnBaseCustomerDataResponListener).onOweGoodResp(storeCustomerListItemDos);
                        //业务员
                        if (mOnBaseCustomerDataResponListener instanceof OnCustomerMerchandiserResponListener)
                            ((OnCustomerMerchandiserResponListener) mOnBaseCustomerDataResponListener).onMerchandiserResp(storeCustomerListItemDos);
                    }
                });
    }

    /**
     * 确保业务员列表无脏数据
     */
    private void reqCustomersUsers() {
        // Loads the merchandisers for the current store, flattens the list, drops entries with an
        // empty name, then collects the rest back into one list for the filter adapter.
        RetrofitUtils.createService(CustomerConnService.class).selectMerchandiserByCustomerDeptId(UserUtils.getCurrStoreId())
                .compose(HttpTransformer.with(this))
                .flatMap(Flowable::fromIterable)
                .filter(it -> !TextUtils.isEmpty(it.name))
                .toList()
                .toFlowable()
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<List<MerchandiserUserDo>>(this) {
                    @Override
                    public void onNext(List<MerchandiserUserDo> sqlCustomerUserDos) {
                        mUsersForCustomerLsAdapter.setData(sqlCustomerUserDos);
                    }
                });
    }

    /**
     * Builds the alphabetical view: the list is sorted with SortHelper.sortA2Z, starred customers
     * are copied into a leading star section, and a header is added wherever the index letter
     * changes.
     */
    private final OnCustomerLettDataResponListener mOnCustomerLettDataResponListener = new OnCustomerLettDataResponListener() {
        @Override
        public void onLetterResp(List<StoreCustomerListItemDo> customers) {
            Collections.sort(customers, SortHelper.sortA2Z());
            List<StoreCustomerListItemDo> stars = new ArrayList<>();
            for (int i = 0; i < customers.size(); i++) {
                final StoreCustomerListItemDo sclid = customers.get(i);
                // Starred entries are copied into new objects rather than reused, so the same
                // customer appears once under the star header and again under its letter. The
                // copy's name carries a "/" prefix.
                if (StoreCustomerListItemDo.STAR[1].equals(sclid.star)) {
                    final StoreCustomerListItemDo sclid1 = new StoreCustomerListItemDo();
                    sclid1.customerName = "/" + sclid.customerName;
                    sclid1.customerPhone = sclid.customerPhone;
                    sclid1.ownAmount = sclid.ownAmount;
                    sclid1.oweNum = sclid.oweNum;
                    sclid1.star = sclid.star;
                    sclid1.levelTag = sclid.levelTag;
                    sclid1.id = sclid.id;
                    sclid1.deptId = sclid.deptId;
                    sclid1.managerUserId = sclid.managerUserId;
                    sclid1.topDeptId = sclid.topDeptId;
                    sclid1.customerNamePinYin = sclid.customerNamePinYin;
                    stars.add(sclid1);
                }
            }

            List<MultiItemEntity> data = new ArrayList<MultiItemEntity>();
            // Starts empty so the first customer always gets a header. For example, indexes A, A,
            // B give: header A, row, row, header B, row.
            String tag = "";
            if (stars.size() > 0) {
                data.add(new HeadBarEntity("☆"));
                // The star header and star rows go before every letter section, so they sit at the
                // top of the list.
                data.addAll(new ArrayList(stars));
            }
            for (StoreCustomerListItemDo x : customers) {
                String t = x.getIndex();
                // Headers follow changes between neighbours only, so the result is grouped
                // correctly only because the list was sorted first.
                if (!tag.equals(t)) {
                    data.add(new HeadBarEntity(t));
                    tag = t;
                }
                data.add(x);
            }
            // The adapter is set again on every response, because the other sort views swap
            // connectRv to mCommonAdapter.
            connectRv.setAdapter(mAdapter);
            mAdapter.setNewInstance(data);
            //设置 indexbar
            indexBar.setOnIndexClickListener((s, position) -> scrollTagBar(s));
            // The index bar is fed the sorted customers without the star copies; tapping a letter
            // scrolls to the matching header through scrollTagBar.
            indexBar.setIIndexList(customers);
        }
    };
    /**
     * Debt-sorted results go to the flat adapter with display type TXT_TYPE[1].
     */
    private final OnCustomerOweDataResponListener mOnCustomerOweDataResponListener = new OnCustomerOweDataResponListener() {
        @Override
        public void onOweResp(List<StoreCustomerListItemDo> customers) {
            connectRv.setAdapter(mCommonAdapter);
            mCommonAdapter.setData(customers, CustomerSortAdapter.TXT_TYPE[1]);
        }
    };
    /**
     * Stock-sorted results use display type TXT_TYPE[2].
     */
    private final OnCustomerOweGoodDataResponListener mOnCustomerOweGoodDataResponListener = new OnCustomerOweGoodDataResponListener() {
        @Override
        public void onOweGoodResp(List<StoreCustomerListItemDo> customers) {
            connectRv.setAdapter(mCommonAdapter);
            mCommonAdapter.setData(customers, CustomerSortAdapter.TXT_TYPE[2]);
        }
    };
    /**
     * Results filtered by merchandiser use display type TXT_TYPE[0].
     */
    private final OnCustomerMerchandiserResponListener mOnMerchandiserResponListener = new OnCustomerMerchandiserResponListener() {
        @Override
        public void onMerchandiserResp(List<StoreCustomerListItemDo> customers) {
            connectRv.setAdapter(mCommonAdapter);
            mCommonAdapter.setData(customers, CustomerSortAdapter.TXT_TYPE[0]);
        }
    };

    @Override
    @OnClick({R.id.cancel, R.id.sort_letter, R.id.sort_debt, R.id.sort_stock, R.id.sort_merch,
            R.id.search_cancel, R.id.search_clear, R.id.shadow, R.id.user_cancel, R.id.user_reset, R.id.user_ok, R.id.star, R.id.btn_no_filtering})
    public void onClick(View v) {
        Drawable nav_up = null;
        switch (v.getId()) {
            case R.id.btn_no_filtering:
                // Returns customerId -1 with RESULT_OK, so the caller gets a result that names no
                // customer.
                setResult(RESULT_OK, new Intent().putExtra("customerId", -1L));
                finish();
                break;
            case R.id.cancel:
                keyboard(false, v);
                finish();
                break;
            case R.id.search_cancel:
                // Clearing the text fires the text watcher first, which may start an empty search.
                // The reqLettCustomers call below then takes a higher sequence number, so only the
                // alphabetical list is shown.
                searchEdit.setText("");
                searchCancel.setVisibility(View.GONE);
                searchEdit.setVisibility(View.INVISIBLE);
                shadow.setVisibility(View.VISIBLE);
                reqLettCustomers();
                keyboard(false, v);
                break;
            case R.id.search_clear:
                searchEdit.setText("");
                break;
            case R.id.shadow:
                // Swaps the shadow placeholder for the real search field and gives it focus, so
                // later edits pass the watcher's hasFocus check.
                shadow.setVisibility(View.INVISIBLE);
                searchCancel.setVisibility(View.VISIBLE);
                searchEdit.setVisibility(View.VISIBLE);
                searchEdit.setFocusable(true);
                searchEdit.setFocusableInTouchMode(true);
                searchEdit.requestFocus();
                keyboard(true, v);
                break;
            case R.id.sort_letter:
                showLett(v);
                break;
            case R.id.sort_debt:
                // The first tap sends order BY[0] with icon 03 and sets debt to 1; the next tap
                // sends BY[1] with icon 02 and sets debt back to 0, so taps alternate the two
                // orders.
                if (mSort.debt == 0) {
                    changeFilterShow(v, R.mipmap.icon_customer_sort_03);
                    packToCustomerReq(StoreCustomerPageReq.Param.OrderBy.FIELD[0],
                            StoreCustomerPageReq.Param.OrderBy.BY[0], mOnCustomerOweDataResponListener);
                    mSort.debt = 1;
                } else {
                    changeFilterShow(v, R.mipmap.icon_customer_sort_02);
                    packToCustomerReq(StoreCustomerPageReq.Param.OrderBy.FIELD[0],
                            StoreCustomerPageReq.Param.OrderBy.BY[1], mOnCustomerOweDataResponListener);
                    mSort.debt = 0;
                }
                // A sort tap also closes an open merchandiser panel and restores the filter tab's
                // style.
                if (usersBlock.getVisibility() == View.VISIBLE) {
                    gdrCancel();
                }
                // Resetting the other columns means the next tap on stock starts again from BY[0].
                mSort.letter = 0;
                mSort.stock = 0;
                break;
            case R.id.sort_stock:
                // Same two-state toggle as debt, on FIELD[1] with the stock listener.
                if (mSort.stock == 0) {
                    changeFilterShow(v, R.mipmap.icon_customer_sort_03);
                    packToCustomerReq(StoreCustomerPageReq.Param.OrderBy.FIELD[1],
                            StoreCustomerPageReq.Param.OrderBy.BY[0], mOnCustomerOweGoodDataResponListener);
                    mSort.stock = 1;
                } else {
                    changeFilterShow(v, R.mipmap.icon_customer_sort_02);
                    packToCustomerReq(StoreCustomerPageReq.Param.OrderBy.FIELD[1],
                            StoreCustomerPageReq.Param.OrderBy.BY[1], mOnCustomerOweGoodDataResponListener);
                    mSort.stock = 0;
                }
                if (usersBlock.getVisibility() == View.VISIBLE) {
                    gdrCancel();
                }
                mSort.letter = 0;
                mSort.debt = 0;
                break;
            case R.id.sort_merch:
                // Toggles between the customer list and the merchandiser panel. The filter tab is
                // bold with the enabled icon while the panel is open and returns to normal when it
                // closes.
                if (customersBlock.getVisibility() == View.VISIBLE) {
                    customersBlock.setVisibility(View.GONE);
                    usersBlock.setVisibility(View.VISIBLE);
                    nav_up = getResources().getDrawable(R.mipmap.icon_customer_filter_enable);
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    ((TextView) v).setCompoundDrawables(null, null, nav_up, null);
                    ((TextView) v).setTextColor(getResources().getColor(R.color.color_333333));
                    ((TextView) v).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else if (customersBlock.getVisibility() == View.GONE) {
                    customersBlock.setVisibility(View.VISIBLE);
                    usersBlock.setVisibility(View.GONE);
                    nav_up = getResources().getDrawable(R.mipmap.icon_customer_filter);
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    ((TextView) v).setCompoundDrawables(null, null, nav_up, null);
                    ((TextView) v).setTextColor(getResources().getColor(R.color.color_666666));
                    ((TextView) v).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                break;
            case R.id.user_cancel:
                // Closes the panel without sending a request; picks made in the adapter stay as
                // they are.
                customersBlock.setVisibility(View.VISIBLE);
                usersBlock.setVisibility(View.GONE);
                break;
            case R.id.user_reset:
                // Clears every pick, then passes the same list back to setData so the rows redraw
                // unchecked.
                final List<MerchandiserUserDo> usersReset = mUsersForCustomerLsAdapter.getData();
                for (int i = 0; i < usersReset.size(); i++) {
                    final MerchandiserUserDo t = usersReset.get(i);
                    t.seled = false;
                }
                mUsersForCustomerLsAdapter.setData(usersReset);
                break;
            case R.id.user_ok:
                customersBlock.setVisibility(View.VISIBLE);
                usersBlock.setVisibility(View.GONE);

                // Collects the ids of the picked merchandisers. If none are picked the request is
                // still sent, with an empty merchandiserIds list.
                final ArrayList<Long> managerUserIds = new ArrayList<>();
                final List<MerchandiserUserDo> users = mUsersForCustomerLsAdapter.getData();
                for (int i = 0; i < users.size(); i++) {
                    final MerchandiserUserDo t = users.get(i);
                    if (t.seled) {
                        managerUserIds.add(t.id);
                    }
                }
                packToCustomerReq(managerUserIds, mOnMerchandiserResponListener);
                break;
            case R.id.star:
                connectRv.scrollToPosition(0);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the keyboard with toggleSoftInput when true; when false it hides it using the window
     * token of the given view.
     */
    private void keyboard(boolean hasFocus, View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (hasFocus) {
            //显示软键盘
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        } else {
            //隐藏软键盘
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Returns to the alphabetical view: the letter tab gets the highlight, the debt and stock
     * toggles reset, any open merchandiser panel closes, and the full list reloads. The letter
     * tab's click and onEvent both come here.
     */
    public void showLett(View v) {
        changeFilterShow(v, R.mipmap.icon_customer_sort_03);
        mSort.debt = 0;
        mSort.stock = 0;
        if (usersBlock.getVisibility() == View.VISIBLE) {
            customersBlock.setVisibility(View.VISIBLE);
            gdrCancel();
        }
        reqLettCustomers();
    }

    /**
     * Closes the merchandiser panel and puts the filter tab back to its normal icon, colour and
     * typeface.
     */
    private void gdrCancel() {
        usersBlock.setVisibility(View.GONE);
        customersBlock.setVisibility(View.VISIBLE);
        Drawable nav_up = getResources().getDrawable(R.mipmap.icon_customer_filter);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        sortMerch.setCompoundDrawables(null, null, nav_up, null);
        sortMerch.setTextColor(getResources().getColor(R.color.color_666666));
        sortMerch.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    /**
     * Only the alphabetical request shows the index bar and star button, because only that view
     * has letter and star headers to jump to; every packToCustomerReq variant hides them.
     */
    private void reqLettCustomers() {
        indexBar.setVisibility(View.VISIBLE);
        star.setVisibility(View.VISIBLE);
        final StoreCustomerPageReq mStoreCustomerPageReq = new StoreCustomerPageReq();
        mStoreCustomerPageReq.pageNo = 1;
        mStoreCustomerPageReq.pageSize = MAX;
        final StoreCustomerPageReq.Param param = new StoreCustomerPageReq.Param();
        param.deptId = UserUtils.getCurrStoreId();
        param.selectType = selectType2;
        param.status = StoreCustomerPageReq.Param.STATUSES[0];
        mStoreCustomerPageReq.param = param;
        reqCustomersPage(mStoreCustomerPageReq, mOnCustomerLettDataResponListener);
    }

    /**
     * Sort request: same base parameters as the alphabetical load plus an OrderBy with the given
     * field and direction.
     */
    private void packToCustomerReq(String field, String by, OnBaseCustomerDataResponListener mOnBaseCustomerDataResponListener) {
        indexBar.setVisibility(View.GONE);
        star.setVisibility(View.GONE);
        final StoreCustomerPageReq mStoreCustomerPageReq = new StoreCustomerPageReq();
        mStoreCustomerPageReq.pageNo = 1;
        mStoreCustomerPageReq.pageSize = MAX;
        final StoreCustomerPageReq.Param param = new StoreCustomerPageReq.Param();
        param.deptId = UserUtils.getCurrStoreId();
        param.selectType = selectType2;
        param.status = StoreCustomerPageReq.Param.STATUSES[0];
        StoreCustomerPageReq.Param.OrderBy orderBy = new StoreCustomerPageReq.Param.OrderBy();
        orderBy.field = field;
        orderBy.by = by;
        param.orderBy = orderBy;
        mStoreCustomerPageReq.param = param;
        reqCustomersPage(mStoreCustomerPageReq, mOnBaseCustomerDataResponListener);
    }

    /**
     * Filter request: same base parameters, with merchandiserIds limiting the customers to the
     * given merchandisers.
     */
    private void packToCustomerReq(ArrayList<Long> managerUserIds, OnBaseCustomerDataResponListener mOnBaseCustomerDataResponListener) {
        indexBar.setVisibility(View.GONE);
        star.setVisibility(View.GONE);
        final StoreCustomerPageReq mStoreCustomerPageReq = new StoreCustomerPageReq();
        mStoreCustomerPageReq.pageNo = 1;
        mStoreCustomerPageReq.pageSize = MAX;
        final StoreCustomerPageReq.Param param = new StoreCustomerPageReq.Param();
        param.deptId = UserUtils.getCurrStoreId();
        param.selectType = selectType2;
        param.status = StoreCustomerPageReq.Param.STATUSES[0];
        param.merchandiserIds = managerUserIds;
        mStoreCustomerPageReq.param = param;
        reqCustomersPage(mStoreCustomerPageReq, mOnBaseCustomerDataResponListener);
    }

    /**
     * Search request: the typed text goes in customerNamePhone, and an empty string is sent as is.
     */
    private void packToCustomerReq(String customerNamePhone, OnBaseCustomerDataResponListener mOnBaseCustomerDataResponListener) {
        indexBar.setVisibility(View.GONE);
        star.setVisibility(View.GONE);
        final StoreCustomerPageReq mStoreCustomerPageReq = new StoreCustomerPageReq();
        mStoreCustomerPageReq.pageNo = 1;
        mStoreCustomerPageReq.pageSize = MAX;
        final StoreCustomerPageReq.Param param = new StoreCustomerPageReq.Param();
        param.deptId = UserUtils.getCurrStoreId();
        param.selectType = selectType2;
        param.status = StoreCustomerPageReq.Param.STATUSES[0];
        param.customerNamePhone = customerNamePhone;
        mStoreCustomerPageReq.param = param;
        reqCustomersPage(mStoreCustomerPageReq, mOnBaseCustomerDataResponListener);
    }

    /**
     * Highlights the tapped tab and resets the others. The letter tab only changes colour and
     * weight; the debt and stock tabs also show the given icon when tapped and icon 01 when not. A
     * NullPointerException from any of these calls is caught and printed, so the method never
     * throws it.
     */
    private void changeFilterShow(View v, @DrawableRes int id) {
        try {
            if (v.getId() == R.id.sort_letter) {
                sortLetter.setTextColor(getResources().getColor(R.color.color_333333));
                sortLetter.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                sortLetter.setTextColor(getResources().getColor(R.color.color_666666));
                sortLetter.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            if (v.getId() == R.id.sort_debt) {
                Drawable nav_up = getResDrawable(id);
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                sortDebt.setCompoundDrawables(null, null, nav_up, null);
                sortDebt.setTextColor(getResources().getColor(R.color.color_333333));
                sortDebt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                Drawable nav_up = getResDrawable(R.mipmap.icon_customer_sort_01);
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                sortDebt.setCompoundDrawables(null, null, nav_up, null);
                sortDebt.setTextColor(getResources().getColor(R.color.color_666666));
                sortDebt.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            if (v.getId() == R.id.sort_stock) {
                Drawable nav_up = getResDrawable(id);
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                sortStock.setCompoundDrawables(null, null, nav_up, null);
                sortStock.setTextColor(getResources().getColor(R.color.color_333333));
                sortStock.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                Drawable nav_up = getResDrawable(R.mipmap.icon_customer_sort_01);
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                sortStock.setCompoundDrawables(null, null, nav_up, null);
                sortStock.setTextColor(getResources().getColor(R.color.color_666666));
                sortStock.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    //接收线程 -->本方法有注册才有效
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshConnecterList event) {
        // Passes sortLetter as the view so changeFilterShow highlights the letter tab just as a
        // real tap would.
        showLett(sortLetter);
    }

    private void scrollTagBar(String s) {
        for (MultiItemEntity item : mAdapter.getData()) {
            // The cast to HeadBarEntity depends on TYPE_HEAD_BAR being the header item type. The
            // loop stops at the first header whose tag matches; if no tag matches, nothing
            // scrolls.
            if (item.getItemType() == CustomerSortAdapter.TYPE_HEAD_BAR) {
                HeadBarEntity bar = (HeadBarEntity) item;
                if (bar.getTag().equals(s)) {
                    // The index is looked up in the same list being iterated, so it is the
                    // position of this header in the adapter data.
                    int i = mAdapter.getData().indexOf(item);
                    connectRv.scrollToPosition(i);
                    break;
                }
            }
        }
    }

    @Override
    public void onSelect(StoreCustomerListItemDo data) {
        // In select mode the caller receives customerId and oweAmount, with a null ownAmount sent
        // as 0. Any other type opens StoreCustSelDetailActivity with the whole customer. Both
        // paths close this screen.
        if (type == TYPE_SELECT) {
            long customId = data.id;
            long owAmount = data.ownAmount == null ? 0L : data.ownAmount.longValue();
            setResult(RESULT_OK, new Intent().putExtra("customerId", customId).putExtra("oweAmount", owAmount));
        } else {
            startActivity(new Intent(this, StoreCustSelDetailActivity.class).putExtra("customer", data));
        }
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus so a finished activity no longer receives refresh events.
        EventBus.getDefault().unregister(this);
    }

    private Drawable getResDrawable(int id) {
        return getResources().getDrawable(id);
    }

    @Override
    protected int layoutResource() {
        // The layout that every @BindView field above is looked up in.
        return R.layout.activity_store_custom_sel;
    }
}
