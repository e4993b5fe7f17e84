/*
 * Wires GoodClassAddDialog to its layout. It assigns the list, both titles and the confirm button
 * by resource id, and routes clicks on affirm and type_cancel to the dialog's onClick through
 * debouncing listeners. unbind undoes every assignment and listener.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

public class GoodClassAddDialog_ViewBinding implements Unbinder {
  private GoodClassAddDialog target;

  private View view7f090077;

  private View view7f0907f5;

  /**
   * Each findRequired call throws when its id is missing from source, so the layout must contain
   * all five views.
   */
  public GoodClassAddDialog_ViewBinding(final GoodClassAddDialog target, View source) {
    this.target = target;

    View view;
    target.AddLs = Utils.findRequiredViewAsType(source, R.id.rn_ls, "field 'AddLs'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.title_add = Utils.findRequiredViewAsType(source, R.id.title_add, "field 'title_add'", TextView.class);
    // The affirm view is looked up once and serves as both the bound field and a click target.
    view = Utils.findRequiredView(source, R.id.affirm, "field 'affirm' and method 'onClick'");
    target.affirm = Utils.castView(view, R.id.affirm, "field 'affirm'", TextView.class);
    view7f090077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_cancel, "method 'onClick'");
    view7f0907f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodClassAddDialog target = this.target;
    // A second unbind call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.AddLs = null;
    target.title = null;
    target.title_add = null;
    target.affirm = null;

    // Clearing the click listeners drops the views' references to the dialog.
    view7f090077.setOnClickListener(null);
    view7f090077 = null;
    view7f0907f5.setOnClickListener(null);
    view7f0907f5 = null;
  }
}
