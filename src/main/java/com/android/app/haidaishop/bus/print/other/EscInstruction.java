package com.android.app.haidaishop.bus.print.other;

/**
 * Esc 打印机指令
 */
public class EscInstruction {

    /**
     * 初始化打印机
     */
    public static final byte[] INIT_PRINTER = new byte[]{0x1B, 0x40};

    /**
     * 左对齐
     */
    public static final byte[] ALIGN_LEFT = new byte[]{0x1B, 0x61, 0x00};

    /**
     * 居中对齐
     */
    public static final byte[] ALIGN_CENTER = new byte[]{0x1B, 0x61, 0x01};

    /**
     * 右对齐
     */
    public static final byte[] ALIGN_RIGHT = new byte[]{0x1B, 0x61, 0x02};

    /**
     * 加粗
     */
    public static final byte[] TEXT_STYLE_BOLD = new byte[]{0x1B, 0x47, 1};

    /**
     * 加粗取消
     */
    public static final byte[] TEXT_STYLE_NORMAL = new byte[]{0x1B, 0x47, 0};

    /**
     * 设置字体为正常整体大小
     */
    public static final byte[] TEXT_SIZE_NORMAL = new byte[]{0x1d, 0x21, 0x00};

    /**
     * 设置字体为两倍整体大小
     */
    public static final byte[] TEXT_SIZE_DOUBLE = new byte[]{0x1d, 0x21, 0x10 | 0x01};

    /**
     * 打印并向前走4行
     */
    public static final byte[] FORWARD_FOUR_LINES = new byte[]{0x1b, 0x64, 0x04};

    /**
     * 打印机打印了这条指令之前的内容后，走一行空白行。
     */
    public static final byte[] PRINT_AND_LINE_FEED = new byte[]{0x0A};

    /**
     * 设置默认行间距
     */
    public static final byte[] DEFAULT_LINE_SPACING = new byte[]{27, 50};

    /**
     * 捷昕打印机设置行间距
     */
    public static final byte[] JX_LINE_SPACING_20 = new byte[]{27, 51, 20};

    /**
     * 设置佳博打印机左边距
     */
    public static final byte[] JB_LEFT_MARGIN = new byte[]{29, 76, 25, 0};

    /**
     * 设置佳博打印机行间距
     */
    public static final byte[] JB_LINE_SPACING_60 = new byte[]{27, 51, 60};

    /**
     * 设置佳博打印机行间距
     */
    public static final byte[] JB_LINE_SPACING_127 = new byte[]{27, 51, 127};
}
