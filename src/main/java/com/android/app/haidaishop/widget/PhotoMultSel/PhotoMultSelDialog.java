/*
 * Shows a bottom-anchored sheet built from dialog_photo with three buttons: take a photo, pick
 * from the album, or cancel. The host is either an Activity or a Fragment. init picks whichever
 * was set and builds the dialog once. Both picker buttons launch ImagePicker against that same
 * host with REQUEST_IMAGES_CODE, so the host's result handling receives the chosen media. The
 * Builder only forwards to the matching constructor, and show and dismiss each check isShowing
 * first.
 */
package com.android.app.haidaishop.widget.PhotoMultSel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.app.haidaishop.R;
import com.lcw.library.imagepicker.ImagePicker;

/**
 * 发布相册文件
 */
public class PhotoMultSelDialog {
    /**
     * Shared request code for both the camera and album launches; hosts compare against it to pick
     * up the result.
     */
    public static final int REQUEST_IMAGES_CODE = 291;

    private String title;
    /**
     * Largest number of items the album picker allows.
     */
    private int max;
    /**
     * When true, the album picker also lists videos; only the four-argument Activity constructor
     * can set it.
     */
    private boolean isVideo = false;
    private Activity mActivity;
    private Fragment mFragment;
    private Dialog dialog;

    public PhotoMultSelDialog(Activity mActivity, String title, int max) {
        this.mActivity = mActivity;
        init(title, max, false);
    }

    public PhotoMultSelDialog(Activity mActivity, String title, int max, boolean isVideo) {
        this.mActivity = mActivity;
        init(title, max, isVideo);
    }

    public PhotoMultSelDialog(Fragment fragment, String title, int max) {
        mFragment = fragment;
        init(title, max, false);
    }

    /**
     * The click listeners read title, max and isVideo from these fields when a button is clicked.
     */
    private void init(String title, int max, boolean isVideo) {
        this.title = title;
        this.max = max;
        this.isVideo = isVideo;
        init();
    }


    private void init() {
        Context context = null;
        // The Activity is checked before the Fragment, and each constructor sets only one of them.
        // A null host leaves context null and throws below, and requireContext throws if the
        // fragment is not attached.
        if (mActivity != null) {
            context = mActivity;
        } else if (mFragment != null) {
            context = mFragment.requireContext();
        }
        if (context == null) {
            throw new IllegalArgumentException("缺少context");
        }
        dialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_photo, null);
        dialog.setContentView(view);

        //将属性设置给窗体
        dialog.getWindow().setWindowAnimations(R.style.BottomToTopStyle);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wl = dialog.getWindow().getAttributes();
        // Full width, wrap-content height and bottom gravity make the dialog sit along the bottom
        // of the screen; the transparent background lets the layout's own background show.
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(wl);

        TextView photo = view.findViewById(R.id.photograph);
        TextView sel = view.findViewById(R.id.album);
        TextView cancel = view.findViewById(R.id.type_cancel);

        // The camera button opens the camera directly with JPEG compression and none of the album
        // options.
        photo.setOnClickListener(v -> {
            ImagePicker imagePicker = ImagePicker.getInstance()
                    .setImageLoader(new GlideLoader())
                    .setCompress(true)
                    .setFormat(Bitmap.CompressFormat.JPEG);
            if (mActivity != null) {
                imagePicker.startCamera(mActivity, REQUEST_IMAGES_CODE);
            } else if (mFragment != null) {
                imagePicker.startCamera(mFragment, REQUEST_IMAGES_CODE);
            }
            dialog.dismiss();
        });

        // The album button lists images, and videos when isVideo is set, with a camera entry, up
        // to max items.
        sel.setOnClickListener(v -> {
            ImagePicker imagePicker = ImagePicker.getInstance()
                    .setTitle(title)
                    .showCamera(true)
                    .showImage(true)
                    .showVideo(isVideo)
                    .setMaxCount(max)
                    .setSingleType(true)
                    .setImageLoader(new GlideLoader())
                    .setCompress(true)
                    .setFormat(Bitmap.CompressFormat.JPEG);
            if (mActivity != null) {
                imagePicker.start(mActivity, REQUEST_IMAGES_CODE);
            } else if (mFragment != null) {
                imagePicker.start(mFragment, REQUEST_IMAGES_CODE);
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
     * Each constructor creates the dialog, so the view is built, and a missing host throws, when
     * the Builder is made rather than at build; build returns that one instance.
     */
    public static class Builder {
        private PhotoMultSelDialog dialog;

        public Builder(Activity mActivity, String title, int max) {
            dialog = new PhotoMultSelDialog(mActivity, title, max);
        }

        public Builder(Activity mActivity, String title, int max, boolean isVideo) {
            dialog = new PhotoMultSelDialog(mActivity, title, max, isVideo);
        }

        public Builder(Fragment fragment, String title, int max) {
            dialog = new PhotoMultSelDialog(fragment, title, max);
        }

        public PhotoMultSelDialog build() {
            return dialog;
        }
    }
}
