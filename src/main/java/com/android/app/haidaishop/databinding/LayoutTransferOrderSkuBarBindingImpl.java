/*
 * Drives three text views from one TransferGoodsSkuBarNode. setData stores the node, sets bit 0x1
 * under the lock, notifies listeners and requests a rebind. executeBindings then snapshots and
 * clears the bits and reads isApply, showOut() and showIn() from the node. It passes the negation
 * of each value to BindAdapter.setViewGone for that value's own text view. Bit 0x2 marks
 * invalidate-all and is set by the constructor, so the first pass runs even if no node was ever
 * set.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutTransferOrderSkuBarBindingImpl extends LayoutTransferOrderSkuBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public LayoutTransferOrderSkuBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots found by binding tags: the root LinearLayout and three text views. No ids are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutTransferOrderSkuBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value. 0x2 alone still passes the 0x3 checks in
                // executeBindings, so all three views are updated on the next pass.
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
        // 21 is the same id setData reports through notifyPropertyChanged. A value of the wrong
        // type here throws ClassCastException at the cast.
        if (21 == variableId) {
            setData((com.android.app.haidaishop.bus.transfer.adapter.note.TransferGoodsSkuBarNode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.android.app.haidaishop.bus.transfer.adapter.note.TransferGoodsSkuBarNode Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps the invalidate-all bit if it is still pending from construction.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.app.haidaishop.bus.transfer.adapter.note.TransferGoodsSkuBarNode data = mData;
        // These false defaults stand for a null node; in that case every view receives true from
        // the negations below.
        boolean dataIsApply = false;
        boolean dataShowOut = false;
        boolean dataShowIn = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null node nothing is read, so no NullPointerException occurs and the
                // false defaults remain.
                if (data != null) {
                    // read data.isApply
                    dataIsApply = data.isApply;
                    // read data.showOut()
                    dataShowOut = data.showOut();
                    // read data.showIn()
                    dataShowIn = data.showIn();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each call gets the inverse of its flag. For example, isApply true, showOut() false
            // and showIn() true give false, true and false for views 1, 2 and 3.
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.mboundView1, !dataIsApply);
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.mboundView2, !dataShowOut);
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.mboundView3, !dataShowIn);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
