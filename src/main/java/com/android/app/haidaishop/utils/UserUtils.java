/*
 * Keeps the signed-in user's session and app flags in key-value storage through SPUtil, with one
 * static setter and getter per key. Most methods are one-line reads or writes. Getters return a
 * fixed default when nothing is stored: an empty string, -1 for ids, or a fixed boolean for flags.
 * Writing the current store id is the one call with side effects: it also updates the Flutter side
 * and calls every registered store-change listener. logout clears those listeners first and then
 * resets the session values in a fixed order.
 */
package com.android.app.haidaishop.utils;

import android.text.TextUtils;

import com.android.app.haidaishop.bus.flutter.FlutterUtils;
import com.android.app.haidaishop.service.data.CustomerDeptDetailDo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于存储用户信息的工具类
 */

public class UserUtils {
    /**
     * Storage keys for SPUtil; changing one of these strings orphans any value already saved under
     * the old key.
     */
    private static final String USER_PHONE = "user_phone";
    private static final String USER_PSW = "user_psw";
    private static final String USER_TOKEN = "user_token";
    private static final String DEPT_TYPE = "dept_type";
    private static final String USER_NAME = "user_name";
    private static final String CURR_STORE_ID = "curr_store_id";
    private static final String USER_ID = "user_id";
    private static final String SHOP_CAR_GOODS_COUNT = "shop_car_goods_count";
    private static final String PARENT_DEPT_ID = "parent_dept_id";
    private static final String CURR_STORE_NAME = "curr_store_name";
    private static final String CURR_STORE_LOGO = "curr_store_logo";
    private static final String CURR_STORE = "curr_store";
    private static final String FIRST_START = "first_start";
    private static final String LAST_PAGE_IS_STORE_LIST = "last_page_is_list";
    private static final String KEY_CUSTOMER_PRIVACY = "customer_privacy";
    private static final String CHECK_STAFF = "check_staff";

    /**
     * Process-wide listener list that is not tied to any lifecycle; entries stay until
     * removeOnChangeStoreIdListener or logout takes them out.
     */
    private static final List<OnChangeStoreIdListener> changeStoreIdListeners=new ArrayList<>();

    public static void putCheckStaff(boolean checkStaff) {
        SPUtil.put(CHECK_STAFF, checkStaff);
    }

    public static boolean getCheckStaff() {
        // The unboxing cast needs the stored value to be a Boolean, which putCheckStaff always
        // writes.
        return (boolean) SPUtil.get(CHECK_STAFF, false);
    }

    public static void putUserPhone(String phone) {
        SPUtil.put(USER_PHONE, phone);
    }

    public static void putUserPsw(String psw) {
        SPUtil.put(USER_PSW, psw);
    }

    public static void putUserToken(String token) {
        SPUtil.put(USER_TOKEN, token);
    }

    public static void putDeptType(String type) {
        SPUtil.put(DEPT_TYPE, type);
    }

    /**
     * Order matters here: Flutter is told first, then the id is saved, and only then are listeners
     * called. A listener that calls getCurrStoreId therefore already sees the new id.
     */
    public static void putCurrStoreId(long id) {
        FlutterUtils.updateDepId(id);
        SPUtil.put(CURR_STORE_ID, id);
        for(OnChangeStoreIdListener item:changeStoreIdListeners){
            // Null entries in the list are skipped rather than called.
            if(item!=null){
                item.onChange(id);
            }
        }
    }

    public static void putCurrStoreName(String name) {
        SPUtil.put(CURR_STORE_NAME, name);
    }

    /**
     * Returns an empty string, not null, when no store name has been saved.
     */
    public static String getCurrStoreNam() {
        return (String) SPUtil.get(CURR_STORE_NAME, "");
    }

    public static void putUserName(String name) {
        SPUtil.put(USER_NAME, name);
    }

    public static void putUserId(long id) {
        SPUtil.put(USER_ID, id);
    }

    public static void putParentDeptId(long id) {
        SPUtil.put(PARENT_DEPT_ID, id);
    }

    public static String getDeptType() {
        return (String) SPUtil.get(DEPT_TYPE, "");
    }

    public static String getUserToken() {
        return (String) SPUtil.get(USER_TOKEN, "");
    }

    public static String getUserName() {
        return (String) SPUtil.get(USER_NAME, "");
    }

    public static String getUserPhone() {
        return (String) SPUtil.get(USER_PHONE, "");
    }

    public static String getUserPsw() {
        return (String) SPUtil.get(USER_PSW, "");
    }

    /**
     * The default is a long literal so that it boxes to Long, which matches the (long) unboxing
     * cast. -1 is also the value logout writes here.
     */
    public static long getCurrStoreId() {
        return (long) SPUtil.get(CURR_STORE_ID, (long) -1);
    }

    /**
     * Returns -1 when nothing was ever stored, but 0 after logout, because logout writes 0 here;
     * callers testing for "no user" have to handle both values.
     */
    public static long getUserId() {
        return (long) SPUtil.get(USER_ID, (long) -1);
    }

    public static long getParentDeptId() {
        return (long) SPUtil.get(PARENT_DEPT_ID, (long) -1);
    }

    public static void putCurrStoreLogo(String logo) {
        SPUtil.put(CURR_STORE_LOGO, logo);
    }

    public static String getCurrStoreLogo() {
        return (String) SPUtil.get(CURR_STORE_LOGO, "");
    }

    /**
     * An empty stored string gives null. Otherwise the JSON written by putCurrStore is parsed back
     * into a CustomerDeptDetailDo.
     */
    public static CustomerDeptDetailDo getCurrStore() {
        String currStore = (String) SPUtil.get(CURR_STORE, "");
        if (TextUtils.isEmpty(currStore)) {
            return null;
        } else {
            return new Gson().fromJson(currStore, new TypeToken<CustomerDeptDetailDo>() {
            }.getType());
        }
    }

    public static void putCurrStore(CustomerDeptDetailDo store) {
        // The object is stored as a Gson JSON string so that it fits in a single string
        // preference.
        SPUtil.put(CURR_STORE, new Gson().toJson(store));
    }

    public static void putSopCarGoodsCount(int count) {
        SPUtil.put(SHOP_CAR_GOODS_COUNT, count);
    }

    public static int getShopCarGoodsCount() {
        return (int) SPUtil.get(SHOP_CAR_GOODS_COUNT, 0);
    }

    public static void putFirstStartFlag(boolean first) {
        SPUtil.put(FIRST_START, first);
    }

    public static boolean getFirstStartFlag() {
        // Defaults to true, so this returns true until putFirstStartFlag(false) is called.
        return (boolean) SPUtil.get(FIRST_START, true);

    }

    public static void putLastPageIsStoreList(boolean isList) {
        SPUtil.put(LAST_PAGE_IS_STORE_LIST, isList);
    }

    public static boolean getLastPageIsStoreList() {
        return (boolean) SPUtil.get(LAST_PAGE_IS_STORE_LIST, false);
    }

    public static void putCustomerPrivacy(boolean isChecked) {
        SPUtil.put(KEY_CUSTOMER_PRIVACY, isChecked);
    }

    public static boolean getCustomerPrivacy() {
        return (boolean) SPUtil.get(KEY_CUSTOMER_PRIVACY, false);
    }

    /**
     * Listeners are cleared before the store id is reset, so putCurrStoreId(-1) here still informs
     * Flutter but notifies no listener. The user id and parent dept id are set to 0, not -1. The
     * saved store JSON and the staff, first-start, last-page and privacy flags are left as they
     * are.
     */
    public static void logout(){
        changeStoreIdListeners.clear();
        putUserName("");
        putUserToken("");
        putDeptType("");
        putUserPhone("");
        putUserPsw("");
        putCurrStoreId(-1L);
        putUserId((long)0);
        putParentDeptId((long)0);
        putCurrStoreName("");
        putCurrStoreLogo("");
        putSopCarGoodsCount(0);
    }

    public interface OnChangeStoreIdListener{
        void onChange(long storeId);
    }

    /**
     * A listener is added only if an equal one is not already present, so registering the same
     * listener twice still gives one onChange call per store change.
     */
    public static void addOnChangeStoreIdListener(OnChangeStoreIdListener onChangeStoreIdListener){
        if(!changeStoreIdListeners.contains(onChangeStoreIdListener)){
            changeStoreIdListeners.add(onChangeStoreIdListener);
        }
    }

    public static void removeOnChangeStoreIdListener(OnChangeStoreIdListener onChangeStoreIdListener){
        // Removes one matching entry; a listener that was never added is ignored.
        changeStoreIdListeners.remove(onChangeStoreIdListener);
    }
}
