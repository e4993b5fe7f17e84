/*
 * Base list adapter that hands each row's data-binding object to subclasses together with the
 * item, so rows are filled through the binding rather than through view lookups.
 */
package com.android.app.haidaishop.mvvm.base;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 添加了对DataBinding的适配
 */
public abstract class BindAdapter<T,B extends ViewDataBinding> extends BaseQuickAdapter<T, BaseViewHolder> {
    public BindAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // DataBindingUtil.bind returns the view's existing binding when there is one.
        convert(helper, DataBindingUtil.bind(helper.itemView), item);
    }

    protected abstract void convert(BaseViewHolder helper, B binding, T item);
}
