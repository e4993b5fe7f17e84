/*
 * Gives a comparator that puts customers whose pinyin name starts with an uppercase A–Z first,
 * then orders each group by String.compareTo.
 */
package com.android.app.haidaishop.utils;

import com.android.app.haidaishop.service.data.StoreCustomerListItemDo;

import java.util.Comparator;

public class SortHelper {
    public static Comparator<StoreCustomerListItemDo> sortA2Z() {
        return (o1, o2) -> {
            // For example, "BOB" sorts before "#1" even though '#' is smaller than 'B'. An empty
            // or null pinyin name fails at charAt(0).
            boolean isA2Z = StringUtils.isA2Z(o1.customerNamePinYin.charAt(0));
            if (isA2Z == StringUtils.isA2Z(o2.customerNamePinYin.charAt(0))) {
                return o1.customerNamePinYin.compareTo(o2.customerNamePinYin);
            } else if (isA2Z) {
                return -1;
            } else {
                return 1;
            }
        };
    }
}
