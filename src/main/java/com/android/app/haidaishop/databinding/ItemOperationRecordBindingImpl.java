/*
 * Fills the operation-record row from one SaleActionDetailDo and chooses which sections are shown
 * from its type and canceled strings. setData stores the record and sets bit 0x1, and
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock and, when
 * either bit is set, reads each needed property once. It derives the visibility flags and the two
 * prefixed name texts, then writes all nine views together.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.app.haidaishop.R;

public class ItemOperationRecordBindingImpl extends ItemOperationRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ivStep is the one view located through its id. This entry places it at slot 10 of the
        // bindings array, the slot the constructor casts to ImageView, and it is the one mapped
        // view whose tag the constructor does not reset.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_step, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // 0x1 marks the data variable, 0x2 a full rebind
    private long mDirtyFlags = -1L;

    public ItemOperationRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, 0 to 10. Slots 1, 4, 5, 9 and 10 go to the parent's public fields and the
        // other six to the private views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemOperationRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.cancelLayout.setTag(null);
        this.clRecordInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvRecordType.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Mask 0x3 in executeBindings covers both bits, so the
                // pass after this rewrites every view.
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
        if (21 == variableId) {
            setData((com.android.app.haidaishop.service.data.SaleActionDetailDo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.android.app.haidaishop.service.data.SaleActionDetailDo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step, so a setData that arrives during the
        // update is kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.app.haidaishop.service.data.SaleActionDetailDo data = mData;
        java.lang.String dataOrderSerial = null;
        java.lang.String dataTypeName = null;
        java.lang.String dataCanceled = null;
        boolean dataTypeCANCELED = false;
        java.lang.String dataActionDetail = null;
        java.lang.String dataCreatedByName = null;
        java.lang.String dataCreatedTime = null;
        java.lang.String dataType = null;
        boolean dataCanceledCANCELED = false;
        java.lang.String operatorText = null;
        java.lang.String cancelerText = null;
        boolean notDataTypeCANCELED = false;
        boolean notDataCanceledCANCELED = false;

        // With a null record every string stays null and both equals checks are false, so the two
        // negated flags are true. Each name text then becomes its prefix followed by the word
        // null, because Java string concatenation renders a null reference that way.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.orderSerial
                    dataOrderSerial = data.getOrderSerial();
                    // read data.typeName
                    dataTypeName = data.getTypeName();
                    // read data.canceled
                    dataCanceled = data.canceled;
                    // read data.actionDetail
                    dataActionDetail = data.getActionDetail();
                    // read data.createdByName
                    dataCreatedByName = data.createdByName;
                    // read data.createdTime
                    dataCreatedTime = data.createdTime;
                    // read data.type
                    dataType = data.type;
                }

                // read "CANCELED".equals(data.canceled)
                dataCanceledCANCELED = "CANCELED".equals(dataCanceled);
                // read ("操作：") + (dataCreatedByName)
                operatorText = ("操作：") + (dataCreatedByName);
                // read ("撤销人：") + (dataCreatedByName)
                cancelerText = ("撤销人：") + (dataCreatedByName);
                // read "CANCELED".equals(data.type)
                dataTypeCANCELED = "CANCELED".equals(dataType);
                // read !"CANCELED".equals(data.type)
                notDataTypeCANCELED = ((dataTypeCANCELED) ? (false) : (true));
                // read !"CANCELED".equals(data.canceled)
                notDataCanceledCANCELED = ((dataCanceledCANCELED) ? (false) : (true));
        }
        // All nine views share the single data bit, so they are written together. For example,
        // type "CANCELED" with canceled "X" passes true for clRecordInfo and false for
        // mboundView2, since these two always receive opposite values. cancelLayout gets true from
        // its own check of canceled.
        if ((dirtyFlags & 0x3L) != 0) {

            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.cancelLayout, notDataCanceledCANCELED);
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.clRecordInfo, dataTypeCANCELED);
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.mboundView2, notDataTypeCANCELED);
            // The canceler text and the operator text are both built from createdByName; no
            // separate canceler name is read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, cancelerText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataActionDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, operatorText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataOrderSerial);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordType, dataTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataCreatedTime);
        }
    }

    /**
     * Always false, because no local fields were registered. Changes made inside the record appear
     * only after setData or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
