/*
 * Concrete binding for activity_authentication_sel. Its constructor asks mapBindings to walk the
 * inflated tree into a 16-slot array, passes fifteen of those slots to the superclass fields and
 * keeps slot 0, the root LinearLayout, for itself. The layout binds no variables and observes no
 * fields, so the dirty-flag cycle tracks a single full-rebind bit. invalidateAll sets that bit,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public class ActivityAuthenticationSelBindingImpl extends ActivityAuthenticationSelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array from mapBindings. Slot 0 is taken by the
        // root, so these ids fill slots 1 to 15, one each.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.to_setting, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.item_boss, 3);
        sViewsWithIds.put(R.id.boss_logo, 4);
        sViewsWithIds.put(R.id.create_store, 5);
        sViewsWithIds.put(R.id.item_store_staff, 6);
        sViewsWithIds.put(R.id.stall_logo_group, 7);
        sViewsWithIds.put(R.id.store_staff_logo, 8);
        sViewsWithIds.put(R.id.stall_phone, 9);
        sViewsWithIds.put(R.id.copy_phone, 10);
        sViewsWithIds.put(R.id.item_finance, 11);
        sViewsWithIds.put(R.id.finance_logo_group, 12);
        sViewsWithIds.put(R.id.finance_logo, 13);
        sViewsWithIds.put(R.id.finance_link, 14);
        sViewsWithIds.put(R.id.copy_link, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAuthenticationSelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one slot for the root plus the fifteen ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAuthenticationSelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered. Slots are passed in the superclass
        // parameter order, not by index; for example, bossLogo comes from slot 4, the index given
        // to R.id.boss_logo above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root, after which setRootTag
        // stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists, so after a full invalidation the flags are exactly 1 and
                // hasPendingBindings reports true.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting under the lock means a concurrent invalidateAll either lands
            // before the read or leaves its bit for the next pass. The layout has no expressions,
            // so resetting the flags is the whole pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
