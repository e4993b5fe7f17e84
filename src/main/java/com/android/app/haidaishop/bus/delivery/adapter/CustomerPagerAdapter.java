/*
 * Supplies a ViewPager2 with one CustomerDeliveryInfoFragment page per customer id, in list order.
 * The list is held and returned by reference, so any edit to it must be followed by a notify call.
 */
package com.android.app.haidaishop.bus.delivery.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.android.app.haidaishop.bus.delivery.fragment.CustomerDeliveryInfoFragment;

import java.util.List;

public class CustomerPagerAdapter extends FragmentStateAdapter {
    private final List<Long> mCustomerIds;

    public CustomerPagerAdapter(Fragment fragment, List<Long> customerIds) {
        super(fragment);
        mCustomerIds = customerIds;
    }

    @Override
    public Fragment createFragment(int position) {
        return CustomerDeliveryInfoFragment.getInstance(mCustomerIds.get(position));
    }

    @Override
    public int getItemCount() {
        return mCustomerIds.size();
    }

    public List<Long> getData() {
        return mCustomerIds;
    }

    @Override
    public long getItemId(int position) {
        return mCustomerIds.get(position);
    }

    @Override
    public boolean containsItem(long itemId) {
        return mCustomerIds.contains(itemId);
    }
}
