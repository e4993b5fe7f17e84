/*
 * Keeps the five home tab fragments in a fixed order in tabFragments and switches between them
 * with one fragment transaction per switch. currentIndex records the last index passed to
 * showCurrentFragment or setCurrentIndex. Callers select a tab by index, read the visible one
 * through getCurrentFragment, and can swap a list entry through getTabFragments before the next
 * show.
 */
package com.android.app.haidaishop.utils;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseFragment;
import com.android.app.haidaishop.bus.home.fragment.AssignmentFragment;
import com.android.app.haidaishop.bus.home.fragment.ConnnectersFragment;
import com.android.app.haidaishop.bus.home.fragment.CreateOrderFragment;
import com.android.app.haidaishop.bus.home.fragment.GoodsFragment;
import com.android.app.haidaishop.bus.home.fragment.StoreMainFragment;

import java.util.ArrayList;

/**
 * The home tabs of MainActivity in R.id.activity_main_container: 0 StoreMainFragment,
 * 1 GoodsFragment, 2 CreateOrderFragment, 3 ConnnectersFragment, 4 AssignmentFragment. One is shown
 * at a time; each is added on first show and only hidden afterwards.
 */
public class FragmentTabsUtils {
    private final FragmentManager fragmentManager;
    private final ArrayList<BaseFragment> tabFragments = new ArrayList<>();
    /**
     * Stays -1 until the constructor's first show. getCurrentFragment turns any value out of
     * range, -1 included, into null.
     */
    private int currentIndex = -1;

    public FragmentTabsUtils(FragmentActivity activity, int index) {
        fragmentManager = activity.getSupportFragmentManager();
        tabFragments.add(new StoreMainFragment());
        tabFragments.add(GoodsFragment.newInstance());
        tabFragments.add(CreateOrderFragment.newInstance(null, -1L));
        tabFragments.add(new ConnnectersFragment());
        tabFragments.add(new AssignmentFragment());
        // Runs only after all five fragments are in the list. An index outside 0 to 4 adds and
        // shows nothing.
        showCurrentFragment(index);
    }

    /**
     * Shows the fragment at index (the list may have had it replaced) and hides the others. The
     * shown one gets setUserVisibleHint(true), which starts BaseFragment's lazy load.
     */
    public void showCurrentFragment(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < tabFragments.size(); i++) {
            BaseFragment fragment = tabFragments.get(i);
            if (i == index) {
                if (!fragment.isAdded()) {
                    // The tag is "tab" plus the index, for example "tab3" for ConnnectersFragment.
                    transaction.add(R.id.activity_main_container, fragment, "tab" + i);
                }
                transaction.show(fragment);
                fragment.setUserVisibleHint(true);
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
                fragment.setUserVisibleHint(false);
            }
        }
        // The commit runs asynchronously and is allowed even after the activity has saved its
        // state; in that case the change may not survive a restore.
        transaction.commitAllowingStateLoss();
        // Recorded whether or not index matched a tab.
        currentIndex = index;
    }

    public ArrayList<BaseFragment> getTabFragments() {
        return tabFragments;
    }

    public BaseFragment getFragment(int index) {
        return index >= 0 && index < tabFragments.size() ? tabFragments.get(index) : null;
    }

    public BaseFragment getCurrentFragment() {
        return getFragment(currentIndex);
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Changes only the recorded index. Nothing is shown or hidden.
     */
    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }
}
