/*
 * Binds AddDialog's title, list and confirm views from a given root view, and routes clicks on the
 * confirm and cancel views to AddDialog.onClick. unbind clears those fields and listeners and may
 * run only once per binding.
 */
package com.android.app.haidaishop.bus.goods_md.common_pro;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

public class AddDialog_ViewBinding implements Unbinder {
  private AddDialog target;

  private View affirmView;

  private View typeCancelView;

  /**
   * Each findRequired call throws if the id is missing from source, and the message names the
   * field or method from the description string.
   */
  public AddDialog_ViewBinding(final AddDialog target, View source) {
    this.target = target;

    target.AddLs = Utils.findRequiredViewAsType(source, R.id.rn_ls, "field 'AddLs'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.affirm, "field 'affirm' and method 'onClick'");
    target.affirm = Utils.castView(view, R.id.affirm, "field 'affirm'", TextView.class);
    affirmView = view;
    // Butter Knife's debouncing listener drops a second click that arrives before the first has
    // been handled, so the request is not sent twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_cancel, "method 'onClick'");
    typeCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second call throws, because target is cleared on the first one.
   */
  @Override
  public void unbind() {
    AddDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before the fields, so any later unbind fails fast instead of clearing them
    // again.
    this.target = null;

    target.AddLs = null;
    target.title = null;
    target.affirm = null;

    // Listeners are removed so the retained views no longer call back into the dialog.
    affirmView.setOnClickListener(null);
    affirmView = null;
    typeCancelView.setOnClickListener(null);
    typeCancelView = null;
  }
}
