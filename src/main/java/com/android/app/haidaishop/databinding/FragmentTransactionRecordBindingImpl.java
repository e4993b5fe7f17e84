/*
 * Sends two clicks on the transaction-record layout to a TranRecordHandler. The constructor builds
 * two OnClickListener callbacks with source ids 1 and 2 that report back to
 * _internalCallbackOnClick. The first executeBindings pass, driven by bit 0x2 from invalidateAll,
 * attaches them to timeSortClickScoll and oweOrderLayout. The callbacks read mHandler when a click
 * happens, so replacing the handler only sets bit 0x1 and the listeners stay attached.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTransactionRecordBindingImpl extends FragmentTransactionRecordBinding implements com.android.app.haidaishop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // View ids map to slots 3 through 8; slots 1 and 2, timeSortClickScoll and oweOrderLayout,
        // are located by tag instead.
        sViewsWithIds.put(com.android.app.haidaishop.R.id.taker_bar_scoll, 3);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.time_take_scoll, 4);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.tv_total_owe, 5);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.owe_order, 6);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.rv_deal, 7);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.shadow, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback144;
    /**
     * Created with source id 2, attached to oweOrderLayout, and leads to queryOweOrder;
     * mCallback144 has id 1, sits on timeSortClickScoll and leads to showPopupWindow.
     */
    private final android.view.View.OnClickListener mCallback145;

    public FragmentTransactionRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, numbered 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order for the superclass: 6 owe-order icon, 2 its container, 7 list, 8 shadow, 3
        // takerBarScoll, 1 timeSortClickScoll, 4 and 5 the two TextViews.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.oweOrderLayout.setTag(null);
        this.timeSortClickScoll.setTag(null);
        setRootTag(root);
        // listeners
        mCallback144 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 1);
        // Both callbacks exist before invalidateAll runs, so the first pass never attaches a null
        // listener.
        mCallback145 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, and it is the only bit executeBindings checks.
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
        // 38 is the handler variable id; any other id returns false.
        if (38 == variableId) {
            setHandler((com.android.app.haidaishop.bus.goods_md.dialog.TransactionRecordFragment.TranRecordHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.android.app.haidaishop.bus.goods_md.dialog.TransactionRecordFragment.TranRecordHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // executeBindings has no branch for bit 0x1 by itself; a new handler takes effect on
            // the next click because the callbacks read mHandler at that point.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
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
        com.android.app.haidaishop.bus.goods_md.dialog.TransactionRecordFragment.TranRecordHandler handler = mHandler;
        // Example: calling setHandler after the first pass leaves flags 0x1; 0x1 & 0x2 is 0, so
        // the listeners are left as they were.
        if ((dirtyFlags & 0x2L) != 0) {

            this.oweOrderLayout.setOnClickListener(mCallback145);
            this.timeSortClickScoll.setOnClickListener(mCallback144);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean handlerJavaLangObjectNull = false;
        // sourceId is the id given to the callback in the constructor; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.android.app.haidaishop.bus.goods_md.dialog.TransactionRecordFragment.TranRecordHandler handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // With no handler set, the click is dropped.
                if (handlerJavaLangObjectNull) {


                    // The clicked view, timeSortClickScoll, is passed on to the handler.
                    handler.showPopupWindow(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.android.app.haidaishop.bus.goods_md.dialog.TransactionRecordFragment.TranRecordHandler handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // As with id 1, a null handler drops the click.
                if (handlerJavaLangObjectNull) {


                    // queryOweOrder takes no arguments, so the clicked view is not used here.
                    handler.queryOweOrder();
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
