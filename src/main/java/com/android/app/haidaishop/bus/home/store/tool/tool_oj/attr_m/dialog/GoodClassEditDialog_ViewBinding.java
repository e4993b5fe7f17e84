/*
 * Wires GoodClassEditDialog's view fields and its two buttons from the inflated layout, and undoes
 * that wiring on unbind. Required lookups fail as soon as an id is missing. Both affirm and
 * type_cancel forward clicks through a debouncing listener to the dialog's single onClick.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

public class GoodClassEditDialog_ViewBinding implements Unbinder {
  private GoodClassEditDialog target;

  /**
   * Kept so unbind can detach the affirm click listener; the next field does the same for
   * type_cancel.
   */
  private View view7f090077;

  private View view7f0907f5;

  public GoodClassEditDialog_ViewBinding(final GoodClassEditDialog target, View source) {
    this.target = target;

    View view;
    target.EditLs = Utils.findRequiredViewAsType(source, R.id.rn_ls, "field 'EditLs'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tophint = Utils.findRequiredViewAsType(source, R.id.tophint, "field 'tophint'", TextView.class);
    target.title_edit = Utils.findRequiredViewAsType(source, R.id.title_edit, "field 'title_edit'", TextView.class);
    // affirm is both a field and a click source, so it is looked up once and then cast;
    // type_cancel is only a click source.
    view = Utils.findRequiredView(source, R.id.affirm, "field 'affirm' and method 'onClick'");
    target.affirm = Utils.castView(view, R.id.affirm, "field 'affirm'", TextView.class);
    view7f090077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_cancel, "method 'onClick'");
    view7f0907f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodClassEditDialog target = this.target;
    // A second unbind is rejected, so each binding is unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and the listeners removes the references between the views and the
    // dialog.
    target.EditLs = null;
    target.title = null;
    target.tophint = null;
    target.title_edit = null;
    target.affirm = null;

    view7f090077.setOnClickListener(null);
    view7f090077 = null;
    view7f0907f5.setOnClickListener(null);
    view7f0907f5 = null;
  }
}
