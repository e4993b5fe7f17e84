/*
 * Concrete binding that switches the search bar's views according to searchStatus and routes three
 * clicks to the ReturnOweHandler. The constructor maps the layout into ten slots, clears the
 * mapped views' tags and builds three generated click listeners keyed 1 to 3. Setters record a
 * dirty bit and request a rebind, and executeBindings reads those bits to decide which view
 * updates to apply. Clicks pass through _internalCallbackOnClick, which looks up the current
 * handler only when the click happens.
 */
package com.android.app.haidaishop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public class FragmentRetrunOweBindingImpl extends FragmentRetrunOweBinding implements com.android.app.haidaishop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only three views are found by id, at slots 7 to 9; mapBindings fills slots 0 to 6 from
        // views the layout marks for binding, with slot 0 the root.
        sViewsWithIds.put(R.id.search_layout, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.red_view, 9);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;

    public FragmentRetrunOweBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRetrunOweBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is the SmartRefreshLayout; for example bindings[5] becomes searchBtn
        // and bindings[1] becomes searchView.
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
        // Slots 2 and 4 have no public field but still get visibility updates, so they are kept
        // privately.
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
        mCallback122 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 3);
        // Each listener's int is the sourceId that _internalCallbackOnClick switches on: 1 for
        // searchClear, 2 for cancelSearch and 3 for showSearch.
        mCallback120 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 1);
        mCallback121 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 2);
        // Must come after the listeners are built, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for everything, apart from 0x1 for the handler and 0x2 for
                // searchStatus, so the first pass both sets visibilities and attaches listeners.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 and 83 are the ids the setters also pass to notifyPropertyChanged; any other id
        // returns false.
        if (38 == variableId) {
            setHandler((com.android.app.haidaishop.bus.sale.fragment.ReturnOweFragment.ReturnOweHandler) variable);
        }
        else if (83 == variableId) {
            setSearchStatus((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.android.app.haidaishop.bus.sale.fragment.ReturnOweFragment.ReturnOweHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 falls outside both masks tested in executeBindings, so a new handler changes
            // no view; clicks still reach it because the callback reads mHandler when fired.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setSearchStatus(@Nullable Boolean SearchStatus) {
        this.mSearchStatus = SearchStatus;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 mask, so the next pass reapplies all five visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the pass sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.app.haidaishop.bus.sale.fragment.ReturnOweFragment.ReturnOweHandler handler = mHandler;
        java.lang.Boolean searchStatus = mSearchStatus;
        boolean androidxDatabindingViewDataBindingSafeUnboxSearchStatus = false;
        boolean searchStatusNot = false;

        // Runs when searchStatus changed or after invalidateAll; safeUnbox turns a null
        // searchStatus into false, so null behaves like false.
        if ((dirtyFlags & 0x6L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(searchStatus)
                androidxDatabindingViewDataBindingSafeUnboxSearchStatus = androidx.databinding.ViewDataBinding.safeUnbox(searchStatus);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(searchStatus)
                searchStatusNot = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxSearchStatus));
        }
        // Worked case: searchStatus true passes true for searchBtn and searchCode and false for
        // mboundView2, mboundView4 and searchView; false or null swaps the two groups.
        if ((dirtyFlags & 0x6L) != 0) {
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.mboundView2, searchStatusNot);
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.mboundView4, searchStatusNot);
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.searchBtn, androidxDatabindingViewDataBindingSafeUnboxSearchStatus);
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.searchCode, androidxDatabindingViewDataBindingSafeUnboxSearchStatus);
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.searchView, searchStatusNot);
        }
        // Only on full invalidation, because the listener objects never change and so are attached
        // once rather than on every status change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView4.setOnClickListener(mCallback121);
            this.searchBtn.setOnClickListener(mCallback122);
            this.searchClear.setOnClickListener(mCallback120);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.android.app.haidaishop.bus.sale.fragment.ReturnOweFragment.ReturnOweHandler handler = mHandler;

        // mHandler was read once into a local, so a concurrent setHandler cannot swap handlers
        // between the null check and the call; a null handler makes the click do nothing, and a
        // sourceId outside 1 to 3 matches no case.
        switch(sourceId) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // Source 1 is the listener attached to searchClear.
                    handler.searchClear();
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // Source 2 is the listener attached to mboundView4.
                    handler.cancelSearch();
                }
                break;
            }
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // Source 3 is the listener attached to searchBtn.
                    handler.showSearch();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the superclass was given zero local fields, so no observable field
        // is ever watched.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
