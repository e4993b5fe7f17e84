/*
 * Binds ten views of CustomTagActivity's layout into its fields and sends clicks on edit_color,
 * back and add_color to its onClick, and reverses both on unbind. The one-argument constructor
 * looks views up from the window's decor view, while the other does the same work against any
 * given root. unbind works only once: it nulls the target first, so a repeat call throws.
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

public class CustomTagActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a repeat call is detected.
   */
  private CustomTagActivity target;

  /**
   * Kept only to detach the click listener later; the same view is also the target's edit_color.
   */
  private View editColorView;

  private View backView;

  private View addColorView;

  public CustomTagActivity_ViewBinding(CustomTagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomTagActivity_ViewBinding(final CustomTagActivity target, View source) {
    this.target = target;

    target.selList = Utils.findRequiredViewAsType(source, R.id.sel_list, "field 'selList'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // A missing id makes these lookups throw with a message naming the field, so the layout must
    // contain every bound view.
    target.add_title = Utils.findRequiredViewAsType(source, R.id.add_title, "field 'add_title'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.edit_color, "field 'edit_color' and method 'onClick'");
    target.edit_color = Utils.castView(view, R.id.edit_color, "field 'edit_color'", TextView.class);
    editColorView = view;
    // Debounced: a tap that comes right after one already delivered is ignored, so a double tap
    // does not run onClick twice.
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
    // back and add_color are needed only for clicks, so the target gets no field for them.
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
    CustomTagActivity target = this.target;
    // A second unbind reaches this check with null and fails here instead of clearing fields that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selList = null;
    target.title = null;
    target.add_title = null;
    target.edit_color = null;
    target.empty = null;
    target.emptyLl = null;
    target.refreshLayout = null;
    target.refreshHeader = null;
    target.add_layout = null;
    target.rl_something = null;

    // Removing the listeners drops the views' references to the target through the anonymous click
    // handlers.
    editColorView.setOnClickListener(null);
    editColorView = null;
    backView.setOnClickListener(null);
    backView = null;
    addColorView.setOnClickListener(null);
    addColorView = null;
  }
}
