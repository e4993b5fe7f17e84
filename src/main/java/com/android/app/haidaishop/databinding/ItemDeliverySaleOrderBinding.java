/*
 * Declares the binding for a delivery sale-order row. It holds six public views resolved from
 * R.layout.item_delivery_sale_order and five bindable inputs: an order node bean, a delivery
 * count, selection and flex flags, and a SpannableString. The inputs have abstract setters and
 * plain getters, and static factories inflate or bind the layout.
 */
package com.android.app.haidaishop.databinding;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.delivery.adapter.bean.SaleOrderInfoNodeBean;
import com.android.app.haidaishop.widget.OrderSerialTextView;

public abstract class ItemDeliverySaleOrderBinding extends ViewDataBinding {
    /**
     * View fields are final and non-null, set once by the constructor from views the
     * implementation looked up.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSaleOrderContainer;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivSaleOrderSelected;
    @NonNull
    public final TextView tvDeliveryNum;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final OrderSerialTextView tvSaleOrderNum;

    @Bindable
    protected SaleOrderInfoNodeBean mData;
    @Bindable
    protected int mDeliveryNum;
    @Bindable
    protected boolean mSelected;
    @Bindable
    protected boolean mFlex;
    @Bindable
    protected SpannableString mText;
    /**
     * Passes the local field count on to ViewDataBinding and stores each view argument unchanged
     * in its field.
     */
    protected ItemDeliverySaleOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clSaleOrderContainer, ImageView ivDelete, ImageView ivSaleOrderSelected, TextView tvDeliveryNum, TextView tvName, OrderSerialTextView tvSaleOrderNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSaleOrderContainer = clSaleOrderContainer;
        this.ivDelete = ivDelete;
        this.ivSaleOrderSelected = ivSaleOrderSelected;
        this.tvDeliveryNum = tvDeliveryNum;
        this.tvName = tvName;
        this.tvSaleOrderNum = tvSaleOrderNum;
    }
    /**
     * Getters return whatever was last stored: null for the bean or the text until they are set,
     * and 0 or false for the primitives before any setter runs.
     */
    public abstract void setData(@Nullable SaleOrderInfoNodeBean Data);
    public SaleOrderInfoNodeBean getData() {
        return mData;
    }
    public abstract void setDeliveryNum(int DeliveryNum);
    public int getDeliveryNum() {
        return mDeliveryNum;
    }
    public abstract void setSelected(boolean Selected);
    public boolean getSelected() {
        return mSelected;
    }
    public abstract void setFlex(boolean Flex);
    public boolean getFlex() {
        return mFlex;
    }
    public abstract void setText(@Nullable SpannableString Text);
    public SpannableString getText() {
        return mText;
    }
    /**
     * Inflates with the default component; every inflate variant ends in inflateInternal with this
     * row's layout id.
     */
    @NonNull
    public static ItemDeliverySaleOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDeliverySaleOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDeliverySaleOrderBinding>inflateInternal(inflater, R.layout.item_delivery_sale_order, root, attachToRoot, component);
    }
    /**
     * Creates a detached row with no parent view.
     */
    @NonNull
    public static ItemDeliverySaleOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDeliverySaleOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDeliverySaleOrderBinding>inflateInternal(inflater, R.layout.item_delivery_sale_order, null, false, component);
    }
    /**
     * Binds an existing view; the cast assumes the view was inflated from this layout.
     */
    public static ItemDeliverySaleOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDeliverySaleOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDeliverySaleOrderBinding)bind(component, view, R.layout.item_delivery_sale_order);
    }
}
