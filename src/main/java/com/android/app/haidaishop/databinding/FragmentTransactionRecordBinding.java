/*
 * Typed handle for the transaction-record layout. It exposes eight views (the record list, a
 * shadow view, the owe-order icon and container, the takerBarScoll and timeSortClickScoll bars,
 * and two TextViews) plus a bindable TranRecordHandler that receives the layout's clicks.
 * Instances come from static inflate and bind overloads that all resolve
 * R.layout.fragment_transaction_record through ViewDataBinding. Overloads without a component
 * argument use DataBindingUtil's default. Subclasses implement setHandler, which controls how the
 * handler reaches the views.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.goods_md.dialog.TransactionRecordFragment;

public abstract class FragmentTransactionRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView oweOrder;

  @NonNull
  public final LinearLayout oweOrderLayout;

  @NonNull
  public final RecyclerView rvDeal;

  @NonNull
  public final View shadow;

  @NonNull
  public final LinearLayout takerBarScoll;

  @NonNull
  public final LinearLayout timeSortClickScoll;

  @NonNull
  public final TextView timeTakeScoll;

  @NonNull
  public final TextView tvTotalOwe;

  /**
   * Null until setHandler is called; getHandler returns whatever was last stored, including null.
   */
  @Bindable
  protected TransactionRecordFragment.TranRecordHandler mHandler;

  /**
   * The views must arrive in parameter order, and each is kept in a final public field that is
   * never reassigned.
   */
  protected FragmentTransactionRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView oweOrder, LinearLayout oweOrderLayout,
      RecyclerView rvDeal, View shadow, LinearLayout takerBarScoll,
      LinearLayout timeSortClickScoll, TextView timeTakeScoll, TextView tvTotalOwe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.oweOrder = oweOrder;
    this.oweOrderLayout = oweOrderLayout;
    this.rvDeal = rvDeal;
    this.shadow = shadow;
    this.takerBarScoll = takerBarScoll;
    this.timeSortClickScoll = timeSortClickScoll;
    this.timeTakeScoll = timeTakeScoll;
    this.tvTotalOwe = tvTotalOwe;
  }

  public abstract void setHandler(@Nullable TransactionRecordFragment.TranRecordHandler handler);

  @Nullable
  public TransactionRecordFragment.TranRecordHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentTransactionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionRecordBinding>inflateInternal(inflater, R.layout.fragment_transaction_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransactionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and no container-derived layout parameters.
    return ViewDataBinding.<FragmentTransactionRecordBinding>inflateInternal(inflater, R.layout.fragment_transaction_record, null, false, component);
  }

  @NonNull
  public static FragmentTransactionRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from fragment_transaction_record, and casts the base binding to this
    // type.
    return (FragmentTransactionRecordBinding)bind(component, view, R.layout.fragment_transaction_record);
  }
}
