/*
 * Creates EditReturnOweViewModel instances for a ViewModelProvider, giving each one the
 * EditReturnOweRepository supplied when the factory was built.
 */
package com.android.app.haidaishop.mvvm.viewmodel.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.android.app.haidaishop.mvvm.repository.EditReturnOweRepository;
import com.android.app.haidaishop.mvvm.viewmodel.EditReturnOweViewModel;

/**
 * Builds EditReturnOweViewModel on the repository passed in by the @ViewModel wiring. Any other
 * class yields null.
 */
public class EditReturnOweViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Shared by every view model this factory returns, not copied per instance.
     */
    private final EditReturnOweRepository mRepository;

    public EditReturnOweViewModelFactory(EditReturnOweRepository repository) {
        this.mRepository = repository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The test also succeeds for a supertype such as ViewModel, and the answer is still an
        // EditReturnOweViewModel.
        if (modelClass.isAssignableFrom(EditReturnOweViewModel.class)) {
            return (T) new EditReturnOweViewModel(mRepository);
        }
        return null;
    }
}
