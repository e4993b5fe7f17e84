/*
 * Declares the typed view holder for dialog_bulk_clearance, with five public view fields and one
 * bindable BulkClearanceDialog page whose setter each implementation provides. The inflate and
 * bind helpers resolve to this layout id and fall back to the default DataBindingUtil component
 * when none is passed.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.home.billing.dialog.BulkClearanceDialog;

public abstract class DialogBulkClearanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView addBtn;

  @NonNull
  public final TextView editBtn;

  @NonNull
  public final RecyclerView rvDiscountTemplate;

  @NonNull
  public final RecyclerView rvSelectedGoods;

  @NonNull
  public final TextView tvSelectedGoodsCount;

  /**
   * The page supplies both the click actions and the hideSelectedList flag; getPage returns the
   * last value set, possibly null.
   */
  @Bindable
  protected BulkClearanceDialog mPage;

  /**
   * Views are stored exactly as given; the subclass passes them in from slots of its mapped view
   * array.
   */
  protected DialogBulkClearanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addBtn, TextView editBtn, RecyclerView rvDiscountTemplate,
      RecyclerView rvSelectedGoods, TextView tvSelectedGoodsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.editBtn = editBtn;
    this.rvDiscountTemplate = rvDiscountTemplate;
    this.rvSelectedGoods = rvSelectedGoods;
    this.tvSelectedGoodsCount = tvSelectedGoodsCount;
  }

  public abstract void setPage(@Nullable BulkClearanceDialog Page);

  @Nullable
  public BulkClearanceDialog getPage() {
    return mPage;
  }

  @NonNull
  public static DialogBulkClearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBulkClearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBulkClearanceBinding>inflateInternal(inflater, R.layout.dialog_bulk_clearance, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBulkClearanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBulkClearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree, which the caller must add
    // itself.
    return ViewDataBinding.<DialogBulkClearanceBinding>inflateInternal(inflater, R.layout.dialog_bulk_clearance, null, false, component);
  }

  public static DialogBulkClearanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBulkClearanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_bulk_clearance.
    return (DialogBulkClearanceBinding)bind(component, view, R.layout.dialog_bulk_clearance);
  }
}
