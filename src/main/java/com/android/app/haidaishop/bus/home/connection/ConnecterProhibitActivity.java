/*
 * Shows the current store's customers of one fixed status. It can show them as an A to Z list with
 * letter headers and a starred group, or as flat lists ordered by debt or by stock, filtered by a
 * name or phone search, or filtered by a chosen set of merchandisers. Each user action builds a
 * single-page StoreCustomerPageReq and hands it to reqCustomersPage. That method passes the
 * response to one of three listeners, chosen by the listener's interface type. Each listener then
 * attaches its own adapter to the shared connectRv. Shared state is the mSort toggle flags, the
 * visibility of the index bar and star button, and which of customersBlock and usersBlock is
 * visible.
 */
package com.android.app.haidaishop.bus.home.connection;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseActivity;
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
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.widget.IndexBar.IndexSideBar;
import com.android.app.haidaishop.widget.statusbar.BarHelper;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ConnecterProhibitActivity extends BaseActivity {

    /**
     * Sent as selectType by reqLettCustomers and by all three packToCustomerReq overloads, so
     * every customer request from this screen uses the same select type.
     */
    private final String selectType2 = "BASIC_STATIC";
    /**
     * Every request asks for page 1 with this page size, and no later page is ever requested, so
     * one response must hold the whole list.
     */
    private final int MAX = 10000;
    /**
     * Builds the grouped letter view: a starred group first, then one header per index key, each
     * followed by its customers, all placed in mAdapter.
     */
    private final OnCustomerLettDataResponListener mOnCustomerLettDataResponListener = new OnCustomerLettDataResponListener() {
        @Override
        public void onLetterResp(List<StoreCustomerListItemDo> data) {
            // Sorts the response list in place. The header loop below adds a header each time the
            // key changes, so it relies on this order putting customers with the same key next to
            // each other; otherwise one letter would get several headers.
            Collections.sort(data, SortHelper.sortA2Z());
            List<StoreCustomerListItemDo> starList = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                StoreCustomerListItemDo item = data.get(i);
                // Precondition: star must be non-null on every item, since equals is called on it.
                if (item.star.equals(StoreCustomerListItemDo.STAR[1])) {
                    // starred customers are also listed in their own group at the top
                    StoreCustomerListItemDo copy = new StoreCustomerListItemDo();
                    // Only the copy gets the prefix. The original item keeps its name for its
                    // letter group, so a starred customer shows up twice as two distinct objects.
                    copy.customerName = "/" + item.customerName;
                    copy.customerPhone = item.customerPhone;
                    copy.ownAmount = item.ownAmount;
                    copy.oweNum = item.oweNum;
                    copy.star = item.star;
                    copy.levelTag = item.levelTag;
                    copy.star = item.star;
                    copy.id = item.id;
                    copy.deptId = item.deptId;
                    copy.managerUserId = item.managerUserId;
                    copy.topDeptId = item.topDeptId;
                    copy.customerNamePinYin = item.customerNamePinYin;
                    starList.add(copy);
                }
            }
            // Flat display list mixing headers and customers. Example: starred [Bob], sorted data
            // [Amy, Bob, Cal] with keys A, B, C gives ☆, /Bob, A, Amy, B, Bob, C, Cal.
            List<MultiItemEntity> items = new ArrayList<>();
            // The star header is added only when at least one customer is starred, so an empty
            // star group leaves no stray header.
            if (starList.size() > 0) {
                items.add(new HeadBarEntity("☆"));
                items.addAll(new ArrayList<MultiItemEntity>(starList));
            }
            // s holds the key of the last header added; each item whose key differs from it starts
            // a new group.
            String s = "";
            for (StoreCustomerListItemDo item : data) {
                String key = item.getIndex();
                if (!s.equals(key)) {
                    items.add(new HeadBarEntity(key));
                    s = key;
                }
                items.add(item);
            }
            // The adapter is set again on every response because the sorted and filtered views put
            // mCommonAdapter on the same RecyclerView; this switches it back.
            connectRv.setAdapter(mAdapter);
            mAdapter.setNewInstance(items);
            // The index bar gets the sorted customer list, not the mixed item list. Tapping a
            // letter goes to scrollTagBar, which looks for the matching header in mAdapter's data.
            indexBar.setOnIndexClickListener((tag, position) -> scrollTagBar(tag));
            indexBar.setIIndexList(data);
        }
    };
    /**
     * Used for the debt order and also for the merchandiser filter result. It shows the server's
     * order as a flat list in mCommonAdapter with no headers.
     */
    private final OnCustomerOweDataResponListener mOnCustomerOweDataResponListener = new OnCustomerOweDataResponListener() {
        @Override
        public void onOweResp(List<StoreCustomerListItemDo> data) {
            connectRv.setAdapter(mCommonAdapter);
            mCommonAdapter.setData(data, CustomerSortAdapter.TXT_TYPE[1]);
        }
    };
    /**
     * Same as the debt listener but with the stock text type, so the two flat views differ only in
     * the field the adapter displays.
     */
    private final OnCustomerOweGoodDataResponListener mOnCustomerOweGoodDataResponListener = new OnCustomerOweGoodDataResponListener() {
        @Override
        public void onOweGoodResp(List<StoreCustomerListItemDo> data) {
            connectRv.setAdapter(mCommonAdapter);
            mCommonAdapter.setData(data, CustomerSortAdapter.TXT_TYPE[2]);
        }
    };
    /**
     * Two separate CustomerSortAdapter instances keep the grouped list (mAdapter) apart from the
     * flat lists (mCommonAdapter), so scrollTagBar only ever searches grouped data.
     */
    private CustomerSortAdapter mAdapter;
    private CustomerSortAdapter mCommonAdapter;
    private UsersForCustomerLsAdapter mUsersForCustomerLsAdapter;
    /**
     * Direction toggles for the debt and stock buttons. A value of 0 means the next click requests
     * BY[0], and 1 means it requests BY[1].
     */
    private Sort mSort;
    private ScrollTopListener scrollListener;
    private LinearLayoutManager mManager;

    @Override
    protected int layoutResource() {
        return R.layout.activity_connecter_prohibit;
    }

    @Override
    protected void viewDataBind(Bundle savedInstanceState) {
        super.viewDataBind(savedInstanceState);
        BarHelper.with(this).setStatusBackgroundColor(getResources().getColor(R.color.white)).lightColor();
        title.setText("停用客户");
        mSort = new Sort();
        scrollListener = new ScrollTopListener(connectRv);
        mAdapter = new CustomerSortAdapter();
        mCommonAdapter = new CustomerSortAdapter();
        mUsersForCustomerLsAdapter = new UsersForCustomerLsAdapter();
        // The layout manager is set once; only the adapter is swapped later.
        connectRv.setLayoutManager(mManager = new LinearLayoutManager(connectRv.getContext()));
        users.setAdapter(mUsersForCustomerLsAdapter);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    searchClear.setVisibility(View.VISIBLE);
                } else {
                    searchClear.setVisibility(View.INVISIBLE);
                }
                // Text changes made while the field has no focus do not start a search.
                if (searchEdit.hasFocus()) {
                    packToCustomerReq(searchEdit.getText().toString().trim(), mOnCustomerLettDataResponListener);
                }
            }
        });
        // Returning false leaves the touch unconsumed, so the normal click still reaches onClick,
        // which scrolls to the top again.
        star.setOnTouchListener((v, event) -> {
            connectRv.scrollToPosition(0);
            return false;
        });
        // finishRefresh is called right after the request is issued, not in its callback. Whatever
        // order is active, a pull always reloads the letter list.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            reqLettCustomers();
            refreshLayout.finishRefresh();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        reqLettCustomers();
        reqCustomersUsers();
    }

    @Override
    @OnClick({R.id.back, R.id.star, R.id.sort_letter, R.id.sort_debt, R.id.sort_stock, R.id.sort_merch
            , R.id.shadow, R.id.search_cancel, R.id.search_clear, R.id.user_reset, R.id.user_cancel, R.id.user_ok})
    public void onClick(View v) {
        // One handler for all bound clicks. Sort buttons restyle themselves through
        // changeFilterShow and reset the other direction flags so each button starts from BY[0]
        // after another was used.
        switch (v.getId()) {
            case R.id.back:
                keyboard(false, v);
                finish();
                break;
            case R.id.star:
                connectRv.scrollToPosition(0);
                break;
            // The field is made focusable before requestFocus, because requestFocus has no effect
            // on a view that cannot take focus.
            case R.id.shadow:
                shadow.setVisibility(View.INVISIBLE);
                searchCancel.setVisibility(View.VISIBLE);
                searchEdit.setVisibility(View.VISIBLE);
                searchEdit.setFocusable(true);
                searchEdit.setFocusableInTouchMode(true);
                searchEdit.requestFocus();
                keyboard(true, v);
                break;
            // If the field still has focus, setText("") also fires the watcher and sends an
            // empty-name search before the full letter request. Both results go to the letter
            // listener.
            case R.id.search_cancel:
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
            case R.id.sort_letter:
                showLett(v);
                break;
            // Example: first click with debt 0 shows sort_03, requests BY[0] and sets debt to 1.
            // The next click shows sort_02, requests BY[1] and sets it back to 0. An open
            // merchandiser panel is closed first.
            case R.id.sort_debt:
                if (mSort.debt == 0) {
                    changeFilterShow(v, R.mipmap.icon_customer_sort_03);
                    packToCustomerReq(StoreCustomerPageReq.Param.OrderBy.FIELD[0], StoreCustomerPageReq.Param.OrderBy.BY[0], mOnCustomerOweDataResponListener);
                    mSort.debt = 1;
                } else {
                    changeFilterShow(v, R.mipmap.icon_customer_sort_02);
                    packToCustomerReq(StoreCustomerPageReq.Param.OrderBy.FIELD[0], StoreCustomerPageReq.Param.OrderBy.BY[1], mOnCustomerOweDataResponListener);
                    mSort.debt = 0;
                }
                if (usersBlock.getVisibility() == View.VISIBLE) {
                    gdrCancel();
                }
                mSort.letter = 0;
                mSort.stock = 0;
                break;
            // Same two-step toggle as debt, but on the stock field, with the stock listener.
            case R.id.sort_stock:
                if (mSort.stock == 0) {
                    changeFilterShow(v, R.mipmap.icon_customer_sort_03);
                    packToCustomerReq(StoreCustomerPageReq.Param.OrderBy.FIELD[1], StoreCustomerPageReq.Param.OrderBy.BY[0], mOnCustomerOweGoodDataResponListener);
                    mSort.stock = 1;
                } else {
                    changeFilterShow(v, R.mipmap.icon_customer_sort_02);
                    packToCustomerReq(StoreCustomerPageReq.Param.OrderBy.FIELD[1], StoreCustomerPageReq.Param.OrderBy.BY[1], mOnCustomerOweGoodDataResponListener);
                    mSort.stock = 0;
                }
                mSort.letter = 0;
                mSort.debt = 0;
                break;
            // Toggles between the customer list and the merchandiser panel, restyling the button
            // to match. Only VISIBLE and GONE are handled, so an INVISIBLE customersBlock makes
            // the click do nothing.
            case R.id.sort_merch:
                if (customersBlock.getVisibility() == View.VISIBLE) {
                    customersBlock.setVisibility(View.GONE);
                    usersBlock.setVisibility(View.VISIBLE);
                    Drawable d = getResDrawable(R.mipmap.icon_customer_filter_enable);
                    d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
                    ((TextView) v).setCompoundDrawables(null, null, d, null);
                    ((TextView) v).setTextColor(getResources().getColor(R.color.color_333333));
                    ((TextView) v).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else if (customersBlock.getVisibility() == View.GONE) {
                    customersBlock.setVisibility(View.VISIBLE);
                    usersBlock.setVisibility(View.GONE);
                    Drawable d = getResDrawable(R.mipmap.icon_customer_filter);
                    d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
                    ((TextView) v).setCompoundDrawables(null, null, d, null);
                    ((TextView) v).setTextColor(getResources().getColor(R.color.color_666666));
                    ((TextView) v).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                break;
            // Clears every selection flag in place and hands the same list back to refresh the
            // rows. No request is sent until user_ok.
            case R.id.user_reset:
                List<MerchandiserUserDo> td = mUsersForCustomerLsAdapter.getData();
                for (int i = 0; i < td.size(); i++) {
                    MerchandiserUserDo user = td.get(i);
                    user.seled = false;
                }
                mUsersForCustomerLsAdapter.setData(td);
                break;
            // Closes the panel but keeps the current selections for the next time it opens.
            case R.id.user_cancel:
                customersBlock.setVisibility(View.VISIBLE);
                usersBlock.setVisibility(View.GONE);
                gdrCancel();
                break;
            // Collects the ids of selected merchandisers. With none selected, an empty id list is
            // still sent, and the result is shown flat through the debt listener.
            case R.id.user_ok:
                customersBlock.setVisibility(View.VISIBLE);
                usersBlock.setVisibility(View.GONE);
                List<MerchandiserUserDo> td_ = mUsersForCustomerLsAdapter.getData();
                ArrayList<Long> managerUserIds = new ArrayList<>();
                for (int i = 0; i < td_.size(); i++) {
                    MerchandiserUserDo m = td_.get(i);
                    if (m.seled)
                        managerUserIds.add(m.id);
                }
                packToCustomerReq(managerUserIds, mOnCustomerOweDataResponListener);
                break;
        }
    }

    /**
     * When active is true, toggleSoftInput flips the keyboard rather than forcing it open. When
     * false, the keyboard is hidden using the window token of v.
     */
    private void keyboard(boolean active, View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (active) {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        } else {
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Loads the merchandisers of the current store for the filter panel. It drops those with an
     * empty name and sorts the rest before they reach the adapter.
     */
    private void reqCustomersUsers() {
        @SuppressLint("CheckResult")
        Flowable<List<MerchandiserUserDo>> flowable = RetrofitUtils.createService(CustomerConnService.class).selectMerchandiserByCustomerDeptId(UserUtils.getCurrStoreId())
                .compose(HttpTransformer.with(this));
        // toList waits for the source to complete and merges every emitted list into one, so users
        // from several emissions end up sorted together.
        flowable
                .flatMap(Flowable::fromIterable)
                .filter(m -> !TextUtils.isEmpty(m.name))
                .toList()
                .doOnSuccess(new Consumer<List<MerchandiserUserDo>>() {
                    @Override
                    public void accept(List<MerchandiserUserDo> sqlCustomerUserDos) {
                        // Compares o2 with o1, so the greater status comes first. Status must be
                        // non-null on every user.
                        Collections.sort(sqlCustomerUserDos, new Comparator<MerchandiserUserDo>() {
                            @Override
                            public int compare(MerchandiserUserDo o1, MerchandiserUserDo o2) {
                                return o2.status.compareTo(o1.status);
                            }
                        });
                    }
                })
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
     * The single sender for all customer requests. The three instanceof checks are separate ifs,
     * so a listener implementing several interfaces would receive each matching callback.
     */
    private void reqCustomersPage(StoreCustomerPageReq mStoreCustomerPageReq, OnBaseCustomerDataResponListener mOnBaseCustomerDataResponListener) {
        @SuppressLint("CheckResult")
        Flowable<List<StoreCustomerListItemDo>> flowable = RetrofitUtils.createService(CustomerConnService.class).customerPage(mStoreCustomerPageReq)
                .compose(HttpTransformer.with(this, false));
        flowable.as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<List<StoreCustomerListItemDo>>(this) {
                    @Override
                    public void onNext(List<StoreCustomerListItemDo> storeCustomerListItemDos) {
                        if (mOnBaseCustomerDataResponListener instanceof OnCustomerLettDataResponListener) {
                            OnCustomerLettDataResponListener lis = (OnCustomerLettDataResponListener) mOnBaseCustomerDataResponListener;
                            lis.onLetterResp(storeCustomerListItemDos);
                        }
                        if (mOnBaseCustomerDataResponListener instanceof OnCustomerOweDataResponListener) {
                            OnCustomerOweDataResponListener lis = (OnCustomerOweDataResponListener) mOnBaseCustomerDataResponListener;
                            lis.onOweResp(storeCustomerListItemDos);
                        }
                        if (mOnBaseCustomerDataResponListener instanceof OnCustomerOweGoodDataResponListener) {
                            OnCustomerOweGoodDataResponListener lis = (OnCustomerOweGoodDataResponListener) mOnBaseCustomerDataResponListener;
                            lis.onOweGoodResp(storeCustomerListItemDos);
                        }
                    }
                });
    }

    /**
     * Restyles the letter button as active, resets both direction flags and closes the
     * merchandiser panel if it is open, then reloads the grouped list.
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
     * The only builder that shows the index bar and star again; the others hide them. It sends no
     * orderBy, because the list is sorted on the client in the letter listener.
     */
    private void reqLettCustomers() {
        indexBar.setVisibility(View.VISIBLE);
        star.setVisibility(View.VISIBLE);
        StoreCustomerPageReq mStoreCustomerPageReq = new StoreCustomerPageReq();
        mStoreCustomerPageReq.pageNo = 1;
        mStoreCustomerPageReq.pageSize = MAX;
        StoreCustomerPageReq.Param param = new StoreCustomerPageReq.Param();
        param.deptId = UserUtils.getCurrStoreId();
        param.status = StoreCustomerPageReq.Param.STATUSES[1];
        param.selectType = selectType2;
        mStoreCustomerPageReq.param = param;
        reqCustomersPage(mStoreCustomerPageReq, mOnCustomerLettDataResponListener);
    }

    /**
     * Closes the merchandiser panel and returns the filter button to its normal look. Selections
     * in the panel are kept.
     */
    private void gdrCancel() {
        usersBlock.setVisibility(View.GONE);
        customersBlock.setVisibility(View.VISIBLE);
        Drawable d = getResDrawable(R.mipmap.icon_customer_filter);
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
        sortMerch.setCompoundDrawables(null, null, d, null);
        sortMerch.setTextColor(getResources().getColor(R.color.color_666666));
        sortMerch.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    /**
     * The three overloads build the same base request and differ only in one added field: orderBy
     * here, merchandiserIds or customerNamePhone in the others. All of them hide the index bar and
     * star.
     */
    private void packToCustomerReq(String field, String by, OnBaseCustomerDataResponListener mOnBaseCustomerDataResponListener) {
        indexBar.setVisibility(View.GONE);
        star.setVisibility(View.GONE);
        StoreCustomerPageReq mStoreCustomerPageReq = new StoreCustomerPageReq();
        mStoreCustomerPageReq.pageNo = 1;
        mStoreCustomerPageReq.pageSize = MAX;
        StoreCustomerPageReq.Param param = new StoreCustomerPageReq.Param();
        param.deptId = UserUtils.getCurrStoreId();
        param.selectType = selectType2;
        param.status = StoreCustomerPageReq.Param.STATUSES[1];
        StoreCustomerPageReq.Param.OrderBy orderBy = new StoreCustomerPageReq.Param.OrderBy();
        orderBy.field = field;
        orderBy.by = by;
        param.orderBy = orderBy;
        mStoreCustomerPageReq.param = param;

        reqCustomersPage(mStoreCustomerPageReq, mOnBaseCustomerDataResponListener);
    }

    /**
     * Picked over the String overload by its ArrayList<Long> argument. The ids go into
     * merchandiserIds with no orderBy, so the order of the result is the server's.
     */
    private void packToCustomerReq(ArrayList<Long> managerUserIds, OnBaseCustomerDataResponListener mOnBaseCustomerDataResponListener) {
        indexBar.setVisibility(View.GONE);
        star.setVisibility(View.GONE);
        StoreCustomerPageReq mStoreCustomerPageReq = new StoreCustomerPageReq();
        mStoreCustomerPageReq.pageNo = 1;
        mStoreCustomerPageReq.pageSize = MAX;
        StoreCustomerPageReq.Param param = new StoreCustomerPageReq.Param();
        param.deptId = UserUtils.getCurrStoreId();
        param.selectType = selectType2;
        param.merchandiserIds = managerUserIds;
        param.status = StoreCustomerPageReq.Param.STATUSES[1];
        mStoreCustomerPageReq.param = param;

        reqCustomersPage(mStoreCustomerPageReq, mOnBaseCustomerDataResponListener);

    }

    /**
     * Callers pass the trimmed text of the search field, which goes into customerNamePhone.
     */
    private void packToCustomerReq(String custName, OnBaseCustomerDataResponListener mOnBaseCustomerDataResponListener) {
        indexBar.setVisibility(View.GONE);
        star.setVisibility(View.GONE);
        StoreCustomerPageReq mStoreCustomerPageReq = new StoreCustomerPageReq();
        mStoreCustomerPageReq.pageNo = 1;
        mStoreCustomerPageReq.pageSize = MAX;
        StoreCustomerPageReq.Param param = new StoreCustomerPageReq.Param();
        param.deptId = UserUtils.getCurrStoreId();
        param.selectType = selectType2;
        param.customerNamePhone = custName;
        param.status = StoreCustomerPageReq.Param.STATUSES[1];
        mStoreCustomerPageReq.param = param;
        reqCustomersPage(mStoreCustomerPageReq, mOnBaseCustomerDataResponListener);
    }

    /**
     * Bolds the tapped sort button and returns the other two to normal. res is applied only when v
     * is the debt or stock button; the letter button never gets an icon, and the merchandiser
     * button is not touched.
     */
    private void changeFilterShow(View v, int res) {
        if (v.getId() == R.id.sort_letter) {
            sortLetter.setTextColor(getResources().getColor(R.color.color_333333));
            sortLetter.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            sortLetter.setTextColor(getResources().getColor(R.color.color_666666));
            sortLetter.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        if (v.getId() == R.id.sort_debt) {
            Drawable d = getResDrawable(res);
            d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
            sortDebt.setCompoundDrawables(null, null, d, null);
            sortDebt.setTextColor(getResources().getColor(R.color.color_333333));
            sortDebt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            Drawable d = getResDrawable(R.mipmap.icon_customer_sort_01);
            d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
            sortDebt.setCompoundDrawables(null, null, d, null);
            sortDebt.setTextColor(getResources().getColor(R.color.color_666666));
            sortDebt.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        if (v.getId() == R.id.sort_stock) {
            Drawable d = getResDrawable(res);
            d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
            sortStock.setCompoundDrawables(null, null, d, null);
            sortStock.setTextColor(getResources().getColor(R.color.color_333333));
            sortStock.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            Drawable d = getResDrawable(R.mipmap.icon_customer_sort_01);
            d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
            sortStock.setCompoundDrawables(null, null, d, null);
            sortStock.setTextColor(getResources().getColor(R.color.color_666666));
            sortStock.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    /**
     * Linear search for the first header whose tag equals the tapped one. With no match nothing
     * scrolls. The star group's "☆" header takes part like any letter.
     */
    private void scrollTagBar(String tag) {
        for (MultiItemEntity t : mAdapter.getData()) {
            // Only a HeadBarEntity has this item type
            if (t.getItemType() == CustomerSortAdapter.TYPE_HEAD_BAR) {
                if (((HeadBarEntity) t).getTag().equals(tag))
                {
                    connectRv.scrollToPosition(mAdapter.getData().indexOf(t));
                    break;
                }
            }
        }
    }

    /**
     * Callers must call setBounds on the result, because setCompoundDrawables draws with the
     * bounds the drawable already has.
     */
    private Drawable getResDrawable(int drawableRes) {
        return getResources().getDrawable(drawableRes);
    }

    /**
     * Marker type only. reqCustomersPage picks the callback to run from the subtype the listener
     * implements.
     */
    private interface OnBaseCustomerDataResponListener {
    }

    private interface OnCustomerOweDataResponListener extends OnBaseCustomerDataResponListener {
        void onOweResp(List<StoreCustomerListItemDo> data);
    }

    private interface OnCustomerOweGoodDataResponListener extends OnBaseCustomerDataResponListener {
        void onOweGoodResp(List<StoreCustomerListItemDo> data);
    }

    private interface OnCustomerLettDataResponListener extends OnBaseCustomerDataResponListener {
        void onLetterResp(List<StoreCustomerListItemDo> data);
    }

    /**
     * Holds the 0/1 direction flags. onClick reads and writes the fields directly, and only debt
     * and stock decide which direction is requested.
     */
    private static class Sort {
        private int letter = 0;
        private int debt = 0;
        private int stock = 0;

        public int getLetter() {
            return letter;
        }

        public void setLetter(int letter) {
            this.letter = letter;
        }

        public int getDebt() {
            return debt;
        }

        public void setDebt(int debt) {
            this.debt = debt;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }
    }

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.star)
    ImageView star;
    @BindView(R.id.search_cancel)
    TextView searchCancel;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.search_clear)
    ImageView searchClear;
    @BindView(R.id.shadow)
    TextView shadow;
    @BindView(R.id.sort_letter)
    TextView sortLetter;
    @BindView(R.id.sort_debt)
    TextView sortDebt;
    @BindView(R.id.sort_stock)
    TextView sortStock;
    @BindView(R.id.sort_merch)
    TextView sortMerch;
    /**
     * Shows either mAdapter or mCommonAdapter, depending on which listener handled the last
     * response.
     */
    @BindView(R.id.connect_rv)
    RecyclerView connectRv;
    @BindView(R.id.users)
    ListView users;
    /**
     * Shown in place of customersBlock while the merchandiser filter is open; the two blocks are
     * always switched together.
     */
    @BindView(R.id.users_block)
    RelativeLayout usersBlock;
    @BindView(R.id.indexBar)
    IndexSideBar indexBar;
    @BindView(R.id.customers_block)
    RelativeLayout customersBlock;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
}
