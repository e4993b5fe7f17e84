/*
 * Fetches the action history of one sale order by id and returns the service's HttpLiveData
 * unchanged for the caller to observe.
 */
package com.android.app.haidaishop.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

import com.android.app.haidaishop.service.data.SaleActionDetailDo;
import com.android.app.haidaishop.service.order.SaleService;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.utils.retrofit.livedata.HttpLiveData;

import java.util.List;

/**
 * 操作记录
 */
public class OperationRecordVModel extends ViewModel {

    /**
     * Built with createOrderService rather than createService. This is the model's only state.
     */
    private final SaleService mService = RetrofitUtils.createOrderService(SaleService.class);

    public HttpLiveData<HttpResult<List<SaleActionDetailDo>>> selectSaleActionDetailById(long orderSaleId) {
        return mService.selectSaleActionDetailById(orderSaleId);
    }
}
