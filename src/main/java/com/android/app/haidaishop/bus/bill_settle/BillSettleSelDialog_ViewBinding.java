/*
 * Wires the selection dialog's views. The constructor looks up the title, amount and list views by
 * id and stores them in the dialog's fields, and routes clicks on the confirm and cancel views to
 * the dialog's onClick. unbind clears those fields and click listeners.
 */
package com.android.app.haidaishop.bus.bill_settle;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

public class BillSettleSelDialog_ViewBinding implements Unbinder {
  private BillSettleSelDialog target;

  private View affirmView;

  private View cancelView;

  public BillSettleSelDialog_ViewBinding(final BillSettleSelDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has a different view
    // type, so a layout change is caught at bind time.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.sales = Utils.findRequiredViewAsType(source, R.id.sales, "field 'sales'", ListView.class);
    // The confirm view is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.affirm, "field 'affirm' and method 'onClick'");
    target.affirm = Utils.castView(view, R.id.affirm, "field 'affirm'", TextView.class);
    affirmView = view;
    // DebouncingOnClickListener drops a click that comes too soon after the last one, so a double
    // tap cannot confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BillSettleSelDialog target = this.target;
    // A second unbind fails rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.amount = null;
    target.sales = null;
    target.affirm = null;

    // The click listeners are removed so the views no longer hold a reference to the dialog.
    affirmView.setOnClickListener(null);
    affirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
