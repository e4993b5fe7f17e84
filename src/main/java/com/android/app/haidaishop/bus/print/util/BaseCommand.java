/*
 * Base for printer command builders. Subclasses implement the text, layout, code and image
 * commands of one instruction set and append the bytes to a shared buffer with addArrayToCommand
 * or addStrToCommand. getPrintData copies out everything appended so far, and clear empties the
 * buffer, so bytes pile up across calls until cleared. Two bitmap encoders are also supplied: a
 * column-wise 24-dot ESC * form and a row-wise GS v 0 raster form. Both threshold each pixel to
 * black or white.
 */
package com.android.app.haidaishop.bus.print.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Base64;

import com.android.app.haidaishop.service.data.FreePrintEntity;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * Description: 打印指令基类，按打印机指令集把打印数据拼成字节，BluetoothUtil.print 发送并清空
 */
public abstract class BaseCommand {

    /**
     * Holds every appended command byte until clear resets it. toByteArray returns a copy, so
     * getPrintData alone does not empty the buffer.
     */
    private final ByteArrayOutputStream mCommand = new ByteArrayOutputStream();

    public abstract void addInitializePrinter();

    public abstract void addLineSpacing();

    public abstract void addPrintAndFeedLines(byte n);

    public abstract void addPrintAndLineFeed();

    public abstract void addText(String content);

    public abstract void addText(String content, int fontSize, boolean bold);

    public abstract void addLine(String body);

    public abstract void addAlign(FreePrintEntity entity);

    public abstract void addQrCode(String content);

    public abstract void addQrCodes(List<String> list);

    public abstract void addBarCode(String content);

    public abstract void addBitmap(Bitmap bitmap);

    public abstract void printData(List<FreePrintEntity> data) throws Exception;

    /**
     * 文本编码
     */
    protected abstract String getCharsetName();

    /**
     * 待发送的指令
     */
    public byte[] getPrintData() {
        return mCommand.toByteArray();
    }

    public void clear() {
        mCommand.reset();
    }

    protected void addArrayToCommand(byte[] data) {
        mCommand.write(data, 0, data.length);
    }

    protected void addStrToCommand(String content) {
        // A null string appends nothing.
        if (content == null) return;
        try {
            // Text is encoded in the subclass's charset. If the platform rejects that charset
            // name, the default charset is used, which can give different bytes.
            addArrayToCommand(content.getBytes(getCharsetName()));
        } catch (UnsupportedEncodingException e) {
            addArrayToCommand(content.getBytes());
        }
    }

    /**
     * 图片内容为 base64，可带 data:image/...;base64, 前缀
     */
    protected void addBase64ToBitmap(String base64) {
        if (base64 == null) return;
        // Everything up to the first comma is dropped, which skips a data URI prefix. Without a
        // comma the whole string is decoded. Malformed base64 makes Base64.decode throw
        // IllegalArgumentException.
        int comma = base64.indexOf(',');
        byte[] bytes = Base64.decode(comma >= 0 ? base64.substring(comma + 1) : base64, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // Bytes that are not a decodable image make decodeByteArray return null, and then nothing
        // is added.
        if (bitmap != null) addBitmap(bitmap);
    }

    /**
     * ESC * 33 (24 点双密度) 位图：每 24 行一段，每列 3 字节，段后换行
     */
    protected byte[] draw2PxPoint(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // ESC 3 24 sets the line spacing to 24 dots, so each printed band touches the next.
        out.write(0x1B);
        out.write(0x33);
        out.write(24);
        for (int y = 0; y < height; y += 24) {
            out.write(0x1B);
            out.write(0x2A);
            // ESC * in mode 33, then the column count as low and high bytes; for example, width
            // 384 gives 128 and 1.
            out.write(33);
            out.write(width % 256);
            out.write(width / 256);
            for (int x = 0; x < width; x++) {
                // Each column of a band takes 3 bytes of 8 vertical dots, with the top dot in the
                // high bit. For example, in the band at y=24, byte k=1 and bit 2 read row
                // 24+8+2=34.
                for (int k = 0; k < 3; k++) {
                    int b = 0;
                    for (int bit = 0; bit < 8; bit++) {
                        int py = y + k * 8 + bit;
                        // In the last band, rows below the bitmap's bottom are left white.
                        if (py < height && isBlack(bitmap.getPixel(x, py))) {
                            b |= 0x80 >> bit;
                        }
                    }
                    out.write(b);
                }
            }
            out.write(0x0A);
        }
        // ESC 2 restores the default line spacing after the image.
        out.write(0x1B);
        out.write(0x32);
        return out.toByteArray();
    }

    /**
     * GS v 0 光栅位图：每行 (宽 + 7) / 8 字节
     */
    protected byte[] parseBmpToByte(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Bytes per row round up; for example, width 100 gives (100+7)/8 = 13 bytes, and the last
        // 4 bits are padding.
        int rowBytes = (width + 7) / 8;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x1D);
        out.write(0x76);
        out.write(0x30);
        // Mode 0 is normal scale. Then come the width in bytes and the height in dots, each as a
        // low byte and a high byte.
        out.write(0);
        out.write(rowBytes % 256);
        out.write(rowBytes / 256);
        out.write(height % 256);
        out.write(height / 256);
        for (int y = 0; y < height; y++) {
            for (int i = 0; i < rowBytes; i++) {
                int b = 0;
                for (int bit = 0; bit < 8; bit++) {
                    int x = i * 8 + bit;
                    if (x < width && isBlack(bitmap.getPixel(x, y))) {
                        b |= 0x80 >> bit;
                    }
                }
                out.write(b);
            }
        }
        return out.toByteArray();
    }

    /**
     * 透明点按白色处理，其余按灰度取黑白
     */
    private static boolean isBlack(int pixel) {
        // Pixels with alpha below 128 count as white, whatever their colour.
        if (Color.alpha(pixel) < 128) return false;
        // Integer form of the weighting 0.299R + 0.587G + 0.114B. For example, pure red gives
        // 299*255/1000 = 76, which is below 128, so it prints black.
        int gray = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
        return gray < 128;
    }
}
