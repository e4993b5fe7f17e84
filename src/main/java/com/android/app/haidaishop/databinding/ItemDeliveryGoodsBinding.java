/*
 * Declares the typed binding for the item_delivery_goods layout. It holds seven view references:
 * the container, the goods and selection images, and four text views. It also holds ten bindable
 * values: an image source, delivery and order counts, selection, clickability, two expansion
 * flags, a name-and-serial string, a shop-car marker and a styled text. Each value has an abstract
 * setter, which a subclass implements to schedule a view refresh, and a getter that returns the
 * stored field. The static inflate and bind overloads build an instance from the layout or attach
 * one to an existing view, using the default binding component when none is given.
 */
package com.android.app.haidaishop.databinding;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public abstract class ItemDeliveryGoodsBinding extends ViewDataBinding {
  @Bindable
  protected String mGoodsImg;

  /**
   * The counts are plain ints with no range check here, so a negative value is stored exactly as
   * given.
   */
  @Bindable
  protected int mDeliveryNum;

  /**
   * hideExpanded and flex are separate fields; this class stores each on its own and applies no
   * rule between them.
   */
  @Bindable
  protected boolean mHideExpanded;

  @Bindable
  protected boolean mSelected;

  @Bindable
  protected int mOrderCount;

  @Bindable
  protected String mGoodsNameAndSerial;

  @Bindable
  protected boolean mIsShopCarItem;

  @Bindable
  protected boolean mClickable;

  /**
   * A SpannableString rather than a String, so spans applied by the caller can reach the bound
   * text.
   */
  @Bindable
  protected SpannableString mText;

  @Bindable
  protected boolean mFlex;

  public final ConstraintLayout clOweGoodsContainer;

  public final ImageView ivGoodsImg;

  public final ImageView ivGoodsSelected;

  public final TextView tvDeliveryNum;

  public final TextView tvExpansion;

  public final TextView tvGoodsInfo;

  public final TextView tvModifySize;

  /**
   * All seven views are final and assigned once, and _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ItemDeliveryGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOweGoodsContainer, ImageView ivGoodsImg, ImageView ivGoodsSelected,
      TextView tvDeliveryNum, TextView tvExpansion, TextView tvGoodsInfo, TextView tvModifySize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOweGoodsContainer = clOweGoodsContainer;
    this.ivGoodsImg = ivGoodsImg;
    this.ivGoodsSelected = ivGoodsSelected;
    this.tvDeliveryNum = tvDeliveryNum;
    this.tvExpansion = tvExpansion;
    this.tvGoodsInfo = tvGoodsInfo;
    this.tvModifySize = tvModifySize;
  }

  public abstract void setGoodsImg(@Nullable String GoodsImg);

  @Nullable
  public String getGoodsImg() {
    return mGoodsImg;
  }

  /**
   * Takes an int, so any conversion to display text is left to the subclass's bind pass.
   */
  public abstract void setDeliveryNum(int DeliveryNum);

  public int getDeliveryNum() {
    return mDeliveryNum;
  }

  public abstract void setHideExpanded(boolean HideExpanded);

  public boolean getHideExpanded() {
    return mHideExpanded;
  }

  public abstract void setSelected(boolean Selected);

  public boolean getSelected() {
    return mSelected;
  }

  public abstract void setOrderCount(int OrderCount);

  public int getOrderCount() {
    return mOrderCount;
  }

  public abstract void setGoodsNameAndSerial(@Nullable String GoodsNameAndSerial);

  @Nullable
  public String getGoodsNameAndSerial() {
    return mGoodsNameAndSerial;
  }

  public abstract void setIsShopCarItem(boolean IsShopCarItem);

  public boolean getIsShopCarItem() {
    return mIsShopCarItem;
  }

  public abstract void setClickable(boolean Clickable);

  public boolean getClickable() {
    return mClickable;
  }

  public abstract void setText(@Nullable SpannableString Text);

  @Nullable
  public SpannableString getText() {
    return mText;
  }

  public abstract void setFlex(boolean Flex);

  public boolean getFlex() {
    return mFlex;
  }

  /**
   * Uses the default binding component; root may be null, in which case attachToRoot has no parent
   * to attach to.
   */
  @NonNull
  public static ItemDeliveryGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliveryGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeliveryGoodsBinding>inflateInternal(inflater, R.layout.item_delivery_goods, root, attachToRoot, component);
  }

  /**
   * Creates the layout with no parent and without attaching it, leaving placement to the caller.
   */
  @NonNull
  public static ItemDeliveryGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliveryGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeliveryGoodsBinding>inflateInternal(inflater, R.layout.item_delivery_goods, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from item_delivery_goods and casts the library
   * result to this type.
   */
  public static ItemDeliveryGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeliveryGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDeliveryGoodsBinding)bind(component, view, R.layout.item_delivery_goods);
  }
}
