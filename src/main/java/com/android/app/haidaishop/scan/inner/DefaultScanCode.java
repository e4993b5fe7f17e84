/*
 * Default strategy: each call builds a ScanResultHelper, which attaches or reuses a hidden
 * fragment on the activity and forwards either a live scan or an image decode to it.
 */
package com.android.app.haidaishop.scan.inner;

import androidx.fragment.app.FragmentActivity;

import com.android.app.haidaishop.scan.BaseScanCodeStrategy;
import com.android.app.haidaishop.utils.action.Action1;

public class DefaultScanCode implements BaseScanCodeStrategy {

    @Override
    public void scan(FragmentActivity activity, Action1<String> resultCallback) {
        new ScanResultHelper(activity).startScan(resultCallback);
    }

    @Override
    public void decodeQRCode(FragmentActivity activity, String file, Action1<String> resultCallback) {
        new ScanResultHelper(activity).decode(file, resultCallback);
    }
}
