/*
 * Declares Retrofit endpoints for remittance records: loading a customer's store remit methods,
 * editing a remit method, viewing, editing and cancelling a remit, and cancelling customer balance
 * changes. Results come back as HttpResult in HttpLiveData, except updateRemitMethod, which uses a
 * Flowable.
 */
package com.android.app.haidaishop.service.order;

import com.android.app.haidaishop.service.data.RemitDetailDo;
import com.android.app.haidaishop.service.req.RemitMethodUpdateReq;
import com.android.app.haidaishop.service.req.StoreRemitMethodDo;
import com.android.app.haidaishop.service.req.UpdateRemitBaseReq;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.livedata.HttpLiveData;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * canceledStoreCustomerBalanceChange posts under /order/sale rather than /order/remit and takes a
 * list of ids as its body, so several balance changes can be cancelled in one call.
 */
public interface RecordingService {

    /**
     * Both query values are always sent, for example
     * customerDeptId=8&returnUseCustomerDeptNum=true, with the boolean written as true or false.
     */
    @GET("/base/storeRemitMethod/selectByCustomerDeptId")
    HttpLiveData<HttpResult<List<StoreRemitMethodDo>>> getStoreRemitMethodDo(@Query("customerDeptId") long customerDeptId
            , @Query("returnUseCustomerDeptNum") boolean returnUseCustomerDeptNum);

    /**
     * 编辑付款账号请求
     *
     * @param remitMethodUpdateReq
     * @return
     */
    @POST("/order/remit/updateStoreRemitMethod")
    Flowable<HttpResult<String>> updateRemitMethod(@Body RemitMethodUpdateReq remitMethodUpdateReq);

    /**
     * 收汇详情
     *
     * @param orderRemitId
     * @return
     */
    @GET("/order/remit/selectDetailById")
    HttpLiveData<HttpResult<RemitDetailDo>> selectRemitDetailById(@Query("orderRemitId") long orderRemitId);

    /**
     * 取消收汇
     *
     * @param orderRemitId
     * @return
     */
    @GET("/order/remit/canceledRemit")
    HttpLiveData<HttpResult<Boolean>> canceledRemit(@Query("orderRemitId") long orderRemitId);

    /**
     * 取消客户余额变动
     *
     * @param id
     * @return
     */
    @POST("/order/sale/canceledStoreCustomerBalanceChange")
    HttpLiveData<HttpResult<Boolean>> canceledStoreCustomerBalanceChange(@Body List<Long> id);

    /**
     * 编辑收汇请求
     * @param updateRemitBaseReq
     * @return
     */
    @POST("/order/remit/updateRemitBase")
    HttpLiveData<HttpResult<Boolean>> updateRemitBase(@Body UpdateRemitBaseReq updateRemitBaseReq);

}
