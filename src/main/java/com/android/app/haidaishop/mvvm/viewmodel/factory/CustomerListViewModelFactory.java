/*
 * Lets a ViewModelProvider create CustomerListViewModel instances that all share one
 * CustomerListRepository, which is held from construction onward.
 */
package com.android.app.haidaishop.mvvm.viewmodel.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.android.app.haidaishop.mvvm.repository.CustomerListRepository;
import com.android.app.haidaishop.mvvm.viewmodel.CustomerListViewModel;

/**
 * Builds CustomerListViewModel on the repository passed in by the caller (MvvmFragment's @ViewModel
 * wiring). Any other class yields null.
 */
public class CustomerListViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Passed unchanged into every view model this factory builds.
     */
    private final CustomerListRepository mRepository;

    public CustomerListViewModelFactory(CustomerListRepository repository) {
        this.mRepository = repository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // A request for CustomerListViewModel or for any of its supertypes, ViewModel included,
        // passes this check.
        if (modelClass.isAssignableFrom(CustomerListViewModel.class)) {
            return (T) new CustomerListViewModel(mRepository);
        }
        return null;
    }
}
