/*
 * Loads a paged list of stock receipts for one store, change type and time range, all read from
 * the host activity's intent, with canceled receipts filtered out. Pull-to-refresh resets paging
 * to the first page. Load-more advances a page, unless the previous load-more failed, in which
 * case the same page is requested again. A first page replaces the list, and later pages are
 * appended. A page shorter than the page size ends load-more.
 */
package com.android.app.haidaishop.bus.repertory;

import android.os.Bundle;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.bus.flutter.FlutterUtils;
import com.android.app.haidaishop.bus.substandard.adapter.ChangeRecordAdapter;
import com.android.app.haidaishop.databinding.FragmentInventoryChangeRecordBinding;
import com.android.app.haidaishop.mvvm.base.MvvmFragment;
import com.android.app.haidaishop.service.data.OrderStockDo;
import com.android.app.haidaishop.service.order.StockService;
import com.android.app.haidaishop.service.req.OrderStockPageReq;
import com.android.app.haidaishop.service.req.PageReq;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.widget.SimpleEmptyView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 变更记录Fragment
 */
public class InventoryChangeRecordFragment extends MvvmFragment {
    @DataBind
    FragmentInventoryChangeRecordBinding binding;
    private ChangeRecordAdapter mAdapter;
    private PageReq<OrderStockPageReq> pageReq;
    /**
     * Set when a load-more request fails, so the next load-more requests the same page again.
     */
    private boolean loadMoreFailed;

    /**
     * Arguments stay empty, because init reads every input from the host activity's intent.
     */
    public static InventoryChangeRecordFragment newInstance() {

        Bundle args = new Bundle();

        InventoryChangeRecordFragment fragment = new InventoryChangeRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_inventory_change_record;
    }

    @Override
    protected void init() {
        String type = requireActivity().getIntent().getStringExtra("type");
        // storeId is -1 when the extra is missing. The start and end extras are passed to the
        // query unchanged.
        long storeId = requireActivity().getIntent().getLongExtra("storeId", -1L);
        String startDate = requireActivity().getIntent().getStringExtra("startTime");
        String endDate = requireActivity().getIntent().getStringExtra("endTime");

        binding.refreshLayout.autoRefreshAnimationOnly();
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh goes back to the first page and clears any pending retry of a failed page.
            pageReq.reset();
            loadMoreFailed = false;
            getListData();
        });
        mAdapter = new ChangeRecordAdapter(false);
        binding.recordListView.setAdapter(mAdapter);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // After a failed load-more the page is not advanced, so the same page is fetched
            // again.
            if (!loadMoreFailed) {
                pageReq.next();
            }
            loadMoreFailed = false;
            getListData();
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            FlutterUtils.startStockDetail(requireActivity(), mAdapter.getItem(position).id);
        });

        // pageReq must exist before any request runs. The listeners above use it only when they
        // fire, which is after this point.
        pageReq = new PageReq<>(new OrderStockPageReq(storeId));
        pageReq.param.setOrderTypes(Collections.singletonList(type));
        pageReq.param.startTime = startDate;
        pageReq.param.endTime = endDate;
        // 没有取消单
        pageReq.param.canceled = "ENABLE";

        getListData();
    }

    private void getListData() {
        RetrofitUtils.createOrderService(StockService.class).queryReceiptsPage(pageReq).compose(HttpTransformer.with(false)).as(DisposeUtils.autoDispose(this)).subscribe(new HttpSubscriber<List<OrderStockDo>>(requireContext()) {
            @Override
            public void onNext(List<OrderStockDo> orderStockDos) {
                // The first page replaces the rows. An empty or null result installs an empty list
                // and attaches the empty view once.
                if (pageReq.isFirst()) {
                    if (orderStockDos == null || orderStockDos.isEmpty()) {
                        orderStockDos = new ArrayList<>();
                        mAdapter.setNewInstance(orderStockDos);
                        if (!mAdapter.hasEmptyView()) {
                            mAdapter.setEmptyView(new SimpleEmptyView(requireContext()));
                        }
                    } else {
                        mAdapter.setNewInstance(orderStockDos);
                    }
                } else {
                    mAdapter.addData(orderStockDos);
                }
                // A short page ends paging. For example, with a page size of 20, a page of 12 rows
                // stops further load-more.
                if (orderStockDos.size() < pageReq.pageSize) {
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                binding.refreshLayout.finishRefresh();
                // A failed first page only stops the refresh and leaves the rows unchanged. A
                // failed later page marks load-more as failed so the next attempt retries it.
                if (!pageReq.isFirst()) {
                    loadMoreFailed = true;
                    mAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }
}
