/*
 * Connects DateSelDialog's layout to the dialog: it fills the three view fields and sends clicks
 * from the confirm, cancel and eight quick-select views to the dialog's onClick. unbind undoes
 * this by removing every listener and nulling the stored references. Each view is looked up as
 * required, so a layout without any of these ids fails while binding rather than at click time.
 */
package com.android.app.haidaishop.bus.goods_md.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.widget.CalendarList.CalendarList;

public class DateSelDialog_ViewBinding implements Unbinder {
    /**
     * The dialog that receives the views and clicks. unbind sets it to null, and that null is what
     * marks the binding as cleared.
     */
    private DateSelDialog target;

    /**
     * The click views are kept only so unbind can remove their listeners.
     */
    private View viewTypeCancel;
    private View viewCommit;
    private View viewFastSelToday;
    private View viewFastSelNinety;
    private View viewFastSelYesterday;
    private View viewFastSelSeven;
    private View viewFastSelFifteen;
    private View viewFastSelThirty;
    private View viewFastSelAll;
    private View viewFastSelHalfYear;

    public DateSelDialog_ViewBinding(final DateSelDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the inflated layout or the view has a
        // different type, so both dialog layouts must contain all these ids.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.calendarList = Utils.findRequiredViewAsType(source, R.id.calendarList, "field 'calendarList'", CalendarList.class);
        target.fastSelLayout = Utils.findRequiredViewAsType(source, R.id.fast_sel_layout, "field 'fastSelLayout'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.type_cancel, "method 'onClick'");
        viewTypeCancel = view;
        // DebouncingOnClickListener drops a click that arrives before its shared debounce resets,
        // which stops a double tap from confirming or dismissing twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.commit, "method 'onClick'");
        viewCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fast_sel_today, "method 'onClick'");
        viewFastSelToday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fast_sel_ninety, "method 'onClick'");
        viewFastSelNinety = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fast_sel_yesterday, "method 'onClick'");
        viewFastSelYesterday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fast_sel_seven, "method 'onClick'");
        viewFastSelSeven = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fast_sel_fifteen, "method 'onClick'");
        viewFastSelFifteen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fast_sel_thirty, "method 'onClick'");
        viewFastSelThirty = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fast_sel_all, "method 'onClick'");
        viewFastSelAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fast_sel_half_year, "method 'onClick'");
        viewFastSelHalfYear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the views can still be
        // nulled on the dialog after the binding is marked as cleared.
        DateSelDialog target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.calendarList = null;
        target.fastSelLayout = null;

        // Removing each listener stops the view from holding a reference to the dialog after
        // unbind.
        viewTypeCancel.setOnClickListener(null);
        viewTypeCancel = null;
        viewCommit.setOnClickListener(null);
        viewCommit = null;
        viewFastSelToday.setOnClickListener(null);
        viewFastSelToday = null;
        viewFastSelNinety.setOnClickListener(null);
        viewFastSelNinety = null;
        viewFastSelYesterday.setOnClickListener(null);
        viewFastSelYesterday = null;
        viewFastSelSeven.setOnClickListener(null);
        viewFastSelSeven = null;
        viewFastSelFifteen.setOnClickListener(null);
        viewFastSelFifteen = null;
        viewFastSelThirty.setOnClickListener(null);
        viewFastSelThirty = null;
        viewFastSelAll.setOnClickListener(null);
        viewFastSelAll = null;
        viewFastSelHalfYear.setOnClickListener(null);
        viewFastSelHalfYear = null;
    }
}
