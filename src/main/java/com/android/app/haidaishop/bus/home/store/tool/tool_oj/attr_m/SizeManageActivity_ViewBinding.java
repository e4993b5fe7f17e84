/*
 * Connects SizeManageActivity to its layout. The constructor looks up six views into the
 * activity's fields and routes clicks on the back and add-group views to the activity's onClick;
 * unbind undoes all of this. The two clickable views are kept in fields because unbind must detach
 * their listeners, while the plain view fields are only cleared on the target.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.widget.RefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SizeManageActivity_ViewBinding implements Unbinder {
    private SizeManageActivity target;

    private View addSizeGroupView;
    private View backView;

    public SizeManageActivity_ViewBinding(SizeManageActivity target) {
        // Binds against the window's decor view, so the activity's layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public SizeManageActivity_ViewBinding(final SizeManageActivity target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field, when the id is absent or of another type.
        // A layout change therefore fails here instead of as a later null.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.selList = Utils.findRequiredViewAsType(source, R.id.sel_list, "field 'selList'", RecyclerView.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ImageView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.refreshHeader = Utils.findRequiredViewAsType(source, R.id.refresh_header, "field 'refreshHeader'", RefreshHeader.class);
        target.add_layout = Utils.findRequiredViewAsType(source, R.id.add_layout, "field 'add_layout'", RelativeLayout.class);

        addSizeGroupView = Utils.findRequiredView(source, R.id.add_size_group, "method 'onClick'");
        // DebouncingOnClickListener drops a further click that arrives before the previous one has
        // been handled, so a double tap does not run onClick twice.
        addSizeGroupView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        backView = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SizeManageActivity target = this.target;
        // Clearing target before anything else makes a second unbind throw instead of releasing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.selList = null;
        target.empty = null;
        target.refreshLayout = null;
        target.refreshHeader = null;
        target.add_layout = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which
        // reference the activity.
        addSizeGroupView.setOnClickListener(null);
        addSizeGroupView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
