/*
 * Binds PayModeActivity's views by id: each required view is looked up in the given root and
 * stored in the activity's field, and the edit, back and add views get debouncing click listeners
 * that forward to onClick. unbind reverses this, and only once.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

/**
 * Description: 收款方式
 */
public class PayModeActivity_ViewBinding implements Unbinder {
    private PayModeActivity target;

    private View editView;
    private View backView;
    private View addView;

    public PayModeActivity_ViewBinding(PayModeActivity activity) {
        // With only the activity given, the window's decor view is the root for every lookup.
        this(activity, activity.getWindow().getDecorView());
    }

    public PayModeActivity_ViewBinding(final PayModeActivity target, View v) {
        this.target = target;
        // findRequiredViewAsType fails when the id is absent from the root or the view has another
        // type; the quoted text names the field in that error.
        target.title = Utils.findRequiredViewAsType(v, R.id.title, "field 'title'", TextView.class);
        target.selLs = Utils.findRequiredViewAsType(v, R.id.sel_list, "field 'selLs'", RecyclerView.class);
        target.empty_ll = Utils.findRequiredViewAsType(v, R.id.empty_ll, "field 'empty_ll'", RelativeLayout.class);
        target.hint = Utils.findRequiredViewAsType(v, R.id.hint, "field 'hint'", RelativeLayout.class);

        // The clickable views are kept in fields so unbind can remove their listeners; they are
        // not activity fields.
        editView = Utils.findRequiredView(v, R.id.edit, "method 'onClick'");
        editView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        backView = Utils.findRequiredView(v, R.id.back, "method 'onClick'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        addView = Utils.findRequiredView(v, R.id.add, "method 'onClick'");
        addView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        PayModeActivity target = this.target;
        // A second unbind finds target null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.selLs = null;
        target.empty_ll = null;
        target.hint = null;


        // Listeners are removed so the views no longer hold the anonymous classes that reference
        // the activity.
        editView.setOnClickListener(null);
        editView = null;
        backView.setOnClickListener(null);
        backView = null;
        addView.setOnClickListener(null);
        addView = null;
    }
}
