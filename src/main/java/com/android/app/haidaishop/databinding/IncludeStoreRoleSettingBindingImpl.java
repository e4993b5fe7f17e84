/*
 * Binds the include_store_role_setting layout: a LinearLayout root, a TextView in slot 1 that is
 * reached through its binding tag, and a RecyclerView found by id in slot 2. The single variable,
 * batchClick, is stored by setBatchClick, which sets dirty bit 0x1 and requests a rebind;
 * executeBindings then installs the listener on the TextView. The mask has two bits, 0x1 for the
 * listener and 0x2 for invalidate-all, and either one causes the listener to be reapplied.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public class IncludeStoreRoleSettingBindingImpl extends IncludeStoreRoleSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView has an id entry; slot 1 is the TextView that carries a binding
        // expression, so it is found through its tag instead.
        sViewsWithIds.put(R.id.rv_customer_dept, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public IncludeStoreRoleSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 sizes the array for the root, the bound TextView and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeStoreRoleSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clearing the tag marks the TextView as resolved once its slot is stored.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; the constructor's call makes the first pass apply
                // the listener even when none was set, leaving null on the TextView.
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
        // Variable id 5 is batchClick; a value of another type fails the cast, and any other id
        // leaves variableSet false.
        if (5 == variableId) {
            setBatchClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBatchClick(@Nullable android.view.View.OnClickListener BatchClick) {
        this.mBatchClick = BatchClick;
        synchronized(this) {
            // ORs in bit 0x1 so a listener set alongside an earlier invalidate keeps both bits
            // until the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 5 to any registered observers before the rebind runs.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step means a setter called during this pass
        // sets a fresh bit for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener batchClick = mBatchClick;

        // 0x3 covers both the listener bit and invalidate-all; for example, after setBatchClick
        // alone the mask is 0x1, and 0x1 & 0x3 is nonzero, so the TextView gets the new listener.
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the listener straight through, so a null batchClick removes any previous
            // listener from the TextView.
            this.mboundView1.setOnClickListener(batchClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): batchClick
        flag 1 (0x2L): null
    flag mapping end*/
}
