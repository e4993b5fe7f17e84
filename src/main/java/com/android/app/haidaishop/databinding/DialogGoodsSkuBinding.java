/*
 * Declares the typed binding for the dialog_goods_sku layout. It holds plain views, four nested
 * bindings for included item layouts, and four bindable variables: the Booleans goodsList,
 * returnGoodsFlag and isSkuDialog, and a GoodsInfoNode. The setters are abstract, so a concrete
 * subclass decides how a new value marks the binding dirty and triggers a rebind. The getters only
 * read the protected fields those setters write. The static inflate and bind factories resolve the
 * default component and pass the layout id to ViewDataBinding.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.android.app.haidaishop.bus.home.billing.data.GoodsInfoNode;

public abstract class DialogGoodsSkuBinding extends ViewDataBinding {
  /**
   * Protected so only the concrete binding's setter writes it; it stays null until setGoodsList is
   * called, and null is an allowed value.
   */
  @Bindable
  protected Boolean mGoodsList;

  @Bindable
  protected Boolean mReturnGoodsFlag;

  @Bindable
  protected Boolean mIsSkuDialog;

  @NonNull
  public final TextView addShopCar;

  @NonNull
  public final FrameLayout btnLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView goBillingPage;

  /**
   * A nested binding for an included layout rather than a single view, so its own variables such
   * as data are set through it.
   */
  @NonNull
  public final ListItemNodeGoodsBinding goodsInfo;

  @NonNull
  public final LinearLayout goodsListBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ListItemReturnGoodsInfoBinding returnGoodsInfo;

  @NonNull
  public final ListItemNodeReturnGoodsSkuBarBinding returnGoodsSkuBar;

  @NonNull
  public final TextView select;

  @NonNull
  public final ListItemNodeSkuBarBinding skuBar;

  /**
   * The goods node shown by the dialog; the getter returns null until setData is called.
   */
  @Bindable
  protected GoodsInfoNode mData;

  /**
   * The four included bindings are passed in already built, so this class only keeps references to
   * them and does not inflate them.
   */
  protected DialogGoodsSkuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addShopCar, FrameLayout btnLayout, ImageView close, TextView goBillingPage,
      ListItemNodeGoodsBinding goodsInfo, LinearLayout goodsListBtn, RecyclerView recyclerView,
      ListItemReturnGoodsInfoBinding returnGoodsInfo,
      ListItemNodeReturnGoodsSkuBarBinding returnGoodsSkuBar, TextView select,
      ListItemNodeSkuBarBinding skuBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addShopCar = addShopCar;
    this.btnLayout = btnLayout;
    this.close = close;
    this.goBillingPage = goBillingPage;
    this.goodsInfo = goodsInfo;
    this.goodsListBtn = goodsListBtn;
    this.recyclerView = recyclerView;
    this.returnGoodsInfo = returnGoodsInfo;
    this.returnGoodsSkuBar = returnGoodsSkuBar;
    this.select = select;
    this.skuBar = skuBar;
  }

  /**
   * Abstract so the subclass can record the change and schedule a rebind; writing mGoodsList
   * directly would not update the views.
   */
  public abstract void setGoodsList(@Nullable Boolean goodsList);

  @Nullable
  public Boolean getGoodsList() {
    return mGoodsList;
  }

  public abstract void setReturnGoodsFlag(@Nullable Boolean returnGoodsFlag);

  @Nullable
  public Boolean getReturnGoodsFlag() {
    return mReturnGoodsFlag;
  }

  public abstract void setIsSkuDialog(@Nullable Boolean isSkuDialog);

  @Nullable
  public Boolean getIsSkuDialog() {
    return mIsSkuDialog;
  }

  /**
   * Accepts null; the subclass then reads no fields from the node and leaves the price at its
   * default.
   */
  public abstract void setData(@Nullable GoodsInfoNode data);

  @Nullable
  public GoodsInfoNode getData() {
    return mData;
  }

  @NonNull
  public static DialogGoodsSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoodsSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the root and the attachToRoot flag are passed unchanged to inflateInternal, together
    // with the dialog_goods_sku layout id.
    return ViewDataBinding.<DialogGoodsSkuBinding>inflateInternal(inflater, R.layout.dialog_goods_sku, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGoodsSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoodsSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<DialogGoodsSkuBinding>inflateInternal(inflater, R.layout.dialog_goods_sku, null, false, component);
  }

  public static DialogGoodsSkuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGoodsSkuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_goods_sku.
    return (DialogGoodsSkuBinding)bind(component, view, R.layout.dialog_goods_sku);
  }
}
