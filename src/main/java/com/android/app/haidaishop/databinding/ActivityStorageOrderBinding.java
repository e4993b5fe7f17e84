/*
 * Exposes the five views of the activity_storage_order layout as public fields and offers static
 * ways to inflate or bind that layout. The overloads without a component fill in DataBindingUtil's
 * default component and forward to the deprecated overloads, which hand the layout id to
 * ViewDataBinding. A concrete subclass supplies the view instances through the protected
 * constructor, and this class declares no binding variables of its own.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;

public abstract class ActivityStorageOrderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final RecyclerView orderView;
    @NonNull
    public final LinearLayout printBtn;
    @NonNull
    public final TextView title;
    @NonNull
    public final FrameLayout toolbar;

    /**
     * Called by a subclass with views already found in the layout; _localFieldCount tells the base
     * class how many observable slots to track.
     */
    protected ActivityStorageOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView back, RecyclerView orderView, LinearLayout printBtn, TextView title,
        FrameLayout toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.orderView = orderView;
        this.printBtn = printBtn;
        this.title = title;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityStorageOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, a non-null root
        // still supplies the layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStorageOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityStorageOrderBinding>inflateInternal(inflater, R.layout.activity_storage_order, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStorageOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStorageOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the returned root is unattached and gets no parent layout
        // params.
        return ViewDataBinding.<ActivityStorageOrderBinding>inflateInternal(inflater, R.layout.activity_storage_order, null, false, component);
    }

    public static ActivityStorageOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStorageOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on R.layout.activity_storage_order resolving to this binding type, so
        // view must be the root of that layout.
        return (ActivityStorageOrderBinding)bind(component, view, R.layout.activity_storage_order);
    }
}
