/*
 * Abstract binding for the fragment_own layout, holding three TextViews and a TableView that the
 * constructor sets once. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_own, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentOwnBinding extends ViewDataBinding {
  @NonNull
  public final TextView ownNum;

  @NonNull
  public final TextView salesVolumeText;

  @NonNull
  public final TextView stockNum;

  @NonNull
  public final TableView tableView;

  /**
   * The fields are final and assigned only here, so the view references stay fixed for the life of
   * the binding.
   */
  protected FragmentOwnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ownNum, TextView salesVolumeText, TextView stockNum, TableView tableView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ownNum = ownNum;
    this.salesVolumeText = salesVolumeText;
    this.stockNum = stockNum;
    this.tableView = tableView;
  }

  @NonNull
  public static FragmentOwnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOwnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root at once or root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentOwnBinding>inflateInternal(inflater, R.layout.fragment_own, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOwnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOwnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout parameters and stays detached.
    return ViewDataBinding.<FragmentOwnBinding>inflateInternal(inflater, R.layout.fragment_own, null, false, component);
  }

  public static FragmentOwnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOwnBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_own; the cast assumes that layout maps to this
    // type.
    return (FragmentOwnBinding)bind(component, view, R.layout.fragment_own);
  }
}
