/*
 * Binds one TransferActionNode to a two-slot layout: the node's text is shown in actionLayout
 * after a fixed prefix string. The constructor takes its views from mapBindings, clears their
 * tags, stores itself on the root and calls invalidateAll for the first bind. setAction sets dirty
 * bit 0x1 and requests a rebind. executeBindings snapshots and clears mDirtyFlags under the lock,
 * then builds the string and sets it.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutTransferActionBindingImpl extends LayoutTransferActionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view is found by binding tag, so no id map is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutTransferActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root ConstraintLayout and index 1 is actionLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutTransferActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.actionLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind without a variable change; it passes the 0x3 mask
                // just as a setAction does.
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
        // Only id 1 is accepted; any other id returns false and changes nothing, and a value of
        // the wrong type fails the cast.
        if (1 == variableId) {
            setAction((com.android.app.haidaishop.bus.transfer.adapter.note.TransferActionNode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAction(@Nullable com.android.app.haidaishop.bus.transfer.adapter.note.TransferActionNode Action) {
        // Stored before the dirty bit so that the bind, which reads mAction after taking the
        // flags, uses this value.
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Clearing under the lock means a setAction arriving during the bind sets a new bit
            // and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.android.app.haidaishop.bus.transfer.adapter.note.TransferActionNode action = mAction;
        java.lang.String actionTextConcactActionText = null;
        java.lang.String actionText = null;

        // Any dirty bit reruns the whole bind, because 0x1 | 0x2 is exactly the 0x3 mask.
        if ((dirtyFlags & 0x3L) != 0) {



                // When action is null, actionText stays null and the concatenation below yields
                // the prefix followed by the four letters null, since Java string concatenation
                // renders null that way.
                if (action != null) {
                    // read action.getText()
                    actionText = action.getText();
                }


                // read ("操作记录 ") + (actionText)
                actionTextConcactActionText = ("操作记录 ") + (actionText);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The text is always set, even when action is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionLayout, actionTextConcactActionText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): action
        flag 1 (0x2L): null
    flag mapping end*/
}
