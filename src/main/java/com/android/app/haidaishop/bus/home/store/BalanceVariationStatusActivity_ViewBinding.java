/*
 * Finds the list, title and empty-state views in a root view and assigns them to the activity's
 * fields. It also routes clicks on the back view to the activity's onClick through a debouncing
 * listener, and unbind undoes all of this.
 */
package com.android.app.haidaishop.bus.home.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

/**
 * 余额
 */
public class BalanceVariationStatusActivity_ViewBinding implements Unbinder {
    private BalanceVariationStatusActivity target;

    private View viewBack;

    public BalanceVariationStatusActivity_ViewBinding(BalanceVariationStatusActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set; a missing
        // required view throws.
        this(target, target.getWindow().getDecorView());
    }

    public BalanceVariationStatusActivity_ViewBinding(final BalanceVariationStatusActivity target, View source) {
        this.target = target;

        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ListView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);

        viewBack = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        // The debouncing listener stops a quick double tap on back from calling onClick twice.
        viewBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BalanceVariationStatusActivity target = this.target;
        // unbind works only once, because target is cleared below and a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.content = null;
        target.title = null;
        target.no_data = null;

        // Removing the listener ensures the back view no longer keeps a reference to the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
