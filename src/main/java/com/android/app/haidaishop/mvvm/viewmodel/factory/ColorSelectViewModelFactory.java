/*
 * Gives ViewModelProvider a new ColorSelectViewModel for any requested class, cast unchecked to
 * the caller's type.
 */
package com.android.app.haidaishop.mvvm.viewmodel.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.android.app.haidaishop.mvvm.viewmodel.ColorSelectViewModel;

public class ColorSelectViewModelFactory implements ViewModelProvider.Factory {
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new ColorSelectViewModel();
    }
}
