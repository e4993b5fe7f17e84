/*
 * Fills the order verification card from a PriceTotalNodeBean and three amount strings. Each
 * setter stores its value, ORs its own bit into mDirtyFlags under the object lock, notifies
 * listeners and requests a rebind. executeBindings then copies and clears the bits and writes only
 * the views tied to bits that are set. The bean drives the balance text, and a balance above zero
 * decides the color, boldness and clickability of tvReceivePayment. The three strings go directly
 * into their text views, and no observable fields are watched, so every update arrives through the
 * setters or invalidateAll.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CardOrderVerificationLayoutBindingImpl extends CardOrderVerificationLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the four id-only views go to slots 6 to 9 of the 10-slot array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.app.haidaishop.R.id.tv_total, 6);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.tv_balance_due, 7);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.tv_wipe_zero, 8);
        sViewsWithIds.put(com.android.app.haidaishop.R.id.tv_verification, 9);
    }
    /**
     * Text views at slots 1 and 3 that receive receivableAmount and wipeOffAmount; the superclass
     * has no field for them.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    /* flag mapping
        flag 0 (0x1L): receivableAmount
        flag 1 (0x2L): checkAmount
        flag 2 (0x4L): wipeOffAmount
        flag 3 (0x8L): bean
        flag 4 (0x10L): null
        flag mapping end*/
    private long mDirtyFlags = -1L;

    public CardOrderVerificationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CardOrderVerificationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable objects are tracked, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Clears tags only on the views this class writes to; tvTotal, tvBalanceDue, tvWipeZero
        // and tvVerification are left as mapped.
        this.balanceDue.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.priceCard.setTag(null);
        this.tvReceivePayment.setTag(null);
        this.tvVerificationAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone triggers every branch, since each mask tested in executeBindings
                // (0x18, 0x11, 0x14, 0x12) contains it.
                mDirtyFlags = 0x10L;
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
        // Each known id calls its setter and returns true; any other id returns false. A value of
        // the wrong type throws ClassCastException at the cast.
        if (78 == variableId) {
            setReceivableAmount((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setCheckAmount((java.lang.String) variable);
        }
        else if (114 == variableId) {
            setWipeOffAmount((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setBean((com.android.app.haidaishop.bus.sale.adapter.bean.PriceTotalNodeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReceivableAmount(@Nullable java.lang.String ReceivableAmount) {
        // Bit 0x1 is picked up by the 0x11 mask, so only mboundView1 is rewritten.
        this.mReceivableAmount = ReceivableAmount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setCheckAmount(@Nullable java.lang.String CheckAmount) {
        // Bit 0x2 rewrites only tvVerificationAmount.
        this.mCheckAmount = CheckAmount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setWipeOffAmount(@Nullable java.lang.String WipeOffAmount) {
        // Bit 0x4 rewrites only mboundView3.
        this.mWipeOffAmount = WipeOffAmount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.android.app.haidaishop.bus.sale.adapter.bean.PriceTotalNodeBean Bean) {
        // Bit 0x8 reruns the whole balance section, including color, boldness and clickability.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local fields, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear in one locked step, so a setter called during the pass keeps its bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String receivableAmount = mReceivableAmount;
        java.lang.String checkAmount = mCheckAmount;
        java.lang.String wipeOffAmount = mWipeOffAmount;
        com.android.app.haidaishop.bus.sale.adapter.bean.PriceTotalNodeBean bean = mBean;
        java.lang.String balanceDueResourcesGetStringBeanGetBalanceAmountJavaLangObjectJavaLangString = null;
        double beanGetBalanceAmount = 0;
        android.content.res.Resources balanceDueResources = null;
        boolean beanGetBalanceAmountDouble0was = false;
        java.lang.String stringFormattedBalanceAmount = null;
        boolean beanIsCanceled = false;

        // Runs when the bean changed (0x8) or on a full refresh (0x10); with a null bean the
        // balance stays 0.0 and isCanceled stays false.
        if ((dirtyFlags & 0x18L) != 0) {



                if (bean != null) {
                    // read bean.balanceAmount
                    beanGetBalanceAmount = bean.getBalanceAmount();
                    // read bean.isCanceled
                    beanIsCanceled = bean.isCanceled;
                }


                // read bean.balanceAmount > 0.0
                beanGetBalanceAmountDouble0was = (beanGetBalanceAmount) > (0.0);
                // Adds 0x40 (balance above zero) or 0x20 (zero, negative or no bean) to the local
                // copy only, to choose the color branch; for example 12.5 gives 0x40 and 0.0 gives
                // 0x20.
                if((dirtyFlags & 0x18L) != 0) {
                    if(beanGetBalanceAmountDouble0was) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            // read Resources.getString(balanceDue, R.string.format_double_to_string, bean.balanceAmount)
            balanceDueResources = balanceDue.getResources();
            // With a null bean the format is applied to 0.0, so the balance view still shows a
            // formatted zero after the U+00A5 prefix is added.
            balanceDueResourcesGetStringBeanGetBalanceAmountJavaLangObjectJavaLangString = balanceDueResources.getString(com.android.app.haidaishop.R.string.format_double_to_string, beanGetBalanceAmount);


                // read ("\u00A5")+(Resources.getString(balanceDue, R.string.format_double_to_string, bean.balanceAmount))
                stringFormattedBalanceAmount = ("\u00A5")+(balanceDueResourcesGetStringBeanGetBalanceAmountJavaLangObjectJavaLangString);
        }

        // Stays 0 only when the 0x18 branch was skipped, and in that case the color is not applied
        // either.
        int tvReceivePaymentAndroidColorBeanGetBalanceAmountDouble0WcrootUtilTextViewGetColorTvReceivePaymentIntJavaLangObject = 0;
        // 0x60 is set exactly when the balance section above ran.
        if ((dirtyFlags & 0x60L) != 0) {
            if(beanGetBalanceAmountDouble0was) {
                    tvReceivePaymentAndroidColorBeanGetBalanceAmountDouble0WcrootUtilTextViewGetColorTvReceivePaymentIntJavaLangObject = getColorFromResource(tvReceivePayment, com.android.app.haidaishop.R.color.color_1678FF);
            }
            else {
                    tvReceivePaymentAndroidColorBeanGetBalanceAmountDouble0WcrootUtilTextViewGetColorTvReceivePaymentIntJavaLangObject = getColorFromResource(tvReceivePayment, com.android.app.haidaishop.R.color.color_999999);
            }
        }
        // A canceled bean passes true to setViewGone on tvReceivePayment; a positive balance makes
        // it bold, clickable and color_1678FF, and otherwise it is not clickable and uses
        // color_999999.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceDue, stringFormattedBalanceAmount);
            com.android.app.haidaishop.adapter.BindAdapter.setViewGone(this.tvReceivePayment, beanIsCanceled);
            com.android.app.haidaishop.adapter.BindAdapter.setTextStyleBold(this.tvReceivePayment, beanGetBalanceAmountDouble0was);
            this.tvReceivePayment.setClickable(beanGetBalanceAmountDouble0was);
            this.tvReceivePayment.setTextColor(tvReceivePaymentAndroidColorBeanGetBalanceAmountDouble0WcrootUtilTextViewGetColorTvReceivePaymentIntJavaLangObject);
        }
        // Each string has its own mask plus 0x10, so changing one amount leaves the other two
        // views alone; null values are written as they are.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, receivableAmount);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, wipeOffAmount);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerificationAmount, checkAmount);
        }
    }
}
