/*
 * Hex MD5 digest of a string, built with MessageDigest.
 */
package com.android.app.haidaishop.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {
    /**
     * 32 lower-case hex digits of the MD5 of the UTF-8 bytes; null is hashed as "".
     */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff gives 0-255 and %02x keeps the leading zero: byte -1 gives ff, 10 gives
                // 0a.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this only rewraps the checked exception.
            throw new IllegalStateException(e);
        }
    }
}
