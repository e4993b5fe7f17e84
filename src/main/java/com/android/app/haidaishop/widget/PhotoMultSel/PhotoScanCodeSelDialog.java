/*
 * Reuses the dialog_photo bottom sheet but relabels its first button as scan. That button hands
 * the activity and mCall to ScanCodeUtils. The album button launches ImagePicker for images only
 * with request code 1, and cancel closes the sheet. The dialog is built once in the constructor,
 * so a null activity throws right away.
 */
package com.android.app.haidaishop.widget.PhotoMultSel;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.scan.ScanCodeUtils;
import com.android.app.haidaishop.utils.action.Action1;
import com.lcw.library.imagepicker.ImagePicker;

/**
 * 发布相册文件
 */
public class PhotoScanCodeSelDialog {
    private final FragmentActivity mActivity;
    private final int max;
    private final String title;
    /**
     * Passed unchanged to the scanner; this class never invokes it itself.
     */
    private Action1<String> mCall;
    private Dialog dialog;

    public PhotoScanCodeSelDialog(FragmentActivity context, String title, int max, Action1<String> call) {
        mActivity = context;
        this.title = title;
        this.max = max;
        mCall = call;
        init();
    }

    private void init() {

        if (mActivity == null) {
            throw new IllegalArgumentException("缺少context");
        }
        dialog = new Dialog(mActivity);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_photo, null);
        dialog.setContentView(view);

        //将属性设置给窗体
        dialog.getWindow().setWindowAnimations(R.style.BottomToTopStyle);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wl = dialog.getWindow().getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(wl);

        TextView photo = view.findViewById(R.id.photograph);
        TextView sel = view.findViewById(R.id.album);
        TextView cancel = view.findViewById(R.id.type_cancel);


        // The layout is the same as the photo dialog's, so the camera button is reused for
        // scanning by changing its text.
        photo.setText("扫码");
        photo.setOnClickListener(v -> {
            ScanCodeUtils.getInstance().scan(mActivity, mCall);
            dismiss();
        });

        sel.setOnClickListener(v -> {
            // Same picker options as the photo dialog, except that videos are always hidden.
            ImagePicker imagePicker = ImagePicker.getInstance()
                    .setTitle(title)
                    .showCamera(true)
                    .showImage(true)
                    .showVideo(false)
                    .setMaxCount(max)
                    .setSingleType(true)
                    .setImageLoader(new GlideLoader())
                    .setCompress(true)
                    .setFormat(Bitmap.CompressFormat.JPEG);
            if (mActivity != null) {
                // Results arrive at the activity under request code 1, not
                // PhotoMultSelDialog.REQUEST_IMAGES_CODE.
                imagePicker.start(mActivity, 1);
            }

            dismiss();
        });

        cancel.setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * Skips show when the dialog is already visible, so repeated calls do not stack.
     */
    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    /**
     * Builds the dialog in its constructor; build returns that same instance every time it is
     * called.
     */
    public static class Builder {
        private final PhotoScanCodeSelDialog dialog;

        public Builder(FragmentActivity context, String title, int max, Action1<String> call) {
            dialog = new PhotoScanCodeSelDialog(context, title, max, call);

        }

        public PhotoScanCodeSelDialog build() {
            return dialog;
        }
    }
}
