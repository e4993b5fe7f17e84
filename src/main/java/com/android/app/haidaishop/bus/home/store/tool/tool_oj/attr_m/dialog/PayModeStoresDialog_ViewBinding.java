/*
 * Binds PayModeStoresDialog's title, list, affirm and count views by id and sends clicks on
 * type_cancel to the dialog's onClick through a debouncing listener; unbind clears those fields
 * and the listener. affirm is bound only as a field, with no click handler.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

public class PayModeStoresDialog_ViewBinding implements Unbinder {
    private PayModeStoresDialog target;

    private View type_cancelView;

    public PayModeStoresDialog_ViewBinding(final PayModeStoresDialog target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.colorManaEditLs = Utils.findRequiredViewAsType(source, R.id.rn_ls, "field 'colorManaEditLs'", RecyclerView.class);
        // affirm must still exist in the layout, because findRequiredViewAsType throws on a
        // missing id even though the dialog only hides this view.
        target.affirm = Utils.findRequiredViewAsType(source, R.id.affirm, "field 'affirm'", TextView.class);
        target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.type_cancel, "method 'onClick'");
        type_cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PayModeStoresDialog target = this.target;
        // A second unbind throws; target is nulled first so that check holds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.colorManaEditLs = null;
        target.affirm = null;
        target.count = null;

        // Detaching the listener stops cancel taps from reaching the dialog after unbind.
        type_cancelView.setOnClickListener(null);
        type_cancelView = null;
    }
}
