/*
 * Connects DocumPeopleDialog to its layout. The constructor looks up the list and title views by
 * id into the dialog's fields and sends clicks on the cancel view to the dialog's onClick. unbind
 * clears those fields and the listener, so binding must happen before init uses the fields.
 */
package com.android.app.haidaishop.bus.home.connection.docum;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

public class DocumPeopleDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then finds null and throws.
   */
  private DocumPeopleDialog target;

  private View viewTypeCancel;

  public DocumPeopleDialog_ViewBinding(final DocumPeopleDialog target, View source) {
    this.target = target;

    View view;
    target.docum_peol = Utils.findRequiredViewAsType(source, R.id.docum_peol, "field 'docum_peol'", ListView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The cancel view is kept in a field so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.type_cancel, "method 'onClick'");
    viewTypeCancel = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to
    // the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DocumPeopleDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.docum_peol = null;
    target.title = null;

    viewTypeCancel.setOnClickListener(null);
    viewTypeCancel = null;
  }
}
