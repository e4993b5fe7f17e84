/*
 * A stock statistics request. setOrderType stores the order type and derives orderGoodsType from
 * it, which keeps the two consistent. statisticType takes one of the TYPE_ constants.
 */
package com.android.app.haidaishop.service.req;

import com.android.app.haidaishop.bean.OrderStockGoodsTypeEnum;
import com.android.app.haidaishop.bus.repertory.bean.StorageEnum;
import com.google.gson.annotations.SerializedName;

public class BiStockStatisticReq {
    /**
     * The values for statisticType.
     */
    public static final String TYPE_CUSTOMER = "CUSTOMER";
    public static final String TYPE_DEPT = "DEPT";
    public static final String TYPE_LABEL = "LABEL";
    @SerializedName("deptId")
    public Long  deptId;
    @SerializedName("startTime")
    public String startTime;
    @SerializedName("endTime")
    public String endTime;
    @SerializedName("filterMerchandiser")
    public boolean filterMerchandiser = true;
    @SerializedName("orderGoodsType")
    public String    orderGoodsType;
    @SerializedName("orderType")
    public String    orderType;
    @SerializedName("statisticType")
    public String    statisticType;
    @SerializedName("topDeptId")
    public long      topDeptId;


    /**
     * The call stores type before StorageEnum.valueOf parses it. An unknown name throws
     * IllegalArgumentException and a null throws NullPointerException, and in both cases orderType
     * is already changed. For example, "SUBSTANDARD_OUT" gives SUBSTANDARD, and any enum constant
     * not listed gives NORMAL. Writing orderType directly skips this step and leaves
     * orderGoodsType as it was.
     */
    public void setOrderType(String type) {
        this.orderType = type;
        switch (StorageEnum.valueOf(orderType)) {
            case SUBSTANDARD_OUT:
            case SUBSTANDARD_RECORD:
            case SUBSTANDARD_RECOVER:
            case SUBSTANDARD_ADJUST:
            case SUBSTANDARD_BACK:
            case SUBSTANDARD_TRANSFER_OUT:
            case INVENTORY_SUBSTANDARD_ADJUST:
                this.orderGoodsType = OrderStockGoodsTypeEnum.SUBSTANDARD;
                break;
            default:
                this.orderGoodsType = OrderStockGoodsTypeEnum.NORMAL;
        }
    }
}
