/*
 * Declares typed handles for the shop-car dialog's views: a clear button, a close icon, the
 * included header binding, a RecyclerView and a title bar. It also provides static factories that
 * either inflate R.layout.dialog_shop_car or bind an existing view of that layout. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the matching overload that
 * takes one. All handles are final and are set once by the subclass constructor.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;

public abstract class DialogShopCarBinding extends ViewDataBinding {
  @NonNull
  public final TextView clearBtn;

  @NonNull
  public final ImageView close;

  @NonNull
  public final HeaderGoodsSkuBinding headInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout titleBar;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass tracks, and it is
   * passed straight to ViewDataBinding.
   */
  protected DialogShopCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clearBtn, ImageView close, HeaderGoodsSkuBinding headInfo,
      RecyclerView recyclerView, FrameLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearBtn = clearBtn;
    this.close = close;
    this.headInfo = headInfo;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static DialogShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same inflation as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding built for that layout.
    return ViewDataBinding.<DialogShopCarBinding>inflateInternal(inflater, R.layout.dialog_shop_car, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShopCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a view that is not yet attached to any parent.
    return ViewDataBinding.<DialogShopCarBinding>inflateInternal(inflater, R.layout.dialog_shop_car, null, false, component);
  }

  public static DialogShopCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static DialogShopCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a dialog_shop_car layout.
    return (DialogShopCarBinding) bind(component, view, R.layout.dialog_shop_car);
  }
}
