package com.android.app.haidaishop.mvvm.viewmodel.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.android.app.haidaishop.mvvm.CreateOrderViewModel;
import com.android.app.haidaishop.mvvm.repository.CreateOrderRepository;

/**
 * Builds CreateOrderViewModel on the repository passed in by the caller (the @ViewModel wiring of
 * MvvmActivity/MvvmFragment, or GoodsListFragment). Any other class yields null.
 */
public class CreateOrderViewModelFactory implements ViewModelProvider.Factory {
    private final CreateOrderRepository mRepository;

    public CreateOrderViewModelFactory(CreateOrderRepository repository) {
        this.mRepository = repository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass.isAssignableFrom(CreateOrderViewModel.class)) {
            return (T) new CreateOrderViewModel(mRepository);
        }
        return null;
    }
}
