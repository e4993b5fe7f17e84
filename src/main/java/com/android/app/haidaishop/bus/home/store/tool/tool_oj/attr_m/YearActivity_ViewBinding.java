/*
 * Connects a YearActivity to its layout: the constructor finds each required view by id, stores it
 * in the activity's fields, and routes debounced clicks on edit_color, back and add_color to the
 * activity's onClick. unbind may run once; it nulls those fields, detaches the three listeners and
 * throws on a repeat call.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.widget.RefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class YearActivity_ViewBinding implements Unbinder {
  private YearActivity target;

  /**
   * Held only so unbind can remove its click listener, as are the two fields below.
   */
  private View editColorView;

  private View backView;

  private View addColorView;

  /**
   * Searches from the window's decor view, so the layout must already be inflated for the required
   * lookups to succeed.
   */
  public YearActivity_ViewBinding(YearActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YearActivity_ViewBinding(final YearActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.add_title = Utils.findRequiredViewAsType(source, R.id.add_title, "field 'add_title'", TextView.class);
    target.selLs = Utils.findRequiredViewAsType(source, R.id.sel_list, "field 'selLs'", RecyclerView.class);
    // Looked up once as a View and then cast, because the same view serves as a field, a click
    // target and an unbind handle.
    view = Utils.findRequiredView(source, R.id.edit_color, "field 'edit_color' and method 'onClick'");
    target.edit_color = Utils.castView(view, R.id.edit_color, "field 'edit_color'", TextView.class);
    editColorView = view;
    // Debouncing means a quick double tap reaches YearActivity.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ImageView.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'emptyLl'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.refreshHeader = Utils.findRequiredViewAsType(source, R.id.refresh_header, "field 'refreshHeader'", RefreshHeader.class);
    target.add_layout = Utils.findRequiredViewAsType(source, R.id.add_layout, "field 'add_layout'", RelativeLayout.class);
    target.rl_something = Utils.findRequiredViewAsType(source, R.id.rl_something, "field 'rl_something'", RelativeLayout.class);
    // back gets only a click handler and no field.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_color, "method 'onClick'");
    addColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YearActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.add_title = null;
    target.selLs = null;
    target.edit_color = null;
    target.empty = null;
    target.emptyLl = null;
    target.refreshLayout = null;
    target.refreshHeader = null;
    target.add_layout = null;
    target.rl_something = null;

    // The listeners capture target, so they are removed to keep the views from holding the
    // activity.
    editColorView.setOnClickListener(null);
    editColorView = null;
    backView.setOnClickListener(null);
    backView = null;
    addColorView.setOnClickListener(null);
    addColorView = null;
  }
}
