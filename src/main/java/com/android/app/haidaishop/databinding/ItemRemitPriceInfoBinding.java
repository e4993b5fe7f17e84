/*
 * Holds typed references to the views of the item_remit_price_info layout, plus the two bindable
 * inputs that drive it: a PriceInfoBean and a SpannableString price. Callers get an instance from
 * the static inflate or bind methods. Each of these passes the layout id and a binding component,
 * DataBindingUtil's default unless one is given, on to ViewDataBinding's inflateInternal or bind.
 * A subclass implements setData and setPrice to store the value and schedule a view refresh, and
 * the getters return whatever was last stored.
 */
package com.android.app.haidaishop.databinding;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.bill_settle.adapter.bean.PriceInfoBean;

public abstract class ItemRemitPriceInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final TextView tvRevokeRemit;

  /**
   * Written only by the concrete setData, and read back by getData and by the view-update pass; it
   * is null until setData runs.
   */
  @Bindable
  protected PriceInfoBean mData;

  @Bindable
  protected SpannableString mPrice;

  @NonNull
  public final View viewSplitLine;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the four views arrive already found in
   * the inflated layout by the subclass.
   */
  protected ItemRemitPriceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, RecyclerView rvPrice, TextView tvRevokeRemit, View viewSplitLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.rvPrice = rvPrice;
    this.tvRevokeRemit = tvRevokeRemit;
    this.viewSplitLine = viewSplitLine;
  }

  public abstract void setData(@Nullable PriceInfoBean data);

  @Nullable
  public PriceInfoBean getData() {
    return mData;
  }

  public abstract void setPrice(@Nullable SpannableString price);

  @Nullable
  public SpannableString getPrice() {
    return mPrice;
  }

  @NonNull
  public static ItemRemitPriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRemitPriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRemitPriceInfoBinding>inflateInternal(inflater, R.layout.item_remit_price_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRemitPriceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRemitPriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached and the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<ItemRemitPriceInfoBinding>inflateInternal(inflater, R.layout.item_remit_price_info, null, false, component);
  }

  public static ItemRemitPriceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRemitPriceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an item_remit_price_info layout; ViewDataBinding.bind chooses
    // the binding by that layout id before the cast.
    return (ItemRemitPriceInfoBinding)bind(component, view, R.layout.item_remit_price_info);
  }
}
