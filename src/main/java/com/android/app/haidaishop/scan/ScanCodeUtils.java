/*
 * Entry point for scanning and image decoding. One eagerly created instance holds a replaceable
 * strategy, which defaults to DefaultScanCode. scan checks its arguments, asks for camera
 * permission and only then hands off to the strategy. decodeQRCode hands off directly once the
 * activity is present. Results reach the caller through the Action1 callback, never as a return
 * value.
 */
package com.android.app.haidaishop.scan;

import android.Manifest;

import androidx.fragment.app.FragmentActivity;

import com.android.app.haidaishop.scan.inner.DefaultScanCode;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.action.Action1;
import com.hjq.toast.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * <pre>
 *     details: 二维码、条码扫描 工具
 * </pre>
 */

public class ScanCodeUtils {
    private static final ScanCodeUtils INSTANCE = new ScanCodeUtils();
    private BaseScanCodeStrategy mScanCodeStrategy;

    private ScanCodeUtils() {
        // Default so that scan and decodeQRCode work before any strategy is set.
        mScanCodeStrategy = new DefaultScanCode();
    }

    public static ScanCodeUtils getInstance() {
        return INSTANCE;
    }

    /**
     * 设置条码扫描实现
     *
     * @param scanCodeStrategy 条码扫描实现
     */
    public void setScanCodeStrategy(BaseScanCodeStrategy scanCodeStrategy) {
        // A null argument is ignored, so the current strategy is kept and mScanCodeStrategy stays
        // non-null.
        if (scanCodeStrategy != null) {
            mScanCodeStrategy = scanCodeStrategy;
        }
    }

    /**
     * 扫描二维码/条形码
     *
     * @param resultCallback 扫描结果回调
     */
    public void scan(FragmentActivity activity, Action1<String> resultCallback) {
        if (activity == null) {
            ToastUtils.show("activity must not null");
            return;
        }
        if (resultCallback == null) {
            ToastUtils.show("callback must not null");
            return;
        }
        new RxPermissions(activity)
                .request(Manifest.permission.CAMERA)
                .as(DisposeUtils.autoDispose(activity))
                .subscribe(aBoolean -> {
                    // If camera permission is denied, the call ends here with a toast and the
                    // callback is not invoked.
                    if (aBoolean) {
                        mScanCodeStrategy.scan(activity, resultCallback);
                    } else {
                        ToastUtils.show("请先授予相机权限");
                    }
                });
    }

    /**
     * 解析二维码图片
     *
     * @param file           二维码图片
     * @param resultCallback 识别结果回调
     */
    public void decodeQRCode(FragmentActivity activity, String file, Action1<String> resultCallback) {
        if (activity == null) {
            ToastUtils.show("activity must not null");
            return;
        }
        mScanCodeStrategy.decodeQRCode(activity, file, resultCallback);
    }

}
