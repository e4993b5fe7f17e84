/*
 * Declares Retrofit endpoints for two kinds of remark: order remarks, looked up by order id and
 * order type, and remarks on an order's goods, looked up by id. Each kind has fetch, save and
 * batch delete calls. Both deletes send a list of ids as the body, and saving a goods remark
 * answers with a Long while saving an order remark answers with a String.
 */
package com.android.app.haidaishop.service.order;

import com.android.app.haidaishop.service.data.RemarkDo;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.livedata.HttpLiveData;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * selectOrderRemark sends orderType as a string query value, and a null orderType leaves it out of
 * the URL.
 */
public interface RemarkService {

    /**
     * 查询备注
     *
     * @return
     */
    @GET("/order/remark/selectByOrderIdAndOrderType")
    HttpLiveData<HttpResult<List<RemarkDo>>> selectOrderRemark(@Query("orderId") long orderId,
                                                               @Query("orderType") String orderType);

    /**
     * 删除备注
     *
     * @return
     */
    @POST("/order/remark/batchDelete")
    HttpLiveData<HttpResult<String>> deleteOrderRemark(@Body List<Long> idList);


    /**
     * 保存备注
     *
     * @param remarkDo
     * @return
     */
    @POST("/order/remark/save")
    HttpLiveData<HttpResult<String>> saveRemark(@Body RemarkDo remarkDo);


    /**
     * 获取订单货号备注
     * @param id
     * @return
     */
    @GET("/order/goods/remark/detail")
    HttpLiveData<HttpResult<RemarkDo>> orderGoodsRemark(@Query("id") long id);

    /**
     * 保存货号备注
     *
     * @param remarkDo
     * @return
     */
    @POST("/order/goods/remark/save")
    HttpLiveData<HttpResult<Long>> saveOrderGoodsRemark(@Body RemarkDo remarkDo);

    /**
     * 删除备注
     *
     * @return
     */
    @POST("/order/goods/remark/batchDelete")
    HttpLiveData<HttpResult<String>> deleteGoodsRemark(@Body List<Long> idList);

}
