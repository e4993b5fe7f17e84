/*
 * Returns a new MerchandiserVModel for every request, whatever class is asked for. All models from
 * one factory share the MerchandiserRepository created along with the factory.
 */
package com.android.app.haidaishop.mvvm.viewmodel.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.android.app.haidaishop.mvvm.repository.MerchandiserRepository;
import com.android.app.haidaishop.mvvm.viewmodel.MerchandiserVModel;

public class MerchandiserVModelFactory extends ViewModelProvider.NewInstanceFactory {
    private MerchandiserRepository mRepository = new MerchandiserRepository();

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new MerchandiserVModel(mRepository);
    }

}
