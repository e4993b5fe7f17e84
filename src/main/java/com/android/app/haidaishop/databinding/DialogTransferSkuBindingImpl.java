/*
 * Fills in DialogTransferSkuBinding for the dialog_transfer_sku layout. It maps the inflated views
 * into eleven slots, tracks pending work in a bit mask, and on each binding pass copies values
 * from TransferSkuData into the views and into the included skuBar binding. setData, invalidateAll
 * and changes reported by skuBar set bits and request a rebind. executeBindings then takes and
 * clears the mask under a lock and refreshes only what those bits demand.
 */
package com.android.app.haidaishop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.android.app.haidaishop.BR;
import com.android.app.haidaishop.R;

public class DialogTransferSkuBindingImpl extends DialogTransferSkuBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    // Eleven slots in total; slot 0 is the root, which includes list_item_storage_sku_bar and
    // stores its binding in slot 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
        new String[] {"list_item_storage_sku_bar"},
        new int[] {6},
        new int[] {R.layout.list_item_storage_sku_bar});
    // Views found by id rather than by binding tag go into slots 7 to 10; slots 1 to 5 are found
    // through their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close, 7);
    sViewsWithIds.put(R.id.remark, 8);
    sViewsWithIds.put(R.id.sku_list_view, 9);
    sViewsWithIds.put(R.id.select_ok_btn, 10);
  }

  private final ConstraintLayout mboundView0;

  private final TextView mboundView3;

  private final TextView mboundView4;

  private final View mboundView5;

  /**
   * Bit 0x1 marks a skuBar change, 0x2 a new data object and 0x4 a full refresh; the initial -1L
   * is replaced by invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;

  public DialogTransferSkuBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the root and fills the eleven-slot array, using sIncludes and
    // sViewsWithIds to place each view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private DialogTransferSkuBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 declares one observed local field, which onFieldChange handles as index 0 for skuBar.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (com.android.app.haidaishop.databinding.ListItemStorageSkuBarBinding) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[2]
        );
    // Clearing the tags that were used to locate views keeps them from being matched again as
    // binding tags.
    this.logo.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.view.View) bindings[5];
    this.mboundView5.setTag(null);
    // Registers skuBar as a child binding so its changes are reported back here through
    // onFieldChange.
    setContainedBinding(this.skuBar);
    this.title.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit so the first pass writes every view even before setData is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigning rather than OR-ing drops any other bits, since 0x4 alone already covers
            // everything the binding pass writes.
            mDirtyFlags = 0x4L;
    }
    // The included binding is invalidated too, so it rebinds along with this one.
    skuBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as well, because executeBindings also runs
    // skuBar's bindings.
    if (skuBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 21 is accepted and routed to setData; any other id returns false and
    // changes nothing.
    if (21 == variableId) {
      setData((com.android.app.haidaishop.bus.transfer.dialog.TransferSkuDialog.TransferSkuData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.android.app.haidaishop.bus.transfer.dialog.TransferSkuDialog.TransferSkuData Data) {
    this.mData = Data;
    synchronized(this) {
      // Bit 0x2 falls inside the 0x6 mask that executeBindings checks, so the next pass reloads
      // all data-driven views.
      mDirtyFlags |= 0x2L;
    }
    // Observers of this binding are told that variable 21 changed before the rebind is scheduled.
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // skuBar gets the same owner, so LiveData in the included layout follows the same lifecycle.
    this.skuBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is skuBar, as registered in the constructor; other indices report no
        // change.
        return onChangeSkuBar((com.android.app.haidaishop.databinding.ListItemStorageSkuBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSkuBar(ListItemStorageSkuBarBinding SkuBar, int fieldId) {
    // Only a change of all properties marks the 0x1 bit; a single-property change returns false
    // and triggers no rebind from this binding.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The mask is taken and cleared under the lock, so a setData arriving mid-pass sets fresh bits
    // and is picked up on the following pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataSkuBarStockText = null;
    java.lang.String dataTitle = null;
    boolean dataSkuBarHasRemark = false;
    boolean dataHasRemark = false;
    boolean dataIsApply = false;
    java.lang.String dataLogo1 = null;
    java.lang.String dataSelectNum = null;
    java.lang.String dataStockNum = null;
    // The field is read once into a local so the whole pass uses one consistent object.
    com.android.app.haidaishop.bus.transfer.dialog.TransferSkuDialog.TransferSkuData data = mData;

    // Runs when either 0x2 or 0x4 is set; a skuBar-only change (0x1) skips this block. For
    // example, a mask of 0x4 after construction gives 0x4 & 0x6 = 4, so values are read.
    if ((dirtyFlags & 0x6L) != 0) {



      // With null data every local keeps its default, so texts are set to null and the flags
      // passed to setViewGone are false.
      if (data != null) {
        dataLogo1 = data.getLogo();
        dataHasRemark = data.hasRemark();
        dataSkuBarStockText = data.skuBarStockText();
        dataTitle = data.getTitle();
        dataIsApply = data.isApply();
        dataSelectNum = data.getSelectNum();
        dataStockNum = data.getStockNum();
      }


      // the red mark beside 备注 is gone when there is no remark
      dataSkuBarHasRemark = !dataHasRemark;
    }
    // Repeats the same mask test to decide whether to push the values computed above into the
    // views.
    if ((dirtyFlags & 0x6L) != 0) {

      com.android.app.haidaishop.adapter.BindAdapter.loadGoodsImg(this.logo, dataLogo1);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataStockNum);
      // Uses the isApply flag to decide whether setViewGone hides mboundView3; the stock text
      // above is still set.
      com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.mboundView3, dataIsApply);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataSelectNum);
      // mboundView5 is passed the inverted remark flag; when data is null, the inverted value is
      // true.
      com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.mboundView5, dataSkuBarHasRemark);
      this.skuBar.setStockText(dataSkuBarStockText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
    }
    // Runs skuBar's own pending bindings on every pass, including passes where the 0x6 block was
    // skipped.
    executeBindingsOn(skuBar);
  }
}
