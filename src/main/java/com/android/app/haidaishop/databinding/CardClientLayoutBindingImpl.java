/*
 * Binds the client card layout. The customer supplies the level tag (shown as both text and
 * background), the name and the userLogo text derived from the name. oweAmount fills one text
 * view, and isCanceled drives a visibility adapter on an image. Nothing is observed, so views
 * change only through the setters or invalidateAll. Each of these sets a dirty bit and requests a
 * rebind, and executeBindings updates just the views whose bits are set.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CardClientLayoutBindingImpl extends CardClientLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so mapBindings finds only the tagged views, giving the six slots 0 to 5.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ImageView mboundView5;

    public CardClientLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CardClientLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; slot 1 becomes the superclass's userLogo, while the other slots
        // are kept here.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.userLogo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is nonzero against each mask used in executeBindings (0xa, 0xc, 0x9), so a
                // full rebind touches every view.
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
        // The ids 73, 51 and 18 match those each setter passes to notifyPropertyChanged; an
        // unknown id returns false.
        if (73 == variableId) {
            setOweAmount((java.lang.String) variable);
        }
        else if (51 == variableId) {
            setIsCanceled((java.lang.Boolean) variable);
        }
        else if (18 == variableId) {
            setCustomer((com.android.app.haidaishop.service.data.StoreCustomerDo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOweAmount(@Nullable java.lang.String OweAmount) {
        this.mOweAmount = OweAmount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setIsCanceled(@Nullable java.lang.Boolean IsCanceled) {
        this.mIsCanceled = IsCanceled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setCustomer(@Nullable com.android.app.haidaishop.service.data.StoreCustomerDo Customer) {
        this.mCustomer = Customer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no field is observed. Changes made inside a StoreCustomerDo after
        // setCustomer appear only after setCustomer or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets a setter that runs mid-pass schedule
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String oweAmount = mOweAmount;
        java.lang.Boolean isCanceled = mIsCanceled;
        com.android.app.haidaishop.service.data.StoreCustomerDo customer = mCustomer;
        java.lang.String customerLevelTag = null;
        java.lang.String customerCustomerName = null;
        java.lang.String customerCustomerNameLast = null;
        boolean notCanceled = false;

        // 0xa is isCanceled plus full bind. A null isCanceled unboxes to false, so notCanceled
        // becomes true.
        if ((dirtyFlags & 0xaL) != 0) {

                    // read !isCanceled
                    notCanceled = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidx.databinding.ViewDataBinding.safeUnbox(isCanceled)));
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null customer all three strings stay null and are written as null to
                // their views.
                if (customer != null) {
                    // read customer.levelTag
                    customerLevelTag = customer.levelTag;
                    // read customer.customerName
                    customerCustomerName = customer.customerName;
                    // read customer.getCustomerNameLast()
                    customerCustomerNameLast = customer.getCustomerNameLast();
                }
        }
        // The level tag sets both the background and the text of mboundView2.
        if ((dirtyFlags & 0xcL) != 0) {

            com.android.app.haidaishop.adapter.BindAdapter.setCustomerLevelBg(this.mboundView2, customerLevelTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, customerLevelTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, customerCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userLogo, customerCustomerNameLast);
        }
        // 0x9 is oweAmount plus full bind; the string is shown as passed, with no formatting.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, oweAmount);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Passes notCanceled, which is true when isCanceled is false or null.
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.mboundView5, notCanceled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): oweAmount
        flag 1 (0x2L): isCanceled
        flag 2 (0x4L): customer
        flag 3 (0x8L): null
    flag mapping end*/
}
