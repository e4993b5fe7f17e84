/*
 * Concrete binding for activity_info_store that only maps views. The constructor looks up eighteen
 * views by resource id and places them in a 19-slot array with the root at slot 0. It then passes
 * them to the parent in the parent's parameter order. With no variables or observed fields,
 * executeBindings only clears the dirty mask. The single flag still lets invalidateAll and
 * hasPendingBindings report a pending pass.
 */
package com.android.app.haidaishop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.app.haidaishop.R;

public class ActivityInfoStoreBindingImpl extends ActivityInfoStoreBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot, and the constructor reads the array by these slots. For
        // example, R.id.create maps to 18, and bindings[18] becomes the parent's create field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.stall_logo, 5);
        sViewsWithIds.put(R.id.store_name, 6);
        sViewsWithIds.put(R.id.stall_group, 7);
        sViewsWithIds.put(R.id.stall_name_group, 8);
        sViewsWithIds.put(R.id.stall_name, 9);
        sViewsWithIds.put(R.id.market_group, 10);
        sViewsWithIds.put(R.id.market, 11);
        sViewsWithIds.put(R.id.stall_address_group, 12);
        sViewsWithIds.put(R.id.stall_address, 13);
        sViewsWithIds.put(R.id.detailed_address_group, 14);
        sViewsWithIds.put(R.id.detailed_address, 15);
        sViewsWithIds.put(R.id.stall_phone_group, 16);
        sViewsWithIds.put(R.id.stall_phone, 17);
        sViewsWithIds.put(R.id.create, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityInfoStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 19 covers the root at slot 0 plus id slots 1 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityInfoStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order rather than slot order. So
        // back, the first argument, comes from slot 3, and create, the second, comes from slot 18.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (com.android.app.haidaishop.widget.AutoEditText) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (com.android.app.haidaishop.widget.AutoEditText) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.android.app.haidaishop.widget.AutoEditText) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is cleared here, because every other view is reached through the id
        // table.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag so hasPendingBindings reports true until the first executeBindings
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Stores nothing and returns true for any id, whatever the value passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask under the lock is the whole pass. Afterwards
            // hasPendingBindings returns false until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so there are no observed fields to react
        // to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
