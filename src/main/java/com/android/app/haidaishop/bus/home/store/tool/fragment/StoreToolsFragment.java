/*
 * Shows the first page of store tools in a five-column grid and overlays two counts fetched from
 * OrderService for the current store. init fills the grid from the "data" argument, subscribes to
 * RefreshMainStoreTools and fires both requests. refreshData swaps the list and fetches the counts
 * again. Each event keeps only the first ten tools; the rest go to StoreSecondToolsFragment.
 */
package com.android.app.haidaishop.bus.home.store.tool.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.base.BaseFragment;
import com.android.app.haidaishop.bus.home.store.tool.adapter.RvStoreToolFragmentAdapter;
import com.android.app.haidaishop.bus.home.store.tool.entity.ToolsParam;
import com.android.app.haidaishop.service.base.OrderService;
import com.android.app.haidaishop.service.data.SaleGoodsSumDo;
import com.android.app.haidaishop.service.req.SaleDistributionPageReq;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.event.RefreshMainStoreTools;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoreToolsFragment extends BaseFragment {

    private RvStoreToolFragmentAdapter mRvStoreToolFragmentAdapter;
    @BindView(R.id.rv)
    RecyclerView rv;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_store_tools;
    }

    @Override
    protected void init() {
        // Requires a serializable "data" argument.
        ArrayList<ToolsParam> data = (ArrayList<ToolsParam>) getArguments().getSerializable("data");
        rv.setLayoutManager(new GridLayoutManager(rv.getContext(), 5, LinearLayoutManager.VERTICAL, false));
        mRvStoreToolFragmentAdapter = new RvStoreToolFragmentAdapter(getActivity());
        rv.setAdapter(mRvStoreToolFragmentAdapter);
        mRvStoreToolFragmentAdapter.setData(data);
        // Pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        reqAllotNum();
        reqSaleNum();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshMainStoreTools mRefreshMainStoreTools) {
        ArrayList<ToolsParam> datas = mRefreshMainStoreTools.getToolsParams();
        ArrayList<ToolsParam> data = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            ToolsParam tools = datas.get(i);
            // Only indices 0–9 are kept, so 13 tools give ten cells here with no management entry
            // added; this path does not fetch the counts again.
            if(i<10){
                data.add(tools);
            }
        }
        mRvStoreToolFragmentAdapter.setData(data);
    }

    public void refreshData(ArrayList<ToolsParam> data) {
        // Unlike the event path, the given list is shown whole, and both counts are requested
        // again with whatever store id UserUtils holds at that moment.
        mRvStoreToolFragmentAdapter.setData(data);
        reqAllotNum();
        reqSaleNum();

    }

    /**
     * Fetches unfinishcount for the current store and hands it to the adapter as the allot number;
     * the cast requires the host activity to be a BaseActivity.
     */
    public void reqAllotNum() {
        RetrofitUtils.createOrderService(OrderService.class).unfinishcount(UserUtils.getCurrStoreId()).compose(HttpTransformer.with(((BaseActivity) getActivity()), false)).as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<Integer>(getActivity()) {
                    @Override
                    public void onNext(Integer aLong) {
                        mRvStoreToolFragmentAdapter.setAllotNumData(aLong);
                    }
                });
    }

    public void reqSaleNum(){
        // The current store id fills both of the first two request fields, along with the fixed
        // key "HIVE_SHORTAGE_NUM"; only orderSaleNum from the reply reaches the adapter.
        SaleDistributionPageReq req = new SaleDistributionPageReq(UserUtils.getCurrStoreId(),UserUtils.getCurrStoreId(),null,null,"HIVE_SHORTAGE_NUM");
        RetrofitUtils.createOrderService(OrderService.class).selectSaleGoodsNum(req).compose(HttpTransformer.with(this, false))
                .as(DisposeUtils.autoDispose(this)).subscribe(new HttpSubscriber<SaleGoodsSumDo>(getActivity()) {
            @Override
            public void onNext(SaleGoodsSumDo saleGoodsSumDo) {
                mRvStoreToolFragmentAdapter.setSaleNumData(saleGoodsSumDo.orderSaleNum);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
