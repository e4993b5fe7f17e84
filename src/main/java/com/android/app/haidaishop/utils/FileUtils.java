package com.android.app.haidaishop.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {
    /**
     * Writes image bytes to a new .jpg under the app's external files dir "share" (internal files
     * dir when there is no external storage) and returns the file.
     */
    public static File byte2ImgFile(Context context, byte[] bytes) throws IOException {
        File parent = context.getExternalFilesDir("share");
        if (parent == null) parent = new File(context.getFilesDir(), "share");
        if (!parent.exists() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        File file = new File(parent, "img_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }
}
