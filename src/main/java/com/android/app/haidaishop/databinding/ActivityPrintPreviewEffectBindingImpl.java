/*
 * Binds the print-preview-effect layout: a root LinearLayout holding an included title, a tab
 * strip and a ViewPager2 pager. mapBindings fills a four-slot array from the static tables, and
 * the private constructor hands the slots to the parent's final fields. The title binding is the
 * only observed child, so invalidate, pending checks, lifecycle owner and execution are each
 * passed on to it. Bit 0x1 marks a title change and bit 0x2 a full rebind.
 */
package com.android.app.haidaishop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public class ActivityPrintPreviewEffectBindingImpl extends ActivityPrintPreviewEffectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 root, 1 the included title binding, 2 tl_tab, 3 vp_container.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_02"},
            new int[] {1},
            new int[] {R.layout.layout_title_02});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tl_tab, 2);
        // Ids in this table are looked up by view id; the include is placed by the table above
        // instead.
        sViewsWithIds.put(R.id.vp_container, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPrintPreviewEffectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 must match the slot count used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPrintPreviewEffectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here must match the parent constructor's parameters: title, tabs, pager.
        super(bindingComponent, root, 1
            , (com.android.app.haidaishop.databinding.LayoutTitle02Binding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Without this the title's changes would not reach onFieldChange.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first frame gets a complete bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, not ORs, the flags: after a full invalidate only bit 0x2 is needed.
                mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts all ones, so this is true even before the constructor finishes its own
            // invalidate.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending bind inside the title counts as pending for this binding too.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and value and still returns true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title gets the same owner.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the title binding; other ids give false and no rebind.
                return onChangeIncludeTitle((com.android.app.haidaishop.databinding.LayoutTitle02Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.android.app.haidaishop.databinding.LayoutTitle02Binding includeTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Only field id 0 sets bit 0x1; other field changes are ignored.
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
            // Clears every bit, since no view here takes a bound value, then binds the title.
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
