/*
 * Fills the storage SKU dialog from a StorageData object and passes a stock text string on to the
 * included skuBar binding. The setters only mark dirty bits and request a rebind. executeBindings
 * then reads every StorageData value in one go and writes the title, logo, counts and the
 * visibility inputs of the plus, minus, selection and remark views. It then forwards stockText and
 * runs the nested skuBar binding. invalidateAll, hasPendingBindings and setLifecycleOwner are
 * forwarded to the included binding so the two stay in step.
 */
package com.android.app.haidaishop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.BindAdapter;
import com.android.app.haidaishop.bus.repertory.dialog.StorageSkuDialog;

public class DialogStorageSkuBindingImpl extends DialogStorageSkuBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are thirteen view slots. The included list_item_storage_sku_bar sits under the root
    // (index 0) and its binding is stored at slot 8. The id-only views close, remark,
    // sku_list_view and select_ok_btn take slots 9 to 12.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, 
      new String[] {"list_item_storage_sku_bar"},
      new int[] {8},
      new int[] {R.layout.list_item_storage_sku_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close, 9);
    sViewsWithIds.put(R.id.remark, 10);
    sViewsWithIds.put(R.id.sku_list_view, 11);
    sViewsWithIds.put(R.id.select_ok_btn, 12);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final View mboundView7;

  public DialogStorageSkuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private DialogStorageSkuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, used by the included skuBar binding that setContainedBinding registers and
    // onFieldChange receives as slot 0.
    super(bindingComponent, root, 1
      , (TextView) bindings[5]
      , (ImageView) bindings[9]
      , (ImageView) bindings[1]
      , (TextView) bindings[6]
      , (TextView) bindings[10]
      , (TextView) bindings[12]
      , (ListItemStorageSkuBarBinding) bindings[8]
      , (RecyclerView) bindings[11]
      , (TextView) bindings[2]
      );
    this.addText.setTag(null);
    this.logo.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView7 = (View) bindings[7];
    this.mboundView7.setTag(null);
    this.minusText.setTag(null);
    setContainedBinding(this.skuBar);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bits: 0x1 skuBar changed, 0x2 data replaced, 0x4 stockText replaced, 0x8 everything. The
        // included binding is invalidated as well so both layouts rebind together.
        mDirtyFlags = 0x8L;
    }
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
    // Pending work in the included bar counts as pending for this dialog, because executeBindings
    // runs it.
    if (skuBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 21 routes to setData and id 101 to setStockText; any other id returns false.
    if (21 == variableId) {
      setData((StorageSkuDialog.StorageData) variable);
    }
    else if (101 == variableId) {
      setStockText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable StorageSkuDialog.StorageData data) {
    this.mData = data;
    synchronized(this) {
      // 0x2 matches only mask 0xa, so a new StorageData rewrites the dialog's own views but does
      // not resend stockText.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }
  @Override
  public void setStockText(@Nullable String stockText) {
    this.mStockText = stockText;
    synchronized(this) {
      // 0x4 matches only mask 0xc, so changing the stock text just forwards it to skuBar.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(101);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included bar observes with the same lifecycle owner as the dialog.
    this.skuBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSkuBar((ListItemStorageSkuBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSkuBar(ListItemStorageSkuBarBinding SkuBar, int fieldId) {
    // Only field id 0 counts; the change is recorded and true is returned so the base class
    // requests a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copied and cleared under the lock, so changes that arrive during the pass set new bits for
    // the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String dataTitle = null;
    String dataAddNum = null;
    boolean dataHasRemark = false;
    String dataMinusNum = null;
    boolean dataChange = false;
    String dataLogo = null;
    String dataStockNum = null;
    String dataSelectNum = null;
    boolean notDataHasRemark = false;
    boolean notDataChange = false;
    StorageSkuDialog.StorageData data = mData;
    String stockText = mStockText;

    if ((dirtyFlags & 0xaL) != 0) {
        // With data null, every string stays null and both booleans stay false. In that case
        // addText and minusText receive true (the negation of change), while mboundView4 receives
        // false.
        if(data != null) {
            // read data.title
            dataTitle = data.getTitle();
            // read data.addNum()
            dataAddNum = data.addNum();
            // read data.hasRemark()
            dataHasRemark = data.hasRemark();
            // read data.minusNum()
            dataMinusNum = data.minusNum();
            // read data.change
            dataChange = data.isChange();
            // read data.logo
            dataLogo = data.getLogo();
            // read data.stockNum
            dataStockNum = data.getStockNum();
            // read data.selectNum
            dataSelectNum = data.getSelectNum();
        }
        // read !data.hasRemark()
        notDataHasRemark = !dataHasRemark;
        // read !data.change
        notDataChange = !dataChange;
    }
    // The writes use the same 0xa mask as the reads, so values left at their defaults are never
    // applied. mboundView4 receives change while addText and minusText receive its negation, so
    // the two groups always get opposite values; mboundView7 receives the negation of hasRemark.
    if ((dirtyFlags & 0xaL) != 0) {
        TextViewBindingAdapter.setText(this.addText, dataAddNum);
        BindAdapter.setViewGone(this.addText, notDataChange);
        BindAdapter.loadGoodsImg(this.logo, dataLogo);
        TextViewBindingAdapter.setText(this.mboundView3, dataStockNum);
        TextViewBindingAdapter.setText(this.mboundView4, dataSelectNum);
        BindAdapter.setViewGone(this.mboundView4, dataChange);
        BindAdapter.setViewGone(this.mboundView7, notDataHasRemark);
        TextViewBindingAdapter.setText(this.minusText, dataMinusNum);
        BindAdapter.setViewGone(this.minusText, notDataChange);
        TextViewBindingAdapter.setText(this.title, dataTitle);
    }
    // Forwarded only when stockText changed or on a full invalidate.
    if ((dirtyFlags & 0xcL) != 0) {
        this.skuBar.setStockText(stockText);
    }
    // Runs the included binding at the end of every pass, whatever the dirty bits, so its pending
    // changes are applied along with the dialog's.
    executeBindingsOn(skuBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
