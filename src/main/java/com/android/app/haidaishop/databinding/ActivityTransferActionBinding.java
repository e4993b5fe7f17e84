/*
 * Holds the four views of the activity_transfer_action layout and offers static ways to inflate
 * that layout or to attach to a tree that is already inflated. It declares no bindable variables,
 * so a concrete subclass only has to supply the views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;

public abstract class ActivityTransferActionBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView actionView;
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView title;
    @NonNull
    public final FrameLayout toolbar;

    /**
     * The views arrive already resolved. _localFieldCount tells the base class how many observable
     * fields a subclass will track.
     */
    protected ActivityTransferActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView actionView, ImageView back, TextView title,
            FrameLayout toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.back = back;
        this.title = title;
        this.toolbar = toolbar;
    }

    /**
     * Overloads without a component use DataBindingUtil.getDefaultComponent(). All of them resolve
     * R.layout.activity_transfer_action and cast the result to this type.
     */
    public static ActivityTransferActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTransferActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityTransferActionBinding) inflateInternal(inflater, R.layout.activity_transfer_action, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so the root is not attached and gets no parent layout params.
     */
    public static ActivityTransferActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTransferActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ActivityTransferActionBinding) inflateInternal(inflater, R.layout.activity_transfer_action, null, false, bindingComponent);
    }

    /**
     * Attaches to a view inflated from activity_transfer_action and casts the resulting binding to
     * this type.
     */
    public static ActivityTransferActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTransferActionBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ActivityTransferActionBinding) bind(bindingComponent, view, R.layout.activity_transfer_action);
    }
}
