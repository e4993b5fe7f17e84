/*
 * Connects ChangeRecordFragment to its layout: the constructor finds the recycler view and the
 * count label by id and assigns them to the fragment's fields, and unbind clears them.
 */
package com.android.app.haidaishop.bus.substandard;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

public class ChangeRecordFragment_ViewBinding implements Unbinder {
    private ChangeRecordFragment target;

    public ChangeRecordFragment_ViewBinding(ChangeRecordFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.num, "field 'tvNum'", TextView.class);
    }

    @Override
    public void unbind() {
        ChangeRecordFragment target = this.target;
        // A second unbind throws, because the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tvNum = null;
    }
}
