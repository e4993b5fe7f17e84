/*
 * ViewModel with one observable Boolean, selectAll, and no repository or network access.
 */
package com.android.app.haidaishop.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.android.app.haidaishop.base.SimpleViewModel;

public class DiscountSettingVModel extends SimpleViewModel {

    public MutableLiveData<Boolean> selectAll = new MutableLiveData<>();
}
