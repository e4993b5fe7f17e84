/*
 * Connects WarehouseFragment to its inflated layout using Butter Knife. The constructor finds each
 * required view by id, assigns it to the fragment's field, and attaches click listeners that
 * forward to the fragment's onClick for the goods storage, substandard storage and ll04 sections.
 * unbind reverses this, clearing the fields and listeners so the fragment no longer holds the view
 * tree. The constructor needs the inflated source view, and unbind may run only once per binding.
 */
package com.android.app.haidaishop.bus.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.widget.RefreshHeader;
import com.android.app.haidaishop.widget.TransferView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WarehouseFragment_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null target marks the binding as already released.
     */
    private WarehouseFragment target;

    /**
     * Views holding click listeners, kept so unbind can detach them.
     */
    private View ll04View;
    private View llSubstandardStorageView;
    private View llGoodsStorageView;

    public WarehouseFragment_ViewBinding(final WarehouseFragment target,
                                         View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field if the id is absent from
        // the layout or the view has another type, so a layout change surfaces at bind time rather
        // than as a later null.
        target.show = Utils.findRequiredViewAsType(source, R.id.show, "field 'show'", ViewPager2.class);
        target.today_no_dist = Utils.findRequiredViewAsType(source, R.id.today_no_dist, "field 'today_no_dist'", TextView.class);
        target.today_todeliver = Utils.findRequiredViewAsType(source, R.id.today_todeliver, "field 'today_todeliver'", TextView.class);
        target.today_totake = Utils.findRequiredViewAsType(source, R.id.today_totake, "field 'today_totake'", TextView.class);
        target.left = Utils.findRequiredView(source, R.id.left, "field 'left'");
        target.right = Utils.findRequiredView(source, R.id.right, "field 'right'");
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'",
                SmartRefreshLayout.class);
        target.refreshHeader = Utils.findRequiredViewAsType(source, R.id.refreshHeader, "field 'refreshHeader'",
                RefreshHeader.class);
        target.ll03 = Utils.findRequiredViewAsType(source, R.id.ll03, "field 'll03'", LinearLayout.class);
        // ll04 is both a bound field and a click target, so the view is looked up once, cast for
        // the field and then given the listener.
        View view = Utils.findRequiredView(source, R.id.ll04, "field 'll04' and method 'onClick'");
        target.ll04 = Utils.castView(view, R.id.ll04, "field 'll04'", LinearLayout.class);
        ll04View = view;
        // The Butter Knife debouncing listener forwards to onClick, which adds its own isFastClick
        // check on top.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.transfer_layout = Utils.findRequiredViewAsType(source, R.id.transfer_layout, "field 'transfer_layout'",
                TransferView.class);
        target.quality_txt = Utils.findRequiredViewAsType(source, R.id.quality_txt, "field 'quality_txt'",
                TextView.class);
        target.inferior_quality_txt = Utils.findRequiredViewAsType(source, R.id.inferior_quality_txt, "field 'inferior_quality_txt'",
                TextView.class);
        target.quality_style_txt = Utils.findRequiredViewAsType(source, R.id.quality_style_txt, "field 'quality_style_txt'",
                TextView.class);
        target.inferior_quality_style_txt = Utils.findRequiredViewAsType(source, R.id.inferior_quality_style_txt, "field 'inferior_quality_style_txt'",
                TextView.class);
        target.quality_txt_t = Utils.findRequiredViewAsType(source, R.id.quality_txt_t, "field 'quality_txt_t'",
                TextView.class);
        target.inferior_quality_txt_t = Utils.findRequiredViewAsType(source, R.id.inferior_quality_txt_t, "field 'inferior_quality_txt_t'",
                TextView.class);
        // ll_substandard_storage and ll_goods_storage have no fields in the fragment; they are
        // looked up only to wire clicks.
        view = Utils.findRequiredView(source, R.id.ll_substandard_storage, "method 'onClick'");
        llSubstandardStorageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_storage, "method 'onClick'");
        llGoodsStorageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is nulled so the remaining lines can
        // still clear its view fields.
        WarehouseFragment target = this.target;
        // A second unbind call fails here instead of touching views already released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.show = null;
        target.today_no_dist = null;
        target.today_todeliver = null;
        target.today_totake = null;
        target.left = null;
        target.right = null;
        target.refreshLayout = null;
        target.refreshHeader = null;
        target.ll03 = null;
        target.ll04 = null;
        target.transfer_layout = null;
        target.quality_txt = null;
        target.inferior_quality_txt = null;
        target.quality_style_txt = null;
        target.inferior_quality_style_txt = null;
        target.quality_txt_t = null;
        target.inferior_quality_txt_t = null;
        // Listeners are removed so the views no longer reference the fragment through the
        // forwarding anonymous listeners.
        ll04View.setOnClickListener(null);
        ll04View = null;
        llSubstandardStorageView.setOnClickListener(null);
        llSubstandardStorageView = null;
        llGoodsStorageView.setOnClickListener(null);
        llGoodsStorageView = null;
    }
}
