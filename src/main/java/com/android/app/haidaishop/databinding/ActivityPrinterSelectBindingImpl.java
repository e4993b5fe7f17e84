/*
 * Binds the printer-selection screen's layout to a page object. It maps five view slots: the root,
 * the confirm button, two included layouts and the recycler. The confirm button's click is routed
 * to the page's nextStep. Pending work is tracked in a dirty-flag bit mask. Setters and change
 * notifications from the included bindings set bits, and executeBindings takes a snapshot of the
 * mask, clears it under the lock, and applies only the work whose bits were set. Invalidation, the
 * lifecycle owner and pending-binding checks are all forwarded to both included bindings, so the
 * screen and its includes refresh together.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPrinterSelectBindingImpl extends ActivityPrinterSelectBinding implements com.android.app.haidaishop.generated.callback.OnClickListener.Listener {

    /**
     * Root slot 0 contains two included layouts, bound into slots 2 and 3; the table size of 5
     * matches the slot count later passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_02", "include_printer_select_progress"},
            new int[] {2, 3},
            new int[] {com.android.app.haidaishop.R.layout.layout_title_02,
                com.android.app.haidaishop.R.layout.include_printer_select_progress});
        // The recycler has an id but no binding expressions, so it is only located and placed in
        // slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.app.haidaishop.R.id.rv_printer, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback174;

    /**
     * mapBindings walks the root view tree and fills a five-entry array indexed as the static
     * tables describe: 0 root, 1 confirm button, 2 title include, 3 progress include, 4 recycler.
     */
    public ActivityPrinterSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPrinterSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the two included bindings, observed as local fields 0
        // (progress) and 1 (title), which is the order onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (com.android.app.haidaishop.databinding.IncludePrinterSelectProgressBinding) bindings[3]
            , (com.android.app.haidaishop.databinding.LayoutTitle02Binding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Clears the tag that was used to find this view while mapping, so the marker is not left
        // on the view.
        this.btnConfirm.setTag(null);
        // Registers each include as a contained binding so its changes and rebinds are tied to
        // this parent binding.
        setContainedBinding(this.includePrinterSelectProgress);
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback174 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 1);
        // Sets the initial bit (0x8), so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with just the initial bit;
                // the includes are invalidated separately right after.
                mDirtyFlags = 0x8L;
        }
        includeTitle.invalidateAll();
        includePrinterSelectProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding's own mask is nonzero or either include still
            // has unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (includePrinterSelectProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 75 is the only variable this layout accepts; any other id returns false so the caller
        // knows it was not applied.
        if (75 == variableId) {
            setPage((com.android.app.haidaishop.bus.print.ui.PrinterSelectActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.android.app.haidaishop.bus.print.ui.PrinterSelectActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            // The page bit (0x4) only schedules a rebind: no view update depends on it, because
            // the click callback reads mPage at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        includePrinterSelectProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the progress include and 1 is the title include; anything else is not
        // observed and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludePrinterSelectProgress((com.android.app.haidaishop.databinding.IncludePrinterSelectProgressBinding) object, fieldId);
            case 1 :
                return onChangeIncludeTitle((com.android.app.haidaishop.databinding.LayoutTitle02Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludePrinterSelectProgress(com.android.app.haidaishop.databinding.IncludePrinterSelectProgressBinding IncludePrinterSelectProgress, int fieldId) {
        // Only fieldId 0 (the whole include changed) marks this binding dirty; any other field id
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.android.app.haidaishop.databinding.LayoutTitle02Binding IncludeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock, so a change that arrives during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.app.haidaishop.bus.print.ui.PrinterSelectActivity page = mPage;
        // The listener is attached only on a full invalidation. After construction the mask is
        // 0x8, so the listener is attached; a later setPage leaves only 0x4, and 0x4 & 0x8 = 0, so
        // the listener is not set again.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnConfirm.setOnClickListener(mCallback174);
        }
        // The included bindings are flushed after this binding's own views, each applying its own
        // pending changes.
        executeBindingsOn(includeTitle);
        executeBindingsOn(includePrinterSelectProgress);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // page != null
        boolean pageJavaLangObjectNull = false;
        // page
        com.android.app.haidaishop.bus.print.ui.PrinterSelectActivity page = mPage;

        // Reads mPage at click time, so a page set after binding takes effect; with no page set
        // the click does nothing, and sourceId is not checked because only one callback exists.
        pageJavaLangObjectNull = (page) != (null);
        if (pageJavaLangObjectNull) {
            page.nextStep();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includePrinterSelectProgress
        flag 1 (0x2L): includeTitle
        flag 2 (0x4L): page
        flag 3 (0x8L): null
    flag mapping end*/
}
