/*
 * Binds a staff-management screen's two inputs, a SpannableString count and a boolean permission,
 * onto two TextViews. Each setter stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose bits were set. The constructor maps the inflated tree into a five-slot array, passes
 * four views to the superclass and ends with invalidateAll, so the first pass writes both views.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentStaffManagementBindingImpl extends FragmentStaffManagementBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // View ids map to bindings-array slots 3 and 4; slot 0 is the root and slots 1 and 2 hold
        // the two TextViews, which are located by tag rather than listed here.
        sViewsWithIds.put(com.android.app.haidaishop.R.id.refresh_layout, 3);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.rv_customer_dept, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentStaffManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 5 must be one more than the highest slot used, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentStaffManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is tracked, so onFieldChange always returns
        // false; the view arguments must follow the superclass parameter order: slots 3, 4, 2 and
        // 1.
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags read by mapBindings are cleared once the views are captured.
        this.rootLayout.setTag(null);
        this.tvAddStaff.setTag(null);
        this.tvStaffCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x4 still refreshes both views, because both masks in
                // executeBindings (0x6 and 0x5) include it.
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
        // 98 and 39 are the variable ids for staffCount and hasAddToPermission; any other id
        // leaves the binding untouched and returns false. For id 39 a null variable throws
        // NullPointerException when it is unboxed to boolean.
        if (98 == variableId) {
            setStaffCount((android.text.SpannableString) variable);
        }
        else if (39 == variableId) {
            setHasAddToPermission((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStaffCount(@Nullable android.text.SpannableString StaffCount) {
        this.mStaffCount = StaffCount;
        synchronized(this) {
            // The bit is set before the rebind request so the pending pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setHasAddToPermission(boolean HasAddToPermission) {
        this.mHasAddToPermission = HasAddToPermission;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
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
        android.text.SpannableString staffCount = mStaffCount;
        boolean hasAddToPermission = mHasAddToPermission;
        boolean hasAddToPermissionInvisible = false;

        // 0x6 covers the permission bit 0x2 and the full-refresh bit 0x4. Example:
        // setHasAddToPermission(false) leaves flags 0x2; 0x2 & 0x6 is non-zero, so tvAddStaff gets
        // invisible=true, while 0x2 & 0x5 is 0 and the count text is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            hasAddToPermissionInvisible = !hasAddToPermission;
            com.android.app.haidaishop.adapter.BindAdapter.setViewInvisible(this.tvAddStaff, hasAddToPermissionInvisible);
        }
        // 0x5 covers the count bit 0x1 and the full-refresh bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStaffCount, staffCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): staffCount
        flag 1 (0x2L): hasAddToPermission
        flag 2 (0x4L): null
    flag mapping end*/
}
