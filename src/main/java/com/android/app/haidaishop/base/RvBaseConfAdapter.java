/*
 * RecyclerView adapter base that routes onCreateViewHolder to createVHolder and onBindViewHolder
 * to dataViewBind. getItemCount is still left to subclasses.
 */
package com.android.app.haidaishop.base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Description: RecyclerView 约定型适配器基类
 */
public abstract class RvBaseConfAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

    @Override
    public T onCreateViewHolder(ViewGroup parent, int viewType) {
        return createVHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(T holder,final int position) {
        // position is the adapter position at bind time. It can go stale if items move later
        // without a rebind.
        dataViewBind(holder, position);
    }


    /**
     * 初始化ViewHolder
     */
    @NonNull
    protected abstract T createVHolder(ViewGroup parent, int viewType);


    /**
     * 赋值holder
     */
    protected abstract void dataViewBind(T holder, int position);
}
