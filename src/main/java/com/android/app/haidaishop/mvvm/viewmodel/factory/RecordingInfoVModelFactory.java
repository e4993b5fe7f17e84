/*
 * Hands a ViewModelProvider RecordingInfoVModel instances, each constructed on the one
 * RecordingInfoRepository this factory keeps.
 */
package com.android.app.haidaishop.mvvm.viewmodel.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.android.app.haidaishop.mvvm.repository.RecordingInfoRepository;
import com.android.app.haidaishop.mvvm.viewmodel.RecordingInfoVModel;

/**
 * Builds RecordingInfoVModel on the repository passed in by the @ViewModel wiring. Any other class
 * yields null.
 */
public class RecordingInfoVModelFactory implements ViewModelProvider.Factory {
    /**
     * Kept for the factory's lifetime and passed as is to each view model.
     */
    private final RecordingInfoRepository mRepository;

    public RecordingInfoVModelFactory(RecordingInfoRepository repository) {
        this.mRepository = repository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Passes for RecordingInfoVModel and for any of its supertypes, so a request for ViewModel
        // also yields a RecordingInfoVModel.
        if (modelClass.isAssignableFrom(RecordingInfoVModel.class)) {
            return (T) new RecordingInfoVModel(mRepository);
        }
        return null;
    }
}
