/*
 * Wires a SaleOwnDialog to its layout with ButterKnife. The constructor looks up views in source
 * by resource id and stores them into the dialog's fields. It gives ten of them click listeners
 * that all forward to target.onViewClicked. Those clickable views are also kept in this object's
 * own fields, because unbind needs them to detach the listeners after the dialog's references are
 * cleared. Create it once the layout exists and call unbind once when the dialog is torn down; a
 * second unbind throws.
 */
package com.android.app.haidaishop.widget.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

public class SaleOwnDialog_ViewBinding implements Unbinder {
    /**
     * The bound dialog. unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private SaleOwnDialog target;

    /**
     * Clickable views kept only so unbind can remove their listeners; closeView has no matching
     * field on the dialog.
     */
    private View ownView;
    private View saleView;
    private View oweOrderView;
    private View saleOwnView;
    private View otherStockView;
    private View variationRecordView;
    private View stockInView;
    private View stockOutView;
    private View stockChangeView;
    private View closeView;

    public SaleOwnDialog_ViewBinding(final SaleOwnDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class; the quoted string names the field in that error.
        target.indicatorSaleOwn = Utils.findRequiredViewAsType(source, R.id.indicator_sale_own, "field 'indicatorSaleOwn'", FrameLayout.class);
        target.indicatorOtherStock = Utils.findRequiredViewAsType(source, R.id.indicator_other_stock, "field 'indicatorOtherStock'", FrameLayout.class);
        target.indicatorVariationRecord = Utils.findRequiredViewAsType(source, R.id.indicator_variation_record, "field 'indicatorVariationRecord'", FrameLayout.class);
        target.saleOwnBtn = Utils.findRequiredViewAsType(source, R.id.sale_own_btn, "field 'saleOwnBtn'", LinearLayout.class);
        // A view that is both a field and a click target is fetched untyped first and then cast,
        // so the same reference can be stored here and given a listener.
        View view = Utils.findRequiredView(source, R.id.own, "field 'ownBtn' and method 'onViewClicked'");
        target.ownBtn = Utils.castView(view, R.id.own, "field 'ownBtn'", TextView.class);
        ownView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession. Every listener
        // in this constructor passes the clicked view to the same onViewClicked, so the dialog
        // must tell the buttons apart by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sale, "field 'saleBtn' and method 'onViewClicked'");
        target.saleBtn = Utils.castView(view, R.id.sale, "field 'saleBtn'", TextView.class);
        saleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.owe_order, "field 'oweOrderBtn' and method 'onViewClicked'");
        target.oweOrderBtn = Utils.castView(view, R.id.owe_order, "field 'oweOrderBtn'", TextView.class);
        oweOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sale_own, "field 'saleOwn' and method 'onViewClicked'");
        target.saleOwn = Utils.castView(view, R.id.sale_own, "field 'saleOwn'", LinearLayout.class);
        saleOwnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.other_stock, "field 'otherStock' and method 'onViewClicked'");
        target.otherStock = Utils.castView(view, R.id.other_stock, "field 'otherStock'", LinearLayout.class);
        otherStockView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.variation_record, "field 'variationRecord' and method 'onViewClicked'");
        target.variationRecord = Utils.castView(view, R.id.variation_record, "field 'variationRecord'", LinearLayout.class);
        variationRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // saleOwnTitle and stockBtn get no listener, like the indicators above, so they are not
        // tracked for unbind.
        target.saleOwnTitle = Utils.findRequiredViewAsType(source, R.id.sale_own_title, "field 'saleOwnTitle'", TextView.class);
        // stockBtn and the stock in, out and change views are bound as plain View with no cast, so
        // any view type in the layout satisfies them.
        target.stockBtn = Utils.findRequiredView(source, R.id.stock_btn, "field 'stockBtn'");
        view = Utils.findRequiredView(source, R.id.stock_in, "field 'stockIn' and method 'onViewClicked'");
        target.stockIn = view;
        stockInView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.stock_out, "field 'stockOut' and method 'onViewClicked'");
        target.stockOut = view;
        stockOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.stock_change, "field 'stockChange' and method 'onViewClicked'");
        target.stockChange = view;
        stockChangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The close button is only a click target: it is looked up for its listener but not
        // assigned to any dialog field.
        view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reading and clearing target before anything else makes a second call fail at the null
        // check instead of touching fields that were already cleared.
        SaleOwnDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the dialog's view references lets the layout be collected once the dialog goes
        // away.
        target.indicatorSaleOwn = null;
        target.indicatorOtherStock = null;
        target.indicatorVariationRecord = null;
        target.saleOwnBtn = null;
        target.ownBtn = null;
        target.saleBtn = null;
        target.oweOrderBtn = null;
        target.saleOwn = null;
        target.otherStock = null;
        target.variationRecord = null;
        target.saleOwnTitle = null;
        target.stockBtn = null;
        target.stockIn = null;
        target.stockOut = null;
        target.stockChange = null;

        // Removing each listener matters because the anonymous listeners capture target. Left in
        // place, a view would still hold the dialog and could call onViewClicked after unbinding.
        ownView.setOnClickListener(null);
        ownView = null;
        saleView.setOnClickListener(null);
        saleView = null;
        oweOrderView.setOnClickListener(null);
        oweOrderView = null;
        saleOwnView.setOnClickListener(null);
        saleOwnView = null;
        otherStockView.setOnClickListener(null);
        otherStockView = null;
        variationRecordView.setOnClickListener(null);
        variationRecordView = null;
        stockInView.setOnClickListener(null);
        stockInView = null;
        stockOutView.setOnClickListener(null);
        stockOutView = null;
        stockChangeView.setOnClickListener(null);
        stockChangeView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
