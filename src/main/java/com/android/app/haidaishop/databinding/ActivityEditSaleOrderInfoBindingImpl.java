/*
 * Concrete binding for the edit-sale-order-info screen. Its only bound behavior is a click
 * listener on back that calls the handler's onBack. The constructor maps four view slots and calls
 * invalidateAll, which sets 0x4, and executeBindings then attaches mBackCallback. setHandler sets
 * 0x1 and requests a rebind, but executeBindings acts only on 0x4, because the handler is read
 * when a click happens. setViewModel stores the model and nothing else.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityEditSaleOrderInfoBindingImpl extends ActivityEditSaleOrderInfoBinding implements com.android.app.haidaishop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Title and content have no binding expression and are found by id into slots 2 and 3.
        // Back (slot 1) and the root (slot 0) are found through their layout tags.
        sViewsWithIds.put(com.android.app.haidaishop.R.id.title, 2);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.content, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mBackCallback;

    public ActivityEditSaleOrderInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityEditSaleOrderInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why the onFieldChange
        // switch is empty.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.back.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mBackCallback = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 1);
        // Sets 0x4 so the first executeBindings attaches the back listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any handler bit, which loses nothing because executeBindings checks
                // only 0x4.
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
        // Both ids are accepted. Only the handler id leads to a notification and a rebind.
        if (38 == variableId) {
            setHandler((com.android.app.haidaishop.bus.sale.EditSaleOrderInfoActivity.EditSaleOrderInfoHandler) variable);
        }
        else if (112 == variableId) {
            setViewModel((com.android.app.haidaishop.mvvm.CreateOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.android.app.haidaishop.bus.sale.EditSaleOrderInfoActivity.EditSaleOrderInfoHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        // The flag it sets makes hasPendingBindings report true until the next executeBindings
        // clears it.
        super.requestRebind();
    }
    /**
     * Stores the model without setting a flag, notifying or requesting a rebind. executeBindings
     * never reads mViewModel, so no view depends on it.
     */
    @Override
    public void setViewModel(@Nullable com.android.app.haidaishop.mvvm.CreateOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * No fields are observed, so every change notification returns false and schedules no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.app.haidaishop.bus.sale.EditSaleOrderInfoActivity.EditSaleOrderInfoHandler handler = mHandler;
        // Only invalidateAll sets 0x4, so the listener is attached on a full invalidate and not on
        // handler changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.back.setOnClickListener(mBackCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.android.app.haidaishop.bus.sale.EditSaleOrderInfoActivity.EditSaleOrderInfoHandler handler = mHandler;

        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        // sourceId is not checked because the back callback (id 1) is the only one created. A null
        // handler drops the click.
        if (handlerJavaLangObjectNull) {

            handler.onBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
