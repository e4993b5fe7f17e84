/*
 * Gives typed access to five views of the substandard-stock layout: two pairs of count and label
 * TextViews and a TableView. It declares no bindable variables, so the static inflate and bind
 * overloads are its whole public surface. Each overload passes R.layout.fragment_substandard to
 * ViewDataBinding, and the shorter forms add DataBindingUtil's default component.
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

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.widget.tableview.TableView;

public abstract class FragmentSubstandardBinding extends ViewDataBinding {
  @NonNull
  public final TextView stockNum;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final TextView substandardStockNum;

  @NonNull
  public final TextView substandardStockText;

  @NonNull
  public final TableView tableView;

  /**
   * The views must arrive in parameter order; each one is kept in a final public field for the
   * life of the binding.
   */
  protected FragmentSubstandardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView stockNum, TextView stockText, TextView substandardStockNum,
      TextView substandardStockText, TableView tableView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stockNum = stockNum;
    this.stockText = stockText;
    this.substandardStockNum = substandardStockNum;
    this.substandardStockText = substandardStockText;
    this.tableView = tableView;
  }

  @NonNull
  public static FragmentSubstandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubstandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubstandardBinding>inflateInternal(inflater, R.layout.fragment_substandard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubstandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubstandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and no container-derived layout parameters.
    return ViewDataBinding.<FragmentSubstandardBinding>inflateInternal(inflater, R.layout.fragment_substandard, null, false, component);
  }

  @NonNull
  public static FragmentSubstandardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubstandardBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_substandard, and casts the base binding to this type.
    return (FragmentSubstandardBinding)bind(component, view, R.layout.fragment_substandard);
  }
}
