/*
 * Gives typed access to the views of the dialog_experience_due layout: the bg, close and fastKnow
 * image views and the experienceModule and hint text views. The static factories either inflate
 * the layout or attach to an existing view of it. Each short overload supplies DataBindingUtil's
 * default component and delegates to the deprecated overload, which passes the layout id to
 * ViewDataBinding.inflateInternal or bind. The layout declares no variables here, so the class
 * exposes only views and no setters.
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

public abstract class DialogExperienceDueBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView experienceModule;

  @NonNull
  public final ImageView fastKnow;

  @NonNull
  public final TextView hint;

  /**
   * Each view argument is kept in a public final field, so callers reach the views directly
   * without findViewById; the references are fixed once the binding is built.
   */
  protected DialogExperienceDueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, ImageView close, TextView experienceModule, ImageView fastKnow, TextView hint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.close = close;
    this.experienceModule = experienceModule;
    this.fastKnow = fastKnow;
    this.hint = hint;
  }

  @NonNull
  public static DialogExperienceDueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExperienceDueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and the caller attaches the view.
    return ViewDataBinding.<DialogExperienceDueBinding>inflateInternal(inflater, R.layout.dialog_experience_due, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExperienceDueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExperienceDueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the dialog content comes back unattached and
    // without parent layout parameters.
    return ViewDataBinding.<DialogExperienceDueBinding>inflateInternal(inflater, R.layout.dialog_experience_due, null, false, component);
  }

  public static DialogExperienceDueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExperienceDueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view really comes from dialog_experience_due.
    return (DialogExperienceDueBinding)bind(component, view, R.layout.dialog_experience_due);
  }
}
