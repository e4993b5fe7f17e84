/*
 * Features that have a trial expiry, each with an int code. createByType maps a code back to its
 * constant and returns null for unknown codes.
 */
package com.android.app.haidaishop.utils.experience;

/**
 * 用于体验到期的功能点
 */

public enum ExperienceType {
    BASE(0),//普通版体验
    APP_BI(5),//BI
    TRANSFER(4),//调拨
    SUBSTANDARD_STOCK(3),//不良品库存
    OFFLINE(1),//离线模式
    QUOTATION(2);//报价单
    public int type;
    ExperienceType(int type){
        this.type = type;
    }

    public static ExperienceType createByType(int type){
        for(ExperienceType t : values()){
            if(t.type == type){
                return t;
            }
        }
        return  null;
    }
}
