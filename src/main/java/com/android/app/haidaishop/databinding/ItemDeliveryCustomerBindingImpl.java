/*
 * Implements the customer-row binding with a dirty-flag bitmask: setFlex sets 0x1, setData 0x2,
 * setSelected 0x4 and setText 0x8, and invalidateAll sets 0x10 to force a full refresh. Each
 * setter stores its value, sets its bit, notifies property listeners and requests a rebind.
 * executeBindings then clears the mask under a lock and updates only the views whose bit, or 0x10,
 * is set. The flex flag drives a toggle label, the visibility of one view and an
 * expand-or-collapse call through the project's BindAdapter. The data bean supplies customerName
 * and substringName.
 */
package com.android.app.haidaishop.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.adapter.BindAdapter;
import com.android.app.haidaishop.bus.delivery.adapter.bean.CustomerInfoNodeBean;

public class ItemDeliveryCustomerBindingImpl extends ItemDeliveryCustomerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view is mapped by id alone, so every bound view is located through the bindings array.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final View mboundView6;

  /**
   * Holds -1, with every bit set, until the constructor's invalidateAll resets it to 0x10.
   */
  private long mDirtyFlags = -1L;

  public ItemDeliveryCustomerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemDeliveryCustomerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // The seven slots map as follows: 0 is the container, 1 the selection image, 2 the avatar
    // text, 3 the customer name, 4 the delivery info, 5 the expansion toggle and 6 the view hidden
    // while collapsed.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    this.clCustomerContainer.setTag(null);
    this.ivCustomerSelected.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView6 = (View) bindings[6];
    this.mboundView6.setTag(null);
    this.tvAllExpansion.setTag(null);
    this.tvDeliveryInfo.setTag(null);
    this.tvStaffAvatar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 marks every binding as dirty
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (29 == variableId) {
      setFlex((boolean) variable);
    }
    else if (21 == variableId) {
      setData((com.android.app.haidaishop.bus.delivery.adapter.bean.CustomerInfoNodeBean) variable);
    }
    else if (86 == variableId) {
      setSelected((boolean) variable);
    }
    else if (104 == variableId) {
      setText((android.text.SpannableString) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFlex(boolean Flex) {
    this.mFlex = Flex;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  public void setData(@Nullable CustomerInfoNodeBean Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void setSelected(boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(86);
    super.requestRebind();
  }

  @Override
  public void setText(@Nullable SpannableString Text) {
    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(104);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot and the reset happen together, so a setter that runs during this pass re-marks
    // its bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean flex = mFlex;
    CustomerInfoNodeBean data = mData;
    boolean selected = mSelected;
    android.text.SpannableString text = mText;

    java.lang.String dataCustomerName = null;
    java.lang.String tvAllExpansionAndroidStringTextViewMboundView6AndroidStringStringExpandGetViewGetContextFlexIdTvAllExpansionJavaLangObjectAndroidStringExpand = null;
    java.lang.String dataSubstringName = null;
    boolean flexViewGoneMboundView6BooleanFalseBooleanTrue = false;

    // The flex-derived label and visibility are computed only when flex or the full-refresh bit is
    // dirty; otherwise they keep their defaults and are never applied.
    if ((dirtyFlags & 0x11L) != 0) {



      if ((dirtyFlags & 0x11L) != 0) {
        dirtyFlags |= flex ? 0x40L : 0x20L;
      }


      // label of the expand/collapse toggle
      tvAllExpansionAndroidStringTextViewMboundView6AndroidStringStringExpandGetViewGetContextFlexIdTvAllExpansionJavaLangObjectAndroidStringExpand = flex ? "\u5168\u90e8\u6536\u8d77" : "\u5168\u90e8\u5c55\u5f00";
      // mboundView6 is gone while collapsed
      flexViewGoneMboundView6BooleanFalseBooleanTrue = !flex;
    }
    if ((dirtyFlags & 0x12L) != 0) {



      // With a null bean both strings stay null, and the name and avatar text views are then given
      // null text.
      if (data != null) {
        // read data.customerName
        dataCustomerName = data.customerName;
        // read data.substringName
        dataSubstringName = data.substringName;
      }
    }
    if ((dirtyFlags & 0x14L) != 0) {
      // Applied only when selected or the full-refresh bit is dirty; for example, a mask of 0x4
      // touches only this image.
      BindAdapter.setSelect(this.ivCustomerSelected, selected);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // Passing the SpannableString as a CharSequence keeps its spans on the delivery-info text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliveryInfo, text);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataCustomerName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStaffAvatar, dataSubstringName);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      // When flex is true the view is not gone and the toggle gets the first label; when flex is
      // false the view is gone and the second label is used.
      BindAdapter.setViewGone(this.mboundView6, flexViewGoneMboundView6BooleanFalseBooleanTrue);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllExpansion, tvAllExpansionAndroidStringTextViewMboundView6AndroidStringStringExpandGetViewGetContextFlexIdTvAllExpansionJavaLangObjectAndroidStringExpand);
      // Runs under the same condition as the label, so the toggle's text and its
      // expand-or-collapse state always change together.
      BindAdapter.expandOrCollapse(this.tvAllExpansion, flex, 0, 0);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
