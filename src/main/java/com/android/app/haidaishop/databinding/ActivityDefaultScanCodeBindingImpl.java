/*
 * Concrete binding for the scan-code screen that maps the layout's views, wires three click
 * listeners and forwards each tap to the current ClickHandle. The constructor collects views
 * through mapBindings, clears their lookup tags and calls invalidateAll, which sets dirty bit 0x2
 * and schedules executeBindings. That pass attaches the listeners. Each listener carries a numeric
 * id and calls back into _internalCallbackOnClick, which reads mHandle at tap time, so a handle
 * set after binding is used without another pass. Every access to mDirtyFlags after construction
 * happens under synchronized(this).
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.app.haidaishop.R;

public class ActivityDefaultScanCodeBindingImpl extends ActivityDefaultScanCodeBinding implements com.android.app.haidaishop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of zbarview and view_scan_line to slots 4 and 5 of the bindings array. Slots 0
     * to 3 (root, close icon, the image at slot 2 and the flashlight text) are filled from tagged
     * views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.zbarview, 4);
        sViewsWithIds.put(R.id.view_scan_line, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The image at slot 2 has no public field. It receives the listener with id 2, which calls
     * actionSelectPhoto.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback67;
    /**
     * mCallback67, mCallback68 and mCallback66 carry ids 2, 3 and 1. The id, not the field name,
     * decides which ClickHandle method a tap reaches.
     */
    private final android.view.View.OnClickListener mCallback68;
    private final android.view.View.OnClickListener mCallback66;

    public ActivityDefaultScanCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, matching the highest index the constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDefaultScanCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (cn.bingoogolapple.qrcode.zbar.ZBarView) bindings[4]
            );
        // setTag(null) removes the lookup tags mapBindings used to find these views.
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvFlashlight.setTag(null);
        // Stores this binding on the root so a later DataBindingUtil lookup on that view finds it.
        setRootTag(root);
        // listeners
        mCallback67 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 2);
        mCallback68 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 3);
        mCallback66 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 1);
        // Must run after the listener fields are assigned, because the pass it schedules attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setHandle is replaced and only
                // 0x2 drives executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. This binding includes no child bindings, so nothing
            // else is checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the only variable id accepted. For example, setVariable(5, x) changes nothing and
        // returns false.
        if (37 == variableId) {
            setHandle((com.android.app.haidaishop.scan.inner.DefaultScanCodeActivity.ClickHandle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandle(@Nullable com.android.app.haidaishop.scan.inner.DefaultScanCodeActivity.ClickHandle Handle) {
        this.mHandle = Handle;
        synchronized(this) {
            // Bit 0x1 marks the handle as changed, but executeBindings tests only 0x2, so a new
            // handle does not reattach listeners. The listeners already read mHandle on each tap.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered on this binding, using the same id 37.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change made during this pass sets
            // a fresh bit and queues another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.android.app.haidaishop.scan.inner.DefaultScanCodeActivity.ClickHandle handle = mHandle;
        // True after invalidateAll. For example, flags of 0x1 alone, left by a later setHandle,
        // skip this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivClose.setOnClickListener(mCallback66);
            this.mboundView2.setOnClickListener(mCallback67);
            this.tvFlashlight.setOnClickListener(mCallback68);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: tapping tvFlashlight runs mCallback68, created with id 3, so case 3 calls
        // actionOpenOrCloseFlash. Id 1 is the close icon and id 2 the image at slot 2.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.android.app.haidaishop.scan.inner.DefaultScanCodeActivity.ClickHandle handle = mHandle;
                // handle != null
                boolean handleJavaLangObjectNull = false;



                // The field is copied to a local first, so the null test and the call use the same
                // reference. With no handle set, the tap does nothing.
                handleJavaLangObjectNull = (handle) != (null);
                if (handleJavaLangObjectNull) {




                    handle.actionSelectPhoto();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.android.app.haidaishop.scan.inner.DefaultScanCodeActivity.ClickHandle handle = mHandle;
                // handle != null
                boolean handleJavaLangObjectNull = false;



                handleJavaLangObjectNull = (handle) != (null);
                if (handleJavaLangObjectNull) {




                    handle.actionOpenOrCloseFlash();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.android.app.haidaishop.scan.inner.DefaultScanCodeActivity.ClickHandle handle = mHandle;
                // handle != null
                boolean handleJavaLangObjectNull = false;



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
}
