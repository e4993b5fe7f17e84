/*
 * Builds the staff-screen view models for ViewModelProvider. It checks the requested class against
 * five types in order, returns the first match, and returns null for anything else.
 */
package com.android.app.haidaishop.mvvm.viewmodel.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.android.app.haidaishop.mvvm.repository.StaffRepository;
import com.android.app.haidaishop.mvvm.viewmodel.AddStaffViewModel;
import com.android.app.haidaishop.mvvm.viewmodel.SpanStoreUpdateRoleVModel;
import com.android.app.haidaishop.mvvm.viewmodel.StaffDataShareViewModel;
import com.android.app.haidaishop.mvvm.viewmodel.StaffManagementVModel;
import com.android.app.haidaishop.mvvm.viewmodel.StoreStaffAndRoleVModel;

public class StaffViewModelFactory implements ViewModelProvider.Factory {
    private final StaffRepository mRepository;

    public StaffViewModelFactory() {
        // Each factory creates its own StaffRepository, which all models it builds then share.
        mRepository = new StaffRepository();
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom matches supertypes too, so a request for ViewModel itself returns a
        // StaffManagementVModel, because this check runs first.
        if (modelClass.isAssignableFrom(StaffManagementVModel.class)) {
            return (T) new StaffManagementVModel(mRepository);
        }
        if (modelClass.isAssignableFrom(StoreStaffAndRoleVModel.class)) {
            return (T) new StoreStaffAndRoleVModel(mRepository);
        }
        if (modelClass.isAssignableFrom(SpanStoreUpdateRoleVModel.class)) {
            return (T) new SpanStoreUpdateRoleVModel(mRepository);
        }
        if (modelClass.isAssignableFrom(AddStaffViewModel.class)) {
            return (T) new AddStaffViewModel(mRepository);
        }
        if (modelClass.isAssignableFrom(StaffDataShareViewModel.class)) {
            return (T) new StaffDataShareViewModel(mRepository);
        }
        return null;
    }
}
