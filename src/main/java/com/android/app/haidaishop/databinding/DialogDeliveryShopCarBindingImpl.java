/*
 * Binds the delivery shop-car dialog layout: it maps six views from the inflated root, holds a
 * customer count and a click handler, and turns them into view state. The setters record which
 * input changed as a bit in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object's lock and touches only the views whose inputs changed. Two
 * click listeners are built once in the constructor and route taps through
 * _internalCallbackOnClick. That method reads the current handler at click time, so replacing the
 * handler needs no new listeners.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import com.android.app.haidaishop.R;

public class DialogDeliveryShopCarBindingImpl extends DialogDeliveryShopCarBinding implements com.android.app.haidaishop.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views with an id but no binding expression get fixed slots here: tl_tab goes to
        // index 4 and vp_container to index 5 of the bindings array, which the private constructor
        // casts and passes to the base class.
        sViewsWithIds.put(R.id.tl_tab, 4);
        sViewsWithIds.put(R.id.vp_container, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.ImageView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    public DialogDeliveryShopCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills an array of 6 slots, indices 0 to 5; slots 0 to 3
        // become the private mboundView fields and slots 4 and 5 the base-class views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogDeliveryShopCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches; there are none, so
        // onFieldChange has no case to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4, the only bit that makes executeBindings attach the click listeners; no
        // setter sets it, so the listeners are attached on this first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 falls inside both masks in executeBindings (0x4
                // and 0x5), so one full pass reattaches the listeners and rewrites the count text
                // from whatever mCustomerCount holds.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false, telling the caller that this layout has no such
        // variable.
        if (19 == variableId) {
            // The cast unboxes through Integer, so a null or non-Integer argument throws here
            // before any state changes.
            setCustomerCount((int) variable);
        }
        else if (37 == variableId) {
            setHandle((com.android.app.haidaishop.bus.delivery.fragment.DeliveryShopCar.ClickHandle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomerCount(int CustomerCount) {
        this.mCustomerCount = CustomerCount;
        synchronized(this) {
            // Bit 0x1 is caught by the 0x5 mask in executeBindings, so only the count text is
            // rewritten on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setHandle(com.android.app.haidaishop.bus.delivery.fragment.DeliveryShopCar.ClickHandle Handle) {
        this.mHandle = Handle;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, so a new handler changes no view; the click
            // callbacks read mHandle when tapped instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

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
            // Copying and zeroing under the lock means bits that a setter sets during this pass
            // survive for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        int customerCount = mCustomerCount;
        com.android.app.haidaishop.bus.delivery.fragment.DeliveryShopCar.ClickHandle handle = mHandle;
        java.lang.String customerCountText = null;

        // Example: with customerCount 3, the result is the fixed prefix, then "(3", then the fixed
        // suffix and ")".
        if ((dirtyFlags & 0x5L) != 0) {
            customerCountText = "\u5df2\u5f55\u5165(" + customerCount + "\u4eba)";
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // customerCountText is null only when the same 0x5 check failed, so setText never
            // receives the initial null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, customerCountText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id passed to each OnClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handle != null
                boolean handleJavaLangObjectNull = false;
                // handle
                com.android.app.haidaishop.bus.delivery.fragment.DeliveryShopCar.ClickHandle handle = mHandle;



                // While no handler has been set, a tap does nothing instead of throwing.
                handleJavaLangObjectNull = (handle) != (null);
                if (handleJavaLangObjectNull) {




                    handle.actionClear();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handle
                com.android.app.haidaishop.bus.delivery.fragment.DeliveryShopCar.ClickHandle handle = mHandle;
                // handle != null
                boolean handleJavaLangObjectNull = false;



                // As in case 1, a null handler turns the close tap into a no-op.
                handleJavaLangObjectNull = (handle) != (null);
                if (handleJavaLangObjectNull) {




                    handle.actionClose();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customerCount
        flag 1 (0x2L): handle
        flag 2 (0x4L): null
    flag mapping end*/
}
