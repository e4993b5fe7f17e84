/*
 * Binds a ConstraintLayout root that holds a LinearLayout with three list_item_billing_remark
 * includes, plus a line view and a remark button. The constructor maps the inflated views into a
 * 7-slot array, passes them to the parent, registers each include as a contained binding, and then
 * invalidates. Bits 0–2 of the dirty flags record a change reported by one of the includes, and
 * bit 3 marks a full invalidation. This layout has no expressions of its own, so a binding pass
 * only clears the flags and runs the pending bindings of the three includes in order. Invalidation
 * and the lifecycle owner are passed on to all three children.
 */
package com.android.app.haidaishop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.android.app.haidaishop.R;

public class LayoutRemarkBindingImpl extends LayoutRemarkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 7 matches the slot count given to mapBindings. setIncludes(1, ...) attaches the
        // three includes to the view in slot 1, which becomes remarkGroup, and places them in
        // slots 2, 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"list_item_billing_remark", "list_item_billing_remark", "list_item_billing_remark"},
            new int[] {2, 3, 4},
            new int[] {R.layout.list_item_billing_remark, R.layout.list_item_billing_remark, R.layout.list_item_billing_remark});
        // These views have ids but no expressions. line2 goes to slot 5 and remark_btn to slot 6,
        // and the private constructor casts those slots to View and TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line2, 5);
        sViewsWithIds.put(R.id.remark_btn, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutRemarkBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-element array, which is one more than the highest slot used (6),
        // so every index cast below exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutRemarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one per include, matching localFieldIds 0–2 in
        // onFieldChange. The slot-to-argument order must follow the parent constructor's parameter
        // order.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[5]
            , (com.android.app.haidaishop.databinding.ListItemBillingRemarkBinding) bindings[2]
            , (com.android.app.haidaishop.databinding.ListItemBillingRemarkBinding) bindings[3]
            , (com.android.app.haidaishop.databinding.ListItemBillingRemarkBinding) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        // Makes this binding the container of each include, so a rebind requested by a child is
        // routed through this one.
        setContainedBinding(this.remark1);
        setContainedBinding(this.remark2);
        setContainedBinding(this.remark3);
        this.remarkGroup.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending child-change bits are replaced by
                // the invalidate-all bit, because a full pass covers them.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated as well, so their own values are rebound and not only this
        // layout's.
        remark1.invalidateAll();
        remark2.invalidateAll();
        remark3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's own flags are nonzero or if any include has
        // pending bindings, stopping at the first hit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (remark1.hasPendingBindings()) {
            return true;
        }
        if (remark2.hasPendingBindings()) {
            return true;
        }
        if (remark3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner, so LiveData inside them follows this layout's
        // lifecycle.
        remark1.setLifecycleOwner(lifecycleOwner);
        remark2.setLifecycleOwner(lifecycleOwner);
        remark3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows registration order: 0 is remark1, 1 is remark2 and 2 is remark3.
        // Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRemark1((com.android.app.haidaishop.databinding.ListItemBillingRemarkBinding) object, fieldId);
            case 1 :
                return onChangeRemark2((com.android.app.haidaishop.databinding.ListItemBillingRemarkBinding) object, fieldId);
            case 2 :
                return onChangeRemark3((com.android.app.haidaishop.databinding.ListItemBillingRemarkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRemark1(com.android.app.haidaishop.databinding.ListItemBillingRemarkBinding Remark1, int fieldId) {
        // Only fieldId 0 marks remark1 dirty (bit 0x1) and returns true. Any other field id leaves
        // the flags unchanged and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRemark2(com.android.app.haidaishop.databinding.ListItemBillingRemarkBinding Remark2, int fieldId) {
        // The same rule as for remark1, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRemark3(com.android.app.haidaishop.databinding.ListItemBillingRemarkBinding Remark3, int fieldId) {
        // The same rule as for remark1, using bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because nothing here depends on which bit
            // was set. Each pass simply binds all three includes.
            mDirtyFlags = 0;
        }
        // The includes are run in order remark1, remark2, remark3.
        executeBindingsOn(remark1);
        executeBindingsOn(remark2);
        executeBindingsOn(remark3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): remark1
        flag 1 (0x2L): remark2
        flag 2 (0x4L): remark3
        flag 3 (0x8L): null
    flag mapping end*/
}
