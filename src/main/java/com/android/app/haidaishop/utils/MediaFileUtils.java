/*
 * Classifies a path or URL as video or image by comparing its lower-cased extension against two
 * fixed lists.
 */
package com.android.app.haidaishop.utils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Media type of a path or URL by its file extension.
 */
public class MediaFileUtils {
    private static final List<String> VIDEO = Arrays.asList("mp4", "3gp", "3gpp", "mkv", "webm", "avi", "mov", "m4v", "ts", "flv", "wmv");
    private static final List<String> IMAGE = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif");

    public static boolean isVideoFileType(String path) {
        return VIDEO.contains(extension(path));
    }

    public static boolean isImageFileType(String path) {
        return IMAGE.contains(extension(path));
    }

    private static String extension(String path) {
        if (path == null) return "";
        // A query is cut first, so "a.MP4?x=1" gives "mp4".
        int query = path.indexOf('?');
        if (query >= 0) path = path.substring(0, query);
        int dot = path.lastIndexOf('.');
        // No dot, or a dot only in a directory name such as "v1.2/clip", gives "", which matches
        // neither list; null does too.
        return dot < 0 || dot < path.lastIndexOf('/') ? "" : path.substring(dot + 1).toLowerCase(Locale.US);
    }
}
