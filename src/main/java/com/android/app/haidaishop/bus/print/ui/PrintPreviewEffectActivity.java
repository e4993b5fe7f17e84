/*
 * Shows a tabbed preview screen, one page per order type, from a fixed list of seven titles in
 * `mTitle`. The same list feeds both the `ViewPager2` page adapter and the `TabLayoutMediator`,
 * which gives each tab a custom `TextView` built by `createTabView`. A page-change callback then
 * bolds the selected tab's text and un-bolds the rest. `mTitle` must be filled before the adapter
 * and mediator read it. The callback is registered after the mediator is attached and removed in
 * `onDestroy`.
 */
package com.android.app.haidaishop.bus.print.ui;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.bus.print.adapter.PrintPreviewEffectPageAdapter;
import com.android.app.haidaishop.databinding.ActivityPrintPreviewEffectBinding;
import com.android.app.haidaishop.mvvm.base.MvvmActivity;
import com.android.app.haidaishop.widget.statusbar.BarHelper;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class PrintPreviewEffectActivity extends MvvmActivity {
    @DataBind
    ActivityPrintPreviewEffectBinding binding;


    private final List<String> mTitle = new ArrayList<>();
    /**
     * Runs on every page change, including the first selection. It walks all tabs and sets a bold
     * typeface only on the tab whose position matches the selected page.
     */
    private final ViewPager2.OnPageChangeCallback mPagerChangeCallback = new ViewPager2.OnPageChangeCallback() {


        @Override
        public void onPageSelected(int position) {

            TabLayout tabLayout = binding.tlTab;
            int tabCount = tabLayout.getTabCount();
            for (int i = 0; i < tabCount; i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                // The cast and the `setTypeface` call depend on every tab having a `TextView`
                // custom view, which the mediator's configure callback sets. A tab without one
                // would give a null here and throw.
                TextView tabView = (TextView) tab.getCustomView();
                tabView.setTypeface(tab.getPosition() == position ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            }

        }
    };

    @Override
    protected int layoutResource() {
        return R.layout.activity_print_preview_effect;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        BarHelper.with(this)
                .setStatusBackgroundColor(getResources().getColor(R.color.white))
                .lightColor();

        // This must run before the adapter is built, because both the adapter and `createTabView`
        // index into `mTitle`.
        initTitle();
        binding.includeTitle.title.setText(getResources().getString(R.string.preview_effect));
        binding.includeTitle.back.setOnClickListener(v -> finish());
        PrintPreviewEffectPageAdapter adapter = new PrintPreviewEffectPageAdapter(this, mTitle);
        binding.vpContainer.setAdapter(adapter);
        // The mediator creates one tab per adapter page and asks `createTabView` for that
        // position's view. `attach()` is what actually fills the tabs.
        TabLayoutMediator mediator = new TabLayoutMediator(binding.tlTab, binding.vpContainer,
                (tab, position) -> tab.setCustomView(createTabView(position)));
        mediator.attach();
        binding.vpContainer.registerOnPageChangeCallback(mPagerChangeCallback);
    }

    private void initTitle() {
        mTitle.add("销售单");
        mTitle.add("收退款单");
        mTitle.add("发货单");
        mTitle.add("调拨单");
        mTitle.add("出入库单");
        mTitle.add("库存调整单");
        mTitle.add("贴包单");
    }


    private View createTabView(int position) {
        TextView tabView = new TextView(this);
        // A `ColorStateList` uses the first row whose states match. Selected tabs get the first
        // colour, and the empty row matches every other state. Swapping the rows would make the
        // empty row match always.
        int[][] tabColorStates = new int[][]{
                {android.R.attr.state_selected},
                {},
        };
        int[] tabColors = new int[]{
                ContextCompat.getColor(this, R.color.color_1678FF),
                ContextCompat.getColor(this, R.color.color_666666),
        };
        ColorStateList colorStateList = new ColorStateList(tabColorStates, tabColors);
        tabView.setText(mTitle.get(position));
        // The single-argument `setTextSize` takes scaled-pixel units.
        tabView.setTextSize(28);
        tabView.setTextColor(colorStateList);
        tabView.setGravity(Gravity.CENTER);
        tabView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return tabView;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.vpContainer.unregisterOnPageChangeCallback(mPagerChangeCallback);
    }
}
