/*
 * Declares the typed binding for the goods sale-order item layout. It holds the bindable order
 * bean and exposes getData, and leaves setData, which must also refresh the views, to a subclass.
 * The static inflate and bind methods create or attach an instance for
 * R.layout.item_goods_sale_order. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones, which call inflateInternal or bind.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.sale.adapter.bean.GoodsSaleOrderNodeBean;

public abstract class ItemGoodsSaleOrderBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected GoodsSaleOrderNodeBean mData;

    protected ItemGoodsSaleOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass must store the bean and schedule a view refresh; null is allowed.
     */
    public abstract void setData(@Nullable GoodsSaleOrderNodeBean Data);
    @Nullable
    public GoodsSaleOrderNodeBean getData() {
        return mData;
    }

    @NonNull
    public static ItemGoodsSaleOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGoodsSaleOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null it supplies layout params for the new view, and attachToRoot
        // decides whether the view is also added to it.
        return ViewDataBinding.<ItemGoodsSaleOrderBinding>inflateInternal(inflater, R.layout.item_goods_sale_order, root, attachToRoot, component);
    }
    @NonNull
    public static ItemGoodsSaleOrderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGoodsSaleOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the caller must attach the returned root view itself.
        return ViewDataBinding.<ItemGoodsSaleOrderBinding>inflateInternal(inflater, R.layout.item_goods_sale_order, null, false, component);
    }
    @NonNull
    public static ItemGoodsSaleOrderBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGoodsSaleOrderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view that is already inflated instead of inflating a new one. The cast relies on
        // this layout id resolving to this binding type.
        return (ItemGoodsSaleOrderBinding)bind(component, view, R.layout.item_goods_sale_order);
    }
}
