/*
 * Binds the simple dialog layout to a SimpleDialogFragment and an enable flag. From the dialog it
 * reads the button text, the confirm-button and divider visibility, and a title held in an
 * ObservableField. That field is registered as local field 0, so setting it later triggers a new
 * pass. The confirm and close views carry listeners that call back into _internalCallbackOnClick
 * with source ids 2 and 1, which forward to the dialog's actionConfirm or actionClose. Dirty bits:
 * 0x1 is the title field, 0x2 the dialog, 0x4 enable, and 0x8 the initial binding.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogSimpleFramentBindingImpl extends DialogSimpleFramentBinding implements com.android.app.haidaishop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // fl_container is the only view found by id; slots 0 to 4 hold views that have
        // expressions.
        sViewsWithIds.put(com.android.app.haidaishop.R.id.fl_container, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback98;
    private final android.view.View.OnClickListener mCallback97;

    public DialogSimpleFramentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogSimpleFramentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the slot for the title ObservableField, registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            );
        this.btnConfirm.setTag(null);
        this.close.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback98 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 2);
        mCallback97 = new com.android.app.haidaishop.generated.callback.OnClickListener(this, 1);
        // The listeners are created before invalidateAll, so the initial pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x8. Each mask in executeBindings (0xb, 0xa, 0xc,
                // 0x8) includes 0x8, so a full invalidation refreshes every view.
                mDirtyFlags = 0x8L;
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
        if (24 == variableId) {
            setDialog((com.android.app.haidaishop.base.SimpleDialogFragment) variable);
        }
        else if (27 == variableId) {
            // The value is cast to Boolean and then unboxed, so a null variable fails with a
            // NullPointerException.
            setEnable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.android.app.haidaishop.base.SimpleDialogFragment Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // 0x2 falls under the 0xb and 0xa masks, which re-read the title, the button text and
            // both visibility flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setEnable(boolean Enable) {
        this.mEnable = Enable;
        synchronized(this) {
            // 0x4 falls only under the 0xc mask, which updates btnConfirm's enabled state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the dialog's titleObservable, registered through
                // updateRegistration(0, ...).
                return onChangeDialogTitleObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogTitleObservable(androidx.databinding.ObservableField<java.lang.String> DialogTitleObservable, int fieldId) {
        // A BR._all change from the title field sets 0x1. The 0xb mask then re-reads the title
        // text.
        if (fieldId == com.android.app.haidaishop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under one lock, so a change made during the pass
            // sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.app.haidaishop.base.SimpleDialogFragment dialog = mDialog;
        boolean enable = mEnable;
        java.lang.String dialogButtonText = null;
        java.lang.String dialogTitleObservableGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDialogHideConfirmButton = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDialogShowDividingLine = false;
        androidx.databinding.ObservableField<java.lang.String> dialogTitleObservable = null;

        // 0xb covers the title field (0x1), the dialog (0x2) and the initial binding (0x8). For
        // example, if only the title changes (0x1), this block and the title-text step run, but
        // the 0xa step does not, because 0x1 & 0xa is 0.
        if ((dirtyFlags & 0xbL) != 0) {



                // With a null dialog, the button text and title stay null and both flags stay
                // false.
                if (dialog != null) {
                    // read dialog.buttonText
                    dialogButtonText = dialog.buttonText();
                    // read dialog.hideConfirmButton
                    androidxDatabindingViewDataBindingSafeUnboxDialogHideConfirmButton = dialog.hideConfirmButton();
                    // read dialog.showDividingLine
                    androidxDatabindingViewDataBindingSafeUnboxDialogShowDividingLine = dialog.showDividingLine();
                    // read dialog.titleObservable
                    dialogTitleObservable = dialog.titleObservable;
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(dialog.hideConfirmButton)
                androidxDatabindingViewDataBindingSafeUnboxDialogHideConfirmButton = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxDialogHideConfirmButton);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(dialog.showDividingLine)
                androidxDatabindingViewDataBindingSafeUnboxDialogShowDividingLine = !androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxDialogShowDividingLine);

            // Registers slot 0 on the current title field. If the dialog or its field changes, the
            // listener moves to the new object, and a null here leaves the slot with nothing
            // registered.
            updateRegistration(0, dialogTitleObservable);


                if (dialogTitleObservable != null) {
                    // read dialog.titleObservable.get()
                    dialogTitleObservableGet = dialogTitleObservable.get();
                }


        }
        // Listeners are attached only on the initial pass. They read mDialog at click time, so a
        // new dialog needs no re-attach.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnConfirm.setOnClickListener(mCallback98);
            this.close.setOnClickListener(mCallback97);
        }
        // 0xa is dialog (0x2) plus initial binding (0x8). The button text and visibility depend
        // only on the dialog object.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnConfirm, dialogButtonText);
            // The dialog's hideConfirmButton value is passed as the flag to setViewGone for the
            // confirm button.
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.btnConfirm, androidxDatabindingViewDataBindingSafeUnboxDialogHideConfirmButton);
            com.android.app.haidaishop.adapter.BindAdapter.setViewInvisible(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxDialogShowDividingLine);
        }
        // 0xc is enable (0x4) plus initial binding (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

            this.btnConfirm.setEnabled(enable);
        }
        // Uses the 0xb mask so the title view updates when the title field, the dialog or the
        // initial binding is dirty.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dialogTitleObservableGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        // dialog
        com.android.app.haidaishop.base.SimpleDialogFragment dialog = mDialog;



        // The source ids are those given to the two listeners in the constructor.
        switch(sourceId) {
            case 2: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                // dialog != null
                if (dialogJavaLangObjectNull) {


                    dialog.actionConfirm();
                }
                break;
            }
            case 1: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                // dialog != null
                if (dialogJavaLangObjectNull) {


                    dialog.actionClose();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: dialog.titleObservable
        0x2L: dialog
        0x4L: enable
        0x8L: initial binding
    */
}
