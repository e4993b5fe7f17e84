/*
 * Typed access to the views of the popup_merchandiser_list layout: a RecyclerView for the list, a
 * LinearLayout and three action text views. There is no bindable variable, so the adapter and the
 * click handling have to be set on these fields by the caller. Instances come from the inflate or
 * bind factories, whose short forms add DataBindingUtil's default component and delegate to the
 * overloads that give the layout id to ViewDataBinding.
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

public abstract class PopupMerchandiserListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RecyclerView merchandiserListView;

  @NonNull
  public final TextView reset;

  @NonNull
  public final TextView submit;

  /**
   * Arguments arrive in the same order as the fields are declared and are stored one to one;
   * ViewDataBinding keeps the root and the local field count.
   */
  protected PopupMerchandiserListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, TextView cancel,
      RecyclerView merchandiserListView, TextView reset, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.cancel = cancel;
    this.merchandiserListView = merchandiserListView;
    this.reset = reset;
    this.submit = submit;
  }

  @NonNull
  public static PopupMerchandiserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMerchandiserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated popup content is not added to root, which only lends
    // layout parameters.
    return ViewDataBinding.<PopupMerchandiserListBinding>inflateInternal(inflater, R.layout.popup_merchandiser_list, root, attachToRoot, component);
  }

  @NonNull
  public static PopupMerchandiserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMerchandiserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, which suits content the caller places in a popup window itself.
    return ViewDataBinding.<PopupMerchandiserListBinding>inflateInternal(inflater, R.layout.popup_merchandiser_list, null, false, component);
  }

  public static PopupMerchandiserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupMerchandiserListBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from popup_merchandiser_list, because the result is cast to this
    // type.
    return (PopupMerchandiserListBinding)bind(component, view, R.layout.popup_merchandiser_list);
  }
}
