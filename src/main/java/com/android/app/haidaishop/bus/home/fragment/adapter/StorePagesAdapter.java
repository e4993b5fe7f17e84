package com.android.app.haidaishop.bus.home.fragment.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of StoreMainFragment: the store and warehouse workbenches, in list order. Tabs use custom
 * views, so no page titles are given. The pages load lazily on setUserVisibleHint (BaseFragment),
 * so the adapter keeps the behaviour that calls it.
 */
public class StorePagesAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public StorePagesAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.set(position, fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
