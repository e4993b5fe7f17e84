/*
 * Gives typed access to the cancel text view and the time list RecyclerView of the
 * dialog_edit_order_time layout. It also offers static factories that either inflate that layout
 * or attach to a view already inflated from it. Each short overload fills in the library's default
 * component and delegates to the deprecated overload with the component argument. That overload
 * calls ViewDataBinding.inflateInternal or bind, passing the layout id.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;

public abstract class DialogEditOrderTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final RecyclerView timeList;

  /**
   * Stores the passed views as-is in final fields, so the references never change for the life of
   * the binding; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected DialogEditOrderTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, RecyclerView timeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.timeList = timeList;
  }

  @NonNull
  public static DialogEditOrderTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditOrderTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot values pass straight to the inflater, so with attachToRoot false
    // the caller still has to add the returned root to a parent.
    return ViewDataBinding.<DialogEditOrderTimeBinding>inflateInternal(inflater, R.layout.dialog_edit_order_time, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditOrderTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditOrderTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and the
    // caller must place it in a view hierarchy itself.
    return ViewDataBinding.<DialogEditOrderTimeBinding>inflateInternal(inflater, R.layout.dialog_edit_order_time, null, false, component);
  }

  public static DialogEditOrderTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditOrderTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_edit_order_time.
    return (DialogEditOrderTimeBinding)bind(component, view, R.layout.dialog_edit_order_time);
  }
}
