/*
 * Declares the binding for the delivery summary row. It exposes the tvAllExpansion view and holds
 * the flex flag and a String label for the implementation's setters to fill. Static factories
 * inflate or bind R.layout.item_delivery_goods_summary.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public abstract class ItemDeliveryGoodsSummaryBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAllExpansion;

    @Bindable
    protected boolean mFlex;
    @Bindable
    protected String mText;
    /**
     * Receives the view the implementation's constructor already resolved; the field is final, so
     * it stays fixed for the binding's lifetime.
     */
    protected ItemDeliveryGoodsSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAllExpansion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAllExpansion = tvAllExpansion;
    }
    /**
     * Setters are abstract so the implementation can set dirty bits and schedule a rebind; the
     * getters only return the stored field.
     */
    public abstract void setFlex(boolean Flex);
    public boolean getFlex() {
        return mFlex;
    }
    public abstract void setText(@Nullable String Text);
    public String getText() {
        return mText;
    }
    /**
     * Uses the default binding component; with attachToRoot false, the parent only supplies layout
     * parameters.
     */
    @NonNull
    public static ItemDeliveryGoodsSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDeliveryGoodsSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDeliveryGoodsSummaryBinding>inflateInternal(inflater, R.layout.item_delivery_goods_summary, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, through the default component.
     */
    @NonNull
    public static ItemDeliveryGoodsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDeliveryGoodsSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDeliveryGoodsSummaryBinding>inflateInternal(inflater, R.layout.item_delivery_goods_summary, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ItemDeliveryGoodsSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDeliveryGoodsSummaryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDeliveryGoodsSummaryBinding)bind(component, view, R.layout.item_delivery_goods_summary);
    }
}
