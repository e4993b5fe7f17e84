/*
 * Declares the binding for the color selection layout. It has five view fields set once by the
 * constructor, a bindable ClickHandle whose setter a subclass supplies, and static factories that
 * inflate or bind that layout.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.goods_md.ColorSelectActivity;
import com.android.app.haidaishop.widget.AutoEditText;

public abstract class ActivityColorSelecteBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final AutoEditText etSearchColor;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final RecyclerView rvColorContainer;

  @NonNull
  public final TextView tvCancelSearch;

  @Bindable
  protected ColorSelectActivity.ClickHandle mHandle;

  /**
   * The views are taken from the inflated tree and stored in final fields, so a binding keeps the
   * same views for its whole lifetime.
   */
  protected ActivityColorSelecteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, AutoEditText etSearchColor, ImageView ivClearSearch,
      RecyclerView rvColorContainer, TextView tvCancelSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etSearchColor = etSearchColor;
    this.ivClearSearch = ivClearSearch;
    this.rvColorContainer = rvColorContainer;
    this.tvCancelSearch = tvCancelSearch;
  }

  /**
   * The implementation stores the handle, marks it dirty and schedules a rebind; null is allowed.
   */
  public abstract void setHandle(@Nullable ColorSelectActivity.ClickHandle handle);

  @Nullable
  public ColorSelectActivity.ClickHandle getHandle() {
    return mHandle;
  }

  /**
   * The overloads without a component pass DataBindingUtil.getDefaultComponent() and end in
   * inflateInternal with R.layout.activity_color_selecte. With attachToRoot false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityColorSelecteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityColorSelecteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityColorSelecteBinding>inflateInternal(inflater, R.layout.activity_color_selecte, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityColorSelecteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityColorSelecteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the view detached, without parent layout
    // parameters.
    return ViewDataBinding.<ActivityColorSelecteBinding>inflateInternal(inflater, R.layout.activity_color_selecte, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one, and casts
   * the result to this type.
   */
  public static ActivityColorSelecteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityColorSelecteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityColorSelecteBinding)bind(component, view, R.layout.activity_color_selecte);
  }
}
