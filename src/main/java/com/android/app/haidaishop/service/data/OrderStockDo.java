/*
 * Gson-mapped stock order with its header data, goods lines and adjustment totals, plus helpers
 * that read its status strings. Two static lookup tables turn the orderType code into a Chinese
 * display name or a numeric code; each table is filled on first use and shared by all instances.
 * The name table has 19 entries and the number table 15, so the two lookups cover different sets
 * of codes.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderStockDo {
    @SerializedName("canceled")
    public String canceled;
    @SerializedName("createdBy")
    public long createdBy;
    @SerializedName("id")
    public long id;
    @SerializedName("orderSerial")
    public String orderSerial;
    @SerializedName("orderType")
    public String orderType;
    @SerializedName("status")
    public String status;
    /**
     * Wrapper Long, so it stays null when the key is absent, unlike the primitive id fields.
     */
    @SerializedName("stockInDeptId")
    public Long stockInDeptId;
    @SerializedName("stockOutDeptId")
    public Long stockOutDeptId;
    @SerializedName("orderTransferId")
    public Long orderTransferId;
    @SerializedName("updatedBy")
    public long updatedBy;
    /**
     * Each element is one goods line of the order; null when the key is absent.
     */
    @SerializedName("goods")
    public List<OrderStockGoodsItem> goods;
    @SerializedName("updatedByName")
    public String updatedByName;
    @SerializedName("updatedTime")
    public String updatedTime;
    @SerializedName("createdByName")
    public String createdByName;
    @SerializedName("createdTime")
    public String createdTime;
    @SerializedName("orderLabelName")
    public String orderLabelName;
    @SerializedName("customizeTime")
    public String customizeTime;
    @SerializedName("stockInDeptName")
    public String stockInDeptName;
    @SerializedName("stockOutDeptName")
    public String stockOutDeptName;
    @SerializedName("changeReason")
    public String changeReason;
    @SerializedName("subtractNum")
    public int subtractNum;
    @SerializedName("addNum")
    public int addNum;
    @SerializedName("remark")
    public String remark;

    /**
     * Status and canceled values compared by the helpers below.
     */
    public static final String STATUS_FINISH = "FINISH";
    public static final String STATUS_WAIT = "WAIT";
    public static final String CANCELED_ENABLE = "ENABLE";
    public static final String CANCELED_CANCELED = "CANCELED";

    /**
     * A constant-first equals, so a null status returns false instead of throwing.
     */
    public boolean isFinish() {
        return STATUS_FINISH.equals(status);
    }

    /**
     * True only for the exact value CANCELED; null or ENABLE gives false.
     */
    public boolean isCancel() {
        return CANCELED_CANCELED.equals(canceled);
    }

    /**
     * Shared by all instances and filled lazily on the first getOrderTypeName call.
     */
    private final static Map<String, String> orderTypeNameMap = new HashMap<>();//获取订单类型对应的名字

    public String getOrderTypeName() {
        // The empty check is the only guard, so the entries are written once, while the map is
        // empty.
        if (orderTypeNameMap.size() == 0) {
            //直接入库
            orderTypeNameMap.put("DIRECT_IN", "直接入库");//1
            //直接出库
            orderTypeNameMap.put("DIRECT_OUT", "直接出库");//2
            //库存调整
            orderTypeNameMap.put("ADJUST", "库存调整");//3
            //次品记录
            orderTypeNameMap.put("SUBSTANDARD_RECORD", "次品记录");//4
            //次品出库
            orderTypeNameMap.put("SUBSTANDARD_OUT", "次品出库");//5
            //次品复原
            orderTypeNameMap.put("SUBSTANDARD_RECOVER", "次品复原");//6
            //次品调整
            orderTypeNameMap.put("SUBSTANDARD_ADJUST", "次品调整");//7
            //调拨入库(正)
            orderTypeNameMap.put("TRANSFER_IN", "调拨入库(正)");//8
            //调拨出库(正)
            orderTypeNameMap.put("TRANSFER_OUT", "调拨出库(正)");//9
            //发货出库
            orderTypeNameMap.put("DELIVER_OUT", "发货出库");//10
            //配货出库
            orderTypeNameMap.put("DISTRIBUTION_OUT", "配货出库");
            //配货入库
            orderTypeNameMap.put("DISTRIBUTION_IN", "配货入库");
            //正品退货
            orderTypeNameMap.put("BACK_IN", "正品退货");//11
            //改码调整
            orderTypeNameMap.put("EXCHANGE_ADJUST", "改码调整");   //12
            //次品退货
            orderTypeNameMap.put("SUBSTANDARD_BACK", "次品退货"); //13
            //盘点调整
            orderTypeNameMap.put("INVENTORY_ADJUST", "盘点调整(正)"); //14
            //盘点调整次品
            orderTypeNameMap.put("INVENTORY_SUBSTANDARD_ADJUST", "盘点调整(次)");//15
            //调拨入库（次）
            orderTypeNameMap.put("SUBSTANDARD_TRANSFER_IN", "调拨入库(次)"); //16
            //调拨出库（次）
            orderTypeNameMap.put("SUBSTANDARD_TRANSFER_OUT", "调拨出库(次)");//17
        }
        // Returns null for a null or unknown orderType; for example ADJUST gives 库存调整.
        return orderTypeNameMap.get(orderType);
    }

    /**
     * May return null, so callers that unbox it to int must check first.
     */
    public Integer getOrderType() {
        return getOrderType(orderType);
    }

    /**
     * Shared by all instances and filled lazily on the first getOrderType call.
     */
    private final static Map<String, Integer> orderTypeMap = new HashMap<>();//获取订单类型对应的编号

    public static Integer getOrderType(String orderType) {
        // Codes run 1001 to 1015 in insertion order; DISTRIBUTION_OUT, DISTRIBUTION_IN and the two
        // SUBSTANDARD_TRANSFER types have names but no code here.
        if (orderTypeMap.size() == 0) {
            //直接入库
            orderTypeMap.put("DIRECT_IN", 1001);
            //直接出库
            orderTypeMap.put("DIRECT_OUT", 1002);
            //库存调整
            orderTypeMap.put("ADJUST", 1003);
            //次品记录
            orderTypeMap.put("SUBSTANDARD_RECORD", 1004);
            //次品出库
            orderTypeMap.put("SUBSTANDARD_OUT", 1005);
            //次品复原
            orderTypeMap.put("SUBSTANDARD_RECOVER", 1006);
            //次品调整
            orderTypeMap.put("SUBSTANDARD_ADJUST", 1007);
            //调拨入库(正)
            orderTypeMap.put("TRANSFER_IN", 1008);
            //调拨出库(正)
            orderTypeMap.put("TRANSFER_OUT", 1009);
            //发货出库
            orderTypeMap.put("DELIVER_OUT", 1010);
            //正品退货
            orderTypeMap.put("BACK_IN", 1011);
            //改码调整
            orderTypeMap.put("EXCHANGE_ADJUST", 1012);
            //次品退货
            orderTypeMap.put("SUBSTANDARD_BACK", 1013);
            //盘点调整
            orderTypeMap.put("INVENTORY_ADJUST", 1014);
            //盘点调整次品
            orderTypeMap.put("INVENTORY_SUBSTANDARD_ADJUST", 1015);

        }
        // Unmapped types give null; for example TRANSFER_IN gives 1008, but DISTRIBUTION_IN gives
        // null.
        Integer id = orderTypeMap.get(orderType);
        return id;
    }
}
