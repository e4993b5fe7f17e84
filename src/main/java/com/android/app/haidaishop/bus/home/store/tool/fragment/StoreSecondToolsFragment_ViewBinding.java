/*
 * Finds the RecyclerView with id rv in the fragment's view and assigns it to the fragment's rv
 * field. unbind nulls that field and the stored target, so it can run only once.
 */
package com.android.app.haidaishop.bus.home.store.tool.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

/**
 * Binds the tool grid onto the fragment's field; unbind clears it.
 */
public class StoreSecondToolsFragment_ViewBinding implements Unbinder {
    private StoreSecondToolsFragment target;

    public StoreSecondToolsFragment_ViewBinding(StoreSecondToolsFragment target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id, or if that view is not a RecyclerView.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        StoreSecondToolsFragment target = this.target;
        // Blocks a second unbind, since the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
    }
}
