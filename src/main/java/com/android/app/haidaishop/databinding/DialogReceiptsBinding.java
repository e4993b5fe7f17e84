/*
 * Binds the receipts dialog layout through thirteen final view fields for its buttons, rows, texts
 * and label list. It also declares three bindable variables: showLabel, showDept and a
 * ReceiptsDialog.ReceiptsHandler for clicks. The setters are abstract, and
 * DialogReceiptsBindingImpl stores each value, marks it dirty and requests a rebind. The getters
 * only return the stored fields. Static inflate and bind methods create or attach an instance for
 * R.layout.dialog_receipts, and the overloads without a component supply DataBindingUtil's default
 * one.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.transfer.dialog.ReceiptsDialog;

public abstract class DialogReceiptsBinding extends ViewDataBinding {
  @NonNull
  public final TextView addBtn;

  @NonNull
  public final TextView affirm;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout dateText;

  @NonNull
  public final TextView editBtn;

  @NonNull
  public final LinearLayout labelText;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final RecyclerView labelView;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView store;

  @NonNull
  public final LinearLayout storeText;

  /**
   * Nullable Boolean; null is stored as is, and DialogReceiptsBindingImpl unboxes null to false
   * when deciding visibility.
   */
  @Bindable
  protected Boolean mShowLabel;

  @Bindable
  protected Boolean mShowDept;

  /**
   * Read when a click arrives rather than when views are bound; the getter returns null until
   * setHandler has been called.
   */
  @Bindable
  protected ReceiptsDialog.ReceiptsHandler mHandler;

  protected DialogReceiptsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addBtn, TextView affirm, ImageView close, TextView date, LinearLayout dateText,
      TextView editBtn, LinearLayout labelText, TextView labelTitle, RecyclerView labelView,
      TextView remark, TextView remarkText, TextView store, LinearLayout storeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.affirm = affirm;
    this.close = close;
    this.date = date;
    this.dateText = dateText;
    this.editBtn = editBtn;
    this.labelText = labelText;
    this.labelTitle = labelTitle;
    this.labelView = labelView;
    this.remark = remark;
    this.remarkText = remarkText;
    this.store = store;
    this.storeText = storeText;
  }

  /**
   * Implemented in DialogReceiptsBindingImpl, where a new value changes only the label views
   * (addBtn, editBtn, labelText, labelView) on the next binding pass.
   */
  public abstract void setShowLabel(@Nullable Boolean ShowLabel);

  @Nullable
  public Boolean getShowLabel() {
    return mShowLabel;
  }

  /**
   * Implemented in DialogReceiptsBindingImpl, where a new value changes only store and storeText
   * on the next binding pass.
   */
  public abstract void setShowDept(@Nullable Boolean ShowDept);

  @Nullable
  public Boolean getShowDept() {
    return mShowDept;
  }

  /**
   * Replacing the handler needs no view update, because each click reads the current handler.
   */
  public abstract void setHandler(@Nullable ReceiptsDialog.ReceiptsHandler Handler);

  @Nullable
  public ReceiptsDialog.ReceiptsHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static DialogReceiptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReceiptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_receipts and returns the binding object tied to it; with
    // attachToRoot false the root is sized for the parent but not added.
    return ViewDataBinding.<DialogReceiptsBinding>inflateInternal(inflater, R.layout.dialog_receipts, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReceiptsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReceiptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller has to add the returned root view itself.
    return ViewDataBinding.<DialogReceiptsBinding>inflateInternal(inflater, R.layout.dialog_receipts, null, false, component);
  }

  public static DialogReceiptsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReceiptsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from R.layout.dialog_receipts; the cast assumes the binding
    // found for that layout is this type.
    return (DialogReceiptsBinding)bind(component, view, R.layout.dialog_receipts);
  }
}
