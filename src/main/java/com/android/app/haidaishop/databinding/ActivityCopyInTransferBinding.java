/*
 * Exposes the views of the copy-in-transfer layout and one bindable Boolean, gone, which the
 * concrete subclass applies to the copy text and the divider line. All the static inflate and bind
 * methods resolve the same layout resource through ViewDataBinding. They return the subclass with
 * these view fields already filled, and callers set gone afterwards to change those two views.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public abstract class ActivityCopyInTransferBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView copy;

  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout toolbar;

  /**
   * Boxed, so it can be null; it stays null until setGone runs and is unboxed to false where the
   * subclass applies it.
   */
  @Bindable
  protected Boolean mGone;

  /**
   * The view arguments arrive already cast from the subclass's bindings array; the base class
   * itself keeps only the local field count.
   */
  protected ActivityCopyInTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, FrameLayout content, TextView copy, View line, TextView title,
      FrameLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.content = content;
    this.copy = copy;
    this.line = line;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the subclass can mark a dirty bit and schedule a rebind as well as store the
   * value.
   */
  public abstract void setGone(@Nullable Boolean gone);

  @Nullable
  public Boolean getGone() {
    return mGone;
  }

  @NonNull
  public static ActivityCopyInTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Any component passed here goes straight to inflateInternal together with this layout's
   * resource id.
   */
  @NonNull
  @Deprecated
  public static ActivityCopyInTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCopyInTransferBinding>inflateInternal(inflater, R.layout.activity_copy_in_transfer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, using the default component.
   */
  @NonNull
  public static ActivityCopyInTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCopyInTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCopyInTransferBinding>inflateInternal(inflater, R.layout.activity_copy_in_transfer, null, false, component);
  }

  /**
   * Attaches to a view of this layout that is already inflated, using the default component.
   */
  public static ActivityCopyInTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCopyInTransferBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCopyInTransferBinding)bind(component, view, R.layout.activity_copy_in_transfer);
  }
}
