/*
 * Produces ApplyTransferViewModel instances for a ViewModelProvider, each sharing the
 * ApplyTransferRepository this factory was built with.
 */
package com.android.app.haidaishop.mvvm.viewmodel.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.android.app.haidaishop.mvvm.repository.ApplyTransferRepository;
import com.android.app.haidaishop.mvvm.viewmodel.ApplyTransferViewModel;

/**
 * Builds ApplyTransferViewModel around the repository the caller passes in. Any other class yields null.
 */
public class TransferViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Passed unchanged to every ApplyTransferViewModel created here.
     */
    private final ApplyTransferRepository mRepository;

    public TransferViewModelFactory(ApplyTransferRepository repository) {
        this.mRepository = repository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // A request for ViewModel or for any other supertype of ApplyTransferViewModel also passes
        // and gets an ApplyTransferViewModel.
        if (modelClass.isAssignableFrom(ApplyTransferViewModel.class)) {
            return (T) new ApplyTransferViewModel(mRepository);
        }
        return null;
    }
}
