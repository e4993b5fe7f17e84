/*
 * Maps one balance change entry onto its row. The bean supplies the order serial text, the root
 * container's bottom padding and the ImageView's visibility. The amount string goes to tvAmount,
 * and the revoke view depends on both the canceled state and the permission flag. The setters mark
 * bits 0x1 (permission), 0x2 (amount) and 0x4 (data), and 0x8 means invalidate all.
 * executeBindings copies and clears the flags under the lock, derives values only for the masks
 * that are set, then writes each group of views under its own mask, so an amount change alone
 * touches only tvAmount.
 */
package com.android.app.haidaishop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public class ItemRecordingBalanceChangeInfoBindingImpl extends ItemRecordingBalanceChangeInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ItemRecordingBalanceChangeInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root container, three TextViews and the ImageView at index 4. No id
        // lookups are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRecordingBalanceChangeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself is llContainer (slot 0), so padding set on it pads the whole row.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.llContainer.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAmount.setTag(null);
        this.tvOrderSerial.setTag(null);
        this.tvRevokeBalanceChange.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask used below (0xd, 0xc and 0xa), so every view is
                // rewritten.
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
        // Three ids map to the three setters, and any other id returns false without changing
        // anything.
        if (76 == variableId) {
            setPermissionFlag((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setAmountStr((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setData((com.android.app.haidaishop.bus.bill_settle.adapter.bean.BalanceChangeInfoNodeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPermissionFlag(@Nullable java.lang.Boolean PermissionFlag) {
        this.mPermissionFlag = PermissionFlag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setAmountStr(@Nullable java.lang.String AmountStr) {
        this.mAmountStr = AmountStr;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.android.app.haidaishop.bus.bill_settle.adapter.bean.BalanceChangeInfoNodeBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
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
            mDirtyFlags = 0;
        }
        java.lang.Boolean permissionFlag = mPermissionFlag;
        java.lang.String amountStr = mAmountStr;
        float llContainerAndroidDimenDp340AndroidDimenDp20 = 0f;
        com.android.app.haidaishop.bus.bill_settle.adapter.bean.BalanceChangeInfoNodeBean data = mData;
        java.lang.String salesOrderPrefixDataOrderSaleSerial = null;
        boolean dataIsCanceledBooleanTruePermissionFlagInvert = false;
        boolean dataLastItem = false;
        boolean dataIsCanceled = false;
        boolean dataIsCanceledInvert = false;
        java.lang.String dataOrderSaleSerial = null;
        boolean permissionFlagInvert = false;

        // Mask 0xd covers permission, data and invalidate-all, the inputs of the revoke
        // visibility. The inner 0xc block needs only data or invalidate-all.
        if ((dirtyFlags & 0xdL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {

                // A null bean leaves orderSaleSerial null and lastItem false. String concatenation
                // then appends the text null after the fixed prefix, and the padding becomes
                // dp_20.
                if (data != null) {
                    // read data.orderSaleSerial
                    dataOrderSaleSerial = data.orderSaleSerial;
                    // read data.lastItem
                    dataLastItem = data.lastItem;
                }
                // Records the padding branch: 0x80 for the last item and 0x40 otherwise. For
                // example, lastItem true gives dp_34 and false gives dp_20.
                if((dirtyFlags & 0xcL) != 0) {
                    if(dataLastItem) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read sales order prefix + data.orderSaleSerial
                salesOrderPrefixDataOrderSaleSerial = "\u9500\u552e\u5355" + dataOrderSaleSerial;
                // read data.lastItem ? @dimen/dp_34 : @dimen/dp_20
                llContainerAndroidDimenDp340AndroidDimenDp20 = dataLastItem ? llContainer.getResources().getDimension(R.dimen.dp_34) : llContainer.getResources().getDimension(R.dimen.dp_20);
            }

            // isCanceled is read outside the data-only block because a permission change alone
            // must still recompute the revoke visibility.
            if (data != null) {
                // read data.isCanceled
                dataIsCanceled = data.isCanceled;
            }
            // Sets 0x20 when canceled and 0x10 otherwise. Only the 0x10 case goes on to read the
            // permission flag.
            if((dirtyFlags & 0xdL) != 0) {
                if(dataIsCanceled) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                // read !data.isCanceled
                dataIsCanceledInvert = !dataIsCanceled;
            }
        }

        // Reached only for an entry that is not canceled. safeUnbox makes a null flag false, so
        // its inverse is true.
        if ((dirtyFlags & 0x10L) != 0) {
            // read !permissionFlag
            permissionFlagInvert = !androidx.databinding.ViewDataBinding.safeUnbox(permissionFlag);
        }
        // Trace: canceled gives true. Not canceled with a true flag gives false. Not canceled with
        // a false or null flag gives true.
        if ((dirtyFlags & 0xdL) != 0) {
            // read data.isCanceled ? true : !permissionFlag
            dataIsCanceledBooleanTruePermissionFlagInvert = dataIsCanceled ? true : permissionFlagInvert;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.llContainer, llContainerAndroidDimenDp340AndroidDimenDp20);
            // The ImageView receives !isCanceled, so its setViewGone argument is false only for a
            // canceled entry.
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.mboundView4, dataIsCanceledInvert);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderSerial, salesOrderPrefixDataOrderSaleSerial);
        }
        // Mask 0xa is the amount bit or invalidate-all.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, amountStr);
        }
        // setViewGone receives the combined value, which is false only when the entry is not
        // canceled and permissionFlag is true.
        if ((dirtyFlags & 0xdL) != 0) {

            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.tvRevokeBalanceChange, dataIsCanceledBooleanTruePermissionFlagInvert);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): permissionFlag
        flag 1 (0x2L): amountStr
        flag 2 (0x4L): data
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): data.isCanceled ? true : !permissionFlag
        flag 5 (0x20L): data.isCanceled ? true : !permissionFlag
        flag 6 (0x40L): data.lastItem ? @dimen/dp_34 : @dimen/dp_20
        flag 7 (0x80L): data.lastItem ? @dimen/dp_34 : @dimen/dp_20
    flag mapping end*/
}
