/*
 * Holds the order's logistics settings: a delivery address, a logistics time string with a remark,
 * and whether the order is sent automatically. The auto-send flag falls back to the current
 * store's stored default until userChange is set. The address getter joins the address parts into
 * one string. The time getters expect time in yyyy-MM-dd form and reformat it.
 */
package com.android.app.haidaishop.bus.home.billing.bean;

import android.text.TextUtils;

import com.android.app.haidaishop.database.StoreConfigDaoUtil;
import com.android.app.haidaishop.service.data.ConnectAddressDo;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.UserUtils;

import java.util.Calendar;

public class OrderConfigBean {
    public ConnectAddressDo address;
    public String time;//物流时间
    public String remark;//物流备注
    public boolean isAutoSend;
    public boolean userChange=false;
    //用户未修改时取门店默认配置
    public boolean isAutoSend() {
        // While userChange is false, each call re-reads the store default and overwrites any value
        // written straight into the isAutoSend field.
        if(!userChange){
            isAutoSend= StoreConfigDaoUtil.publishDefault(UserUtils.getCurrStoreId());
        }
        return isAutoSend;
    }


    public static final String NOT_NEED_ADDRESS="不需要物流地址";

    public String getAddress() {
        if (address==null){
            return null;
        }
        // The parts are joined with no separator, and a null or empty part adds nothing: province
        // "A", city null, district "B" and address "C" give "ABC".
        String addressNotation= getText(address.province)
                +getText(address.city)
                +getText(address.district)
                +getText(address.address);
        return addressNotation;
    }

    private String getText(String text){
        return TextUtils.isEmpty(text)?"":text;
    }

    /**
     * time 格式：yyyy-MM-dd
     * @return
     */
    public String getDataTime(){
        Calendar calendar= Calendar.getInstance();

        // A null time throws here, and a value without three dash-separated numbers fails on the
        // split index or on parseInt. The month is reduced by one because Calendar months start at
        // 0, so "03" becomes index 2.
        String[] dates = time.split("-");
        calendar.set(Integer.parseInt(dates[0]),
                Integer.parseInt(dates[1])-1,
                Integer.parseInt(dates[2]));
        return SystemUtility.timeToStart(calendar);
    }

    public String getShowTime(){
        // Turns every dash into a dot, so yyyy-MM-dd displays as yyyy.MM.dd.
        return time.replaceAll("-",".");
    }
}
