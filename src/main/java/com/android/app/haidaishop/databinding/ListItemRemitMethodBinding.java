/*
 * Holds the two views of a remit method row, the select ImageView and the text TextView. There is
 * no bound data variable, so callers set the content of these views directly. The static inflate
 * and bind overloads all target the list_item_remit_method layout and supply the default component
 * from DataBindingUtil when none is given.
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

import com.android.app.haidaishop.R;

public abstract class ListItemRemitMethodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView select;

  @NonNull
  public final TextView text;

  /**
   * There is no mData and so no setData; the constructor only stores the views passed in.
   */
  protected ListItemRemitMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView select, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.select = select;
    this.text = text;
  }

  @NonNull
  public static ListItemRemitMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRemitMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ListItemRemitMethodBinding>inflateInternal(inflater, R.layout.list_item_remit_method, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemRemitMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRemitMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root.
    return ViewDataBinding.<ListItemRemitMethodBinding>inflateInternal(inflater, R.layout.list_item_remit_method, null, false, component);
  }

  public static ListItemRemitMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRemitMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout.
    return (ListItemRemitMethodBinding)bind(component, view, R.layout.list_item_remit_method);
  }
}
