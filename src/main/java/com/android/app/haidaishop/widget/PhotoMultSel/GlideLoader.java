package com.android.app.haidaishop.widget.PhotoMultSel;

import android.content.Context;
import android.widget.ImageView;

import com.android.app.haidaishop.R;
import com.bumptech.glide.Glide;
import com.lcw.library.imagepicker.utils.ImageLoader;

/**
 * Loads the image picker's pictures with Glide: cropped squares in the grid, the whole picture in
 * the preview.
 */
public class GlideLoader implements ImageLoader {

    /**
     * Remembered from the last load so clearMemoryCache has a context. Not serialized.
     */
    private transient Context appContext;

    @Override
    public void loadImage(ImageView imageView, String imagePath) {
        appContext = imageView.getContext().getApplicationContext();
        Glide.with(imageView.getContext())
                .load(imagePath)
                .centerCrop()
                .placeholder(R.mipmap.icon_image_error)
                .error(R.mipmap.icon_image_error)
                .into(imageView);
    }

    @Override
    public void loadPreImage(ImageView imageView, String imagePath) {
        appContext = imageView.getContext().getApplicationContext();
        Glide.with(imageView.getContext())
                .load(imagePath)
                .fitCenter()
                .error(R.mipmap.icon_image_error)
                .into(imageView);
    }

    /**
     * Must run on the main thread, as Glide requires.
     */
    @Override
    public void clearMemoryCache() {
        if (appContext != null) {
            Glide.get(appContext).clearMemory();
        }
    }
}
