/*
 * Connects RegistSupplyActivity's annotated fields and handlers to views found under a root view,
 * and later detaches them. The constructor looks up each required view and writes it into the
 * activity's field. It also installs listeners that forward checkbox changes to onCheckedChanged
 * and clicks on submit, back and layout to onClick. It keeps its own references to the views that
 * carry listeners, so unbind can remove those listeners and null every field it set.
 */
package com.android.app.haidaishop.bus.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.app.haidaishop.R;

public class RegistSupplyActivity_ViewBinding implements Unbinder {
  private RegistSupplyActivity target;

  private View pwCansee1View;
  private View pwCansee2View;
  private View supplyCommitView;
  private View backView;
  private View layoutView;

  public RegistSupplyActivity_ViewBinding(RegistSupplyActivity target) {
    // With no root given, lookups start at the window's decor view, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RegistSupplyActivity_ViewBinding(final RegistSupplyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the field in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.et_supply_name = Utils.findRequiredViewAsType(source, R.id.et_supply_name, "field 'et_supply_name'", EditText.class);
    target.et_supply_pw = Utils.findRequiredViewAsType(source, R.id.et_supply_pw, "field 'et_supply_pw'", EditText.class);
    target.et_supply_pw_again = Utils.findRequiredViewAsType(source, R.id.et_supply_pw_again, "field 'et_supply_pw_again'", EditText.class);
    // The checkbox is fetched once as a plain View, then cast for the field and reused for the
    // listener and for unbind.
    view = Utils.findRequiredView(source, R.id.pw_cansee1, "field 'pw_cansee1' and method 'onCheckedChanged'");
    target.pw_cansee1 = Utils.castView(view, R.id.pw_cansee1, "field 'pw_cansee1'", CheckBox.class);
    pwCansee1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.pw_cansee2, "field 'pw_cansee2' and method 'onCheckedChanged'");
    target.pw_cansee2 = Utils.castView(view, R.id.pw_cansee2, "field 'pw_cansee2'", CheckBox.class);
    pwCansee2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.supply_commit, "field 'supply_commit' and method 'onClick'");
    target.supply_commit = Utils.castView(view, R.id.supply_commit, "field 'supply_commit'", Button.class);
    supplyCommitView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on submit
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back and layout have no field on the activity; only their click handler is bound, and the
    // view is kept here so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout, "method 'onClick'");
    layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegistSupplyActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.et_supply_name = null;
    target.et_supply_pw = null;
    target.et_supply_pw_again = null;
    target.pw_cansee1 = null;
    target.pw_cansee2 = null;
    target.supply_commit = null;

    ((CompoundButton) pwCansee1View).setOnCheckedChangeListener(null);
    pwCansee1View = null;
    ((CompoundButton) pwCansee2View).setOnCheckedChangeListener(null);
    pwCansee2View = null;
    supplyCommitView.setOnClickListener(null);
    supplyCommitView = null;
    backView.setOnClickListener(null);
    backView = null;
    layoutView.setOnClickListener(null);
    layoutView = null;
  }
}
