/*
 * Writes the roleName of one SysCustomerRoleDo into the shopManager TextView. setData stores the
 * object and sets dirty bit 0x1, while invalidateAll sets 0x2, and both request a rebind.
 * executeBindings takes and clears the bits under the lock and writes the text only when a bit in
 * mask 0x3 is set. With a null object the view receives null text.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemSysRoleBindingImpl extends ListItemSysRoleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemSysRoleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root layout and 1 for shopManager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemSysRoleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shopManager.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes the text even without a setData call.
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
        // Only this id is accepted; any other id returns false.
        if (21 == variableId) {
            setData((com.android.app.haidaishop.service.data.SysCustomerRoleDo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.android.app.haidaishop.service.data.SysCustomerRoleDo Data) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags in the same lock as the read means a setData call during this pass
            // sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataRoleName = null;
        com.android.app.haidaishop.service.data.SysCustomerRoleDo data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.roleName
                    dataRoleName = data.roleName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setData(null) sets flags to 0x1, 0x1 & 0x3 is nonzero, and shopManager gets
            // null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopManager, dataRoleName);
        }
    }
    /**
     * Replaced with 0x2 once the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
