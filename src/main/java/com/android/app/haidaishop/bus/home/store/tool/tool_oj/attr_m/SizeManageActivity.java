/*
 * Shows the merchant's size groups in a pull-to-refresh list, each group with the sizes that
 * belong to it. Loading chains two requests: the group list comes first. Only when that list is
 * non-empty is the size list fetched and sorted into the groups by group id; otherwise the empty
 * image is shown. Every successful load builds a new adapter. The adapter's refresh callback, the
 * pull gesture and the add-group dialog all re-enter that same load.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.BindAdapter;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.bus.goods_md.color_size.RvColorSizeSelAdapter;
import com.android.app.haidaishop.bus.goods_md.color_size.RvToolGroupUnableLvAdapter;
import com.android.app.haidaishop.bus.goods_md.size_m.SizeGroupManaAddDialog;
import com.android.app.haidaishop.service.base.UpAwayService;
import com.android.app.haidaishop.service.data.StoreGoodsStyleDo;
import com.android.app.haidaishop.service.data.StoreGoodsStyleGroupDo;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.widget.RefreshHeader;
import com.android.app.haidaishop.widget.statusbar.BarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SizeManageActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.sel_list)
    RecyclerView selList;
    @BindView(R.id.empty)
    ImageView empty;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.refresh_header)
    RefreshHeader refreshHeader;
    @BindView(R.id.add_layout)
    RelativeLayout add_layout;

    /**
     * Null until the first successful load, then replaced by a fresh instance on every reload.
     */
    private RvToolGroupUnableLvAdapter mRvSizeGroupLvAdapter;

    /**
     * Starts this screen with the store id stored under the extra key "dept_id".
     */
    public static void launch(Context mContext, long storeId) {
        mContext.startActivity(new Intent(mContext, SizeManageActivity.class)
                .putExtra("dept_id",storeId));
    }


    @Override
    protected int layoutResource() {
        return R.layout.activity_size_manager;
    }

    @Override
    protected void viewDataBind(Bundle instanceState) {
        super.viewDataBind(instanceState);
        BarHelper.with(this)
                .lightColor()
                .setStatusBackgroundColor(getResources().getColor(R.color.white));
        BindAdapter.setPermissionGone(add_layout, "MANAGEMENT_ADD_AND_EDIT_GOODS");
        title.setText("尺码管理");
        // A one-column vertical grid, so each group takes a full-width row.
        selList.setLayoutManager(new GridLayoutManager(selList.getContext(),1,RecyclerView.VERTICAL,false));
        refreshLayout.setOnRefreshListener(refreshLayout1 -> reqSizes());
        refreshHeader.getTextView().setVisibility(View.GONE);
        // autoRefresh starts the refresh animation and fires the listener set above, so the first
        // load runs through reqSizes just as a pull does.
        refreshLayout.autoRefresh();

    }

    /**
     * Reloads everything from scratch. The refresh indicator is closed by the size request's
     * success, or right after the group request when there are no groups.
     */
    private void reqSizes(){
        //获取商家尺码分组
        RetrofitUtils.createGoodsService(UpAwayService.class)
                .goodsStyleGroupList(UserUtils.getParentDeptId(),false)
                .compose(HttpTransformer.with(this))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<ArrayList<StoreGoodsStyleGroupDo>>(this) {
                    @Override
                    public void onNext(ArrayList<StoreGoodsStyleGroupDo> storeGoodsStyleGroupDos) {
                        // With no groups the size request is skipped altogether.
                        if (storeGoodsStyleGroupDos.size() > 0) {
                            selList.setVisibility(View.VISIBLE);
                            empty.setVisibility(View.GONE);
                            //尺码列表
                            RetrofitUtils.createGoodsService(UpAwayService.class)
                                    .goodsStyleList(UserUtils.getParentDeptId(), "SIZE", null)
                                    .compose(HttpTransformer.with(SizeManageActivity.this))
                                    .as(DisposeUtils.autoDispose(SizeManageActivity.this))
                                    .subscribe(new HttpSubscriber<ArrayList<StoreGoodsStyleDo>>(SizeManageActivity.this) {
                                        @Override
                                        public void onNext(ArrayList<StoreGoodsStyleDo> storeGoodsStyleDos) {
                                            refreshLayout.finishRefresh();
                                            // Each group gets one inner map keyed by the index of
                                            // every size in the full size list, not in that
                                            // group's own list, and every entry is false, so
                                            // nothing starts checked. With 2 groups and 3 sizes
                                            // the map is {0:{0:false,1:false,2:false},
                                            // 1:{0:false,1:false,2:false}}.
                                            Map<Integer, Map<Integer, Boolean>> checkedMap = new HashMap<>();
                                            Map<Integer, ArrayList<StoreGoodsStyleDo>> groupStyles = new HashMap<>();
                                            for (int i = 0; i < storeGoodsStyleGroupDos.size(); i++) {
                                                Map<Integer, Boolean> groupChecked = new HashMap<>();
                                                for (int j = 0; j < storeGoodsStyleDos.size(); j++) {
                                                    groupChecked.put(j, false);
                                                }
                                                checkedMap.put(i, groupChecked);
                                            }
                                            // Buckets the sizes by group position. Groups A (id 5)
                                            // and B (id 7) with sizes s0 (group 5), s1 (group 7)
                                            // and s2 (group 5) give {0:[s0,s2], 1:[s1]}. A size
                                            // whose group id matches no group is left out, and a
                                            // group with no sizes gets an empty list. This costs
                                            // groups × sizes comparisons.
                                            for (int i = 0; i < storeGoodsStyleGroupDos.size(); i++) {
                                                StoreGoodsStyleGroupDo storeGoodsStyleGroupDo = storeGoodsStyleGroupDos.get(i);
                                                ArrayList<StoreGoodsStyleDo> groupStyleList = new ArrayList<>();
                                                for (int j = 0; j < storeGoodsStyleDos.size(); j++) {
                                                    StoreGoodsStyleDo storeGoodsStyleDo = storeGoodsStyleDos.get(j);
                                                    if (storeGoodsStyleGroupDo.id == storeGoodsStyleDo.styleGroupId) {
                                                        groupStyleList.add(storeGoodsStyleDo);
                                                    }
                                                }
                                                groupStyles.put(i, groupStyleList);
                                            }
                                            // ENABLE is static, so this value holds for every
                                            // RvColorSizeSelAdapter until other code sets it
                                            // again.
                                            RvColorSizeSelAdapter.ENABLE = false;
                                            mRvSizeGroupLvAdapter = new RvToolGroupUnableLvAdapter(storeGoodsStyleGroupDos, groupStyles, checkedMap, -1,null,SizeManageActivity.this);
                                            // The adapter asks for a reload through this callback,
                                            // and the reload replaces the adapter.
                                            mRvSizeGroupLvAdapter. setOnInRefreshResulListener(()-> {
                                                reqSizes();
                                            });
                                            selList.setAdapter(mRvSizeGroupLvAdapter);
                                        }
                                    });
                        } else {
                            refreshLayout.finishRefresh();
                            selList.setVisibility(View.GONE);
                            empty.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @OnClick({R.id.back,R.id.add_size_group})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.add_size_group:
                // The dialog is opened with its title first. The reload callback is then
                // registered through the no-argument getInstance, so a completed add re-runs
                // reqSizes.
                SizeGroupManaAddDialog.getInstance("新增模块").show(getSupportFragmentManager());
                SizeGroupManaAddDialog.getInstance().setOnSelCallBackListener(()->{
                    reqSizes();
                });
                break;
        }
    }


}
