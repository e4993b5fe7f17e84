/*
 * Connects a StoreClassifyActivity to its layout: the constructor looks up each required view by
 * id, stores it in the activity's fields, and wires debounced click listeners on the edit, back
 * and add buttons to the activity's single onClick. unbind must be called at most once; it nulls
 * the same fields and detaches those three listeners, and a second call throws.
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

public class StoreClassifyActivity_ViewBinding implements Unbinder {
  private StoreClassifyActivity target;

  /**
   * Kept only so unbind can detach the listener; the back and add_color views are held for the
   * same reason.
   */
  private View editColorView;

  private View backView;

  private View addColorView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  public StoreClassifyActivity_ViewBinding(StoreClassifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreClassifyActivity_ViewBinding(final StoreClassifyActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.add_title = Utils.findRequiredViewAsType(source, R.id.add_title, "field 'add_title'", TextView.class);
    // edit_color is both a bound field and a click target, so it is found once as a plain View and
    // then cast. The same reference is used for the field, the listener and later cleanup.
    view = Utils.findRequiredView(source, R.id.edit_color, "field 'edit_color' and method 'onClick'");
    target.edit_color = Utils.castView(view, R.id.edit_color, "field 'edit_color'", TextView.class);
    editColorView = view;
    // The debouncing listener drops taps that arrive while an earlier click is still pending.
    // Every button therefore reaches target.onClick at most once per burst of rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_edit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    target.selList = Utils.findRequiredViewAsType(source, R.id.sel_list, "field 'selList'", RecyclerView.class);
    target.rl_something = Utils.findRequiredViewAsType(source, R.id.rl_something, "field 'rl_something'", RelativeLayout.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ImageView.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'emptyLl'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.refreshHeader = Utils.findRequiredViewAsType(source, R.id.refresh_header, "field 'refreshHeader'", RefreshHeader.class);
    target.add_layout = Utils.findRequiredViewAsType(source, R.id.add_layout, "field 'add_layout'", RelativeLayout.class);
    target.be_title = Utils.findRequiredViewAsType(source, R.id.be_title, "field 'be_title'", TextView.class);
    // back is bound only for its click and has no field in the activity.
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
    StoreClassifyActivity target = this.target;
    // target doubles as the "still bound" flag, so a second unbind fails here instead of touching
    // already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.add_title = null;
    target.edit_color = null;
    target.iv_edit = null;
    target.selList = null;
    target.rl_something = null;
    target.empty = null;
    target.emptyLl = null;
    target.refreshLayout = null;
    target.refreshHeader = null;
    target.add_layout = null;
    target.be_title = null;

    // Detaching the listeners matters because each anonymous listener captures target, so the
    // views would otherwise keep the activity reachable.
    editColorView.setOnClickListener(null);
    editColorView = null;
    backView.setOnClickListener(null);
    backView = null;
    addColorView.setOnClickListener(null);
    addColorView = null;
  }
}
