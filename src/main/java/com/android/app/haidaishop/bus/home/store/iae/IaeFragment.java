/*
 * Shows a paged list of remittance records from SaleListService.remitSelectByPage, grouped by day,
 * with DtSort header rows placed before each day's RemitDo rows. loadData makes the first request,
 * and updateParam, load-more and becoming visible again each call remitRecords. All of them share
 * one page counter: a reset to 0 makes the next request page 1 and clears the list, while
 * load-more increments it and appends. Each response is grouped against the day of the last record
 * already shown, so a day split across two pages gets only one header.
 */
package com.android.app.haidaishop.bus.home.store.iae;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.bus.home.store.adapter.IaeAdapter;
import com.android.app.haidaishop.bus.home.store.entity.DtSort;
import com.android.app.haidaishop.databinding.FragmentIaeBinding;
import com.android.app.haidaishop.mvvm.base.MvvmFragment;
import com.android.app.haidaishop.service.base.SaleListService;
import com.android.app.haidaishop.service.data.RemitDo;
import com.android.app.haidaishop.service.req.RemitPageReq;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.widget.SimpleEmptyView;

import java.util.ArrayList;
import java.util.List;

public class IaeFragment extends MvvmFragment {

    @DataBind
    FragmentIaeBinding binding;

    private long cusId;

    /**
     * Filter from the caller; remitRecords writes customerId into this same object on every
     * request, so it must be non-null.
     */
    private RemitPageReq.Param mParam;

    private IaeAdapter mRvIaeAdapter;

    // 每页最大条目
    private final int MAX = 15;

    private int remitCurrPage = 0;

    private boolean first = true;

    public static IaeFragment newInstance(long cusId, RemitPageReq.Param param) {
        Bundle bundle = new Bundle();

        bundle.putLong("cusId", cusId);
        bundle.putSerializable("param", param);

        IaeFragment fragment = new IaeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init() {
        // -1 when no customer id is given; customerId is then sent as null.
        cusId = getArguments().getLong("cusId", -1);
        mParam = (RemitPageReq.Param) getArguments().getSerializable("param");

        mRvIaeAdapter = new IaeAdapter();

        binding.listView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mRvIaeAdapter.getLoadMoreModule().setOnLoadMoreListener(this::remitRecords);
        mRvIaeAdapter.setEmptyView(new SimpleEmptyView(requireContext()));
        binding.listView.setAdapter(mRvIaeAdapter);
    }

    @Override
    protected void loadData() {
        remitRecords();
    }

    public void updateParam(RemitPageReq.Param param) {
        this.mParam = param;

        remitCurrPage = 0;

        remitRecords();
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_iae;
    }

    private void remitRecords() {
        first = false;

        ++remitCurrPage;

        RemitPageReq req = new RemitPageReq();
        req.pageNo = remitCurrPage;
        req.pageSize = MAX;

        RemitPageReq.Param param = mParam;

        // Overwrites the field on the shared Param object rather than on a copy, so the caller's
        // instance sees it too.
        param.customerId = cusId == -1 ? null : cusId;

        req.param = param;

        // The list is cleared before the request is sent, so page 1 starts from an empty list even
        // if the request fails.
        if (req.pageNo == 1)
            mRvIaeAdapter.getData().clear();
        RetrofitUtils.createOrderService(SaleListService.class).remitSelectByPage(req).compose(HttpTransformer.with(this)).as(DisposeUtils.autoDispose(this)).subscribe(new HttpSubscriber<List<RemitDo>>(requireContext()) {
            @Override
            public void onNext(List<RemitDo> records) {
                // the last list item is always a record, so its day continues the grouping
                int lastIndex = mRvIaeAdapter.getData().size();
                // The day key is the first 10 characters of customizeTime, so every record needs
                // at least that many. An empty list starts from "", so the first record always
                // gets a header.
                String last = lastIndex <= 0 ? "" : ((RemitDo) mRvIaeAdapter.getData().get(lastIndex - 1)).customizeTime.substring(0, 10);

                ArrayList list = new ArrayList<>();

                for (int i = 0; i < records.size(); ++i) {
                    RemitDo rd = records.get(i);
                    String dt = rd.customizeTime.substring(0, 10);
                    // Example: last shown day A and new records on days A, A, B give the rows
                    // record, record, header B, record.
                    if (!dt.equals(last)) {
                        DtSort dtSort = new DtSort();
                        dtSort.setDt(dt);
                        list.add(dtSort);

                        last = dt;
                    }

                    list.add(rd);
                }

                mRvIaeAdapter.addData(list);

                // Only the records count toward the page size, not the inserted headers.
                if (records.size() >= MAX)
                    mRvIaeAdapter.getLoadMoreModule().loadMoreComplete();
                else mRvIaeAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Read before the super call; the list reloads from page 1 only if a request has already
        // been made.
        boolean loaded = !first;
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (loaded) {

                remitCurrPage = 0;

                remitRecords();
            }
        }
    }
}
