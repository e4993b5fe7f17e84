/*
 * Fills the collect layout from a TransferInOutOrderCollectNode using dirty flags. setData or
 * invalidateAll marks bits in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the object lock and writes the node's text and flex state into the two
 * text views. Bit 0x1 means a new node and bit 0x2 a full refresh, and either one runs the same
 * update. No observable fields are watched, so changes made inside the node appear only after
 * setData or invalidateAll is called again.
 */
package com.android.app.haidaishop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public class LayoutTransferInOutOrderCollectBindingImpl extends LayoutTransferInOutOrderCollectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression. mapBindings puts the line view in slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public LayoutTransferInOutOrderCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into four slots: 0 is the root layout, 1 the node
        // text, 2 allFlex and 3 line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutTransferInOutOrderCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Clears the tags that were used to find the bound views during mapping, now that the
        // fields hold them.
        this.allFlex.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs a first full bind so the views get default values even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones value from the field
                // initializer.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the id of the data variable. Any other id returns false so the caller knows it was
        // not taken. A value of the wrong type throws ClassCastException.
        if (21 == variableId) {
            setData((com.android.app.haidaishop.bus.repertory.adapter.node.TransferInOutOrderCollectNode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.android.app.haidaishop.bus.repertory.adapter.node.TransferInOutOrderCollectNode Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps any full-refresh bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 21 before the deferred rebind.
        notifyPropertyChanged(21);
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
            // Clearing the flags under the lock means a setData that arrives during this pass
            // schedules a new pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.android.app.haidaishop.bus.repertory.adapter.node.TransferInOutOrderCollectNode data = mData;
        java.lang.String dataGetText = null;
        java.lang.String dataFlexAllFlex = null;
        boolean dataFlex = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null node the text stays null and flex stays false, so the second label
                // is chosen.
                if (data != null) {
                    // read data.text
                    dataGetText = data.getText();
                    // read data.flex
                    dataFlex = data.flex;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataFlex) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.flex ? "全部收起" : "全部展开"
                dataFlexAllFlex = dataFlex ? "全部收起" : "全部展开";
        }
        // Example: a node with flex true puts its text in the first view and the first label in
        // allFlex, and passes true to BindAdapter.flex. A node with flex false gets the second
        // label and false.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allFlex, dataFlexAllFlex);
            com.android.app.haidaishop.adapter.BindAdapter.flex(this.allFlex, dataFlex, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataGetText);
        }
    }
    /**
     * All bits are set until the constructor calls invalidateAll, so hasPendingBindings reports
     * true up to that point.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
