/*
 * Binds SeasonActivity's views from a root view: ten views are stored into the activity's fields,
 * and the edit_color, add_color and back views get debouncing listeners that forward clicks to
 * onClick. unbind nulls those fields and removes the listeners, and may run only once.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.widget.RefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Description: 季节管理
 */
public class SeasonActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind; unbind uses null to detect a second call.
     */
    private SeasonActivity target;

    private View editColorView;
    private View addColorView;
    private View backView;

    public SeasonActivity_ViewBinding(SeasonActivity target) {
        // The activity's decor view serves as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    public SeasonActivity_ViewBinding(final SeasonActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.add_title = Utils.findRequiredViewAsType(source, R.id.add_title, "field 'add_title'", TextView.class);
        target.selList = Utils.findRequiredViewAsType(source, R.id.sel_list, "field 'selList'", RecyclerView.class);
        // edit_color is both a field and a click target, so it is found once, cast to TextView for
        // the field, and kept for its listener.
        View view = Utils.findRequiredView(source, R.id.edit_color, "field 'edit_color' and method 'onClick'");
        target.edit_color = Utils.castView(view, R.id.edit_color, "field 'edit_color'", TextView.class);
        editColorView = view;
        editColorView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // Each lookup fails if the id is missing from the root or the view has another type; the
        // quoted text names the field in that error.
        target.empty = Utils.findRequiredViewAsType(source, R.id.empty,"field 'empty'", ImageView.class);
        target.emptyLl = Utils.findRequiredViewAsType(source, R.id.ll_empty,"field 'emptyLl'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout,"field 'refreshLayout'", SmartRefreshLayout.class);
        target.refreshHeader = Utils.findRequiredViewAsType(source, R.id.refresh_header,"field 'refreshHeader'", RefreshHeader.class);
        target.add_layout = Utils.findRequiredViewAsType(source, R.id.add_layout,"field 'add_layout'", RelativeLayout.class);
        target.rl_something = Utils.findRequiredViewAsType(source, R.id.rl_something,"field 'rl_something'", RelativeLayout.class);

        // add_color and back are click targets only, with no activity field.
        addColorView = Utils.findRequiredView(source, R.id.add_color, "method 'onClick'");
        addColorView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        backView = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

    }


    /**
     * Clears the ten fields and the three listeners; calling it again throws because target is
     * already null.
     */
    @Override
    public void unbind() {
        SeasonActivity t = this.target;
        if (t == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        t.title = null;
        t.add_title = null;
        t.selList = null;
        t.edit_color = null;
        t.empty = null;
        t.emptyLl = null;
        t.refreshLayout = null;
        t.refreshHeader = null;
        t.add_layout = null;
        t.rl_something = null;

        // Listeners are removed before the references are dropped, so the views keep no link to
        // the activity.
        editColorView.setOnClickListener(null);
        editColorView = null;
        addColorView.setOnClickListener(null);
        addColorView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
