/*
 * Declares the typed view holder for the delivery done layout. It exposes the record list, done
 * text, paper-bill print text and split line as public final views, plus a bindable
 * DeliveryDoneActivity.ClickHandle. The inflate and bind factories all target
 * activity_delivery_done and return the concrete subclass. Of the public views, only
 * tvPrintPaperBill gets a click listener in that subclass, and the other three clickable views
 * stay private to it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.delivery.activity.DeliveryDoneActivity;

@SuppressWarnings("unchecked")
public abstract class ActivityDeliveryDoneBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvRecord;

    @NonNull
    public final TextView tvDone;

    @NonNull
    public final TextView tvPrintPaperBill;

    @NonNull
    public final View viewSplitLine;

    /**
     * Null until set. The concrete setHandle stores a new value here and marks it changed.
     */
    @Bindable
    protected DeliveryDoneActivity.ClickHandle mHandle;

    /**
     * The subclass fills these from bindings slots 6, 5, 3 and 7, in that order.
     */
    protected ActivityDeliveryDoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvRecord, TextView tvDone, TextView tvPrintPaperBill, View viewSplitLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvRecord = rvRecord;
        this.tvDone = tvDone;
        this.tvPrintPaperBill = tvPrintPaperBill;
        this.viewSplitLine = viewSplitLine;
    }

    public abstract void setHandle(@Nullable DeliveryDoneActivity.ClickHandle handle);

    @Nullable
    public DeliveryDoneActivity.ClickHandle getHandle() {
        return mHandle;
    }

    /**
     * Delegates with the default component, which is null when the app registered none.
     */
    @NonNull
    public static ActivityDeliveryDoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeliveryDoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDeliveryDoneBinding>inflateInternal(inflater, R.layout.activity_delivery_done, root, attachToRoot, component);
    }
    /**
     * Inflates detached, so the caller must attach getRoot() to a parent.
     */
    @NonNull
    public static ActivityDeliveryDoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeliveryDoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityDeliveryDoneBinding>inflateInternal(inflater, R.layout.activity_delivery_done, null, false, component);
    }
    public static ActivityDeliveryDoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts whatever binding the library returns for activity_delivery_done, so the view is
     * expected to come from that layout.
     */
    @Deprecated
    public static ActivityDeliveryDoneBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDeliveryDoneBinding)bind(component, view, R.layout.activity_delivery_done);
    }
}
