/*
 * Serves a remit order's screen: loading its detail, reassigning its merchandiser, cancelling
 * balance changes or the remit, and listing the store's remit methods. Each method returns the
 * service's HttpLiveData unchanged, so no threading or error handling happens here.
 */
package com.android.app.haidaishop.mvvm.repository;

import com.android.app.haidaishop.mvvm.base.BaseRepository;
import com.android.app.haidaishop.service.data.RemitDetailDo;
import com.android.app.haidaishop.service.order.RecordingService;
import com.android.app.haidaishop.service.req.StoreRemitMethodDo;
import com.android.app.haidaishop.service.req.UpdateRemitBaseReq;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.utils.retrofit.livedata.HttpLiveData;

import java.util.List;

public class RecordingInfoRepository extends BaseRepository {
    private final RecordingService mService = RetrofitUtils.createOrderService(RecordingService.class);

    public HttpLiveData<HttpResult<RemitDetailDo>> selectRemitDetailById(final long orderId) {
        return mService.selectRemitDetailById(orderId);
    }

    public HttpLiveData<HttpResult<Boolean>> updateRemitBase(long remitId, long merchandiserId) {
        // Only the remit id and merchandiser id are filled in; other fields keep their defaults.
        UpdateRemitBaseReq req = new UpdateRemitBaseReq();
        req.orderRemitId = remitId;
        req.merchandiserId = merchandiserId;
        return mService.updateRemitBase(req);
    }

    public HttpLiveData<HttpResult<Boolean>> canceledStoreCustomerBalanceChange(List<Long> balanceChangeIdList) {
        return mService.canceledStoreCustomerBalanceChange(balanceChangeIdList);
    }

    public HttpLiveData<HttpResult<Boolean>> canceledRemit(long orderId) {
        return mService.canceledRemit(orderId);
    }

    public HttpLiveData<HttpResult<List<StoreRemitMethodDo>>> getStoreRemitMethod() {
        // Unlike the other methods, this uses createService rather than the order-service
        // instance, and builds a new service on every call. The store id is read at call time.
        return RetrofitUtils.createService(RecordingService.class)
                .getStoreRemitMethodDo(UserUtils.getCurrStoreId(), true);
    }
}
