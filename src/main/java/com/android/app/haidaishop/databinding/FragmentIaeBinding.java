/*
 * Declares the typed view holder for the fragment_iae layout, keeping a LinearLayout and a
 * RecyclerView as final fields and binding no variables. Instances come from the inflate
 * overloads, which parse the layout, or from the bind overloads, which wrap a view already
 * inflated from it. The overloads without a component pass the default one held by DataBindingUtil
 * and forward to the versions marked @Deprecated.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;

public abstract class FragmentIaeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout iaeLl;

  @NonNull
  public final RecyclerView listView;

  protected FragmentIaeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout iaeLl, RecyclerView listView) {
    // ViewDataBinding sizes its tracking of observed fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.iaeLl = iaeLl;
    this.listView = listView;
  }

  @NonNull
  public static FragmentIaeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIaeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root lends layout parameters to the inflated view without becoming
    // its parent.
    return ViewDataBinding.<FragmentIaeBinding>inflateInternal(inflater, R.layout.fragment_iae, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIaeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIaeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it.
    return ViewDataBinding.<FragmentIaeBinding>inflateInternal(inflater, R.layout.fragment_iae, null, false, component);
  }

  public static FragmentIaeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIaeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so view must be the root of a fragment_iae layout.
    return (FragmentIaeBinding)bind(component, view, R.layout.fragment_iae);
  }
}
