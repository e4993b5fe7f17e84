/*
 * Connects the dialog to its inflated view by finding the list and title views and storing them in
 * the dialog's fields. Clicks on the cancel and confirm buttons are routed to the dialog's onClick
 * through debouncing listeners. unbind undoes all of this and may run only once.
 */
package com.android.app.haidaishop.bus.login.relationstore;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

public class RelationStoreDialog_ViewBinding implements Unbinder {
  private RelationStoreDialog target;

  /**
   * The two button views are kept so unbind can remove their listeners.
   */
  private View view7f0907f5;

  private View view7f090077;

  public RelationStoreDialog_ViewBinding(final RelationStoreDialog target, View source) {
    this.target = target;

    View view;
    target.rnLs = Utils.findRequiredViewAsType(source, R.id.rn_ls, "field 'rnLs'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.type_cancel, "method 'onClick'");
    view7f0907f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same onClick, which tells them apart by view id.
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
    RelationStoreDialog target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rnLs = null;
    target.title = null;

    // Removing the listeners drops their references to the dialog held by the anonymous listener
    // objects.
    view7f0907f5.setOnClickListener(null);
    view7f0907f5 = null;
    view7f090077.setOnClickListener(null);
    view7f090077 = null;
  }
}
