/*
 * Binds the print-information screen's layout to typed view fields: a root LinearLayout, an
 * included title layout, a refresh layout with its header, a recycler list and a confirm button.
 * The static tables tell mapBindings which slot of a six-entry array each view lands in, and the
 * private constructor casts those slots into the parent's fields. The only observed child is the
 * included title binding, so invalidation, pending checks, lifecycle owner and rebinds are all
 * passed on to it. A single long of dirty bits records what still needs binding.
 */
package com.android.app.haidaishop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public class ActivityPrintInformationBindingImpl extends ActivityPrintInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the included title binding, 2 to 5 the views listed below;
        // setIncludes on slot 0 says the root holds the layout_title_02 include whose binding goes
        // in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_02"},
            new int[] {1},
            new int[] {R.layout.layout_title_02});
        // Maps each view id to its slot in the bindings array, e.g. btn_confirm to slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.refresh_header, 3);
        sViewsWithIds.put(R.id.rv_container, 4);
        sViewsWithIds.put(R.id.btn_confirm, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPrintInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a six-element array from the two tables;
        // the size must be the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPrintInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is only the title binding at local id
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (com.android.app.haidaishop.databinding.LayoutTitle02Binding) bindings[1]
            , (com.android.app.haidaishop.widget.RefreshHeader) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Registers the include so its changes report back through onFieldChange.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit (0x2); bit 0x1 is left for title changes.
                mDirtyFlags = 0x2L;
        }
        // The title binding keeps its own dirty state, so it has to be invalidated on its own.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start as all ones, so a check made before the constructor's invalidateAll
            // already reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports success for every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included title observes the same lifecycle.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.android.app.haidaishop.databinding.LayoutTitle02Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.android.app.haidaishop.databinding.LayoutTitle02Binding LayoutTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Field id 0 on the title sets bit 0x1; returning true asks the base class to
                    // schedule a rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view here takes a bound expression, so binding only clears the flags and then
            // runs the title's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
