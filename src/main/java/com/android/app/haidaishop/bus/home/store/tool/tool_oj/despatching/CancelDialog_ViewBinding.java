/*
 * Connects the two buttons in CancelDialog's layout to its onClick through debouncing listeners,
 * and keeps the views so that unbind can detach them.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.despatching;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

public class CancelDialog_ViewBinding implements Unbinder {
  private CancelDialog target;

  private View viewTypeCancel;

  private View viewOk;

  @UiThread
  public CancelDialog_ViewBinding(final CancelDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this view, and the description given here names the bound method
    // in that error.
    view = Utils.findRequiredView(source, R.id.type_cancel, "method 'onClick'");
    viewTypeCancel = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself on the
    // main thread, so a quick double tap reaches onClick once.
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
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewTypeCancel.setOnClickListener(null);
    viewTypeCancel = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
  }
}
