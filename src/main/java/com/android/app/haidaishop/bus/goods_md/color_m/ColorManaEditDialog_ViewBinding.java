/*
 * Connects ColorManaEditDialog's title, list and confirm fields to views found by id under a
 * source view. Clicks on confirm and cancel are sent to the dialog's onClick through debouncing
 * listeners. unbind undoes this and throws if called a second time.
 */
package com.android.app.haidaishop.bus.goods_md.color_m;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

public class ColorManaEditDialog_ViewBinding implements Unbinder {
    private ColorManaEditDialog target;

    private View view7f090077;
    private View view7f0907f5;

    public ColorManaEditDialog_ViewBinding(final ColorManaEditDialog target, View source) {
        this.target = target;

        // Each required lookup fails with a message naming the field when the id is missing or the
        // view type does not match.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.colorManaEditLs = Utils.findRequiredViewAsType(source, R.id.rn_ls, "field 'colorManaEditLs'", RecyclerView.class);
        View view;
        // Confirm is needed both as a field and as a click source, so it is found once untyped and
        // then cast to TextView.
        view = Utils.findRequiredView(source, R.id.affirm, "field 'affirm' and method 'onClick'");
        target.affirm = Utils.castView(view, R.id.affirm, "field 'affirm'", TextView.class);
        view7f090077 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Cancel has no field; only its listener is set, and the view is kept so unbind can clear
        // that listener.
        view = Utils.findRequiredView(source, R.id.type_cancel, "method 'onClick'");
        view7f0907f5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ColorManaEditDialog target = this.target;
        // target doubles as the bound flag, where null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.colorManaEditLs = null;
        // Nulling the fields drops the dialog's references to the views, and the listener removal
        // below drops the views' references to the dialog.
        target.affirm = null;

        view7f090077.setOnClickListener(null);
        view7f090077 = null;
        view7f0907f5.setOnClickListener(null);
        view7f0907f5 = null;
    }
}
