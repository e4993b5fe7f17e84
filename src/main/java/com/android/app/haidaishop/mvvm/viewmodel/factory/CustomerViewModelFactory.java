package com.android.app.haidaishop.mvvm.viewmodel.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.android.app.haidaishop.mvvm.repository.CustomerRepository;
import com.android.app.haidaishop.mvvm.viewmodel.CustomerViewModel;

/**
 * Builds CustomerViewModel on the repository passed in by the caller (MvvmFragment's @ViewModel
 * wiring). Any other class yields null.
 */
public class CustomerViewModelFactory implements ViewModelProvider.Factory {
    private final CustomerRepository mRepository;

    public CustomerViewModelFactory(CustomerRepository repository) {
        this.mRepository = repository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass.isAssignableFrom(CustomerViewModel.class)) {
            return (T) new CustomerViewModel(mRepository);
        }
        return null;
    }
}
