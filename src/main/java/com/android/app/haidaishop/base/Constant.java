/*
 * Shared string constants used as keys for store, department, role and department-list entries and
 * the Flutter engine id. key() is the only accessor for the private KEY.
 */
package com.android.app.haidaishop.base;

/**
 * Description:配置文件
 */
public class Constant {
    private static final String KEY = "hdkd";
    public static String key() {
        return KEY;
    }
    public static final String STORE_ID="store_id";
    public static final String KEY_DEPT_NAME="dept_name";
    public static final String KEY_DEPT_ID="dept_id";
    public static final String KEY_ROLE_LIST="role_list";
    public static final String KEY_DEPT_LIST="dept_list";

    public static final String FLUTTER_ENGINE_ID = "flutter_engine_id";
}
