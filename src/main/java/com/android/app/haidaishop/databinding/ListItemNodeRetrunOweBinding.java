/*
 * Holds typed references to the views of the return-owe list item plus two bindable values, a
 * name-and-serial string and a ReturnGoodsNodeBean. The views are the logo and selection images,
 * the name and owe texts, and a plain item container. Static inflate and bind overloads without a
 * component fetch the default binding component and forward to overloads that hand
 * R.layout.list_item_node_retrun_owe to the ViewDataBinding helpers. A subclass supplies the views
 * and implements both setters.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.sale.adapter.bean.ReturnGoodsNodeBean;

public abstract class ListItemNodeRetrunOweBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goodsLogo;

  @NonNull
  public final TextView goodsName;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View itemLayout;

  @NonNull
  public final TextView owe;

  @NonNull
  public final ImageView select;

  /**
   * Kept apart from mData, so the name text can be rebound without recomputing the bean-driven
   * views.
   */
  @Bindable
  protected String mNameAndSerial;

  @Bindable
  protected ReturnGoodsNodeBean mData;

  /**
   * The subclass resolves these five views from the inflated hierarchy; the local field count is
   * passed straight to ViewDataBinding.
   */
  protected ListItemNodeRetrunOweBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goodsLogo, TextView goodsName, View itemLayout, TextView owe, ImageView select) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsLogo = goodsLogo;
    this.goodsName = goodsName;
    this.itemLayout = itemLayout;
    this.owe = owe;
    this.select = select;
  }

  /**
   * Accepts null; the implementation stores it and flags only the name text for rebinding.
   */
  public abstract void setNameAndSerial(@Nullable String nameAndSerial);

  @Nullable
  public String getNameAndSerial() {
    return mNameAndSerial;
  }

  public abstract void setData(@Nullable ReturnGoodsNodeBean data);

  @Nullable
  public ReturnGoodsNodeBean getData() {
    return mData;
  }

  @NonNull
  public static ListItemNodeRetrunOweBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the new root under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNodeRetrunOweBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemNodeRetrunOweBinding>inflateInternal(inflater, R.layout.list_item_node_retrun_owe, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemNodeRetrunOweBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNodeRetrunOweBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root receives no layout parameters from a
    // parent.
    return ViewDataBinding.<ListItemNodeRetrunOweBinding>inflateInternal(inflater, R.layout.list_item_node_retrun_owe, null, false, component);
  }

  public static ListItemNodeRetrunOweBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemNodeRetrunOweBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a list_item_node_retrun_owe hierarchy, since the
    // binding is resolved by that layout id.
    return (ListItemNodeRetrunOweBinding)bind(component, view, R.layout.list_item_node_retrun_owe);
  }
}
