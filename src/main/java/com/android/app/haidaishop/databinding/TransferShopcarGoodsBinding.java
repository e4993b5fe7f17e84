/*
 * Declares the views of the transfer_shopcar_goods layout and the GoodsNode that the layout shows.
 * The binding logic is left to a subclass through the abstract setData. mData is protected and
 * marked @Bindable, so the subclass can write it and report changes, and getData reads it back.
 * The static inflate and bind overloads create the layout or wrap an existing one, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.android.app.haidaishop.bus.transfer.adapter.note.GoodsNode;

public abstract class TransferShopcarGoodsBinding extends ViewDataBinding {

    /**
     * Holds the node most recently passed to setData; it is null before any call or after null is
     * passed.
     */
    @Bindable
    protected GoodsNode mData;
    @NonNull
    public final ImageView delete;
    @NonNull
    public final TextView editBtn;
    @NonNull
    public final TextView flexBtn;
    /**
     * Typed only as View, so no specific widget methods are available on it.
     */
    @NonNull
    public final View itemLayout;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView transferGoodsRemark;

    /**
     * Every view is stored as passed and matched by position; the subclass must cast its slots in
     * this same parameter order, or fields receive the wrong views.
     */
    protected TransferShopcarGoodsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView delete, TextView editBtn, TextView flexBtn, View itemLayout,
        ImageView logo, TextView title, TextView transferGoodsRemark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.editBtn = editBtn;
        this.flexBtn = flexBtn;
        this.itemLayout = itemLayout;
        this.logo = logo;
        this.title = title;
        this.transferGoodsRemark = transferGoodsRemark;
    }

    /**
     * Abstract: the subclass stores the node in mData and schedules the views to be rebound from
     * it.
     */
    public abstract void setData(@Nullable GoodsNode Data);

    /**
     * Returns the stored node as is, without copying or refreshing it.
     */
    @Nullable
    public GoodsNode getData() {
        return mData;
    }

    /**
     * root and attachToRoot follow LayoutInflater: root supplies layout parameters, and the view
     * is added to it only when attachToRoot is true.
     */
    @NonNull
    public static TransferShopcarGoodsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static TransferShopcarGoodsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TransferShopcarGoodsBinding>inflateInternal(inflater, R.layout.transfer_shopcar_goods, root, attachToRoot, component);
    }

    /**
     * Inflates detached, as if null and false were passed.
     */
    @NonNull
    public static TransferShopcarGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static TransferShopcarGoodsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<TransferShopcarGoodsBinding>inflateInternal(inflater, R.layout.transfer_shopcar_goods, null, false, component);
    }

    /**
     * Wraps a view already inflated from transfer_shopcar_goods; the cast assumes its binding is
     * of this type.
     */
    @NonNull
    public static TransferShopcarGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static TransferShopcarGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        return (TransferShopcarGoodsBinding)bind(component, view, R.layout.transfer_shopcar_goods);
    }
}
