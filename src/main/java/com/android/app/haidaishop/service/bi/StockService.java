package com.android.app.haidaishop.service.bi;

import com.android.app.haidaishop.service.data.BiDeptStockTotalDo;
import com.android.app.haidaishop.service.data.BiDeptStockTypeTotalDo;
import com.android.app.haidaishop.service.data.BiStockStatisticTotalDo;
import com.android.app.haidaishop.service.req.BiStockReq;
import com.android.app.haidaishop.service.req.BiStockStatisticReq;
import com.android.app.haidaishop.utils.retrofit.HttpResult;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

//统计-库存
public interface StockService {

    /**
     * 按部门确认库存
     * @return
     */
    @POST("/bi/stock/deptTotal")
    public Flowable<HttpResult<List<BiDeptStockTotalDo>>> getBiDeptStock(@Body BiStockReq biStockReq);

    /**
     * 单据中心库存统计
     *
     * @return
     */
    @POST("/bi/stock/deptTotalByType")
    public Flowable<HttpResult<List<BiDeptStockTypeTotalDo>>>  getBiDeptStockByType(@Body BiStockReq biStockReq);

    /**
     * 库存数量统计-库存统计
     *
     * @param biStockStatisticReq
     * @return
     */
    @POST("/bi/stock/biStockStatisticTotal")
    public Flowable<HttpResult<List<BiStockStatisticTotalDo>>> getStockStatisticTotal(@Body BiStockStatisticReq biStockStatisticReq);


}
