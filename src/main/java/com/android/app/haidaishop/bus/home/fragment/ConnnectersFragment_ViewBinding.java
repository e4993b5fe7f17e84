/*
 * Finds the title bar views in the fragment's root view and assigns them to the fragment's fields.
 * Clicks on the add icon and on the prohibit view both go to the same target.onClick. The two
 * clickable views are kept here so unbind can remove their listeners. unbind can run only once,
 * and it clears the fields and listeners.
 */
package com.android.app.haidaishop.bus.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

/**
 * Binds the customer tab's title bar views and sends the add and disabled-list clicks to onClick.
 */
public class ConnnectersFragment_ViewBinding implements Unbinder {
  private ConnnectersFragment target;

  private View viewCustomerAdd;

  private View viewCustomerProhibit;

  public ConnnectersFragment_ViewBinding(final ConnnectersFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.customer_add, "field 'customerAdd' and method 'onClick'");
    target.customerAdd = Utils.castView(view, R.id.customer_add, "field 'customerAdd'", ImageView.class);
    viewCustomerAdd = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.customer_prohibit, "method 'onClick'");
    viewCustomerProhibit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConnnectersFragment target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customerAdd = null;
    target.mTitleTv = null;
    target.rl = null;

    viewCustomerAdd.setOnClickListener(null);
    viewCustomerAdd = null;
    viewCustomerProhibit.setOnClickListener(null);
    viewCustomerProhibit = null;
  }
}
