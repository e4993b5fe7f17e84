/*
 * Turns a GoodsDiscountInfo list into a Gson JSON string and back, with a TypeToken that keeps the
 * element type so items are rebuilt as GoodsDiscountInfo.
 */
package com.android.app.haidaishop.database.converter;

import com.android.app.haidaishop.bean.GoodsDiscountInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class DiscountListConverter {

    public static String listToString(List<GoodsDiscountInfo> list) {
        return new Gson().toJson(list);
    }

    public static List<GoodsDiscountInfo> stringToList(String string) {
        return new Gson().fromJson(string, new TypeToken<List<GoodsDiscountInfo>>() {
        }.getType());
    }
}
