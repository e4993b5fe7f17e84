/*
 * Gson body asking for one goods item's sales in a department over a time window, with both ends
 * formatted as "yyyy-MM-dd HH:mm:ss" strings.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class StoreGoodsSaleRep {
    @SerializedName("deptId")
    public long deptId;
    @SerializedName("goodsId")
    public long goodsId;
    @SerializedName("startTime")
    public String startTime;
    @SerializedName("endTime")
    public String endTime;

    // 结束时间为当前时间，开始时间为当前时间偏移 day 天
    public StoreGoodsSaleRep(long deptId, long goodsId, int day) {
        this.deptId = deptId;
        this.goodsId = goodsId;
        // Both times are formatted in the device's default time zone, because Calendar.getInstance
        // and SimpleDateFormat use it.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar cal = Calendar.getInstance();
        this.endTime = sdf.format(cal.getTime());
        // The end is captured before the shift, so day = -7 gives a startTime exactly seven
        // calendar days earlier at the same clock time; a positive day puts startTime after
        // endTime.
        cal.add(Calendar.DATE, day);
        this.startTime = sdf.format(cal.getTime());
    }

    /**
     * Takes preformatted strings as given; nothing checks their format or order.
     */
    public StoreGoodsSaleRep(long deptId, long goodsId, String startTime, String endTime) {
        this.deptId = deptId;
        this.goodsId = goodsId;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
