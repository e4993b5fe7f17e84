package com.android.app.haidaishop.mvvm.viewmodel.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.android.app.haidaishop.mvvm.repository.OrderDetailRepository;
import com.android.app.haidaishop.mvvm.viewmodel.BalanceChangeLogVModel;
import com.android.app.haidaishop.mvvm.viewmodel.SaleOrderViewModel;

/**
 * One order-detail repository, passed in by the caller, is shared by the sale order detail's view
 * models (SaleInfoActivity, BalanceChangeLogDialog). Any other class yields null.
 */
public class SaleOrderViewModelFactory implements ViewModelProvider.Factory {
    private final OrderDetailRepository mRepository;

    public SaleOrderViewModelFactory(OrderDetailRepository repository) {
        this.mRepository = repository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass.isAssignableFrom(SaleOrderViewModel.class)) {
            return (T) new SaleOrderViewModel(mRepository);
        }
        if (modelClass.isAssignableFrom(BalanceChangeLogVModel.class)) {
            return (T) new BalanceChangeLogVModel(mRepository);
        }
        return null;
    }
}
