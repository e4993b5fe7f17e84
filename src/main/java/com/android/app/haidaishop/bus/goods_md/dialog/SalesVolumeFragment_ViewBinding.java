/*
 * Connects SalesVolumeFragment's annotated view fields and its select_date click to views in a
 * given root view, and undoes this on unbind. The constructor looks up each required view by id,
 * and unbind nulls those fields and removes the click listener.
 */
package com.android.app.haidaishop.bus.goods_md.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.widget.tableview.TableView;

public class SalesVolumeFragment_ViewBinding implements Unbinder {
  private SalesVolumeFragment target;

  private View selectDateView;

  @UiThread
  public SalesVolumeFragment_ViewBinding(final SalesVolumeFragment target, View source) {
    this.target = target;

    target.salesVolume = Utils.findRequiredViewAsType(source, R.id.sales_volume, "field 'salesVolume'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.tableView = Utils.findRequiredViewAsType(source, R.id.table_view, "field 'tableView'", TableView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.select_date, "method 'onViewClicked'");
    selectDateView = view;
    // A debouncing listener keeps rapid repeated taps from calling onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesVolumeFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of working on an
    // already-released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.salesVolume = null;
    target.date = null;
    target.tableView = null;

    selectDateView.setOnClickListener(null);
    selectDateView = null;
  }
}
