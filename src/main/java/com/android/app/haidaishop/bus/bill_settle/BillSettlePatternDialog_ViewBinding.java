/*
 * Binds the title, the three radio buttons and the checkbox of BillSettlePatternDialog by id and
 * routes the cancel and affirm clicks to its onClick; unbind, allowed once, clears those fields
 * and detaches both listeners.
 */
package com.android.app.haidaishop.bus.bill_settle;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

public class BillSettlePatternDialog_ViewBinding implements Unbinder {
  private BillSettlePatternDialog target;

  /**
   * Kept only so unbind can remove the listeners; the dialog has no fields for these two views.
   */
  private View cancelView;

  private View affirmView;

  /**
   * Every lookup searches the given source and throws IllegalStateException if an id is missing
   * from it.
   */
  public BillSettlePatternDialog_ViewBinding(final BillSettlePatternDialog target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rb01 = Utils.findRequiredViewAsType(source, R.id.rb_01, "field 'rb01'", RadioButton.class);
    target.rb02 = Utils.findRequiredViewAsType(source, R.id.rb_02, "field 'rb02'", RadioButton.class);
    target.rb03 = Utils.findRequiredViewAsType(source, R.id.rb_03, "field 'rb03'", RadioButton.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.type_cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.affirm, "method 'onClick'");
    affirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Throws if called twice; removing the listeners drops their captured reference to the dialog.
   */
  @Override
  public void unbind() {
    BillSettlePatternDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rb01 = null;
    target.rb02 = null;
    target.rb03 = null;
    target.cb = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    affirmView.setOnClickListener(null);
    affirmView = null;
  }
}
