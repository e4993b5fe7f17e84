/*
 * Holds a lazily created, double-checked singleton whose fluent setters store picker options that
 * only the log line reads.
 */
package com.lcw.library.imagepicker;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.lcw.library.imagepicker.utils.ImageLoader;

/**
 * Stand-in for ImagePicker (com.lcw.library.imagepicker), which no registry serves: only the
 * members this app calls. The gallery and camera are hosts outside this app: the settings are
 * kept, and start()/startCamera() open nothing (they only log), so no result comes back.
 */
public final class ImagePicker {

    private static final String TAG = "ImagePicker";
    private static volatile ImagePicker instance;

    private String title;
    private boolean showCamera;
    private boolean showImage = true;
    private boolean showVideo = true;
    private boolean singleType;
    private int maxCount = 1;
    private boolean compress;
    private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    private ImageLoader imageLoader;

    private ImagePicker() {
    }

    public static ImagePicker getInstance() {
        if (instance == null) {
            synchronized (ImagePicker.class) {
                if (instance == null) {
                    instance = new ImagePicker();
                }
            }
        }
        return instance;
    }

    public ImagePicker setTitle(String title) {
        this.title = title;
        return this;
    }

    public ImagePicker showCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public ImagePicker showImage(boolean showImage) {
        this.showImage = showImage;
        return this;
    }

    public ImagePicker showVideo(boolean showVideo) {
        this.showVideo = showVideo;
        return this;
    }

    public ImagePicker setSingleType(boolean singleType) {
        this.singleType = singleType;
        return this;
    }

    public ImagePicker setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public ImagePicker setCompress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public ImagePicker setFormat(Bitmap.CompressFormat format) {
        this.format = format;
        return this;
    }

    public ImagePicker setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    /**
     * This only logs, while the library's start opens its picker screen for a result, so no picked
     * images ever reach onActivityResult here.
     */
    public void start(Activity activity, int requestCode) {
        log("start", requestCode);
    }

    public void start(Fragment fragment, int requestCode) {
        log("start", requestCode);
    }

    public void startCamera(Activity activity, int requestCode) {
        log("startCamera", requestCode);
    }

    public void startCamera(Fragment fragment, int requestCode) {
        log("startCamera", requestCode);
    }

    private void log(String what, int requestCode) {
        Log.i(TAG, what + " (stand-in, opens nothing) #" + requestCode + ": title=" + title
                + " camera=" + showCamera + " image=" + showImage + " video=" + showVideo
                + " singleType=" + singleType + " max=" + maxCount + " compress=" + compress
                + " format=" + format + " loader=" + imageLoader);
    }
}
