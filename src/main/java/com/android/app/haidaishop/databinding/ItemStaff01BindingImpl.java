/*
 * Drives a staff row. The staff node supplies the role name, name, phone and a store count
 * formatted through a string resource, while showLabel decides the flag given to the role label's
 * visibility. Each setter stores its value, sets its own dirty bit (0x1 for showLabel, 0x2 for
 * data) and requests a rebind, and invalidateAll sets 0x4. executeBindings takes and clears the
 * mask under the lock, then recomputes and writes only the groups whose bit, or the refresh bit,
 * is set. A showLabel change therefore leaves the texts alone, and a data change leaves the
 * label's visibility alone.
 */
package com.android.app.haidaishop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

@SuppressWarnings("unchecked")
public class ItemStaff01BindingImpl extends ItemStaff01Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the avatar is id-only; it gets slot 6 and is exposed but never bound.
        sViewsWithIds.put(com.android.app.haidaishop.R.id.tv_staff_avatar, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemStaff01BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemStaff01BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: role 3, avatar 6, name 1,
        // phone 2, store count 5, unregister 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRoleName.setTag(null);
        this.tvStaffName.setTag(null);
        this.tvStaffPhone.setTag(null);
        this.tvStoreCount.setTag(null);
        this.tvUnregister.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because both masks used in executeBindings, 0x5 and 0x6,
                // include it.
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
        // Any other id returns false; a wrong-typed value under a known id throws
        // ClassCastException.
        if (93 == variableId) {
            setShowLabel((java.lang.Boolean) variable);
        }
        else if (21 == variableId) {
            setData((com.android.app.haidaishop.bus.staff.adapter.node.StaffExpandNode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowLabel(@Nullable java.lang.Boolean ShowLabel) {
        this.mShowLabel = ShowLabel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.android.app.haidaishop.bus.staff.adapter.node.StaffExpandNode Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showLabel = mShowLabel;
        java.lang.String dataRoleName = null;
        int dataStoreCount = 0;
        java.lang.String dataName = null;
        java.lang.String dataBindPhone = null;
        java.lang.String dataStoreCountRoleWhereTheStoreIntContextIntResourcesGetString = null;
        boolean safeUnboxShowLabel = false;
        com.android.app.haidaishop.bus.staff.adapter.node.StaffExpandNode data = mData;
        boolean dataNameEqualsStringDashDash = false;

        // safeUnbox turns null into false, so showLabel null or false yields true here and
        // showLabel true yields false; that result is the flag setViewGone gets for the role
        // label.
        if ((dirtyFlags & 0x5L) != 0) {

                // read !safeUnbox(showLabel)
                safeUnboxShowLabel = !androidx.databinding.ViewDataBinding.safeUnbox(showLabel);
        }
        // Example: storeCount 3 is the format argument to where_the_store, resolved through
        // tvStoreCount's resources.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null data leaves the store count at 0 and every string null, yet the store
                // count text is still formatted, from 0.
                if(data != null) {
                    // read data.storeCount
                    dataStoreCount = data.storeCount;
                    // read data.roleName
                    dataRoleName = data.roleName;
                    // read data.name
                    dataName = data.name;
                    // read data.bindPhone
                    dataBindPhone = data.bindPhone;
                }
                // read @string/where_the_store(data.storeCount)
                dataStoreCountRoleWhereTheStoreIntContextIntResourcesGetString = tvStoreCount.getResources().getString(R.string.where_the_store, dataStoreCount);
                // The test is null-safe, and after the negation the variable holds the opposite of
                // its name: name "--" gives false, while any other name, null included, gives
                // true. That value is the flag setViewGone gets for the unregister label.
                if((dirtyFlags & 0x6L) != 0) {
                    // read dataName.equals("--")
                    dataNameEqualsStringDashDash = ((dataName) != (null))?(dataName.equals("--")):(false);

                    // read !dataNameEqualsStringDashDash
                    dataNameEqualsStringDashDash = !dataNameEqualsStringDashDash;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.tvRoleName, safeUnboxShowLabel);
        }
        // The role name text is written whenever data changes, whatever value showLabel currently
        // passes for that view's visibility.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoleName, dataRoleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStaffName, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStaffPhone, dataBindPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreCount, dataStoreCountRoleWhereTheStoreIntContextIntResourcesGetString);
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.tvUnregister, dataNameEqualsStringDashDash);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showLabel
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag mapping end*/
}
