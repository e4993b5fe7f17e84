/*
 * A field annotation, kept at runtime for reflection, that names the ViewModelProvider.Factory
 * class and the BaseRepository class to use for the annotated field.
 */
package com.android.app.haidaishop.annotation;

import androidx.lifecycle.ViewModelProvider;

import com.android.app.haidaishop.mvvm.base.BaseRepository;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface ViewModel {
    /**
     * 使用ViewModel需要构建的Factory
     * 默认创建NewInstanceFactory
     */
    Class<? extends ViewModelProvider.Factory> factory() default ViewModelProvider.NewInstanceFactory.class;

    // When no repository class is given, the default is BaseRepository itself.
    Class<? extends BaseRepository> repository() default BaseRepository.class;
}
