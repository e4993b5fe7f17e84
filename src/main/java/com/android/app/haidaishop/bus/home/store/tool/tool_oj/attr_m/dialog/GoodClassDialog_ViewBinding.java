/*
 * Wires GoodClassDialog to its layout. It assigns the three column lists by resource id and routes
 * clicks on back and ok to the dialog's onClick through debouncing listeners. unbind releases them
 * all.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

public class GoodClassDialog_ViewBinding implements Unbinder {
  private GoodClassDialog target;

  private View view7f090097;

  private View view7f090464;

  /**
   * Each lookup throws if the id is absent from source, so the layout must contain rv_b, rv_m,
   * rv_s, back and ok.
   */
  public GoodClassDialog_ViewBinding(final GoodClassDialog target, View source) {
    this.target = target;

    View view;
    target.rv_b = Utils.findRequiredViewAsType(source, R.id.rv_b, "field 'rv_b'", RecyclerView.class);
    target.rv_m = Utils.findRequiredViewAsType(source, R.id.rv_m, "field 'rv_m'", RecyclerView.class);
    target.rv_s = Utils.findRequiredViewAsType(source, R.id.rv_s, "field 'rv_s'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f090097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "method 'onClick'");
    view7f090464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodClassDialog target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_b = null;
    target.rv_m = null;
    target.rv_s = null;

    // Removing the click listeners stops the views from holding the dialog.
    view7f090097.setOnClickListener(null);
    view7f090097 = null;
    view7f090464.setOnClickListener(null);
    view7f090464 = null;
  }
}
