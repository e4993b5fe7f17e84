/*
 * Maps the flex Boolean onto the allFlex text view. setFlex ORs in bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings later unboxes the value, picks one of two
 * fixed labels and hands the same flag to BindAdapter.flex.
 */
package com.android.app.haidaishop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.app.haidaishop.adapter.BindAdapter;

public class ListItemTransferShopFlexBindingImpl extends ListItemTransferShopFlexBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1l;

  /**
   * mapBindings fills two slots: index 0 is the ConstraintLayout held as mboundView0, and index 1
   * is allFlex.
   */
  public ListItemTransferShopFlexBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ListItemTransferShopFlexBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.allFlex.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The field initializer has already set every flag bit, and invalidateAll narrows that to 0x2
    // to queue the first full pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2l;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the flex variable id is accepted; a non-Boolean value throws ClassCastException at the
    // cast.
    if (29 == variableId) {
      setFlex((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFlex(@Nullable Boolean Flex) {
    this.mFlex = Flex;
    synchronized(this) {
      mDirtyFlags |= 0x1l;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String flexAllFlexCollectAllFlexExpand = null;
    java.lang.Boolean flex = mFlex;
    boolean index = false;

    if ((dirtyFlags & 0x3l) != 0) {

            // safeUnbox turns a null Boolean into false, so setFlex(null) renders exactly like
            // setFlex(false).
            index = ViewDataBinding.safeUnbox(flex);
      if((dirtyFlags & 0x3l) != 0) {
        if(index) {
                dirtyFlags |= 0x8l;
        }
        else {
                dirtyFlags |= 0x4l;
        }
      }

      // true selects the first label, while false or null selects the second.
      flexAllFlexCollectAllFlexExpand = index ? "\u5168\u90e8\u6536\u8d77" : "\u5168\u90e8\u5c55\u5f00";
    }
    // This is skipped only when executeBindings runs with neither bit 0x1 nor bit 0x2 pending.
    if ((dirtyFlags & 0x3l) != 0) {
      TextViewBindingAdapter.setText(this.allFlex, flexAllFlexCollectAllFlexExpand);
      BindAdapter.flex(this.allFlex, index, 0, 0);
    }
  }

}
