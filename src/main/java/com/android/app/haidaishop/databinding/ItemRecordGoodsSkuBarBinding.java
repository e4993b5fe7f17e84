/*
 * Declares the typed handle for the item_record_goods_sku_bar layout, exposing its LinearLayout as
 * skuBarLayout and carrying no bindable variables. The inflate and bind overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and forward to the component-taking
 * versions. Those call inflateInternal or bind with R.layout.item_record_goods_sku_bar and cast
 * the result.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public abstract class ItemRecordGoodsSkuBarBinding extends ViewDataBinding {

    /**
     * Assigned once by the constructor from the view the subclass maps, and final afterwards.
     */
    @NonNull
    public final android.widget.LinearLayout skuBarLayout;

    protected ItemRecordGoodsSkuBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout skuBarLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.skuBarLayout = skuBarLayout;
    }

    @NonNull
    public static ItemRecordGoodsSkuBarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemRecordGoodsSkuBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is unattached and no parent layout params
        // are applied.
        return (ItemRecordGoodsSkuBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_record_goods_sku_bar, null, false, component);
    }
    @NonNull
    public static ItemRecordGoodsSkuBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemRecordGoodsSkuBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemRecordGoodsSkuBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_record_goods_sku_bar, root, attachToRoot, component);
    }
    public static ItemRecordGoodsSkuBarBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRecordGoodsSkuBarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires a view inflated from item_record_goods_sku_bar.
        return (ItemRecordGoodsSkuBarBinding)bind(component, view, R.layout.item_record_goods_sku_bar);
    }
}
