/*
 * Concrete binding for dialog_goods_sku that turns the four variables into view state. A setter
 * stores its value, sets a bit in mDirtyFlags, notifies observers and requests a rebind.
 * executeBindings later takes a snapshot of the bits, recomputes only the outputs whose inputs
 * changed, and pushes them into the included bindings and plain views. It then runs the pending
 * bindings of those children in the same pass. mDirtyFlags is shared by every setter and by
 * executeBindings, so every read or write of it happens inside synchronized(this).
 */
package com.android.app.haidaishop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.bus.home.billing.data.GoodsInfoNode;

public class DialogGoodsSkuBindingImpl extends DialogGoodsSkuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized for the 13 slots of the bindings array; setIncludes registers, under the view in slot
    // 1, the four included layouts at slots 4 to 7 with their layout ids, so mapBindings builds
    // child bindings for them.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(1, 
            new String[] {"list_item_node_goods", "list_item_return_goods_info", "list_item_node_sku_bar", "list_item_node_return_goods_sku_bar"},
            new int[] {4, 5, 6, 7},
            new int[] {com.android.app.haidaishop.R.layout.list_item_node_goods, com.android.app.haidaishop.R.layout.list_item_return_goods_info, com.android.app.haidaishop.R.layout.list_item_node_sku_bar, com.android.app.haidaishop.R.layout.list_item_node_return_goods_sku_bar});
    // Maps view ids that take part in no binding expression to slots 8 to 12, so mapBindings can
    // still place those views in the bindings array by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.android.app.haidaishop.R.id.close, 8);
    sViewsWithIds.put(com.android.app.haidaishop.R.id.recycler_view, 9);
    sViewsWithIds.put(com.android.app.haidaishop.R.id.btn_layout, 10);
    sViewsWithIds.put(com.android.app.haidaishop.R.id.go_billing_page, 11);
    sViewsWithIds.put(com.android.app.haidaishop.R.id.add_shop_car, 12);
  }
  /**
   * The root ConstraintLayout from slot 0; mboundView1 is the container in slot 1 that holds the
   * four included layouts.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  public DialogGoodsSkuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root view and fills a 13-slot array, which the private constructor
    // then casts slot by slot into the typed fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private DialogGoodsSkuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 4 gives one observed field to each included binding; onFieldChange
    // receives them as ids 0 to 3.
    super(bindingComponent, root, 4
      , (android.widget.TextView) bindings[12]
      , (android.widget.FrameLayout) bindings[10]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.TextView) bindings[11]
      , (com.android.app.haidaishop.databinding.ListItemNodeGoodsBinding) bindings[4]
      , (android.widget.LinearLayout) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[9]
      , (com.android.app.haidaishop.databinding.ListItemReturnGoodsInfoBinding) bindings[5]
      , (com.android.app.haidaishop.databinding.ListItemNodeReturnGoodsSkuBarBinding) bindings[7]
      , (android.widget.TextView) bindings[2]
      , (com.android.app.haidaishop.databinding.ListItemNodeSkuBarBinding) bindings[6]
      );
    // Registers each included binding as contained, so its rebind requests go through this parent
    // binding.
    setContainedBinding(this.goodsInfo);
    // Clears the tag that mapBindings used to find this bound view, leaving the view's tag free
    // for other uses.
    this.goodsListBtn.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setContainedBinding(this.returnGoodsInfo);
    setContainedBinding(this.returnGoodsSkuBar);
    this.select.setTag(null);
    setContainedBinding(this.skuBar);
    // Stores this binding on the root view so that a later bind call on the same view can find it.
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings applies every variable, including ones
    // never set and still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x100 is the invalidate-all bit; each guard in executeBindings tests it together with
        // one variable bit (for example 0x110), so every branch runs once after this call.
        mDirtyFlags = 0x100L;
    }
    goodsInfo.invalidateAll();
    returnGoodsInfo.invalidateAll();
    skuBar.invalidateAll();
    returnGoodsSkuBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending if this binding has dirty bits, or if any of the four included bindings still
        // has work of its own.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (goodsInfo.hasPendingBindings()) {
        return true;
    }
    if (returnGoodsInfo.hasPendingBindings()) {
        return true;
    }
    if (skuBar.hasPendingBindings()) {
        return true;
    }
    if (returnGoodsSkuBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The ids map to the four setters; any other id returns false so the caller can tell the
    // variable is not part of this layout.
    if (59 == variableId) {
      setIsSkuDialog((Boolean) variable);
    }
    else if (34 == variableId) {
      setGoodsList((Boolean) variable);
    }
    else if (21 == variableId) {
      setData((com.android.app.haidaishop.bus.home.billing.data.GoodsInfoNode) variable);
    }
    else if (80 == variableId) {
      setReturnGoodsFlag((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the value, sets bit 0x10, tells property observers about id 59, then schedules
   * executeBindings; the same four steps, with other bits and ids, run in each setter below.
   */
  public void setIsSkuDialog(@Nullable Boolean IsSkuDialog) {
    this.mIsSkuDialog = IsSkuDialog;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }
  public void setGoodsList(@Nullable Boolean GoodsList) {
    this.mGoodsList = GoodsList;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }
  public void setData(@Nullable GoodsInfoNode Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }
  public void setReturnGoodsFlag(@Nullable Boolean ReturnGoodsFlag) {
    this.mReturnGoodsFlag = ReturnGoodsFlag;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(80);
    super.requestRebind();
  }

  /**
   * Forwards the owner to each included binding, so observation in the children follows the same
   * lifecycle as this binding.
   */
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.goodsInfo.setLifecycleOwner(lifecycleOwner);
    this.returnGoodsInfo.setLifecycleOwner(lifecycleOwner);
    this.skuBar.setLifecycleOwner(lifecycleOwner);
    this.returnGoodsSkuBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeGoodsInfo((com.android.app.haidaishop.databinding.ListItemNodeGoodsBinding) object, fieldId);
      case 1 :
        return onChangeReturnGoodsInfo((com.android.app.haidaishop.databinding.ListItemReturnGoodsInfoBinding) object, fieldId);
      case 2 :
        return onChangeSkuBar((com.android.app.haidaishop.databinding.ListItemNodeSkuBarBinding) object, fieldId);
      case 3 :
        return onChangeReturnGoodsSkuBar((com.android.app.haidaishop.databinding.ListItemNodeReturnGoodsSkuBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeGoodsInfo(com.android.app.haidaishop.databinding.ListItemNodeGoodsBinding GoodsInfo, int fieldId) {
    // Only fieldId 0, the library's id for a change to the whole object, marks bit 0x1; returning
    // true tells the library the change counts.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeReturnGoodsInfo(com.android.app.haidaishop.databinding.ListItemReturnGoodsInfoBinding ReturnGoodsInfo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSkuBar(com.android.app.haidaishop.databinding.ListItemNodeSkuBarBinding SkuBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeReturnGoodsSkuBar(com.android.app.haidaishop.databinding.ListItemNodeReturnGoodsSkuBarBinding ReturnGoodsSkuBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes a snapshot of the flags and clears them under the lock, so a setter that runs during
    // this pass sets fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Copies the fields into locals once, so every expression in this pass sees the same values.
    java.lang.Boolean isSkuDialog = mIsSkuDialog;
    java.lang.Boolean goodsList = mGoodsList;
    com.android.app.haidaishop.bus.home.billing.data.GoodsInfoNode data = mData;
    java.lang.Boolean returnGoodsFlag = mReturnGoodsFlag;
    boolean safeUnboxIsSkuDialog = false;
    boolean safeUnboxGoodsList = false;
    boolean goodsListSafeUnboxGoodsListBooleanFalseGoodsListGoodsListSafeUnboxGoodsListBooleanFalse = false;
    boolean isSkuDialogSafeUnboxIsSkuDialogBooleanFalseIsSkuDialogSafeUnboxIsSkuDialogBooleanFalse = false;
    double dataTotalPrice = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxReturnGoodsFlag = false;
    int returnGoodsFlagViewVISIBLEViewINVISIBLE = 0;
    int androidxDatabindingViewDataBindingSafeUnboxReturnGoodsFlag1ViewVISIBLEViewINVISIBLE = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxReturnGoodsFlag2 = false;

    // safeUnbox turns a null Boolean into false; with isSkuDialog null or false, goodsInfo later
    // receives isShopCar true, and with true it receives false.
    if ((dirtyFlags & 0x110L) != 0) {
      // read isSkuDialog
      safeUnboxIsSkuDialog = androidx.databinding.ViewDataBinding.safeUnbox(isSkuDialog);
      // read !isSkuDialog
      isSkuDialogSafeUnboxIsSkuDialogBooleanFalseIsSkuDialogSafeUnboxIsSkuDialogBooleanFalse = !safeUnboxIsSkuDialog;
    }
    // goodsListBtn and select always receive opposite flags; with goodsList true, goodsListBtn
    // gets false and select gets true, and null counts as false.
    if ((dirtyFlags & 0x120L) != 0) {
      // read goodsList
      safeUnboxGoodsList = androidx.databinding.ViewDataBinding.safeUnbox(goodsList);
      // read !goodsList
      goodsListSafeUnboxGoodsListBooleanFalseGoodsListGoodsListSafeUnboxGoodsListBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(!safeUnboxGoodsList);
    }
    // With data null the price stays 0 and the nested bindings receive null for data.
    if ((dirtyFlags & 0x140L) != 0) {



        if (data != null) {
          // read data.totalPrice
          dataTotalPrice = data.totalPrice;
        }
    }
    // With returnGoodsFlag true, returnGoodsInfo and returnGoodsSkuBar become VISIBLE while
    // goodsInfo and skuBar become INVISIBLE; null or false gives the reverse. INVISIBLE still
    // keeps the layout space of the hidden views.
    if ((dirtyFlags & 0x180L) != 0) {
      // read returnGoodsFlag
      androidxDatabindingViewDataBindingSafeUnboxReturnGoodsFlag = androidx.databinding.ViewDataBinding.safeUnbox(returnGoodsFlag);
      if((dirtyFlags & 0x180L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxReturnGoodsFlag) {
            dirtyFlags |= 0x1000L;
        }
        else {
            dirtyFlags |= 0x800L;
        }
      }


      // read returnGoodsFlag ? View.VISIBLE : View.INVISIBLE
      returnGoodsFlagViewVISIBLEViewINVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxReturnGoodsFlag) ? View.VISIBLE : View.INVISIBLE;
      // From the next line on, androidxDatabindingViewDataBindingSafeUnboxReturnGoodsFlag is
      // overwritten with the negated flag, so below this point it means not returnGoodsFlag.
      androidxDatabindingViewDataBindingSafeUnboxReturnGoodsFlag2 = androidx.databinding.ViewDataBinding.safeUnbox(returnGoodsFlag);
      // read !returnGoodsFlag
      androidxDatabindingViewDataBindingSafeUnboxReturnGoodsFlag = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxReturnGoodsFlag2);
      if((dirtyFlags & 0x180L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxReturnGoodsFlag) {
            dirtyFlags |= 0x400L;
        }
        else {
            dirtyFlags |= 0x200L;
        }
      }


      // read !returnGoodsFlag ? View.VISIBLE : View.INVISIBLE
      androidxDatabindingViewDataBindingSafeUnboxReturnGoodsFlag1ViewVISIBLEViewINVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxReturnGoodsFlag) ? View.VISIBLE : View.INVISIBLE;
    }
    // Each block below writes only outputs whose input bit, or the invalidate-all bit, is set in
    // the snapshot.
    if ((dirtyFlags & 0x110L) != 0) {

      this.goodsInfo.setIsShopCar(isSkuDialogSafeUnboxIsSkuDialogBooleanFalseIsSkuDialogSafeUnboxIsSkuDialogBooleanFalse);
    }
    if ((dirtyFlags & 0x140L) != 0) {

      // data and its totalPrice are set as a pair, so the price shown by goodsInfo always comes
      // from the same node passed to it.
      this.goodsInfo.setData(data);
      this.goodsInfo.setTotalPrice(dataTotalPrice);
      this.returnGoodsInfo.setData(data);
    }
    if ((dirtyFlags & 0x180L) != 0) {

      // goodsInfo and skuBar share one visibility value, and returnGoodsInfo and returnGoodsSkuBar
      // share the opposite one, so only one pair of layouts is visible at a time.
      this.goodsInfo.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxReturnGoodsFlag1ViewVISIBLEViewINVISIBLE);
      this.returnGoodsInfo.getRoot().setVisibility(returnGoodsFlagViewVISIBLEViewINVISIBLE);
      this.returnGoodsSkuBar.getRoot().setVisibility(returnGoodsFlagViewVISIBLEViewINVISIBLE);
      this.skuBar.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxReturnGoodsFlag1ViewVISIBLEViewINVISIBLE);
    }
    if ((dirtyFlags & 0x120L) != 0) {

      com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.goodsListBtn, goodsListSafeUnboxGoodsListBooleanFalseGoodsListGoodsListSafeUnboxGoodsListBooleanFalse);
      com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.select, safeUnboxGoodsList);
    }
    // Runs the children's pending bindings right after the values are pushed into them, so they
    // show the new values in this same pass.
    executeBindingsOn(goodsInfo);
    executeBindingsOn(returnGoodsInfo);
    executeBindingsOn(skuBar);
    executeBindingsOn(returnGoodsSkuBar);
  }
  /**
   * Starts with every bit set, so the binding counts as dirty even before the constructor's
   * invalidateAll replaces the value with 0x100.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: goodsInfo
      0x2L: returnGoodsInfo
      0x4L: skuBar
      0x8L: returnGoodsSkuBar
      0x10L: isSkuDialog
      0x20L: goodsList
      0x40L: data
      0x80L: returnGoodsFlag
      0x100L: invalidate all
      0x200L - 0x1000L: branches taken on returnGoodsFlag
    flag mapping end*/
}
