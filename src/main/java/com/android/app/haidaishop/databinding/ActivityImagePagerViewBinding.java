/*
 * Exposes the close ImageView, the image ViewPager2 and the page index TextView of
 * activity_image_pager_view, plus three bindable values: the image count, the current index and an
 * ImagePagerViewHandler. Static inflate and bind overloads route through ViewDataBinding with that
 * layout id, and the overloads without a component pass DataBindingUtil.getDefaultComponent().
 * Concrete subclasses set the view fields in the constructor and implement the three setters. The
 * getters only return the stored fields.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.goods_md.ImagePagerViewActivity.ImagePagerViewHandler;

public abstract class ActivityImagePagerViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ViewPager2 imagePager;

  @NonNull
  public final TextView pagerIndex;

  /**
   * Together with mIndex, it feeds the index text. Both are boxed, so either may be null.
   */
  @Bindable
  protected Integer mCount;

  @Bindable
  protected Integer mIndex;

  /**
   * Receives click actions from the bound views. In the concrete binding it may be null, and then
   * those clicks do nothing.
   */
  @Bindable
  protected ImagePagerViewHandler mHandler;

  protected ActivityImagePagerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, ViewPager2 imagePager, TextView pagerIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.imagePager = imagePager;
    this.pagerIndex = pagerIndex;
  }

  /**
   * Callers should use these setters rather than write the fields, because only the setters mark
   * values dirty and request a rebind.
   */
  public abstract void setCount(Integer count);

  public abstract void setIndex(Integer index);

  public abstract void setHandler(ImagePagerViewHandler handler);

  public Integer getCount() {
    return mCount;
  }

  public Integer getIndex() {
    return mIndex;
  }

  public ImagePagerViewHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityImagePagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagePagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends layout params, and attachToRoot true also adds the inflated views to
    // it.
    return ViewDataBinding.<ActivityImagePagerViewBinding>inflateInternal(inflater, R.layout.activity_image_pager_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImagePagerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagePagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImagePagerViewBinding>inflateInternal(inflater, R.layout.activity_image_pager_view, null, false, component);
  }

  public static ActivityImagePagerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImagePagerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_image_pager_view hierarchy, and
    // the result is cast to this type.
    return (ActivityImagePagerViewBinding)bind(component, view, R.layout.activity_image_pager_view);
  }
}
