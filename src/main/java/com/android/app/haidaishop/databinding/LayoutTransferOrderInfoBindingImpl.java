/*
 * Binds a TransferOrderNode into the order header. setOrderInfo or invalidateAll sets bits in
 * mDirtyFlags and requests a rebind, and executeBindings then reads the node once, derives labels
 * and flags, and writes them to the views. Bit 0x1 marks a new node and 0x2 a full refresh, and
 * either runs the whole update. Inside executeBindings, bit 0x20 is set only when the order is not
 * canceled and decides whether isFinish() is read. So the action buttons are enabled only when the
 * order is neither canceled nor finished. Changes inside the node are not observed and appear only
 * after another setOrderInfo or invalidateAll.
 */
package com.android.app.haidaishop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public class LayoutTransferOrderInfoBindingImpl extends LayoutTransferOrderInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views: line, the order date prefix and the billing person prefix land in slots
        // 11 to 13 and get no expressions.
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.order_date_prefix, 12);
        sViewsWithIds.put(R.id.billing_person_prefix, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutTransferOrderInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 root, 1 orderNum, 2 cancel, 3 edit, 4 inDeptPrefix, 5 inDept, 6
        // outDeptPrefix, 7 outDept, 8 orderDate, 9 billingPerson, 10 ivRepeal, 11 line, 12
        // orderDatePrefix, 13 billingPersonPrefix.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutTransferOrderInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that were used to find these views during mapping.
        this.billingPerson.setTag(null);
        this.cancel.setTag(null);
        this.edit.setTag(null);
        this.inDept.setTag(null);
        this.inDeptPrefix.setTag(null);
        this.ivRepeal.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderDate.setTag(null);
        this.orderNum.setTag(null);
        this.outDept.setTag(null);
        this.outDeptPrefix.setTag(null);
        setRootTag(root);
        // A first full bind runs even before setOrderInfo, using the defaults for a null node.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the full-refresh bit.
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
        // 70 is the id of the orderInfo variable. Other ids return false.
        if (70 == variableId) {
            setOrderInfo((com.android.app.haidaishop.bus.transfer.adapter.note.TransferOrderNode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderInfo(@Nullable com.android.app.haidaishop.bus.transfer.adapter.note.TransferOrderNode OrderInfo) {
        this.mOrderInfo = OrderInfo;
        synchronized(this) {
            // OR keeps a pending full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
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
            // Taken and cleared under the lock, so a setOrderInfo arriving meanwhile triggers a
            // fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.app.haidaishop.bus.transfer.adapter.note.TransferOrderNode orderInfo = mOrderInfo;
        boolean orderInfoCanceled = false;
        java.lang.String orderInfoOrderNum = null;
        java.lang.String orderInfoBillingPerson = null;
        boolean orderInfoFinish = false;
        java.lang.String orderInfoInDept = null;
        boolean orderInfoApply = false;
        boolean orderInfoCreateDept = false;
        boolean notCanceled = false;
        boolean notCreateDept = false;
        boolean notFinish = false;
        boolean actionsEnabled = false;
        java.lang.String orderNumText = null;
        java.lang.String inDeptPrefixText = null;
        java.lang.String outDeptPrefixText = null;
        java.lang.String orderInfoDate = null;
        java.lang.String orderInfoOutDept = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null orderInfo keeps every string null and leaves canceled, createDept and
                // apply false.
                if (orderInfo != null) {
                    // read orderInfo.canceled
                    orderInfoCanceled = orderInfo.canceled;
                    // read orderInfo.orderNum
                    orderInfoOrderNum = orderInfo.orderNum;
                    // read orderInfo.billingPerson
                    orderInfoBillingPerson = orderInfo.billingPerson;
                    // read orderInfo.inDept
                    orderInfoInDept = orderInfo.inDept;
                    // read orderInfo.createDept
                    orderInfoCreateDept = orderInfo.isCreateDept();
                    // read orderInfo.outDept
                    orderInfoOutDept = orderInfo.outDept;
                    // read orderInfo.date
                    orderInfoDate = orderInfo.date;
                    // read orderInfo.apply
                    orderInfoApply = orderInfo.isApply();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // apply picks the prefix labels below: true gives the first label of each pair and
                // false the second.
                if(orderInfoApply) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
                // read !orderInfo.canceled
                notCanceled = !orderInfoCanceled;
                // read "单据单号 " + orderInfo.orderNum
                orderNumText = "单据单号 " + orderInfoOrderNum;
                // read !orderInfo.createDept
                notCreateDept = !orderInfoCreateDept;
                // read orderInfo.apply ? "申请调入" : "入库单位"
                inDeptPrefixText = orderInfoApply ? "申请调入" : "入库单位";
                // read orderInfo.apply ? "调出单位" : "直接调出"
                outDeptPrefixText = orderInfoApply ? "调出单位" : "直接调出";
            // Bit 0x20 records that the order is not canceled and gates the isFinish() read below.
            // Bit 0x10 records that it is canceled.
            if((dirtyFlags & 0x3L) != 0) {
                if(notCanceled) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Reached only for an order that is not canceled, including a null one, so isFinish() is
        // never called on a canceled order.
        if ((dirtyFlags & 0x20L) != 0) {

                if (orderInfo != null) {
                    // read orderInfo.finish
                    orderInfoFinish = orderInfo.isFinish();
                }


                // read !orderInfo.finish
                notFinish = !orderInfoFinish;
        }
        // Examples: canceled false and finish false gives true. Canceled false and finish true
        // gives false. Canceled true gives false without reading finish. A null node gives true.
        if ((dirtyFlags & 0x3L) != 0) {

                // read !orderInfo.canceled ? !orderInfo.finish : false
                actionsEnabled = notCanceled ? notFinish : false;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billingPerson, orderInfoBillingPerson);
            // Cancel and edit share actionsEnabled. Both are passed to setViewGone with
            // notCreateDept, which is true whenever createDept is false or the node is null.
            this.cancel.setEnabled(actionsEnabled);
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.cancel, notCreateDept);
            this.edit.setEnabled(actionsEnabled);
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.edit, notCreateDept);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inDept, orderInfoInDept);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inDeptPrefix, inDeptPrefixText);
            // ivRepeal gets notCanceled, so it is passed false only for a canceled order.
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.ivRepeal, notCanceled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDate, orderInfoDate);
            // With a null node, string concatenation puts the text null after the prefix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNum, orderNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outDept, orderInfoOutDept);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outDeptPrefix, outDeptPrefixText);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll resets the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
