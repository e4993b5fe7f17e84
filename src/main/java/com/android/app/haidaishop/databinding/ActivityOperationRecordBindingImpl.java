/*
 * Binds a layout whose root LinearLayout holds an included title layout and a RecyclerView, and
 * which has no variables of its own. The static tables tell mapBindings which slot of the bindings
 * array each view goes to, and the constructor passes those views to the parent class. mDirtyFlags
 * records whether a rebind is due. A rebind only clears the flags and runs the included title
 * binding, so most of this class exists to keep that child binding in step with the parent.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.app.haidaishop.BR;

public class ActivityOperationRecordBindingImpl extends ActivityOperationRecordBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots in all: 0 is the root, 1 is the included title and 2 is the RecyclerView.
        // setIncludes(0, ...) places the include inside the view at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_02"},
            new int[] {1},
            new int[] {com.android.app.haidaishop.R.layout.layout_title_02});
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the RecyclerView in slot 2 by its id, which is the slot the private constructor
        // casts it from.
        sViewsWithIds.put(com.android.app.haidaishop.R.id.rv_operation_record, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOperationRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 3-element array in the order the
        // two static tables give. The private constructor then casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityOperationRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the title binding, which
        // onFieldChange receives as local id 0.
        super(bindingComponent, root, 1
            , (com.android.app.haidaishop.databinding.LayoutTitle02Binding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registers the title as a child binding so its changes reach onFieldChange and it is
        // executed from executeBindings.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once the view has been mapped, before setRootTag stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the full-rebind bit. 0x1 (title changed) is not needed because
                // the title is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the child also counts as pending here, since executeBindings is what
        // drives the child.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes on the same lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.android.app.haidaishop.databinding.LayoutTitle02Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.android.app.haidaishop.databinding.LayoutTitle02Binding IncludeTitle, int fieldId) {
        // Only BR._all, a change to the whole included binding, sets 0x1 and returns true. A
        // change to any single property of the title is not tracked here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, because the layout declares no variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset under the lock but not consulted, because no view setters depend
            // on them here. Only the child is executed.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
