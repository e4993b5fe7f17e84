/*
 * Groups the parameter values of TSC label printer commands as enums, each holding the value
 * written into a command. Most expose it through getValue. EEC and BARCODETYPE return it from
 * toString instead, so they can be concatenated directly into a command string. Each enum has a
 * single constant.
 */
package com.android.app.haidaishop.bus.print.other;

/**
 * Tsc 标签打印机指令参数
 */
public class TscInstruction {

    /**
     * 打印方向
     */
    public enum DIRECTION {
        FORWARD(0);

        private final int value;

        DIRECTION(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * 镜像
     */
    public enum MIRROR {
        NORMAL(0);

        private final int value;

        MIRROR(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * 打印浓度
     */
    public enum DENSITY {
        DNESITY4(4);

        private final int value;

        DENSITY(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * 字体
     */
    public enum FONTTYPE {
        /**
         * The font name string is passed to the printer exactly as stored.
         */
        SIMPLIFIED_CHINESE("TSS24.BF2");

        private final String value;

        FONTTYPE(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * 旋转角度
     */
    public enum ROTATION {
        ROTATION_0(0);

        private final int value;

        ROTATION(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * 二维码纠错级别，按指令中的写法输出
     */
    public enum EEC {
        LEVEL_L("L");

        private final String value;

        EEC(String value) {
            this.value = value;
        }

        /**
         * Only toString is overridden, so name() still returns LEVEL_L while string concatenation
         * yields "L".
         */
        @Override
        public String toString() {
            return value;
        }
    }

    /**
     * 条码类型，按指令中的写法输出
     */
    public enum BARCODETYPE {
        CODE128("128");

        private final String value;

        BARCODETYPE(String value) {
            this.value = value;
        }

        /**
         * As with EEC, name() gives CODE128 but concatenation writes "128".
         */
        @Override
        public String toString() {
            return value;
        }
    }

    /**
     * 条码下方是否打印可识别字符
     */
    public enum READABEL {
        EANBEL(1);

        private final int value;

        READABEL(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
