/*
 * Concrete binding for the delivery detail screen: it looks up seven views, attaches two click
 * listeners and forwards taps on back and toSetting to the ClickHandle. Construction maps views
 * through mapBindings, clears their lookup tags, builds the listeners and calls invalidateAll to
 * set dirty bit 0x2 and queue executeBindings. That pass attaches the listeners with ids 1 and 2.
 * _internalCallbackOnClick then turns each id into actionBack or actionPrint, using whatever
 * mHandle holds at tap time.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.app.haidaishop.R;

public class ActivityDeliveryDetailBindingImpl extends ActivityDeliveryDetailBinding implements com.android.app.haidaishop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * toolbar, title, smart_refresh and rv_container land in slots 3 to 6 by id. Slots 0 to 2
     * (root, back, toSetting) come from tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.smart_refresh, 5);
        sViewsWithIds.put(R.id.rv_container, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback146;
    /**
     * mCallback146 carries id 1 for back, and mCallback147 carries id 2 for toSetting.
     */
    private final android.view.View.OnClickListener mCallback147;

    public ActivityDeliveryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, matching the highest index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDeliveryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Only back, the root and toSetting have lookup tags to clear. The id-mapped views are not
        // retagged here.
        this.back.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toSetting.setTag(null);
        setRootTag(root);
        // listeners
        mCallback146 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 1);
        mCallback147 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 2);
        // Placed last so both listeners exist before the queued pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 from setHandle is dropped and only
                // 0x2 remains.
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
        // Accepts only id 37. A value that is not a DeliveryDetailActivity.ClickHandle fails the
        // cast with ClassCastException.
        if (37 == variableId) {
            setHandle((com.android.app.haidaishop.bus.home.store.tool.tool_oj.despatching.DeliveryDetailActivity.ClickHandle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandle(@Nullable com.android.app.haidaishop.bus.home.store.tool.tool_oj.despatching.DeliveryDetailActivity.ClickHandle Handle) {
        this.mHandle = Handle;
        synchronized(this) {
            // Bit 0x1 alone leads to a pass that attaches nothing, since executeBindings checks
            // only 0x2.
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
        // Take-and-clear under the lock: a setHandle arriving mid-pass sets a new bit and queues
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.app.haidaishop.bus.home.store.tool.tool_oj.despatching.DeliveryDetailActivity.ClickHandle handle = mHandle;
        // After construction the flags are 0x2, so this block runs. A later setHandle leaves 0x1
        // and skips it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.back.setOnClickListener(mCallback146);
            this.toSetting.setOnClickListener(mCallback147);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 2 (toSetting) calls actionPrint and id 1 (back) calls actionBack. Any other id has no
        // effect.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.android.app.haidaishop.bus.home.store.tool.tool_oj.despatching.DeliveryDetailActivity.ClickHandle handle = mHandle;
                // handle != null
                boolean handleJavaLangObjectNull = false;



                // The local copy keeps the check and the call on one reference. With a null
                // handle, the tap is ignored.
                handleJavaLangObjectNull = (handle) != (null);
                if (handleJavaLangObjectNull) {




                    handle.actionPrint();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.android.app.haidaishop.bus.home.store.tool.tool_oj.despatching.DeliveryDetailActivity.ClickHandle handle = mHandle;
                // handle != null
                boolean handleJavaLangObjectNull = false;



                handleJavaLangObjectNull = (handle) != (null);
                if (handleJavaLangObjectNull) {




                    handle.actionBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
