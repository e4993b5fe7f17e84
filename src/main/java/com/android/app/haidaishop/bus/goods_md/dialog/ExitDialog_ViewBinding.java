/*
 * Connects ExitDialog's ok and cancel views to its onClick through debounced listeners, and unbind
 * removes them. Both views are looked up as required, so a layout without either id fails while
 * binding.
 */
package com.android.app.haidaishop.bus.goods_md.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

public class ExitDialog_ViewBinding implements Unbinder {
    private ExitDialog target;

    private View viewTypeCancel;
    private View viewOk;

    public ExitDialog_ViewBinding(final ExitDialog target, View source) {
        this.target = target;

        View view;
        // Throws if the inflated layout has no view with this id.
        view = Utils.findRequiredView(source, R.id.type_cancel, "method 'onClick'");
        viewTypeCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ok, "method 'onClick'");
        viewOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws; the target is nulled first, and that null is what marks the
        // binding as cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Removing the listeners stops the views from holding a reference to the dialog.
        viewTypeCancel.setOnClickListener(null);
        viewTypeCancel = null;
        viewOk.setOnClickListener(null);
        viewOk = null;
    }
}
