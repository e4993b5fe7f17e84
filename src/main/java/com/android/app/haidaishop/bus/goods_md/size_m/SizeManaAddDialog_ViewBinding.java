/*
 * Binds SizeManaAddDialog's views from its inflated layout. The constructor assigns the list,
 * title and affirm views to the dialog's fields and routes clicks on affirm and type_cancel to its
 * onClick. unbind reverses this once, nulling the fields and clearing both listeners.
 */
package com.android.app.haidaishop.bus.goods_md.size_m;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

public class SizeManaAddDialog_ViewBinding implements Unbinder {
  private SizeManaAddDialog target;

  private View affirmView;

  /**
   * type_cancel is bound only for its click, so its view is kept here for unbind to clear.
   */
  private View cancelView;

  public SizeManaAddDialog_ViewBinding(final SizeManaAddDialog target, View source) {
    this.target = target;

    // Throws IllegalStateException if the layout lacks the id or holds a different view type
    // there.
    target.sizeManaAddLs = Utils.findRequiredViewAsType(source, R.id.rn_ls, "field 'sizeManaAddLs'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.affirm, "field 'affirm' and method 'onClick'");
    target.affirm = Utils.castView(view, R.id.affirm, "field 'affirm'", TextView.class);
    affirmView = view;
    // Debounced, so rapid repeated taps on affirm are suppressed before reaching onClick.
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
    SizeManaAddDialog target = this.target;
    // target is nulled right after this check, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sizeManaAddLs = null;
    target.title = null;
    target.affirm = null;

    affirmView.setOnClickListener(null);
    affirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
