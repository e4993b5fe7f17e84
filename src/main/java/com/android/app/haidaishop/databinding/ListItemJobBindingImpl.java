/*
 * Fills a job-role row from a role record. setData stores the record, raises a dirty bit and
 * requests a rebind; executeBindings later copies the role name and a user-count label into the
 * two text views. The dirty flags, guarded by synchronizing on this, are the only state shared
 * between the setter and the rebind pass. The constructor invalidates everything so the first pass
 * runs even before data arrives.
 */
package com.android.app.haidaishop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ListItemJobBindingImpl extends ListItemJobBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs to be found by id and no layouts are included, so mapBindings locates all
        // three views from the layout alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout boundView0;

    public ListItemJobBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 is the role name and 2 is the use count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemJobBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.roleName.setTag(null);
        this.useCount.setTag(null);
        setRootTag(root);
        // invalidateAll sets only the 0x2 bit, which still passes the 0x3 test, so the views are
        // filled even with null data.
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
        // Uses the same variable id 21 as the data property; unknown ids return false, and a value
        // of the wrong type fails the cast.
        if (21 == variableId) {
            setData((com.android.app.haidaishop.service.data.CustomerDeptRoleDo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.android.app.haidaishop.service.data.CustomerDeptRoleDo Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is raised under the lock before requesting a rebind, so a pass already
            // running either reads it or leaves it for the next pass.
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
            // Snapshot and clear under the lock; changes made after this point set new bits and
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGetCustomerUserNumJavaLangString = null;
        java.lang.String dataRoleName = null;
        com.android.app.haidaishop.service.data.CustomerDeptRoleDo data = mData;
        int dataGetCustomerUserNumInt = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // When data is null the name stays null and the count stays 0, so the count label
                // still shows 0 followed by the fixed suffix.
                if (data != null) {
                    // read data.roleName
                    dataRoleName = data.roleName;
                    // read data.customerUserNum
                    dataGetCustomerUserNumInt = data.customerUserNum;
                }
                // read (data.customerUserNum) + ("\u4eba\u4f7f\u7528")
                dataGetCustomerUserNumJavaLangString = (dataGetCustomerUserNumInt) + ("\u4eba\u4f7f\u7528");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roleName, dataRoleName);
            // The count is turned into decimal text and joined with a fixed suffix string; for a
            // customerUserNum of 12, the label is "12" immediately followed by that suffix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.useCount, dataGetCustomerUserNumJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
