/*
 * Gives BaseFragment reflection-driven data binding and view-model injection. initMvvm first
 * inflates the layout through getDataBinding and stores the binding in the first @DataBind field
 * found on the class or any superclass. It returns the binding's root, or a plainly inflated view,
 * and then fills each @ViewModel field declared on the concrete class. View models come from a
 * provider scoped to the host activity, so fragments of the same activity that ask for the same
 * class share one instance.
 */
package com.android.app.haidaishop.mvvm.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.annotation.ViewModel;
import com.android.app.haidaishop.base.BaseFragment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 用于使BaseFragment添加Mvvm相关框架代码
 */
public abstract class MvvmFragment extends BaseFragment {

    /**
     * Returns the host activity; requireActivity throws IllegalStateException when the fragment is
     * not attached.
     */
    protected LifecycleOwner getRequireLifecycleOwner(){
        return requireActivity();
    }

    @Override
    protected View initMvvm(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated before view models are created, and it is returned only after both
        // steps finish.
        View v = initBind(inflater,container);
        initViewModel();
        return v;
    }

    private View initBind(LayoutInflater inflater, ViewGroup container){
        // The binding is inflated unconditionally, even when no field is annotated to receive it.
        ViewDataBinding dataBinding = getDataBinding(inflater, container);
        List<Field> fields = new ArrayList<>(Arrays.asList(getClass().getDeclaredFields()));
        //尝试获取父类的字段
        Class<?> mClass = getClass().getSuperclass();
        // Walks up the hierarchy to Object, so a @DataBind field declared in a base class is also
        // found. Subclass fields are listed first, so they win over inherited ones.
        while (mClass != null) {
            fields.addAll(Arrays.asList(mClass.getDeclaredFields()));
            mClass = mClass.getSuperclass();
        }
        for(Field field:fields){
            DataBind annotation = field.getAnnotation(DataBind.class);
            if(annotation != null){
                field.setAccessible(true);
                try {
                    field.set(this,dataBinding);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
        if(dataBinding == null){
            // When the binding is null, the layout is inflated with no parent, so it is neither
            // attached to container nor given layout params from it.
            return inflater.inflate(layoutResId(),null);
        }else {
            return dataBinding.getRoot();
        }
    }

    //返回DataBinding
    protected <B extends ViewDataBinding> B getDataBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the view returned from the fragment is attached by the
        // framework.
        return DataBindingUtil.inflate(inflater, layoutResId(),container,false);
    }

    //添加ViewModel
    private void initViewModel(){
        // Unlike initBind, only fields declared on the runtime class are scanned here, so
        // @ViewModel fields in a base class stay unset.
        for(Field field : getClass().getDeclaredFields()){
            ViewModel annotation = field.getAnnotation(ViewModel.class);
            if(annotation != null){
                Class<? extends ViewModelProvider.Factory> factory = annotation.factory();
                Class<? extends BaseRepository> repository = annotation.repository();
                Class<? extends androidx.lifecycle.ViewModel> viewModel;
                if(androidx.lifecycle.ViewModel.class.isAssignableFrom(field.getType())){
                    viewModel = (Class<? extends androidx.lifecycle.ViewModel>) field.getType();
                    initVm(viewModel, factory, repository, field);
                }
            }
        }
    }

    //初始化ViewModel
    private void initVm(Class<? extends androidx.lifecycle.ViewModel> viewModel, Class<? extends ViewModelProvider.Factory> factory, Class<? extends BaseRepository> repository, Field field){
        if(viewModel != null){
            try {
                field.setAccessible(true);
                // NewInstanceFactory, or a factory used with the default BaseRepository, is built
                // with its no-arg constructor. Otherwise a fresh repository from its public no-arg
                // constructor is passed to the factory constructor that takes that exact
                // repository type.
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
                // Reflection failures become unchecked exceptions that name the field.
                throw new RuntimeException("Cannot create ViewModel for field " + field.getName(), e);
            } catch (java.lang.InstantiationException e) {
                throw new RuntimeException("Cannot create ViewModel for field " + field.getName(), e);
            } catch (NoSuchMethodException e) {
                throw new RuntimeException("Cannot create ViewModel for field " + field.getName(), e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException("Cannot create ViewModel for field " + field.getName(), e);
            }
        }
    }

    //获得ViewModel
    protected <T extends androidx.lifecycle.ViewModel> T getViewModel(Class<? extends androidx.lifecycle.ViewModel> modelClass, ViewModelProvider.Factory factory) {
        // The provider is scoped to the activity, not the fragment. If the activity's store
        // already holds modelClass, that instance is returned and the freshly built factory goes
        // unused.
        return (T) new ViewModelProvider(requireActivity(),factory).get(modelClass);
    }

    /**
     * Returns the fragment itself, in contrast to getRequireLifecycleOwner, which returns the host
     * activity.
     */
    protected LifecycleOwner getLifecycleOwner(){
        return this;
    }
}
