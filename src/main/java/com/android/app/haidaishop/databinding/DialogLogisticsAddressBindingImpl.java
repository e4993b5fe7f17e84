/*
 * Concrete binding for the address dialog layout: it locates the views, attaches click callbacks
 * to the close and new-address views, and forwards each click to the current handler. Its state is
 * a single dirty-flag word guarded by this object's lock. Setters and invalidateAll set bits and
 * request a rebind, and executeBindings later takes and clears those bits. Only the initial-bind
 * bit leads to any work, which is attaching the two listeners. The handler is read at click time,
 * so replacing it needs no view update.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public class DialogLogisticsAddressBindingImpl extends DialogLogisticsAddressBinding implements com.android.app.haidaishop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are looked up by id and stored at these
        // slots of the bindings array. Slots 0 to 2 come from views the library tags for binding,
        // and the constructor clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 3);
        sViewsWithIds.put(R.id.tv_address, 4);
        sViewsWithIds.put(R.id.scroll, 5);
        sViewsWithIds.put(R.id.adress_ls, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback159;
    @Nullable
    private final android.view.View.OnClickListener mCallback160;

    public DialogLogisticsAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot for each index from 0 to 6 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogLogisticsAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, because nothing in this layout is watched for changes. The indices
        // map as 6 list, 1 close, 3 empty view, 2 new address, 5 scroll, 4 address text.
        super(bindingComponent, root, 0
            , (com.android.app.haidaishop.widget.MyListview) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags the library used to find the bound views.
        this.close.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newAdress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback159 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 1);
        mCallback160 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass, which attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The all-ones start value and any pending handler bit
                // are replaced by the single initial-bind bit 0x2, which is the only bit
                // executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the handler bit 0x1 that executeBindings
            // never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 is the variable id for the handler, the same id setHandler reports through
        // notifyPropertyChanged. Any other id returns false, so the caller knows the variable does
        // not belong to this binding.
        if (38 == variableId) {
            setHandler((com.android.app.haidaishop.bus.home.billing.dialog.LogisticsAddressDialog.LogisticsAddressHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.android.app.haidaishop.bus.home.billing.dialog.LogisticsAddressDialog.LogisticsAddressHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Marks bit 0x1. executeBindings only checks 0x2, so this pass changes no view. New
            // clicks still reach the new handler because the callbacks read mHandler when they
            // fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock. A setter that runs during this pass then
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.app.haidaishop.bus.home.billing.dialog.LogisticsAddressDialog.LogisticsAddressHandler handler = mHandler;
        // Listeners are attached only on the initial bind. The callback objects are fixed final
        // fields, so later passes need not touch them.
        if ((dirtyFlags & 0x2L) != 0) {

            this.close.setOnClickListener(mCallback159);
            this.newAdress.setOnClickListener(mCallback160);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.android.app.haidaishop.bus.home.billing.dialog.LogisticsAddressDialog.LogisticsAddressHandler handler = mHandler;



                // A click before any handler is set, or after it is set to null, does nothing.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.close();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.android.app.haidaishop.bus.home.billing.dialog.LogisticsAddressDialog.LogisticsAddressHandler handler = mHandler;



                // Same null guard as case 1, here leading to addAddress.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.addAddress();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
