/*
 * Shows the warehouse screen as two tabs, stock and change records, backed by a ViewPager of two
 * fragments created on demand. onCreate reads the WAREHOUSE_VIEW_STOCK_CHANGES permission once
 * into hasChangePermission, builds the tabs with custom title views, and then attaches the
 * adapter. Tab selection and page changes drive each other: onTabSelected moves the pager, and
 * onPageSelected selects the matching tab. The selected and unselected callbacks restyle the tab
 * titles. Taps on the tab1 and tab2 views also select tabs, and the record tab is refused with a
 * toast when the permission is missing.
 */
package com.android.app.haidaishop.bus.repertory;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.bus.substandard.TypeScreenDateFragment;
import com.android.app.haidaishop.utils.SoftKeyboardUtil;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.permission.PermissionHelper;
import com.android.app.haidaishop.widget.ScrollViewPager;
import com.android.app.haidaishop.widget.statusbar.BarHelper;
import com.google.android.material.tabs.TabLayout;
import com.hjq.toast.ToastUtils;

/**
 * 仓库管理
 */
public class RepertoryManagActivity extends BaseActivity implements TabLayout.BaseOnTabSelectedListener<TabLayout.Tab>, ViewPager.OnPageChangeListener {

    @BindView(R.id.content)
    ScrollViewPager viewPager;

    @BindView(R.id.tab_layout)
    TabLayout tableLayout;

    /**
     * Tab titles in pager order. Their count is the adapter's page count, so a new entry also
     * needs a matching case in getItem.
     */
    private final String[] title = {"库存", "记录"};

    /**
     * Created on the adapter's first request and kept, so each position returns the same fragment
     * instance.
     */
    private SortFiltrateSearchFragment stockFragment;
    private TypeScreenDateFragment recordFragment;

    private boolean hasChangePermission;//查看库存变动记录的权限

    @Override
    protected int layoutResource() {
        return R.layout.activity_repertory_manag;
    }

    @Override
    protected int helpNum() {
        return 401;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarHelper.with(this).setStatusBackgroundColor(this.getResources().getColor(R.color.white)).lightColor();

        // Read once here, so a later permission change is only seen when the activity is created
        // again. The flag is also passed to the pager's setScroll and checked on every tab2 tap.
        hasChangePermission = PermissionHelper.getInstance().hasPermission("WAREHOUSE_VIEW_STOCK_CHANGES");
        viewPager.setScroll(hasChangePermission);
        tableLayout.addOnTabSelectedListener(this);
        // Tabs are added before the adapter is set. The select flag styles the first tab as
        // selected and the second as plain.
        addItem(title[0], true);
        addItem(title[1], false);
        viewPager.addOnPageChangeListener(this);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0: {
                        if (stockFragment == null) {
                            stockFragment = SortFiltrateSearchFragment.newInstance(SortFiltrateSearchFragment.TYPE_REPERTORY);
                        }
                        return stockFragment;
                    }
                    case 1: {
                        if (recordFragment == null) {
                            recordFragment = TypeScreenDateFragment.newInstance(TypeScreenDateFragment.TYPE_CHANGE_RECORD, -1L, true);
                        }
                        return recordFragment;
                    }
                    default:
                        // Not reached in practice, because getCount limits positions to 0 and 1.
                        return null;
                }
            }

            @Override
            public int getCount() {
                return title.length;
            }
        });
    }

    @OnClick({R.id.back, R.id.help, R.id.tab1, R.id.tab2})
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped before any branch runs.
        if (SystemUtility.isFastClick()) return;
        switch (view.getId()) {
            case R.id.back:
                SoftKeyboardUtil.hideSoftKeyboard(this);
                finish();
                break;
            case R.id.tab1: {
                tableLayout.getTabAt(0).select();
                break;
            }
            case R.id.tab2: {
                // Only the second tab is gated. Without the permission the current selection stays
                // as it is and a toast explains why.
                if (hasChangePermission)
                    tableLayout.getTabAt(1).select();
                else
                    ToastUtils.show("没有该模块的权限，如需要请联系店铺管理员或老板设置");
                break;
            }
        }
    }


    /**
     * Inflates tab_title, puts the title into a new custom-view tab and appends it. setItem then
     * applies either the color_1678FF bold style or the color_333333 regular style.
     */
    private void addItem(String title, boolean select) {
        View view = LayoutInflater.from(this).inflate(R.layout.tab_title, tableLayout, false);
        TextView tvTitle = view.findViewById(R.id.title);
        tvTitle.setText(title);
        TabLayout.Tab tab = tableLayout.newTab();
        tab.setCustomView(view);
        tableLayout.addTab(tab);
        setItem(tvTitle, select);
    }

    private void setItem(TextView textView, boolean isSelect) {
        textView.setTextColor(getResources().getColor(isSelect ? R.color.color_1678FF : R.color.color_333333));
        textView.setTypeface(isSelect ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition());
        // The title is looked up inside the custom view that addItem set, so every tab must be
        // created through addItem.
        setItem(tab.getCustomView().findViewById(R.id.title), true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        setItem(tab.getCustomView().findViewById(R.id.title), false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Keeps the tab strip in step when the page is changed by swiping. Selecting the tab that is
     * already selected only reaches the empty onTabReselected, so the two listeners do not loop.
     */
    @Override
    public void onPageSelected(int position) {
        tableLayout.getTabAt(position).select();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
