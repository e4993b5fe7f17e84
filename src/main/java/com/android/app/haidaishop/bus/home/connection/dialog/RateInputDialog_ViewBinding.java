/*
 * ButterKnife binding for RateInputDialog. It assigns the title, fen and hao fields from the
 * inflated layout and routes clicks on fen, hao, cancel and confirm to the dialog's onClick.
 * unbind clears the fields and detaches every listener.
 */
package com.android.app.haidaishop.bus.home.connection.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

public class RateInputDialog_ViewBinding implements Unbinder {
  private RateInputDialog target;

  /**
   * Every clicked view is kept here, including type_cancel and affirm, which have no field in the
   * dialog, so that unbind can detach their listeners.
   */
  private View fenView;
  private View haoView;
  private View typeCancelView;
  private View affirmView;

  public RateInputDialog_ViewBinding(final RateInputDialog target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // Each edit field is both assigned to the dialog and given a click listener, because onClick
    // lists R.id.fen and R.id.hao.
    view = Utils.findRequiredView(source, R.id.fen, "field 'fen' and method 'onClick'");
    target.fen = Utils.castView(view, R.id.fen, "field 'fen'", EditText.class);
    fenView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one confirm tap results in a single
    // onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hao, "field 'hao' and method 'onClick'");
    target.hao = Utils.castView(view, R.id.hao, "field 'hao'", EditText.class);
    haoView = view;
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
    // Bound only for the click, because the dialog declares no affirm field.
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
    RateInputDialog target = this.target;
    // A second call fails rather than passing silently, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.fen = null;
    target.hao = null;

    // Detaching the listeners stops the views from calling a dialog whose fields are already null.
    fenView.setOnClickListener(null);
    fenView = null;
    haoView.setOnClickListener(null);
    haoView = null;
    typeCancelView.setOnClickListener(null);
    typeCancelView = null;
    affirmView.setOnClickListener(null);
    affirmView = null;
  }
}
