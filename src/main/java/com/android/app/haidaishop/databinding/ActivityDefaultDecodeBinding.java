/*
 * Gives typed access to a ZBarView and a progress bar in the default decode layout, with no
 * bindable variables. The inflate and bind overloads all resolve the same layout resource through
 * ViewDataBinding and return an instance whose two view fields are set.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.android.app.haidaishop.R;

public abstract class ActivityDefaultDecodeBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pullToRefreshProgress;

  @NonNull
  public final ZBarView zbarview;

  /**
   * Both views arrive already resolved by the subclass; nothing here is observed, so only the
   * references are stored.
   */
  protected ActivityDefaultDecodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pullToRefreshProgress, ZBarView zbarview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pullToRefreshProgress = pullToRefreshProgress;
    this.zbarview = zbarview;
  }

  /**
   * With attachToRoot true the inflated view is added to root; when false, root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityDefaultDecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A component other than the default is passed straight to inflateInternal with this layout's
   * resource id.
   */
  @NonNull
  @Deprecated
  public static ActivityDefaultDecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDefaultDecodeBinding>inflateInternal(inflater, R.layout.activity_default_decode, root, attachToRoot, component);
  }

  /**
   * Inflates with the default component, with no parent and no attach.
   */
  @NonNull
  public static ActivityDefaultDecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDefaultDecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDefaultDecodeBinding>inflateInternal(inflater, R.layout.activity_default_decode, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, using the default component.
   */
  public static ActivityDefaultDecodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDefaultDecodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDefaultDecodeBinding)bind(component, view, R.layout.activity_default_decode);
  }
}
