/*
 * A Gson body for one batch stock change order. It holds a department, an order id, a goods
 * quality type, the goods lines, a draft or finished status, extra info and a stock change type.
 * The string constants are the codes these fields take. getStockChangeType turns a numeric page
 * type code into a stock change type.
 */
package com.android.app.haidaishop.service.req;

import com.android.app.haidaishop.bean.ExtraInfo;
import com.android.app.haidaishop.bean.StockGoodsItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BatchStockRep {

    /**
     * These constants are the values written into stockChangeType, into orderGoodsType
     * (GOODS_NORMAL or GOODS_SUBSTANDARD) and into status (STATUS_WAIT or STATUS_FINISH).
     */
    public static final String ADJUST = "ADJUST";
    public static final String DIRECT_IN = "DIRECT_IN";
    public static final String DIRECT_OUT = "DIRECT_OUT";
    public static final String EXCHANGE_ADJUST = "EXCHANGE_ADJUST";
    public static final String GOODS_NORMAL = "NORMAL";
    public static final String GOODS_SUBSTANDARD = "SUBSTANDARD";
    public static final String STATUS_FINISH = "FINISH";
    public static final String STATUS_WAIT = "WAIT";
    public static final String SUBSTANDARD_ADJUST = "SUBSTANDARD_ADJUST";
    public static final String SUBSTANDARD_OUT = "SUBSTANDARD_OUT";
    public static final String SUBSTANDARD_RECORD = "SUBSTANDARD_RECORD";
    public static final String SUBSTANDARD_RECOVER = "SUBSTANDARD_RECOVER";
    /**
     * 部门id
     */

    @SerializedName("deptId")
    public long deptId;

    @SerializedName("id")
    public long id;
    /**
     * 商品类型 合格:NORMAL  不合格:SUBSTANDARD
     */

    @SerializedName("orderGoodsType")
    public String orderGoodsType;
    /**
     * 进出仓库的商品具体参数
     */

    @SerializedName("goods")
    public List<StockGoodsItem> goods;
    /**
     * 单据状态：未完成 继续保留草稿  WAIT 已完成 FINISH
     */

    @SerializedName("status")
    public String status;
    /**
     * 冗余信息
     */

    @SerializedName("extra")
    public ExtraInfo extra;
    /**
     * 库存变化类型
     */

    @SerializedName("stockChangeType")
    public String stockChangeType;

    /**
     * For a new order. id is not set, so it keeps the primitive default 0 and is serialized as 0.
     */
    public BatchStockRep(long deptId, String stockChangeType, String orderGoodsType, List<StockGoodsItem> goods, String status, ExtraInfo extra) {
        this.deptId = deptId;
        this.stockChangeType = stockChangeType;
        this.orderGoodsType = orderGoodsType;
        this.goods = goods;
        this.status = status;
        this.extra = extra;
    }

    /**
     * The same as the constructor above, but it also sets id to address an existing order.
     */
    public BatchStockRep(long id, long deptId, String stockChangeType, String orderGoodsType, List<StockGoodsItem> goods, String status, ExtraInfo extra) {
        this.id = id;
        this.deptId = deptId;
        this.stockChangeType = stockChangeType;
        this.orderGoodsType = orderGoodsType;
        this.goods = goods;
        this.status = status;
        this.extra = extra;
    }

    /**
     * 页面类型码转库存变化类型
     */
    public static String getStockChangeType(int value) {
        // Each code from 1001 to 1006 maps to one constant. For example, 1003 returns "ADJUST".
        // Any other value, including 0 or 1007, falls to SUBSTANDARD_ADJUST and does not fail.
        // EXCHANGE_ADJUST is never returned here.
        switch (value) {
            case 1001:
                return BatchStockRep.DIRECT_IN;
            case 1002:
                return BatchStockRep.DIRECT_OUT;
            case 1003:
                return BatchStockRep.ADJUST;
            case 1004:
                return BatchStockRep.SUBSTANDARD_RECORD;
            case 1005:
                return BatchStockRep.SUBSTANDARD_OUT;
            case 1006:
                return BatchStockRep.SUBSTANDARD_RECOVER;
            default:
                return BatchStockRep.SUBSTANDARD_ADJUST;
        }
    }
}
