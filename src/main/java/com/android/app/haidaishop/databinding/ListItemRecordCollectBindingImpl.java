/*
 * Shows a BiStockStatisticTotalDo as two texts: name in the first TextView and total, turned into
 * a string, in the second. The root and both TextViews are private fields taken from tagged slots
 * 0 to 2. setData records dirty bit 0x1, and invalidateAll resets the flags to 0x2.
 * executeBindings consumes them under the object lock and rewrites both texts whenever either bit
 * was set.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemRecordCollectBindingImpl extends ListItemRecordCollectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ListItemRecordCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged slots, with no id-only views or includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemRecordCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first pass so both TextViews are set even if setData never runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 21 maps to data; other ids return false.
        if (21 == variableId) {
            setData((com.android.app.haidaishop.service.data.BiStockStatisticTotalDo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.android.app.haidaishop.service.data.BiStockStatisticTotalDo Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is set under the lock that executeBindings also uses.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changing fields of the stored object does not refresh the row
        // without another setData or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.app.haidaishop.service.data.BiStockStatisticTotalDo data = mData;
        // total is held as a plain Object, so any type prints through its toString.
        java.lang.Object dataTotal = null;
        java.lang.String dataName = null;
        java.lang.String dataTotalToString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Null data leaves both name and total null.
                if (data != null) {
                    // read data.name
                    dataName = data.name;
                    // read data.total
                    dataTotal = data.total;
                }


                // read ("") + (data.total)
                dataTotalToString = ("") + (dataTotal);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a name of "Stock" and a total of 12 show "Stock" and "12", because total is
            // concatenated onto an empty string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTotalToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
