/*
 * Holds the stock movement totals for one order type, parsed from JSON by Gson, and turns them
 * into display text. getTypeTitle maps orderType to a Chinese label. The four text getters build
 * signed strings for normal and for substandard stock, and use the is…Zero checks to show nothing
 * for a zero count. An add text ends in "/" only when the matching subtract count is non-zero. For
 * example, addNum 5 with subtractNum -3 gives "+5/" and "-3", which read "+5/-3" when placed side
 * by side.
 */
package com.android.app.haidaishop.service.data;

import com.android.app.haidaishop.bus.repertory.bean.StorageEnum;
import com.google.gson.annotations.SerializedName;

public class BiDeptStockTypeTotalDo {

    /**
     * 库存进货量
     */
    @SerializedName(value = "addNum")
    public int addNum;

    /**
     * 库存出货量
     */
    @SerializedName(value = "subtractNum")
    public int subtractNum;

    /**
     * 订单种类
     */
    @SerializedName(value = "orderType")
    public String orderType;

    /**
     * 次品进货量
     */
    @SerializedName(value = "substandardAddNum")
    public int substandardAddNum;

    /**
     * 次品出货量
     */
    @SerializedName(value = "substandardSubtractNum")
    public int substandardSubtractNum;


    /**
     * orderType is matched against the names of the StorageEnum constants. A null or unknown name,
     * like a constant not listed here, gets an empty title.
     */
    public String getTypeTitle() {
        StorageEnum type;
        try {
            type = StorageEnum.valueOf(orderType);
        } catch (IllegalArgumentException | NullPointerException e) {
            return "";
        }
        // Each listed constant gets a fixed label. The (次) labels go to the SUBSTANDARD transfer
        // and stocktake constants, and the (正) labels go to their counterparts without that
        // prefix.
        switch (type) {
            case BACK_IN:
                return "退货入库";
            case DIRECT_IN:
                return "直接入库";
            case DELIVER_OUT:
                return "发货出库";
            case DIRECT_OUT:
                return "直接出库";
            case SUBSTANDARD_TRANSFER_IN:
                return "调拨入库(次)";
            case SUBSTANDARD_TRANSFER_OUT:
                return "调拨出库(次)";
            case TRANSFER_IN:
                return "调拨入库(正)";
            case TRANSFER_OUT:
                return "调拨出库(正)";
            case DISTRIBUTION_OUT:
                return "配货出库";
            case DISTRIBUTION_IN:
                return "配货入库";
            case ADJUST:
                return "库存调整";
            case INVENTORY_ADJUST:
                return "盘点调整(正)";
            case SUBSTANDARD_RECORD:
                return "记录次品";
            case SUBSTANDARD_RECOVER:
                return "次品复原";
            case SUBSTANDARD_ADJUST:
                return "次品调整";
            case SUBSTANDARD_OUT:
                return "次品出库";
            case SUBSTANDARD_BACK:
                return "次品退货";
            case INVENTORY_SUBSTANDARD_ADJUST:
                return "盘点调整(次)";
            case EXCHANGE_ADJUST:
                return "改码调整";
            default:
                return "";
        }
    }

    /**
     * Returns "" when addNum is 0. Otherwise it returns "+" and the count, with "/" added only
     * when subtractNum is non-zero. For example, addNum 5 with subtractNum 0 gives "+5", and with
     * subtractNum 2 it gives "+5/".
     */
    public String getAddNumText(){
        if(isAddZero()){
            return "";
        }else {
            StringBuffer sb = new StringBuffer();
            sb.append("+");
            sb.append(addNum);
            if(!isSubtractZero()){
                sb.append("/");
            }
            return sb.toString();
        }
    }

    public boolean isAddZero(){
        return addNum == 0;
    }

    /**
     * Takes the absolute value and always prefixes "-", so the sign stored in subtractNum does not
     * matter: 3 and -3 both give "-3", and 0 gives "".
     */
    public String getSubtractNumText(){
        if(isSubtractZero()){
            return "";
        }else {
            return "-"+Math.abs(subtractNum);
        }
    }

    /**
     * The text getters use these checks both to blank their own output and to decide whether to
     * add the "/" separator.
     */
    public boolean isSubtractZero(){
        return subtractNum == 0 ;
    }

    /**
     * Works like getAddNumText for the substandard pair. With substandardAddNum 4 and a non-zero
     * substandardSubtractNum, it gives "+4/".
     */
    public String getSubstandardAddNumText(){
        if(isSubstandardAddZero()){
            return "";
        }else {
            StringBuffer sb = new StringBuffer();
            sb.append("+");
            sb.append(substandardAddNum);
            if(!isSubstandardSubtractZero()){
                sb.append("/");
            }
            return sb.toString();
        }
    }

    public boolean isSubstandardAddZero(){
        return substandardAddNum == 0;
    }

    /**
     * Works like getSubtractNumText: a prefixed absolute value, or "" for 0.
     */
    public String getSubstandardSubtractNumText(){
        if(isSubstandardSubtractZero()){
            return "";
        }else {
            return "-"+Math.abs(substandardSubtractNum);
        }
    }

    public boolean isSubstandardSubtractZero(){
        return substandardSubtractNum == 0 ;
    }
}
