/*
 * Binds a PermissionThreeNode to one list row: its name goes into the name TextView, and its
 * hasCheck() result goes into threeSelect through BindAdapter.setViewSelect. setData and
 * invalidateAll only record bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits under the object lock and pushes the values to the views. The root
 * ConstraintLayout, name and threeSelect come from slots 0, 1 and 2 of the array that mapBindings
 * builds, so those indices must match the order the superclass constructor expects.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemPermission03BindingImpl extends ListItemPermission03Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ListItemPermission03BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a three-slot array from the layout's tagged views;
        // there are no includes or id-only views, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemPermission03BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            );
        // The mapping tags are cleared once the views are held in fields.
        this.name.setTag(null);
        this.threeLayout.setTag(null);
        this.threeSelect.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs even if setData is never called; data then
        // reads as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing replaces the all-ones start value; 0x2 alone
                // still passes the 0x3 test in executeBindings, so a full rebind runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether 0x1 from setData or 0x2 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is accepted; any other id returns false and leaves mData unchanged,
        // and a value of another type fails the cast with ClassCastException.
        if (21 == variableId) {
            setData((com.android.app.haidaishop.bus.staff.adapter.node.PermissionThreeNode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.android.app.haidaishop.bus.staff.adapter.node.PermissionThreeNode Data) {
        this.mData = Data;
        synchronized(this) {
            // Sets bit 0x1 under the same lock that executeBindings uses, so a call made during a
            // running bind is kept for the next pass rather than lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so field change callbacks never
        // cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means bits set after this point
            // belong to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        boolean dataHasCheck = false;
        com.android.app.haidaishop.bus.staff.adapter.node.PermissionThreeNode data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the name text is set to null and hasCheck stays false.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.hasCheck
                    dataHasCheck = data.hasCheck();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataName);
            com.android.app.haidaishop.adapter.BindAdapter.setViewSelect(this.threeSelect, dataHasCheck);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
