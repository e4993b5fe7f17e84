/*
 * Concrete binding for activity_guide that keeps one dirty bitmask and turns it into a single view
 * update. setShowButton or invalidateAll sets a bit and requests a rebind. Later, executeBindings
 * takes and clears the mask under the object lock and applies the flag to the enter button. The
 * constructor maps the view tree into an array and passes the typed views to the parent
 * constructor. It then marks everything dirty, so the first pass always runs.
 */
package com.android.app.haidaishop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.app.haidaishop.R;

public class ActivityGuideBindingImpl extends ActivityGuideBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids to slots in the bindings array. Slot 0 is the root, and slot 1, the
        // enter button, has no id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_container, 2);
        sViewsWithIds.put(R.id.rv_indicator, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 covers slots 0 to 3: root, button, view pager and indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // The button and root tags are cleared after mapping, then setRootTag marks the root as
        // belonging to this binding.
        this.btnEnter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit. It replaces them with 0x2, so the
        // first executeBindings pushes the initial showButton value even if the setter is never
        // called.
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
        // Any other id leaves the binding untouched and returns false. The cast unboxes, so a null
        // or non-Boolean value throws before anything is stored.
        if (91 == variableId) {
            setShowButton((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowButton(boolean ShowButton) {
        this.mShowButton = ShowButton;
        synchronized(this) {
            // Uses the same lock as executeBindings, which reads and clears the mask in one step.
            // A bit set here is therefore either seen by a pass or left for the next one, never
            // lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners with the same id that setVariable accepts, then asks
        // for a rebind that runs executeBindings later.
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so no observed field can dirty this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showButton = mShowButton;
        // Mask 0x3 covers both a new showButton value and a full invalidation. For example,
        // setShowButton(false) sets 0x1, 0x1 & 0x3 is nonzero, and BindAdapter.setViewVisible
        // receives btnEnter and false.
        if ((dirtyFlags & 0x3L) != 0) {
            com.android.app.haidaishop.adapter.BindAdapter.setViewVisible(this.btnEnter, showButton);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showButton
        flag 1 (0x2L): null
    flag mapping end*/
}
