/*
 * Looks up the receipt screen's views under a root view, stores them into the activity's fields,
 * and sends clicks on seven of them to the activity's single onViewClicked handler. The
 * constructor does every lookup in one pass. unbind reverses that pass by nulling the activity's
 * view fields and detaching the listeners, and it may run only once per binding.
 */
package com.android.app.haidaishop.bus.receipts;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

/**
 * Keeps the activity and each clickable view in its own field so that unbind can detach every
 * listener, including the back and print views, which get no field on the activity.
 */
public class ReceiptsActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null while the bindings are live, and unbind sets it to null, so a second unbind
     * call can be detected.
     */
    private ReceiptsActivity target;
    /**
     * Kept only so that unbind can remove this view's click listener. The six fields below serve
     * the same purpose for the other clickable views.
     */
    private View viewRemark;
    private View viewIvFlex;
    private View viewFlex;
    private View viewRepeal;
    private View viewEdit;
    private View viewBack;
    private View viewPrintBtn;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set.
     * Otherwise the required lookups below find nothing and throw.
     */
    public ReceiptsActivity_ViewBinding(ReceiptsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each Utils lookup throws when the id is missing or the view has the wrong type, and the
     * description string names the field in that error. A failure stops binding at that point and
     * leaves the fields set before it in place.
     */
    public ReceiptsActivity_ViewBinding(final ReceiptsActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.receiptNum = Utils.findRequiredViewAsType(source, R.id.receipt_num, "field 'receiptNum'", TextView.class);
        target.source = Utils.findRequiredViewAsType(source, R.id.source, "field 'source'", TextView.class);
        target.sourceText = Utils.findRequiredViewAsType(source, R.id.source_text, "field 'sourceText'", TextView.class);
        target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
        target.labelText = Utils.findRequiredViewAsType(source, R.id.label_text, "field 'labelText'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
        target.operator = Utils.findRequiredViewAsType(source, R.id.operator, "field 'operator'", TextView.class);
        // Reused as a scratch variable for each clickable view, and copied into that view's own
        // field before it is reassigned.
        View view;
        // Found untyped first, so the same View can be cast for the activity's field and also kept
        // for removing its listener later.
        view = Utils.findRequiredView(source, R.id.remark, "field 'remark' and method 'onViewClicked'");
        target.remark = Utils.castView(view, R.id.remark, "field 'remark'", TextView.class);
        viewRemark = view;
        // The debouncing listener ignores a click that arrives while an earlier one is still
        // pending. The handler receives the clicked view, and that view is the only thing that
        // tells the seven click sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_flex, "field 'ivFlex' and method 'onViewClicked'");
        target.ivFlex = Utils.castView(view, R.id.iv_flex, "field 'ivFlex'", ImageView.class);
        viewIvFlex = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.flex, "field 'flex' and method 'onViewClicked'");
        target.flex = Utils.castView(view, R.id.flex, "field 'flex'", TextView.class);
        viewFlex = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.addStyle = Utils.findRequiredViewAsType(source, R.id.add_style, "field 'addStyle'", TextView.class);
        target.addTotal = Utils.findRequiredViewAsType(source, R.id.add_total, "field 'addTotal'", TextView.class);
        target.minusStyle = Utils.findRequiredViewAsType(source, R.id.minus_style, "field 'minusStyle'", TextView.class);
        target.minusTotal = Utils.findRequiredViewAsType(source, R.id.minus_total, "field 'minusTotal'", TextView.class);
        view = Utils.findRequiredView(source, R.id.repeal, "field 'repeal' and method 'onViewClicked'");
        target.repeal = Utils.castView(view, R.id.repeal, "field 'repeal'", TextView.class);
        viewRepeal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit, "field 'edit' and method 'onViewClicked'");
        target.edit = Utils.castView(view, R.id.edit, "field 'edit'", TextView.class);
        viewEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.changeTotalLayout = Utils.findRequiredViewAsType(source, R.id.change_total_layout, "field 'changeTotalLayout'", LinearLayout.class);
        target.ivRepeal = Utils.findRequiredViewAsType(source, R.id.iv_repeal, "field 'ivRepeal'", ImageView.class);
        // back and print_btn are bound for clicks only, and the activity receives no field for
        // either of them.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.print_btn, "method 'onViewClicked'");
        viewPrintBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy is taken and the field cleared before anything else, so a repeated call
        // hits the exception instead of nulling the fields twice.
        ReceiptsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.receiptNum = null;
        target.source = null;
        target.sourceText = null;
        target.label = null;
        target.labelText = null;
        target.date = null;
        target.operator = null;
        target.remark = null;
        target.total = null;
        target.price = null;
        target.ivFlex = null;
        target.flex = null;
        target.recyclerView = null;
        target.addStyle = null;
        target.addTotal = null;
        target.minusStyle = null;
        target.minusTotal = null;
        target.repeal = null;
        target.edit = null;
        target.changeTotalLayout = null;
        target.ivRepeal = null;

        // Each anonymous listener captures target, so removing them stops the views from keeping
        // the activity reachable after unbind.
        viewRemark.setOnClickListener(null);
        viewRemark = null;
        viewIvFlex.setOnClickListener(null);
        viewIvFlex = null;
        viewFlex.setOnClickListener(null);
        viewFlex = null;
        viewRepeal.setOnClickListener(null);
        viewRepeal = null;
        viewEdit.setOnClickListener(null);
        viewEdit = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewPrintBtn.setOnClickListener(null);
        viewPrintBtn = null;
    }
}
