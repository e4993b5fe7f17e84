/*
 * Abstract binding for layout_transfer_action that exposes one actionLayout text view and holds a
 * bindable TransferActionNode. Writes go through the abstract setAction, which the subclass uses
 * to mark the binding dirty and request a rebind, while getAction returns the stored node. The
 * static inflate and bind overloads all use layout id layout_transfer_action, with the default
 * component when none is given.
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

import com.android.app.haidaishop.bus.transfer.adapter.note.TransferActionNode;

public abstract class LayoutTransferActionBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionLayout;
    @Bindable
    protected TransferActionNode mAction;

    protected LayoutTransferActionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionLayout = actionLayout;
    }
    /**
     * The implementation stores the node, sets dirty bit 0x1, notifies the property change and
     * requests a rebind.
     */
    public abstract void setAction(@Nullable TransferActionNode Action);
    @Nullable
    public TransferActionNode getAction() {
        // Returns the last value given to setAction, which may be null.
        return mAction;
    }

    @NonNull
    public static LayoutTransferActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutTransferActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params.
        return ViewDataBinding.<LayoutTransferActionBinding>inflateInternal(inflater, com.android.app.haidaishop.R.layout.layout_transfer_action, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutTransferActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutTransferActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false.
        return ViewDataBinding.<LayoutTransferActionBinding>inflateInternal(inflater, com.android.app.haidaishop.R.layout.layout_transfer_action, null, false, component);
    }
    @NonNull
    public static LayoutTransferActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutTransferActionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from layout_transfer_action for the layout id lookup to yield this
        // type.
        return (LayoutTransferActionBinding)bind(component, view, com.android.app.haidaishop.R.layout.layout_transfer_action);
    }
}
