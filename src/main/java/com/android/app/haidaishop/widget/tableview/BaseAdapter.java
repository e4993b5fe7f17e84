/*
 * Base RecyclerView adapter that holds a list and delegates holder creation and binding to the
 * abstract createViewHolder and convert. The item count is the list size, and the Context is
 * captured from the parent in onCreateViewHolder, so getContext returns null until the first
 * holder has been created.
 */
package com.android.app.haidaishop.widget.tableview;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 和{@link androidx.recyclerview.widget.RecyclerView.Adapter}基本一样,不过这个是抽象
 * 强制要求子类重写{@link #createViewHolder(Context, ViewGroup, int)}和{@link #convert(RecyclerView.ViewHolder, int)}方法
 */
public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected List<T> data;
    private Context context;

    public BaseAdapter() {
        this(new ArrayList<>());
    }

    public BaseAdapter(List<T> data) {
        // A null list becomes an empty one, so getItemCount starts at 0.
        this.data = data == null ? new ArrayList<>() : data;
    }

    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return createViewHolder(context, parent, viewType);
    }

    protected Context getContext() {
        return context;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        convert(holder, position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Replaces the list without notifying, so callers must call a notify method afterwards; the
     * list must be non-null because getItemCount dereferences it.
     */
    public void setData(List<T> data) {
        this.data = data;
    }

    protected abstract VH createViewHolder(Context context, ViewGroup parent, int viewType);

    protected abstract void convert(VH holder, int position);
}
