/*
 * Holds direct references to six views of the dialog_other_shop_stock layout and offers static
 * factories that either inflate that layout or attach to an already inflated view. Every factory
 * ends in one of two library calls, inflateInternal or bind, both keyed by
 * R.layout.dialog_other_shop_stock. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() instead. The class declares no variables, so once built it
 * only exposes the view fields.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public abstract class DialogOtherShopStockBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LinearLayout stockBtn;

  @NonNull
  public final TextView stockChange;

  @NonNull
  public final TextView stockIn;

  @NonNull
  public final TextView stockOut;

  /**
   * Subclasses pass in views already located in the inflated tree; every field is final, so these
   * references are assigned once here and never change.
   */
  protected DialogOtherShopStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, FrameLayout content, LinearLayout stockBtn, TextView stockChange,
      TextView stockIn, TextView stockOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.content = content;
    this.stockBtn = stockBtn;
    this.stockChange = stockChange;
    this.stockIn = stockIn;
    this.stockOut = stockOut;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view stays detached;
   * with true, the inflated tree is added to root.
   */
  @NonNull
  public static DialogOtherShopStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOtherShopStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOtherShopStockBinding>inflateInternal(inflater, R.layout.dialog_other_shop_stock, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout parameters apply and the
   * caller must add the root view itself.
   */
  @NonNull
  public static DialogOtherShopStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOtherShopStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOtherShopStockBinding>inflateInternal(inflater, R.layout.dialog_other_shop_stock, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_other_shop_stock, casting the library result to this
   * type.
   */
  public static DialogOtherShopStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOtherShopStockBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOtherShopStockBinding)bind(component, view, R.layout.dialog_other_shop_stock);
  }
}
