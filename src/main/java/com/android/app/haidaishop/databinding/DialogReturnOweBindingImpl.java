/*
 * Connects the return-owe dialog layout to a ReturnOweGoodsBean and a total-price string, and
 * drives two included child bindings, goodsInfo and skuBar. setData and setTotalPrice store the
 * value, set a dirty bit and request a rebind. executeBindings then takes and clears the bits
 * under the lock and sends the data, its nameAndSerial and the price into goodsInfo. On the first
 * pass only, it also sets skuBar's type to 1. Last, it runs each child's pending bindings, so both
 * children are up to date when one pass ends.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogReturnOweBindingImpl extends DialogReturnOweBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 7 matches the Object[7] that mapBindings fills. Slot 1, the inner
        // ConstraintLayout, hosts the two included layouts, and their bindings land in slots 2 and
        // 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"list_item_node_return_owe_goods", "list_item_node_sku_bar"},
            new int[] {2, 3},
            new int[] {com.android.app.haidaishop.R.layout.list_item_node_return_owe_goods,
                com.android.app.haidaishop.R.layout.list_item_node_sku_bar});
        // These views have ids but no expressions. Mapping them to slots 4 to 6 lets the private
        // constructor cast them out of the same array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.app.haidaishop.R.id.close, 4);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.recycler_view, 5);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.select, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public DialogReturnOweBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and places each view or child binding at the
        // slot index declared in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogReturnOweBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers goodsInfo (field 0) and skuBar (field 1), which report
        // changes through onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (com.android.app.haidaishop.databinding.ListItemNodeReturnOweGoodsBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.android.app.haidaishop.databinding.ListItemNodeSkuBarBinding) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering both children makes this binding their parent, so their rebind requests are
        // handled through this one.
        setContainedBinding(this.goodsInfo);
        setContainedBinding(this.skuBar);
        setRootTag(root);
        // Runs after the listeners and children are ready, so the first rebind sees a complete
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by the
                // initial-binding bit 0x10. Every mask in executeBindings (0x14, 0x18, 0x10)
                // includes 0x10, so all values are pushed again.
                mDirtyFlags = 0x10L;
        }
        // Each child keeps its own dirty state, so each must be invalidated separately.
        goodsInfo.invalidateAll();
        skuBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's own flags are nonzero, or if either child still
        // has bindings to run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (goodsInfo.hasPendingBindings()) {
            return true;
        }
        if (skuBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than these two returns false, telling the caller this layout has no such
        // variable.
        if (21 == variableId) {
            // A value that is not a ReturnOweGoodsBean fails here with a ClassCastException.
            setData((com.android.app.haidaishop.bus.sale.adapter.bean.ReturnOweGoodsBean) variable);
        }
        else if (109 == variableId) {
            setTotalPrice((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.android.app.haidaishop.bus.sale.adapter.bean.ReturnOweGoodsBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 is caught by the 0x14 mask, which re-sends both data and nameAndSerial to
            // goodsInfo.
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id that setVariable routes to setData, so observers of this binding hear
        // about the new value.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setTotalPrice(@Nullable java.lang.String TotalPrice) {
        this.mTotalPrice = TotalPrice;
        synchronized(this) {
            // Bit 0x8 is caught only by the 0x18 mask, so a price change leaves goodsInfo's data
            // untouched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        goodsInfo.setLifecycleOwner(lifecycleOwner);
        skuBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field ids match the order given to the super constructor: 0 is goodsInfo and 1 is
        // skuBar. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeGoodsInfo((com.android.app.haidaishop.databinding.ListItemNodeReturnOweGoodsBinding) object, fieldId);
            case 1 :
                return onChangeSkuBar((com.android.app.haidaishop.databinding.ListItemNodeSkuBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoodsInfo(com.android.app.haidaishop.databinding.ListItemNodeReturnOweGoodsBinding GoodsInfo, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true. Any other field id
        // returns false and leaves the flags unchanged.
        if (fieldId == com.android.app.haidaishop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSkuBar(com.android.app.haidaishop.databinding.ListItemNodeSkuBarBinding SkuBar, int fieldId) {
        // Same rule as for goodsInfo, but it sets bit 0x2.
        if (fieldId == com.android.app.haidaishop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A setter that runs during the
            // pass then sets a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataNameAndSerial = null;
        // Fields are read once into locals, so the whole pass works on one consistent pair of
        // values.
        com.android.app.haidaishop.bus.sale.adapter.bean.ReturnOweGoodsBean data = mData;
        java.lang.String totalPrice = mTotalPrice;

        // 0x14 is data (0x4) plus initial binding (0x10). For example, after only setTotalPrice
        // the flags are 0x8, so this block and the next are skipped.
        if ((dirtyFlags & 0x14L) != 0) {



                // If data is null, dataNameAndSerial stays null, and goodsInfo receives null for
                // both data and nameAndSerial.
                if (data != null) {
                    // read data.nameAndSerial
                    dataNameAndSerial = data.getNameAndSerial();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.goodsInfo.setData(data);
            this.goodsInfo.setNameAndSerial(dataNameAndSerial);
        }
        // 0x18 is totalPrice (0x8) plus initial binding (0x10).
        if ((dirtyFlags & 0x18L) != 0) {

            this.goodsInfo.setTotalPrice(totalPrice);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The constant type 1 is sent only on the initial pass. Later invalidations also reset
            // the flags to 0x10, so it is re-sent then too.
            this.skuBar.setType(1);
        }
        // The children run after their variables have been set, so they show the new values in
        // this same pass.
        executeBindingsOn(goodsInfo);
        executeBindingsOn(skuBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: goodsInfo
        0x2L: skuBar
        0x4L: data
        0x8L: totalPrice
        0x10L: initial binding
    */
}
