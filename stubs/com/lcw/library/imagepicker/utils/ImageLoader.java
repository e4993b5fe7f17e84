package com.lcw.library.imagepicker.utils;

import android.widget.ImageView;

import java.io.Serializable;

/**
 * Stand-in for ImagePicker (com.lcw.library.imagepicker), which no registry serves: only the
 * members this app calls. How the picker loads pictures into its grid and its preview.
 */
public interface ImageLoader extends Serializable {

    void loadImage(ImageView imageView, String imagePath);

    void loadPreImage(ImageView imageView, String imagePath);

    void clearMemoryCache();
}
