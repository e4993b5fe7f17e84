package com.android.app.haidaishop.staff;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.broadcast.FlutterBroadcast;
import com.android.app.haidaishop.bus.print.ui.BluetoothSelectActivity;
import com.android.app.haidaishop.bus.print.ui.PrintCenterActivity;
import com.android.app.haidaishop.bus.print.ui.PrinterSelectActivity;
import com.android.app.haidaishop.bus.print.other.Printer;
import com.android.app.haidaishop.bus.print.util.BluetoothUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hjq.toast.ToastUtils;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.android.app.haidaishop.AppTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.UUID;
import java.nio.charset.Charset;

import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A sale order printed from the print center: the printer picked in two steps (model, then
 * the paired Bluetooth device), then the ESC bytes the app builds from the server's slip reach
 * the printer's socket.
 */
@RunWith(AppTestRunner.class)
public class PrintSaleSlipTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.startAndPointAppAtIt();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void printSaleOrder_escBytesOfTheOrderReachThePrinter() throws Exception {
        TestSession s = TestSession.newUserWithStore(server, "海岱一店");
        long orderId = keptSaleOrder(s.storeId);
        BluetoothDevice printer = StaffTestSupport.pairedPrinter("00:11:22:33:44:55", "QS-Printer");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();

        PrintCenterActivity.intentPrintSaleOrder(from, orderId);
        Intent toCenter = shadowOf(from).getNextStartedActivity();
        ActivityController<PrintCenterActivity> center = Robolectric.buildActivity(PrintCenterActivity.class, toCenter).setup();
        PrintCenterActivity page = center.get();

        // Step 1: the printer model.
        StaffTestSupport.tap(page.findViewById(R.id.cl_printer_info));
        Intent toSelect = shadowOf(page).getNextStartedActivity();
        PrinterSelectActivity select = Robolectric.buildActivity(PrinterSelectActivity.class, toSelect).setup().get();
        StaffTestSupport.tapRow(select.findViewById(R.id.rv_printer), 0);
        StaffTestSupport.tap(select.findViewById(R.id.btn_confirm));

        // Step 2: the paired device; a trial connection marks it.
        Intent toBluetooth = shadowOf(select).getNextStartedActivity();
        BluetoothSelectActivity bluetooth = Robolectric.buildActivity(BluetoothSelectActivity.class, toBluetooth).setup().get();
        // As it opens, the screen asks for the location permission that a device search needs: allowed.
        StaffTestSupport.idleUntil("permission asked", () -> shadowOf(bluetooth).getLastRequestedPermission() != null);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(bluetooth).getNextStartedActivity().getAction());
        ShadowActivity.PermissionsRequest ask = shadowOf(bluetooth).getLastRequestedPermission();
        shadowOf(bluetooth.getApplication()).grantPermissions(ask.requestedPermissions);
        bluetooth.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        StaffTestSupport.tapRow(bluetooth.findViewById(R.id.rv_connected_bluetooth_device), 0);
        // Confirm does nothing until the trial connection has marked the device.
        Intent[] back = new Intent[1];
        StaffTestSupport.idleUntil("trial connection", () -> {
            StaffTestSupport.tap(bluetooth.findViewById(R.id.btn_confirm));
            back[0] = shadowOf(bluetooth).getNextStartedActivity();
            return back[0] != null;
        });
        assertEquals("00:11:22:33:44:55", BluetoothUtil.getInstance().getBluetoothAddress());
        assertEquals(PrintCenterActivity.class.getName(), back[0].getComponent().getClassName());
        // the print centre that asked comes back (the manifest starts it as a single task)
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, page.getPackageManager().getActivityInfo(back[0].getComponent(), 0).launchMode);

        center.pause().resume();
        assertEquals(android.view.View.GONE, page.findViewById(R.id.tv_no_connect).getVisibility());

        // The shadow device hands out one socket until reset; the trial connection closed it.
        ShadowBluetoothDevice.reset();
        SocketTap tap = new SocketTap(printer.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")));
        tap.start();
        StaffTestSupport.tap(page.findViewById(R.id.btn_confirm));
        StaffTestSupport.idleUntil("print done", page::isFinishing);
        String printed = tap.finish();

        assertTrue(printed, printed.startsWith("\u001b@"));
        assertTrue(printed, printed.contains("海岱一店"));
        assertTrue(printed, printed.contains("销售单(客户联)"));
        assertTrue(printed, printed.contains("单号：XS-0001"));
        assertTrue(printed, printed.contains("A100 衬衫  x3  50.00"));
        assertTrue(printed, printed.contains("合计：3件  150.00"));
    }

    @Test
    public void localSaleOrder_anUnreadableFlutterReplyEndsThePrint() throws Exception {
        TestSession.newUserWithStore(server);
        BluetoothDevice printer = StaffTestSupport.pairedPrinter("00:11:22:33:44:66", "QS-Printer");
        BluetoothUtil.getInstance().setPrinter(Printer.createQS_8001());
        BluetoothUtil.getInstance().setBluetoothDevice(printer);
        // Dart's side: the print options come back empty, the order's print data as an error object.
        DartExecutor dart = FlutterBroadcast.getDartExecutor();
        dart.listen("native_to_flutter", "success", new EventChannel.EventSink() {
            @Override
            public void success(Object event) {
                int type = new Gson().fromJson((String) event, JsonObject.class).get("type").getAsInt();
                if (type == 5) dart.dispatch("flutter_to_native_config", new MethodCall("config", "[]"), QUIET);
                if (type == 4) dart.dispatch("flutter_to_native_print", new MethodCall("print", "{\"msg\":\"单据不存在\"}"), QUIET);
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
            }
        });
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PrintCenterActivity.intentPrintLocalSaleOrder(from, 1L);
        PrintCenterActivity page = Robolectric.buildActivity(PrintCenterActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();

        StaffTestSupport.tap(page.findViewById(R.id.btn_confirm));
        StaffTestSupport.idleUntil("print done", page::isFinishing);
        assertEquals("获取数据失败", ToastUtils.getView().getText().toString());
    }

    @Test
    public void localSaleOrder_anUnreadableFlutterConfigReplyEndsTheLoading() {
        TestSession.newUserWithStore(server);
        // Dart's side: the print options come back as an error object.
        DartExecutor dart = FlutterBroadcast.getDartExecutor();
        dart.listen("native_to_flutter", "success", new EventChannel.EventSink() {
            @Override
            public void success(Object event) {
                dart.dispatch("flutter_to_native_config", new MethodCall("config", "{\"msg\":\"门店不存在\"}"), QUIET);
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
            }
        });
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PrintCenterActivity.intentPrintLocalSaleOrder(from, 1L);
        Robolectric.buildActivity(PrintCenterActivity.class, shadowOf(from).getNextStartedActivity()).setup();

        StaffTestSupport.idleUntil("config failed", () -> "解析错误".equals(ToastUtils.getView().getText().toString()));
    }

    private static final MethodChannel.Result QUIET = new MethodChannel.Result() {
        @Override
        public void success(Object result) {
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
        }

        @Override
        public void notImplemented() {
        }
    };

    /** A sale order as the sale part keeps it (Store.ORDERS: the order as sent plus its serial). */
    private static long keptSaleOrder(long storeId) {
        JsonObject goods = new JsonObject();
        goods.addProperty("deptId", storeId);
        goods.addProperty("goodsSerial", "A100");
        goods.addProperty("goodsName", "衬衫");
        server.store().save(Store.GOODS, goods);
        JsonObject line = new JsonObject();
        line.addProperty("goodsId", goods.get("id").getAsLong());
        line.addProperty("goodsNum", 3);
        line.addProperty("salePrice", 5000);
        JsonArray lines = new JsonArray();
        lines.add(line);
        JsonObject order = new JsonObject();
        order.addProperty("deptId", storeId);
        order.addProperty("orderSaleSerial", "XS-0001");
        order.addProperty("customizeTime", Store.now());
        order.add("goodsList", lines);
        return server.store().save(Store.ORDERS, order).get("id").getAsLong();
    }

    /** Reads what the app writes to the printer's socket, as GBK text. */
    static final class SocketTap extends Thread {
        private final InputStream in;
        private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        private volatile boolean running = true;

        SocketTap(BluetoothSocket socket) {
            in = shadowOf(socket).getOutputStreamSink();
        }

        @Override
        public void run() {
            try {
                while (running || in.available() > 0) {
                    if (in.available() > 0) {
                        byte[] buf = new byte[in.available()];
                        bytes.write(buf, 0, in.read(buf));
                    } else {
                        Thread.sleep(5);
                    }
                }
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }

        String finish() throws InterruptedException {
            running = false;
            join(5000);
            return new String(bytes.toByteArray(), Charset.forName("GBK"));
        }
    }
}
