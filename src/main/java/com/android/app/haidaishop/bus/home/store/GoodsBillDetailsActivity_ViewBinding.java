/*
 * Finds the title and record list views in a root view and assigns them to the activity's fields.
 * It also sends clicks on the back and next views to the activity's single onClick, which tells
 * them apart by id. unbind clears both the fields and the listeners.
 */
package com.android.app.haidaishop.bus.home.store;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

public class GoodsBillDetailsActivity_ViewBinding implements Unbinder {
    private GoodsBillDetailsActivity target;

    private View viewBack;
    private View viewNext;

    public GoodsBillDetailsActivity_ViewBinding(GoodsBillDetailsActivity target) {
        // The decor view is the lookup root, so the layout must already be set or the required
        // lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public GoodsBillDetailsActivity_ViewBinding(final GoodsBillDetailsActivity target, View source) {
        this.target = target;

        target.deal = Utils.findRequiredViewAsType(source, R.id.deal, "field 'deal'", ListView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);

        viewBack = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        // The back and next views both call the same onClick, which branches on the clicked view's
        // id.
        viewBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewNext = Utils.findRequiredView(source, R.id.next, "method 'onClick'");
        viewNext.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GoodsBillDetailsActivity target = this.target;
        // A second unbind throws, because target has already been cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.deal = null;
        target.title = null;

        // Both listeners are removed so the views no longer keep a reference to the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewNext.setOnClickListener(null);
        viewNext = null;
    }
}
