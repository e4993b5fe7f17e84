/*
 * Holds references to the close image, the store RecyclerView and the title text of the
 * dialog_store layout, and offers static factories that either inflate that layout or wrap a view
 * already inflated from it. The overloads without a component argument fill in DataBindingUtil's
 * default component and hand off to the deprecated overloads, which do the work through
 * ViewDataBinding.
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

public abstract class DialogStoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView storeView;

  @NonNull
  public final TextView title;

  /**
   * The subclass supplies the already located views; the superclass keeps the root view and the
   * count of observed local fields, and these references stay fixed for the binding's life.
   */
  protected DialogStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, RecyclerView storeView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.storeView = storeView;
    this.title = title;
  }

  @NonNull
  public static DialogStoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root at once; when false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogStoreBinding>inflateInternal(inflater, R.layout.dialog_store, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view, so any layout params it
    // declares are not resolved against a parent.
    return ViewDataBinding.<DialogStoreBinding>inflateInternal(inflater, R.layout.dialog_store, null, false, component);
  }

  public static DialogStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of a dialog_store layout, because the layout id
    // decides which binding is produced.
    return (DialogStoreBinding)bind(component, view, R.layout.dialog_store);
  }
}
