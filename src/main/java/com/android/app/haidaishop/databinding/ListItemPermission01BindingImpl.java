/*
 * Renders a first-level permission row by copying the node's name into the text view and its check
 * state into the selection image. setData, reached directly or through setVariable, stores the
 * node and raises dirty bit 0x1. executeBindings consumes the bits and refreshes both views
 * together. The constructor finds the three views, links the binding to its root and forces an
 * initial full pass.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.app.haidaishop.adapter.BindAdapter;

public class ListItemPermission01BindingImpl extends ListItemPermission01Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListItemPermission01BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the container at index 0, so the super call below reorders the three
        // views to match the parent constructor's parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemPermission01BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            );
        // Drops the lookup tags and attaches the binding to the root view before the first
        // invalidation fills the row.
        this.name.setTag(null);
        this.oneLayout.setTag(null);
        this.oneSelect.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; it satisfies the 0x3 mask, so the next pass reads
                // the node even if setData was never called.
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
        // 21: data
        if (21 == variableId) {
            setData((com.android.app.haidaishop.bus.staff.adapter.node.PermissionOneNode) variable);
        }
        else {
            // Ids other than 21 are rejected with false; a non-PermissionOneNode value for id 21
            // throws at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.android.app.haidaishop.bus.staff.adapter.node.PermissionOneNode Data) {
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
            // Taking and clearing the flags under the same lock as setData means a node set during
            // this pass triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.app.haidaishop.bus.staff.adapter.node.PermissionOneNode data = mData;
        java.lang.String dataName = null;
        boolean dataHasCheck = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null node the defaults remain: name receives null text and setViewSelect
                // receives false.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.hasCheck()
                    dataHasCheck = data.hasCheck();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataName);
            // The two views are always updated together because they share the single 0x1 dirty
            // bit.
            BindAdapter.setViewSelect(this.oneSelect, dataHasCheck);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
