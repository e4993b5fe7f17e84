/*
 * Abstract binding for layout_transfer_in_out_order that exposes sixteen views as public final
 * fields and holds one bindable TransferInOutOrderNode. Writes go through the abstract setInfo,
 * which the subclass uses to mark dirty and rebind, while getInfo returns the stored node. The
 * static inflate and bind overloads all use layout id layout_transfer_in_out_order, with the
 * default component when none is given.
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

import com.android.app.haidaishop.bus.repertory.adapter.node.TransferInOutOrderNode;

public abstract class LayoutTransferInOutOrderBinding extends ViewDataBinding {
    @NonNull
    public final TextView inDept;
    @NonNull
    public final TextView inDeptPrefix;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView labelPrefix;
    /**
     * line is a plain View, not a TextView.
     */
    @NonNull
    public final View line;
    @NonNull
    public final TextView operator;
    @NonNull
    public final TextView operatorPrefix;
    @NonNull
    public final TextView orderCancel;
    @NonNull
    public final TextView orderDate;
    @NonNull
    public final TextView orderDatePrefix;
    @NonNull
    public final TextView orderEdit;
    @NonNull
    public final TextView orderNum;
    @NonNull
    public final TextView orderRemark;
    @NonNull
    public final TextView orderRemarkPrefix;
    @NonNull
    public final TextView outDept;
    @NonNull
    public final TextView outDeptPrefix;
    @Bindable
    protected TransferInOutOrderNode mInfo;

    /**
     * The view parameters follow the alphabetical order of the field names, not the order of the
     * layout. The subclass passes a bindings slot for each one, so adding or removing a view means
     * changing this list and the subclass argument list together, position by position.
     */
    protected LayoutTransferInOutOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView inDept, TextView inDeptPrefix, TextView label, TextView labelPrefix, View line, TextView operator,
        TextView operatorPrefix, TextView orderCancel, TextView orderDate, TextView orderDatePrefix,
        TextView orderEdit, TextView orderNum, TextView orderRemark, TextView orderRemarkPrefix, TextView outDept,
        TextView outDeptPrefix) {
        // Each field is assigned exactly once from its matching parameter, and none is reassigned
        // later.
        super(_bindingComponent, _root, _localFieldCount);
        this.inDept = inDept;
        this.inDeptPrefix = inDeptPrefix;
        this.label = label;
        this.labelPrefix = labelPrefix;
        this.line = line;
        this.operator = operator;
        this.operatorPrefix = operatorPrefix;
        this.orderCancel = orderCancel;
        this.orderDate = orderDate;
        this.orderDatePrefix = orderDatePrefix;
        this.orderEdit = orderEdit;
        this.orderNum = orderNum;
        this.orderRemark = orderRemark;
        this.orderRemarkPrefix = orderRemarkPrefix;
        this.outDept = outDept;
        this.outDeptPrefix = outDeptPrefix;
    }
    /**
     * The implementation stores the node, sets dirty bit 0x1, notifies the property change and
     * requests a rebind.
     */
    public abstract void setInfo(@Nullable TransferInOutOrderNode Info);
    @Nullable
    public TransferInOutOrderNode getInfo() {
        // Returns the last value given to setInfo, which may be null.
        return mInfo;
    }

    @NonNull
    public static LayoutTransferInOutOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutTransferInOutOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params.
        return ViewDataBinding.<LayoutTransferInOutOrderBinding>inflateInternal(inflater, com.android.app.haidaishop.R.layout.layout_transfer_in_out_order, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutTransferInOutOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutTransferInOutOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false.
        return ViewDataBinding.<LayoutTransferInOutOrderBinding>inflateInternal(inflater, com.android.app.haidaishop.R.layout.layout_transfer_in_out_order, null, false, component);
    }
    @NonNull
    public static LayoutTransferInOutOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutTransferInOutOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from layout_transfer_in_out_order for the layout id lookup to yield
        // this type.
        return (LayoutTransferInOutOrderBinding)bind(component, view, com.android.app.haidaishop.R.layout.layout_transfer_in_out_order);
    }
}
