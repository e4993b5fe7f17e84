/*
 * Connects SubstandardDialog's inflated layout to its fields and its click handler. The
 * constructor looks up each required view and assigns the five view fields on the dialog. It
 * attaches a debouncing click listener to nine views, each of which calls the dialog's
 * onViewClicked. It also keeps its own references to those clickable views so that unbind can
 * detach their listeners. unbind clears the dialog's fields and every listener, and a second call
 * throws IllegalStateException.
 */
package com.android.app.haidaishop.bus.substandard;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

public class SubstandardDialog_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind runs; a null value marks the bindings as already cleared.
     */
    private SubstandardDialog target;

    /**
     * Kept only so unbind can remove their listeners. close and the four stock_* views have no
     * field on the dialog at all.
     */
    private View viewSubstandardNum;
    private View viewIndicatorSubstandard;
    private View viewChangeRecord;
    private View viewIndicatorRecord;
    private View viewClose;
    private View viewStockRecord;
    private View viewStockRecover;
    private View viewStockChange;
    private View viewStockOut;

    public SubstandardDialog_ViewBinding(final SubstandardDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with a message built from this description when the id is absent
        // from the layout, so a layout change that drops a view surfaces here at bind time.
        view = Utils.findRequiredView(source, R.id.substandard_num, "field 'substandardNum' and method 'onViewClicked'");
        // castView checks that the view really is a TextView before the assignment.
        target.substandardNum = Utils.castView(view, R.id.substandard_num, "field 'substandardNum'", TextView.class);
        viewSubstandardNum = view;
        // ButterKnife's DebouncingOnClickListener ignores a click that arrives before its shared
        // enable flag is reset by a posted runnable, so a fast double tap does not call
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.indicator_substandard, "field 'indicatorSubstandard' and method 'onViewClicked'");
        target.indicatorSubstandard = Utils.castView(view, R.id.indicator_substandard, "field 'indicatorSubstandard'", FrameLayout.class);
        viewIndicatorSubstandard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.change_record, "field 'changeRecord' and method 'onViewClicked'");
        target.changeRecord = Utils.castView(view, R.id.change_record, "field 'changeRecord'", TextView.class);
        viewChangeRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.indicator_record, "field 'indicatorRecord' and method 'onViewClicked'");
        target.indicatorRecord = Utils.castView(view, R.id.indicator_record, "field 'indicatorRecord'", FrameLayout.class);
        viewIndicatorRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // stockBtn gets no listener: the dialog only shows or hides it.
        target.stockBtn = Utils.findRequiredView(source, R.id.stock_btn, "field 'stockBtn'");
        // The close view is needed only for its click, so it has no field on the dialog.
        view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.stock_record, "method 'onViewClicked'");
        viewStockRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.stock_recover, "method 'onViewClicked'");
        viewStockRecover = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.stock_change, "method 'onViewClicked'");
        viewStockChange = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.stock_out, "method 'onViewClicked'");
        viewStockOut = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy lets this.target be nulled first, which makes any later unbind call throw.
        SubstandardDialog target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            // After this the dialog's bound fields are null, so dialog code must not touch them
            // once onDestroyView has run.
            target.substandardNum = null;
            target.indicatorSubstandard = null;
            target.changeRecord = null;
            target.indicatorRecord = null;
            target.stockBtn = null;
            // Each listener is removed so the views no longer hold a reference back to the dialog.
            this.viewSubstandardNum.setOnClickListener(null);
            this.viewSubstandardNum = null;
            this.viewIndicatorSubstandard.setOnClickListener(null);
            this.viewIndicatorSubstandard = null;
            this.viewChangeRecord.setOnClickListener(null);
            this.viewChangeRecord = null;
            this.viewIndicatorRecord.setOnClickListener(null);
            this.viewIndicatorRecord = null;
            this.viewClose.setOnClickListener(null);
            this.viewClose = null;
            this.viewStockRecord.setOnClickListener(null);
            this.viewStockRecord = null;
            this.viewStockRecover.setOnClickListener(null);
            this.viewStockRecover = null;
            this.viewStockChange.setOnClickListener(null);
            this.viewStockChange = null;
            this.viewStockOut.setOnClickListener(null);
            this.viewStockOut = null;
        }
    }
}
