/*
 * Exposes the views of the header_goods_sku layout as public final fields and offers static
 * factories that either inflate that layout or wrap a view tree already inflated from it. The
 * overloads without a component argument fill in DataBindingUtil's default component and delegate
 * to the deprecated overloads. Those overloads hand the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. HeaderGoodsSkuBindingImpl supplies
 * every view through the protected constructor. No bindable variables are declared, so callers
 * only read and change the view fields.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;
import com.zcw.togglebutton.ToggleButton;

public abstract class HeaderGoodsSkuBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView date;

  @NonNull
  public final ConstraintLayout dateLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ConstraintLayout isSendLayout;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivRemark;

  @NonNull
  public final TextView receivable;

  @NonNull
  public final TextView remark;

  @NonNull
  public final ConstraintLayout remarkLayout;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView residueReceivable;

  /**
   * Typed as com.zcw.togglebutton.ToggleButton rather than a platform widget, so its API differs
   * from the TextView and ImageView fields around it.
   */
  @NonNull
  public final ToggleButton sendBtn;

  @NonNull
  public final TextView verification;

  @NonNull
  public final TextView wipeZero;

  @NonNull
  public final ImageView wipeZeroBtn;

  @NonNull
  public final RelativeLayout wipeZeroLayout;

  /**
   * Takes every view already looked up and cast by the subclass. _localFieldCount goes straight to
   * ViewDataBinding, and HeaderGoodsSkuBindingImpl passes 0 because it observes no fields.
   */
  protected HeaderGoodsSkuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, ConstraintLayout addressLayout, TextView addressText, TextView date,
      ConstraintLayout dateLayout, TextView dateText, ConstraintLayout isSendLayout,
      ImageView ivDate, ImageView ivRemark, TextView receivable, TextView remark,
      ConstraintLayout remarkLayout, TextView remarkText, TextView residueReceivable,
      ToggleButton sendBtn, TextView verification, TextView wipeZero, ImageView wipeZeroBtn,
      RelativeLayout wipeZeroLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressLayout = addressLayout;
    this.addressText = addressText;
    this.date = date;
    this.dateLayout = dateLayout;
    this.dateText = dateText;
    this.isSendLayout = isSendLayout;
    this.ivDate = ivDate;
    this.ivRemark = ivRemark;
    this.receivable = receivable;
    this.remark = remark;
    this.remarkLayout = remarkLayout;
    this.remarkText = remarkText;
    this.residueReceivable = residueReceivable;
    this.sendBtn = sendBtn;
    this.verification = verification;
    this.wipeZero = wipeZero;
    this.wipeZeroBtn = wipeZeroBtn;
    this.wipeZeroLayout = wipeZeroLayout;
  }

  /**
   * Inflates a new header_goods_sku tree. With attachToRoot false, root only supplies layout
   * parameters and the returned root view is not added to it.
   */
  @NonNull
  public static HeaderGoodsSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because the component is taken as an untyped Object. Both component-taking inflate
   * overloads pass R.layout.header_goods_sku to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static HeaderGoodsSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderGoodsSkuBinding>inflateInternal(inflater, R.layout.header_goods_sku, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view gets no layout parameters
   * from a container until the caller adds it somewhere.
   */
  @NonNull
  public static HeaderGoodsSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderGoodsSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderGoodsSkuBinding>inflateInternal(inflater, R.layout.header_goods_sku, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from header_goods_sku instead of inflating a new one.
   * The default component is filled in just as in inflate.
   */
  public static HeaderGoodsSkuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderGoodsSkuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind matching the view against R.layout.header_goods_sku.
    return (HeaderGoodsSkuBinding)bind(component, view, R.layout.header_goods_sku);
  }
}
