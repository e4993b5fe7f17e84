/*
 * Shows a paged list of sale records in a RecyclerView, fetched 15 at a time from
 * SaleListService.saleSelectByPage. The filter is either a full SalePageReq.Param passed in, or is
 * built on each request from a customer id, goods id and time range held in fields. The three
 * update methods and the visibility hook all reset the page counter to 0 and then call
 * saleRecords, which raises it to 1 so that the response replaces the list. The adapter's
 * load-more callback calls saleRecords without a reset, so it appends the next page.
 */
package com.android.app.haidaishop.bus.home.store.deal;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.bus.home.store.adapter.DealAdapter;
import com.android.app.haidaishop.databinding.FragmentDealBinding;
import com.android.app.haidaishop.mvvm.base.MvvmFragment;
import com.android.app.haidaishop.service.base.SaleListService;
import com.android.app.haidaishop.service.data.SaleDo;
import com.android.app.haidaishop.service.req.SalePageReq;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.widget.SimpleEmptyView;

import java.util.List;

public class DealFragment extends MvvmFragment {

    @DataBind
    FragmentDealBinding binding;

    /**
     * -1 when no customer id was passed; saleRecords then sends a null customerId.
     */
    private long cusId;

    private String startTime;
    private String endTime;

    /**
     * -1 when no goods id was passed; saleRecords then sends a null goodsId.
     */
    private long goodsId;

    /**
     * When non-null, this is sent as it is, and cusId, goodsId, startTime and endTime are not
     * applied.
     */
    private SalePageReq.Param mParam;

    private DealAdapter mRvDealAdapter;

    // 每页最大条目
    private final int MAX = 15;

    /**
     * Number of the last page requested; at 0 the next call to saleRecords asks for page 1.
     */
    private int saleCurrPage = 0;

    /**
     * Stays true until saleRecords runs once; setUserVisibleHint reloads only after that.
     */
    private boolean first = true;

    public static DealFragment newInstance(SalePageReq.Param param) {
        Bundle bundle = new Bundle();

        bundle.putSerializable("param", param);

        DealFragment fragment = new DealFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static DealFragment newInstance(long goodsId) {
        Bundle bundle = new Bundle();

        bundle.putLong("goodsId", goodsId);

        DealFragment fragment = new DealFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static DealFragment newInstance(long cusId, String startTime, String endTime) {
        Bundle bundle = new Bundle();

        bundle.putLong("cusId", cusId);
        bundle.putString("startTime", startTime);
        bundle.putString("endTime", endTime);

        DealFragment fragment = new DealFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init() {
        // Each newInstance stores only its own keys, so missing numbers fall back to -1 and
        // missing strings to null.
        cusId = getArguments().getLong("cusId", -1);
        goodsId = getArguments().getLong("goodsId", -1);
        startTime = getArguments().getString("startTime");
        endTime = getArguments().getString("endTime");

        if (getArguments().containsKey("param"))
            mParam = (SalePageReq.Param) getArguments().getSerializable("param");

        binding.listView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mRvDealAdapter = new DealAdapter();
        // Load-more calls saleRecords without resetting the page, so it fetches and appends the
        // next page.
        mRvDealAdapter.getLoadMoreModule().setOnLoadMoreListener(this::saleRecords);
        mRvDealAdapter.setEmptyView(new SimpleEmptyView(requireContext()));
        binding.listView.setAdapter(mRvDealAdapter);
    }

    public void updateTime(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;

        saleCurrPage = 0;

        saleRecords();
    }

    public void updateParam(SalePageReq.Param param) {
        this.mParam = param;

        saleCurrPage = 0;

        saleRecords();
    }

    public void updateParam(long goodsId) {
        this.goodsId = goodsId;

        saleCurrPage = 0;

        saleRecords();
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_deal;
    }

    private void saleRecords() {
        first = false;

        // Incremented before the request is built: after a reset to 0 this becomes 1, and
        // load-more after page 1 asks for page 2.
        ++saleCurrPage;

        SalePageReq req = new SalePageReq();
        req.pageNo = saleCurrPage;
        req.pageSize = MAX;

        SalePageReq.Param param = mParam;
        // Default filter built from the fields: the current store, an optional customer and goods,
        // a fixed ordering, and each time bound only when its string is non-empty.
        if (param == null) {
            param = new SalePageReq.Param();
            param.customerDeptId = UserUtils.getCurrStoreId();
            param.customerId = cusId == -1 ? null : cusId;
            param.goodsId = goodsId == -1 ? null : goodsId;
            SalePageReq.Param.OrderBy orderBy = new SalePageReq.Param.OrderBy();
            orderBy.by = SalePageReq.BY[0];
            orderBy.field = SalePageReq.FIELD[2];
            param.orderBy = orderBy;
            if (!TextUtils.isEmpty(startTime)) param.customizeStartTime = startTime;
            if (!TextUtils.isEmpty(endTime)) param.customizeEndTime = endTime;
        }
        req.param = param;

        RetrofitUtils.createOrderService(SaleListService.class).saleSelectByPage(req).compose(HttpTransformer.with(this)).as(DisposeUtils.autoDispose(this)).subscribe(new HttpSubscriber<List<SaleDo>>(requireContext()) {
            @Override
            public void onNext(List<SaleDo> records) {

                // Page 1 replaces the list; the clear happens in the response, so the old rows
                // stay visible while the request runs.
                if (saleCurrPage == 1)
                    mRvDealAdapter.getData().clear();

                mRvDealAdapter.addData(records);

                // A full page of 15 records keeps load-more on; a page of 7 records means there
                // are no more pages, so loadMoreEnd stops further calls.
                if (records.size() >= MAX)
                    mRvDealAdapter.getLoadMoreModule().loadMoreComplete();
                else mRvDealAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            // Reloads from page 1 on becoming visible, but only once a request has already been
            // made.
            if (!first) {

                saleCurrPage = 0;

                saleRecords();
            }
        }
    }
}
