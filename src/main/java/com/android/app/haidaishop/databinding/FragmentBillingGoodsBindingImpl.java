/*
 * Binds the billing-goods screen to its three variables. It keeps one dirty-bit word. The setters
 * and the LiveData callback set bits in it, and executeBindings reads and clears it, then
 * refreshes only the views whose inputs changed. The search-status bit toggles which search views
 * are passed to setViewGone. The view-model bits re-read the observed type value, which marks the
 * selected tab, and the search text. Six click wrappers route back through
 * _internalCallbackOnClick to the current handler. An inverse text listener writes edits from
 * searchView back into the view model's searchText.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.app.haidaishop.R;

/**
 * Implementing Listener lets each click wrapper call back into this object with its own integer
 * source id instead of needing a separate listener class per button.
 */
public class FragmentBillingGoodsBindingImpl extends FragmentBillingGoodsBinding implements com.android.app.haidaishop.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 13 to 15 to views that have ids but no binding expressions, so mapBindings can
     * still place them in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_layout, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
        sViewsWithIds.put(R.id.red_view, 15);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Each mboundView field is a view that takes part in binding expressions but has no public
     * field; its number is its slot in the bindings array, so mboundView2 is bindings[2].
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Each mCallbackN wraps source id N minus 4: mCallback8 is id 4, mCallback5 is id 1, and so
     * on; the switch in _internalCallbackOnClick decodes these ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // Inverse Binding Event Handlers
    private InverseBindingListener searchViewandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when searchView's text changes, through the watcher installed during the full
        // rebind pass.
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.searchText
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(searchView);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.android.app.haidaishop.mvvm.CreateOrderViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model the typed text is dropped here; the next pass that sets viewModel
            // pushes that model's searchText back into the box.
            if (viewModelJavaLangObjectNull) {
                viewModel.searchText = callbackArg_0;
            }
        }
    };
    /**
     * Starts with every bit set so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentBillingGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 16-slot array, indices 0 to 15, with each view at
        // the slot the layout or sViewsWithIds assigns it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentBillingGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, viewModel.type, which uses local slot 0 in both
        // updateLiveDataRegistration and onFieldChange; refreshLayout is bindings[0], the layout
        // root.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.view.View) bindings[15]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.android.app.haidaishop.widget.AutoEditText) bindings[1]
            );
        // Clearing each view's tag removes the marker mapBindings used to locate it.
        this.btnLayout.setTag(null);
        this.buy.setTag(null);
        this.hotSale.setTag(null);
        this.lately.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.refreshLayout.setTag(null);
        this.searchBtn.setTag(null);
        this.searchClear.setTag(null);
        this.searchCode.setTag(null);
        this.searchView.setTag(null);
        // Stores this binding on the root so DataBindingUtil can look it up from the root view
        // later.
        setRootTag(root);
        // listeners
        mCallback8 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 4);
        mCallback6 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 6);
        mCallback9 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 5);
        mCallback7 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask in executeBindings (0x15, 0x18, 0x14, 0x10)
                // includes 0x10, so this single bit makes every branch run.
                mDirtyFlags = 0x10L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false so callers can tell the variable is not part of this layout. An object of
        // the wrong type fails at the cast with ClassCastException.
        if (38 == variableId) {
            setHandler((com.android.app.haidaishop.bus.home.billing.BillingGoodsFragment.ClickHandler) variable);
        }
        else if (112 == variableId) {
            setViewModel((com.android.app.haidaishop.mvvm.CreateOrderViewModel) variable);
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
    public void setHandler(@Nullable com.android.app.haidaishop.bus.home.billing.BillingGoodsFragment.ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 is in none of the masks in executeBindings, so a new handler redraws
            // nothing; clicks pick it up because they read mHandler when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.android.app.haidaishop.mvvm.CreateOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 matches masks 0x15 and 0x14, so a new view model re-reads both its type
            // LiveData and its searchText.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public void setSearchStatus(@Nullable java.lang.Boolean SearchStatus) {
        this.mSearchStatus = SearchStatus;
        synchronized(this) {
            // Bit 0x8 matches only mask 0x18, which recomputes the six setViewGone calls.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is viewModel.type, registered in executeBindings; returning true tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelType, int fieldId) {
        // LiveData changes arrive with fieldId 0, so any new type value sets bit 0x1 and falls
        // under mask 0x15.
        if (fieldId == 0) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during this pass sets bits
            // for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelType = null;
        java.lang.Integer ViewModelTypeGetValue = null;
        boolean ViewModelTypeGetValue1Int0 = false;
        java.lang.Boolean searchStatusBoolean = false;
        boolean ViewModelTypeGetValue1Int1 = false;
        boolean ViewModelTypeGetValue1Int2 = false;
        boolean searchStatusBooleanInvokeIsSearchStatus = false;
        com.android.app.haidaishop.bus.home.billing.BillingGoodsFragment.ClickHandler handler = mHandler;
        com.android.app.haidaishop.mvvm.CreateOrderViewModel viewModel = mViewModel;
        java.lang.Boolean searchStatus = mSearchStatus;

        // 0x15 covers a type value change (0x1), a new view model (0x4) or a full pass (0x10).
        if ((dirtyFlags & 0x15L) != 0) {



                if (viewModel != null) {
                    // read viewModel.type
                    ViewModelType = viewModel.type;
                }
                // Called even when ViewModelType is null, so a LiveData from a replaced view model
                // is unregistered and stops triggering rebinds.
                updateLiveDataRegistration(0, ViewModelType);


                // A null LiveData or null value unboxes to 0 through safeUnbox, so only the type-0
                // flag is true; a value of 2 makes only the type-2 flag true, and 3 makes all
                // three false.
                if (ViewModelType != null) {
                    // read viewModel.type.getValue()
                    ViewModelTypeGetValue = ViewModelType.getValue();
                }


                // read viewModel.type.getValue() == 1
                ViewModelTypeGetValue1Int0 = (ViewDataBinding.safeUnbox(ViewModelTypeGetValue)) == (1);
                // read viewModel.type.getValue() == 2
                ViewModelTypeGetValue1Int1 = (ViewDataBinding.safeUnbox(ViewModelTypeGetValue)) == (2);
                // read viewModel.type.getValue() == 0
                ViewModelTypeGetValue1Int2 = (ViewDataBinding.safeUnbox(ViewModelTypeGetValue)) == (0);
        }
        // Example: searchStatus null or false gives searchStatusBoolean false and its inverse
        // true, so btnLayout, searchBtn and searchCode get false while mboundView2, mboundView4
        // and searchView get true; true reverses every pair.
        if ((dirtyFlags & 0x18L) != 0) {
                if (searchStatus != null) {
                    // read searchStatus.booleanValue()
                    searchStatusBoolean = searchStatus.booleanValue();
                }
                 // read !searchStatus.booleanValue()
                searchStatusBooleanInvokeIsSearchStatus = ViewDataBinding.safeUnbox(((java.lang.Boolean.valueOf(!ViewDataBinding.safeUnbox(searchStatusBoolean)))));
        }
        if ((dirtyFlags & 0x14L) != 0) {


                if (viewModel != null) {
                    // read viewModel.searchText
                    viewModelSearchText = viewModel.searchText;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // setViewGone(viewGone=searchStatus, view=btnLayout);
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.btnLayout, searchStatusBoolean);
            // setViewGone(viewGone=!searchStatus, view=mboundView2);
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.mboundView2, searchStatusBooleanInvokeIsSearchStatus);
            // setViewGone(viewGone=!searchStatus, view=mboundView4);
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.mboundView4, searchStatusBooleanInvokeIsSearchStatus);
            // setViewGone(viewGone=searchStatus, view=searchBtn);
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.searchBtn, searchStatusBoolean);
            // setViewGone(viewGone=searchStatus, view=searchCode);
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.searchCode, searchStatusBoolean);
            // setViewGone(viewGone=!searchStatus, view=searchView);
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.searchView, searchStatusBooleanInvokeIsSearchStatus);
        }
        // Value 0 marks hotSale, mboundView10 and mboundView9 together, 1 marks lately, 2 marks
        // buy; all five calls run each time, so previously marked views get false.
        if ((dirtyFlags & 0x15L) != 0) {
            // setRequiredTag(required=viewModel.type.getValue() == 2, view=buy);
            com.android.app.haidaishop.adapter.BindAdapter.setRequiredTag(this.buy, ViewModelTypeGetValue1Int1);
            // setRequiredTag(required=viewModel.type.getValue() == 0, view=hotSale);
            com.android.app.haidaishop.adapter.BindAdapter.setRequiredTag(this.hotSale, ViewModelTypeGetValue1Int2);
            // setRequiredTag(required=viewModel.type.getValue() == 1, view=lately);
            com.android.app.haidaishop.adapter.BindAdapter.setRequiredTag(this.lately, ViewModelTypeGetValue1Int0);
            // setRequiredTag(required=viewModel.type.getValue() == 0, view=mboundView10);
            com.android.app.haidaishop.adapter.BindAdapter.setRequiredTag(this.mboundView10, ViewModelTypeGetValue1Int2);
            // setRequiredTag(required=viewModel.type.getValue() == 0, view=mboundView9);
            com.android.app.haidaishop.adapter.BindAdapter.setRequiredTag(this.mboundView9, ViewModelTypeGetValue1Int2);
        }
        // Only a full pass runs this block, because the wrappers never change after construction;
        // the text watcher set here is what drives the inverse listener.
        if ((dirtyFlags & 0x10L) != 0) {
            this.buy.setOnClickListener(mCallback10);
            this.hotSale.setOnClickListener(mCallback8);
            this.lately.setOnClickListener(mCallback9);
            this.mboundView4.setOnClickListener(mCallback6);
            this.searchBtn.setOnClickListener(mCallback7);
            this.searchClear.setOnClickListener(mCallback5);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchViewandroidTextAttrChanged);
        }
        // Uses the view model's searchText as read above; with no view model, null is passed.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchView, viewModelSearchText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click with no handler set does nothing. Each tab passes onChangeType the same type
        // value that marks it in executeBindings.
        switch(sourceId) {
            // Source 4 is hotSale, the tab marked when type is 0.
            case 4: {
                // localize variables for thread safety
                // handler
                com.android.app.haidaishop.bus.home.billing.BillingGoodsFragment.ClickHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // viewModel
                com.android.app.haidaishop.mvvm.CreateOrderViewModel viewModel = mViewModel;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onChangeType(0);
                }
                break;
            }
            // Source 2 is mboundView4, which is passed the inverted search status to setViewGone.
            case 2: {
                // localize variables for thread safety
                // handler
                com.android.app.haidaishop.bus.home.billing.BillingGoodsFragment.ClickHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.cancelSearch();
                }
                break;
            }
            // Source 6 is buy, the tab marked when type is 2.
            case 6: {
                // localize variables for thread safety
                // handler
                com.android.app.haidaishop.bus.home.billing.BillingGoodsFragment.ClickHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // viewModel
                com.android.app.haidaishop.mvvm.CreateOrderViewModel viewModel = mViewModel;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onChangeType(2);
                }
                break;
            }
            // Source 5 is lately, the tab marked when type is 1.
            case 5: {
                // localize variables for thread safety
                // handler
                com.android.app.haidaishop.bus.home.billing.BillingGoodsFragment.ClickHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // viewModel
                com.android.app.haidaishop.mvvm.CreateOrderViewModel viewModel = mViewModel;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onChangeType(1);
                }
                break;
            }
            // Source 3 is searchBtn, which gets the search status itself in setViewGone, the
            // opposite of searchView.
            case 3: {
                // localize variables for thread safety
                // handler
                com.android.app.haidaishop.bus.home.billing.BillingGoodsFragment.ClickHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.showSearch();
                }
                break;
            }
            // Source 1 is the searchClear image; it has no visibility binding here, unlike the
            // other search views.
            case 1: {
                // localize variables for thread safety
                // handler
                com.android.app.haidaishop.bus.home.billing.BillingGoodsFragment.ClickHandler handler = mHandler;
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
    /* flag mapping
        flag 0 (0x1L): viewModel.type
        flag 1 (0x2L): handler
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): searchStatus
        flag 4 (0x10L): null
    flag mapping end*/
}
