/*
 * Binds the title and refresh layout of the goods deal-list activity into its fields and routes
 * taps on its back and next views to its onClick; unbind may be called once and detaches both
 * listeners.
 */
package com.android.app.haidaishop.bus.home.store;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreGoodOrderLsActivity_ViewBinding implements Unbinder {
    private StoreGoodOrderLsActivity target;

    private View backView;
    private View nextView;

    public StoreGoodOrderLsActivity_ViewBinding(StoreGoodOrderLsActivity target) {
        // Searches the whole window, so the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public StoreGoodOrderLsActivity_ViewBinding(final StoreGoodOrderLsActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException naming the field if the id is missing or not a TextView.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // back and next have no fields; they are looked up only to get a debouncing listener that
        // forwards to onClick.
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.next, "method 'onClick'");
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        StoreGoodOrderLsActivity target = this.target;
        // A repeated unbind throws, since target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.refreshLayout = null;

        // Removing the listeners drops the activity reference each anonymous listener holds.
        backView.setOnClickListener(null);
        backView = null;
        nextView.setOnClickListener(null);
        nextView = null;
    }
}
