/*
 * Gives typed access to the single title TextView of the tab_title layout. Static factories either
 * inflate that layout or wrap a view already inflated from it. Each overload without a component
 * supplies DataBindingUtil.getDefaultComponent(), and every path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.tab_title.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;

/**
 * Abstract: callers get an instance only through the inflate and bind factories below.
 */
public abstract class TabTitleBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;
    /**
     * The component, root and local field count go to ViewDataBinding, and title is stored as
     * passed.
     */
    protected TabTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    /**
     * root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only
     * supplies layout parameters and the view stays detached.
     */
    @NonNull
    public static TabTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static TabTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TabTitleBinding>inflateInternal(inflater, R.layout.tab_title, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, the same as passing null and false.
     */
    @NonNull
    public static TabTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static TabTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<TabTitleBinding>inflateInternal(inflater, R.layout.tab_title, null, false, component);
    }

    /**
     * Wraps an existing view instead of inflating a new one; the cast expects that view's binding
     * to be a TabTitleBinding.
     */
    @NonNull
    public static TabTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static TabTitleBinding bind(@NonNull View view, @Nullable Object component) {
        return (TabTitleBinding)bind(component, view, R.layout.tab_title);
    }
}
