/*
 * Shared keys and request code linking ScanResultFragment with both scanning activities.
 */
package com.android.app.haidaishop.scan.inner;

/**
 * <pre>
 *     details: 常量
 * </pre>
 */

public class Constant {

    public static final int REQUEST_CODE = 0x1002;
    public static final String KEY_REQUEST = "result";
    public static final String KEY_IMG_URL = "img_url";
}
