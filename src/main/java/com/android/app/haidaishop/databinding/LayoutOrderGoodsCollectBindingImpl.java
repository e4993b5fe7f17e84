/*
 * Concrete binding for layout_order_goods_collect that renders a TransferOrderGoodsNode into two
 * text views. allFlexBtn gets one of two fixed labels plus a flex state, and collect gets a span
 * built by BindAdapter.setSpanString from the node. setOrderGoods, also reached through
 * setVariable with id 69, stores the node, sets dirty bit 0x1, notifies listeners and requests a
 * rebind. executeBindings snapshots and clears the mask; when bit 0x1 or the invalidate bit 0x2 is
 * set, it reads the node's flex flag and applies all three view updates in the same pass.
 */
package com.android.app.haidaishop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutOrderGoodsCollectBindingImpl extends LayoutOrderGoodsCollectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id alone. The root and both text views carry binding tags and fill
        // the 3 slots requested from mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutOrderGoodsCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutOrderGoodsCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 maps to allFlexBtn and index 1 to collect, in the order the superclass
        // constructor declares them.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.allFlexBtn.setTag(null);
        this.collect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies each 0x3 test, so invalidation reapplies the label, flex
                // state and span.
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
        // Unknown ids return false. A value of another type for id 69 throws ClassCastException.
        boolean variableSet = true;
        if (69 == variableId) {
            setOrderGoods((com.android.app.haidaishop.bus.transfer.adapter.note.TransferOrderGoodsNode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderGoods(@Nullable com.android.app.haidaishop.bus.transfer.adapter.note.TransferOrderGoodsNode OrderGoods) {
        this.mOrderGoods = OrderGoods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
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
        boolean flex = false;
        com.android.app.haidaishop.bus.transfer.adapter.note.TransferOrderGoodsNode orderGoods = mOrderGoods;
        boolean showCollapse = false;
        java.lang.String flexText = null;
        java.lang.String spanText = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null node leaves flex false. The button then gets the second literal and a false
            // flex state, and setSpanString receives null as the node.
            if (orderGoods != null) {
                // read orderGoods.flex
                flex = orderGoods.flex;
            }


            // read orderGoods.flex ? collapse-all text : expand-all text
            showCollapse = (flex) ? true : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(showCollapse) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // The label depends only on flex: true selects the first literal and false the second.
            // Because nothing is observed, flipping flex on the same node shows no change until
            // setOrderGoods or invalidateAll runs again.
            flexText = ((showCollapse) ? ("\u5168\u90e8\u6536\u8d77") : ("\u5168\u90e8\u5c55\u5f00"));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allFlexBtn, flexText);
            com.android.app.haidaishop.adapter.BindAdapter.flex(this.allFlexBtn, flex, 0, 0);
            com.android.app.haidaishop.adapter.BindAdapter.setSpanString(this.collect, orderGoods, spanText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderGoods
        flag 1 (0x2L): null
    flag mapping end*/
}
