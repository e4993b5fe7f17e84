package com.android.app.haidaishop.scan;

import androidx.fragment.app.FragmentActivity;

import com.android.app.haidaishop.utils.action.Action1;

/**
 * <pre>
 *     details: 二维码与条码识别
 * </pre>
 */
public interface BaseScanCodeStrategy {
    /**
     * 扫码二维码与条码
     */
    void scan(FragmentActivity activity, Action1<String> resultCallback);

    /**
     * 识别二维码
     *
     * @param file 二维码图片
     */
    void decodeQRCode(FragmentActivity activity, String file, Action1<String> resultCallback);
}
