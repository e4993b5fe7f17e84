/*
 * Declares the typed handle for the item_operation_record layout. It holds five public view fields
 * filled once by the subclass constructor, a bindable SaleActionDetailDo in mData, and static
 * factories. Each inflate or bind overload without a component forwards to its component-taking
 * twin with DataBindingUtil.getDefaultComponent(). Those twins call inflateInternal or bind with
 * R.layout.item_operation_record and cast the result.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.service.data.SaleActionDetailDo;

public abstract class ItemOperationRecordBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout cancelLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRecordInfo;

    @NonNull
    public final ImageView ivStep;

    @NonNull
    public final TextView tvRecordType;

    @NonNull
    public final TextView tvTime;

    /**
     * Holds the row's record, written by setData in ItemOperationRecordBindingImpl. getData
     * returns it as stored, null included.
     */
    @Bindable
    protected SaleActionDetailDo mData;

    protected ItemOperationRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout cancelLayout
        , ConstraintLayout clRecordInfo
        , ImageView ivStep
        , TextView tvRecordType
        , TextView tvTime
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelLayout = cancelLayout;
        this.clRecordInfo = clRecordInfo;
        this.ivStep = ivStep;
        this.tvRecordType = tvRecordType;
        this.tvTime = tvTime;
    }

    @Nullable
    public com.android.app.haidaishop.service.data.SaleActionDetailDo getData() {
        return mData;
    }

    public abstract void setData(@Nullable SaleActionDetailDo data);

    @NonNull
    public static ItemOperationRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemOperationRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed straight to the inflater, so a null root with
        // attachToRoot false yields a detached view tree. The cast holds only because the layout
        // resource maps to this binding type.
        return (ItemOperationRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_operation_record, root, attachToRoot, component);
    }
    @NonNull
    public static ItemOperationRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemOperationRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so no parent layout params are applied
        // until the caller adds the root view to a container.
        return (ItemOperationRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_operation_record, null, false, component);
    }
    public static ItemOperationRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOperationRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view instead of inflating one. The view must come from
        // item_operation_record for the cast to succeed.
        return (ItemOperationRecordBinding) bind(component, view, R.layout.item_operation_record);
    }
}
