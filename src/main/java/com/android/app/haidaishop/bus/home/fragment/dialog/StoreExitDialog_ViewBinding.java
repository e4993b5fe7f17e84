/*
 * Connects StoreExitDialog's ok and cancel buttons to its onClick method when built with the
 * dialog and its inflated view, and detaches them again in unbind. Both ids must exist in the
 * layout, because findRequiredView throws when a view is missing.
 */
package com.android.app.haidaishop.bus.home.fragment.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

public class StoreExitDialog_ViewBinding implements Unbinder {
  private StoreExitDialog target;

  private View viewTypeCancel;

  private View viewOk;

  @UiThread
  public StoreExitDialog_ViewBinding(final StoreExitDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.type_cancel, "method 'onClick'");
    viewTypeCancel = view;
    // The debouncing listener drops clicks that arrive right after a previous one, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "method 'onClick'");
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, so each binding may be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewTypeCancel.setOnClickListener(null);
    viewTypeCancel = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
  }
}
