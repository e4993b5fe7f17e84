/*
 * Declares the abstract binding type for the recording-info layout. It holds the back image, the
 * recycler, the title text and the toSetting text views, together with the title and handler
 * variables, which are set through abstract setters and read through plain getters. Its static
 * inflate and bind factories hand the activity_recording_info layout to ViewDataBinding, using the
 * default binding component unless one is passed in.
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
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.bill_settle.RecordingInfoActivity;

public abstract class ActivityRecordingInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toSetting;

  /**
   * mTitle and mHandler change only through the subclass's setters; the getters return the last
   * value set, or null before any set.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected RecordingInfoActivity.ClickHandler mHandler;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the view
   * arguments arrive already resolved from the mapped binding slots.
   */
  protected ActivityRecordingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, RecyclerView recyclerView, TextView title, TextView toSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recyclerView = recyclerView;
    this.title = title;
    this.toSetting = toSetting;
  }

  /**
   * Implementations must store the value and schedule a rebind so the title view picks it up.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setHandler(@Nullable RecordingInfoActivity.ClickHandler Handler);

  @Nullable
  public RecordingInfoActivity.ClickHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityRecordingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so a custom component is
    // used only when a caller passes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding built for that layout.
    return ViewDataBinding.<ActivityRecordingInfoBinding>inflateInternal(inflater, R.layout.activity_recording_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecordingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and no attachment; the caller must add the returned root view to a
    // parent.
    return ViewDataBinding.<ActivityRecordingInfoBinding>inflateInternal(inflater, R.layout.activity_recording_info, null, false, component);
  }

  @NonNull
  public static ActivityRecordingInfoBinding bind(@NonNull View view) {
    // Binds an already inflated view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordingInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_recording_info.
    return (ActivityRecordingInfoBinding)bind(component, view, R.layout.activity_recording_info);
  }
}
