package com.android.app.haidaishop.utils;

import java.util.List;

public class ListToStringUtil {
    /**
     * Joins with "," (the form the goods image fields are split on); null gives "".
     */
    public static String ListToString(List<String> list) {
        if (list == null) return "";
        StringBuilder sb = new StringBuilder();
        for (String s : list) {
            if (sb.length() > 0) sb.append(",");
            sb.append(s);
        }
        return sb.toString();
    }
}
