/*
 * Binds the dialog's views and clicks. It finds the title, input and confirm views, stores them in
 * the dialog's fields, and sends affirm and type_cancel clicks to the dialog's onClick through
 * debouncing listeners. unbind clears all of this once.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.despatching;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

public class DespatchDetailRemarkDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind can be detected.
   */
  private DespatchDetailRemarkDialog target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View affirmView;

  private View typeCancelView;

  public DespatchDetailRemarkDialog_ViewBinding(final DespatchDetailRemarkDialog target,
      View source) {
    this.target = target;

    // A missing or wrong-typed view throws, with the field name in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.input_edit = Utils.findRequiredViewAsType(source, R.id.input_edit, "field 'input_edit'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.affirm, "field 'affirm' and method 'onClick'");
    target.affirm = Utils.castView(view, R.id.affirm, "field 'affirm'", TextView.class);
    affirmView = view;
    // DebouncingOnClickListener drops quick repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // type_cancel has no field in the dialog; only its click is wired.
    view = Utils.findRequiredView(source, R.id.type_cancel, "method 'onClick'");
    typeCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DespatchDetailRemarkDialog target = this.target;
    // A second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.input_edit = null;
    target.affirm = null;

    // Removes both click listeners so the views stop calling into the dialog.
    affirmView.setOnClickListener(null);
    affirmView = null;
    typeCancelView.setOnClickListener(null);
    typeCancelView = null;
  }
}
