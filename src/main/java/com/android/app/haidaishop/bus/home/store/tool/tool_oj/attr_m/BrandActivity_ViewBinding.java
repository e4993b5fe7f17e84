/*
 * Connects BrandActivity to its layout. The constructor finds each view by id, assigns it to the
 * activity's field, and routes clicks on edit_color, back and add_color to the activity's onClick
 * through DebouncingOnClickListener. unbind reverses this once by clearing the fields and
 * listeners.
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

public class BrandActivity_ViewBinding implements Unbinder {
  private BrandActivity target;

  private View editColorView;
  private View backView;
  private View addColorView;

  /**
   * Uses the window's decor view as the root, so every id is searched for across the whole
   * activity window.
   */
  public BrandActivity_ViewBinding(BrandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BrandActivity_ViewBinding(final BrandActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has the wrong type; the
    // description string is used in that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.add_title = Utils.findRequiredViewAsType(source, R.id.add_title, "field 'add_title'", TextView.class);
    target.selLs = Utils.findRequiredViewAsType(source, R.id.sel_list, "field 'selLs'", RecyclerView.class);
    // edit_color is both a field and a click target, so it is looked up once, cast for the field,
    // and then given the listener.
    View view = Utils.findRequiredView(source, R.id.edit_color, "field 'edit_color' and method 'onClick'");
    target.edit_color = Utils.castView(view, R.id.edit_color, "field 'edit_color'", TextView.class);
    // The view is kept so that unbind can later remove its listener.
    editColorView = view;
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
    // back and add_color only receive clicks and have no field, so they are stored here just to be
    // unhooked in unbind.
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
    BrandActivity target = this.target;
    // A second call throws, because target is already null after the first.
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

    // Clearing the listeners means the views no longer point at the activity once it is unbound.
    editColorView.setOnClickListener(null);
    editColorView = null;
    backView.setOnClickListener(null);
    backView = null;
    addColorView.setOnClickListener(null);
    addColorView = null;
  }
}
