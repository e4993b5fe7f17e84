/*
 * Hosts two pages in a tab bar and pager: a list of substandard stock and a record list of its
 * stock changes. The record tab and pager swiping both depend on one permission read in onCreate,
 * and without it, tapping the record tab only shows a toast. Tab selection and page selection
 * drive each other, and each tab's custom title view is recoloured and set bold or plain as it is
 * selected or unselected.
 */
package com.android.app.haidaishop.bus.substandard;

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
import com.android.app.haidaishop.bus.repertory.SortFiltrateSearchFragment;
import com.android.app.haidaishop.utils.SoftKeyboardUtil;
import com.android.app.haidaishop.utils.permission.PermissionHelper;
import com.android.app.haidaishop.widget.ScrollViewPager;
import com.android.app.haidaishop.widget.statusbar.BarHelper;
import com.google.android.material.tabs.TabLayout;
import com.hjq.toast.ToastUtils;

public class SubstandardActivity extends BaseActivity implements TabLayout.BaseOnTabSelectedListener<TabLayout.Tab>, ViewPager.OnPageChangeListener {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.content)
    ScrollViewPager content;

    private final String[] title = {"次品", "记录"};

    private SortFiltrateSearchFragment substandardFragment;
    private TypeScreenDateFragment recordFragment;

    private boolean hasChangePermission;

    @Override
    protected int layoutResource() {
        return R.layout.activity_substandard;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarHelper.with(this).setStatusBackgroundColor(getResources().getColor(R.color.white)).lightColor();

        // Read before the tabs are built, because the record tab's click handler and the pager's
        // setScroll call both use it.
        hasChangePermission = PermissionHelper.getInstance().hasPermission("WAREHOUSE_VIEW_SUBSTANDARD_STOCK_CHANGES");
        content.setScroll(hasChangePermission);
        // The listener is added before the tabs, so the first tab, which TabLayout selects on its
        // own when it is the first one added, also passes through onTabSelected.
        tabLayout.addOnTabSelectedListener(this);
        addItem(title[0], true);
        addItem(title[1], false);
        content.addOnPageChangeListener(this);
        content.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Each fragment is created on first request and kept in a field, so repeated calls
                // return the same instance.
                switch (position) {
                    case 0:
                        if (substandardFragment == null) {
                            substandardFragment = SortFiltrateSearchFragment.newInstance(SortFiltrateSearchFragment.TYPE_SUBSTANDARD);
                        }
                        return substandardFragment;
                    case 1:
                        if (recordFragment == null) {
                            recordFragment = TypeScreenDateFragment.newInstance(TypeScreenDateFragment.TYPE_CHANGE_RECORD_SUBSTANDARD, -1L, true);
                        }
                        return recordFragment;
                }
                return null;
            }

            @Override
            public int getCount() {
                return title.length;
            }
        });
    }

    @OnClick({R.id.back, R.id.help})
    public void onViewClicked(View view) {
        // Only the back button acts here: it hides the keyboard before finishing.
        if (view.getId() == R.id.back) {
            SoftKeyboardUtil.hideSoftKeyboard(this);
            finish();
        }
    }

    private void addItem(String title, boolean selected) {
        View tabView = LayoutInflater.from(this).inflate(R.layout.tab_title, tabLayout, false);
        TextView titleView = tabView.findViewById(R.id.title);
        titleView.setText(title);
        TabLayout.Tab itemTab = tabLayout.newTab();
        itemTab.setCustomView(tabView);
        tabLayout.addTab(itemTab);
        // The custom view starts without styling, so its colour and weight are applied here from
        // the selected flag.
        setItem(titleView, selected);
        // The parameter shadows the field, so this.title[1] is needed; only the record tab gets
        // its own click handler, which selects tab 1 only when the permission is held.
        if (title.equals(this.title[1])) {
            tabView.setOnClickListener(v -> {
                if (hasChangePermission) {
                    tabLayout.getTabAt(1).select();
                } else {
                    ToastUtils.show("没有该模块的权限，如需要请联系店铺管理员或老板设置");
                }
            });
        }
    }

    private void setItem(TextView title, boolean selected) {
        // Selected titles use color_1678FF and bold; unselected titles use color_333333 and the
        // default face.
        title.setTextColor(getResources().getColor(selected ? R.color.color_1678FF : R.color.color_333333));
        title.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Selecting a tab moves the pager, and onPageSelected selects the matching tab; selecting
        // a tab that is already selected is reported as a reselect, so the two do not loop.
        content.setCurrentItem(tab.getPosition());
        TextView title = tab.getCustomView().findViewById(R.id.title);
        setItem(title, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TextView title = tab.getCustomView().findViewById(R.id.title);
        setItem(title, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onPageSelected(int position) {
        tabLayout.getTabAt(position).select();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
