package com.android.app.haidaishop.service.bi;

import com.android.app.haidaishop.service.data.BiStockTotalDo;
import com.android.app.haidaishop.service.req.BiStockReq;
import com.android.app.haidaishop.utils.retrofit.HttpResult;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.POST;

//统计
public interface BiService {
    /**
     * 根据店铺和部门综合统计查询
     * @return
     */
    @POST("/bi/stock/total")
    public Flowable<HttpResult<BiStockTotalDo>> stockTotal(@Body BiStockReq req);

}
