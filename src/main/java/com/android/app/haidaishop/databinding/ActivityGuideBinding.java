/*
 * Holds direct references to three views of the activity_guide layout (an enter Button, a
 * RecyclerView indicator and a ViewPager2 container) and one bindable showButton flag. It also
 * offers static factories that inflate or attach that layout. Each inflate or bind overload
 * without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). That twin hands R.layout.activity_guide to
 * ViewDataBinding. A concrete subclass fills the view fields through the protected constructor and
 * implements setShowButton.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.app.haidaishop.R;

public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEnter;

  @NonNull
  public final RecyclerView rvIndicator;

  @NonNull
  public final ViewPager2 vpContainer;

  /**
   * Holds the last value given to setShowButton, and getShowButton reads it back. Writing this
   * field directly marks nothing dirty, so the button would not change until some other change
   * triggers a rebind.
   */
  @Bindable
  protected boolean mShowButton;

  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEnter, RecyclerView rvIndicator, ViewPager2 vpContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnter = btnEnter;
    this.rvIndicator = rvIndicator;
    this.vpContainer = vpContainer;
  }

  /**
   * Implementations store the flag and schedule a rebind, so the view changes only when the
   * pending bindings run, not during this call.
   */
  public abstract void setShowButton(boolean showButton);

  public boolean getShowButton() {
    return mShowButton;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false gives a detached hierarchy. A non-null root supplies
    // layout params and, when attachToRoot is true, also receives the inflated views.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
  }

  public static ActivityGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an already inflated activity_guide hierarchy, and the
    // result is cast to this type.
    return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
  }
}
