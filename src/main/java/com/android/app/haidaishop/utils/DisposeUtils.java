/*
 * Builds an AutoDispose converter that disposes a subscription when the given LifecycleOwner
 * reaches ON_DESTROY.
 */
package com.android.app.haidaishop.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/**
 * 监听绑定
 */
public class DisposeUtils {

    public static <T> AutoDisposeConverter<T> autoDispose(LifecycleOwner owner) {
        // ON_DESTROY is passed explicitly, so the scope always ends at destruction rather than at
        // the event that pairs with when the subscription started.
        return AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY));
    }
}
