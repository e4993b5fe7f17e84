/*
 * Supplies a ViewModelProvider with StorageViewModel instances, each built on the single
 * repository held in mRepository.
 */
package com.android.app.haidaishop.mvvm.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.android.app.haidaishop.mvvm.repository.StorageRepository;

/**
 * Builds StorageViewModel around the repository the caller passes in. Any other class yields null.
 */
public class StorageViewModelFactory implements ViewModelProvider.Factory {
    private final StorageRepository mRepository;

    public StorageViewModelFactory(StorageRepository repository) {
        this.mRepository = repository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom also accepts a request for a supertype such as ViewModel itself, and
        // answers it with a StorageViewModel.
        if (modelClass.isAssignableFrom(StorageViewModel.class)) {
            return (T) new StorageViewModel(mRepository);
        }
        return null;
    }
}
