/*
 * Declares the typed view holder for the scan-code screen layout. It exposes four public final
 * views (the close icon, the flashlight text, the scan line and the ZBar scanner view) and a
 * bindable click handle. Every static inflate and bind method resolves to
 * activity_default_scan_code and returns the subclass instance the data binding library builds for
 * that layout. The handle is stored here and read back with getHandle, while setHandle is left to
 * the concrete subclass.
 */
package com.android.app.haidaishop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.scan.inner.DefaultScanCodeActivity;

@SuppressWarnings("unchecked")
public abstract class ActivityDefaultScanCodeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvFlashlight;

    @NonNull
    public final View viewScanLine;

    @NonNull
    public final ZBarView zbarview;

    /**
     * Clicks are routed to this handle. It may be null, in which case the concrete class ignores
     * taps.
     */
    @Bindable
    protected DefaultScanCodeActivity.ClickHandle mHandle;

    /**
     * The subclass takes each view from a fixed slot of its mapped bindings array.
     * _localFieldCount is handed to ViewDataBinding, and the concrete class passes 0.
     */
    protected ActivityDefaultScanCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivClose, TextView tvFlashlight, View viewScanLine, ZBarView zbarview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvFlashlight = tvFlashlight;
        this.viewScanLine = viewScanLine;
        this.zbarview = zbarview;
    }

    public abstract void setHandle(@Nullable DefaultScanCodeActivity.ClickHandle handle);

    @Nullable
    public DefaultScanCodeActivity.ClickHandle getHandle() {
        return mHandle;
    }

    /**
     * Delegates with DataBindingUtil.getDefaultComponent(). attachToRoot true adds the inflated
     * tree to root, while false only uses root for layout parameters.
     */
    @NonNull
    public static ActivityDefaultScanCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDefaultScanCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDefaultScanCodeBinding>inflateInternal(inflater, R.layout.activity_default_scan_code, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
     * hierarchy itself.
     */
    @NonNull
    public static ActivityDefaultScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDefaultScanCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityDefaultScanCodeBinding>inflateInternal(inflater, R.layout.activity_default_scan_code, null, false, component);
    }
    /**
     * For a view already inflated from activity_default_scan_code. The cast assumes the library
     * returns this binding type for that layout.
     */
    public static ActivityDefaultScanCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDefaultScanCodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDefaultScanCodeBinding)bind(component, view, R.layout.activity_default_scan_code);
    }
}
