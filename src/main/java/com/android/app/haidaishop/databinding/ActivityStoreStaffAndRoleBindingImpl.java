/*
 * Concrete staff-and-role binding that maps the inflated view tree into fixed slots and tracks
 * which inputs changed in the bitmask mDirtyFlags. On a rebind it hides or shows the text view in
 * slot 1 and wires its click to the page. The setters store a value, set a bit, notify observers
 * and request a rebind. executeBindings later takes and clears the mask under the object lock and
 * applies only the parts whose bits are set. The included title binding is invalidated, observed
 * and executed along with this one.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityStoreStaffAndRoleBindingImpl extends ActivityStoreStaffAndRoleBinding implements com.android.app.haidaishop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in all: the root in slot 0 includes layout_title_02, whose binding lands in
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_02"},
            new int[] {2},
            new int[] {com.android.app.haidaishop.R.layout.layout_title_02});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.app.haidaishop.R.id.refresh_layout, 3);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.rv_container, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityStoreStaffAndRoleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a five-element array indexed by those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityStoreStaffAndRoleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the included title binding, as local field id 0.
        super(bindingComponent, root, 1
            , (com.android.app.haidaishop.databinding.LayoutTitle02Binding) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Links the included binding to this one so that its rebind requests go through this
        // binding.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is assigned, not OR-ed. 0x8 marks a full bind, which also passes the 0xa
                // test for canAdd in executeBindings.
                mDirtyFlags = 0x8L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, since executeBindings runs it.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 7 and 75 select canAdd and page, and any other id returns false. A null canAdd fails
        // when it is unboxed to boolean.
        boolean variableSet = true;
        // 7: canAdd
        if (7 == variableId) {
            setCanAdd((boolean) variable);
        }
        // 75: page
        else if (75 == variableId) {
            setPage((com.android.app.haidaishop.bus.staff.ui.StoreStaffAndRoleActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCanAdd(boolean CanAdd) {
        this.mCanAdd = CanAdd;
        synchronized(this) {
            // Bit 0x2 marks canAdd, and executeBindings reads it through the 0xa mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable com.android.app.haidaishop.bus.staff.ui.StoreStaffAndRoleActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x4 marks page, but no bind step tests it, since the page is read only when a
            // click fires.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // 0: any property of the included layout
        if (fieldId == 0) {
            // Field id 0 means any property of the included layout changed. Returning true lets
            // the base class request a rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during the bind leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean canAdd = mCanAdd;
        com.android.app.haidaishop.bus.staff.ui.StoreStaffAndRoleActivity page = mPage;

        // 0xa is 0x2 or 0x8. For example, canAdd true becomes false before it is passed to
        // setViewInvisible, and canAdd false passes true.
        if ((dirtyFlags & 0xaL) != 0) {
            // read canAdd ? false : true
            canAdd = !canAdd;
        }
            // The click listener uses no variable, so it is set only on a full bind.
            if ((dirtyFlags & 0x8L) != 0) {
                this.mboundView1.setOnClickListener(mCallback1);
            }
        if ((dirtyFlags & 0xaL) != 0) {
            com.android.app.haidaishop.adapter.BindAdapter.setViewInvisible(this.mboundView1, canAdd);
        }
        executeBindingsOn(layoutTitle);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.android.app.haidaishop.bus.staff.ui.StoreStaffAndRoleActivity page = mPage;
        boolean pageJavaLangObjectNull = false;

        pageJavaLangObjectNull = (page) != (null);
        if (pageJavaLangObjectNull) {
            page.actionAddStaff();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): canAdd
        flag 2 (0x4L): page
        flag 3 (0x8L): null
    flag mapping end*/
}
