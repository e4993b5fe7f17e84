/*
 * Builds the print-center view models, all sharing the one PrintRepository created with this
 * factory. Any class not matched below yields null.
 */
package com.android.app.haidaishop.mvvm.viewmodel.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.android.app.haidaishop.mvvm.repository.PrintRepository;
import com.android.app.haidaishop.mvvm.viewmodel.PrintCenterViewModel;
import com.android.app.haidaishop.mvvm.viewmodel.PrintInformationVModel;

public class PrintCenterVModelFactory implements ViewModelProvider.Factory {
    private final PrintRepository mRepository = new PrintRepository();

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The check order matters: a request for a common supertype such as ViewModel matches
        // PrintCenterViewModel first.
        if (modelClass.isAssignableFrom(PrintCenterViewModel.class)) {
            return (T) new PrintCenterViewModel(mRepository);
        }
        if (modelClass.isAssignableFrom(PrintInformationVModel.class)) {
            return (T) new PrintInformationVModel(mRepository);
        }
        return null;
    }
}
