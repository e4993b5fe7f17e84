/*
 * Describes a supported printer model: its display name, drawable, page width, model id, image and
 * text print intervals, and whether it is a paste-package printer. Instances cross Android
 * components as Parcelable, so writeToParcel and the Parcel constructor must keep one field order.
 * Static factories build each known model from the Constant widths and model ids, using fixed
 * interval values.
 */
package com.android.app.haidaishop.bus.print.other;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.app.haidaishop.R;

/**
 * 打印机实体类
 */

public class Printer implements Parcelable {

    /**打印机名称**/
    private String name;
    /**打印机图片**/
    private int image;
    /**打印页面宽度**/
    private int pageWidth;
    /**打印机型号**/
    private String model;
    /**打印图片的间隔时间**/
    private long printImgIntervalTime;
    /**打印文字的间隔时间**/
    private long printTextIntervalTime;
    /**是否是贴包打印机**/
    private boolean isPastePackage;

    /**
     * Shorthand for printers that are not paste-package ones; it passes false as isPastePackage.
     */
    public Printer(String name, int image, int pageWidth, String model, long printImgIntervalTime, long printTextIntervalTime) {
        this(name, image, pageWidth, model, printImgIntervalTime, printTextIntervalTime, false);
    }

    public Printer(String name, int image, int pageWidth, String model, long printImgIntervalTime, long printTextIntervalTime, boolean isPastePackage) {
        this.name = name;
        this.image = image;
        this.pageWidth = pageWidth;
        this.model = model;
        this.printImgIntervalTime = printImgIntervalTime;
        this.isPastePackage = isPastePackage;
        this.printTextIntervalTime = printTextIntervalTime;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: name, image, pageWidth,
     * model, image interval, paste flag, then text interval. Reordering either side shifts every
     * later value.
     */
    protected Printer(Parcel in) {
        name = in.readString();
        image = in.readInt();
        pageWidth = in.readInt();
        model = in.readString();
        printImgIntervalTime = in.readLong();
        // Any non-zero byte is read as true, and writeToParcel writes only 1 or 0.
        isPastePackage = in.readByte() != 0;
        printTextIntervalTime = in.readLong();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public int getPageWidth() {
        return pageWidth;
    }

    public void setPageWidth(int pageWidth) {
        this.pageWidth = pageWidth;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public long getPrintImgIntervalTime() {
        return printImgIntervalTime;
    }

    public void setPrintImgIntervalTime(long printImgIntervalTime) {
        this.printImgIntervalTime = printImgIntervalTime;
    }

    public boolean isPastePackage() {
        return isPastePackage;
    }

    public void setPastePackage(boolean pastePackage) {
        isPastePackage = pastePackage;
    }

    public long getPrintTextIntervalTime() {
        return printTextIntervalTime;
    }

    public void setPrintTextIntervalTime(long printTextIntervalTime) {
        this.printTextIntervalTime = printTextIntervalTime;
    }

    /**
     * Lets Android rebuild Printer objects and typed arrays from a Parcel; newArray returns an
     * array of nulls for the framework to fill.
     */
    public static final Creator<Printer> CREATOR = new Creator<Printer>() {
        @Override
        public Printer createFromParcel(Parcel in) {
            return new Printer(in);
        }

        @Override
        public Printer[] newArray(int size) {
            return new Printer[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(image);
        dest.writeInt(pageWidth);
        dest.writeString(model);
        dest.writeLong(printImgIntervalTime);
        // The flag is stored as a single byte, 1 or 0, to match the read in the Parcel
        // constructor.
        dest.writeByte((byte) (isPastePackage ? 1 : 0));
        dest.writeLong(printTextIntervalTime);
    }

    /**
     创建QS-8001打印机
     * @return printer
     */
    public static Printer createQS_8001() {
        // Uses page width 80, image interval 1800 and text interval 200; 1800 is the longest image
        // interval of all the factories.
        return new Printer("QS-8001", R.mipmap.ic_printer_qs, Constant.PAGE_WIDTH_80, Constant.PRINTER_QS_8001, 1800,200);
    }

    /**
     创建芝柯-HDT334打印机
     * @return printer
     */
    public static Printer createZK_HDT334() {
        // This factory and createZK_CC4 share page width 110 and intervals 30 and 90. They differ
        // only in name, drawable and model id.
        return new Printer("芝柯-HDT334", R.mipmap.ic_printer_zk, Constant.PAGE_WIDTH_110, Constant.PRINTER_ZK_HDT334, 30,90);
    }

    /**
     创建芝柯-CC4打印机
     * @return printer
     */
    public static Printer createZK_CC4() {
        return new Printer("芝柯-CC4", R.mipmap.ic_printer_zk_cc4, Constant.PAGE_WIDTH_110, Constant.PRINTER_ZK_CC4, 30,90);
    }


    /**
     创建佳博M421打印机
     * @return printer
     */
    public static Printer createJB_M421() {
        return new Printer("佳博-M421", R.mipmap.ic_printer_jb_110, Constant.PAGE_WIDTH_110, Constant.PRINTER_GP_M421, 200,150);
    }

    /**
     创建捷昕打印机
     * @return printer
     */
    public static Printer createJX_X30() {
        // Uses page width 80 like createQS_8001, but with image interval 600 and text interval
        // 145.
        return new Printer("捷昕-X30", R.mipmap.ic_printer_jx, Constant.PAGE_WIDTH_80, Constant.PRINTER_JX_X30, 600,145);
    }

    /**
     创建贴包佳博GP-1324D打印机
     * @return printer
     */
    public static Printer createJB_1324D() {
        // This is the only factory that sets isPastePackage to true. Both intervals are 0 and the
        // page width is 100.
        return new Printer("佳博-1324D", R.mipmap.ic_print_gp_1324d, Constant.PAGE_WIDTH_100, Constant.PRINT_GP_1324D, 0,0, true);
    }
}
