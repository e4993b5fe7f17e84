/*
 * Serialises a GoodsAndSkuBean list to JSON text with Gson and parses it back; the anonymous
 * TypeToken subclass gives Gson the generic list type to rebuild.
 */
package com.android.app.haidaishop.database.converter;

import com.android.app.haidaishop.bean.GoodsAndSkuBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class GoodsListConverter {
    
    public static String listToString(List<GoodsAndSkuBean> list) {
        return new Gson().toJson(list);
    }

    public static List<GoodsAndSkuBean> stringToList(String string) {
        return new Gson().fromJson(string, new TypeToken<List<GoodsAndSkuBean>>() {
        }.getType());
    }
}
