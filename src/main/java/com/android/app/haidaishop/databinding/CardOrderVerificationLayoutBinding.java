/*
 * Declares the views and the four bindable values of the order verification card, along with the
 * static ways to obtain it. inflate builds card_order_verification_layout, and bind attaches to a
 * view that already exists; both resolve the concrete binding through ViewDataBinding and return
 * it as this type. Callers then set the bean and the three amount strings through the abstract
 * setters. The getters return the protected fields that those setters store into.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.sale.adapter.bean.PriceTotalNodeBean;

/**
 * Holds only view references and values; the subclass turns the bean and the amounts into view
 * content.
 */
public abstract class CardOrderVerificationLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView balanceDue;
    @NonNull
    public final FrameLayout priceCard;
    @NonNull
    public final TextView tvBalanceDue;
    @NonNull
    public final TextView tvReceivePayment;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final TextView tvVerification;
    @NonNull
    public final TextView tvVerificationAmount;
    @NonNull
    public final TextView tvWipeZero;
    /**
     * Protected so that the subclass setter can store the value that getBean later returns.
     */
    @Bindable
    protected PriceTotalNodeBean mBean;
    @Bindable
    protected String mReceivableAmount;
    @Bindable
    protected String mCheckAmount;
    @Bindable
    protected String mWipeOffAmount;

    /**
     * Stores the view references that the subclass passes in after it maps the layout;
     * _localFieldCount goes straight to ViewDataBinding.
     */
    protected CardOrderVerificationLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView balanceDue, FrameLayout priceCard,
            TextView tvBalanceDue, TextView tvReceivePayment, TextView tvTotal,
            TextView tvVerification, TextView tvVerificationAmount, TextView tvWipeZero) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceDue = balanceDue;
        this.priceCard = priceCard;
        this.tvBalanceDue = tvBalanceDue;
        this.tvReceivePayment = tvReceivePayment;
        this.tvTotal = tvTotal;
        this.tvVerification = tvVerification;
        this.tvVerificationAmount = tvVerificationAmount;
        this.tvWipeZero = tvWipeZero;
    }

    /**
     * In CardOrderVerificationLayoutBindingImpl this stores the bean in mBean and schedules a
     * rebind; the other three setters work the same way.
     */
    public abstract void setBean(@Nullable PriceTotalNodeBean bean);

    @Nullable
    public PriceTotalNodeBean getBean() {
        return mBean;
    }

    public abstract void setReceivableAmount(@Nullable String receivableAmount);

    @Nullable
    public String getReceivableAmount() {
        return mReceivableAmount;
    }

    public abstract void setCheckAmount(@Nullable String checkAmount);

    @Nullable
    public String getCheckAmount() {
        return mCheckAmount;
    }

    public abstract void setWipeOffAmount(@Nullable String wipeOffAmount);

    @Nullable
    public String getWipeOffAmount() {
        return mWipeOffAmount;
    }

    /**
     * Uses the default component from DataBindingUtil; attachToRoot decides whether the view is
     * added to root.
     */
    @NonNull
    public static CardOrderVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardOrderVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout id, and the type argument makes the result come back typed as this
        // class.
        return ViewDataBinding.<CardOrderVerificationLayoutBinding>inflateInternal(inflater, R.layout.card_order_verification_layout, root, attachToRoot, component);
    }

    @NonNull
    public static CardOrderVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the view is inflated detached, the same as the four-argument form
        // with null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardOrderVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CardOrderVerificationLayoutBinding>inflateInternal(inflater, R.layout.card_order_verification_layout, null, false, component);
    }

    /**
     * Binds a view of this layout that is already inflated, using the default component.
     */
    public static CardOrderVerificationLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardOrderVerificationLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast expects a view that was inflated from card_order_verification_layout.
        return (CardOrderVerificationLayoutBinding)bind(component, view, R.layout.card_order_verification_layout);
    }
}
