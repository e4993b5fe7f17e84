/*
 * One goods line of a stock order as Gson maps it from the server. It holds the goods identity,
 * line type, price and add and subtract totals, the per-SKU movement records in orderGoodsVoList,
 * and the colour-and-size structure in storeGoodsVos. The class has no logic, and every field is
 * filled straight from the JSON key named in its annotation.
 */
package com.android.app.haidaishop.service.data;

import com.android.app.haidaishop.bean.ColorBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderStockGoodsItem {
    /**
     * addNum : 1
     * canceled : DISABLE
     * canceledTime : 2019-08-13 11:01:08
     * canceledUserId : 4
     * deptId : 2
     * goodsId : 1033
     * goodsName : 8月23号 分校区无货样
     * goodsSerial : HT81314
     * id : 70
     * orderGoodsType : JUST_STOCK
     * orderGoodsVoList : [{"id":40,"orderGoodsId":70,"orderStockId":42,"skuId":2940,"subtractNum":0,"addNum":1,"stockId":-1,"deptId":-1,"createdBy":-1,"updatedBy":-1,"createdTime":"2019-08-13 09:06:24","updatedTime":"2019-08-13 11:01:08"}]
     * orderStockId : 42
     * price : 400
     * remark :
     * storeGoodsBaseDo : {"cover":"/empty.jpg","createdBy":-1,"createdTime":"2019-08-01 09:45:56","deptId":-1,"goodsLabels":"标签","goodsSerial":"HT81314","id":1033,"imgPath":"","name":"8月23号 分校区无货样","remark":"","status":"ENABLE","stock":1,"tradePrice":400,"updatedBy":-1,"updatedTime":"2019-08-23 20:37:22"}
     * storeGoodsVos : [{"goodsVos":[{"createdBy":-1,"createdTime":"2019-08-01 09:40:54","goodsColorId":90,"goodsId":1033,"id":2951,"styleId":14,"styleName":"M","styleTypeId":2,"styleTypeName":"尺码","updatedBy":-1,"updatedTime":"2019-08-13 09:04:18"}],"goodsStyle":{"createdBy":-1,"createdTime":"2019-08-01 09:40:54","goodsId":1033,"id":90,"styleId":3,"styleName":"蓝色","styleTypeId":1,"styleTypeName":"颜色","updatedBy":-1,"updatedTime":"2019-08-23 20:37:22"}}]
     * subtractNum : 0
     */
    @SerializedName("addNum")
    public int addNum;
    /**
     * Text flag, as in the sample value DISABLE, so compare it as a string.
     */
    @SerializedName("canceled")
    public String canceled;
    @SerializedName("canceledTime")
    public String canceledTime;
    /**
     * Wrapper Long, so it is null when the line was never cancelled or the key is absent.
     */
    @SerializedName("canceledUserId")
    public Long canceledUserId;
    @SerializedName("deptId")
    public long deptId;
    @SerializedName("goodsId")
    public long goodsId;
    @SerializedName("goodsName")
    public String goodsName;
    @SerializedName("goodsSerial")
    public String goodsSerial;
    @SerializedName("id")
    public long id;
    /**
     * Text code for the kind of goods line, such as JUST_STOCK in the sample.
     */
    @SerializedName("orderGoodsType")
    public String orderGoodsType;
    @SerializedName("orderStockId")
    public long orderStockId;
    /**
     * Int price; the sample line carries 400, the same as the goods' tradePrice.
     */
    @SerializedName("price")
    public int price;
    @SerializedName("remark")
    public String remark;
    @SerializedName("storeGoodsBaseDo")
    public StoreGoodsBaseDo storeGoodsBaseDo;
    /**
     * Paired with addNum; the sample line has addNum 1 and subtractNum 0.
     */
    @SerializedName("subtractNum")
    public int subtractNum;
    /**
     * Despite sharing its key name with DistributionSaleGoodsSkuResp, this list holds
     * StoreGoodsSkuVo records; in the sample each one has per-SKU addNum and subtractNum.
     */
    @SerializedName("orderGoodsVoList")
    public List<StoreGoodsSkuVo> orderGoodsVoList;
    /**
     * Each ColorBean groups one colour style with its size entries under goodsVos, as in the
     * sample.
     */
    @SerializedName("storeGoodsVos")
    public List<ColorBean> storeGoodsVos;

}
