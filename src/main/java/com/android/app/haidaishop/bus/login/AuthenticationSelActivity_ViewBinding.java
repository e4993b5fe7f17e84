/*
 * Connects AuthenticationSelActivity to its layout: it stores the phone view, the link view and
 * the refresh layout in the activity's fields, and sends clicks on four views (create store, copy
 * phone, copy link, settings) to onViewClicked. Each click goes through a
 * DebouncingOnClickListener, so rapid repeated taps do not all reach the activity. unbind clears
 * the fields and listeners in the reverse direction.
 */
package com.android.app.haidaishop.bus.login;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

public class AuthenticationSelActivity_ViewBinding implements Unbinder {
  private AuthenticationSelActivity target;

  private View viewCreateStore;

  private View viewCopyPhone;

  private View viewCopyLink;

  private View viewToSetting;

  public AuthenticationSelActivity_ViewBinding(AuthenticationSelActivity target) {
    // Searches from the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public AuthenticationSelActivity_ViewBinding(final AuthenticationSelActivity target,
      View source) {
    this.target = target;

    View view;
    target.stallPhone = Utils.findRequiredViewAsType(source, R.id.stall_phone, "field 'stallPhone'", TextView.class);
    target.financeLink = Utils.findRequiredViewAsType(source, R.id.finance_link, "field 'financeLink'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // All four buttons share one handler and pass the clicked view, so onViewClicked tells them
    // apart by view id; a new button needs a case there as well as a binding here.
    view = Utils.findRequiredView(source, R.id.create_store, "method 'onViewClicked'");
    viewCreateStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_phone, "method 'onViewClicked'");
    viewCopyPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_link, "method 'onViewClicked'");
    viewCopyLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_setting, "method 'onViewClicked'");
    viewToSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AuthenticationSelActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stallPhone = null;
    target.financeLink = null;
    target.refreshLayout = null;

    // Each saved view has its listener removed and its reference dropped, so none of the four
    // views keeps the activity reachable.
    viewCreateStore.setOnClickListener(null);
    viewCreateStore = null;
    viewCopyPhone.setOnClickListener(null);
    viewCopyPhone = null;
    viewCopyLink.setOnClickListener(null);
    viewCopyLink = null;
    viewToSetting.setOnClickListener(null);
    viewToSetting = null;
  }
}
