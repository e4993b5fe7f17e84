/*
 * Finds each view the target activity uses inside a root view, stores them in the activity's
 * package-visible fields, and sends taps on thirteen views to the activity's single onClick(View).
 * The one-argument constructor searches the activity's window decor view; the two-argument one
 * does the work and throws IllegalStateException as soon as a required id is absent or its view
 * has the wrong type. Each clickable view is also kept in a field of this binding so unbind can
 * later detach its listener. unbind may run only once; after it, every bound field of the activity
 * is null.
 */
package com.android.app.haidaishop.bus.home.store;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.widget.CircleView;
import com.android.app.haidaishop.widget.RefreshHeader;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Butter Knife binding object; the activity keeps it as an Unbinder and calls unbind when its
 * views should be released.
 */
public class StoreCustSelDetailRightActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and also serves as the "already unbound" flag
     * checked there.
     */
    private StoreCustSelDetailRightActivity target;

    /**
     * Views that got a click listener, held only so unbind can remove those listeners; views bound
     * to fields alone need no entry here.
     */
    private View timeQView;
    private View editCustomerView;
    private View moreView;
    private View clickDistributionFhView;
    private View statementLayoutView;
    private View historyBalanceView;
    private View backView;
    private View clickBalanceView;
    private View clickSkhxView;
    private View clickKdView;
    private View clickTqhView;
    private View clickTswView;
    private View clickFhView;

    public StoreCustSelDetailRightActivity_ViewBinding(StoreCustSelDetailRightActivity target) {
        // The decor view is the root of the whole window, so the ids are searched across the
        // activity's full layout, which therefore must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public StoreCustSelDetailRightActivity_ViewBinding(final StoreCustSelDetailRightActivity target, View source) {
        // Stored before any lookup so the listeners and unbind act on the same activity.
        this.target = target;

        // Scratch reference reused for every view that needs both a field and a listener.
        View view;
        // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
        // is missing or the view is not of the given class, so a layout change surfaces on the
        // first bind rather than as a null later.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.refreshHeader = Utils.findRequiredViewAsType(source, R.id.refresh_header, "field 'refreshHeader'", RefreshHeader.class);
        target.recordsTab = Utils.findRequiredViewAsType(source, R.id.records_tab, "field 'recordsTab'", TabLayout.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CircleView.class);
        target.letter = Utils.findRequiredViewAsType(source, R.id.letter, "field 'letter'", CircleView.class);
        target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
        target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
        target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
        target.owe_all = Utils.findRequiredViewAsType(source, R.id.owe_all, "field 'owe_all'", TextView.class);

        target.tf = Utils.findRequiredViewAsType(source, R.id.tf, "field 'tf'", TextView.class);
        target.tqh = Utils.findRequiredViewAsType(source, R.id.tqh, "field 'tqh'", TextView.class);
        target.zsz = Utils.findRequiredViewAsType(source, R.id.zsz, "field 'zsz'", TextView.class);
        target.zqk = Utils.findRequiredViewAsType(source, R.id.zqk, "field 'zqk'", TextView.class);
        target.zxls = Utils.findRequiredViewAsType(source, R.id.zxls, "field 'zxls'", TextView.class);
        target.zqhs = Utils.findRequiredViewAsType(source, R.id.zqhs, "field 'zqhs'", TextView.class);
        target.yfhs = Utils.findRequiredViewAsType(source, R.id.yfhs, "field 'yfhs'", TextView.class);
        target.zqks = Utils.findRequiredViewAsType(source, R.id.zqks, "field 'zqks'", TextView.class);
        // Looked up untyped first because the same view needs a listener; castView then checks the
        // type for the field, and both refer to the same object.
        view = Utils.findRequiredView(source, R.id.time_q, "field 'timeQ' and method 'onClick'");
        target.timeQ = Utils.castView(view, R.id.time_q, "field 'timeQ'", TextView.class);
        timeQView = view;
        // The debouncing listener drops further clicks until it re-enables itself on the main
        // thread, so a fast double tap reaches target.onClick once; the activity tells views apart
        // by p0's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_customer, "field 'editCustomer' and method 'onClick'");
        // Assigned without castView, so no type check is made and the field receives the plain
        // View.
        target.editCustomer = view;
        editCustomerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Plain lookups can sit between listener setups because each one is independent of the
        // scratch view.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);

        target.tvDistributionFhNum = Utils.findRequiredViewAsType(source, R.id.tv_distribution_fh_num, "field 'tvDistributionFhNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onClick'");
        target.more = view;
        moreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // This view has no activity field; it is found only to attach the click handler, hence the
        // "method 'onClick'" text used in the error message.
        view = Utils.findRequiredView(source, R.id.click_distribution_fh, "method 'onClick'");
        clickDistributionFhView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.statement_layout, "method 'onClick'");
        statementLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.history_balance, "method 'onClick'");
        historyBalanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Back taps also go through target.onClick rather than a dedicated handler, so the
        // activity must handle this id there.
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.click_balance, "method 'onClick'");
        clickBalanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.click_skhx, "method 'onClick'");
        clickSkhxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.click_kd, "method 'onClick'");
        clickKdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.click_tqh, "method 'onClick'");
        clickTqhView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.click_tsw, "method 'onClick'");
        clickTswView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.click_fh, "method 'onClick'");
        clickFhView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        StoreCustSelDetailRightActivity target = this.target;
        // A second unbind call fails loudly instead of silently touching views of a torn-down
        // screen.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled so the guard above fires on any later call.
        this.target = null;

        // Nulling the fields stops the activity from reaching views that belong to a layout it no
        // longer shows.
        target.refreshLayout = null;
        target.refreshHeader = null;
        target.recordsTab = null;
        target.img = null;
        target.letter = null;
        target.user_name = null;
        target.amount = null;
        target.balance = null;
        target.owe_all = null;

        target.tf = null;
        target.tqh = null;
        target.zsz = null;
        target.zqk = null;
        target.zxls = null;
        target.zqhs = null;
        target.yfhs = null;
        target.zqks = null;
        target.timeQ = null;
        target.editCustomer = null;
        target.viewPager = null;
        target.tvDistributionFhNum = null;
        target.more = null;

        // Each anonymous listener captures target, so removing it keeps a lingering view from
        // holding the activity in memory.
        timeQView.setOnClickListener(null);
        timeQView = null;
        editCustomerView.setOnClickListener(null);
        editCustomerView = null;
        moreView.setOnClickListener(null);
        moreView = null;
        clickDistributionFhView.setOnClickListener(null);
        clickDistributionFhView = null;
        statementLayoutView.setOnClickListener(null);
        statementLayoutView = null;
        historyBalanceView.setOnClickListener(null);
        historyBalanceView = null;
        backView.setOnClickListener(null);
        backView = null;
        clickBalanceView.setOnClickListener(null);
        clickBalanceView = null;
        clickSkhxView.setOnClickListener(null);
        clickSkhxView = null;
        clickKdView.setOnClickListener(null);
        clickKdView = null;
        clickTqhView.setOnClickListener(null);
        clickTqhView = null;
        clickTswView.setOnClickListener(null);
        clickTswView = null;
        clickFhView.setOnClickListener(null);
        clickFhView = null;
    }
}
