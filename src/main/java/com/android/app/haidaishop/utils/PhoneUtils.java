/*
 * Masks a phone number's fourth to seventh characters, e.g. 12345678901 becomes 123****8901.
 */
package com.android.app.haidaishop.utils;

public class PhoneUtils {
    public static String getEncryptPhone(String phone) {
        StringBuilder stringBuilder = new StringBuilder(phone);
        return stringBuilder.replace(3, 7, "****").toString();
    }
}
