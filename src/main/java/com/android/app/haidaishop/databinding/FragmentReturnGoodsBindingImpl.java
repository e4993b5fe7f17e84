/*
 * Implements the return-goods binding. The constructor locates views in the inflated tree, wires
 * three click callbacks and marks everything dirty, and executeBindings later applies pending
 * changes. setHandler and setSearchStatus record a value, set a bit in mDirtyFlags and request a
 * rebind. executeBindings copies and clears those bits, drives the search widgets' visibility from
 * searchStatus, and attaches click listeners only on a full rebind. Clicks arrive in
 * _internalCallbackOnClick, which forwards them to whatever handler is current at click time.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import com.android.app.haidaishop.R;

public class FragmentReturnGoodsBindingImpl extends FragmentReturnGoodsBinding implements com.android.app.haidaishop.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no bound expressions to slots 7, 8 and 9 of the bindings array;
     * slots 0 to 6 are the views whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_layout, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.red_view, 9);
    }
    // views
    private final android.widget.ImageView mboundView2;
    private final android.widget.TextView mboundView4;

    public FragmentReturnGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentReturnGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.android.app.haidaishop.widget.AutoEditText) bindings[1]
            );
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.refreshLayout.setTag(null);
        this.searchBtn.setTag(null);
        this.searchClear.setTag(null);
        this.searchCode.setTag(null);
        this.searchView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass, which sets the initial visibility and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting flags with only the full-rebind bit; that bit
                // still triggers the visibility block because 0x4 lies inside mask 0x6.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than 38 or 83, telling the caller the variable does not
        // belong to this layout; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        // 38: handler
        if (38 == variableId) {
            setHandler((com.android.app.haidaishop.bus.sale.fragment.ReturnGoodsFragment.ReturnGoodsHandler) variable);
        }
        // 83: searchStatus
        else if (83 == variableId) {
            setSearchStatus((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(com.android.app.haidaishop.bus.sale.fragment.ReturnGoodsFragment.ReturnGoodsHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is tested nowhere in executeBindings; a new handler takes effect on the next
            // click because the click callbacks read mHandler when they run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setSearchStatus(java.lang.Boolean SearchStatus) {
        this.mSearchStatus = SearchStatus;
        synchronized(this) {
            // Bit 0x2 lies inside mask 0x6, so the next pass recomputes every search-widget
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change can make this
        // binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter running during this pass
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // local field declarations
        com.android.app.haidaishop.bus.sale.fragment.ReturnGoodsFragment.ReturnGoodsHandler handler = mHandler;
        java.lang.Boolean searchStatus = mSearchStatus;
        // local boolean declarations
        boolean visibilityImage = false;
        boolean searchStatusUnbox = false;

        if ((dirtyFlags & 0x6L) != 0) {
            // A null searchStatus unboxes to false, so the unset state behaves exactly like an
            // explicit false.
            searchStatusUnbox = androidx.databinding.ViewDataBinding.safeUnbox(searchStatus);
            visibilityImage = androidx.databinding.ViewDataBinding.safeUnbox(searchStatusUnbox ? false : true);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Example: searchStatus true gives searchStatusUnbox true and visibilityImage false,
            // so mboundView2, mboundView4 and searchView receive false while searchBtn and
            // searchCode receive true; null or false swaps every flag.
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.mboundView2, visibilityImage);
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.mboundView4, visibilityImage);
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.searchBtn, searchStatusUnbox);
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.searchCode, searchStatusUnbox);
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.searchView, visibilityImage);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only when bit 0x4 is set, which outside the all-ones start
            // comes only from invalidateAll; they need no reattaching because each click looks up
            // the handler afresh.
            this.mboundView4.setOnClickListener(mCallback2);
            this.searchBtn.setOnClickListener(mCallback3);
            this.searchClear.setOnClickListener(mCallback1);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // handler
                com.android.app.haidaishop.bus.sale.fragment.ReturnGoodsFragment.ReturnGoodsHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                // With no handler set, the click does nothing.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.cancelSearch();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler
                com.android.app.haidaishop.bus.sale.fragment.ReturnGoodsFragment.ReturnGoodsHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.showSearch();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // handler
                com.android.app.haidaishop.bus.sale.fragment.ReturnGoodsFragment.ReturnGoodsHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.searchClear();
                }
                break;
            }
        }
    }
    // Listeners
    private com.android.app.haidaishop.generated.callback.OnClickListener mCallback2;
    private com.android.app.haidaishop.generated.callback.OnClickListener mCallback3;
    private com.android.app.haidaishop.generated.callback.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): searchStatus
        flag 2 (0x4L): null
    flag mapping end*/
}
