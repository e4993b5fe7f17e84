/*
 * Implements the receipts-dialog binding: it finds the dialog's views, wires seven click listeners
 * to one shared callback, and keeps showLabel and showDept in step with view visibility. Each
 * setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits and updates only the views tied to them. Bit 0x8 marks the full pass
 * after invalidateAll, which also forces both visibility updates. Clicks go through
 * _internalCallbackOnClick by a numeric source id, and the handler is read at click time.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.app.haidaishop.R;

public class DialogReceiptsBindingImpl extends DialogReceiptsBinding implements com.android.app.haidaishop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no expressions in the layout are found by id and placed in slots 11 to 13 of
        // the bindings array; the others fill slots 0 to 10 and have their lookup tags cleared in
        // the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.date_text, 11);
        sViewsWithIds.put(R.id.remark_text, 12);
        sViewsWithIds.put(R.id.label_title, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    /**
     * There is one listener per clickable view, each built with the source id that
     * _internalCallbackOnClick switches on; they are final, so every rebind reuses the same
     * objects.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public DialogReceiptsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into an array of 14 slots and hands it to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogReceiptsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to the parent constructor's parameters by position: for example slot 1 is
        // close, 8 is addBtn and 10 is affirm; slot 0 is the ConstraintLayout root kept below as
        // mboundView0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Removes the tags that marked these views for lookup, now that each is held in a field.
        this.addBtn.setTag(null);
        this.affirm.setTag(null);
        this.close.setTag(null);
        this.date.setTag(null);
        this.editBtn.setTag(null);
        this.labelText.setTag(null);
        this.labelView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.remark.setTag(null);
        this.store.setTag(null);
        this.storeText.setTag(null);
        // Associates the root view with this binding so a later bind call on the same view finds
        // this instance.
        setRootTag(root);
        // listeners
        mCallback55 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 6);
        mCallback52 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 3);
        mCallback50 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 1);
        mCallback56 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 7);
        mCallback54 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 5);
        mCallback53 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 4);
        mCallback51 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 2);
        // This must come after the listeners are built, because the first binding pass attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x8 alone is enough because executeBindings
                // tests it together with each variable bit, using masks 0x9 and 0xc.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction until the first executeBindings, and again after any setter
            // until the next pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the variable is not in this layout; each
        // known id is the one the matching setter passes to notifyPropertyChanged.
        boolean variableSet = true;
        if (93 == variableId) {
            // The cast throws ClassCastException if a non-Boolean is passed under this id.
            setShowLabel((Boolean) variable);
        }
        else if (38 == variableId) {
            setHandler((com.android.app.haidaishop.bus.transfer.dialog.ReceiptsDialog.ReceiptsHandler) variable);
        }
        else if (92 == variableId) {
            setShowDept((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowLabel(@Nullable Boolean ShowLabel) {
        this.mShowLabel = ShowLabel;
        synchronized(this) {
            // Bit 0x1 triggers only the label visibility update, not the listener pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.android.app.haidaishop.bus.transfer.dialog.ReceiptsDialog.ReceiptsHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings includes 0x2; the new handler takes effect because clicks
            // read mHandler directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setShowDept(@Nullable Boolean ShowDept) {
        this.mShowDept = ShowDept;
        synchronized(this) {
            // Bit 0x4 drives the store and storeText visibility update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a field count of 0, so no observable objects are watched and there is
        // nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter running during this pass marks
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showLabel = mShowLabel;
        boolean showLabelGone = false;
        com.android.app.haidaishop.bus.transfer.dialog.ReceiptsDialog.ReceiptsHandler handler = mHandler;
        java.lang.Boolean showDept = mShowDept;
        boolean showDeptGone = false;

        // safeUnbox treats a null Boolean as false, so showLabel null or false gives showLabelGone
        // true, and only showLabel true gives false.
        if ((dirtyFlags & 0x9L) != 0) {
                // read !showLabel
                showLabelGone = safeUnbox(!safeUnbox(showLabel));
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // read !showDept
                showDeptGone = safeUnbox(!safeUnbox(showDept));
        }
        // Runs when showLabel changed or on a full pass: after setShowLabel alone the flags are
        // 0x1, 0x1 & 0x9 is nonzero, and each of the four label views gets the new value.
        if ((dirtyFlags & 0x9L) != 0) {
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.addBtn, showLabelGone);
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.editBtn, showLabelGone);
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.labelText, showLabelGone);
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.labelView, showLabelGone);
        }
        // Listeners are attached only on the full pass; later passes leave them in place because
        // the objects never change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.addBtn.setOnClickListener(mCallback55);
            this.affirm.setOnClickListener(mCallback56);
            this.close.setOnClickListener(mCallback50);
            this.date.setOnClickListener(mCallback52);
            this.editBtn.setOnClickListener(mCallback54);
            this.remark.setOnClickListener(mCallback53);
            this.store.setOnClickListener(mCallback51);
        }
        // Same rule for showDept: flag 0x4 or 0x8 passes the new value to store and storeText.
        if ((dirtyFlags & 0xcL) != 0) {
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.store, showDeptGone);
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.storeText, showDeptGone);
        }
    }
    /**
     * Receives every click from the shared listener objects and dispatches on sourceId; each case
     * rereads mHandler and does nothing when it is null, so clicks before setHandler are dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.android.app.haidaishop.bus.transfer.dialog.ReceiptsDialog.ReceiptsHandler handler = mHandler;



        switch(sourceId) {
            case 6: {
                // handler
                handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.addLabel();
                }
                break;
            }
            case 3: {
                // handler
                handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.date();
                }
                break;
            }
            case 1: {
                // handler
                handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.close();
                }
                break;
            }
            case 7: {
                // handler
                handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.affirm();
                }
                break;
            }
            case 5: {
                // handler
                handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.editLabel();
                }
                break;
            }
            case 4: {
                // handler
                handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.remark();
                }
                break;
            }
            case 2: {
                // handler
                handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.store();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showLabel
        flag 1 (0x2L): handler
        flag 2 (0x4L): showDept
        flag 3 (0x8L): null
    flag mapping end*/
}
