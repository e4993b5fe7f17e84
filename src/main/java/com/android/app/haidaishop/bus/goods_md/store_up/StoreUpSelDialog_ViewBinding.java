/*
 * Connects StoreUpSelDialog's fields and click handler to the views in its inflated layout. The
 * constructor looks up the list and the title, then routes clicks on the cancel and confirm views
 * through debouncing listeners to target.onClick. unbind undoes this, clearing the dialog's view
 * fields and both listeners, and may run only once per binding.
 */
package com.android.app.haidaishop.bus.goods_md.store_up;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

/**
 The ViewBinding class for {@link StoreUpSelDialog}.
 */

public class StoreUpSelDialog_ViewBinding implements Unbinder {
  private StoreUpSelDialog target;

  private View typeCancelView;

  private View affirmView;

  public StoreUpSelDialog_ViewBinding(final StoreUpSelDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is missing or the view has another type,
    // rather than leaving the field null.
    target.rnLs = Utils.findRequiredViewAsType(source, R.id.rn_ls, "field 'rnLs'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.type_cancel, "method 'onClick'");
    typeCancelView = view;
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

  @Override
  public void unbind() {
    StoreUpSelDialog target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rnLs = null;
    target.title = null;

    // Removing the listeners drops the views' references back to the dialog.
    typeCancelView.setOnClickListener(null);
    typeCancelView = null;
    affirmView.setOnClickListener(null);
    affirmView = null;
  }
}
