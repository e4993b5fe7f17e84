/*
 * Exposes the change-record statement row as two typed view fields plus one bindable
 * BiDeptStockTypeTotalDo held in mData. Callers inflate or bind the layout through the static
 * methods, which route to ViewDataBinding with the list_item_change_record_statement resource.
 * They then pass a row's totals to setData, which the concrete binding implements to store mData
 * and schedule a rebind. getData reads the stored value back.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.service.data.BiDeptStockTypeTotalDo;

public abstract class ListItemChangeRecordStatementBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout statementTotal;

  @NonNull
  public final TextView typeTitle;

  /**
   * Only the subclass writes this, from setData, so getData returns whatever was last set, or null
   * before that.
   */
  @Bindable
  protected BiDeptStockTypeTotalDo mData;

  protected ListItemChangeRecordStatementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout statementTotal, TextView typeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statementTotal = statementTotal;
    this.typeTitle = typeTitle;
  }

  /**
   * Abstract so the implementation can mark its dirty state and request a rebind along with
   * storing the value. A null argument is accepted; the implementation then binds null text and
   * zero counts.
   */
  public abstract void setData(@Nullable BiDeptStockTypeTotalDo Data);

  @Nullable
  public BiDeptStockTypeTotalDo getData() {
    return mData;
  }

  @NonNull
  public static ListItemChangeRecordStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemChangeRecordStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root at once. When it is false, root
    // only supplies layout params.
    return ViewDataBinding.<ListItemChangeRecordStatementBinding>inflateInternal(inflater, R.layout.list_item_change_record_statement, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemChangeRecordStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemChangeRecordStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemChangeRecordStatementBinding>inflateInternal(inflater, R.layout.list_item_change_record_statement, null, false, component);
  }

  public static ListItemChangeRecordStatementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemChangeRecordStatementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemChangeRecordStatementBinding)bind(component, view, R.layout.list_item_change_record_statement);
  }
}
