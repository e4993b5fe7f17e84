/*
 * Abstract binding for activity_change_record_statement, holding twelve view references and three
 * bindable values: an InventoryChangeBean for totals, an Integer day type and a
 * ChangeRecordStatementHandler. The views are fixed once by the protected constructor. The three
 * values change through abstract setters that a concrete subclass implements, and are read back
 * through getters that return the protected fields directly. The static inflate and bind overloads
 * all resolve to activity_change_record_statement, and the component-free forms pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.repertory.ChangeRecordStatementActivity;
import com.android.app.haidaishop.bus.repertory.bean.InventoryChangeBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityChangeRecordStatementBinding extends ViewDataBinding {
  /**
   * Protected and bindable, so subclasses write it and binding expressions can refer to it as
   * totalData.
   */
  @Bindable
  protected InventoryChangeBean mTotalData;

  /**
   * A boxed Integer, so null is a possible value distinct from every number. Code that unboxes it
   * must allow for that.
   */
  @Bindable
  protected Integer mDayType;

  /**
   * The handler type is nested inside ChangeRecordStatementActivity, so this binding depends on
   * that activity class.
   */
  @Bindable
  protected ChangeRecordStatementActivity.ChangeRecordStatementHandler mHandler;

  public final TextView custom;

  public final LinearLayout fastBtnLayout;

  /**
   * This is SmartRefreshLayout rather than the AndroidX SwipeRefreshLayout, so refresh callbacks
   * follow that library's API.
   */
  public final SmartRefreshLayout refreshLayout;

  public final TextView sevenDay;

  public final LinearLayout statementBar;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  public final View statementBarLine;

  public final RecyclerView statementListView;

  public final LinearLayout statementTotal;

  public final TextView thirtyDay;

  public final TextView title;

  public final TextView today;

  public final TextView yesterday;

  /**
   * The twelve views arrive in this fixed order, which a subclass must match when it casts each
   * located view.
   */
  protected ActivityChangeRecordStatementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView custom, LinearLayout fastBtnLayout,
      SmartRefreshLayout refreshLayout, TextView sevenDay, LinearLayout statementBar,
      View statementBarLine, RecyclerView statementListView, LinearLayout statementTotal,
      TextView thirtyDay, TextView title, TextView today, TextView yesterday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.custom = custom;
    this.fastBtnLayout = fastBtnLayout;
    this.refreshLayout = refreshLayout;
    this.sevenDay = sevenDay;
    this.statementBar = statementBar;
    this.statementBarLine = statementBarLine;
    this.statementListView = statementListView;
    this.statementTotal = statementTotal;
    this.thirtyDay = thirtyDay;
    this.title = title;
    this.today = today;
    this.yesterday = yesterday;
  }

  /**
   * Returns the field as last stored; the getter does no copying or defaulting.
   */
  public InventoryChangeBean getTotalData() {
    return mTotalData;
  }

  /**
   * Left abstract, so anything beyond storing the value depends on the concrete subclass.
   */
  public abstract void setTotalData(InventoryChangeBean totalData);

  public Integer getDayType() {
    return mDayType;
  }

  public abstract void setDayType(Integer dayType);

  public ChangeRecordStatementActivity.ChangeRecordStatementHandler getHandler() {
    return mHandler;
  }

  /**
   * Also abstract; the getter above reads mHandler directly, whatever the implementation does.
   */
  public abstract void setHandler(
      ChangeRecordStatementActivity.ChangeRecordStatementHandler handler);

  @NonNull
  public static ActivityChangeRecordStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeRecordStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is returned unattached, while root still supplies
    // layout params.
    return ViewDataBinding.<ActivityChangeRecordStatementBinding>inflateInternal(inflater, R.layout.activity_change_record_statement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeRecordStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeRecordStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied.
    return ViewDataBinding.<ActivityChangeRecordStatementBinding>inflateInternal(inflater, R.layout.activity_change_record_statement, null, false, component);
  }

  public static ActivityChangeRecordStatementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeRecordStatementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from inflating activity_change_record_statement.
    return (ActivityChangeRecordStatementBinding)bind(component, view, R.layout.activity_change_record_statement);
  }
}
