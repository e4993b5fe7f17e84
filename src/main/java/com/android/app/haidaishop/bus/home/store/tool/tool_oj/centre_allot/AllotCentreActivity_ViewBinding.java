/*
 * Looks up the views of an AllotCentreActivity layout and stores them in the activity's fields. It
 * wires two radio buttons to the activity's onCheckedChanged and six views to its onClick. Each
 * view that gets a listener is also kept in a private field, so unbind can detach the listener
 * after the activity's fields are set to null. The binding is meant for one bind/unbind cycle, and
 * the target field doubles as the bound flag.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.centre_allot;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.widget.RefreshHeader;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllotCentreActivity_ViewBinding implements Unbinder {
    private AllotCentreActivity target;

    /**
     * Views with listeners are kept here, not only in the activity, because unbind clears the
     * activity's fields first and back, receipts and other_store have no activity field at all.
     */
    private View viewApply;

    private View viewGoods;

    private View viewCopy;

    private View viewCallinRa;

    private View viewCalloutRa;

    private View viewBack;

    private View viewOtherStore;

    private View viewReceipts;

    public AllotCentreActivity_ViewBinding(AllotCentreActivity target) {
        // Binds against the window's decor view, so the activity's content must already be set or
        // the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id or a view of the wrong type throws
     * IllegalStateException with the description string in its message, so the layout and these
     * fields must stay in step.
     */
    public AllotCentreActivity_ViewBinding(final AllotCentreActivity target, View source) {
        this.target = target;

        View view;
        // Both radio buttons report to the same onCheckedChanged, passing the button whose state
        // changed and its new checked value.
        view = Utils.findRequiredView(source, R.id.callin_ra, "field 'callin_ra' and method 'onCheckedChanged'");
        target.callin_ra = Utils.castView(view, R.id.callin_ra, "field 'callin_ra'", RadioButton.class);
        viewCallinRa = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onCheckedChanged(p0, p1);
            }
        });
        target.callin_count = Utils.findRequiredViewAsType(source, R.id.callin_count, "field 'callin_count'", TextView.class);
        view = Utils.findRequiredView(source, R.id.callout_ra, "field 'callout_ra' and method 'onCheckedChanged'");
        target.callout_ra = Utils.castView(view, R.id.callout_ra, "field 'callout_ra'", RadioButton.class);
        viewCalloutRa = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onCheckedChanged(p0, p1);
            }
        });
        target.callout_count = Utils.findRequiredViewAsType(source, R.id.callout_count, "field 'callout_count'", TextView.class);
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.ls = Utils.findRequiredViewAsType(source, R.id.ls, "field 'ls'", RecyclerView.class);
        target.ls_self = Utils.findRequiredViewAsType(source, R.id.ls_sel, "field 'ls_self'", RecyclerView.class);
        target.ls_other = Utils.findRequiredViewAsType(source, R.id.ls_other, "field 'ls_other'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.refreshHeader = Utils.findRequiredViewAsType(source, R.id.refreshHeader, "field 'refreshHeader'", RefreshHeader.class);
        view = Utils.findRequiredView(source, R.id.apply, "field 'apply' and method 'onClick'");
        target.apply = Utils.castView(view, R.id.apply, "field 'apply'", TextView.class);
        viewApply = view;
        // DebouncingOnClickListener drops a click that arrives before a posted re-enable runs on
        // the main thread. That flag is shared by all such listeners, so a near-simultaneous tap
        // on another of these views is dropped too.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.copy, "field 'copy' and method 'onClick'");
        target.copy = Utils.castView(view, R.id.copy, "field 'copy'", TextView.class);
        viewCopy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // copyInterval and content are kept as plain View, so no cast check applies to them.
        target.copyInterval = Utils.findRequiredView(source, R.id.copy_interval, "field 'copyInterval'");
        view = Utils.findRequiredView(source, R.id.goods, "field 'goodsText' and method 'onClick'");
        target.goodsText = Utils.castView(view, R.id.goods, "field 'goodsText'", TextView.class);
        viewGoods = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.otherStoreText = Utils.findRequiredViewAsType(source, R.id.other_store_text, "field 'otherStoreText'", TextView.class);
        target.receiptsText = Utils.findRequiredViewAsType(source, R.id.receipts_text, "field 'receiptsText'", TextView.class);
        target.mNoMoreDataTv = Utils.findRequiredViewAsType(source, R.id.tv_no_more_data, "field 'mNoMoreDataTv'", TextView.class);
        target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
        // back, receipts and other_store are bound only for clicks; the activity holds no field
        // for them.
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.receipts, "method 'onClick'");
        viewReceipts = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.other_store, "method 'onClick'");
        viewOtherStore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads target into a local before clearing the field, so a repeated unbind sees null and
        // throws instead of touching released views.
        AllotCentreActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Activity fields are released first; listener removal below uses the private view
        // references, which are still set.
        target.callin_ra = null;
        target.callin_count = null;
        target.callout_ra = null;
        target.callout_count = null;
        target.tabs = null;
        target.ls = null;
        target.ls_self = null;
        target.ls_other = null;
        target.refreshLayout = null;
        target.refreshHeader = null;
        target.apply = null;
        target.copy = null;
        target.copyInterval = null;
        target.goodsText = null;
        target.otherStoreText = null;
        target.receiptsText = null;
        target.mNoMoreDataTv = null;
        target.content = null;

        ((CompoundButton) viewCallinRa).setOnCheckedChangeListener(null);
        viewCallinRa = null;
        ((CompoundButton) viewCalloutRa).setOnCheckedChangeListener(null);
        viewCalloutRa = null;
        viewApply.setOnClickListener(null);
        viewApply = null;
        viewCopy.setOnClickListener(null);
        viewCopy = null;
        viewGoods.setOnClickListener(null);
        viewGoods = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewReceipts.setOnClickListener(null);
        viewReceipts = null;
        viewOtherStore.setOnClickListener(null);
        viewOtherStore = null;
    }
}
