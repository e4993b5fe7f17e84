/*
 * Declares the typed view holder for the delivery detail layout. It holds the back icon, list
 * container, refresh wrapper, title, settings text and toolbar frame as public final views, plus a
 * bindable DeliveryDetailActivity.ClickHandle. All static factories inflate or bind
 * activity_delivery_detail and return the concrete subclass the library creates for it. The handle
 * is kept here and exposed through getHandle, while setHandle is implemented by the subclass,
 * which also records the change in its dirty flags.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.despatching.DeliveryDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class ActivityDeliveryDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView back;

    /**
     * rvContainer and smartRefresh receive no click wiring in the concrete class. Callers
     * configure them directly.
     */
    @NonNull
    public final RecyclerView rvContainer;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView toSetting;

    @NonNull
    public final FrameLayout toolbar;

    /**
     * Set through setHandle, or through setVariable with id 37 in the concrete class. A null value
     * means taps on back and toSetting do nothing.
     */
    @Bindable
    protected DeliveryDetailActivity.ClickHandle mHandle;

    /**
     * The subclass takes each view from a fixed slot of the bindings array, for example back from
     * slot 1 and rvContainer from slot 6.
     */
    protected ActivityDeliveryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView back, RecyclerView rvContainer, SmartRefreshLayout smartRefresh, TextView title,
        TextView toSetting, FrameLayout toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.rvContainer = rvContainer;
        this.smartRefresh = smartRefresh;
        this.title = title;
        this.toSetting = toSetting;
        this.toolbar = toolbar;
    }

    public abstract void setHandle(@Nullable DeliveryDetailActivity.ClickHandle handle);

    @Nullable
    public DeliveryDetailActivity.ClickHandle getHandle() {
        return mHandle;
    }

    /**
     * attachToRoot true adds the inflated tree to root, while false only uses root for layout
     * parameters.
     */
    @NonNull
    public static ActivityDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the layout id activity_delivery_detail to inflateInternal, which inflates it and
     * returns the matching binding.
     */
    @NonNull
    @Deprecated
    public static ActivityDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDeliveryDetailBinding>inflateInternal(inflater, R.layout.activity_delivery_detail, root, attachToRoot, component);
    }
    /**
     * Inflates detached, so the caller must place getRoot() in a hierarchy.
     */
    @NonNull
    public static ActivityDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityDeliveryDetailBinding>inflateInternal(inflater, R.layout.activity_delivery_detail, null, false, component);
    }
    /**
     * For a view already inflated from activity_delivery_detail. It delegates with the default
     * component.
     */
    public static ActivityDeliveryDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDeliveryDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDeliveryDetailBinding)bind(component, view, R.layout.activity_delivery_detail);
    }
}
