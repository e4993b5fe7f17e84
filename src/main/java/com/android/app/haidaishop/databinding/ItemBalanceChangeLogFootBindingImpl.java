/*
 * Writes two nullable text values onto the two text views of the footer row. Each setter stores
 * its value, sets its own bit in mDirtyFlags under the object lock, notifies listeners and
 * requests a rebind. executeBindings later takes and clears the bits, then writes only the text
 * views whose own bit, or the invalidate-all bit, is set. The constructor must run mapBindings
 * first, so all three views exist before invalidateAll schedules the first pass.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemBalanceChangeLogFootBindingImpl extends ItemBalanceChangeLogFootBinding  {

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

    public ItemBalanceChangeLogFootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from binding tags, since no views are listed by id.
        // Slot 0 is the root LinearLayout; slots 1 and 2 are the text views for other and total.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBalanceChangeLogFootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate this view.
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
                // Assigns rather than ORs, replacing the initial all-ones value. 0x4 is the
                // invalidate-all bit, and both masks in executeBindings include it, so the next
                // pass rewrites both text views.
                mDirtyFlags = 0x4L;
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
        // These are the same ids that setOther and setTotal send to notifyPropertyChanged. Any
        // other id leaves the binding unchanged and returns false.
        if (72 == variableId) {
            setOther((java.lang.CharSequence) variable);
        }
        else if (107 == variableId) {
            setTotal((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOther(@Nullable java.lang.CharSequence Other) {
        this.mOther = Other;
        synchronized(this) {
            // OR keeps any bit already pending. For example, setTotal then setOther before a frame
            // leaves 0x3, so both views update in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setTotal(@Nullable java.lang.CharSequence Total) {
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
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
            // Reading and clearing under one lock means a setter racing on another thread either
            // lands before the snapshot or sets a bit for the next pass; its change is never
            // dropped.
            mDirtyFlags = 0;
        }
        java.lang.CharSequence other = mOther;
        java.lang.CharSequence total = mTotal;

        // Example: after only setOther, dirtyFlags is 0x1. 0x1 & 0x5 is nonzero, so the first view
        // gets the new text, while 0x1 & 0x6 is zero, so the second view is left alone.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, other);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, total);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): other
        flag 1 (0x2L): total
        flag 2 (0x4L): null
    flag mapping end*/
}
