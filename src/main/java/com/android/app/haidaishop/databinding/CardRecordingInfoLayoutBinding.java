/*
 * Declares the views of the recording info card, including three included remark rows, plus two
 * bindable values: a RecordingInfoNodeBean and an order remit serial string. Static inflate and
 * bind methods obtain an instance for card_recording_info_layout through ViewDataBinding, using
 * DataBindingUtil's default component unless one is passed in. Values reach the card through the
 * abstract setters, and the getters return whatever has been stored in the protected fields.
 */
package com.android.app.haidaishop.databinding;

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
import com.android.app.haidaishop.bus.bill_settle.adapter.bean.RecordingInfoNodeBean;

/**
 * Exposes the layout's views as public final fields; subclasses supply the setters that bind the
 * two values.
 */
public abstract class CardRecordingInfoLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView billingPerson;
    @NonNull
    public final TextView billingTime;
    @NonNull
    public final ImageView ivMerchandiser;
    @NonNull
    public final ImageView ivRemark;
    @NonNull
    public final TextView merchandiser;
    @NonNull
    public final TextView orderNum;
    @NonNull
    public final TextView remark;
    /**
     * The three remark rows are bindings of their own, typed as ListItemBillingRemarkBinding,
     * rather than plain views.
     */
    @NonNull
    public final ListItemBillingRemarkBinding remark1;
    @NonNull
    public final ListItemBillingRemarkBinding remark2;
    @NonNull
    public final ListItemBillingRemarkBinding remark3;
    @NonNull
    public final TextView tvBillingPerson;
    @NonNull
    public final TextView tvBillingTime;
    @NonNull
    public final TextView tvMerchandiser;
    /**
     * Typed as a plain View, so only View methods can be called on it.
     */
    @NonNull
    public final View viewRemark;
    /**
     * Stored by the subclass setter and read back by getInfo; it may be null.
     */
    @Bindable
    protected RecordingInfoNodeBean mInfo;
    @Bindable
    protected String mOrderRemitSerial;

    /**
     * Only assigns the references that the subclass passes in after mapping the layout; every
     * field is final, so none can be replaced later.
     */
    protected CardRecordingInfoLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView billingPerson, TextView billingTime, ImageView ivMerchandiser,
            ImageView ivRemark, TextView merchandiser, TextView orderNum, TextView remark,
            ListItemBillingRemarkBinding remark1, ListItemBillingRemarkBinding remark2,
            ListItemBillingRemarkBinding remark3, TextView tvBillingPerson,
            TextView tvBillingTime, TextView tvMerchandiser, View viewRemark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.billingPerson = billingPerson;
        this.billingTime = billingTime;
        this.ivMerchandiser = ivMerchandiser;
        this.ivRemark = ivRemark;
        this.merchandiser = merchandiser;
        this.orderNum = orderNum;
        this.remark = remark;
        this.remark1 = remark1;
        this.remark2 = remark2;
        this.remark3 = remark3;
        this.tvBillingPerson = tvBillingPerson;
        this.tvBillingTime = tvBillingTime;
        this.tvMerchandiser = tvMerchandiser;
        this.viewRemark = viewRemark;
    }

    /**
     * Abstract, because binding the bean to the views is left to the subclass.
     */
    public abstract void setInfo(@Nullable RecordingInfoNodeBean info);

    @Nullable
    public RecordingInfoNodeBean getInfo() {
        return mInfo;
    }

    /**
     * The serial string follows the same pattern and is returned by getOrderRemitSerial.
     */
    public abstract void setOrderRemitSerial(@Nullable String orderRemitSerial);

    @Nullable
    public String getOrderRemitSerial() {
        return mOrderRemitSerial;
    }

    /**
     * Inflates card_recording_info_layout under root with the default component.
     */
    @NonNull
    public static CardRecordingInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardRecordingInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CardRecordingInfoLayoutBinding>inflateInternal(inflater, R.layout.card_recording_info_layout, root, attachToRoot, component);
    }

    @NonNull
    public static CardRecordingInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes null and false, so the view is inflated without a parent and is not attached.
     */
    @NonNull
    @Deprecated
    public static CardRecordingInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CardRecordingInfoLayoutBinding>inflateInternal(inflater, R.layout.card_recording_info_layout, null, false, component);
    }

    /**
     * Binds a view that is already inflated; the two-argument form casts the result to this type.
     */
    public static CardRecordingInfoLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardRecordingInfoLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (CardRecordingInfoLayoutBinding)bind(component, view, R.layout.card_recording_info_layout);
    }
}
