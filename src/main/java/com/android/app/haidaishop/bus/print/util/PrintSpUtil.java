/*
 * Persists the chosen printer model and Bluetooth device in shared preferences through SPUtil and
 * reads them back. Only the model string is stored. getPrinter rebuilds a Printer by comparing
 * that string against a fixed set of factory-made printers, while the Bluetooth address and name
 * are kept under two independent keys.
 */
package com.android.app.haidaishop.bus.print.util;

import android.text.TextUtils;

import com.android.app.haidaishop.bus.print.other.Printer;
import com.android.app.haidaishop.utils.SPUtil;

/**
 * Description: 保存所选打印机型号和蓝牙设备，下次打开应用时恢复
 */
public class PrintSpUtil {
    private static final String PRINTER_MODEL = "print_printer_model";
    private static final String BLUETOOTH_ADDRESS = "print_bluetooth_address";
    private static final String BLUETOOTH_NAME = "print_bluetooth_name";

    /**
     * 按保存的型号重新创建打印机（图片资源不随型号保存）；未保存或型号未知时为 null
     */
    public static Printer getPrinter() {
        String model = (String) SPUtil.get(PRINTER_MODEL, "");
        if (TextUtils.isEmpty(model)) return null;
        // Fresh instances are built on every call, so the result shares no state with any earlier
        // Printer. A saved model not produced by one of these six factories yields null.
        Printer[] printers = {Printer.createQS_8001(), Printer.createZK_HDT334(), Printer.createJB_M421(),
                Printer.createJX_X30(), Printer.createJB_1324D(), Printer.createZK_CC4()};
        for (Printer printer : printers) {
            if (printer.getModel().equals(model)) return printer;
        }
        return null;
    }

    public static void putPrinter(Printer printer) {
        SPUtil.put(PRINTER_MODEL, printer == null ? null : printer.getModel());
    }

    public static String getBluetoothAddress() {
        // Returns an empty string when nothing has been saved, so callers can test the result with
        // TextUtils.isEmpty.
        return (String) SPUtil.get(BLUETOOTH_ADDRESS, "");
    }

    public static String getBluetoothName() {
        return (String) SPUtil.get(BLUETOOTH_NAME, "");
    }

    public static void putBluetooth(String address, String name) {
        SPUtil.put(BLUETOOTH_ADDRESS, address);
        SPUtil.put(BLUETOOTH_NAME, name);
    }
}
