/*
 * Binds one TransferInOutOrderNode to an eighteen-slot order layout. Texts such as the order
 * number, date, operator, departments and label are set from the node's fields, and the remark is
 * set through BindAdapter.setRemarkStyle. The isTransfer, hasLabel and isCancel flags are inverted
 * and then drive visibility and enabled states. setInfo sets dirty bit 0x1 and requests a rebind.
 * executeBindings snapshots and clears mDirtyFlags under the lock and then updates every bound
 * view, so any change rewrites the whole layout.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutTransferInOutOrderBindingImpl extends LayoutTransferInOutOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Four views are found by id rather than by tag and fill slots 14 to 17; none of them gets
        // data, so the constructor also leaves their tags alone.
        sViewsWithIds.put(com.android.app.haidaishop.R.id.line, 14);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.order_date_prefix, 15);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.operator_prefix, 16);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.order_remark_prefix, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView13;

    public LayoutTransferInOutOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots, indices 0 to 17: 0 to 13 come from tagged views and 14 to 17 from the id
        // map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutTransferInOutOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's alphabetical order; for example inDept comes
        // from slot 7, orderNum from slot 1 and outDeptPrefix from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.inDept.setTag(null);
        this.inDeptPrefix.setTag(null);
        this.label.setTag(null);
        this.labelPrefix.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 13 is an image held only here, not in the base class; it is bound only through
        // setViewGone.
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.operator.setTag(null);
        this.orderCancel.setTag(null);
        this.orderDate.setTag(null);
        this.orderEdit.setTag(null);
        this.orderNum.setTag(null);
        this.orderRemark.setTag(null);
        this.outDept.setTag(null);
        this.outDeptPrefix.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind without a variable change and passes the 0x3 mask.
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
        // Only id 47 is accepted; any other id returns false and changes nothing, and a value of
        // the wrong type fails the cast.
        if (47 == variableId) {
            setInfo((com.android.app.haidaishop.bus.repertory.adapter.node.TransferInOutOrderNode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.android.app.haidaishop.bus.repertory.adapter.node.TransferInOutOrderNode Info) {
        // Stored before the dirty bit so that the bind, which reads mInfo after taking the flags,
        // uses this value.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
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
            // A setInfo that arrives after this clear sets a new bit and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.android.app.haidaishop.bus.repertory.adapter.node.TransferInOutOrderNode info = mInfo;
        boolean infoIsTransferStorageVisibilityGone = false;
        java.lang.String infoInDept = null;
        java.lang.String infoOperator = null;
        java.lang.String infoOutDept = null;
        java.lang.String infoLabel = null;
        java.lang.String infoDate = null;
        java.lang.String infoOrderNum = null;
        java.lang.String infoRemark = null;
        boolean infoIsCancel = false;
        boolean infoIsCancelInversePdaEnableObj = false;
        boolean infoHasLabelInversePdaWebLabelVisibilit = false;
        java.lang.String infoLabelPrefix = null;
        boolean infoHasLabel = false;

        // Both dirty bits fall in the 0x3 mask, so every field is re-read on any change.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null info, all strings stay null and the three flags stay false, so each
                // inverted value below becomes true. The departments and the label then get true
                // for setViewGone, the image gets true, and both order buttons are enabled.
                if (info != null) {
                    // read info.inDept
                    infoInDept = info.inDept;
                    // read info.isTransfer
                    infoIsTransferStorageVisibilityGone = info.isTransfer;
                    // read info.operator
                    infoOperator = info.operator;
                    // read info.outDept
                    infoOutDept = info.outDept;
                    // read info.label
                    infoLabel = info.label;
                    // read info.date
                    infoDate = info.date;
                    // read info.orderNum
                    infoOrderNum = info.orderNum;
                    // read info.remark
                    infoRemark = info.remark;
                    // read info.labelPrefix
                    infoLabelPrefix = info.labelPrefix;
                    // read info.isCancel
                    infoIsCancel = info.isCancel;
                    // read info.hasLabel
                    infoHasLabel = info.hasLabel;
                }


                // read !info.isTransfer
                infoIsTransferStorageVisibilityGone = !infoIsTransferStorageVisibilityGone;
                // read !info.isCancel
                infoIsCancelInversePdaEnableObj = !infoIsCancel;
                // read !info.hasLabel
                infoHasLabelInversePdaWebLabelVisibilit = !infoHasLabel;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The same !isTransfer value goes to inDept, inDeptPrefix, outDept and outDeptPrefix,
            // so these four switch together; isTransfer false sends true to all of them.
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.inDept, infoIsTransferStorageVisibilityGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inDept, infoInDept);
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.inDeptPrefix, infoIsTransferStorageVisibilityGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, infoLabel);
            // label and labelPrefix share !hasLabel, so the label and its prefix text are always
            // switched as a pair.
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.label, infoHasLabelInversePdaWebLabelVisibilit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelPrefix, infoLabelPrefix);
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.labelPrefix, infoHasLabelInversePdaWebLabelVisibilit);
            // A single !isCancel value drives this image and the enabled state of orderCancel and
            // orderEdit. For example, isCancel true passes false to setViewGone and disables both
            // buttons.
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.mboundView13, infoIsCancelInversePdaEnableObj);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.operator, infoOperator);
            this.orderCancel.setEnabled(infoIsCancelInversePdaEnableObj);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDate, infoDate);
            this.orderEdit.setEnabled(infoIsCancelInversePdaEnableObj);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNum, infoOrderNum);
            // The remark goes through setRemarkStyle instead of setText, so how it is displayed is
            // decided there.
            com.android.app.haidaishop.adapter.BindAdapter.setRemarkStyle(this.orderRemark, infoRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outDept, infoOutDept);
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.outDept, infoIsTransferStorageVisibilityGone);
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.outDeptPrefix, infoIsTransferStorageVisibilityGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
