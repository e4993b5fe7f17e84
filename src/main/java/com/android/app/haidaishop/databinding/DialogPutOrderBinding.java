/*
 * Holds direct references to the three views of the put-order dialog layout (a close image, a
 * RecyclerView of orders and a text view) and gives static ways to get an instance. Callers can
 * inflate the layout fresh or attach to a view already inflated from it. The overloads without a
 * component fill in DataBindingUtil's default component and delegate to the ones that take it, so
 * every path ends in inflateInternal or bind with R.layout.dialog_put_order.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;

public abstract class DialogPutOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView orderView;

  @NonNull
  public final TextView putText;

  /**
   * The fields are final and set once here; the constructor is protected, so instances come only
   * from the static methods, which pass views already found in the inflated layout.
   */
  protected DialogPutOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, RecyclerView orderView, TextView putText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.orderView = orderView;
    this.putText = putText;
  }

  @NonNull
  public static DialogPutOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns whatever default component was set, or null if
    // none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPutOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPutOrderBinding>inflateInternal(inflater, R.layout.dialog_put_order, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPutOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPutOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root is not attached anywhere and the caller must
    // add it itself.
    return ViewDataBinding.<DialogPutOrderBinding>inflateInternal(inflater, R.layout.dialog_put_order, null, false, component);
  }

  public static DialogPutOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPutOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.dialog_put_order.
    return (DialogPutOrderBinding)bind(component, view, R.layout.dialog_put_order);
  }
}
