/*
 * Holds two lookup tables shared app-wide through one lazily created instance. The first maps
 * goods dictionary labels to their type codes; the second is a status table where index 0 is
 * "ENABLE" and 1 is "DISABLE". Both are filled once in the private constructor and handed out as
 * the same live objects on every call. Callers such as the edit adapter therefore read the status
 * strings by index instead of spelling them out.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.constanst;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Map;

/**
 * 用于商品属性的维护
 */
public class DictTypes {
    //类型
    private Map<String,String> goodsDicts;
    //0:ENABLE 启用，1:DISABLE 不启用
    private SparseArray<String> isUse;
    private DictTypes(){
        goodsDictsTypes();
        isUse();
    }
    private static DictTypes mDictTypes;
    /**
     * Creates the instance on the first call and returns that same one on every later call.
     */
    public static DictTypes getInstance(){
        if(mDictTypes==null){
            mDictTypes=new DictTypes();
        }
        return mDictTypes;
    }
    /**
     * Keys are the Chinese display labels and values are the codes sent with dictionary data.
     * Example: getGoodsDicts().get("颜色") returns "COLOR".
     */
    private void goodsDictsTypes(){
        goodsDicts=new HashMap<>();
        goodsDicts.put("颜色","COLOR");
        goodsDicts.put("尺寸","SIZE");
        goodsDicts.put("商品分类","GOODS_CLASSIFY");
        goodsDicts.put("商品品牌","GOODS_BRAND");
        goodsDicts.put("商品年份","GOODS_YEAR");
        goodsDicts.put("商品季度","GOODS_SEASON");
        goodsDicts.put("商品标签","GOODS_LABEL");
        goodsDicts.put("商品材质","MATERIAL");
        goodsDicts.put("商品图案","PATTERN");
        goodsDicts.put("商品风格","STYLE");
        goodsDicts.put("商品成分","COMPONENT");
        goodsDicts.put("商品卖点","SELLING_POINT");
        goodsDicts.put("商品流行元素","POPULAR_ELEMENTS");
        goodsDicts.put("商品工艺","TECHNOLOGY");
        goodsDicts.put("商品款型","MODEL");
        goodsDicts.put("商品版型","PLATE_TYPE");
        goodsDicts.put("性别","GENDER");
        goodsDicts.put("商品系列","SERIES");
        goodsDicts.put("辅料","ACCESSORIES");
        goodsDicts.put("流水","STREAM");
        goodsDicts.put("设计师号","DESIGNER_NUMBER");
        goodsDicts.put("码型","CODE_TYPE");
        goodsDicts.put("安全类型","SECURITY_TYPE");
        goodsDicts.put("执行标准","STANDARD");
        goodsDicts.put("合格等级","QUALIFY_LEVEL");
        goodsDicts.put("产地","AREA");
        goodsDicts.put("等级","LEVEL");
        goodsDicts.put("检查员","CHECK_NAME");
        goodsDicts.put("货期","DELIVERY_DATE");
        goodsDicts.put("起订量","MINIMUM_ORDER_QUANTITY");
        goodsDicts.put("年龄","AGE");
        goodsDicts.put("出库标签","OUT_OF_STOCK_TAG");
        goodsDicts.put("入库标签","WARE_HOUSING");
        goodsDicts.put("次品出库标签","SUBSTANDARD_OUT_OF_STOCK_TAG");
        goodsDicts.put("次品标签","SUBSTANDARD_GOODS");
        goodsDicts.put("收入标签","REVENUE_TAG");
        goodsDicts.put("支出标签","EXPENSES_TAG");
        goodsDicts.put("客户标签","CUSTOMER_TAG");
        goodsDicts.put("供应商标签","SUPPLIER_TAG");
        goodsDicts.put("物流公司","LOGISTICS_COMPANY");
        goodsDicts.put("货品中类","GOODS_CLASSIFY_MIDDLE");
        goodsDicts.put("货品小类","GOODS_CLASSIFY_SMALL");

    }
    private void isUse(){
        //0:ENABLE 启用，1:DISABLE 不启用
        isUse=new SparseArray<>();
        isUse.put(0,"ENABLE");
        isUse.put(1,"DISABLE");
    }

    /**
     * Returns the map itself, not a copy, so a change made by one caller is seen by all.
     */
    public Map<String, String> getGoodsDicts() {
        return goodsDicts;
    }


    /**
     * Also the live table: get(0) gives "ENABLE", get(1) gives "DISABLE", and any other index
     * returns null from SparseArray.
     */
    public SparseArray<String> getIsUse() {
        return isUse;
    }

}
