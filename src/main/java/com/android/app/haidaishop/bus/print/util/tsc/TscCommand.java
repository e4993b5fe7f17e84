/*
 * Builds a TSPL-style label program in which each element is a text command line placed at
 * absolute dot coordinates. mX and mY track the current position. addInitializePrinter resets them
 * and writes the page setup, addLineSpacing moves mY down, and printData lays out the entities
 * from top to bottom. QR and barcode positions come from the first EMPTY line entity. getPrintData
 * appends the PRINT command when the buffer is taken, and only TEXT, QR and LINE entities are
 * drawn.
 */
package com.android.app.haidaishop.bus.print.util.tsc;

import android.graphics.Bitmap;

import com.android.app.haidaishop.bus.print.other.TscInstruction;
import com.android.app.haidaishop.bus.print.util.BaseCommand;
import com.android.app.haidaishop.bus.print.util.BluetoothUtil;
import com.android.app.haidaishop.service.data.FreePrintEntity;

import java.util.List;
import java.util.Locale;

public class TscCommand extends BaseCommand {
    /**
     * Top-left start of the first line, in printer dots.
     */
    public static final int START_X = 40;
    public static final int START_Y = 30;

    private final int mPageWidth = BluetoothUtil.getInstance().getPrinter().getPageWidth();
    // 当前坐标
    private int mX, mY;

    /**
     * Position for QR codes and the barcode row. Both stay at zero until the first EMPTY line sets
     * them, so codes added earlier land at the origin.
     */
    private int mQrCodeX, mQrCodeY;

    @Override
    public void addInitializePrinter() {
        mY = START_Y;
        mX = START_X;
        mQrCodeX = mQrCodeY = 0;

        // The label is page-width millimetres wide and a fixed 100 mm tall, with a 2 mm gap. CLS
        // clears the image buffer before any drawing.
        addStrToCommand(formatStr("SIZE %d mm,%d mm\r\n", mPageWidth, 100));
        addStrToCommand(formatStr("GAP %d mm,%d mm\r\n", 2, 0));
        addStrToCommand(formatStr("DIRECTION %d,%d\r\n", TscInstruction.DIRECTION.FORWARD.getValue(), TscInstruction.MIRROR.NORMAL.getValue()));
        addStrToCommand(formatStr("REFERENCE %d,%d\r\n", 0, 0));
        addStrToCommand(formatStr("DENSITY %d\r\n", TscInstruction.DENSITY.DNESITY4.getValue()));
        addStrToCommand(formatStr("CLS\r\n"));
    }

    @Override
    public void addLineSpacing() {
        mY += 40;
    }

    /**
     * Emits nothing, because positions come from mY and the whole label is printed at once.
     */
    @Override
    public void addPrintAndFeedLines(byte feed) {
    }

    @Override
    public void addPrintAndLineFeed() {
    }

    @Override
    public void addText(String content) {
        printText(content, 1);
    }

    @Override
    public void addText(String content, int fontSize, boolean bold) {
        if (content == null) return;
        printText(content, fontSize);
    }

    private void printText(String string, int fontSize) {
        // The font size is used as both the horizontal and the vertical multiplier.
        addStrToCommand(formatStr("TEXT %d,%d,\"%s\",%s,%d,%d,\"%s\"\r\n", mX, mY,
                TscInstruction.FONTTYPE.SIMPLIFIED_CHINESE.getValue(), TscInstruction.ROTATION.ROTATION_0.getValue(),
                fontSize, fontSize, string));
    }

    @Override
    public void addLine(String body) {
        switch (body){
            case "DOTTED":
                // DOTTED is drawn as underscores. Every separator is a fixed 60 characters at the
                // current position, whatever the page width.
                printDashedOrStar("_");
                break;
            case "DASHED":
                printDashedOrStar("-");
                break;
            case "STAR":
                printDashedOrStar("*");
                break;
            case "EMPTY":
                // 首个空行确定二维码位置
                if(mQrCodeY == 0){
                    mQrCodeY = mY;
                    // x is fixed at 600 dots and y is this row's mY; later EMPTY lines leave both
                    // unchanged.
                    mQrCodeX = 600;
                }
                break;
        }
    }

    private void printDashedOrStar(String s){
        StringBuilder lineStr = new StringBuilder();
        int lineCount = 60;
        for (int i = 0; i < lineCount; i++) {
            lineStr.append(s);
        }
        addText(lineStr.toString());
    }

    /**
     * Alignment is ignored, so every text line starts at mX.
     */
    @Override
    public void addAlign(FreePrintEntity entity) {
    }

    @Override
    public void addQrCode(String content) {
        // Error correction level L, cell width 7, automatic encoding mode and no rotation.
        addStrToCommand(formatStr("QRCODE %d,%d,%s,%d,A,%d,\"%s\"\r\n", mQrCodeX, mQrCodeY, TscInstruction.EEC.LEVEL_L, 7,
                TscInstruction.ROTATION.ROTATION_0.getValue(), content));
    }

    @Override
    public void addQrCodes(List<String> list) {
    }

    @Override
    public void addBarCode(String content) {
        // The barcode is placed at x 400 on the QR row, 100 dots high, with narrow and wide bar
        // widths of 2.
        addStrToCommand(formatStr("BARCODE %d,%d,\"%s\",%d,%d,%d,2,2,\"%s\"\r\n", 400, mQrCodeY, TscInstruction.BARCODETYPE.CODE128,
                100, TscInstruction.READABEL.EANBEL.getValue(), TscInstruction.ROTATION.ROTATION_0.getValue(), content));
    }

    @Override
    public void addBitmap(Bitmap bitmap) {
    }

    @Override
    public void printData(List<FreePrintEntity> data) throws Exception {
        addInitializePrinter();
        for (int i = 0; i < data.size(); i++) {
            FreePrintEntity entity = data.get(i);

            // Entity 0 prints at y 30, and entity 1 gets two spacings, landing at 110. Each later
            // entity adds 40, plus 20 more if the previous entity used font size 2 or another 40
            // for size 3. Entity 0's size is never checked, because lastIndex must be above 0.
            if (i == 1){
                addLineSpacing();
            }

            if  (i != 0){
                addLineSpacing();
            }

            int lastIndex = i - 1;
            if (lastIndex > 0){
                FreePrintEntity lastEntity = data.get(lastIndex);
                if (lastEntity.fontSize == 2){
                    mY += 20;
                }else if (lastEntity.fontSize == 3){
                    addLineSpacing();
                }
            }

            addAlign(entity);
            switch (entity.type) {
                case "TEXT":
                    // Text is always sent with bold off, since labels ignore the bold flag.
                    addText(entity.body, entity.fontSize, false);
                    break;
                case "QR":
                    addQrCode(entity.body);
                    break;
                case "LINE":
                    addLine(entity.body);
                    break;
            }
        }
        // The whole label is sent once at the end, with no wait afterwards.
        BluetoothUtil.getInstance().print();
    }

    private String formatStr(String format, Object... args) {
        return String.format(Locale.getDefault(), format, args);
    }

    /**
     * Returns a width in which ASCII letters and digits are narrow and any other character, spaces
     * and punctuation included, takes the full text width. At size 1 (text 30, letters 15), "ab中"
     * gives 2*15 + 30 = 60. "ab12", with no other characters, takes the other branch and gives (15
     * + 30) * 4 = 180.
     */
    public int getTextWidth(String content, int fontSize) {
        char[] chars = content.toCharArray();
        int chaNum = 0;
        int engNum = 0;
        int numNum = 0;
        for (char c : chars) {
            if (c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z') {
                engNum++;
            } else if (c >= '0' && c <= '9') {
                numNum++;
            } else {
                chaNum++;
            }
        }

        int textFontWidth = getTextFontWidth(fontSize);
        int engFontWidth = getNumberOrLetterFontWidth(fontSize);

        int abWidth = 0;
        if ((engNum + numNum) != 0) {
            abWidth = engFontWidth * (engNum + numNum);
            if (chaNum == 0) {
                abWidth = (textFontWidth / 2 + textFontWidth) * (engNum + numNum);
            }
        }

        int zhWidth = textFontWidth * chaNum;

        return abWidth + zhWidth;
    }

    private int getNumberOrLetterFontWidth(int fontSize) {
        // Sizes 1, 2 and 3 map to 15, 20 and 30; any other size falls back to 15.
        return fontSize == 1 ? 15 : fontSize == 2 ? 20 : fontSize == 3 ? 30 : 15;
    }

    private int getTextFontWidth(int fontSize) {
        // Grows by 10 per size step, so sizes 1, 2 and 3 give 30, 40 and 50, and 0 gives 20.
        return 30 + (fontSize - 1) * 10;
    }

    @Override
    protected String getCharsetName() {
        // GB18030 encoding for the label text.
        return "GB18030";
    }

    @Override
    public byte[] getPrintData() {
        // PRINT 1,1 prints one set of one copy, and each call appends another PRINT line to the
        // buffer.
        addStrToCommand(formatStr("PRINT %d,%d\r\n", 1, 1));
        return super.getPrintData();
    }
}
