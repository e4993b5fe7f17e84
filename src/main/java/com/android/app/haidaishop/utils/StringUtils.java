/*
 * String helpers: the last two characters of a customer name, detection of ASCII and full-width
 * special characters, a digit-only test, an uppercase A–Z test, and a classifier that only prints
 * its results.
 */
package com.android.app.haidaishop.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    /**
     * Keeps the last two UTF-16 units, so "ABCD" gives "CD", "AB" stays "AB", and null or empty
     * gives "--".
     */
    public static String getCustomerName(String customerName) {
        if (TextUtils.isEmpty(customerName)) {
            return "--";
        } else {
            int Len = customerName.length();
            String callName = "";
            if (Len > 2) {
                callName = customerName.substring(Len - 2, Len);
            } else {
                callName = customerName;
            }

            return callName;

        }
    }
    //是否含有特殊字符
    public static  boolean compileExChar(String str) {
        String limitEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        Pattern pattern = Pattern.compile(limitEx);
        Matcher m = pattern.matcher(str);
        // find() succeeds if any single character from the class appears anywhere, so "abc#" is
        // true and "abc" is false.
        return m.find();
    }

    /**
     * Computes several pattern matches and only prints them to standard output; nothing is
     * returned.
     */
    public static void isEnglish(String str){
        boolean isEnOrNum= str.matches("[a-zA-Z]+");
        Boolean b=str.matches("[0-9]+");
        boolean isEngAndNum=str.matches("[a-zA-Z0-9]+");
        boolean isEn=str.matches(".*[a-zA-z].*");
        boolean isNum=str.matches(".*[0-9].*");
        boolean isZh=str.matches("[\\u4e00-\\u9fa5]+");

        System.out.println(isEnOrNum+"--"+isEngAndNum+"--"+isEn+"--"+isNum+"--"+isZh+"--"+b);
    }

    public static boolean isNum(String str){
        String regex="[0-9]+";
        // matches() must cover the whole string, so "123" is true, "12a" and "" are false, and
        // null throws.
        return str.matches(regex);
    }

    public static boolean isA2Z(char input) {
        // Only uppercase ASCII letters qualify; 'a' and full-width letters return false.
        return (input>='A'&&input<='Z');
    }
}
