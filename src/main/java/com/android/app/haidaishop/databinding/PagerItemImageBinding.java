/*
 * Typed access to a pager page built from pager_item_image: a zoomable PhotoView for the picture,
 * an ImageView for the error image and a ProgressBar. No data variable is declared, so callers
 * drive all three views themselves. The short inflate and bind factories add DataBindingUtil's
 * default component and delegate to the overloads that pass the layout id to ViewDataBinding.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;
import com.github.chrisbanes.photoview.PhotoView;

public abstract class PagerItemImageBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView img;

  @NonNull
  public final ImageView ivErrorImg;

  @NonNull
  public final ProgressBar progress;

  /**
   * Keeps the three views exactly as passed in; the root and the local field count are handled by
   * ViewDataBinding.
   */
  protected PagerItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView img, ImageView ivErrorImg, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.ivErrorImg = ivErrorImg;
    this.progress = progress;
  }

  @NonNull
  public static PagerItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the page is not added
    // to it.
    return ViewDataBinding.<PagerItemImageBinding>inflateInternal(inflater, R.layout.pager_item_image, root, attachToRoot, component);
  }

  @NonNull
  public static PagerItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches getRoot() where the page belongs.
    return ViewDataBinding.<PagerItemImageBinding>inflateInternal(inflater, R.layout.pager_item_image, null, false, component);
  }

  public static PagerItemImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerItemImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from pager_item_image, because the result is cast to this type.
    return (PagerItemImageBinding)bind(component, view, R.layout.pager_item_image);
  }
}
