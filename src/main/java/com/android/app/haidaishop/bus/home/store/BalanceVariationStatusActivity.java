/*
 * Shows the balance change records of one store customer as a list that grows 20 records at a time
 * while the user scrolls down. viewDataBind reads the customer from the launching intent and adds
 * a footer status line. It then sets the adapter and scroll listener and sends the first request.
 * onScrollStateChanged calls reqData again whenever scrolling stops with the last row in view.
 * reqData is guarded by two flags: loading is cleared when each request ends, and showPage turns
 * false once a page comes back shorter than 20, after which no further requests go out.
 */
package com.android.app.haidaishop.bus.home.store;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.bus.home.store.adapter.BalanceVariationStatusAdapter;
import com.android.app.haidaishop.service.base.OrderService;
import com.android.app.haidaishop.service.data.RemitDo;
import com.android.app.haidaishop.service.data.StoreCustomerDo;
import com.android.app.haidaishop.service.req.BalanceChangeLogPageReq;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.widget.statusbar.BarHelper;

import java.util.ArrayList;
import java.util.List;

public class BalanceVariationStatusActivity extends BaseActivity implements AbsListView.OnScrollListener {

    /**
     * Stays true while more pages may exist; once false, every later reqData call returns at once.
     */
    private boolean showPage = true;

    /**
     * Used both as the requested page size and as the end test: a reply of 20 records keeps
     * paging, while a reply of 13 marks the last page.
     */
    private final int PAGE_SIZE_MAX = 20;
    private StoreCustomerDo storeCustomerDo;
    /**
     * Increased after each page loads, so the first request asks for page 1.
     */
    private int pageNo = 0;
    /**
     * Set before a request and cleared in doFinally, so scroll events that arrive during a request
     * do not start a second one.
     */
    private boolean loading = false;
    /**
     * Assigned in viewDataBind before the first reqData call, which writes to it, so reqData must
     * not run earlier.
     */
    private TextView lsFooterText;

    //region View
    @BindView(R.id.title)
    TextView title;       //标题

    @BindView(R.id.content)
    ListView content;     //内容

    @BindView(R.id.no_data)
    ImageView no_data;      //没有数据的提示

    //endregion

    private BalanceVariationStatusAdapter mBalanceVariationStatusAdapter;

    /**
     * The customer travels under the "customer" key, which viewDataBind reads back with
     * getSerializableExtra, so the object must be Serializable.
     */
    public static void lunch(Activity context,StoreCustomerDo storeCustomerDo) {
        context.startActivity(new Intent(context, BalanceVariationStatusActivity.class)
                .putExtra("customer", storeCustomerDo));
    }

    @Override
    protected int layoutResource() {
        return R.layout.activity_balance_variation_status;
    }

    @Override
    protected void viewDataBind(Bundle savedInstanceState) {
        BarHelper.with(this)
                .setStatusBackgroundColor(getResources().getColor(R.color.white))
                .lightColor();
        super.viewDataBind(savedInstanceState);
        title.setText("余额变动明细");

        storeCustomerDo = (StoreCustomerDo) getIntent().getSerializableExtra("customer");
        if (storeCustomerDo == null) {

        } else {

            // The footer is inflated without a parent, hence the lint suppression, and is added
            // before setAdapter, which older ListView versions require.
            @SuppressLint("InflateParams") View view = LayoutInflater.from(content.getContext()).inflate(R.layout.footer_common_ls, null);

            lsFooterText = view.findViewById(R.id.loading);
            content.addFooterView(view);

            mBalanceVariationStatusAdapter = new BalanceVariationStatusAdapter();
            content.setAdapter(mBalanceVariationStatusAdapter);
            content.setOnScrollListener(this);
            reqData();
        }
    }

    /**
     * 请求数据
     */
    private void reqData() {
        // Stops paging after the last page and ignores calls made while a request is still in
        // flight.
        if (!showPage || loading) {
            return;
        }
        loading = true;
        lsFooterText.setText("正在加载中......");
        BalanceChangeLogPageReq req = new BalanceChangeLogPageReq();
        // pageNo counts the pages already loaded, so the next one is requested: 0 gives page 1,
        // and after two successful loads it gives page 3.
        req.pageNo = pageNo + 1;
        req.pageSize = PAGE_SIZE_MAX;
        BalanceChangeLogPageReq.Param param = new BalanceChangeLogPageReq.Param();
        // 客户ID
        param.customerId = storeCustomerDo.id;
        // The query is scoped to this customer's id and department.
        param.customerDeptId = storeCustomerDo.deptId;

        req.param = param;

        // doFinally clears loading whether the request completes, fails or is disposed, so a
        // failed load can be retried on the next scroll.
        RetrofitUtils.createOrderService(OrderService.class)
                .selectCustomerBalanceChangeLogByPage(req)
                .compose(HttpTransformer.with(this))
                .doFinally(() -> loading = false)
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<List<RemitDo>>(this) {
                    @Override
                    @SuppressLint("WrongConstant")
                    public void onNext(List<RemitDo> spr) {
                        // Incremented only on success, so a failed request asks for the same page
                        // again.
                        pageNo++;
                        // Earlier pages are kept by building a new list from the adapter's current
                        // rows plus the new page before calling setData.
                        List<RemitDo> list = new ArrayList<>();
                        list.addAll(mBalanceVariationStatusAdapter.getData());
                        list.addAll(spr);
                        mBalanceVariationStatusAdapter.setData(list);
                        if (spr.size() < PAGE_SIZE_MAX) {
                            lsFooterText.setText("已全部加载完毕");
                            showPage = false;
                        }
                        // This can only be true when the very first page comes back empty.
                        if (list.size() == 0){
                            no_data.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    @OnClick({R.id.back})
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    /**
     * The footer counts in getCount, so with 20 rows plus the footer the count is 21, and a last
     * visible position of 20 means the footer is on screen and the next page is requested.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE) {
            if (content.getLastVisiblePosition() == (content.getCount() - 1)) {
                reqData();
            }
        }
    }
}
