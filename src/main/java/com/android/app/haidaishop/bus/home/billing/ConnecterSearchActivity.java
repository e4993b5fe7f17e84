/*
 * Lets the user search the current store's customers by name or phone and pick one, returning its
 * id and owed amount to the caller through setResult. Typing, the keyboard's search key and the
 * initial load all go through searchCustomer, which resets the shared pageReq to page 1 and
 * fetches it; scrolling to the end calls nextPage for further pages. The searchSeq counter drops
 * replies to superseded searches. The add button opens the new-customer screen with the typed
 * text, and onActivityResult passes the created customer's id back as this screen's result.
 */
package com.android.app.haidaishop.bus.home.billing;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.bus.home.connection.NewOrEditConnectionActivity;
import com.android.app.haidaishop.bus.home.connection.adapter.ConnSearchAdapter;
import com.android.app.haidaishop.databinding.ActivityConnecterSearchBinding;
import com.android.app.haidaishop.mvvm.base.MvvmActivity;
import com.android.app.haidaishop.service.base.CustomerConnService;
import com.android.app.haidaishop.service.data.StoreCustomerListItemDo;
import com.android.app.haidaishop.service.req.StoreCustomerPageReq;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.SoftKeyboardUtil;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.utils.textchange.DelayedTextChangeListener;
import com.android.app.haidaishop.widget.statusbar.BarHelper;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.hjq.toast.ToastUtils;

import java.util.List;

/**
 * 用户查询界面
 */
public class ConnecterSearchActivity extends MvvmActivity {
    @DataBind
    ActivityConnecterSearchBinding binding;
    /**
     * Single request object reused by every search and next-page call: searchCustomer rebuilds its
     * param and resets pageNo, while nextPage only increments pageNo.
     */
    private final StoreCustomerPageReq pageReq = new StoreCustomerPageReq();
    private static final int CODE_ADD = 1001;
    private ConnSearchAdapter adapter;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * Incremented on each new search; a reply is applied only if this still equals the value
     * captured when its request was sent.
     */
    private int searchSeq;

    @Override
    protected int layoutResource() {
        return R.layout.activity_connecter_search;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        BarHelper.with(this).lightColor().hideHalfStatusBar();
        binding.setHandler(new ConnSearchHandler());
        binding.setLifecycleOwner(this);
        binding.setSearchText(new MutableLiveData<>());
        binding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes the key, so the keyboard does not act on it further.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The search key runs the query at once instead of going through the delayed text
                // listener.
                searchCustomer(binding.getSearchText().getValue());
                return true;
            }
            return false;
        });

        // Text edits reach searchCustomer through DelayedTextChangeListener rather than the
        // keyboard action.
        binding.searchEdit.addTextChangedListener(new DelayedTextChangeListener(text -> searchCustomer((String) text)));
        adapter = new ConnSearchAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            StoreCustomerListItemDo connecterBean = (StoreCustomerListItemDo) adapter.getItem(position);
            // A null ownAmount is sent as 0, under the key "oweAmount".
            setResult(RESULT_OK, new Intent().putExtra("customerId", connecterBean.id).putExtra("oweAmount", connecterBean.ownAmount == null ? 0L : connecterBean.ownAmount.longValue()));
            finish();
        });
        binding.connectRv.setAdapter(adapter);
        // A null name makes the first load list the store's customers without a name filter.
        searchCustomer(null);
    }

    private void searchCustomer(String name) {
        // Bumping the sequence makes onNext discard any reply still pending for an older query.
        searchSeq++;
        pageReq.pageNo = 1;
        pageReq.pageSize = 15;
        pageReq.param = new StoreCustomerPageReq.Param();
        pageReq.param.deptId = UserUtils.getCurrStoreId();
        // A non-empty name sets selectAll and filters by name or phone; null or "" sends no filter
        // and selectAll false.
        boolean isSelectAll = !TextUtils.isEmpty(name);
        pageReq.param.customerNamePhone = isSelectAll ? name : null;
        pageReq.param.status = StoreCustomerPageReq.Param.STATUSES[0];
        pageReq.param.selectType = StoreCustomerPageReq.Param.STATUS[1];
        pageReq.param.selectAll = isSelectAll;
        getCustomerCount(pageReq);
    }

    /**
     * Only forwards to getCustomerList.
     */
    private void getCustomerCount(StoreCustomerPageReq pageReq) {
        getCustomerList(pageReq);
    }

    private View initEmptyView() {
        TextView emptyText = new TextView(this);
        emptyText.setTextSize(28);
        emptyText.setText("没有搜索到相关数据~");
        emptyText.setTextColor(getResources().getColor(R.color.color_999999));
        emptyText.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        emptyText.setPadding(0, SystemUtility.dip2px(this, 48), 0, 0);
        ViewGroup.LayoutParams ll = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        emptyText.setLayoutParams(ll);
        return emptyText;
    }

    private void getCustomerList(StoreCustomerPageReq pageReq) {
        // Captured now so onNext can tell whether a newer search started and which page this reply
        // holds; typing "a" then "ab" sends seq 1 and 2, and a late reply for 1 returns early.
        final int seq = searchSeq;
        final int pageNo = pageReq.pageNo;
        RetrofitUtils.createService(CustomerConnService.class).customerPage(pageReq).compose(HttpTransformer.with(false)).as(DisposeUtils.autoDispose(this)).subscribe(new HttpSubscriber<List<StoreCustomerListItemDo>>(this) {
            @Override
            public void onNext(List<StoreCustomerListItemDo> connecterBeans) {
                if (seq != searchSeq) {
                    return;
                }
                // An empty first page clears the list and shows the empty view; a non-empty first
                // page replaces the data; later pages append.
                if (pageNo == 1 && connecterBeans.size() == 0) {
                    adapter.getData().clear();
                    adapter.setEmptyView(initEmptyView());
                    adapter.notifyDataSetChanged();
                } else if (pageNo == 1) {
                    adapter.setNewInstance(connecterBeans);
                } else {
                    adapter.addData(connecterBeans);
                }

                // The load-more listener is attached once, after the first reply, so paging cannot
                // begin before a first page is shown.
                if (onLoadMoreListener == null) {
                    onLoadMoreListener = ConnecterSearchActivity.this::nextPage;
                    adapter.getLoadMoreModule().setOnLoadMoreListener(onLoadMoreListener);
                }

                // A short page ends paging: 12 results against pageSize 15 calls loadMoreEnd,
                // while a full 15 lets the next scroll to the end call nextPage.
                if (connecterBeans.size() == 0 || connecterBeans.size() < pageReq.pageSize) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Puts the load-more footer into its failed state.
                adapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }

    private void nextPage() {
        // Leaves searchSeq unchanged, so this page's reply still passes the sequence check.
        pageReq.pageNo++;
        getCustomerList(pageReq);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the customer created from addCustomer; only its id is passed on as this screen's
        // result, with no owed amount.
        if (requestCode == CODE_ADD && resultCode == RESULT_OK && data != null) {
            long customerId = data.getLongExtra("customerId", -1);
            setResult(RESULT_OK, new Intent().putExtra("customerId", customerId));
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Hides the keyboard before the screen closes.
        closeSoft();
        if (Build.VERSION.SDK_INT >= 21) {
            finishAfterTransition();
        }
        super.onBackPressed();
    }

    private void closeSoft() {
        SoftKeyboardUtil.hideSoftKeyboard(this);
    }

    public final class ConnSearchHandler {
        public void cancel() {
            onBackPressed();
        }

        public void clearSearch() {
            // setText runs the attached text watchers, including the delayed search listener added
            // in init.
            binding.searchEdit.setText("");
        }

        public void addCustomer() {
            String searchText = binding.searchEdit.getText().toString();
            // Blank input is rejected with a toast; otherwise the typed text goes to the
            // new-customer screen, whose result arrives in onActivityResult under CODE_ADD.
            if (TextUtils.isEmpty(searchText)) {
                ToastUtils.show("未输入客户名称或手机号");
                return;
            }
            NewOrEditConnectionActivity.lunch(ConnecterSearchActivity.this, null, 0L, searchText, CODE_ADD);
        }
    }

}
