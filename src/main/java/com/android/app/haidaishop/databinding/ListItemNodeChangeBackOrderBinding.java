/*
 * Declares the binding for a change-back order row with a total label, a bar container and a type
 * label. It has three bindable properties: the order bean, a styled content string and an expand
 * flag. Each property has an abstract setter, which a subclass implements to store the value and
 * request a rebind, and a plain getter that returns the last stored value. Every inflate and bind
 * factory resolves to list_item_node_change_back_order.
 */
package com.android.app.haidaishop.databinding;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.sale.adapter.bean.ChangeBackOrderNodeBean;

public abstract class ListItemNodeChangeBackOrderBinding extends ViewDataBinding {
    @NonNull
    public final TextView changeBackGoodsTotalFlex;
    @NonNull
    public final FrameLayout flChangeBackGoodsBar;

    @NonNull
    public final TextView type;

    @Bindable
    protected ChangeBackOrderNodeBean mData;

    /**
     * A SpannableString keeps styling spans, so the bound text can carry formatting rather than
     * plain characters.
     */
    @Bindable
    protected SpannableString mContent;

    /**
     * A primitive boolean, so it starts false and getExpand never returns null.
     */
    @Bindable
    protected boolean mExpand;

    /**
     * Stores each passed view in a final public field so callers reach them directly.
     */
    protected ListItemNodeChangeBackOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView changeBackGoodsTotalFlex, FrameLayout flChangeBackGoodsBar, TextView type) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changeBackGoodsTotalFlex = changeBackGoodsTotalFlex;
        this.flChangeBackGoodsBar = flChangeBackGoodsBar;
        this.type = type;
    }
    public abstract void setData(@Nullable ChangeBackOrderNodeBean Data);
    /**
     * Implementations must store the value and schedule a rebind; each setter is independent, so
     * the three properties can be set in any order before the pass runs.
     */
    public abstract void setContent(@Nullable SpannableString Content);
    public abstract void setExpand(boolean Expand);
    @Nullable
    public ChangeBackOrderNodeBean getData() {
        return mData;
    }
    @Nullable
    public SpannableString getContent() {
        return mContent;
    }
    public boolean getExpand() {
        return mExpand;
    }
    @NonNull
    public static ListItemNodeChangeBackOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemNodeChangeBackOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the layout id so the library builds the binding that matches this row's layout.
        return ViewDataBinding.<ListItemNodeChangeBackOrderBinding>inflateInternal(inflater, R.layout.list_item_node_change_back_order, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemNodeChangeBackOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemNodeChangeBackOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view to its
        // container.
        return ViewDataBinding.<ListItemNodeChangeBackOrderBinding>inflateInternal(inflater, R.layout.list_item_node_change_back_order, null, false, component);
    }
    public static ListItemNodeChangeBackOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemNodeChangeBackOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from list_item_node_change_back_order.
        return (ListItemNodeChangeBackOrderBinding)bind(component, view, R.layout.list_item_node_change_back_order);
    }
}
