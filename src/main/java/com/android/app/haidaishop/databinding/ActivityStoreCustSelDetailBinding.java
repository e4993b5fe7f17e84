/*
 * Exposes the five views of the activity_store_cust_sel_detail layout, a tab strip, a view pager,
 * a title, a next label and a back image, as public fields, and offers static ways to inflate or
 * bind that layout. The overloads without a component fill in DataBindingUtil's default component
 * and forward to the deprecated ones, which pass the layout id to ViewDataBinding. A concrete
 * subclass supplies the view instances through the protected constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.android.app.haidaishop.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityStoreCustSelDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView next;
    @NonNull
    public final TabLayout recordsTab;
    @NonNull
    public final TextView title;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Called by a subclass with views already found in the layout; _localFieldCount tells the base
     * class how many observable slots to track.
     */
    protected ActivityStoreCustSelDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView back, TextView next, TabLayout recordsTab, TextView title,
        ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.next = next;
        this.recordsTab = recordsTab;
        this.title = title;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityStoreCustSelDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, a non-null root
        // still supplies the layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStoreCustSelDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityStoreCustSelDetailBinding>inflateInternal(inflater, R.layout.activity_store_cust_sel_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStoreCustSelDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStoreCustSelDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the returned root is unattached and gets no parent layout
        // params.
        return ViewDataBinding.<ActivityStoreCustSelDetailBinding>inflateInternal(inflater, R.layout.activity_store_cust_sel_detail, null, false, component);
    }

    public static ActivityStoreCustSelDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStoreCustSelDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on R.layout.activity_store_cust_sel_detail resolving to this binding
        // type, so view must be the root of that layout.
        return (ActivityStoreCustSelDetailBinding)bind(component, view, R.layout.activity_store_cust_sel_detail);
    }
}
