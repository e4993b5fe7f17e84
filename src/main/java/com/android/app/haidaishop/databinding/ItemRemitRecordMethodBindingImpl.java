/*
 * Fills the two text views of a remit record method row from a RemitRecordMethodNode. The payment
 * name is shown as it is, and the amount is formatted by a string resource and placed after a
 * fixed prefix. setNode sets dirty bit 0x1 and invalidateAll sets 0x2. When either bit is set,
 * executeBindings reads the node once and rewrites both texts.
 */
package com.android.app.haidaishop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

@SuppressWarnings("unchecked")
public class ItemRemitRecordMethodBindingImpl extends ItemRemitRecordMethodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view here is found through its binding tag; none needs an id-only
        // slot.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemRemitRecordMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root frame at 0 and the two texts at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRemitRecordMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough because executeBindings tests mask 0x3, which covers both
                // this bit and the node bit.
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
        // Any other id returns false; a non-node value under this id throws ClassCastException at
        // the cast.
        if (65 == variableId) {
            setNode((com.android.app.haidaishop.bus.sale.adapter.bean.RemitRecordMethodNode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNode(@Nullable com.android.app.haidaishop.bus.sale.adapter.bean.RemitRecordMethodNode Node) {
        this.mNode = Node;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.app.haidaishop.bus.sale.adapter.bean.RemitRecordMethodNode node = mNode;

        java.lang.String nodePaymentName = null;
        // Stays 0 when node is null, so the amount text is still built, from 0, rather than
        // skipped.
        double nodeAmount = 0;
        java.lang.String nodeAmountText = null;

        // Example: amount 12.5 is passed as a double to format_double_to_string through
        // mboundView2's resources, and the result follows the fixed prefix; a null node gives a
        // null name and formats 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (node != null) {
                    // read node.paymentName
                    nodePaymentName = node.paymentName;
                    // read node.amount
                    nodeAmount = node.amount;
                }


                // prefix + @string/format_double_to_string(node.amount)
                nodeAmountText = "\u6536\u6b3e \u00a5" + mboundView2.getResources().getString(R.string.format_double_to_string, nodeAmount);
        }
        // Uses the same mask as the computation above, so the texts are written in exactly the
        // passes where they were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, nodePaymentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, nodeAmountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): node
        flag 1 (0x2L): null
        flag mapping end*/
}
