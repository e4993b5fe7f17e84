/*
 * Hosts a pager of stock-change records for one change type, taken from the "type" intent extra.
 * The records page is always first. Some change types add a second page that groups the records by
 * label, store or customer, and those types make the tab strip visible. The pager, its page
 * callback and the tab mediator all read the same prebuilt fragment list. tabType, set from the
 * change type, picks the second tab's title.
 */
package com.android.app.haidaishop.bus.repertory;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.bus.repertory.bean.StorageEnum;
import com.android.app.haidaishop.databinding.ActivityInventoryChangeRecordBinding;
import com.android.app.haidaishop.mvvm.base.MvvmActivity;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.widget.statusbar.BarHelper;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

/**
 * 变更记录
 */
public class InventoryChangeRecordActivity extends MvvmActivity {
    @DataBind
    ActivityInventoryChangeRecordBinding binding;
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * -1 means no grouping page. 0 groups by label, 1 by store and 2 by customer, and
     * createTabItem reads it to title the second tab.
     */
    private int tabType = -1;

    @Override
    protected int layoutResource() {
        return R.layout.activity_inventory_change_record;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        BarHelper.with(this).setStatusBackgroundColor(Color.WHITE).lightColor();
        binding.setHandler(new InventoryChangeRecordHandler());

        // The records page is added before the switch, so it is always position 0.
        fragments.add(InventoryChangeRecordFragment.newInstance());
        String type = getIntent().getStringExtra("type");
        // The "type" extra must name a StorageEnum constant, since valueOf rejects null and
        // unknown names. Types not listed here get only the records page, and tabType stays -1.
        switch (StorageEnum.valueOf(type)) {
            case DIRECT_IN:
            case DIRECT_OUT:
            case SUBSTANDARD_RECORD:
            case SUBSTANDARD_RECOVER:
            case SUBSTANDARD_OUT:
                // 直接入库，直接出库，不标品记录，保标回库，不标品出库，这些选项都展示标签
                tabType = 0;
                binding.tab.setVisibility(View.VISIBLE);
                fragments.add(RecordCollectFragment.newInstance("LABEL"));
                break;
            case TRANSFER_IN:
            case TRANSFER_OUT:
            case SUBSTANDARD_TRANSFER_OUT:
                // 不标品调拨出库，调拨出库，调拨入库  展示门店
                tabType = 1;
                binding.tab.setVisibility(View.VISIBLE);
                fragments.add(RecordCollectFragment.newInstance("DEPT"));
                break;
            case DELIVER_OUT:
                // 交货出库  展示客户
                tabType = 2;
                binding.tab.setVisibility(View.VISIBLE);
                fragments.add(RecordCollectFragment.newInstance("CUSTOMER"));
                break;
        }

        // Returns the instances built above, so the page count is one or two.
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Restyles the tabs each time a page becomes current.
                selectTabItem(position);
            }
        });

        // The mediator creates one tab per page and gives each the TextView from createTabItem.
        // selectTabItem depends on that, because it casts each custom view to TextView.
        new TabLayoutMediator(binding.tab, binding.viewPager, (tab, position) -> tab.setCustomView(createTabItem(position))).attach();
    }

    /**
     * The current tab is dark, bold and on a white circle. Every other tab is grey and plain, and
     * its background is removed by resource 0.
     */
    private void selectTabItem(int position) {
        int tabCount = binding.tab.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            boolean check = i == position;
            TextView tabItemView = (TextView) binding.tab.getTabAt(i).getCustomView();
            tabItemView.setTextColor(getResources().getColor(check ? R.color.color_333333 : R.color.color_666666));
            tabItemView.setTypeface(check ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            tabItemView.setBackgroundResource(check ? R.drawable.shape_circle_white : 0);
        }
    }

    private View createTabItem(int position) {
        TextView tabItemView = new TextView(this);
        tabItemView.setTextColor(getResources().getColor(R.color.color_666666));
        tabItemView.setGravity(Gravity.CENTER);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.topMargin = SystemUtility.dip2px(this, 5);
        params.bottomMargin = SystemUtility.dip2px(this, 5);
        tabItemView.setLayoutParams(params);
        // A single-argument setTextSize is in sp, and the margins above are converted from dp.
        tabItemView.setTextSize(28);
        // 第一页为记录，第二页按类型显示标签/店铺/客户
        if (tabType == -1 || position == 0) {
            tabItemView.setText("记录");
        } else if (tabType == 0) {
            tabItemView.setText("标签");
        } else if (tabType == 1) {
            tabItemView.setText("店铺");
        } else {
            tabItemView.setText("客户");
        }
        return tabItemView;
    }

    public final class InventoryChangeRecordHandler {

        public void back() {
            finish();
        }
    }
}
