/*
 * Binds the sale-info layout to three variables (a click handler, a canceled flag and a title) and
 * pushes their values into views. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes a snapshot of the flags and clears them under the
 * lock, then updates only the views whose bits are set. Five click listeners carry ids 1 to 5 and
 * route back through _internalCallbackOnClick, which reads the current handler at click time. A
 * handler set after the listeners are attached therefore still receives clicks.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySaleInfoBindingImpl extends ActivitySaleInfoBinding implements com.android.app.haidaishop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings uses these entries to put the toolbar, refresh layout, recycler view and
        // split line at indexes 8 to 11, and the private constructor reads them by those numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.app.haidaishop.R.id.toolbar, 8);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.refresh_layout, 9);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.recycler_view, 10);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.view_split_line, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback128;
    private final android.view.View.OnClickListener mCallback129;
    private final android.view.View.OnClickListener mCallback126;
    private final android.view.View.OnClickListener mCallback127;
    private final android.view.View.OnClickListener mCallback125;

    public ActivitySaleInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 passed here sizes the array to hold indexes 0 through 11, the highest being the
        // split line at 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySaleInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (android.view.View) bindings[11]
            );
        // mapBindings has already located these views, so the tags it used to find them are
        // cleared.
        this.back.setTag(null);
        this.clBtnContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.shareBtn.setTag(null);
        this.title.setTag(null);
        this.toSetting.setTag(null);
        // Ties this binding to the root view, so DataBindingUtil.getBinding on that view can
        // return it later.
        setRootTag(root);
        // listeners
        mCallback128 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 4);
        mCallback129 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 5);
        mCallback126 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 2);
        mCallback127 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 3);
        mCallback125 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x8, which is part of both the 0xa and 0xc masks, so the first executeBindings
        // attaches listeners and applies visibility and title together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids 38, 51 and 106 select handler, isCanceled and title, and the same numbers go to
        // notifyPropertyChanged. An unknown id changes nothing and returns false. A value of the
        // wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (38 == variableId) {
            setHandler((com.android.app.haidaishop.bus.sale.SaleInfoActivity.ClickHandler) variable);
        }
        else if (51 == variableId) {
            setIsCanceled((java.lang.Boolean) variable);
        }
        else if (106 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.android.app.haidaishop.bus.sale.SaleInfoActivity.ClickHandler Handler) {
        // Bit 0x1 is in neither executeBindings mask, so a new handler updates no view; the click
        // callbacks read mHandler when a click happens.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setIsCanceled(@Nullable java.lang.Boolean IsCanceled) {
        // Bit 0x2 falls in the 0xa mask, so the next pass recomputes the button container's
        // visibility.
        this.mIsCanceled = IsCanceled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Bit 0x4 falls in the 0xc mask, so the next pass resets the title text.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (super receives a local field count of 0), so no change
        // is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets a
            // fresh bit and schedules another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean mIsCanceled = this.mIsCanceled;
        java.lang.String title = null;
        com.android.app.haidaishop.bus.sale.SaleInfoActivity.ClickHandler handler = this.mHandler;
        boolean isCanceledBoolean = false;
        java.lang.String mTitle = this.mTitle;

        if ((dirtyFlags & 0xaL) != 0) {
                    // safeUnbox turns null into false, so a null isCanceled counts as not
                    // canceled. For example, setIsCanceled(null) sets 0x2, 0x2 & 0xa is non-zero,
                    // and false is computed.
                    isCanceledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(mIsCanceled);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                    title = mTitle;
        }
        // Only a pass with 0x8 set, the first one or one after invalidateAll, attaches listeners;
        // the setters never set 0x8.
        if ((dirtyFlags & 0x8L) != 0) {
            this.back.setOnClickListener(mCallback125);
            this.mboundView6.setOnClickListener(mCallback128);
            this.mboundView7.setOnClickListener(mCallback129);
            this.shareBtn.setOnClickListener(mCallback126);
            this.toSetting.setOnClickListener(mCallback127);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Runs when isCanceled changed or on full invalidation, passing the unboxed flag for
            // the button container.
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.clBtnContainer, isCanceledBoolean);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The handler is read into a local once per click, so the null check and the call use the
        // same reference even if setHandler runs meanwhile. With no handler the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.android.app.haidaishop.bus.sale.SaleInfoActivity.ClickHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {






                    handler.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.android.app.haidaishop.bus.sale.SaleInfoActivity.ClickHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {






                    handler.share();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.android.app.haidaishop.bus.sale.SaleInfoActivity.ClickHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {






                    handler.print();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.android.app.haidaishop.bus.sale.SaleInfoActivity.ClickHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {






                    handler.actionEditOrder();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.android.app.haidaishop.bus.sale.SaleInfoActivity.ClickHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {






                    handler.actionDelivery();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): isCanceled
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
