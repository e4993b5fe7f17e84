package com.android.app.haidaishop.service.base;

import com.android.app.haidaishop.service.req.StoreRemitMethodDo;
import com.android.app.haidaishop.service.req.UpdateCustomerDeptUseRemitMethodReq;
import com.android.app.haidaishop.utils.retrofit.HttpResult;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

//代客收款
public interface TransactionAmountService {
    /**
     * 批量保存代客收款方式
     * @param list
     * @return
     */
    @POST("/base/storeRemitMethod/batchSaveOrUpdateStoreDict")
    public Flowable<HttpResult<String>> batchSaveOrUpdateStoreDict(@Body List<StoreRemitMethodDo> list);

    /**
     * 收款方式关联业务员
     * @param req
     * @return
     */
    @POST("/base/storeRemitMethod/batchSaveOrUpdateStoreRemitMethodUse")
    public Flowable<HttpResult<Boolean>> batchSaveOrUpdateStoreRemitMethodUse(@Body UpdateCustomerDeptUseRemitMethodReq req);

    /**
     * 查询部门代客收款方式
     * @param customerDeptId
     * @param returnUseCustomerDeptNum
     * @return
     */
    @GET("/base/storeRemitMethod/selectByCustomerDeptId")
    Flowable<HttpResult<List<StoreRemitMethodDo>>>  selectByCustomerDeptId(@Query("customerDeptId")Long customerDeptId, @Query("returnUseCustomerDeptNum")Boolean returnUseCustomerDeptNum);

    /**
     * 查询收款方式关联的业务人员明细
     * @param storeRemitMethodId
     * @return
     */
    @GET("/base/storeRemitMethod/selectStoreRemitMethodUseByStoreRemitMethodId")
    Flowable<HttpResult<List<Long>>> selectStoreRemitMethodUseByStoreRemitMethodId(@Query("storeRemitMethodId")Long storeRemitMethodId);


}
