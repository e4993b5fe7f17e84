/*
 * Connects the activity's fields to views in its layout and sends clicks from five views to its
 * onClick, keeping those views so unbind can detach them. The single-argument constructor uses the
 * window's decor view as the search root. Utils.findRequiredView fails at once if an id is absent
 * from the layout. DebouncingOnClickListener drops repeated clicks that arrive in quick
 * succession. unbind clears every field and listener it set, and a second call throws.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.despatching;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

public class DespatchingCentreActivity_ViewBinding implements Unbinder {

    private DespatchingCentreActivity target;
    /**
     * These are kept only so unbind can remove their click listeners.
     */
    private View dateView, backView, filterView, clickInputView, cancelView;

    public DespatchingCentreActivity_ViewBinding(DespatchingCentreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DespatchingCentreActivity_ViewBinding(final DespatchingCentreActivity target, View source) {
        this.target = target;

        // R.id.date is bound both to the timeQ field and to a click handler, so one lookup serves
        // both.
        View view = Utils.findRequiredView(source, R.id.date, "field 'timeQ' and method 'onClick'");
        target.timeQ = Utils.castView(view, R.id.date, "field 'timeQ'", TextView.class);
        dateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // These views are bound as fields only; no click handler is attached to them.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.shadow = Utils.findRequiredView(source, R.id.shadow, "field 'shadow'");
        target.ll01 = Utils.findRequiredViewAsType(source, R.id.ll01, "field 'll01'", RelativeLayout.class);
        target.ll02 = Utils.findRequiredViewAsType(source, R.id.ll02, "field 'll02'", RelativeLayout.class);
        target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);

        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.filter, "method 'onClick'");
        filterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.click_input, "method 'onClick'");
        clickInputView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * target is cleared first, so any later call fails the null check and throws.
     */
    @Override
    public void unbind() {
        DespatchingCentreActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.timeQ = null;
        target.title = null;
        target.shadow = null;
        target.ll01 = null;
        target.ll02 = null;
        target.input = null;
        dateView.setOnClickListener(null);
        dateView = null;
        backView.setOnClickListener(null);
        backView = null;
        filterView.setOnClickListener(null);
        filterView = null;
        clickInputView.setOnClickListener(null);
        clickInputView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
