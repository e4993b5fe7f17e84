/*
 * Declares the views and bindable inputs of the activity_transfer_in_out screen: a
 * TransferInOutHandler, an Integer type and a TransferInOutViewModel. Getters return the stored
 * fields, while the setters are abstract and leave storing and rebinding to a concrete subclass.
 * The static inflate and bind methods create or attach that subclass for this layout through the
 * data binding framework, falling back to the default component when none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.transfer.TransferInOutActivity;
import com.android.app.haidaishop.mvvm.viewmodel.TransferInOutViewModel;

public abstract class ActivityTransferInOutBinding extends ViewDataBinding {
    @NonNull
    public final TextView apply;
    @NonNull
    public final TextView beConfirmedIn;
    @NonNull
    public final TextView goodsSkuNum;
    @NonNull
    public final TextView goodsSkuText;
    @NonNull
    public final TextView goodsStyleNum;
    @NonNull
    public final TextView goodsStyleText;
    @NonNull
    public final RecyclerView goodsView;
    @NonNull
    public final TextView scanBtn;
    @NonNull
    public final ImageView shopCar;
    @NonNull
    public final FrameLayout shopCarContent;
    @NonNull
    public final FrameLayout shopCarLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final FrameLayout toolbar;
    /**
     * These inputs are protected so a subclass setter can assign them. They stay null until set,
     * so each getter returns null before then.
     */
    @Bindable
    protected TransferInOutActivity.TransferInOutHandler mHandler;
    @Bindable
    protected Integer mType;
    @Bindable
    protected TransferInOutViewModel mViewModel;

    /**
     * The views arrive already resolved from the layout. This constructor only stores them, so the
     * argument order must match the call from the subclass.
     */
    protected ActivityTransferInOutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView apply, TextView beConfirmedIn, TextView goodsSkuNum,
            TextView goodsSkuText, TextView goodsStyleNum, TextView goodsStyleText,
            RecyclerView goodsView, TextView scanBtn, ImageView shopCar,
            FrameLayout shopCarContent, FrameLayout shopCarLayout, TextView title,
            FrameLayout toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.apply = apply;
        this.beConfirmedIn = beConfirmedIn;
        this.goodsSkuNum = goodsSkuNum;
        this.goodsSkuText = goodsSkuText;
        this.goodsStyleNum = goodsStyleNum;
        this.goodsStyleText = goodsStyleText;
        this.goodsView = goodsView;
        this.scanBtn = scanBtn;
        this.shopCar = shopCar;
        this.shopCarContent = shopCarContent;
        this.shopCarLayout = shopCarLayout;
        this.title = title;
        this.toolbar = toolbar;
    }

    /**
     * Each abstract setter leaves it to the subclass to save the value and schedule a rebind.
     */
    public abstract void setHandler(@Nullable TransferInOutActivity.TransferInOutHandler handler);

    @Nullable
    public Integer getType() {
        return mType;
    }

    public abstract void setType(@Nullable Integer type);

    @Nullable
    public TransferInOutViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable TransferInOutViewModel transferInOutViewModel);

    @Nullable
    public TransferInOutActivity.TransferInOutHandler getHandler() {
        return mHandler;
    }

    /**
     * Overloads without a component fall back to DataBindingUtil.getDefaultComponent(). The
     * overloads that take a component are deprecated but still inflate the same layout.
     */
    public static ActivityTransferInOutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTransferInOutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityTransferInOutBinding) inflateInternal(inflater, R.layout.activity_transfer_in_out, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent is given, so the inflated root is not attached and has no parent layout params.
     */
    public static ActivityTransferInOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTransferInOutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ActivityTransferInOutBinding) inflateInternal(inflater, R.layout.activity_transfer_in_out, null, false, bindingComponent);
    }

    /**
     * Attaches to a view inflated from activity_transfer_in_out and casts the resulting binding to
     * this type.
     */
    public static ActivityTransferInOutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTransferInOutBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ActivityTransferInOutBinding) bind(bindingComponent, view, R.layout.activity_transfer_in_out);
    }
}
