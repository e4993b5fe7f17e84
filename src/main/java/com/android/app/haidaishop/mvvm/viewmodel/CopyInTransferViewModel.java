/*
 * Holds two lazily created LiveData values, a list of order ids and a button-visibility flag, for
 * the screens that share this ViewModel. Each getter creates its LiveData on the first call and
 * returns that same instance on every later call.
 */
package com.android.app.haidaishop.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

public class CopyInTransferViewModel extends ViewModel {

    private MutableLiveData<List<Long>> orderList;
    private MutableLiveData<Boolean> showBtn;

    public MutableLiveData<List<Long>> getOrderList() {
        if (null == orderList) {
            orderList = new MutableLiveData<>();
        }
        return orderList;
    }

    public MutableLiveData<Boolean> getShowBtn() {
        if (null == showBtn) {
            showBtn = new MutableLiveData<>();
        }
        return showBtn;
    }

}
