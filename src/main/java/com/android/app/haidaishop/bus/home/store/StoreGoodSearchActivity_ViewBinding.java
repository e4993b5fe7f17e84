/*
 * ButterKnife binding for StoreGoodSearchActivity: the constructor looks up the four annotated
 * views and attaches debounced click listeners that forward to target.onClick, and unbind reverses
 * all of it.
 */
package com.android.app.haidaishop.bus.home.store;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

public class StoreGoodSearchActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private StoreGoodSearchActivity target;

    /**
     * The three clickable views are kept so that unbind can detach their listeners.
     */
    private View view7f0905dc;
    private View view7f0907ff;
    private View view7f0905db;

    /**
     * Uses the window's decor view as the search root, so the content layout must already be set.
     */
    public StoreGoodSearchActivity_ViewBinding(StoreGoodSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StoreGoodSearchActivity_ViewBinding(final StoreGoodSearchActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with an exception naming the field if the id is missing or has
        // the wrong type.
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", ListView.class);
        target.search_edit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'search_edit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.search_clear, "field 'search_clear' and method 'onClick'");
        target.search_clear = Utils.castView(view, R.id.search_clear, "field 'search_clear'", ImageView.class);
        view7f0905dc = view;
        // ButterKnife's debouncing listener drops repeat clicks that come too fast; the target's
        // switch on the view id decides the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.unsel, "field 'unSel' and method 'onClick'");
        target.unSel = Utils.castView(view, R.id.unsel, "field 'unSel'", TextView.class);
        view7f0907ff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // search_cancel has no field and is bound only for its click handler.
        view = Utils.findRequiredView(source, R.id.search_cancel, "method 'onClick'");
        view7f0905db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        StoreGoodSearchActivity target = this.target;
        // Calling unbind twice throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.search = null;
        target.search_edit = null;
        target.search_clear = null;
        target.unSel = null;

        // Listeners are removed so the views no longer reference the activity.
        view7f0905dc.setOnClickListener(null);
        view7f0905dc = null;
        view7f0907ff.setOnClickListener(null);
        view7f0907ff = null;
        view7f0905db.setOnClickListener(null);
        view7f0905db = null;
    }
}
