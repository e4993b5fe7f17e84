/*
 * Pushes one CustomerDeptUserDetailDo into a staff row: its role name, thumb name, name and phone
 * go into four TextViews. Its unregistered flag, negated, drives BindAdapter.setViewGone on an
 * unnamed TextView in slot 5. setData stores the object, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets 0x2. executeBindings copies and clears the bits under the lock, calls
 * the getters only when a bit in 0x3 is set, then writes all five views in one pass. The
 * checkPermission view is located but never written here.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.BindAdapter;

public class ListItemStoreStaffBindingImpl extends ListItemStoreStaffBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only check_permission is found by id, in slot 6; slots 0 to 5 are found through the
        // binding tags on their views.
        sViewsWithIds.put(R.id.check_permission, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ListItemStoreStaffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 through 6, one for the root and one for each located view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemStoreStaffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.roleName.setTag(null);
        this.staffLogo.setTag(null);
        this.staffName.setTag(null);
        this.staffPhone.setTag(null);
        setRootTag(root);
        // Marks all bindings dirty so the first pass fills the row even if setData is never
        // called.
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
        // Any other variable id returns false and leaves mData untouched.
        if (21 == variableId) {
            setData((com.android.app.haidaishop.service.data.CustomerDeptUserDetailDo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.android.app.haidaishop.service.data.CustomerDeptUserDetailDo Data) {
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
            // Reading and zeroing under one lock means a setData call made during this pass sets a
            // fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        com.android.app.haidaishop.service.data.CustomerDeptUserDetailDo data = mData;
        java.lang.String dataNameStaff = null;
        boolean dataUnRegisterDataName = false;
        boolean dataUnRegister = false;
        java.lang.String dataPhone = null;
        java.lang.String dataRoleName = null;
        java.lang.String dataThumName = null;

        // Skips every getter call when neither the setter bit 0x1 nor the invalidateAll bit 0x2 is
        // set.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null object leaves every string null and the unregistered flag false, so the
                // negated flag becomes true.
                if (data != null) {
                    // read data.unRegister
                    dataUnRegister = data.isUnRegister();
                    // read data.phone
                    dataPhone = data.getPhone();
                    // read data.roleName
                    dataRoleName = data.getRoleName();
                    // read data.thumName
                    dataThumName = data.getThumName();
                    // read data.name
                    dataNameStaff = data.getName();
                }


                // read !data.unRegister
                dataUnRegisterDataName = !dataUnRegister;
        }
        // Example: data with unRegister true passes false to setViewGone; null data passes true
        // and sets null text in all four text views.
        if ((dirtyFlags & 0x3L) != 0) {

            // the view is gone for staff that is still registered
            BindAdapter.setViewGone(this.mboundView5, dataUnRegisterDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roleName, dataRoleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.staffLogo, dataThumName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.staffName, dataNameStaff);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.staffPhone, dataPhone);
        }
    }
    /**
     * The all-ones start value is replaced by 0x2 through the constructor's call to invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
