/*
 * Connects EditStoreActivity's view fields and click handling: each view is looked up in the given
 * root and assigned to its field, and the market, create, back, logo and address views send clicks
 * to onViewClicked through a debouncing listener. unbind undoes this once, nulling the fields and
 * listeners; a second call throws.
 */
package com.android.app.haidaishop.bus.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EditStoreActivity_ViewBinding implements Unbinder {
  private EditStoreActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners.
   */
  private View createView;

  private View marketView;

  private View backView;

  private View stallLogoView;

  private View stallAddressView;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public EditStoreActivity_ViewBinding(EditStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditStoreActivity_ViewBinding(final EditStoreActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw with the quoted description if the id is missing or the view has
    // another type.
    target.stallName = Utils.findRequiredViewAsType(source, R.id.stall_name, "field 'stallName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.market, "field 'market' and method 'onViewClicked'");
    target.market = Utils.castView(view, R.id.market, "field 'market'", TextView.class);
    marketView = view;
    // Debouncing suppresses rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.detailedAddress = Utils.findRequiredViewAsType(source, R.id.detailed_address, "field 'detailedAddress'", EditText.class);
    target.stallPhone = Utils.findRequiredViewAsType(source, R.id.stall_phone, "field 'stallPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.create, "field 'create' and method 'onViewClicked'");
    target.create = Utils.castView(view, R.id.create, "field 'create'", TextView.class);
    createView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stall_logo, "field 'stallLogo' and method 'onViewClicked'");
    target.stallLogo = Utils.castView(view, R.id.stall_logo, "field 'stallLogo'", CircleImageView.class);
    stallLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // stall_address has a click handler but no field, so it is held only in stallAddressView.
    view = Utils.findRequiredView(source, R.id.stall_address, "method 'onViewClicked'");
    stallAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditStoreActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stallName = null;
    target.market = null;
    target.detailedAddress = null;
    target.stallPhone = null;
    target.create = null;
    target.title = null;
    target.back = null;
    target.stallLogo = null;
    target.statusBar = null;

    marketView.setOnClickListener(null);
    marketView = null;
    createView.setOnClickListener(null);
    createView = null;
    backView.setOnClickListener(null);
    backView = null;
    stallLogoView.setOnClickListener(null);
    stallLogoView = null;
    stallAddressView.setOnClickListener(null);
    stallAddressView = null;
  }
}
