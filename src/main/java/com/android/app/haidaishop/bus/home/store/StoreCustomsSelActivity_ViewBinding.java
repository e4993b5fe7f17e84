/*
 * Binds the target activity's views from a root view into its fields and routes taps on thirteen
 * of them, among them sort labels, search controls, a star icon, a shadow overlay and several
 * filter buttons, to its single onClick(View). The one-argument constructor searches the window
 * decor view; the two-argument one fails with IllegalStateException on the first id that is
 * missing or has the wrong view type. References to the clickable views stay in this object only
 * so unbind can detach their listeners, and unbind is allowed once.
 */
package com.android.app.haidaishop.bus.home.store;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.widget.IndexBar.IndexSideBar;

/**
 * Generated-style Unbinder; the activity holds it and calls unbind when its views are released.
 */
public class StoreCustomsSelActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind uses its null state to reject repeated
     * calls.
     */
    private StoreCustomsSelActivity target;

    /**
     * Every view with a click listener has its own field here; views bound to activity fields
     * alone have none.
     */
    private View sortMerchView;
    private View sortLetterView;
    private View sortDebtView;
    private View sortStockView;
    private View searchClearView;
    private View starView;
    private View shadowView;
    private View searchCancelView;
    private View btnNoFilteringView;
    private View cancelView;
    private View userResetView;
    private View userCancelView;
    private View userOkView;

    public StoreCustomsSelActivity_ViewBinding(StoreCustomsSelActivity target) {
        // Uses the decor view as root, so the content layout must be set before this constructor
        // runs or the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public StoreCustomsSelActivity_ViewBinding(final StoreCustomsSelActivity target, View source) {
        // Set first so every listener created below captures the same activity.
        this.target = target;

        // Reused for each lookup that feeds both an activity field and a listener.
        View view;
        // Missing ids or wrong types throw IllegalStateException here; the quoted string names the
        // field in that message.
        target.connectRv = Utils.findRequiredViewAsType(source, R.id.connect_rv, "field 'connectRv'", RecyclerView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexSideBar.class);
        target.customersBlock = Utils.findRequiredViewAsType(source, R.id.customers_block, "field 'customersBlock'", RelativeLayout.class);
        target.usersBlock = Utils.findRequiredViewAsType(source, R.id.users_block, "field 'usersBlock'", RelativeLayout.class);
        target.users = Utils.findRequiredViewAsType(source, R.id.users, "field 'users'", ListView.class);
        // findRequiredView plus castView lets the untyped view take the listener while the field
        // receives the type-checked one; both are the same view object.
        view = Utils.findRequiredView(source, R.id.sort_merch, "field 'sortMerch' and method 'onClick'");
        target.sortMerch = Utils.castView(view, R.id.sort_merch, "field 'sortMerch'", TextView.class);
        sortMerchView = view;
        // Debouncing ignores clicks until the listener re-enables itself on the main thread, so a
        // double tap calls onClick once; the activity branches on p0's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sort_letter, "field 'sortLetter' and method 'onClick'");
        target.sortLetter = Utils.castView(view, R.id.sort_letter, "field 'sortLetter'", TextView.class);
        sortLetterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sort_debt, "field 'sortDebt' and method 'onClick'");
        target.sortDebt = Utils.castView(view, R.id.sort_debt, "field 'sortDebt'", TextView.class);
        sortDebtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sort_stock, "field 'sortStock' and method 'onClick'");
        target.sortStock = Utils.castView(view, R.id.sort_stock, "field 'sortStock'", TextView.class);
        sortStockView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClear' and method 'onClick'");
        target.searchClear = Utils.castView(view, R.id.search_clear, "field 'searchClear'", ImageView.class);
        searchClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.star, "field 'star' and method 'onClick'");
        target.star = Utils.castView(view, R.id.star, "field 'star'", ImageView.class);
        starView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // shadow is a TextView that also takes clicks, so a tap on it reaches the same onClick.
        view = Utils.findRequiredView(source, R.id.shadow, "field 'shadow' and method 'onClick'");
        target.shadow = Utils.castView(view, R.id.shadow, "field 'shadow'", TextView.class);
        shadowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_cancel, "field 'searchCancel' and method 'onClick'");
        target.searchCancel = Utils.castView(view, R.id.search_cancel, "field 'searchCancel'", TextView.class);
        searchCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The field name noFilteringBtn differs from the id btn_no_filtering; the id must match
        // the layout, while the field name must match the activity.
        view = Utils.findRequiredView(source, R.id.btn_no_filtering, "field 'noFilteringBtn' and method 'onClick'");
        target.noFilteringBtn = Utils.castView(view, R.id.btn_no_filtering, "field 'noFilteringBtn'", Button.class);
        btnNoFilteringView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound by the id given to the included filter layout, so the include tag must keep that
        // id and its root must be a LinearLayout.
        target.customerFilter = Utils.findRequiredViewAsType(source, R.id.include_customer_filter, "field 'customerFilter'", LinearLayout.class);
        // Found only to receive clicks; there is no activity field, hence the "method 'onClick'"
        // text used in the error message.
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_reset, "method 'onClick'");
        userResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_cancel, "method 'onClick'");
        userCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The four handlers from here back are the last listeners; every one of the thirteen
        // forwards to target.onClick.
        view = Utils.findRequiredView(source, R.id.user_ok, "method 'onClick'");
        userOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        StoreCustomsSelActivity target = this.target;
        // Rejects a second unbind so released views are never touched again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the rest so any later call hits the guard above.
        this.target = null;

        // Clearing the fields keeps the activity from using views of a layout it has let go.
        target.connectRv = null;
        target.title = null;
        target.indexBar = null;
        target.customersBlock = null;
        target.usersBlock = null;
        target.users = null;
        target.sortMerch = null;
        target.sortLetter = null;
        target.sortDebt = null;
        target.sortStock = null;
        target.searchEdit = null;
        target.searchClear = null;
        target.star = null;
        target.shadow = null;
        target.searchCancel = null;
        target.noFilteringBtn = null;

        // customerFilter never got a listener, so it only needs its field cleared.
        target.customerFilter = null;

        // Removing each listener drops the captured activity reference held by the view, then the
        // view reference itself is released.
        sortMerchView.setOnClickListener(null);
        sortMerchView = null;
        sortLetterView.setOnClickListener(null);
        sortLetterView = null;
        sortDebtView.setOnClickListener(null);
        sortDebtView = null;
        sortStockView.setOnClickListener(null);
        sortStockView = null;
        searchClearView.setOnClickListener(null);
        searchClearView = null;
        starView.setOnClickListener(null);
        starView = null;
        shadowView.setOnClickListener(null);
        shadowView = null;
        searchCancelView.setOnClickListener(null);
        searchCancelView = null;
        btnNoFilteringView.setOnClickListener(null);
        btnNoFilteringView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        userResetView.setOnClickListener(null);
        userResetView = null;
        userCancelView.setOnClickListener(null);
        userCancelView = null;
        userOkView.setOnClickListener(null);
        userOkView = null;
    }
}
