/*
 * Abstract binding type for the item_balance_change_log layout, exposing its root FrameLayout as
 * flContainer and five string properties: amount, merchandiserName, order, time and type. Each
 * property has a getter here and an abstract setter that the subclass implements to store the
 * value, mark it dirty and schedule a rebind. Values reach the views only during the next
 * executeBindings pass, so the getters return what was last set, not what a view currently shows.
 * The inflate and bind factories all use R.layout.item_balance_change_log and the default
 * DataBindingComponent when no component is given.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public abstract class ItemBalanceChangeLogBinding extends ViewDataBinding {
  /**
   * Root of the layout itself; the subclass passes the root view in this slot.
   */
  @NonNull
  public final FrameLayout flContainer;

  @Bindable
  protected String mAmount;

  @Bindable
  protected String mMerchandiserName;

  @Bindable
  protected String mOrder;

  @Bindable
  protected String mTime;

  @Bindable
  protected String mType;

  protected ItemBalanceChangeLogBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  /**
   * The implementation stores the value, sets its own dirty bit and requests a rebind; several
   * setters called before the pass are applied together.
   */
  public abstract void setAmount(@Nullable String amount);

  @Nullable
  public String getAmount() {
    // May be null until setAmount has been called.
    return mAmount;
  }

  public abstract void setMerchandiserName(@Nullable String merchandiserName);

  @Nullable
  public String getMerchandiserName() {
    return mMerchandiserName;
  }

  public abstract void setOrder(@Nullable String order);

  @Nullable
  public String getOrder() {
    return mOrder;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return mType;
  }

  @NonNull
  public static ItemBalanceChangeLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBalanceChangeLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemBalanceChangeLogBinding>inflateInternal(inflater, R.layout.item_balance_change_log, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBalanceChangeLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBalanceChangeLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the item view is returned detached, as a list adapter would need
    // before adding it itself.
    return ViewDataBinding.<ItemBalanceChangeLogBinding>inflateInternal(inflater, R.layout.item_balance_change_log, null, false, component);
  }

  public static ItemBalanceChangeLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBalanceChangeLogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against the item_balance_change_log layout id and casts the result.
    return (ItemBalanceChangeLogBinding)bind(component, view, R.layout.item_balance_change_log);
  }
}
