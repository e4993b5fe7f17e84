/*
 * Loads stock statistic totals for one statistic type and shows them in a pull-to-refresh list.
 * init builds a single request from the fragment argument and the host activity's intent extras,
 * then calls getData. getData sends that request and, on a result, replaces the whole list, so
 * every refresh repeats the same query. The refresh indicator is stopped both when data arrives
 * and when the request fails.
 */
package com.android.app.haidaishop.bus.repertory;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.bus.repertory.adapter.RecordCollectAdapter;
import com.android.app.haidaishop.databinding.FragmentRecordCollectBinding;
import com.android.app.haidaishop.mvvm.base.MvvmFragment;
import com.android.app.haidaishop.service.bi.StockService;
import com.android.app.haidaishop.service.data.BiStockStatisticTotalDo;
import com.android.app.haidaishop.service.req.BiStockStatisticReq;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.widget.SimpleEmptyView;

import java.util.List;

/**
 * 汇总
 */
public class RecordCollectFragment extends MvvmFragment {

    /**
     * init uses this binding at once for the list and refresh layout, so it must already be set
     * when init runs.
     */
    @DataBind
    FragmentRecordCollectBinding binding;

    private RecordCollectAdapter adapter;
    /**
     * Built once in init and sent unchanged on every refresh.
     */
    private BiStockStatisticReq req;

    /**
     * The type is stored under "statisticType", which init reads back; init compares it with
     * "CUSTOMER" and "DEPT".
     */
    public static RecordCollectFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("statisticType", type);
        RecordCollectFragment fragment = new RecordCollectFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int layoutResId() {
        return R.layout.fragment_record_collect;
    }

    @Override
    protected void init() {
        req = new BiStockStatisticReq();
        req.endTime = requireActivity().getIntent().getStringExtra("endTime");
        req.startTime = requireActivity().getIntent().getStringExtra("startTime");
        req.topDeptId = UserUtils.getParentDeptId();

        // Relies on the fragment having been created through newInstance; with no arguments,
        // getArguments() returns null and this line throws.
        req.statisticType = getArguments().getString("statisticType");
        req.setOrderType(requireActivity().getIntent().getStringExtra("type"));

        // 按客户统计，或按部门统计且上一页不是门店列表时，限定到所选门店
        if ("CUSTOMER".equals(req.statisticType) ||
                ("DEPT".equals(req.statisticType) && !UserUtils.getLastPageIsStoreList())) {
            // If the intent has no "storeId" extra, deptId becomes -1 rather than staying unset.
            // For a "DEPT" type whose previous page was the store list, this step is skipped and
            // deptId keeps its default.
            req.deptId = requireActivity().getIntent().getLongExtra("storeId", -1L);
        }

        adapter = new RecordCollectAdapter();
        binding.listView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.listView.setAdapter(adapter);
        // A pull reruns getData with the same req, reloading the full result.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            getData();
        });
        getData();
    }

    private void getData() {
        RetrofitUtils.createBiService(StockService.class)
                .getStockStatisticTotal(req)
                .compose(HttpTransformer.with(this))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<List<BiStockStatisticTotalDo>>(requireContext()) {
                    @Override
                    public void onNext(List<BiStockStatisticTotalDo> biStockStatisticTotalDos) {
                        // A zero-length result installs a placeholder view before the adapter data
                        // is replaced with the empty list.
                        if (biStockStatisticTotalDos.size() == 0) {
                            adapter.setEmptyView(new SimpleEmptyView(requireContext()));
                        }
                        adapter.setNewInstance(biStockStatisticTotalDos);
                        // Stops the refresh animation started by a pull; on the first load this
                        // still runs.
                        binding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Keeps HttpSubscriber's own error handling before the refresh indicator
                        // is stopped.
                        super.onError(t);
                        binding.refreshLayout.finishRefresh();
                    }
                });
    }

}
