/*
 * Abstract binding for the dialog_base_shop_car layout. It exposes the clear button, close icon,
 * content frame and title bar, plus headInfo, the nested binding of an included goods-SKU header.
 * There are no variables. Static factories inflate the layout or bind an existing root view and
 * cast the result to this type.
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

import com.android.app.haidaishop.R;

public abstract class DialogBaseShopCarBinding extends ViewDataBinding {

  @NonNull
  public final TextView clearBtn;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout content;

  /**
   * headInfo is a separate binding object for the included layout, so that layout's views are
   * reached through it rather than through fields on this class.
   */
  @NonNull
  public final HeaderGoodsSkuBinding headInfo;

  @NonNull
  public final FrameLayout titleBar;

  /**
   * The subclass passes these views in from its mapped bindings array; they are stored once and
   * never reassigned.
   */
  protected DialogBaseShopCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clearBtn, ImageView close, FrameLayout content, HeaderGoodsSkuBinding headInfo,
      FrameLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearBtn = clearBtn;
    this.close = close;
    this.content = content;
    this.headInfo = headInfo;
    this.titleBar = titleBar;
  }

  @NonNull
  public static DialogBaseShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogBaseShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the implementation registered for
    // dialog_base_shop_car.
    return (DialogBaseShopCarBinding)inflateInternal(inflater, R.layout.dialog_base_shop_car, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBaseShopCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogBaseShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root.
    return (DialogBaseShopCarBinding)inflateInternal(inflater, R.layout.dialog_base_shop_car, null, false, component);
  }

  public static DialogBaseShopCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogBaseShopCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_base_shop_car layout.
    return (DialogBaseShopCarBinding)bind(component, view, R.layout.dialog_base_shop_car);
  }
}
