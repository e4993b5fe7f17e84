/*
 * Produces TransferInOutViewModel instances for a ViewModelProvider, and all of them share the
 * TransferInOutRepository given to the constructor.
 */
package com.android.app.haidaishop.mvvm.viewmodel.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.android.app.haidaishop.mvvm.repository.TransferInOutRepository;
import com.android.app.haidaishop.mvvm.viewmodel.TransferInOutViewModel;

/**
 * Builds TransferInOutViewModel around the repository the caller passes in. Any other class yields null.
 */
public class TransferInOutViewModelFactory implements ViewModelProvider.Factory {
    /**
     * The same repository object reaches every view model created here.
     */
    private final TransferInOutRepository mRepository;

    public TransferInOutViewModelFactory(TransferInOutRepository repository) {
        this.mRepository = repository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Also true when modelClass is a supertype such as ViewModel, and the result is then a
        // TransferInOutViewModel.
        if (modelClass.isAssignableFrom(TransferInOutViewModel.class)) {
            return (T) new TransferInOutViewModel(mRepository);
        }
        return null;
    }
}
