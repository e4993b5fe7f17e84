/*
 * Abstract binding for layout_title_02 that exposes its back image, title text and toSetting image
 * as public final fields. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with that layout id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Callers keep this type, while the data binding library
 * supplies the subclass that fills the fields.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTitle02Binding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView toSetting;
    protected LayoutTitle02Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back,
        TextView title, ImageView toSetting) {
        // The located views are stored unchanged; none of them is bound to a variable here.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.title = title;
        this.toSetting = toSetting;
    }
    @NonNull
    public static LayoutTitle02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates with the default component; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutTitle02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params and the returned binding's
        // root is not yet added to it.
        return ViewDataBinding.<LayoutTitle02Binding>inflateInternal(inflater, com.android.app.haidaishop.R.layout.layout_title_02, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutTitle02Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutTitle02Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root gets no parent layout params.
        return ViewDataBinding.<LayoutTitle02Binding>inflateInternal(inflater, com.android.app.haidaishop.R.layout.layout_title_02, null, false, component);
    }
    @NonNull
    public static LayoutTitle02Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutTitle02Binding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an existing view by layout id, so the view must come from
        // layout_title_02.
        return (LayoutTitle02Binding)bind(component, view, com.android.app.haidaishop.R.layout.layout_title_02);
    }
}
