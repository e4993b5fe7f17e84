/*
 * Models a stock business type as an int code and maps each code to a display label and to an
 * uppercase string key. The constants cover every code from 0 through 18. Three static factories
 * build fixed lists of types: a general set, a set of three inbound types, and the substandard
 * set. getTypeName and getType switch over the same codes, and both return an empty string for any
 * code outside them, so an unknown value shows as blank instead of failing. Every key returned by
 * getType also appears as a value in OrderStockTypeEnum.
 */
package com.android.app.haidaishop.bean;

import java.util.ArrayList;
import java.util.List;

public class BusinessTypeBean {
    /**
     * The code of this instance; only values matching the constants below get a label or key.
     */
    public int type;

    /**
     * The values are fixed integers, not positions: ADJUST is 2 although it is declared after
     * BACK_IN (12). The switches and lists refer to the names, so reordering these lines changes
     * nothing.
     */
    public final static int DIRECT_IN   = 0;//直接入库
    public final static int DIRECT_OUT  = 1;//直接出库
    public final static int TRANSFER_IN = 7;//调拨入库
    public final static int TRANSFER_OUT= 8;//调拨出库
    public final static int DELIVER_OUT = 9;//发货出库
    public final static int DISTRIBUTION_OUT = 10;//配货出库
    public final static int DISTRIBUTION_IN  = 11;//配货入库
    public final static int BACK_IN = 12;//退货入库
    public final static int ADJUST = 2;//库存调整
    public final static int EXCHANGE_ADJUST = 13;//改码调整
    public final static int INVENTORY_ADJUST = 14;//盘点调整（正）
    public final static int SUBSTANDARD_RECORD = 5;//次品记录
    public final static int SUBSTANDARD_RECOVER = 6;//次品复原
    public final static int SUBSTANDARD_OUT = 3;//次品出库
    public final static int SUBSTANDARD_ADJUST = 4;//次品调整
    public final static int SUBSTANDARD_BACK = 15;//次品退货
    public final static int INVENTORY_SUBSTANDARD_ADJUST = 16;//盘点调整（次）
    public final static int SUBSTANDARD_TRANSFER_IN = 17;//调拨入库（次）
    public final static int SUBSTANDARD_TRANSFER_OUT = 18;//调拨出库（次）

    public BusinessTypeBean(int type) {
        this.type = type;
    }

    /**
     * Builds 13 types: the normal in, out, transfer, delivery, distribution, return and adjustment
     * codes, plus substandard record and recover. Substandard out, adjust, back and the
     * substandard inventory and transfer codes are left out. Each call returns a new list.
     */
    public static List<BusinessTypeBean> createTypeList(){
        List<BusinessTypeBean> list = new ArrayList<>();
        list.add(new BusinessTypeBean(DIRECT_IN));
        list.add(new BusinessTypeBean(DIRECT_OUT));
        list.add(new BusinessTypeBean(TRANSFER_IN));
        list.add(new BusinessTypeBean(TRANSFER_OUT));
        list.add(new BusinessTypeBean(DELIVER_OUT));
        list.add(new BusinessTypeBean(DISTRIBUTION_OUT));
        list.add(new BusinessTypeBean(DISTRIBUTION_IN));
        list.add(new BusinessTypeBean(BACK_IN));
        list.add(new BusinessTypeBean(ADJUST));
        list.add(new BusinessTypeBean(EXCHANGE_ADJUST));
        list.add(new BusinessTypeBean(INVENTORY_ADJUST));
        list.add(new BusinessTypeBean(SUBSTANDARD_RECORD));
        list.add(new BusinessTypeBean(SUBSTANDARD_RECOVER));
        return list;
    }

    /**
     * Builds only DIRECT_IN, TRANSFER_IN and BACK_IN, in that order.
     */
    public static List<BusinessTypeBean> createCopyTypeList(){
        List<BusinessTypeBean> list = new ArrayList<>();
        list.add(new BusinessTypeBean(DIRECT_IN));
        list.add(new BusinessTypeBean(TRANSFER_IN));
        list.add(new BusinessTypeBean(BACK_IN));
        return list;
    }

    /**
     * Builds all eight codes whose names contain SUBSTANDARD; record and recover also appear in
     * the general list.
     */
    public static List<BusinessTypeBean> createSubstandardTypeList(){
        List<BusinessTypeBean> list = new ArrayList<>();
        list.add(new BusinessTypeBean(SUBSTANDARD_RECORD));
        list.add(new BusinessTypeBean(SUBSTANDARD_RECOVER));
        list.add(new BusinessTypeBean(SUBSTANDARD_ADJUST));
        list.add(new BusinessTypeBean(SUBSTANDARD_OUT));
        list.add(new BusinessTypeBean(SUBSTANDARD_BACK));
        list.add(new BusinessTypeBean(INVENTORY_SUBSTANDARD_ADJUST));
        list.add(new BusinessTypeBean(SUBSTANDARD_TRANSFER_IN));
        list.add(new BusinessTypeBean(SUBSTANDARD_TRANSFER_OUT));
        return list;
    }

    /**
     * Returns the Chinese display label for the code; for example, 9 gives the delivery-out label,
     * and any other code not listed gives "".
     */
    public String getTypeName() {
        String name;
        switch (type){
            case DIRECT_IN:
                name = "直接入库";
                break;
            case DIRECT_OUT:
                name = "直接出库";
                break;
            case ADJUST:
                name = "库存调整";
                break;
            case SUBSTANDARD_OUT:
                name = "次品出库";
                break;
            case SUBSTANDARD_ADJUST:
                name = "次品调整";
                break;
            case SUBSTANDARD_RECORD:
                name = "次品记录";
                break;
            case SUBSTANDARD_RECOVER:
                name = "次品复原";
                break;
            case TRANSFER_IN:
                name = "调拨入库";
                break;
            case TRANSFER_OUT:
                name = "调拨出库";
                break;
            case DELIVER_OUT:
                name = "发货出库";
                break;
            case DISTRIBUTION_OUT:
                name = "配货出库";
                break;
            case DISTRIBUTION_IN:
                name = "配货入库";
                break;
            case BACK_IN:
                name = "退货入库";
                break;
            case EXCHANGE_ADJUST:
                name = "改码调整";
                break;
            case INVENTORY_ADJUST:
                name = "盘点调整(正)";
                break;
            case SUBSTANDARD_BACK:
                name = "次品退货";
                break;
            case INVENTORY_SUBSTANDARD_ADJUST:
                name = "盘点调整(次)";
                break;
            case SUBSTANDARD_TRANSFER_IN:
                name = "调拨入库(次)";
                break;
            case SUBSTANDARD_TRANSFER_OUT:
                name = "调拨出库(次)";
                break;
            default: name = "";
        }
        return name;
    }

    /**
     * Returns the constant's own name as a string; for example, 10 gives "DISTRIBUTION_OUT". An
     * unmatched code gives "".
     */
    public String getType() {
        String mType;
        switch (type){
            case DIRECT_IN:
                mType = "DIRECT_IN";
                break;
            case DIRECT_OUT:
                mType = "DIRECT_OUT";
                break;
            case ADJUST:
                mType = "ADJUST";
                break;
            case SUBSTANDARD_OUT:
                mType = "SUBSTANDARD_OUT";
                break;
            case SUBSTANDARD_ADJUST:
                mType = "SUBSTANDARD_ADJUST";
                break;
            case SUBSTANDARD_RECORD:
                mType = "SUBSTANDARD_RECORD";
                break;
            case SUBSTANDARD_RECOVER:
                mType = "SUBSTANDARD_RECOVER";
                break;
            case TRANSFER_IN:
                mType = "TRANSFER_IN";
                break;
            case TRANSFER_OUT:
                mType = "TRANSFER_OUT";
                break;
            case DELIVER_OUT:
                mType = "DELIVER_OUT";
                break;
            case DISTRIBUTION_OUT:
                mType = "DISTRIBUTION_OUT";
                break;
            case DISTRIBUTION_IN:
                mType = "DISTRIBUTION_IN";
                break;
            case BACK_IN:
                mType = "BACK_IN";
                break;
            case EXCHANGE_ADJUST:
                mType = "EXCHANGE_ADJUST";
                break;
            case INVENTORY_ADJUST:
                mType = "INVENTORY_ADJUST";
                break;
            case SUBSTANDARD_BACK:
                mType = "SUBSTANDARD_BACK";
                break;
            case INVENTORY_SUBSTANDARD_ADJUST:
                mType = "INVENTORY_SUBSTANDARD_ADJUST";
                break;
            case SUBSTANDARD_TRANSFER_IN:
                mType = "SUBSTANDARD_TRANSFER_IN";
                break;
            case SUBSTANDARD_TRANSFER_OUT:
                mType = "SUBSTANDARD_TRANSFER_OUT";
                break;
            default: mType = "";
        }
        return mType;
    }


}
