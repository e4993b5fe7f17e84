/*
 * Adds reflection-driven data binding and view-model injection on top of BaseActivity. When isBind
 * runs, the first @DataBind field declared by the concrete activity class gets a binding made by
 * setting the content view. Then each @ViewModel field whose type is a ViewModel subclass is
 * filled from a ViewModelProvider scoped to this activity. onCreate calls init only after
 * super.onCreate has returned.
 */
package com.android.app.haidaishop.mvvm.base;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.annotation.ViewModel;
import com.android.app.haidaishop.base.BaseActivity;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

/**
 * 用于使BaseActivity添加Mvvm相关框架代码
 */
public abstract class MvvmActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(savedInstanceState);
    }

    @Override
    protected boolean isBind(){
        // Binding runs first, so the content view is set before any view model is created.
        initBind();
        initViewModel();
        return true;
    }

    //添加绑定
    private void initBind(){
        // Only fields declared on the runtime class itself are scanned, not inherited ones. The
        // loop stops at the first @DataBind field, and when there is none, getDataBinding is never
        // called, so no content view is set here.
        for(Field field : getClass().getDeclaredFields()){
            DataBind annotation = field.getAnnotation(DataBind.class);
            if(annotation != null){
                field.setAccessible(true);
                try {
                    field.set(this,getDataBinding());
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    //返回DataBinding
    protected <B extends ViewDataBinding> B getDataBinding() {
        // Subclasses may override this to change how the binding and content view are produced;
        // the generic return lets the result be stored into the annotated field without a cast.
        return DataBindingUtil.setContentView(this, layoutResource());
    }

    //添加ViewModel
    private void initViewModel(){
        for(Field field : getClass().getDeclaredFields()){
            ViewModel annotation = field.getAnnotation(ViewModel.class);
            if(annotation != null){
                Class<? extends ViewModelProvider.Factory> factory = annotation.factory();
                Class<? extends BaseRepository> repository = annotation.repository();
                Class<? extends androidx.lifecycle.ViewModel> viewModel;
                // Annotated fields whose type is not a ViewModel are skipped silently.
                if(androidx.lifecycle.ViewModel.class.isAssignableFrom(field.getType())){
                    viewModel = (Class<? extends androidx.lifecycle.ViewModel>) field.getType();
                    initVm(viewModel,field,factory,repository);
                }
            }
        }
    }

    //初始化ViewModel
    private void initVm(Class<? extends androidx.lifecycle.ViewModel> viewModel, Field field,Class<? extends ViewModelProvider.Factory> factory, Class<? extends BaseRepository> repository){
        if(viewModel != null){
            try {
                field.setAccessible(true);
                // There are three cases. NewInstanceFactory, or any factory whose repository is
                // left as BaseRepository, is created through its no-arg constructor. Otherwise the
                // repository is built through its public no-arg constructor and passed to the
                // factory's public constructor that takes exactly that repository class; for
                // example, repository ApplyTransferRepository needs a factory constructor with the
                // parameter (ApplyTransferRepository).
                if(factory == ViewModelProvider.NewInstanceFactory.class){
                    field.set(this,getViewModel(viewModel,factory.newInstance()));
                }else {
                    if(repository == BaseRepository.class){
                        field.set(this,getViewModel(viewModel,factory.newInstance()));
                    }else {
                        Constructor<? extends BaseRepository> declaredConstructor = repository.getConstructor();
                        field.set(this,getViewModel(viewModel,factory.getConstructor(repository).newInstance(declaredConstructor.newInstance())));
                    }
                }
            } catch (IllegalAccessException e) {
                // Any reflection failure is rethrown unchecked with the field name, so a
                // misconfigured annotation stops the activity from being created.
                throw new RuntimeException("Cannot create ViewModel for field " + field.getName(), e);
            } catch (InstantiationException e) {
                throw new RuntimeException("Cannot create ViewModel for field " + field.getName(), e);
            } catch (NoSuchMethodException e) {
                throw new RuntimeException("Cannot create ViewModel for field " + field.getName(), e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException("Cannot create ViewModel for field " + field.getName(), e);
            }
        }
    }

    //获得ViewModel
    protected <T extends androidx.lifecycle.ViewModel> T getViewModel(Class<? extends androidx.lifecycle.ViewModel> modelClass,ViewModelProvider.Factory factory) {
        // The provider is scoped to this activity, so a view model already stored for modelClass
        // is returned and the factory is used only on first creation.
        return (T) new ViewModelProvider(this,factory).get(modelClass);
    }

    /**
     * 初始化
     */
    protected abstract void init(Bundle savedInstanceState);
}
