/*
 * Builds an ESC/POS byte stream for a receipt printer from a list of FreePrintEntity items and
 * sends it through the BluetoothUtil singleton. printData starts with printer initialization. For
 * each entity it then adds line spacing and alignment and dispatches on the entity's type to the
 * text, image, QR, barcode or separator methods. Images and codes are rendered to bitmaps and
 * turned into raster bytes by base-class helpers. Text rows and non-dotted separators get a line
 * feed and are sent at once, while other output waits for the final feed and send. Page width and
 * model come from the current printer when the object is built.
 */
package com.android.app.haidaishop.bus.print.util.esc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Log;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.android.app.haidaishop.bus.print.other.EscInstruction;
import com.android.app.haidaishop.bus.print.util.BaseCommand;
import com.android.app.haidaishop.bus.print.util.BluetoothUtil;
import com.android.app.haidaishop.service.data.FreePrintEntity;

import java.util.List;

/**
 * Description: ESC 小票机 pos指令
 */
public class EscCommand extends BaseCommand {

    /**
     * Both values are read once, from the printer held by BluetoothUtil, when the object is
     * constructed. A printer must already be set by then, and later printer changes are not seen
     * by this instance.
     */
    private final int mPageWidth = BluetoothUtil.getInstance().getPrinter().getPageWidth();
    private final String mPrinterModel = BluetoothUtil.getInstance().getPrinter().getModel();

    @Override
    public void addInitializePrinter() {
        addArrayToCommand(EscInstruction.INIT_PRINTER);
    }

    @Override
    public void addLineSpacing() {
        addArrayToCommand(EscInstruction.DEFAULT_LINE_SPACING);
    }

    /**
     * 该指令使打印缓冲区域中的数据打印出来并前进n行
     *
     * @param n 打印并且前进行数
     */
    @Override
    public void addPrintAndFeedLines(byte n) {
        addArrayToCommand(new byte[]{0x1B, 0x64, n});
    }

    /**
     * 该指令使打印缓冲区域中的数据打印出来并前进一行
     */
    @Override
    public void addPrintAndLineFeed() {
        addArrayToCommand(EscInstruction.PRINT_AND_LINE_FEED);
    }

    @Override
    public void addText(String content) {
        addStrToCommand(content);
    }

    @Override
    public void addText(String content, int fontSize, boolean bold) {
        if (content == null) return;
        // Any size other than 1 selects double size, so sizes 2 and 3 print alike. The GP-M421
        // model gets a wider line spacing first.
        if (fontSize != 1) {
            if ("GP-M421".equals(mPrinterModel)) {
                addArrayToCommand(EscInstruction.JB_LINE_SPACING_127);
            }
            addArrayToCommand(EscInstruction.TEXT_SIZE_DOUBLE);
        }
        if (bold) addArrayToCommand(EscInstruction.TEXT_STYLE_BOLD);
        addText(content);
        // Style and size are reset after the text so they do not carry into the next entity.
        if (bold) addArrayToCommand(EscInstruction.TEXT_STYLE_NORMAL);
        if (fontSize != 1) addArrayToCommand(EscInstruction.TEXT_SIZE_NORMAL);
    }

    @Override
    public void addLine(String body) {
        // Only DOTTED, DASHED and STAR emit anything; other values add nothing, and a null body
        // throws NullPointerException in the switch.
        switch (body){
            case "DOTTED":
                printDoted();
                break;
            case "DASHED":
                printDashedOrStar("-");
                break;
            case "STAR":
                printDashedOrStar("*");
                break;
        }
    }

    private Bitmap mLineBitmap;
    private void printDoted(){
        // The line bitmap is built once per instance and reused. Its width is page width times 7.3
        // and its height is 2, so a width of 58 gives 423 by 2 pixels.
        if (mLineBitmap == null){
            mLineBitmap = Bitmap.createBitmap((int) (mPageWidth * 7.3f), 2, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(mLineBitmap);
            canvas.drawBitmap(mLineBitmap, 0, 0, null);
        }

        byte[] data = parseBmpToByte(mLineBitmap);
        // Newlines frame the raster so it sits on its own row, because printData adds no line feed
        // after DOTTED lines.
        addText("\n");
        addArrayToCommand(data);
        addText("\n");
    }

    private void printDashedOrStar(String s){
        StringBuilder lineStr = new StringBuilder();
        // The character count scales with page width under integer division: 58 gives 48*47/70 =
        // 32, and 80 gives 47.
        int lineCount = (mPageWidth - 10) * 47 / 70;
        for (int i = 0; i < lineCount; i++) {
            lineStr.append(s);
        }
        addText(lineStr.toString());
    }

    @Override
    public void addAlign(FreePrintEntity entity) {
        switch (entity.align) {
            case "LEFT":
                addArrayToCommand(EscInstruction.ALIGN_LEFT);
                break;
            case "CENTER":
                addArrayToCommand(EscInstruction.ALIGN_CENTER);
                break;
            case "RIGHT":
                addArrayToCommand(EscInstruction.ALIGN_RIGHT);
                break;
        }
    }

    @Override
    public void addQrCode(String content) {
        Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(content, 200);
        addBitmap(bitmap);
    }

    @Override
    public void addQrCodes(List<String> list) {
        int lineWidth = 144;
        int spWidth = 72;
        // Codes sit side by side, each 144 px wide with 72 px gaps, so three codes give 3*144 +
        // 2*72 = 576 px. An empty list gives a width of -72, which Bitmap.createBitmap rejects
        // with IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(lineWidth * list.size() + spWidth * (list.size() - 1), lineWidth, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A new ARGB_8888 bitmap starts transparent, so filling it with white keeps the gaps
        // blank.
        canvas.drawColor(Color.WHITE);
        int x = 0;
        for (String content : list) {
            Bitmap qrbt = QRCodeEncoder.syncEncodeQRCode(content, lineWidth);
            canvas.drawBitmap(qrbt, x, 0.0f, null);
            x += lineWidth + spWidth;
        }
        addBitmap(bitmap);
    }

    @Override
    public void addBarCode(String content) {
        Bitmap bm = QRCodeEncoder.syncEncodeBarcode(content, 200, 100, 14);
        addBitmap(bm);
    }

    @Override
    public void addBitmap(Bitmap bitmap) {
        byte[] data = draw2PxPoint(bitmap);
        addArrayToCommand(data);
    }

    @Override
    public void printData(List<FreePrintEntity> data) throws Exception {
        addInitializePrinter();
        // The wait starts at one text interval and grows by one text or image interval per entity;
        // LINE entities and unknown types add nothing.
        long sleep = BluetoothUtil.getInstance().getPrintTextIntervalTime();
        int textCount = 0;
        for (FreePrintEntity entity : data) {
            addLineSpacing();
            addAlign(entity);
            switch (entity.type) {
                case "TEXT":
                    addText(entity.body, entity.fontSize, entity.bold);
                    sleep += BluetoothUtil.getInstance().getPrintTextIntervalTime();
                    textCount++;
                    break;
                case "IMAGE":
                    addBase64ToBitmap(entity.body);
                    sleep += BluetoothUtil.getInstance().getPrintImgIntervalTime();
                    break;
                case "QR":
                    addQrCode(entity.body);
                    sleep += BluetoothUtil.getInstance().getPrintImgIntervalTime();
                    break;
                case "QRS":
                    addQrCodes(entity.qrs);
                    sleep += BluetoothUtil.getInstance().getPrintImgIntervalTime();
                    break;
                case "BAR":
                    addBarCode(entity.body);
                    sleep += BluetoothUtil.getInstance().getPrintImgIntervalTime();
                    break;
                case "LINE":
                    addLine(entity.body);
                    break;
            }

            // 文本行和非点线的分隔线需要立即打印换行
            if (entity.type.equals("TEXT") || (entity.type.equals("LINE") && !"DOTTED".equals(entity.body))){
                addPrintAndLineFeed();
                BluetoothUtil.getInstance().print();
            }
        }
        // Feeds four lines past the last content and sends whatever is still buffered, including
        // images and codes.
        addPrintAndFeedLines((byte) 4);
        BluetoothUtil.getInstance().print();
        Log.e("TAG", "printData1: " + sleep + "/" + textCount);
        // Blocks the calling thread for the summed interval after the last send.
        Thread.sleep(sleep);
    }

    @Override
    protected String getCharsetName() {
        // Character set name handed to the base class for text; GBK covers simplified Chinese.
        return "GBK";
    }
}
