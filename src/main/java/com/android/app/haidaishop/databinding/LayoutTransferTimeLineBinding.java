/*
 * Base type for the layout_transfer_time_line binding, exposing eight child views as public final
 * fields: five TextViews, two LinearLayouts and a RecyclerView. The subclass finds the views and
 * passes them through the protected constructor, after which the references never change. Callers
 * obtain an instance through the static inflate and bind factories. There are no bindable
 * variables, so the fields are the whole interface.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;

public abstract class LayoutTransferTimeLineBinding extends ViewDataBinding {
  /**
   * Like the other view fields, this one is set once in the constructor, so the view can be used
   * as soon as inflate or bind returns.
   */
  @NonNull
  public final TextView changeInRep;

  @NonNull
  public final TextView changeOutBtn;

  @NonNull
  public final TextView completion;

  @NonNull
  public final LinearLayout inDeptBtn;

  @NonNull
  public final TextView inRep;

  @NonNull
  public final TextView outBtn;

  @NonNull
  public final LinearLayout outDeptBtn;

  @NonNull
  public final RecyclerView timeLine;

  /**
   * The argument order must match the subclass call, which passes views by array slot. Swapping
   * two arguments of the same type would compile but point each field at the wrong view.
   */
  protected LayoutTransferTimeLineBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView changeInRep, TextView changeOutBtn, TextView completion, LinearLayout inDeptBtn, TextView inRep, TextView outBtn, LinearLayout outDeptBtn, RecyclerView timeLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeInRep = changeInRep;
    this.changeOutBtn = changeOutBtn;
    this.completion = completion;
    this.inDeptBtn = inDeptBtn;
    this.inRep = inRep;
    this.outBtn = outBtn;
    this.outDeptBtn = outDeptBtn;
    this.timeLine = timeLine;
  }

  @NonNull
  public static LayoutTransferTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTransferTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTransferTimeLineBinding>inflateInternal(inflater, R.layout.layout_transfer_time_line, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTransferTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTransferTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTransferTimeLineBinding>inflateInternal(inflater, R.layout.layout_transfer_time_line, null, false, component);
  }

  public static LayoutTransferTimeLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTransferTimeLineBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from layout_transfer_time_line; the cast
    // fails for views of other layouts.
    return (LayoutTransferTimeLineBinding)bind(component, view, R.layout.layout_transfer_time_line);
  }
}
