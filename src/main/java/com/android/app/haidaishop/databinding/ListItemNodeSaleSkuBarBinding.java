/*
 * Declares the public views and the bindable type string for the sale SKU bar layout, together
 * with its static inflate and bind factories. A concrete subclass implements setType and reflects
 * the string into a label. Each factory resolves to R.layout.list_item_node_sale_sku_bar, so the
 * layout and this type must stay in step.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public abstract class ListItemNodeSaleSkuBarBinding extends ViewDataBinding {
  /**
   * Found by id in the layout rather than by binding tag.
   */
  @NonNull
  public final FrameLayout flLineView;

  /**
   * Root layout of the bar.
   */
  @NonNull
  public final LinearLayout skuBarLayout;

  /**
   * Found by id; its text is not touched by the binding.
   */
  @NonNull
  public final TextView tvCountTitle;

  /**
   * Last value given to setType; a String, so only a new setType call triggers a rebind.
   */
  @Bindable
  protected String mType;

  /**
   * The subclass passes 0 local fields because it observes nothing.
   */
  protected ListItemNodeSaleSkuBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flLineView, LinearLayout skuBarLayout,
      TextView tvCountTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLineView = flLineView;
    this.skuBarLayout = skuBarLayout;
    this.tvCountTitle = tvCountTitle;
  }

  /**
   * The subclass stores the value, marks it dirty and asks for a rebind.
   */
  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return mType;
  }

  @NonNull
  public static ListItemNodeSaleSkuBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemNodeSaleSkuBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false the root only supplies layout parameters and the row is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNodeSaleSkuBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemNodeSaleSkuBarBinding>inflateInternal(inflater, R.layout.list_item_node_sale_sku_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemNodeSaleSkuBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemNodeSaleSkuBarBinding>inflateInternal(inflater, R.layout.list_item_node_sale_sku_bar, null, false, component);
  }

  public static ListItemNodeSaleSkuBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemNodeSaleSkuBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view's layout maps to another binding type.
    return (ListItemNodeSaleSkuBarBinding)bind(component, view, R.layout.list_item_node_sale_sku_bar);
  }
}
