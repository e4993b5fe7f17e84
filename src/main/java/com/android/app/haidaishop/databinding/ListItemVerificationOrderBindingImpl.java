/*
 * Binds one PriceItemNodeBean to a verification-order list row. It reads the bean's
 * balanceChangeLogDo and its head and foot flags, then writes an amount line, a serial line, a
 * creator name, a creation time and three visibility switches. setData stores the bean, sets a
 * dirty bit and asks for a rebind. executeBindings later takes and clears the dirty bits under the
 * object's lock and pushes the values to the views. setData and invalidateAll set different bits
 * of the same mDirtyFlags, and the 0x3 mask in executeBindings covers both, so either path
 * refreshes every view.
 */
package com.android.app.haidaishop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.BindAdapter;

public class ListItemVerificationOrderBindingImpl extends ListItemVerificationOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 8 of the bindings array is reserved for the view with id tv_verification_order;
        // mapBindings fills the other slots from the views' binding tags, which the constructor
        // then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_verification_order, 8);
    }
    // views
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemVerificationOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns a 9-entry array, one entry per indexed
        // view, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemVerificationOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root ConstraintLayout, 1 the card line image and 8 the id-registered text
        // view; indices 2 to 7 become the private mboundView fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            );
        // Each tag is cleared after lookup; the root instead receives the binding's own tag
        // through setRootTag.
        this.cardLine.setTag(null);
        this.group.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; with no bean set yet, that pass shows the null-bean
        // defaults.
        invalidateAll();
    }

    /**
     * Replaces the all-ones start value with bit 0x2 alone; executeBindings treats this bit the
     * same as a data change.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a setData or invalidateAll and the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 21 is the only id this binding accepts; any other id leaves the state unchanged
     * and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            // A non-null value of another type throws ClassCastException here.
            setData((com.android.app.haidaishop.bus.sale.adapter.bean.PriceItemNodeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean first, then sets bit 0x1 under the lock, notifies listeners of property 21
     * and requests a rebind; the views change on the next pass, not inside this call.
     */
    @Override
    public void setData(@Nullable com.android.app.haidaishop.bus.sale.adapter.bean.PriceItemNodeBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no observable fields are tracked and field changes never
     * trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and zeroing mDirtyFlags in one synchronized block means a setData that arrives
     * during this pass sets a new bit and gets its own pass rather than being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataBalanceChangeLogDoCreatedByName = null;
        com.android.app.haidaishop.bus.sale.adapter.bean.PriceItemNodeBean mData = this.mData;
        java.lang.String dataBalanceChangeLogDoOrderRemitSerial = null;
        boolean dataHead = false;
        boolean dataFoot = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataFoot0 = false;
        java.lang.String dataBalanceChangeLogDoCreatedTime = null;
        com.android.app.haidaishop.service.data.StoreCustomerBalanceChangeLogDo dataBalanceChangeLogDo = null;
        java.lang.String androidxDatabindingViewsDataBindingViewsMboundView3AndroidStringFormatDoubleToStringAndroidxDatabindingViewDataBindingSafeUnboxDataBalanceChangeLogDoAmountMboundView3ResourcesGetStringR0So8 = null;
        double dataBalanceChangeLogDoAmount = 0.0;

        // 0x3 tests both the data bit and the refresh bit, so any pending change recomputes every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean every value keeps its default: head false, foot false, amount
                // 0.0 and null strings.
                if (mData != null) {
                    // read data.balanceChangeLogDo
                    dataBalanceChangeLogDo = mData.balanceChangeLogDo;
                    // read data.head
                    dataHead = mData.head;
                    // read data.foot
                    dataFoot = mData.foot;
                }

                // When balanceChangeLogDo is null, the serial stays null and the string
                // concatenation below turns it into the prefix followed by the text null, while
                // the amount line formats 0.0.
                if (dataBalanceChangeLogDo != null) {
                    // read data.balanceChangeLogDo.orderRemitSerial
                    dataBalanceChangeLogDoOrderRemitSerial = dataBalanceChangeLogDo.getOrderRemitSerial();
                    // read data.balanceChangeLogDo.createdByName
                    dataBalanceChangeLogDoCreatedByName = dataBalanceChangeLogDo.getCreatedByName();
                    // read data.balanceChangeLogDo.amount
                    dataBalanceChangeLogDoAmount = dataBalanceChangeLogDo.getAmount();
                    // read data.balanceChangeLogDo.createdTime
                    dataBalanceChangeLogDoCreatedTime = dataBalanceChangeLogDo.createdTime;
                }

                // read !foot
                androidxDatabindingViewDataBindingSafeUnboxDataFoot0 = !dataFoot;
                // read ("¥") + (mboundView3.getResources().getString(R.string.format_double_to_string, data.balanceChangeLogDo.amount))
                androidxDatabindingViewsDataBindingViewsMboundView3AndroidStringFormatDoubleToStringAndroidxDatabindingViewDataBindingSafeUnboxDataBalanceChangeLogDoAmountMboundView3ResourcesGetStringR0So8 = ("¥") + (mboundView3.getResources().getString(R.string.format_double_to_string, dataBalanceChangeLogDoAmount));
                // read ("收款单 ") + (data.balanceChangeLogDo.orderRemitSerial)
                dataBalanceChangeLogDoOrderRemitSerial = ("收款单 ") + (dataBalanceChangeLogDoOrderRemitSerial);
        }
        // Views are written only after all values are computed; head drives cardLine and
        // mboundView2, and the negated foot drives mboundView7 through BindAdapter.showView.
        if ((dirtyFlags & 0x3L) != 0) {
            BindAdapter.showView(this.cardLine, dataHead);
            BindAdapter.showView(this.mboundView2, dataHead);
            // The amount text is the ¥ sign followed by R.string.format_double_to_string applied
            // to the amount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidxDatabindingViewsDataBindingViewsMboundView3AndroidStringFormatDoubleToStringAndroidxDatabindingViewDataBindingSafeUnboxDataBalanceChangeLogDoAmountMboundView3ResourcesGetStringR0So8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataBalanceChangeLogDoOrderRemitSerial);
            // The creator name and the creation time may be null; they go to setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataBalanceChangeLogDoCreatedByName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataBalanceChangeLogDoCreatedTime);
            BindAdapter.showView(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxDataFoot0);
        }
    }
}
