/*
 * Binds the return-owe dialog layout. It holds a close image, a RecyclerView, a select text, and
 * two nested bindings for the goods-info and SKU-bar layouts it includes. It also declares two
 * bindable variables, a ReturnOweGoodsBean and a total-price string. The setters are abstract, so
 * a subclass decides how values reach the views and nested bindings, while the getters return the
 * stored fields. Static inflate and bind methods create or attach an instance for
 * R.layout.dialog_return_owe, supplying DataBindingUtil's default component when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.sale.adapter.bean.ReturnOweGoodsBean;

public abstract class DialogReturnOweBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  /**
   * A binding object rather than a view; its own fields give access to the views of the included
   * goods-info layout.
   */
  @NonNull
  public final ListItemNodeReturnOweGoodsBinding goodsInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView select;

  /**
   * Also a nested binding, for the included SKU-bar layout.
   */
  @NonNull
  public final ListItemNodeSkuBarBinding skuBar;

  @Bindable
  protected ReturnOweGoodsBean mData;

  /**
   * Held as a String, so any number formatting must happen before it is set.
   */
  @Bindable
  protected String mTotalPrice;

  protected DialogReturnOweBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, ListItemNodeReturnOweGoodsBinding goodsInfo, RecyclerView recyclerView,
      TextView select, ListItemNodeSkuBarBinding skuBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.goodsInfo = goodsInfo;
    this.recyclerView = recyclerView;
    this.select = select;
    this.skuBar = skuBar;
  }

  /**
   * Accepts null; getData returns whatever value was last stored in mData.
   */
  public abstract void setData(@Nullable ReturnOweGoodsBean Data);

  @Nullable
  public ReturnOweGoodsBean getData() {
    return mData;
  }

  public abstract void setTotalPrice(@Nullable String TotalPrice);

  @Nullable
  public String getTotalPrice() {
    return mTotalPrice;
  }

  @NonNull
  public static DialogReturnOweBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReturnOweBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_return_owe; attachToRoot decides whether the new root is added to
    // the given parent.
    return ViewDataBinding.<DialogReturnOweBinding>inflateInternal(inflater, R.layout.dialog_return_owe, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReturnOweBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReturnOweBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Not attached to any parent, so the caller adds the returned root itself.
    return ViewDataBinding.<DialogReturnOweBinding>inflateInternal(inflater, R.layout.dialog_return_owe, null, false, component);
  }

  public static DialogReturnOweBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReturnOweBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.dialog_return_owe.
    return (DialogReturnOweBinding)bind(component, view, R.layout.dialog_return_owe);
  }
}
