/*
 * Concrete binding for the delivery done screen, holding eight views and four click listeners that
 * call the four ClickHandle actions. The constructor collects views with mapBindings, clears
 * lookup tags on the root and the clickable views, creates listeners with ids 1 to 4 and calls
 * invalidateAll. The queued executeBindings pass attaches the listeners when dirty bit 0x2 is set.
 * A tap goes through _internalCallbackOnClick, which reads mHandle at that moment and picks the
 * action by listener id. Every access to mDirtyFlags after construction happens under
 * synchronized(this).
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.app.haidaishop.R;

public class ActivityDeliveryDoneBindingImpl extends ActivityDeliveryDoneBinding implements com.android.app.haidaishop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tv_done, rv_record and view_split_line are found by id and stored in slots 5, 6 and 7. Slots
     * 0 to 4 hold the root and the four tagged text views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_done, 5);
        sViewsWithIds.put(R.id.rv_record, 6);
        sViewsWithIds.put(R.id.view_split_line, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1, mboundView2 and mboundView4 are clickable text views with no public field.
     * Their listeners carry ids 1, 2 and 4.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Here the field names match the ids: mCallback3 has id 3, mCallback4 id 4, mCallback1 id 1
     * and mCallback2 id 2, as set in the constructor.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ActivityDeliveryDoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7, matching the highest index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDeliveryDoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvPrintPaperBill comes from slot 3, between the private views in slots 2 and 4.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        // tvDone, rvRecord and viewSplitLine are not retagged here because they were located by
        // id.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvPrintPaperBill.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 2);
        // Runs after all four listeners exist, since the pass it queues attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No child bindings are included, so only this binding's own flags are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 37 is the only variable. For example, setVariable(37, handle) returns true, while any
        // other id changes nothing and returns false.
        if (37 == variableId) {
            setHandle((com.android.app.haidaishop.bus.delivery.activity.DeliveryDoneActivity.ClickHandle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandle(@Nullable com.android.app.haidaishop.bus.delivery.activity.DeliveryDoneActivity.ClickHandle Handle) {
        this.mHandle = Handle;
        synchronized(this) {
            // 0x1 records the handle change, but no block in executeBindings tests it, so the
            // listeners stay as attached. They fetch mHandle on each tap anyway.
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
            // Clearing inside the lock means a change during the pass sets a new bit and queues
            // another pass.
            mDirtyFlags = 0;
        }
        com.android.app.haidaishop.bus.delivery.activity.DeliveryDoneActivity.ClickHandle handle = mHandle;
        // mboundView1 gets id 1, mboundView2 id 2, mboundView4 id 4 and tvPrintPaperBill id 3.
        // This happens only when 0x2 is set, as after construction.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback4);
            this.tvPrintPaperBill.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a tap on tvPrintPaperBill runs mCallback3 with id 3, so actionPrintPaper is
        // called. Id 4 calls actionPrintPaste, id 1 actionDeliveryCenter and id 2
        // actionProceedDelivery.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                com.android.app.haidaishop.bus.delivery.activity.DeliveryDoneActivity.ClickHandle handle = mHandle;
                // handle != null
                boolean handleJavaLangObjectNull = false;



                // A null handle means the tap is dropped. The local copy keeps the check and the
                // call on the same object.
                handleJavaLangObjectNull = (handle) != (null);
                if (handleJavaLangObjectNull) {




                    handle.actionPrintPaper();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.android.app.haidaishop.bus.delivery.activity.DeliveryDoneActivity.ClickHandle handle = mHandle;
                // handle != null
                boolean handleJavaLangObjectNull = false;



                handleJavaLangObjectNull = (handle) != (null);
                if (handleJavaLangObjectNull) {




                    handle.actionPrintPaste();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.android.app.haidaishop.bus.delivery.activity.DeliveryDoneActivity.ClickHandle handle = mHandle;
                // handle != null
                boolean handleJavaLangObjectNull = false;



                handleJavaLangObjectNull = (handle) != (null);
                if (handleJavaLangObjectNull) {




                    handle.actionDeliveryCenter();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.android.app.haidaishop.bus.delivery.activity.DeliveryDoneActivity.ClickHandle handle = mHandle;
                // handle != null
                boolean handleJavaLangObjectNull = false;



                handleJavaLangObjectNull = (handle) != (null);
                if (handleJavaLangObjectNull) {




                    handle.actionProceedDelivery();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
