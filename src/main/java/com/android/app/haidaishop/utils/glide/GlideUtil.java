package com.android.app.haidaishop.utils.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide shortcuts. Placeholder / error resource ids of 0 or less mean none.
 */
public class GlideUtil {

    /**
     * Center-cropped with rounded corners of radius dp; model is a URL, a Bitmap, a resource id ...
     */
    public static void loadRoundedImg(Context context, ImageView imageView, Object model, int radius) {
        loadRoundedImg(context, imageView, model, radius, -1, -1);
    }

    public static void loadRoundedImg(Context context, ImageView imageView, Object model, int radius,
                                      int placeholder, int error) {
        RequestOptions options = options(placeholder, error).transform(new RoundedCornerCenterCrop(context, radius));
        Glide.with(context).load(model).apply(options).into(imageView);
    }

    public void toGlide(Context context, int placeholder, int error, Object model, ImageView imageView) {
        Glide.with(context).load(model).apply(options(placeholder, error)).into(imageView);
    }

    private static RequestOptions options(int placeholder, int error) {
        RequestOptions options = new RequestOptions();
        if (placeholder > 0) options = options.placeholder(placeholder);
        if (error > 0) options = options.error(error);
        return options;
    }
}
