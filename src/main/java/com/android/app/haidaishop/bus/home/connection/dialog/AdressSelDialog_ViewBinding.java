/*
 * Connects AdressSelDialog to its inflated layout: the constructor looks up the title and the
 * three wheels by id and assigns them to the dialog's fields, then routes clicks on the cancel and
 * confirm views to the dialog's onClick. The two clickable views are kept in fields so unbind can
 * remove their listeners. unbind then clears every reference it set, and a second call throws.
 */
package com.android.app.haidaishop.bus.home.connection.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;
import com.contrarywind.view.WheelView;

public class AdressSelDialog_ViewBinding implements Unbinder {
  private AdressSelDialog target;

  private View view7f0907f5;

  private View view7f090077;

  public AdressSelDialog_ViewBinding(final AdressSelDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has another type, with the quoted
    // field name in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.wheelview1 = Utils.findRequiredViewAsType(source, R.id.wheelview1, "field 'wheelview1'", WheelView.class);
    target.wheelview2 = Utils.findRequiredViewAsType(source, R.id.wheelview2, "field 'wheelview2'", WheelView.class);
    target.wheelview3 = Utils.findRequiredViewAsType(source, R.id.wheelview3, "field 'wheelview3'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.type_cancel, "method 'onClick'");
    view7f0907f5 = view;
    // The debouncing listener ignores a second click arriving right after the first, so confirm
    // cannot deliver the selection twice in one tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.affirm, "method 'onClick'");
    view7f090077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdressSelDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind hits the IllegalStateException above.
    this.target = null;

    target.title = null;
    target.wheelview1 = null;
    target.wheelview2 = null;
    target.wheelview3 = null;

    // Removing the listeners drops their reference to the dialog, so the views no longer keep it
    // alive.
    view7f0907f5.setOnClickListener(null);
    view7f0907f5 = null;
    view7f090077.setOnClickListener(null);
    view7f090077 = null;
  }
}
