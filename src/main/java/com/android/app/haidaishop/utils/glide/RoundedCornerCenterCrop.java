/*
 * Glide bitmap transformation that center-crops to the target size and then rounds the corners,
 * with its cache identity derived from the pixel radius.
 */
package com.android.app.haidaishop.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Center crop, then rounded corners of the given radius in dp.
 */
public class RoundedCornerCenterCrop extends BitmapTransformation {
    private static final String ID = "com.android.app.haidaishop.utils.glide.RoundedCornerCenterCrop";
    private final int radiusPx;

    public RoundedCornerCenterCrop(Context context, int radiusDp) {
        // Converted once: 8 dp at density 3.0 gives 24 px; 0 or a negative dp skips rounding.
        radiusPx = Math.round(radiusDp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first makes the corners fall on the final bitmap's edges.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return radiusPx > 0 ? TransformationUtils.roundedCorners(pool, cropped, radiusPx) : cropped;
    }

    @Override
    public boolean equals(Object o) {
        // Glide compares transformations to reuse cached results, so two instances with the same
        // pixel radius count as the same.
        return o instanceof RoundedCornerCenterCrop && ((RoundedCornerCenterCrop) o).radiusPx == radiusPx;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radiusPx;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Disk cache key text: the class ID plus the radius, e.g. ID followed by 24.
        messageDigest.update((ID + radiusPx).getBytes(StandardCharsets.UTF_8));
    }
}
