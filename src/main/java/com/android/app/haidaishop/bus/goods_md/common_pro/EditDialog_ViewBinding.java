/*
 * Connects an EditDialog to its views. The constructor finds a RecyclerView, a title TextView and
 * a confirm TextView, stores them in the dialog's fields, and sends clicks on the confirm and
 * cancel views to the dialog's one onClick method through debouncing listeners. unbind undoes this
 * one time only.
 */
package com.android.app.haidaishop.bus.goods_md.common_pro;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

public class EditDialog_ViewBinding implements Unbinder {
  private EditDialog target;

  private View affirmView;

  private View typeCancelView;

  public EditDialog_ViewBinding(final EditDialog target, View source) {
    this.target = target;

    View view;
    target.EditLs = Utils.findRequiredViewAsType(source, R.id.rn_ls, "field 'EditLs'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.affirm, "field 'affirm' and method 'onClick'");
    target.affirm = Utils.castView(view, R.id.affirm, "field 'affirm'", TextView.class);
    // Kept so that unbind can detach this listener after the dialog's own field has been cleared.
    affirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cancel view is not stored on the dialog. Only its click listener is bound, so this
    // reference is the only handle unbind has to detach it.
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
    EditDialog target = this.target;
    // target also serves as the bound flag. Nulling it below makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.EditLs = null;
    target.title = null;
    target.affirm = null;

    affirmView.setOnClickListener(null);
    affirmView = null;
    typeCancelView.setOnClickListener(null);
    typeCancelView = null;
  }
}
