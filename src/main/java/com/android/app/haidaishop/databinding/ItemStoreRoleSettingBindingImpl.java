/*
 * Concrete binding for item_store_role_setting that records which of its three variables changed
 * in a bit mask. When executeBindings runs, only the views tied to changed bits are updated. Each
 * setter stores its value, sets its bit under the instance lock, notifies listeners with the
 * variable id and requests a rebind. setVariable routes ids 99, 81 and 102 to those setters.
 * executeBindings snapshots and clears the mask, then writes the role name, the store name and the
 * inverted status to the matching views. invalidateAll sets a bit that every mask test includes,
 * so it refreshes all views at once.
 */
package com.android.app.haidaishop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public class ItemStoreRoleSettingBindingImpl extends ItemStoreRoleSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the switch is located by id alone, at index 3. Indices 0 to 2 are the root and the
        // two text views, found by their binding tags, which is why mapBindings is asked for 4
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switch_button, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemStoreRoleSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 4-element array in the index order that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemStoreRoleSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable object is watched, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.suke.widget.SwitchButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing these tags removes the markers mapBindings used to find the views. setRootTag
        // then stores this binding on the root so a later bind() can return it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvRoleName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x8 alone is enough: each test in
                // executeBindings (0x9, 0xa, 0xc) includes that bit.
                mDirtyFlags = 0x8L;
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
        // Returns false for an unknown id so the caller can tell this layout lacks that variable.
        // For id 99, a null value throws NullPointerException on unboxing, and a non-Boolean value
        // throws ClassCastException.
        boolean variableSet = true;
        if (99 == variableId) {
            setStatus((boolean) variable);
        }
        else if (81 == variableId) {
            setRoleName((java.lang.String) variable);
        }
        else if (102 == variableId) {
            setStoreName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(boolean Status) {
        // Only the dirty mask is guarded by the lock. The field itself is written outside it, and
        // executeBindings reads the fields after taking the mask.
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setRoleName(@Nullable java.lang.String RoleName) {
        this.mRoleName = RoleName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setStoreName(@Nullable java.lang.String StoreName) {
        this.mStoreName = StoreName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask together under the lock means a setter called during
        // binding sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean status = mStatus;
        java.lang.String roleName = mRoleName;
        java.lang.String storeName = mStoreName;

        boolean notStatusValue = false;
        boolean notStatus = false;

        // Example: after only setStatus(false) the mask is 0x1, which matches 0x9. notStatus
        // becomes true and that value goes to setViewInvisible. The role-name text test (0xa) and
        // the store-name test (0xc) fail, so both texts stay as they were.
        if ((dirtyFlags & 0x9L) != 0) {

                // read !status
                notStatusValue = !status;
            notStatus = notStatusValue;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.android.app.haidaishop.adapter.BindAdapter.setViewInvisible(this.tvRoleName, notStatus);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoleName, roleName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // mboundView1 shows the store name. It has no public field, so it is reached only
            // through this binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, storeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): roleName
        flag 2 (0x4L): storeName
        flag 3 (0x8L): null
    flag mapping end*/
}
