/*
 * Declares the typed view fields (a close image, a goods list, a select-all text and a split line)
 * and a DiscountSettingDialog variable named page for the dialog_discount_setting layout. It also
 * provides the static inflate and bind entry points. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * pass the layout id to ViewDataBinding to build the concrete subclass, which implements setPage.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.home.billing.dialog.DiscountSettingDialog;

public abstract class DialogDiscountSettingBinding extends ViewDataBinding {
  public final ImageView close;

  public final RecyclerView rvSelectedGoods;

  public final TextView tvSelectAll;

  public final View viewSplitLine;

  /**
   * Only setPage in the subclass writes this field; getPage returns null until it has been called.
   */
  @Bindable
  protected DiscountSettingDialog mPage;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views arrive
   * already found in the inflated tree.
   */
  protected DialogDiscountSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, RecyclerView rvSelectedGoods, TextView tvSelectAll,
      View viewSplitLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.rvSelectedGoods = rvSelectedGoods;
    this.tvSelectAll = tvSelectAll;
    this.viewSplitLine = viewSplitLine;
  }

  public abstract void setPage(DiscountSettingDialog page);

  public DiscountSettingDialog getPage() {
    return mPage;
  }

  public static DialogDiscountSettingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDiscountSettingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id decides which binding class is built; the overload below passes a null root
    // and false to inflate a detached tree.
    return ViewDataBinding.<DialogDiscountSettingBinding>inflateInternal(inflater, R.layout.dialog_discount_setting, root, attachToRoot, component);
  }

  public static DialogDiscountSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDiscountSettingBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DialogDiscountSettingBinding>inflateInternal(inflater, R.layout.dialog_discount_setting, null, false, component);
  }

  public static DialogDiscountSettingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDiscountSettingBinding bind(View view, Object component) {
    // The cast expects view to be the root of a dialog_discount_setting layout.
    return (DialogDiscountSettingBinding)bind(component, view, R.layout.dialog_discount_setting);
  }
}
