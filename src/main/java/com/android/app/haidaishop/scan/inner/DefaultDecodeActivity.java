/*
 * Decodes a QR code from an image path passed in the KEY_IMG_URL extra and returns the text to the
 * caller. init hands the path to the bound QR view, which reports back through
 * onScanQRCodeSuccess. A non-empty result is placed under KEY_REQUEST with RESULT_OK after a
 * one-second delay. An empty path or an empty result shows a toast and finishes without setting a
 * result, so the caller receives no data.
 */
package com.android.app.haidaishop.scan.inner;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.databinding.ActivityDefaultDecodeBinding;
import com.android.app.haidaishop.mvvm.base.MvvmActivity;
import com.hjq.toast.ToastUtils;

/**
 * <pre>
 *     details: 默认图片识别二维码
 * </pre>
 */
public class DefaultDecodeActivity extends MvvmActivity implements QRCodeView.Delegate {

    @DataBind
    ActivityDefaultDecodeBinding binding;


    @Override
    protected void init(Bundle savedInstanceState) {
        if (getIntent() != null) {
            String imgUrl = getIntent().getStringExtra(Constant.KEY_IMG_URL);
            // A null or empty path leaves nothing to decode, so the screen leaves at once.
            if (TextUtils.isEmpty(imgUrl)) {
                ToastUtils.show("识别二维码失败");
                finish();
            } else {
                // The delegate must be set before decoding so that the result callback reaches
                // this activity.
                binding.zbarview.setDelegate(this);
                binding.zbarview.decodeQRCode(imgUrl);
            }
        }
    }


    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate();
        if (TextUtils.isEmpty(result)) {
            ToastUtils.show("识别二维码失败");
            finish();
            return;
        }

        // The result is delivered 1000 ms later, and then the activity closes.
        new Handler().postDelayed(() -> {
            setResult(RESULT_OK, new Intent().putExtra(Constant.KEY_REQUEST, result));
            finish();
        }, 1000);
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        binding.zbarview.startCamera();
        binding.zbarview.startSpot();
    }


    @Override
    protected void onStop() {
        binding.zbarview.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        binding.zbarview.onDestroy();
        super.onDestroy();
    }

    @Override
    protected int layoutResource() {
        return R.layout.activity_default_decode;
    }

}
