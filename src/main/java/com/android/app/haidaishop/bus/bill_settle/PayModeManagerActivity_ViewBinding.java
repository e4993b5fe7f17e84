/*
 * Wires the pay-mode reorder screen's views. The title and list views are looked up by id into the
 * activity's fields, and clicks on the back view go to the activity's onClick through a debouncing
 * listener. unbind clears these and fails if called twice.
 */
package com.android.app.haidaishop.bus.bill_settle;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

public class PayModeManagerActivity_ViewBinding implements Unbinder {
  private PayModeManagerActivity target;

  private View backView;

  public PayModeManagerActivity_ViewBinding(PayModeManagerActivity target) {
    // Binds against the activity's decor view, so ids anywhere in its window are found.
    this(target, target.getWindow().getDecorView());
  }

  public PayModeManagerActivity_ViewBinding(final PayModeManagerActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.selList = Utils.findRequiredViewAsType(source, R.id.sel_list, "field 'selList'", RecyclerView.class);
    // The back view is bound only as a click target, so it gets no field in the activity and is
    // kept here just so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayModeManagerActivity target = this.target;
    // Clearing target first means a repeated unbind throws instead of touching already-cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.selList = null;

    // Removing the listener releases the view's reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
