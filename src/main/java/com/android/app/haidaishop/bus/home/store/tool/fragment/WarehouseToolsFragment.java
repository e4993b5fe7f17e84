/*
 * Shows a warehouse tool grid and fills in three pending-order badge counts from the server. init
 * reads the tool list from the fragment arguments, binds it to a five-column
 * RvWareToolFragmentAdapter, and then sends three independent requests. Each request writes its
 * count into the shared adapter through its own setter, so they can finish in any order.
 * refreshData swaps in a new tool list and sends the same three requests again. It relies on init
 * having created the adapter first.
 */
package com.android.app.haidaishop.bus.home.store.tool.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.base.BaseFragment;
import com.android.app.haidaishop.bus.home.store.tool.adapter.RvWareToolFragmentAdapter;
import com.android.app.haidaishop.bus.home.store.tool.entity.ToolsParam;
import com.android.app.haidaishop.service.base.OrderService;
import com.android.app.haidaishop.service.data.SaleGoodsSumDo;
import com.android.app.haidaishop.service.order.SaleService;
import com.android.app.haidaishop.service.req.DistributionSalePageReq;
import com.android.app.haidaishop.service.req.PageReq;
import com.android.app.haidaishop.service.req.SaleDistributionPageReq;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;

import java.util.ArrayList;

public class WarehouseToolsFragment extends BaseFragment {

    /**
     * Injected by ButterKnife from the layout returned by layoutResId, so it is only usable once
     * BaseFragment has bound the views.
     */
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Created in init and used by every response callback; the methods below assume it is not
     * null.
     */
    private RvWareToolFragmentAdapter mRvWareToolFragmentAdapter;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_warehouse_tools;
    }


    @Override
    protected void init() {
        // Requires the arguments to carry a serializable ArrayList of ToolsParam under "data";
        // missing arguments throw here before any view is set up.
        ArrayList<ToolsParam> data = (ArrayList<ToolsParam>) getArguments().getSerializable("data");

        rv.setLayoutManager(new GridLayoutManager(rv.getContext(), 5, RecyclerView.VERTICAL, false));
        mRvWareToolFragmentAdapter = new RvWareToolFragmentAdapter(getActivity());
        rv.setAdapter(mRvWareToolFragmentAdapter);

        // The list has to be set before the counts arrive, because the count setters update the
        // adapter's existing items.
        mRvWareToolFragmentAdapter.setData(data);

        // The three requests run concurrently and each updates a different badge, so their order
        // here does not matter.
        reqAllotNum();
        reqSaleNum();
        reqDistributionNum();
    }

    /**
     * Only valid after init, since it reuses mRvWareToolFragmentAdapter instead of creating it.
     */
    public void refreshData(ArrayList<ToolsParam> params) {

        mRvWareToolFragmentAdapter.setData(params);

        reqAllotNum();
        reqSaleNum();
        reqDistributionNum();
    }

    /**
     * 获取调拨单数量
     */
    public void reqAllotNum() {
        OrderService orderService = RetrofitUtils.createOrderService(OrderService.class);
        // Asks for the current store's unfinished allot count. The subscription is tied to this
        // fragment through DisposeUtils.autoDispose, so a late reply is dropped once the fragment
        // is gone.
        orderService.unfinishcount(UserUtils.getCurrStoreId())
                .compose(HttpTransformer.with((BaseActivity) getActivity(), false))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<Integer>(getActivity()) {
                    @Override
                    public void onNext(Integer s) {
                        // Any failure while applying the count, such as an unboxing error, is
                        // printed rather than allowed to crash the screen.
                        try {
                            mRvWareToolFragmentAdapter.setAllotNumData(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //获取销售单数量
    public void reqSaleNum() {
        OrderService mOrderService = RetrofitUtils.createOrderService(OrderService.class);
        // The current store id fills both of the first two request fields, and "HIVE_SHORTAGE_NUM"
        // is sent as the last argument.
        SaleDistributionPageReq req = new SaleDistributionPageReq(UserUtils.getCurrStoreId(), UserUtils.getCurrStoreId(), null, null, "HIVE_SHORTAGE_NUM");
        mOrderService.selectSaleGoodsNum(req)
                .compose(HttpTransformer.with(this, false))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<SaleGoodsSumDo>(getActivity()) {
                    @Override
                    public void onNext(SaleGoodsSumDo saleGoodsSumDo) {
                        try {
                            // Only orderSaleNum is read from the summary; a null response falls
                            // into the catch below.
                            mRvWareToolFragmentAdapter.setSaleNumData(saleGoodsSumDo.orderSaleNum);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //获取中转单数量
    public void reqDistributionNum() {
        SaleService mSaleService = RetrofitUtils.createOrderService(SaleService.class);
        // The filter goes inside PageReq.param, not at top level: customerDeptId is the current
        // store and type is "WAREHOUSE".
        PageReq<DistributionSalePageReq> req = new PageReq<>();
        req.param = new DistributionSalePageReq();
        req.param.customerDeptId = UserUtils.getCurrStoreId();
        req.param.type = "WAREHOUSE";
        mSaleService.saleDistribution(req)
                .compose(HttpTransformer.with(this, false))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<Integer>(getActivity()) {
                    @Override
                    public void onNext(Integer num) {
                        try {
                            mRvWareToolFragmentAdapter.setDistributionNumData(num);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

}
