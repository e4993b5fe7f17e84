/*
 * Gives a ViewModelProvider EditReturnViewModel instances, and every one of them receives the same
 * EditReturnRepository that was stored at construction.
 */
package com.android.app.haidaishop.mvvm.viewmodel.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.android.app.haidaishop.mvvm.repository.EditReturnRepository;
import com.android.app.haidaishop.mvvm.viewmodel.EditReturnViewModel;

/**
 * Builds EditReturnViewModel on the repository passed in by the @ViewModel wiring. Any other class
 * yields null.
 */
public class EditReturnViewModelFactory implements ViewModelProvider.Factory {
    /**
     * The same instance goes into each created view model.
     */
    private final EditReturnRepository mRepository;

    public EditReturnViewModelFactory(EditReturnRepository repository) {
        this.mRepository = repository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // This also matches when modelClass is a supertype of EditReturnViewModel, such as
        // ViewModel itself.
        if (modelClass.isAssignableFrom(EditReturnViewModel.class)) {
            return (T) new EditReturnViewModel(mRepository);
        }
        return null;
    }
}
