/*
 * Builds a static goods-management screen. It sets a white status bar, uses the back button to
 * finish the activity and shows the title. It then fills three RecyclerViews. The attributes list
 * gets its own adapter. Two step lists each get a GoodsManagementStepAdapter over a fixed list of
 * StepBean rows. The two step lists share one RecycledViewPool and one spacing decoration that
 * leaves a gap below every row except the last.
 */
package com.android.app.haidaishop.bus.login;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.bus.login.adapter.GoodsAttributesAdapter;
import com.android.app.haidaishop.bus.login.adapter.GoodsManagementStepAdapter;
import com.android.app.haidaishop.bus.login.adapter.bean.StepBean;
import com.android.app.haidaishop.databinding.ActivityGoodsManagementBinding;
import com.android.app.haidaishop.mvvm.base.MvvmActivity;
import com.android.app.haidaishop.widget.statusbar.BarHelper;

import java.util.ArrayList;
import java.util.List;

public class GoodsManagementActivity extends MvvmActivity {

    /**
     * init dereferences this binding at once, so it must already be set when init runs.
     */
    @DataBind
    ActivityGoodsManagementBinding binding;

    @Override
    protected int layoutResource() {
        return R.layout.activity_goods_management;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        BarHelper.with(this)
                .setStatusBackgroundColor(ContextCompat.getColor(this, R.color.white))
                .lightColor();
        binding.includeTitle.back.setOnClickListener(v -> {
            finish();
        });
        binding.includeTitle.title.setText(getResources().getString(R.string.goods_manager));
        GoodsAttributesAdapter goodsAttributesAdapter = new GoodsAttributesAdapter(this);
        binding.rvGoodsAttributes.setNestedScrollingEnabled(true);
        binding.rvGoodsAttributes.setAdapter(goodsAttributesAdapter);
        // Both step lists use the same adapter class, so a view holder recycled by one list can be
        // reused by the other.
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        // 创建线性列表布局管理器
        LinearLayoutManager goodsReleasedManager = new LinearLayoutManager(this);
        // Detaching the list recycles its children into the shared pool.
        goodsReleasedManager.setRecycleChildrenOnDetach(true);
        // Each RecyclerView needs its own LayoutManager instance, because one manager cannot serve
        // two lists.
        LinearLayoutManager goodsManager = new LinearLayoutManager(this);
        goodsManager.setRecycleChildrenOnDetach(true);
        GoodsManagementStepAdapter goodsManagementStepAdapter = new GoodsManagementStepAdapter(initUpGoodsStep());
        binding.rvUpGoods.setNestedScrollingEnabled(true);
        binding.rvUpGoods.setLayoutManager(goodsReleasedManager);
        binding.rvUpGoods.setAdapter(goodsManagementStepAdapter);
        binding.rvUpGoods.setRecycledViewPool(recycledViewPool);
        // One decoration instance is shared by both lists. It keeps no per-list state and reads
        // parent and state on each call.
        binding.rvUpGoods.addItemDecoration(itemDecoration);
        GoodsManagementStepAdapter goodsListStepAdapter = new GoodsManagementStepAdapter(initGoodsListStep());
        binding.rvGoodsList.setNestedScrollingEnabled(true);
        binding.rvGoodsList.setLayoutManager(goodsManager);
        binding.rvGoodsList.setAdapter(goodsListStepAdapter);
        binding.rvGoodsList.setRecycledViewPool(recycledViewPool);
        binding.rvGoodsList.addItemDecoration(itemDecoration);
    }

    /**
     * Rows appear in list order. The boolean is true only on the last row of each list built here.
     */
    private List<StepBean> initUpGoodsStep() {
        List<StepBean> datas = new ArrayList<>();

        datas.add(new StepBean("支持Excel批量导入、图片批量导入", false, "管理后台", "批量上货"));
        datas.add(new StepBean("可以上到多个店铺", false, "店铺工作台", "货品", "上货"));
        datas.add(new StepBean("可导入本店没有上架过的货品", false, "店铺工作台", "货品", "从分店导入"));
        datas.add(new StepBean("即将上线", true, "公司货品上架"));

        return datas;
    }

    private List<StepBean> initGoodsListStep() {
        List<StepBean> datas = new ArrayList<>();

        datas.add(new StepBean("公司全部货品管理", false, "管理后台", "货品【PC后台】"));
        datas.add(new StepBean("制管理本店铺货品", false, "店铺工作台", "货品【移动端】"));
        datas.add(new StepBean("即将上线", true, "公司货品管理【移动端】"));

        return datas;
    }

    private final RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The base implementation zeroes outRect, so an early return leaves no offset at all.
            super.getItemOffsets(outRect, view, parent, state);
            // This is the row's adapter position, compared against the adapter's total item count.
            int position = parent.getChildAdapterPosition(view);
            // For the four-row upload list, positions 0 to 2 get the bottom gap and position 3
            // returns here with none.
            if (position == state.getItemCount() - 1) {
                return;
            }
            // getDimension returns pixels as a float, and the cast drops any fraction.
            outRect.bottom = (int) getResources().getDimension(R.dimen.dp_52);
        }
    };
}
