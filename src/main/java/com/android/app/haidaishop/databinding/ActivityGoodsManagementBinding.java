/*
 * Holds the views of the activity_goods_management layout: an included title binding and three
 * RecyclerViews. It also has static factories to inflate or bind that layout. Every factory
 * forwards to ViewDataBinding.inflateInternal or bind with R.layout.activity_goods_management, and
 * the forms without a component use DataBindingUtil.getDefaultComponent(). The class declares no
 * bindable variables.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;

public abstract class ActivityGoodsManagementBinding extends ViewDataBinding {
  /**
   * A binding object for the included title layout, not a plain View. Its views are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutTitle02Binding includeTitle;

  @NonNull
  public final RecyclerView rvGoodsAttributes;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final RecyclerView rvUpGoods;

  /**
   * The subclass supplies the included binding and the views it found, in this parameter order.
   */
  protected ActivityGoodsManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTitle02Binding includeTitle, RecyclerView rvGoodsAttributes,
      RecyclerView rvGoodsList, RecyclerView rvUpGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.rvGoodsAttributes = rvGoodsAttributes;
    this.rvGoodsList = rvGoodsList;
    this.rvUpGoods = rvUpGoods;
  }

  /**
   * Inflates under root, adding the tree to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityGoodsManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsManagementBinding>inflateInternal(inflater, R.layout.activity_goods_management, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the layout params of the root view in the file
   * are ignored.
   */
  @NonNull
  public static ActivityGoodsManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsManagementBinding>inflateInternal(inflater, R.layout.activity_goods_management, null, false, component);
  }

  /**
   * The view must be the root of an already inflated activity_goods_management layout.
   */
  public static ActivityGoodsManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGoodsManagementBinding)bind(component, view, R.layout.activity_goods_management);
  }
}
