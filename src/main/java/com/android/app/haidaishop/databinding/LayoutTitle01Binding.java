/*
 * Abstract binding for layout_title_01 that exposes its back image, title text and titleLayout
 * container as public final fields. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The concrete subclass that fills the fields
 * is chosen by the data binding library from the layout id, so callers hold only this type.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTitle01Binding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout titleLayout;
    protected LayoutTitle01Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back,
        TextView title, RelativeLayout titleLayout) {
        // The views arrive already located by the subclass and are stored as-is; being final, they
        // are never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.title = title;
        this.titleLayout = titleLayout;
    }
    @NonNull
    public static LayoutTitle01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the process-wide default component and delegates to the overload that takes an
        // explicit component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutTitle01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root; when it is false, root
        // still supplies layout params.
        return ViewDataBinding.<LayoutTitle01Binding>inflateInternal(inflater, com.android.app.haidaishop.R.layout.layout_title_01, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutTitle01Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutTitle01Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates the layout detached and without parent
        // layout params.
        return ViewDataBinding.<LayoutTitle01Binding>inflateInternal(inflater, com.android.app.haidaishop.R.layout.layout_title_01, null, false, component);
    }
    @NonNull
    public static LayoutTitle01Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutTitle01Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a layout_title_01 hierarchy for the lookup by layout id to
        // produce this type.
        return (LayoutTitle01Binding)bind(component, view, com.android.app.haidaishop.R.layout.layout_title_01);
    }
}
