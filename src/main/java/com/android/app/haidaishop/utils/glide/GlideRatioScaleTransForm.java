/*
 * Glide target that resizes its ImageView's height from each loaded bitmap's aspect ratio before
 * showing it.
 */
package com.android.app.haidaishop.utils.glide;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Shows the bitmap at the ImageView's width and sets the view's height to keep the bitmap's
 * aspect ratio.
 */
public class GlideRatioScaleTransForm extends BitmapImageViewTarget {

    public GlideRatioScaleTransForm(ImageView view) {
        super(view);
    }

    @Override
    protected void setResource(Bitmap resource) {
        if (resource != null && resource.getWidth() > 0) {
            ImageView view = getView();
            // Before layout the view width is 0, so the bitmap's own width is used.
            int width = view.getWidth() > 0 ? view.getWidth() : resource.getWidth();
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null) {
                // E.g. view width 1080 and an 800x600 bitmap give height 810.
                params.height = Math.round(width * (float) resource.getHeight() / resource.getWidth());
                view.setLayoutParams(params);
            }
        }
        // Always runs, after any resize, so the bitmap is shown even when the height could not be
        // set.
        super.setResource(resource);
    }
}
