/*
 * Builds the delivery-flow view models for ViewModelProvider. Every model that takes a repository
 * gets the DirectDeliveryRepository passed to this factory, so models from one factory share it.
 * create checks the requested class against six types in a fixed order and returns the first
 * match.
 */
package com.android.app.haidaishop.mvvm.viewmodel.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.android.app.haidaishop.mvvm.repository.DirectDeliveryRepository;
import com.android.app.haidaishop.mvvm.viewmodel.ChooseDeliveryGoodsVModel;
import com.android.app.haidaishop.mvvm.viewmodel.DeliveryDoneVModel;
import com.android.app.haidaishop.mvvm.viewmodel.DirectDeliveryVModel;
import com.android.app.haidaishop.mvvm.viewmodel.GroupPageVModel;
import com.android.app.haidaishop.mvvm.viewmodel.LogisticsInfoVModel;
import com.android.app.haidaishop.mvvm.viewmodel.ModifySizeVModel;

public class DirectDeliveryViewModelFactory implements ViewModelProvider.Factory {
    private final DirectDeliveryRepository mRepository;

    public DirectDeliveryViewModelFactory(DirectDeliveryRepository repository) {
        this.mRepository = repository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom also matches a supertype, so a request for ViewModel itself gets a
        // DirectDeliveryVModel, because that check comes first.
        if (modelClass.isAssignableFrom(DirectDeliveryVModel.class)) {
            return (T) new DirectDeliveryVModel(mRepository);
        }
        if (modelClass.isAssignableFrom(GroupPageVModel.class)) {
            return (T) new GroupPageVModel(mRepository);
        }

        if (modelClass.isAssignableFrom(ModifySizeVModel.class)) {
            return (T) new ModifySizeVModel(mRepository);
        }

        if (modelClass.isAssignableFrom(ChooseDeliveryGoodsVModel.class)) {
            return (T) new ChooseDeliveryGoodsVModel(mRepository);
        }

        if (modelClass.isAssignableFrom(LogisticsInfoVModel.class)) {
            // LogisticsInfoVModel is the only model here built without the repository.
            return (T) new LogisticsInfoVModel();
        }

        if (modelClass.isAssignableFrom(DeliveryDoneVModel.class)) {
            return (T) new DeliveryDoneVModel(mRepository);
        }

        // Any class that matches none of the six checks yields null.
        return null;
    }
}
