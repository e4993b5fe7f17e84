/*
 * Connects SubstandardActivity to its views: the constructors find the tab layout and pager by id
 * and attach click handlers on the back and help views that forward to onViewClicked, and unbind
 * reverses all of this.
 */
package com.android.app.haidaishop.bus.substandard;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.widget.ScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public class SubstandardActivity_ViewBinding implements Unbinder {
    private SubstandardActivity target;

    private View backView;
    private View helpView;

    public SubstandardActivity_ViewBinding(SubstandardActivity target) {
        // Without an explicit root, views are looked up from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SubstandardActivity_ViewBinding(final SubstandardActivity target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ScrollViewPager.class);
        backView = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        // The debouncing listener ignores a further click that arrives before the previous one has
        // been handled, so a quick double tap reaches onViewClicked once.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        helpView = Utils.findRequiredView(source, R.id.help, "method 'onViewClicked'");
        helpView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SubstandardActivity target = this.target;
        // Calling unbind again throws, because the first call cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.content = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // call into the released activity.
        backView.setOnClickListener(null);
        backView = null;
        helpView.setOnClickListener(null);
        helpView = null;
    }
}
