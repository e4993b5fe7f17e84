/*
 * Sets the fragment's recycler view and bottom bar from the inflated view, and Utils fails if
 * either id is missing. unbind clears both fields and the target, so a second unbind throws.
 */
package com.android.app.haidaishop.bus.repertory;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.widget.stockcontrol.StockControlBottomView;

public class RepertoryInOutFragment_ViewBinding implements Unbinder {
    private RepertoryInOutFragment target;

    public RepertoryInOutFragment_ViewBinding(RepertoryInOutFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.bottomControl = Utils.findRequiredViewAsType(source, R.id.bottom_control, "field 'bottomControl'", StockControlBottomView.class);
    }

    @Override
    public void unbind() {
        RepertoryInOutFragment target = this.target;
        // The target is nulled before the fields are cleared, so a repeated unbind is detected
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.bottomControl = null;
    }
}
