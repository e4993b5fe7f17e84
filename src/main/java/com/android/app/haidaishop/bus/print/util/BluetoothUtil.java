/*
 * Singleton for the Bluetooth printer. Static helpers check, enable and scan the default adapter.
 * The instance keeps the chosen Printer and the device address and name, loads them from
 * PrintSpUtil when it is created and writes them back through the setters. connectPrinter opens an
 * RFCOMM socket to the saved address on the SPP UUID and puts a matching command builder in the
 * static command field. Callers then fill command and call print, which sends and empties its
 * buffer over the held socket. Only one socket is held at a time, and each new connect closes the
 * previous one.
 */
package com.android.app.haidaishop.bus.print.util;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.text.TextUtils;

import com.android.app.haidaishop.bus.print.other.Constant;
import com.android.app.haidaishop.bus.print.other.Printer;
import com.android.app.haidaishop.bus.print.util.esc.EscCommand;
import com.android.app.haidaishop.bus.print.util.esc.JBEscCommand;
import com.android.app.haidaishop.bus.print.util.esc.JXCommand;
import com.android.app.haidaishop.bus.print.util.tsc.TscCommand;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Description: 蓝牙打印机：开关与扫描、所选打印机和设备（保存在 PrintSpUtil）、SPP 连接与发送指令
 */
public class BluetoothUtil {
    /**
     * 串口服务 (SPP)
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    /**
     * Request code that openBluetooth passes to startActivityForResult; the activity's
     * onActivityResult should match it.
     */
    public static final int REQUEST_ENABLE_BLUETOOTH = 0x200;

    /**
     * 当前打印机的指令，connectPrinter 时按型号创建
     */
    public static BaseCommand command;

    /**
     * volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile BluetoothUtil instance;

    private Printer mPrinter;
    private String mAddress;
    private String mName;
    /**
     * volatile because connect runs connectSocket on an io thread, while print and closeSocket may
     * read the field from other threads.
     */
    private volatile BluetoothSocket mSocket;

    private BluetoothUtil() {
        mPrinter = PrintSpUtil.getPrinter();
        mAddress = PrintSpUtil.getBluetoothAddress();
        mName = PrintSpUtil.getBluetoothName();
    }

    public static BluetoothUtil getInstance() {
        if (instance == null) {
            synchronized (BluetoothUtil.class) {
                if (instance == null) {
                    instance = new BluetoothUtil();
                }
            }
        }
        return instance;
    }

    private static BluetoothAdapter adapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }

    public static boolean isClose() {
        BluetoothAdapter adapter = adapter();
        // A device with no Bluetooth hardware has a null adapter, which also counts as closed.
        return adapter == null || !adapter.isEnabled();
    }

    /**
     * 请求用户打开蓝牙
     */
    public static void openBluetooth(Activity activity) {
        activity.startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BLUETOOTH);
    }

    /**
     * 已配对的设备，蓝牙关闭时为空
     */
    public static List<BluetoothDevice> getPairedDevices() {
        if (isClose()) return new ArrayList<>();
        // The bonded set is copied into a new list, so the caller gets a list of its own.
        return new ArrayList<>(adapter().getBondedDevices());
    }

    public static void startScan() {
        if (isClose()) return;
        // A running discovery is cancelled first, so startDiscovery starts a fresh scan.
        if (adapter().isDiscovering()) {
            adapter().cancelDiscovery();
        }
        adapter().startDiscovery();
    }

    public static void stopScan() {
        if (!isClose() && adapter().isDiscovering()) {
            adapter().cancelDiscovery();
        }
    }

    public static boolean isScanning() {
        return !isClose() && adapter().isDiscovering();
    }

    public Printer getPrinter() {
        return mPrinter;
    }

    public void setPrinter(Printer printer) {
        mPrinter = printer;
        PrintSpUtil.putPrinter(printer);
    }

    public void setBluetoothDevice(BluetoothDevice device) {
        mAddress = device.getAddress();
        mName = device.getName();
        PrintSpUtil.putBluetooth(mAddress, mName);
    }

    public String getBluetoothAddress() {
        return mAddress;
    }

    public String getBluetoothName() {
        return mName;
    }

    public long getPrintTextIntervalTime() {
        // Throws NullPointerException if no printer has been chosen or saved yet.
        return mPrinter.getPrintTextIntervalTime();
    }

    public long getPrintImgIntervalTime() {
        return mPrinter.getPrintImgIntervalTime();
    }

    /**
     * 在 io 线程连接指定地址的设备，成功后该连接由本类持有，closeSocket 关闭
     */
    public Single<BluetoothSocket> connect(String address) {
        // fromCallable delays the blocking connect until subscription, and subscribeOn runs it on
        // the io scheduler. An IOException reaches the subscriber as an error. Unlike
        // connectPrinter, this does not create a command builder.
        return Single.fromCallable(() -> connectSocket(address)).subscribeOn(Schedulers.io());
    }

    /**
     * 连接所选的打印机并按型号创建指令（在调用线程上阻塞执行）
     */
    public void connectPrinter() throws IOException {
        // A missing printer or an empty address fails with IOException before any Bluetooth call.
        if (mPrinter == null || TextUtils.isEmpty(mAddress)) {
            throw new IOException("未选择打印机");
        }
        connectSocket(mAddress);
        // command is replaced only after the socket connects; if connectSocket throws, the
        // previous builder is left in place.
        command = createCommand(mPrinter);
    }

    /**
     * synchronized so that two connects cannot interleave while closing and replacing mSocket.
     */
    private synchronized BluetoothSocket connectSocket(String address) throws IOException {
        if (isClose()) throw new IOException("蓝牙未打开");
        // Any earlier socket is closed first, so a failed connect leaves mSocket null, and print
        // then reports that the printer is not connected.
        closeSocket();
        BluetoothAdapter adapter = adapter();
        BluetoothDevice device = adapter.getRemoteDevice(address);
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
        // Discovery is cancelled before connecting, because an active scan slows down a Bluetooth
        // connection.
        adapter.cancelDiscovery();
        try {
            socket.connect();
        } catch (IOException e) {
            // The half-open socket is closed, close errors are ignored and the original connect
            // IOException is rethrown.
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            throw e;
        }
        mSocket = socket;
        return socket;
    }

    private static BaseCommand createCommand(Printer printer) {
        // Paste-package printers get TSC commands whatever their model; the others choose an ESC
        // builder by model, with EscCommand as the default.
        if (printer.isPastePackage()) {
            return new TscCommand();
        }
        switch (printer.getModel()) {
            case Constant.PRINTER_GP_M421:
                return new JBEscCommand();
            case Constant.PRINTER_JX_X30:
                return new JXCommand();
            default:
                return new EscCommand();
        }
    }

    /**
     * 发送指令缓存中的全部数据并清空缓存
     */
    public void print() throws IOException {
        // The volatile field is read once, so a concurrent closeSocket cannot null it partway
        // through this method.
        BluetoothSocket socket = mSocket;
        if (socket == null) throw new IOException("打印机未连接");
        // The data is taken and the buffer cleared before writing, so if the write throws, those
        // bytes are gone and must be built again.
        byte[] data = command.getPrintData();
        command.clear();
        OutputStream out = socket.getOutputStream();
        out.write(data);
        out.flush();
    }

    public void closeSocket() {
        // Close errors are ignored, and the field is cleared either way.
        if (mSocket != null) {
            try {
                mSocket.close();
            } catch (IOException ignored) {
            }
            mSocket = null;
        }
    }
}
