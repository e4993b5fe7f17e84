/*
 * Connects PayModeEditDialog's fields and clicks to its layout. The constructor looks up title,
 * colorManaEditLs and affirm by id and sends clicks on affirm and type_cancel to the dialog's
 * onClick through debouncing listeners. unbind undoes all of it and nulls the dialog's view
 * fields.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

public class PayModeEditDialog_ViewBinding implements Unbinder {
    private PayModeEditDialog target;

    /**
     * The clickable views are kept so unbind can detach their listeners.
     */
    private View affirmView;
    private View type_cancelView;

    public PayModeEditDialog_ViewBinding(final PayModeEditDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, so a layout change that drops an id fails here.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.colorManaEditLs = Utils.findRequiredViewAsType(source, R.id.rn_ls, "field 'colorManaEditLs'", RecyclerView.class);
        View view;
        // affirm is both a field and a click source, so it is looked up once, cast for the field,
        // and given the listener.
        view = Utils.findRequiredView(source, R.id.affirm, "field 'affirm' and method 'onClick'");
        target.affirm = Utils.castView(view, R.id.affirm, "field 'affirm'", TextView.class);
        affirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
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
        PayModeEditDialog target = this.target;
        // A second unbind throws; target is nulled first so that check holds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.colorManaEditLs = null;
        target.affirm = null;

        // Detaching the listeners stops taps from calling into the dialog after unbind.
        affirmView.setOnClickListener(null);
        affirmView = null;
        type_cancelView.setOnClickListener(null);
        type_cancelView = null;
    }
}
