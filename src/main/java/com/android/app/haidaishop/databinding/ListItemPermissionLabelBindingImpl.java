/*
 * Fills a permission label row from a SysPermissionDetailDo. permissionName becomes the TextView
 * text, select drives both the selected state and the bold style of that TextView through
 * BindAdapter, and hasCheck decides what setViewGone receives for the tag image. setData records
 * dirty bit 0x1, and invalidateAll resets the flags to 0x2. executeBindings consumes either bit
 * under the object lock and reads the three fields straight off the object. The root layout and
 * the TextView are private fields because only this class binds them, while tag is public on the
 * parent.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemPermissionLabelBindingImpl extends ListItemPermissionLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ListItemPermissionLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged slots: 0 is the root, 1 the text and 2 the tag image; no view is looked up
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemPermissionLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tag.setTag(null);
        setRootTag(root);
        // The first pass therefore runs even if setData is never called; dataHasCheck is then
        // null, so setViewGone receives true for the tag.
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
        // Id 21 is the only variable; other ids return false and leave mData as it is.
        if (21 == variableId) {
            setData((com.android.app.haidaishop.service.data.SysPermissionDetailDo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.android.app.haidaishop.service.data.SysPermissionDetailDo Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 alone is enough to pass the 0x3 test in executeBindings.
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
            // Clearing under the lock keeps the bit of a concurrent setData for the following
            // pass.
            mDirtyFlags = 0;
        }
        // hasCheck is held as a Boolean and may be null; the safeUnbox step below turns null into
        // false.
        java.lang.Boolean dataHasCheck = null;
        java.lang.String dataPermissionName = null;
        boolean dataSelect = false;
        com.android.app.haidaishop.service.data.SysPermissionDetailDo data = mData;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataDataHasCheckBooleanObject0 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.hasCheck
                    dataHasCheck = data.hasCheck;
                    // read data.permissionName
                    dataPermissionName = data.permissionName;
                    // read data.select
                    dataSelect = data.select;
                }


                // read data.hasCheck, null counts as false
                androidxDatabindingViewDataBindingSafeUnboxDataDataHasCheckBooleanObject0 = androidx.databinding.ViewDataBinding.safeUnbox(dataHasCheck);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // setViewSelect and setTextStyleBold get the same select value, so a selected row's
            // text is both marked selected and passed true for bold.
            com.android.app.haidaishop.adapter.BindAdapter.setViewSelect(this.mboundView1, dataSelect);
            com.android.app.haidaishop.adapter.BindAdapter.setTextStyleBold(this.mboundView1, dataSelect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataPermissionName);
            // Negated: hasCheck true passes false to setViewGone, while hasCheck false or null
            // passes true.
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.tag, !androidxDatabindingViewDataBindingSafeUnboxDataDataHasCheckBooleanObject0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
