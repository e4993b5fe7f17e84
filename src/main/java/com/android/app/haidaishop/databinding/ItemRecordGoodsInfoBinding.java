/*
 * Declares the typed handle for the item_record_goods_info layout. It exposes no view fields and
 * carries three bindable values: an image URL, a goods number string and a SpannableString count
 * change. The getters return the protected fields as last stored, while the setters are left to
 * ItemRecordGoodsInfoBindingImpl, which also schedules the view update. The static inflate and
 * bind overloads supply DataBindingUtil.getDefaultComponent() when no component is given and cast
 * what inflateInternal or bind returns.
 */
package com.android.app.haidaishop.databinding;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public abstract class ItemRecordGoodsInfoBinding extends ViewDataBinding {

    @Bindable
    protected String mImgUrl;
    @Bindable
    protected String mGoodsNum;
    @Bindable
    protected SpannableString mCountChange;

    /**
     * Passes no view references up, because the subclass keeps the layout's bound views privately.
     */
    protected ItemRecordGoodsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setGoodsNum(@Nullable String GoodsNum);
    /**
     * Returns null until setGoodsNum is first called, since mGoodsNum starts null.
     */
    public String getGoodsNum() {
        return mGoodsNum;
    }

    public abstract void setCountChange(@Nullable SpannableString CountChange);
    public SpannableString getCountChange() {
        return mCountChange;
    }

    public abstract void setImgUrl(@Nullable String ImgUrl);
    public String getImgUrl() {
        return mImgUrl;
    }

    @NonNull
    public static ItemRecordGoodsInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemRecordGoodsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root comes back detached and the
        // caller must add it to a container.
        return (ItemRecordGoodsInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_record_goods_info, null, false, component);
    }
    @NonNull
    public static ItemRecordGoodsInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemRecordGoodsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemRecordGoodsInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_record_goods_info, root, attachToRoot, component);
    }
    public static ItemRecordGoodsInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRecordGoodsInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view, which must come from item_record_goods_info for the cast
        // to hold.
        return (ItemRecordGoodsInfoBinding)bind(component, view, R.layout.item_record_goods_info);
    }
}
