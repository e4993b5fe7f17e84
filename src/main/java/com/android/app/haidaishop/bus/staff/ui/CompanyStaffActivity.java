/*
 * Hosts two tabs, staff management and job permissions, each backed by a fragment in a ViewPager.
 * The tabs use a custom title view whose colour and bold face mark the selected tab. Selecting a
 * tab moves the pager, and swiping the pager selects the matching tab, so both stay in step by
 * index. A child activity's result can also be forwarded into the shared staff view model that the
 * staff screens observe.
 */
package com.android.app.haidaishop.bus.staff.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.annotation.ViewModel;
import com.android.app.haidaishop.databinding.ActivityCompanyStaffBinding;
import com.android.app.haidaishop.mvvm.base.MvvmActivity;
import com.android.app.haidaishop.mvvm.viewmodel.StaffDataShareViewModel;
import com.android.app.haidaishop.mvvm.viewmodel.factory.StaffViewModelFactory;
import com.android.app.haidaishop.widget.statusbar.BarHelper;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both listener interfaces so tab and page selection can drive each other; selecting a
 * tab that is already selected goes to onTabReselected, which does nothing.
 */
public class CompanyStaffActivity extends MvvmActivity implements TabLayout.BaseOnTabSelectedListener<TabLayout.Tab>, ViewPager.OnPageChangeListener {

    @DataBind
    ActivityCompanyStaffBinding binding;

    @ViewModel(factory = StaffViewModelFactory.class)
    StaffDataShareViewModel mDataShareVModel;

    @Override
    protected int helpNum() {
        return 202;
    }

    @Override
    protected int layoutResource() {
        return R.layout.activity_company_staff;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        BarHelper.with(this)
                .setStatusBackgroundColor(
                        ContextCompat.getColor(this, R.color.white)
                ).lightColor();
        // Titles and fragments are filled in the same order, so tab index i always matches pager
        // page i.
        List<String> titles = new ArrayList<>();
        titles.add("员工管理");
        titles.add("职位权限");
        binding.back.setOnClickListener(v -> finish());
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new StaffManagementFragment());
        fragments.add(JobPermissionFragment.newInstance());

        // Registered before the tabs are added, so selection events raised while adding them
        // already reach onTabSelected.
        binding.tlTab.addOnTabSelectedListener(this);
        // The select flag only sets the starting text style; the tab's actual selected state comes
        // from TabLayout.
        addItem(titles.get(0), true);
        addItem(titles.get(1), false);

        binding.vpContainer.addOnPageChangeListener(this);
        // Returns the prebuilt fragments from the list instead of creating them on demand.
        binding.vpContainer.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
    }

    private void addItem(String title, boolean select) {
        View item = LayoutInflater.from(this).inflate(R.layout.tab_title,
                binding.tlTab,
                false);
        TextView tvTitle = item.findViewById(R.id.title);
        tvTitle.setText(title);
        // The float overload of setTextSize uses scaled pixels, so this is 34sp.
        tvTitle.setTextSize(34);
        int padding = (int) getResources().getDimension(R.dimen.dp_25);
        // Only the horizontal padding is replaced; the layout's top and bottom padding are kept.
        tvTitle.setPadding(padding, tvTitle.getPaddingTop(), padding, tvTitle.getPaddingBottom());
        TabLayout.Tab tab = binding.tlTab.newTab();
        tab.setCustomView(item);
        binding.tlTab.addTab(tab);
        setItem(tvTitle, select);
    }

    private void setItem(TextView tv, boolean select) {
        tv.setTextColor(getResources().getColor(select ? R.color.color_1678FF : R.color.color_333333));
        tv.setTypeface(select ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the tab strip in step when the user swipes between pages.
        binding.tlTab.getTabAt(position).select();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        binding.vpContainer.setCurrentItem(tab.getPosition());
        // The cast relies on each tab having the custom view from addItem, with a TextView under
        // R.id.title.
        setItem((TextView) tab.getCustomView().findViewById(R.id.title), true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        setItem((TextView) tab.getCustomView().findViewById(R.id.title), false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_FIRST_USER with "update" true is posted to saveOrUpdateResult, the same signal the
        // staff dialogs send after saving.
        if (resultCode == RESULT_FIRST_USER && data != null && data.getBooleanExtra("update", false)) {
            mDataShareVModel.saveOrUpdateResult.setValue(true);
        }
    }
}
