/*
 * Connects SizeManaEditDialog to its inflated layout. The constructor looks up the title, list,
 * confirm button and name field by id. It also sends clicks on the confirm and cancel views to the
 * dialog's onClick through debouncing listeners. unbind undoes this by clearing the dialog's
 * fields and both click listeners, and it may run only once.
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

public class SizeManaEditDialog_ViewBinding implements Unbinder {
  private SizeManaEditDialog target;

  private View affirmView;

  private View typeCancelView;

  /**
   * Each required lookup throws if its id is missing from source, and the error message names the
   * field or method.
   */
  public SizeManaEditDialog_ViewBinding(final SizeManaEditDialog target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.sizeManaEditLs = Utils.findRequiredViewAsType(source, R.id.rn_ls, "field 'sizeManaEditLs'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.affirm, "field 'affirm' and method 'onClick'");
    target.affirm = Utils.castView(view, R.id.affirm, "field 'affirm'", TextView.class);
    affirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.groupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupName'", EditText.class);
    // Cancel has no field on the dialog; its view is kept here only so that unbind can remove the
    // listener.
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
    SizeManaEditDialog target = this.target;
    // target is set to null by the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.sizeManaEditLs = null;
    target.affirm = null;
    target.groupName = null;

    affirmView.setOnClickListener(null);
    affirmView = null;
    typeCancelView.setOnClickListener(null);
    typeCancelView = null;
  }
}
