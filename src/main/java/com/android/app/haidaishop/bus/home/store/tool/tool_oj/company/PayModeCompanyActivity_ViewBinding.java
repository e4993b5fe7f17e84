/*
 * Binds PayModeCompanyActivity's view fields by id from a source view and routes clicks on add,
 * edit and back to its onClick through ButterKnife's debouncing listener, which drops clicks that
 * arrive too close together. The one-argument constructor uses the window's decor view as the
 * source. Every lookup is required, so a missing id fails at binding time. unbind clears the
 * fields and listeners and may be called only once.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.company;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PayModeCompanyActivity_ViewBinding implements Unbinder {
  private PayModeCompanyActivity target;

  /**
   * Clickable views are kept so unbind can detach their listeners.
   */
  private View addClickView;

  private View editClickView;

  private View backClickView;

  public PayModeCompanyActivity_ViewBinding(PayModeCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayModeCompanyActivity_ViewBinding(final PayModeCompanyActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // add is both stored in a field and wired to onClick, so the description used in a lookup
    // error names both.
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onClick'");
    target.add = view;
    addClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.selLs = Utils.findRequiredViewAsType(source, R.id.sel_list, "field 'selLs'", RecyclerView.class);
    target.empty_ll = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'empty_ll'", RelativeLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.edit, "method 'onClick'");
    editClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayModeCompanyActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.add = null;
    target.selLs = null;
    target.empty_ll = null;
    target.smartRefreshLayout = null;

    // Removing the listeners drops the views' references to the activity, which each anonymous
    // listener captures.
    addClickView.setOnClickListener(null);
    addClickView = null;
    editClickView.setOnClickListener(null);
    editClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
