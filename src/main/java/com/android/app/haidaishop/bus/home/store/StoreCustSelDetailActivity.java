/*
 * Shows two record pages for one store customer passed in the "customer" extra: trade records and
 * income/expense records, in a ViewPager paired with a TabLayout. Picking a tab moves the pager,
 * and swiping the pager selects the matching tab. onTabSelected and onTabUnselected restyle each
 * tab's custom title and underline. The fragments list is shared by the pager adapter and a posted
 * call that asks the trade fragment to load with no time range.
 */
package com.android.app.haidaishop.bus.home.store;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.bus.home.connection.CustomerListActivity;
import com.android.app.haidaishop.bus.home.connection.CustomerListFragment;
import com.android.app.haidaishop.bus.home.store.deal.DealFragment;
import com.android.app.haidaishop.bus.home.store.iae.IaeFragment;
import com.android.app.haidaishop.databinding.ActivityStoreCustSelDetailBinding;
import com.android.app.haidaishop.mvvm.base.MvvmActivity;
import com.android.app.haidaishop.service.data.StoreCustomerListItemDo;
import com.android.app.haidaishop.service.req.RemitPageReq;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.widget.statusbar.BarHelper;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class StoreCustSelDetailActivity extends MvvmActivity
        implements TabLayout.OnTabSelectedListener,ViewPager.OnPageChangeListener {

    @DataBind
    ActivityStoreCustSelDetailBinding binding;

    @Override
    protected void init(Bundle savedInstanceState) {
        StoreCustomerListItemDo storeCustomer = (StoreCustomerListItemDo) getIntent().getSerializableExtra("customer");
        BarHelper.with(this)
                .setStatusBackgroundColor(getResources().getColor(R.color.white))
                .lightColor();

        // Without a customer, init ends after styling the status bar, so no tabs, pages or click
        // handlers are set up.
        if (storeCustomer == null) {
            return;
        }
        binding.title.setText(storeCustomer.customerName);
        binding.back.setOnClickListener(this);
        binding.next.setOnClickListener(this);

       // Both tabs reuse one layout. The first is styled here as selected (blue, bold, underline
       // shown) because it becomes selected when added, before the tab listener exists.
       View tab2_one= LayoutInflater.from(this).inflate(R.layout.layout_store_tab_03,null);
       View tab2_two= LayoutInflater.from(this).inflate(R.layout.layout_store_tab_03,null);
        TextView tabTitle_1=tab2_one.findViewById(R.id.title);
        TextView tabTitle_2=tab2_two.findViewById(R.id.title);

            tab2_one.findViewById(R.id.tab2_bot).setVisibility(View.VISIBLE);
            tabTitle_1.setText("交易记录");
            tabTitle_1.setTextColor(getResources().getColor(R.color.color_1678FF));
            tabTitle_1.getPaint().setFakeBoldText(true);

            tabTitle_2.setText("收支记录");
            tabTitle_2.setTextColor(getResources().getColor(R.color.color_333333));

        // Tabs are added before the listener is registered, so the automatic selection of tab 0
        // never reaches onTabSelected, and the manual styling above gives it its selected look.
        binding.recordsTab.addTab(binding.recordsTab.newTab());
        binding.recordsTab.addTab(binding.recordsTab.newTab());
        binding.recordsTab.getTabAt(0).setCustomView(tab2_one);
        binding.recordsTab.getTabAt(1).setCustomView(tab2_two);
        binding.recordsTab.addOnTabSelectedListener(this);
        List<Fragment> fragments =new ArrayList<>();
        fragments.add(DealFragment.newInstance(storeCustomer.id,null,null));

        // The income/expense page is scoped to the current store and sorted by customizeTime,
        // newest first.
        RemitPageReq.Param param=new RemitPageReq.Param();
        param.customerDeptId= UserUtils.getCurrStoreId();
        RemitPageReq.Param.OrderBy orderBy=new RemitPageReq.Param.OrderBy();
        orderBy.by="DESC";
        orderBy.field="customizeTime";
        param.orderBy=orderBy;
        fragments.add(IaeFragment.newInstance(storeCustomer.id,param));
        binding.viewPager.addOnPageChangeListener(this);
        // Page order matches tab order: index 0 is trade records and index 1 is income/expense.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
            @Override
            public int getCount() {
                return fragments.size();
            }
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The fragment manager may return an instance it already holds in place of the one
                // created above. Writing it back keeps fragments.get(position) pointing at the
                // fragment actually shown.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                fragments.set(position, fragment);
                return fragment;
            }
        });

        // Posted so it runs after init returns, giving the pager time to attach page 0, whose
        // instance the list then holds; both time bounds are passed as null.
        binding.getRoot().post(()->{
            ((DealFragment)fragments.get(0)).updateTime(null,null);
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }else if(v.getId() == R.id.next){
            // Opens the customer list with TYPE_CANCEL and closes this screen, so returning from
            // that list does not come back here.
            CustomerListActivity.startActivityForActivity(this,CustomerListFragment.TYPE_CANCEL);
            finish();
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Every tab has a custom view with a title and a tab2_bot underline, so these lookups find
        // both views for either tab.
        TextView tabTitle=tab.getCustomView().findViewById(R.id.title);
        View line= tab.getCustomView().findViewById(R.id.tab2_bot);
        tabTitle.setTextColor(getResources().getColor(R.color.color_1678FF));
        tabTitle.getPaint().setFakeBoldText(true);
        line.setVisibility(View.VISIBLE);
        // Moving the pager makes onPageSelected select this same tab again, which only reaches
        // onTabReselected, an empty method, so the two listeners do not keep triggering each
        // other.
        binding.viewPager.setCurrentItem(tab.getPosition());

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TextView tabTitle=tab.getCustomView().findViewById(R.id.title);
        View line= tab.getCustomView().findViewById(R.id.tab2_bot);
        tabTitle.setTextColor(getResources().getColor(R.color.color_333333));
        tabTitle.getPaint().setFakeBoldText(false);
        line.setVisibility(View.INVISIBLE);
    }


    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the tab strip in step when the user swipes between pages.
        binding.recordsTab.selectTab(binding.recordsTab.getTabAt(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
    @Override
    protected int layoutResource() {
        return R.layout.activity_store_cust_sel_detail;
    }
}
