/*
 * Writes a goods sale-order row. The constructor maps three tagged views (the root frame and two
 * text views) and forces a full first pass. setData stores the bean, sets bit 0x1, notifies
 * listeners and requests a rebind. executeBindings then takes and clears the flags and, when bit
 * 0x1 or the full-refresh bit 0x2 is set, writes the prefixed sale serial into the first text view
 * and the created time into the second.
 */
package com.android.app.haidaishop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemGoodsSaleOrderBindingImpl extends ItemGoodsSaleOrderBinding {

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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemGoodsSaleOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: index 0 is the root frame, and 1 and 2 are the text views. None
        // is passed to the superclass, so all three are kept as private fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGoodsSaleOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which the 0x3 mask in executeBindings covers, so
                // both text views are rewritten.
                mDirtyFlags = 0x2L;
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
        // Only id 21 is handled. Any other id returns false and leaves the binding unchanged.
        if (21 == variableId) {
            setData((com.android.app.haidaishop.bus.sale.adapter.bean.GoodsSaleOrderNodeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.android.app.haidaishop.bus.sale.adapter.bean.GoodsSaleOrderNodeBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock, so a setData call during this pass marks
        // the next pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String saleOrderSerialText = null;
        com.android.app.haidaishop.bus.sale.adapter.bean.GoodsSaleOrderNodeBean data = mData;
        java.lang.String dataCreatedTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When data is null, both the serial and the created time stay null, and the
                // created-time view receives null text.
                if (data != null) {
                    // read data.relationOrderSaleSerial
                    saleOrderSerialText = data.relationOrderSaleSerial;
                    // read data.createdTime
                    dataCreatedTime = data.createdTime;
                }


                // read ("销售单") + (data.relationOrderSaleSerial)
                saleOrderSerialText = ("销售单") + (saleOrderSerialText);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, saleOrderSerialText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataCreatedTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): null
    flag mapping end*/
}
