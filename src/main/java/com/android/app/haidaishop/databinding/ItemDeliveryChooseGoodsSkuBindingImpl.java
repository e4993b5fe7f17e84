/*
 * Implements the sku-row binding by recording changed values in a dirty-flag bitmask and pushing
 * only those into the views on the next rebind. Five of the six setters store their value, set a
 * bit (0x1 isLast, 0x4 num, 0x8 count, 0x10 colorName, 0x20 size), notify listeners with the
 * property id and request a rebind. executeBindings then snapshots and clears the mask under a
 * lock. It tests each view's bit together with 0x40, the full-refresh bit that invalidateAll sets.
 * setVariable maps numeric variable ids to the setters, so generic code can assign values by id.
 */
package com.android.app.haidaishop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.widget.AutoEditText;

public class ItemDeliveryChooseGoodsSkuBindingImpl extends ItemDeliveryChooseGoodsSkuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps the minus and add image ids to binding slots 5 and 6, so mapBindings places them at
    // those indices of the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_minus, 5);
    sViewsWithIds.put(R.id.iv_add, 6);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  /**
   * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with 0x40.
   */
  private long mDirtyFlags = -1L;

  public ItemDeliveryChooseGoodsSkuBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Requests seven slots, indices 0 through 6, which the private constructor unpacks into
    // fields.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemDeliveryChooseGoodsSkuBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // Passes 0 local observable fields. Slot 6 becomes the add image, 5 the minus image and 4 the
    // count editor.
    super(bindingComponent, root, 0
        , (ImageView) bindings[6]
        , (ImageView) bindings[5]
        , (AutoEditText) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.tvGoodsCount.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, so every view gets its initial value even if no setter is
    // ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 marks every binding as dirty
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit, including the 0x40 from invalidateAll, means executeBindings still has work to
    // do.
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
    if (55 == variableId) {
      setIsLast((boolean) variable);
    }
    else if (56 == variableId) {
      setIsOnHand((boolean) variable);
    }
    else if (66 == variableId) {
      setNum((java.lang.String) variable);
    }
    else if (16 == variableId) {
      setCount((int) variable);
    }
    else if (12 == variableId) {
      setColorName((java.lang.String) variable);
    }
    else if (95 == variableId) {
      setSize((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsLast(boolean IsLast) {
    this.mIsLast = IsLast;
    synchronized(this) {
      // Bit 0x1 drives only the enabled state of the colour-name text view in executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  public void setIsOnHand(boolean IsOnHand) {
    this.mIsOnHand = IsOnHand;
  }

  @Override
  public void setNum(@Nullable String Num) {
    this.mNum = Num;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(66);
    super.requestRebind();
  }

  @Override
  public void setCount(int Count) {
    this.mCount = Count;
    synchronized(this) {
      // The int is stored as given; executeBindings turns it into text, so a count of 3 shows as
      // "3" and -3 as "-3".
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setColorName(@Nullable String ColorName) {
    this.mColorName = ColorName;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setSize(@Nullable String Size) {
    this.mSize = Size;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(95);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the mask in one synchronized block means a setter that runs during the
    // view updates sets a fresh bit and triggers another pass, instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each field is read once into a local, so one pass uses a single read of every value.
    boolean isLast = mIsLast;
    java.lang.String num = mNum;
    int count = mCount;
    java.lang.String colorName = mColorName;
    java.lang.String size = mSize;

    java.lang.String countJavaLangString = null;
    // Each test pairs a value's own bit with 0x40, so after invalidateAll every view refreshes.
    // For example, a mask of 0x8 alone matches only 0x48 and updates just the count editor.
    if ((dirtyFlags & 0x41L) != 0) {
      this.mboundView1.setEnabled(isLast);
    }
    if ((dirtyFlags & 0x48L) != 0) {
      // String concatenation turns the int into decimal text, so a count of 12 is shown as "12".
      countJavaLangString = ("") + (count);
    }
    if ((dirtyFlags & 0x50L) != 0) {
      // The colour name goes to the same text view whose enabled state follows isLast.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, colorName);
    }
    if ((dirtyFlags & 0x60L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, size);
    }
    if ((dirtyFlags & 0x44L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, num);
    }
    if ((dirtyFlags & 0x48L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsCount, countJavaLangString);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
