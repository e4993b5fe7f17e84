/*
 * Declares the typed binding for the item_modify_size_sku layout. It keeps handles to an
 * AutoEditText and an ImageView, plus six bindable values: color name, size, a last-row flag, a
 * spannable number, a selection flag and a modify number. Each getter returns its protected field,
 * and each setter is abstract, so storing a value and refreshing the views is left to a subclass.
 * The static inflate and bind overloads create or attach an instance for this layout, using
 * DataBindingUtil's default component when none is given.
 */
package com.android.app.haidaishop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

public abstract class ItemModifySizeSkuBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.android.app.haidaishop.widget.AutoEditText etGoodsNum;
    @NonNull
    public final android.widget.ImageView ivSelect;

    // variables
    @Bindable
    protected String mColorName;
    @Bindable
    protected String mSize;
    @Bindable
    protected boolean mIsLast;
    @Bindable
    protected android.text.SpannableString mNum;
    @Bindable
    protected boolean mSelected;
    @Bindable
    protected String mModifyNum;

    /**
     * Both views are stored once as final public fields, giving callers direct access to the edit
     * field and the selection image.
     */
    protected ItemModifySizeSkuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.android.app.haidaishop.widget.AutoEditText etGoodsNum, android.widget.ImageView ivSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etGoodsNum = etGoodsNum;
        this.ivSelect = ivSelect;
    }

    /**
     * Like the other five setters, this is abstract; the subclass decides which views a new value
     * refreshes.
     */
    public abstract void setColorName(@Nullable String ColorName);
    @Nullable
    public String getColorName() {
        return mColorName;
    }
    public abstract void setSize(@Nullable String Size);
    @Nullable
    public String getSize() {
        return mSize;
    }
    /**
     * IsLast and Selected are primitive booleans, so they default to false and cannot be null,
     * unlike the String and SpannableString values.
     */
    public abstract void setIsLast(boolean IsLast);
    public boolean getIsLast() {
        return mIsLast;
    }
    /**
     * Num is a SpannableString while ModifyNum is a plain String, so only the former can carry
     * text spans.
     */
    public abstract void setNum(@Nullable android.text.SpannableString Num);
    @Nullable
    public android.text.SpannableString getNum() {
        return mNum;
    }
    public abstract void setSelected(boolean Selected);
    public boolean getSelected() {
        return mSelected;
    }
    public abstract void setModifyNum(@Nullable String ModifyNum);
    @Nullable
    public String getModifyNum() {
        return mModifyNum;
    }

    @NonNull
    public static ItemModifySizeSkuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemModifySizeSkuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. When it is present it supplies layout params, and attachToRoot decides
        // whether the new view is added to it.
        return ViewDataBinding.<ItemModifySizeSkuBinding>inflateInternal(inflater, R.layout.item_modify_size_sku, root, attachToRoot, component);
    }
    @NonNull
    public static ItemModifySizeSkuBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemModifySizeSkuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root view itself.
        return ViewDataBinding.<ItemModifySizeSkuBinding>inflateInternal(inflater, R.layout.item_modify_size_sku, null, false, component);
    }
    @NonNull
    public static ItemModifySizeSkuBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemModifySizeSkuBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps an existing view of this layout instead of inflating a new one. The cast assumes
        // the layout id maps to this binding type.
        return (ItemModifySizeSkuBinding)bind(component, view, R.layout.item_modify_size_sku);
    }
}
