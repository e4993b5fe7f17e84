/*
 * Returns a new OperationRecordVModel for every request, whatever class is asked for, cast
 * unchecked to the requested type.
 */
package com.android.app.haidaishop.mvvm.viewmodel.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.android.app.haidaishop.mvvm.viewmodel.OperationRecordVModel;

public class OperationRecordVModelFactory extends ViewModelProvider.NewInstanceFactory {
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new OperationRecordVModel();
    }
}
