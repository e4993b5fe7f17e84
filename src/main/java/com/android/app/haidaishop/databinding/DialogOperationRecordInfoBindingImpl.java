/*
 * Binds the operation-record dialog so that tapping the close image calls actionClose on the
 * current ClickHandle. Nothing observable is registered, so the dirty flags carry only handle
 * (0x1) and invalidate all (0x2). executeBindings attaches the callback once, and the callback
 * reads the handle at click time.
 */
package com.android.app.haidaishop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public class DialogOperationRecordInfoBindingImpl extends DialogOperationRecordInfoBinding implements com.android.app.haidaishop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The RecyclerView has no binding expression, so it is found by its id and stored at index
        // 2 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_goods_info, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogOperationRecordInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: the root at 0, close at 1 and the RecyclerView at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogOperationRecordInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.close.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback167 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 1);
        // Queued after the callback is created, so the first bind can attach it to close.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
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
        // 37 is the only variable id this layout accepts; anything else returns false.
        if (37 == variableId) {
            setHandle((com.android.app.haidaishop.bus.sale.dialog.OperationRecordInfoDialog.ClickHandle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandle(@Nullable com.android.app.haidaishop.bus.sale.dialog.OperationRecordInfoDialog.ClickHandle Handle) {
        this.mHandle = Handle;
        synchronized(this) {
            // executeBindings never tests bit 0x1. The callback reads mHandle when clicked, so a
            // new handle takes effect without rebinding the listener.
            mDirtyFlags |= 0x1L;
        }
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
            mDirtyFlags = 0;
        }
        com.android.app.haidaishop.bus.sale.dialog.OperationRecordInfoDialog.ClickHandle handle = mHandle;

        // Only a full invalidate attaches the listener, once after construction.
        if ((dirtyFlags & 0x2L) != 0) {

            this.close.setOnClickListener(mCallback167);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback167;

    /**
     * sourceId is not checked because close is the only callback source. mHandle is read into a
     * local, and a click before setHandle, or after setHandle(null), has no effect.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handle
        com.android.app.haidaishop.bus.sale.dialog.OperationRecordInfoDialog.ClickHandle handle = mHandle;
        // handle != null
        boolean handleJavaLangObjectNull = false;
        handleJavaLangObjectNull = (handle) != (null);
        if (handleJavaLangObjectNull) {

                handle.actionClose();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handle
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
