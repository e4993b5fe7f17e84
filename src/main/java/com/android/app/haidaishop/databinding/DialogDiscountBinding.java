/*
 * Declares the typed view fields and the DiscountVModel variable for the dialog_discount layout,
 * along with the static inflate and bind entry points that create such a binding. The overloads
 * without a component fill in DataBindingUtil's default component and forward to the deprecated
 * overloads. Those overloads hand the layout id to ViewDataBinding, which builds the concrete
 * subclass. That subclass implements setData and fills the view fields through the constructor.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.mvvm.viewmodel.DiscountVModel;
import com.android.app.haidaishop.widget.AutoEditText;

public abstract class DialogDiscountBinding extends ViewDataBinding {
  public final AutoEditText etDiscountInput;

  public final RecyclerView rvPriceTemplate;

  public final RecyclerView rvSelectedGoods;

  public final TextView tvSelectedGoodsCount;

  @Bindable
  protected DiscountVModel mData;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the view arguments
   * arrive already found in the inflated tree.
   */
  protected DialogDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoEditText etDiscountInput, RecyclerView rvPriceTemplate, RecyclerView rvSelectedGoods,
      TextView tvSelectedGoodsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDiscountInput = etDiscountInput;
    this.rvPriceTemplate = rvPriceTemplate;
    this.rvSelectedGoods = rvSelectedGoods;
    this.tvSelectedGoodsCount = tvSelectedGoodsCount;
  }

  public abstract void setData(DiscountVModel data);

  public DiscountVModel getData() {
    return mData;
  }

  public static DialogDiscountBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDiscountBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id decides which binding class is built; the overload below passes a null root
    // and false, which inflates a detached tree.
    return ViewDataBinding.<DialogDiscountBinding>inflateInternal(inflater, R.layout.dialog_discount, root, attachToRoot, component);
  }

  public static DialogDiscountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDiscountBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DialogDiscountBinding>inflateInternal(inflater, R.layout.dialog_discount, null, false, component);
  }

  public static DialogDiscountBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDiscountBinding bind(View view, Object component) {
    // bind looks the binding up by this layout id; the cast expects view to be the root of a
    // dialog_discount layout.
    return (DialogDiscountBinding)bind(component, view, R.layout.dialog_discount);
  }
}
