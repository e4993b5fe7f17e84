/*
 * Live camera scanning screen that returns the first non-empty code it reads. The bound QR view is
 * started in onStart and stopped in onStop, and it delivers reads to onScanQRCodeSuccess. That
 * method puts the text under KEY_REQUEST with RESULT_OK and finishes. ClickHandle is bound to the
 * layout; it closes the screen, toggles the flashlight and requests storage permission. A
 * scan-line animation starts in init and is cancelled in onDestroy. The tip text gains or loses a
 * low-light hint as the view reports ambient brightness.
 */
package com.android.app.haidaishop.scan.inner;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.databinding.ActivityDefaultScanCodeBinding;
import com.android.app.haidaishop.mvvm.base.MvvmActivity;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.widget.statusbar.BarHelper;
import com.hjq.toast.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * <pre>
 *     details: 扫描二维码
 * </pre>
 */

public class DefaultScanCodeActivity extends MvvmActivity implements QRCodeView.Delegate {

    @DataBind
    ActivityDefaultScanCodeBinding binding;
    /**
     * Tracks the flashlight state locally; it starts false, so the first tap opens the light.
     */
    private boolean hasOpenFlashlight;
    private Animation mAnimation;

    @Override
    protected void init(Bundle savedInstanceState) {
        BarHelper.with(this).hideHalfStatusBar();
        binding.zbarview.setDelegate(this);
        binding.setHandle(new ClickHandle());
        // Kept in a field so that onDestroy can cancel it.
        mAnimation = AnimationUtils.loadAnimation(this, R.anim.scan_line);
        binding.viewScanLine.startAnimation(mAnimation);
    }

    @Override
    protected void onStart() {
        super.onStart();
        binding.zbarview.startCamera();
        binding.zbarview.startSpot();
    }


    @Override
    protected void onStop() {
        // The camera is released whenever the screen stops being visible and is restarted by
        // onStart.
        binding.zbarview.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        binding.zbarview.onDestroy();
        mAnimation.cancel();
        super.onDestroy();
    }

    @Override
    protected int layoutResource() {
        return R.layout.activity_default_scan_code;
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate();
        // An empty read shows a toast and keeps the screen open, returning nothing.
        if (TextUtils.isEmpty(result)) {
            ToastUtils.show("识别失败");
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(Constant.KEY_REQUEST, result));
        finish();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        String tipText = binding.zbarview.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            // The contains check stops the hint from being appended twice. For example, tip T
            // becomes T plus the hint only once. When the light returns, the substring before the
            // hint restores T.
            if (!tipText.contains(ambientBrightnessTip)) {
                binding.zbarview.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                binding.zbarview.getScanBoxView().setTipText(tipText);
            }
        }
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        ToastUtils.show("打开相机出错");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    public class ClickHandle {
        public void actionClose() {
            finish();
        }

        public void actionOpenOrCloseFlash() {
            if (hasOpenFlashlight) {
                binding.zbarview.closeFlashlight();
            } else {
                binding.zbarview.openFlashlight();
            }
            // The state flips after the action, so the label below shows what the next tap will
            // do.
            hasOpenFlashlight = !hasOpenFlashlight;
            binding.tvFlashlight.setText(hasOpenFlashlight ? "关闭照明" : "打开照明");
        }

        public void actionSelectPhoto() {
            new RxPermissions(DefaultScanCodeActivity.this)
                    .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .as(DisposeUtils.autoDispose(DefaultScanCodeActivity.this))
                    .subscribe(granted -> {
                        if (granted) {
                            openSelectPhoto();
                        } else {
                            ToastUtils.show("请先授予权限");
                        }
                    });
        }
    }

    private void openSelectPhoto() {
    }

}
