/*
 * Binds HistorySelDialog's four view fields from the inflated layout and routes its cancel and
 * commit buttons to the dialog's onClick, which switches on the view id. unbind reverses every
 * assignment so the dialog no longer holds any bound view.
 */
package com.android.app.haidaishop.bus.goods_md.history;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

public class HistorySelDialog_ViewBinding implements Unbinder {
    private HistorySelDialog target;

    private View typeCancelView;
    private View storeSelCommitView;

    public HistorySelDialog_ViewBinding(final HistorySelDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or has a different
        // view type, so layout and fields must stay in step.
        target.rnLs = Utils.findRequiredViewAsType(source, R.id.rn_ls, "field 'rnLs'", RecyclerView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.input_edit = Utils.findRequiredViewAsType(source, R.id.input_edit, "field 'input_edit'", EditText.class);
        target.newLayout = Utils.findRequiredViewAsType(source, R.id.new_layout, "field 'newLayout'", LinearLayout.class);

        typeCancelView = Utils.findRequiredView(source, R.id.type_cancel, "method 'onClick'");
        // Butterknife's debouncing listener drops repeat clicks that arrive right after the first.
        // This matters for commit, since each handled click sends a save request.
        typeCancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        storeSelCommitView = Utils.findRequiredView(source, R.id.store_sel_commit, "method 'onClick'");
        storeSelCommitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HistorySelDialog target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.rnLs = null;
        target.title = null;
        target.input_edit = null;
        target.newLayout = null;

        // Detaching the listeners stops the buttons from calling the dialog after the bindings are
        // cleared.
        typeCancelView.setOnClickListener(null);
        typeCancelView = null;
        storeSelCommitView.setOnClickListener(null);
        storeSelCommitView = null;
    }
}
