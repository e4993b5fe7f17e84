/*
 * Binds a ReturnOrderNodeBean to the order-number and order-time texts of the header row. setOrder
 * stores the bean, sets bit 0x1 under the object lock and requests a rebind. executeBindings takes
 * and clears the bits, reads orderSaleSerial and customizeTime from the bean's goodsDo, and writes
 * both texts. invalidateAll sets bit 0x2, so the first pass, queued from the constructor, writes
 * the views even with no order set.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemNodeReturnOrderBindingImpl extends ListItemNodeReturnOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id alone; the root and both text views come from their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // 0x1 order, 0x2 all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The array size of 3 covers the root at slot 0, orderNum at 1 and orderTime at 2.
     */
    public ListItemNodeReturnOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemNodeReturnOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags of the root and both texts after lookup, leaving each view's tag
        // free.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderNum.setTag(null);
        this.orderTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the next pass treats everything as changed, since
                // mask 0x3 includes 0x2.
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
        // Only this id is accepted; any other id returns false without touching mOrder.
        if (67 == variableId) {
            setOrder((com.android.app.haidaishop.bus.sale.adapter.bean.ReturnOrderNodeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.android.app.haidaishop.bus.sale.adapter.bean.ReturnOrderNodeBean Order) {
        // The bean is stored before bit 0x1 is set, so a pass that sees the bit reads the new
        // order.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setOrder during this pass schedules
            // a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.app.haidaishop.bus.sale.adapter.bean.ReturnOrderNodeBean mOrder = this.mOrder;
        java.lang.String dataGoodsOrderSaleSerial = null;
        java.lang.String javaLangStringBuilderGoodsOrderSaleSerial = null;
        java.lang.String dataGoodsCustomizeTime = null;
        com.android.app.haidaishop.service.data.SaleAndSaleGoodsDo dataGoods = null;

        // Mask 0x3 is order or all. With an order whose serial is S001 the number text becomes
        // 销售单S001; with a null order or goodsDo both locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (mOrder != null) {
                    // read order.goodsDo
                    dataGoods = mOrder.goodsDo;
                }

                if (dataGoods != null) {
                    // read order.goodsDo.orderSaleSerial
                    dataGoodsOrderSaleSerial = dataGoods.orderSaleSerial;
                    // read order.goodsDo.customizeTime
                    dataGoodsCustomizeTime = dataGoods.customizeTime;
                }

                // read "销售单" + (order.goodsDo.orderSaleSerial)
                javaLangStringBuilderGoodsOrderSaleSerial = "销售单" + dataGoodsOrderSaleSerial;
        }
        // Both texts are written under the same mask as their inputs, so they always change
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNum, javaLangStringBuilderGoodsOrderSaleSerial);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTime, dataGoodsCustomizeTime);
        }
    }

    /**
     * Returns false because zero local fields are watched; edits inside the bean are not seen, so
     * setOrder must be called again to refresh the row.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
