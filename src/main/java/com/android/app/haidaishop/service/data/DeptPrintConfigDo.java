/*
 * Holds one print config entry whose configDate can arrive in several shapes, and converts that
 * value on demand. getValue reads it as a StoreConfigDataEnum name, getFooter as a list of
 * strings, and getImageInfoBean as a TEXT and VALUE pair; each of them tolerates the other shapes.
 */
package com.android.app.haidaishop.service.data;

import android.text.TextUtils;

import com.android.app.haidaishop.bean.StoreConfigDataEnum;
import com.android.app.haidaishop.bean.StoreConfigGroupEnum;
import com.android.app.haidaishop.bean.StoreConfigTypeEnum;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DeptPrintConfigDo {

    @SerializedName("id")
    public Long id;

    @SerializedName("groupType")
    public StoreConfigGroupEnum groupType;

    @SerializedName("type")
    public StoreConfigTypeEnum type;

    @SerializedName("deptId")
    public long deptId;

    @SerializedName("configDateType")
    public String configDateType;

    /**
     * Declared as Object, so Gson stores a String, Double, List or Map here, depending on the JSON
     * value.
     */
    @SerializedName("configDate")
    public Object configDate;

    @SerializedName("storeConfigDataList")
    public List<StoreConfigDataEnum> storeConfigDataList;

    public final static String NUMERICAL_STRING = "NUMERICAL_STRING";
    public final static String ENUM_STRING = "ENUM_STRING";
    public final static String JSON_ARRAY = "JSON_ARRAY";
    public final static String JSON_OBJECT = "JSON_OBJECT";

    public StoreConfigDataEnum getValue() {
        // Any non-string value gives null. A string that names no constant makes valueOf throw
        // IllegalArgumentException.
        return configDate instanceof String ? StoreConfigDataEnum.valueOf((String) configDate) : null;
    }

    /**
     * A List is returned as the same instance by cast, a String array is wrapped by Arrays.asList,
     * and a string is parsed as a JSON array. Bad JSON is logged and leaves the empty list, and so
     * does any other shape.
     */
    public List<String> getFooter() {
        List<String> footer = new ArrayList<>();
        if (configDate instanceof List) {
            footer = (List<String>) configDate;
        } else if (configDate instanceof String[]) {
            footer = Arrays.asList((String[]) configDate);
        } else if (configDate instanceof String) {
            try {
                footer = new Gson().fromJson((String) configDate, new TypeToken<List<String>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return footer;
    }


    /**
     * Round-trips configDate through JSON so that a Map from Gson or an ImageInfoBean both become
     * a new bean, then turns a null or empty TEXT or VALUE into an empty string. Any exception,
     * such as reading TEXT when configDate was null and parsing gave null, yields a bean with two
     * empty strings.
     */
    public ImageInfoBean getImageInfoBean() {
        try {
            String jsonS = new Gson().toJson(configDate);
            ImageInfoBean ret = new Gson().fromJson(jsonS, new TypeToken<ImageInfoBean>() {
            }.getType());
            ret.TEXT = TextUtils.isEmpty(ret.TEXT) ? "" : ret.TEXT;
            ret.VALUE = TextUtils.isEmpty(ret.VALUE) ? "" : ret.VALUE;
            return ret;
        } catch (Exception e) {
            return new ImageInfoBean("", "");
        }
    }

    public void setConfigDate(Object configDate) {
        this.configDate = configDate;
    }

    public static class ImageInfoBean {
        public String TEXT;
        public String VALUE;

        public ImageInfoBean() {

        }

        public ImageInfoBean(String TEXT, String VALUE) {
            this.TEXT = TEXT;
            this.VALUE = VALUE;
        }
    }
}
