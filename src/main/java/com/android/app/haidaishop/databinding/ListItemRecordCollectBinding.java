/*
 * Declares the binding surface for a record summary row that has no public view fields. It holds
 * only a protected BiStockStatisticTotalDo in mData, which is set through the abstract setData and
 * read through getData. The static inflate and bind overloads all target the
 * list_item_record_collect layout and fall back to the default component from DataBindingUtil when
 * none is passed.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.service.data.BiStockStatisticTotalDo;

public abstract class ListItemRecordCollectBinding extends ViewDataBinding {
  @Bindable
  protected BiStockStatisticTotalDo mData;

  /**
   * No views are exposed, so the constructor only forwards the component, the root and the local
   * field count.
   */
  protected ListItemRecordCollectBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value and request a rebind, because the views are private to
   * them.
   */
  public abstract void setData(@Nullable BiStockStatisticTotalDo Data);

  @Nullable
  public BiStockStatisticTotalDo getData() {
    return mData;
  }

  @NonNull
  public static ListItemRecordCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRecordCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemRecordCollectBinding>inflateInternal(inflater, R.layout.list_item_record_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemRecordCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRecordCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached to anything.
    return ViewDataBinding.<ListItemRecordCollectBinding>inflateInternal(inflater, R.layout.list_item_record_collect, null, false, component);
  }

  public static ListItemRecordCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRecordCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that already has this layout instead of inflating a new one.
    return (ListItemRecordCollectBinding)bind(component, view, R.layout.list_item_record_collect);
  }
}
