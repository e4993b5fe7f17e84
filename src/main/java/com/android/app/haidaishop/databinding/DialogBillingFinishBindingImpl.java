/*
 * Wires the four clickable views of the billing-finish dialog to a FinishDialogHandler. The
 * constructor maps the view tree, clears the tags on the bound views and creates one
 * OnClickListener for each source id from 1 to 4, and each listener calls back into
 * _internalCallbackOnClick on this binding. executeBindings attaches these listeners only on a
 * full invalidation. Each callback reads mHandler when it fires, so a handler swapped through
 * setHandler or setVariable takes effect at the next click without anything being reattached.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.home.billing.dialog.BillingFinishDialog;

public class DialogBillingFinishBindingImpl extends DialogBillingFinishBinding implements com.android.app.haidaishop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 10 hold views that carry only ids; slots 1 to 4 are the tagged click targets,
        // and slot 0 is the root.
        sViewsWithIds.put(R.id.store_logo, 5);
        sViewsWithIds.put(R.id.bg, 6);
        sViewsWithIds.put(R.id.customer_name, 7);
        sViewsWithIds.put(R.id.dept_name, 8);
        sViewsWithIds.put(R.id.print_box, 9);
        sViewsWithIds.put(R.id.print_text, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback148;
    private final android.view.View.OnClickListener mCallback149;
    private final android.view.View.OnClickListener mCallback151;
    private final android.view.View.OnClickListener mCallback150;

    public DialogBillingFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogBillingFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange
        // returning false unconditionally.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            );
        this.cancel.setTag(null);
        this.close.setTag(null);
        this.confirm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.printLayout.setTag(null);
        setRootTag(root);
        // Source ids map to actions in _internalCallbackOnClick as 1 confirm, 2 cancel, 3 select
        // print and 4 dismiss; the numeric suffixes of the fields do not follow that order.
        mCallback148 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 1);
        mCallback149 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 2);
        mCallback151 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 4);
        mCallback150 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 38 is the only variable id this binding accepts, and it sets the handler; any other id
        // changes nothing and returns false.
        if (38 == variableId) {
            setHandler((BillingFinishDialog.FinishDialogHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable BillingFinishDialog.FinishDialogHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 records the handler change, but executeBindings tests only bit 0x2, so this
            // rebind clears the flag without touching any view.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 38 changed.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setHandler that runs after
            // this point leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BillingFinishDialog.FinishDialogHandler handler = mHandler;
        // Example: right after construction the flags are 0x2, so the first pass attaches all four
        // listeners; a later setHandler leaves 0x1, and since 0x1 & 0x2 is 0, nothing is
        // reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancel.setOnClickListener(mCallback149);
            this.close.setOnClickListener(mCallback151);
            this.confirm.setOnClickListener(mCallback148);
            this.printLayout.setOnClickListener(mCallback150);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mHandler is read again at click time, so a click while no handler is set does nothing
        // rather than throwing.
        BillingFinishDialog.FinishDialogHandler handler = mHandler;
        boolean handlerJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                handler = mHandler;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onConfirm();
                }
                break;
            }
            case 2: {
                handler = mHandler;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onCancel();
                }
                break;
            }
            case 3: {
                handler = mHandler;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onSelectPrint();
                }
                break;
            }
            case 4: {
                handler = mHandler;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // Closing goes through the handler's dismiss, so with a null handler the close
                    // icon has no effect.
                    handler.dismiss();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
