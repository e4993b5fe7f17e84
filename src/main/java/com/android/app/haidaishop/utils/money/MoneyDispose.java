/*
 * Converts Integer or Long amounts to strings, with both overloads delegating to
 * UserDataHandleIoUtil.filterValue.
 */
package com.android.app.haidaishop.utils.money;

public class MoneyDispose {

    public static String divide100(Integer money){
        return UserDataHandleIoUtil.filterValue(money);
    }

    public static String divide100(Long money){
        return UserDataHandleIoUtil.filterValue(money);
    }
}
