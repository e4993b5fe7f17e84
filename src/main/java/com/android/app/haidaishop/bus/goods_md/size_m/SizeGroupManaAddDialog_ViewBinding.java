/*
 * Binds SizeGroupManaAddDialog's views from its inflated layout. The constructor assigns the list,
 * title, name field and affirm views to the dialog's fields, and sends clicks on affirm and
 * type_cancel to its onClick. unbind undoes this once, nulling those fields and clearing both
 * click listeners.
 */
package com.android.app.haidaishop.bus.goods_md.size_m;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

public class SizeGroupManaAddDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private SizeGroupManaAddDialog target;

  private View affirmView;

  /**
   * The cancel view has no field on the dialog, so it is kept here only so unbind can clear its
   * listener.
   */
  private View cancelView;

  public SizeGroupManaAddDialog_ViewBinding(final SizeGroupManaAddDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from the layout
    // or holds another view type.
    target.sizeManaAddLs = Utils.findRequiredViewAsType(source, R.id.rn_ls, "field 'sizeManaAddLs'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.group_name = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'group_name'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.affirm, "field 'affirm' and method 'onClick'");
    target.affirm = Utils.castView(view, R.id.affirm, "field 'affirm'", TextView.class);
    affirmView = view;
    // DebouncingOnClickListener suppresses rapid repeated taps before they reach onClick.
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
    SizeGroupManaAddDialog target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sizeManaAddLs = null;
    target.title = null;
    target.group_name = null;
    target.affirm = null;

    affirmView.setOnClickListener(null);
    affirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
