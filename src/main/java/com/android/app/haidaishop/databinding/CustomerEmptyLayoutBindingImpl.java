/*
 * Binds the customer empty layout: a show flag sets the root view's visibility, and four text
 * views forward clicks to a CustomerHeadHandler. The constructor builds four click listeners, each
 * tagged with an id from 1 to 4, and invalidateAll sets the catch-all bit so the first
 * executeBindings attaches them. Clicks return through _internalCallbackOnClick, which switches on
 * that id and calls the matching handler method. The handler is read from mHandler when the click
 * arrives, not when the listener is attached. Setters only store a value, set a dirty bit and
 * request a rebind.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CustomerEmptyLayoutBindingImpl extends CustomerEmptyLayoutBinding implements com.android.app.haidaishop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; only the two frames are looked up by id, in slots 5 and
        // 6.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.app.haidaishop.R.id.right_line, 5);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.left_line, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback155;
    private final View.OnClickListener mCallback153;
    private final View.OnClickListener mCallback154;
    private final View.OnClickListener mCallback152;

    public CustomerEmptyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the four clickable texts at 1 to 4, and the two frames at 5
        // and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CustomerEmptyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local observable fields, onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.addCustomer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.regularCustomer.setTag(null);
        this.retailCustomer.setTag(null);
        this.searchCustomer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback155 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 4);
        // The id given to each listener is what _internalCallbackOnClick switches on: 1 is search,
        // 2 retail, 3 regular, 4 add.
        mCallback153 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 2);
        mCallback154 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 3);
        mCallback152 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit, and it is the only bit that reattaches the click
                // listeners.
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
        // Ids 38 and 90 select the handler and the show flag; any other id returns false.
        if (38 == variableId) {
            setHandler((com.android.app.haidaishop.bus.home.billing.CustomerHeadHandler) variable);
        }
        else if (90 == variableId) {
            setShow((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.android.app.haidaishop.bus.home.billing.CustomerHeadHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // executeBindings never tests bit 0x1. A new handler still takes effect because the
            // click methods read mHandler when each click arrives, so no listener has to be
            // replaced.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setShow(@Nullable Boolean Show) {
        this.mShow = Show;
        synchronized(this) {
            // Bit 0x2 together with the catch-all 0x4 makes up the 0x6 mask, so visibility is
            // reapplied after either one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.app.haidaishop.bus.home.billing.CustomerHeadHandler handler = mHandler;
        java.lang.Boolean show = mShow;
        boolean showViewShowBooleanTrueViewGONE = false;

        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset show flag reaches showView as
            // false.
            showViewShowBooleanTrueViewGONE = ViewDataBinding.safeUnbox(show);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Applied to the root view, so the whole layout's visibility follows the flag.
            com.android.app.haidaishop.adapter.BindAdapter.showView(this.mboundView0, showViewShowBooleanTrueViewGONE);
        }
        // Runs only on a full invalidate, which the constructor triggers once. Example: a later
        // setShow gives dirtyFlags 0x2, which skips this block and keeps the same listeners.
        if ((dirtyFlags & 0x4L) != 0) {

            this.addCustomer.setOnClickListener(mCallback155);
            this.regularCustomer.setOnClickListener(mCallback154);
            this.retailCustomer.setOnClickListener(mCallback153);
            this.searchCustomer.setOnClickListener(mCallback152);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An unknown id matches no case, and the click does nothing.
        switch (sourceId) {
            case 1:
                onSearchCustomerClick(sourceId, callbackArg_0);
                break;
            case 2:
                onRetailCustomerClick(sourceId, callbackArg_0);
                break;
            case 3:
                onRegularCustomerClick(sourceId, callbackArg_0);
                break;
            case 4:
                onAddCustomerClick(sourceId, callbackArg_0);
                break;
        }
    }
    // 新增客户
    private void onAddCustomerClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.android.app.haidaishop.bus.home.billing.CustomerHeadHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // A click that arrives before a handler is set, or after it is set to null, is ignored.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.addCustomer();
        }
    }
    // 老客户
    private void onRegularCustomerClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.android.app.haidaishop.bus.home.billing.CustomerHeadHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.oldCustomer();
        }
    }
    // 散客
    private void onRetailCustomerClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.android.app.haidaishop.bus.home.billing.CustomerHeadHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.retailCustomer();
        }
    }
    // 查询客户
    private void onSearchCustomerClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.android.app.haidaishop.bus.home.billing.CustomerHeadHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.searchCustomer();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because with no observable local fields nothing can mark this
        // binding dirty this way.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): show
        flag 2 (0x4L): null
    flag mapping end*/
}
