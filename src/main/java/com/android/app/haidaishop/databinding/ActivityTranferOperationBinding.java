/*
 * Typed binding for the activity_tranfer_operation layout. It exposes twenty-one views found by
 * id, among them a search view, a refresh view and a goods list. It has four bindable variables:
 * type, showShopCar, viewModel and handler. Their setters are abstract and left to a concrete
 * subclass, while the getters read the protected fields directly. Instances come from inflate or
 * bind, each using the default binding component unless one is given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.transfer.ApplyTransferActivity;
import com.android.app.haidaishop.mvvm.viewmodel.ApplyTransferViewModel;
import com.android.app.haidaishop.widget.AutoEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityTranferOperationBinding extends ViewDataBinding {
  @NonNull
  public final TextView apply;

  @NonNull
  public final TextView filtrate;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final TextView goodsSkuNum;

  @NonNull
  public final TextView goodsSkuText;

  @NonNull
  public final TextView goodsStyleNum;

  @NonNull
  public final TextView goodsStyleText;

  @NonNull
  public final TextView latelyUpdate;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final TextView scanBtn;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final TextView searchCancel;

  @NonNull
  public final ImageView searchClose;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final ImageView searchQrcode;

  @NonNull
  public final AutoEditText searchView;

  @NonNull
  public final ImageView shopCar;

  @NonNull
  public final FrameLayout shopCarContent;

  @NonNull
  public final FrameLayout shopCarLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout toolbar;

  /**
   * A boxed Integer, so null is a valid state apart from any number; getType returns it as stored.
   */
  @Bindable
  protected Integer mType;

  /**
   * A boxed Boolean, so it has three states: null, true and false.
   */
  @Bindable
  protected Boolean mShowShopCar;

  /**
   * May be null until a view model is set.
   */
  @Bindable
  protected ApplyTransferViewModel mViewModel;

  /**
   * A type nested in ApplyTransferActivity; here it is only stored and returned by getHandler.
   */
  @Bindable
  protected ApplyTransferActivity.TransferOperationHandler mHandler;

  /**
   * The subclass must pass the views in this parameter order. Each is stored as given, and
   * _localFieldCount goes to ViewDataBinding.
   */
  protected ActivityTranferOperationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView apply, TextView filtrate, RecyclerView goodsList,
      TextView goodsSkuNum, TextView goodsSkuText, TextView goodsStyleNum,
      TextView goodsStyleText, TextView latelyUpdate, SmartRefreshLayout refreshView,
      TextView scanBtn, TextView searchBtn, TextView searchCancel, ImageView searchClose,
      ConstraintLayout searchLayout, ImageView searchQrcode, AutoEditText searchView,
      ImageView shopCar, FrameLayout shopCarContent, FrameLayout shopCarLayout, TextView title,
      FrameLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.filtrate = filtrate;
    this.goodsList = goodsList;
    this.goodsSkuNum = goodsSkuNum;
    this.goodsSkuText = goodsSkuText;
    this.goodsStyleNum = goodsStyleNum;
    this.goodsStyleText = goodsStyleText;
    this.latelyUpdate = latelyUpdate;
    this.refreshView = refreshView;
    this.scanBtn = scanBtn;
    this.searchBtn = searchBtn;
    this.searchCancel = searchCancel;
    this.searchClose = searchClose;
    this.searchLayout = searchLayout;
    this.searchQrcode = searchQrcode;
    this.searchView = searchView;
    this.shopCar = shopCar;
    this.shopCarContent = shopCarContent;
    this.shopCarLayout = shopCarLayout;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so the concrete binding decides how storing a new type triggers a rebind.
   */
  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  public abstract void setShowShopCar(@Nullable Boolean showShopCar);

  @Nullable
  public Boolean getShowShopCar() {
    return mShowShopCar;
  }

  /**
   * Abstract like setType; getViewModel returns whatever the subclass last stored.
   */
  public abstract void setViewModel(@Nullable ApplyTransferViewModel viewModel);

  @Nullable
  public ApplyTransferViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable ApplyTransferActivity.TransferOperationHandler handler);

  @Nullable
  public ApplyTransferActivity.TransferOperationHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityTranferOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTranferOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // root becomes the parent.
    return ViewDataBinding.<ActivityTranferOperationBinding>inflateInternal(inflater, R.layout.activity_tranfer_operation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTranferOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTranferOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<ActivityTranferOperationBinding>inflateInternal(inflater, R.layout.activity_tranfer_operation, null, false, component);
  }

  public static ActivityTranferOperationBinding bind(@NonNull View view) {
    // For a view already inflated from activity_tranfer_operation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTranferOperationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for that layout id, and the result is cast to this type.
    return (ActivityTranferOperationBinding)bind(component, view, R.layout.activity_tranfer_operation);
  }
}
