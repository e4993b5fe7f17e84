/*
 * Supplies ViewPager2 with one PrintPreviewEffectFragment per title in the given list, in the
 * list's order, so the page count always equals the list size.
 */
package com.android.app.haidaishop.bus.print.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.android.app.haidaishop.bus.print.ui.PrintPreviewEffectFragment;

import java.util.List;

public class PrintPreviewEffectPageAdapter extends FragmentStateAdapter {

    private final List<String> mTitle;

    public PrintPreviewEffectPageAdapter(@NonNull FragmentActivity fragmentActivity, List<String> title) {
        super(fragmentActivity);
        mTitle = title;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The title at this position is the only argument given to the page's fragment.
        return PrintPreviewEffectFragment.getInstance(mTitle.get(position));
    }

    @Override
    public int getItemCount() {
        return mTitle.size();
    }
}
