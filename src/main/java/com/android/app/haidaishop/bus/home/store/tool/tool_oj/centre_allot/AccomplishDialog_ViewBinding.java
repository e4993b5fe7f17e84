/*
 * Connects the ok button of an AccomplishDialog view to the dialog's onClick, and removes that
 * link in unbind.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.centre_allot;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

public class AccomplishDialog_ViewBinding implements Unbinder {
    private AccomplishDialog target;

    private View viewOk;

    public AccomplishDialog_ViewBinding(final AccomplishDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the given description, if the layout lacks R.id.ok.
        view = Utils.findRequiredView(source, R.id.ok, "method 'onClick'");
        viewOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        viewOk.setOnClickListener(null);
        viewOk = null;
    }
}
