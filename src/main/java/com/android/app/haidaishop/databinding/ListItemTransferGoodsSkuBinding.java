/*
 * Declares the typed binding for the list_item_transfer_goods_sku row, with five TextViews and one
 * bindable TransferGoodsSkuNode held in mSku. setSku is abstract, so a subclass decides how the
 * node reaches the views. getSku returns the last value stored, or null before any set. The static
 * inflate and bind overloads forward to the ViewDataBinding helpers with layout
 * list_item_transfer_goods_sku and, when none is given, the default DataBindingComponent.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.transfer.adapter.note.TransferGoodsSkuNode;

public abstract class ListItemTransferGoodsSkuBinding extends ViewDataBinding {
    @NonNull
    public final TextView applyNum;
    @NonNull
    public final TextView colorName;
    @NonNull
    public final TextView inNum;
    @NonNull
    public final TextView outNum;
    @NonNull
    public final TextView sizeName;
    @Bindable
    protected TransferGoodsSkuNode mSku;

    protected ListItemTransferGoodsSkuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView applyNum
        , TextView colorName
        , TextView inNum
        , TextView outNum
        , TextView sizeName
    ) {
        // The base constructor records the component, root and local field count before the five
        // final view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.applyNum = applyNum;
        this.colorName = colorName;
        this.inNum = inNum;
        this.outNum = outNum;
        this.sizeName = sizeName;
    }

    /**
     * The argument is nullable, so an implementation must handle a null node.
     */
    public abstract void setSku(@Nullable TransferGoodsSkuNode sku);
    @Nullable
    public TransferGoodsSkuNode getSku() {
        // Returns the stored reference itself, not a copy.
        return mSku;
    }

    @NonNull
    public static ListItemTransferGoodsSkuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemTransferGoodsSkuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemTransferGoodsSkuBinding>inflateInternal(inflater, R.layout.list_item_transfer_goods_sku, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemTransferGoodsSkuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemTransferGoodsSkuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns an unattached root for the caller to place.
        return androidx.databinding.ViewDataBinding.<ListItemTransferGoodsSkuBinding>inflateInternal(inflater, R.layout.list_item_transfer_goods_sku, null, false, component);
    }

    public static ListItemTransferGoodsSkuBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemTransferGoodsSkuBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails for a view of another layout.
        return (ListItemTransferGoodsSkuBinding)bind(component, view, R.layout.list_item_transfer_goods_sku);
    }
}
