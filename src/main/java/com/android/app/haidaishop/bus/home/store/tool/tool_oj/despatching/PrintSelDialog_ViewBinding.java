/*
 * Connects the dialog's two print-style views, found inside the given root, to the dialog's
 * onClick through debouncing listeners. No dialog fields are assigned. The views are kept only so
 * unbind can detach their listeners, and a second unbind throws.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.despatching;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

public class PrintSelDialog_ViewBinding implements Unbinder {
  private PrintSelDialog target;

  private View clickPrintStyle1View;

  private View clickPrintStyle2View;

  /**
   * There is no window-based constructor here, so the caller must pass the dialog's inflated view
   * as source.
   */
  public PrintSelDialog_ViewBinding(final PrintSelDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.click_print_style1, "method 'onClick'");
    clickPrintStyle1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_print_style2, "method 'onClick'");
    clickPrintStyle2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Detaching the listeners drops the reference each one holds to the dialog.
    clickPrintStyle1View.setOnClickListener(null);
    clickPrintStyle1View = null;
    clickPrintStyle2View.setOnClickListener(null);
    clickPrintStyle2View = null;
  }
}
