/*
 * Connects a ReceiptsInfoDialog to its inflated layout: ButterKnife.bind finds this class by name
 * and calls the constructor with the dialog and the root view. The constructor looks up each
 * required id, stores the views in the dialog's fields, and sends clicks on six of them to
 * onViewClicked. unbind reverses this once, clearing the fields and the listeners it set.
 */
package com.android.app.haidaishop.bus.receipts.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

public class ReceiptsInfoDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; being null is what marks the bindings as already cleared.
   */
  private ReceiptsInfoDialog target;

  /**
   * The clickable views are kept here, separate from the dialog's fields, so unbind can detach
   * their listeners after those fields are nulled.
   */
  private View dateView;

  private View remarkView;

  private View submitView;

  private View closeView;

  private View editBtnView;

  private View addBtnView;

  public ReceiptsInfoDialog_ViewBinding(final ReceiptsInfoDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is absent from the layout, so
    // a missing view fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.date, "field 'date' and method 'onViewClicked'");
    target.date = Utils.castView(view, R.id.date, "field 'date'", TextView.class);
    dateView = view;
    // ButterKnife's DebouncingOnClickListener ignores a second click arriving before the first has
    // been handled, across all the views that use it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.remark, "field 'remark' and method 'onViewClicked'");
    target.remark = Utils.castView(view, R.id.remark, "field 'remark'", TextView.class);
    remarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound without a click handler are looked up and cast in one step.
    target.labelTitle = Utils.findRequiredViewAsType(source, R.id.label_title, "field 'labelTitle'", TextView.class);
    target.labelList = Utils.findRequiredViewAsType(source, R.id.label_list, "field 'labelList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.inOutLayout = Utils.findRequiredViewAsType(source, R.id.in_out_layout, "field 'inOutLayout'", ConstraintLayout.class);
    target.reasonContent = Utils.findRequiredViewAsType(source, R.id.reason_content, "field 'reasonContent'", EditText.class);
    target.reasonLayout = Utils.findRequiredViewAsType(source, R.id.reason_layout, "field 'reasonLayout'", ConstraintLayout.class);
    target.reasonTitle = Utils.findRequiredViewAsType(source, R.id.reason_title, "field 'reasonTitle'", TextView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    // Close, edit and add have click handling but no dialog field, so only the view reference is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_btn, "method 'onViewClicked'");
    editBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_btn, "method 'onViewClicked'");
    addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReceiptsInfoDialog target = this.target;
    // A second unbind throws instead of running twice; the dialog's own null check on its Unbinder
    // does not prevent that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.remark = null;
    target.labelTitle = null;
    target.labelList = null;
    target.submit = null;
    target.inOutLayout = null;
    target.reasonContent = null;
    target.reasonLayout = null;
    target.reasonTitle = null;
    target.ivDate = null;

    // Detaching the listeners drops their references to the dialog held by the views.
    dateView.setOnClickListener(null);
    dateView = null;
    remarkView.setOnClickListener(null);
    remarkView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    editBtnView.setOnClickListener(null);
    editBtnView = null;
    addBtnView.setOnClickListener(null);
    addBtnView = null;
  }
}
