/*
 * Implements the recording-info binding. It sets the title text from the title variable and routes
 * two clicks to the handler: the back image calls back and the toSetting text calls print. A
 * three-bit dirty mask records which of the handler, the title or a full invalidation needs
 * applying. executeBindings clears the mask under the lock and performs only the view updates
 * whose bits are set. Click callbacks read the handler when the click happens, so a handler set
 * later is still used.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRecordingInfoBindingImpl extends ActivityRecordingInfoBinding implements com.android.app.haidaishop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes; the recycler is only located by id and placed in slot 4.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.app.haidaishop.R.id.recycler_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    /**
     * mCallback48 (source 1) is attached to the back view and mCallback49 (source 2) to toSetting.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    public ActivityRecordingInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five mapped slots are 0 root linear layout, 1 back, 2 title, 3 toSetting and 4
        // recycler, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRecordingInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing is observed; onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.back.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.toSetting.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 2);
        mCallback48 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the initial bit 0x4, which attaches both
                // listeners and sets the title.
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
        // Id 38 is the handler and id 106 the title; any other id returns false.
        if (38 == variableId) {
            setHandler((com.android.app.haidaishop.bus.bill_settle.RecordingInfoActivity.ClickHandler) variable);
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
    public void setHandler(@Nullable com.android.app.haidaishop.bus.bill_settle.RecordingInfoActivity.ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The handler bit (0x1) schedules a rebind but no view update depends on it, since
            // clicks read mHandler directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // The title bit (0x2) is what causes executeBindings to push the new text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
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
            // The mask is snapshotted and zeroed under the lock, so a setter called during binding
            // sets new bits for the next pass.
            mDirtyFlags = 0;
        }
        com.android.app.haidaishop.bus.bill_settle.RecordingInfoActivity.ClickHandler handler = mHandler;
        java.lang.String title = mTitle;
        // Listeners are attached only on a full invalidation, so they are set once and are not
        // reattached when the handler changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.back.setOnClickListener(mCallback48);
            this.toSetting.setOnClickListener(mCallback49);
        }
        // 0x6 combines the title bit and the initial bit. A mask of 0x2 gives 0x2 & 0x6 = 0x2, so
        // the text is set; a handler-only mask of 0x1 gives 0x1 & 0x6 = 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id given at listener creation; with a null handler either click
        // is ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // handler
                com.android.app.haidaishop.bus.bill_settle.RecordingInfoActivity.ClickHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.print();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // handler
                com.android.app.haidaishop.bus.bill_settle.RecordingInfoActivity.ClickHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.back();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
