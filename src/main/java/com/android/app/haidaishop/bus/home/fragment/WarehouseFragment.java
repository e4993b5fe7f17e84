/*
 * Builds the warehouse home tab, a pull-to-refresh screen showing today's stock totals, today's
 * stock ins and outs, transfer counts, and a pager hosting the warehouse tools grid. Each load or
 * refresh goes through initData, which applies permission hiding, rebuilds the tool list and fires
 * three network requests whose subscribers write straight into the bound views. Requests are tied
 * to the fragment's lifecycle through DisposeUtils.autoDispose, and ExperienceHelper checks run
 * before the substandard stock or transfer screens open. The tools pager is created once, and
 * later refreshes only push new data into the existing child fragment.
 */
package com.android.app.haidaishop.bus.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.BindAdapter;
import com.android.app.haidaishop.base.BaseFragment;
import com.android.app.haidaishop.bus.flutter.FlutterUtils;
import com.android.app.haidaishop.bus.home.fragment.bean.AssignmentTransferBean;
import com.android.app.haidaishop.bus.home.store.tool.entity.ToolsManageConstant;
import com.android.app.haidaishop.bus.home.store.tool.entity.ToolsParam;
import com.android.app.haidaishop.bus.home.store.tool.fragment.WarehouseToolsFragment;
import com.android.app.haidaishop.bus.repertory.ChangeRecordStatementActivity;
import com.android.app.haidaishop.bus.repertory.RepertoryManagActivity;
import com.android.app.haidaishop.bus.substandard.SubstandardActivity;
import com.android.app.haidaishop.service.base.OrderService;
import com.android.app.haidaishop.service.bi.BiService;
import com.android.app.haidaishop.service.data.BiStockTotalDo;
import com.android.app.haidaishop.service.data.StoreStockTotalDo;
import com.android.app.haidaishop.service.data.TransferStatisticDo;
import com.android.app.haidaishop.service.goods.StatisticService;
import com.android.app.haidaishop.service.req.BiStockReq;
import com.android.app.haidaishop.service.req.StoreTotalStockRep;
import com.android.app.haidaishop.utils.DateUtils;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.experience.ExperienceHelper;
import com.android.app.haidaishop.utils.experience.ExperienceType;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.widget.RefreshHeader;
import com.android.app.haidaishop.widget.TransferView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class WarehouseFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Single page of the tools pager; created on the first reqToolsData call and reused afterwards
     * so later refreshes update it in place.
     */
    public WarehouseToolsFragment warehouseToolsFragment;
    /**
     * Pages of the tools pager; stays null until the pager is set up, and reqToolsData uses that
     * null to tell a first load from a refresh.
     */
    private List<Fragment> list;
    /**
     * Kept so the indicator callback is created only once even if pager setup runs again.
     */
    private ViewPager2.OnPageChangeCallback onPageChangeCallback;

    @BindView(R.id.left)
    View left;
    @BindView(R.id.right)
    View right;
    @BindView(R.id.quality_txt)
    TextView quality_txt;
    @BindView(R.id.inferior_quality_txt)
    TextView inferior_quality_txt;
    @BindView(R.id.quality_style_txt)
    TextView quality_style_txt;
    @BindView(R.id.inferior_quality_style_txt)
    TextView inferior_quality_style_txt;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.refreshHeader)
    RefreshHeader refreshHeader;
    @BindView(R.id.show)
    ViewPager2 show;
    @BindView(R.id.ll03)
    LinearLayout ll03;
    @BindView(R.id.ll04)
    LinearLayout ll04;
    @BindView(R.id.today_totake)
    TextView today_totake;
    @BindView(R.id.today_todeliver)
    TextView today_todeliver;
    @BindView(R.id.transfer_layout)
    TransferView transfer_layout;
    @BindView(R.id.quality_txt_t)
    TextView quality_txt_t;
    @BindView(R.id.inferior_quality_txt_t)
    TextView inferior_quality_txt_t;
    @BindView(R.id.today_no_dist)
    TextView today_no_dist;

    @Override
    protected void init() {
        // Every pull-down reruns the full initData sequence, which also calls finishRefresh.
        refreshLayout.setOnRefreshListener(refreshLayout -> initData());
        refreshHeader.getTextView().setVisibility(View.GONE);
    }

    public void initPermissionView() {
        BindAdapter.setPermissionGone(ll03, "WAREHOUSE_STOCK_AND_SUBSTANDARD");
        BindAdapter.setPermissionGone(ll04, "WAREHOUSE_STOCK_CHANGES_BI");
        BindAdapter.setPermissionGone(transfer_layout, "WAREHOUSE_TRANSFER_CENTER");
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_warehouse;
    }

    @Override
    protected void loadData() {
        initData();
    }

    /**
     * Each response updates its own set of views, so request order does not affect the display;
     * finishRefresh is called right after the requests are issued rather than from their
     * callbacks, so the refresh indicator can close before data arrives.
     */
    private void initData() {
        initPermissionView();
        reqToolsData();
        reqCount();
        reqRepertoryChange();
        realInventoryChange();
        refreshLayout.finishRefresh();
    }

    /**
     * 实时库存
     */
    public void realInventoryChange() {
        // Asks for the current store's stock totals with viewTotal turned off.
        StoreTotalStockRep rep = new StoreTotalStockRep();
        rep.deptId = UserUtils.getCurrStoreId();
        rep.viewTotal = false;
        RetrofitUtils.createGoodsService(StatisticService.class)
                .getStoreTotalStock(rep)
                .compose(HttpTransformer.with(this, false))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<StoreStockTotalDo>(getActivity()) {

                    @Override
                    public void onNext(StoreStockTotalDo storeStockTotalDo) {
                        int stockNum = storeStockTotalDo.stockNum;
                        int subStandardNum = storeStockTotalDo.subStandardNum;
                        // Negative counts get color_ff3715 and others color_333333; both branches
                        // set a color because the view keeps its last color across refreshes.
                        if (stockNum < 0) {
                            quality_txt.setTextColor(getResources().getColor(R.color.color_ff3715));
                        } else {
                            quality_txt.setTextColor(getResources().getColor(R.color.color_333333));
                        }
                        if (subStandardNum < 0) {
                            inferior_quality_txt.setTextColor(getResources().getColor(R.color.color_ff3715));
                        } else {
                            inferior_quality_txt.setTextColor(getResources().getColor(R.color.color_333333));
                        }
                        quality_txt.setText(String.valueOf(storeStockTotalDo.stockNum));
                        inferior_quality_txt.setText(String.valueOf(storeStockTotalDo.subStandardNum));
                        // The style count fills the unit label, e.g. stockStyleNum 12 gives "件
                        // (12款)" beside the piece count.
                        quality_style_txt.setText(String.format("件 (%d款)", storeStockTotalDo.stockStyleNum));
                        inferior_quality_style_txt.setText(String.format("件 (%d款)", storeStockTotalDo.subStandardStyleNum));
                    }
                });
    }


    public void reqRepertoryChange() {
        BiStockReq req = new BiStockReq();
        // Restricts the statistics to the current store only.
        req.deptIds.add(Long.valueOf(UserUtils.getCurrStoreId()));
        // The range covers the whole current day: the same date string with 00:00:00 and 23:59:59
        // appended, i.e. "yyyy-MM-dd 00:00:00" to "yyyy-MM-dd 23:59:59".
        req.startTime = DateUtils.stampToDate(DateUtils.getCurrentSysTime(), "yyyy-MM-dd") + " 00:00:00";
        req.endTime = DateUtils.stampToDate(DateUtils.getCurrentSysTime(), "yyyy-MM-dd") + " 23:59:59";
        RetrofitUtils.createBiService(BiService.class)
                .stockTotal(req)
                .compose(HttpTransformer.with(this, false))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<BiStockTotalDo>(getActivity()) {
                    @Override
                    public void onNext(BiStockTotalDo biStockTotalDo) {
                        int subtractNum = biStockTotalDo.subtractNum;
                        int substandardSubtractNum = biStockTotalDo.substandardSubtractNum;
                        // A negative outgoing count is wrapped in a font tag so Html.fromHtml
                        // renders only that number red, e.g. addNum 5 and subtractNum -3 show as
                        // 5/-3 with -3 in red; otherwise the plain string 5/3 is set.
                        if (subtractNum < 0) {
                            quality_txt_t.setText(Html.fromHtml(biStockTotalDo.addNum + "/<font color='#ff3715'>" + biStockTotalDo.subtractNum + "</font>"));
                        } else {
                            quality_txt_t.setText(biStockTotalDo.addNum + "/" + biStockTotalDo.subtractNum);
                        }
                        if (substandardSubtractNum < 0) {
                            inferior_quality_txt_t.setText(Html.fromHtml(biStockTotalDo.substandardAddNum + "/<font color='#ff3715'>" + biStockTotalDo.substandardSubtractNum + "</font>"));
                        } else {
                            inferior_quality_txt_t.setText(biStockTotalDo.substandardAddNum + "/" + biStockTotalDo.substandardSubtractNum);
                        }
                    }
                });
    }

    public void reqCount() {
        // Loads transfer counts for the current store and renders them as the TransferView's
        // items.
        RetrofitUtils.createOrderService(OrderService.class)
                .transferStatistic(UserUtils.getCurrStoreId())
                .compose(HttpTransformer.with(this, false))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<TransferStatisticDo>(getActivity()) {
                    @Override
                    public void onNext(TransferStatisticDo transferStatisticDo) {
                        transfer_layout.setData(AssignmentTransferBean.createList(transferStatisticDo));
                        // The handler is replaced on each response and reads the store id at click
                        // time; a click first runs the transfer experience check and opens the
                        // Flutter transfer center with the clicked item only when the check result
                        // reaches the observer registered against this fragment.
                        transfer_layout.setOnItemClick(item -> ExperienceHelper.checkExperience(ExperienceType.TRANSFER,
                                UserUtils.getCurrStoreId(),
                                WarehouseFragment.this.getChildFragmentManager())
                                .observe(WarehouseFragment.this, dueType ->
                                        FlutterUtils.startTransferCenter(requireActivity(), item)));
                    }
                });
    }

    private void reqToolsData() {
        // Reads keys 0 through size()-1 from the assembled SparseArray into an ordered list that
        // the tools grid receives as its data.
        SparseArray<ToolsParam> array = ToolsManageConstant.assembleWarehouseTools();
        ArrayList<ToolsParam> list = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            list.add(array.get(i));
        }
        // First load: build the child fragment with the list as its "data" argument and attach a
        // one-page adapter; on later loads the pager already exists and only refreshData is
        // called.
        if (this.list == null) {
            warehouseToolsFragment = new WarehouseToolsFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", list);
            warehouseToolsFragment.setArguments(bundle);
            this.list = new ArrayList<>();
            this.list.add(warehouseToolsFragment);

            // The adapter hands back the fragment already built instead of a new one, so
            // warehouseToolsFragment stays the instance that refreshData later updates.
            show.setAdapter(new FragmentStateAdapter(this) {
                @Override
                public Fragment createFragment(int position) {
                    return WarehouseFragment.this.list.get(position);
                }

                @Override
                public int getItemCount() {
                    return WarehouseFragment.this.list.size();
                }
            });
            // Keeps up to two pages on each side of the visible one alive.
            show.setOffscreenPageLimit(2);

            if (onPageChangeCallback == null) {
                onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        // Page 0 highlights the left indicator bar and any other page highlights
                        // the right one, using color_1678FF for the active bar and color_efefef
                        // for the other.
                        if (position == 0) {
                            left.setBackgroundResource(R.color.color_1678FF);
                            right.setBackgroundResource(R.color.color_efefef);
                        } else {
                            left.setBackgroundResource(R.color.color_efefef);
                            right.setBackgroundResource(R.color.color_1678FF);
                        }
                    }
                };
            }
            show.registerOnPageChangeCallback(onPageChangeCallback);
        } else {
            warehouseToolsFragment.refreshData(list);
        }
    }

    @OnClick({R.id.ll_goods_storage, R.id.ll04, R.id.ll_substandard_storage})
    @Override
    public void onClick(View view) {
        // Returns early when SystemUtility.isFastClick reports true, so that tap opens nothing.
        if (SystemUtility.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_goods_storage:
                startActivity(new Intent(getContext(), RepertoryManagActivity.class));
                break;
            case R.id.ll_substandard_storage:
                // Substandard stock opens only after the experience check for that feature
                // delivers its result to the observer tied to this fragment.
                ExperienceHelper.checkExperience(ExperienceType.SUBSTANDARD_STOCK,
                        UserUtils.getCurrStoreId(), WarehouseFragment.this.getChildFragmentManager())
                        .observe(WarehouseFragment.this, dueType -> {
                            startActivity(new Intent(getContext(), SubstandardActivity.class));
                        });
                break;
            case R.id.ll04:
                // The change record screen receives the current store id under the "storeId"
                // extra.
                startActivity(new Intent(getContext(), ChangeRecordStatementActivity.class)
                        .putExtra("storeId", UserUtils.getCurrStoreId()));
                break;
            default:
                break;
        }
    }
}
