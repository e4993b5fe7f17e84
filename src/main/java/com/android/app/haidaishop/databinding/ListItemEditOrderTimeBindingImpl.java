/*
 * Implements the edit-order-time row: a root ConstraintLayout, a TextView showing the data string,
 * and an ImageView whose visibility follows the select flag. setSelect and setData each set their
 * own dirty bit and request a rebind. executeBindings takes and clears the mask under the object's
 * lock, then updates only the views whose bits are set.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemEditOrderTimeBindingImpl extends ListItemEditOrderTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views need an id lookup; all three come from mapBindings' walk of the layout.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ListItemEditOrderTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemEditOrderTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is neither setter's bit, but both executeBindings masks (0x5 and 0x6)
                // include it, so a full invalidate refreshes both the text and the image.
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
        // Id 85 goes to setSelect and 21 goes to setData. Casting to boolean unboxes the value, so
        // null for id 85 throws a NullPointerException.
        if (85 == variableId) {
            setSelect((boolean) variable);
        }
        else if (21 == variableId) {
            setData((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelect(boolean Select) {
        this.mSelect = Select;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear id 85, matching the id setVariable routes here; bit 0x1 then limits the
        // next pass to the image.
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable java.lang.String Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        boolean select = mSelect;
        java.lang.String data = mData;
        boolean selectInvSelectBoolean = false;
        if ((dirtyFlags & 0x5L) != 0) {

            // The image is given the inverse of select: select true passes false to setViewGone,
            // and select false passes true.
            selectInvSelectBoolean = !(select);
        }
        // 0x6 means data changed or a full invalidate, so a setSelect alone leaves the text
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, data);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.mboundView2, selectInvSelectBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): select
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
