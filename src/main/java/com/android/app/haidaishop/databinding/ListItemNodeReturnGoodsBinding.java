/*
 * Holds references to the return-goods bar row, a FrameLayout root and two text views, plus three
 * bindable inputs. Those inputs are a ReturnGoodsBarNodeBean, a SpannableString content and an
 * expand flag. Static inflate and bind overloads without a component argument fetch the default
 * binding component and forward to overloads that give R.layout.list_item_node_return_goods to the
 * ViewDataBinding helpers. A subclass supplies the views and implements the three setters.
 */
package com.android.app.haidaishop.databinding;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.sale.adapter.bean.ReturnGoodsBarNodeBean;

public abstract class ListItemNodeReturnGoodsBinding extends ViewDataBinding {
  /**
   * This is the layout's root view itself, the one in slot 0 of the subclass mapping.
   */
  @NonNull
  public final FrameLayout flReturnGoodsBar;

  @NonNull
  public final TextView returnGoodsTotalFlex;

  @NonNull
  public final TextView type;

  @Bindable
  protected ReturnGoodsBarNodeBean mData;

  /**
   * SpannableString rather than String, so spans styled by the caller can reach the text view.
   */
  @Bindable
  protected SpannableString mContent;

  /**
   * Primitive, so it is false before setExpand is called and can never be null.
   */
  @Bindable
  protected boolean mExpand;

  /**
   * The subclass resolves the root and two text views from the inflated hierarchy; the local field
   * count goes straight to ViewDataBinding.
   */
  protected ListItemNodeReturnGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flReturnGoodsBar, TextView returnGoodsTotalFlex,
      TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flReturnGoodsBar = flReturnGoodsBar;
    this.returnGoodsTotalFlex = returnGoodsTotalFlex;
    this.type = type;
  }

  public abstract void setData(@Nullable ReturnGoodsBarNodeBean data);

  @Nullable
  public ReturnGoodsBarNodeBean getData() {
    return mData;
  }

  public abstract void setContent(@Nullable SpannableString content);

  @Nullable
  public SpannableString getContent() {
    return mContent;
  }

  /**
   * Drives the expand or collapse label; the implementation marks only that view for rebinding.
   */
  public abstract void setExpand(boolean expand);

  public boolean getExpand() {
    return mExpand;
  }

  @NonNull
  public static ListItemNodeReturnGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNodeReturnGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemNodeReturnGoodsBinding>inflateInternal(inflater, R.layout.list_item_node_return_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemNodeReturnGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNodeReturnGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root gets no layout parameters from a parent.
    return ViewDataBinding.<ListItemNodeReturnGoodsBinding>inflateInternal(inflater, R.layout.list_item_node_return_goods, null, false, component);
  }

  public static ListItemNodeReturnGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemNodeReturnGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of a list_item_node_return_goods hierarchy, since the
    // binding is resolved by that layout id.
    return (ListItemNodeReturnGoodsBinding)bind(component, view, R.layout.list_item_node_return_goods);
  }
}
