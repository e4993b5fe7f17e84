/*
 * Declares the views of the goods-total row and two bindable variables, a GoodsTotalNodeBean and
 * an expand flag, whose setters a subclass implements. The static inflate and bind methods produce
 * an instance for list_item_node_order_goods_total, either by inflating the layout or by binding a
 * view that is already inflated. They use DataBindingUtil's default component unless a component
 * is given. The constructor only stores the views it receives; putting data into them is left to
 * the subclass.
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

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.sale.adapter.bean.GoodsTotalNodeBean;

public abstract class ListItemNodeOrderGoodsTotalBinding extends ViewDataBinding {
    @NonNull
    public final TextView goodsNum;
    @NonNull
    public final TextView goodsPrice;
    @NonNull
    public final TextView goodsTotal;
    @NonNull
    public final TextView oweView;
    @NonNull
    public final TextView sendView;
    @NonNull
    public final TextView tvGoodsNum;
    @NonNull
    public final TextView tvGoodsPrice;
    @NonNull
    public final TextView tvGoodsTotal;
    @NonNull
    public final TextView tvGoodsTotalFlex;
    @NonNull
    public final TextView tvTax;
    @NonNull
    public final TextView type;
    /**
     * Null until a setData implementation assigns it; getData returns it as is.
     */
    @Bindable
    protected GoodsTotalNodeBean mData;
    /**
     * False until a setExpand implementation assigns it.
     */
    @Bindable
    protected boolean mExpand;

    /**
     * Subclass constructors must pass the views in this fixed order; _localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected ListItemNodeOrderGoodsTotalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView goodsNum
        , TextView goodsPrice
        , TextView goodsTotal
        , TextView oweView
        , TextView sendView
        , TextView tvGoodsNum
        , TextView tvGoodsPrice
        , TextView tvGoodsTotal
        , TextView tvGoodsTotalFlex
        , TextView tvTax
        , TextView type
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsNum = goodsNum;
        this.goodsPrice = goodsPrice;
        this.goodsTotal = goodsTotal;
        this.oweView = oweView;
        this.sendView = sendView;
        this.tvGoodsNum = tvGoodsNum;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvGoodsTotal = tvGoodsTotal;
        this.tvGoodsTotalFlex = tvGoodsTotalFlex;
        this.tvTax = tvTax;
        this.type = type;
    }

    /**
     * getData only reads mData, so an implementation has to assign mData for getData to return the
     * new value.
     */
    public abstract void setData(@Nullable GoodsTotalNodeBean Data);

    @Nullable
    public GoodsTotalNodeBean getData() {
        return mData;
    }

    public abstract void setExpand(boolean Expand);

    public boolean getExpand() {
        return mExpand;
    }

    /**
     * Convenience overload that fills in DataBindingUtil's default component.
     */
    @NonNull
    public static ListItemNodeOrderGoodsTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemNodeOrderGoodsTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Always inflates the fixed totals layout resource and casts the result to this type.
        return (ListItemNodeOrderGoodsTotalBinding)inflateInternal(inflater, R.layout.list_item_node_order_goods_total, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemNodeOrderGoodsTotalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemNodeOrderGoodsTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, for callers that add the root view
        // themselves.
        return (ListItemNodeOrderGoodsTotalBinding)inflateInternal(inflater, R.layout.list_item_node_order_goods_total, null, false, component);
    }
    @NonNull
    public static ListItemNodeOrderGoodsTotalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemNodeOrderGoodsTotalBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from the totals layout; the layout id tells the binder
        // which binding to build.
        return (ListItemNodeOrderGoodsTotalBinding)bind(component, view, R.layout.list_item_node_order_goods_total);
    }
}
