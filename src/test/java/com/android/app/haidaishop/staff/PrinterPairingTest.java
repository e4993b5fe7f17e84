/*
 * Drives the printer connect screen as a user would: one paired printer is set on the shadow
 * Bluetooth adapter, the third model row and then the first paired-device row are tapped, and
 * after the trial connection both BluetoothUtil's current printer and PrintSpUtil's saved values
 * must hold the chosen model and address.
 */
package com.android.app.haidaishop.staff;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.print.other.Constant;
import com.android.app.haidaishop.bus.print.ui.PrinterConnectActivity;
import com.android.app.haidaishop.bus.print.util.BluetoothUtil;
import com.android.app.haidaishop.bus.print.util.PrintSpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.android.app.haidaishop.AppTestRunner;

import static org.junit.Assert.assertEquals;

/** A printer model and a paired device chosen on the (legacy) connect screen, kept for the next start. */
@RunWith(AppTestRunner.class)
public class PrinterPairingTest {

    @Test
    public void pickModelThenDevice_trialConnectionKeepsBoth() {
        // The bonded devices hold just this one, so it is row 0 of the paired-device list tapped
        // below.
        StaffTestSupport.pairedPrinter("66:77:88:99:AA:BB", "JB-M421");
        PrinterConnectActivity page = Robolectric.buildActivity(PrinterConnectActivity.class).setup().get();
        // The models are listed in the screen's order: QS-8001, ZK-HDT334, GP-M421, ...
        StaffTestSupport.tapRow(page.findViewById(R.id.rv_printer), 2);
        StaffTestSupport.tapRow(page.findViewById(R.id.rv_connected_bluetooth_device), 0);
        // The connection completes off the test thread, so idleUntil runs the main looper until
        // the address shows, failing after 15 s.
        StaffTestSupport.idleUntil("trial connection", () -> "66:77:88:99:AA:BB".equals(BluetoothUtil.getInstance().getBluetoothAddress()));

        assertEquals(Constant.PRINTER_GP_M421, BluetoothUtil.getInstance().getPrinter().getModel());
        assertEquals("JB-M421", BluetoothUtil.getInstance().getBluetoothName());
        assertEquals(Constant.PRINTER_GP_M421, PrintSpUtil.getPrinter().getModel());
        assertEquals("66:77:88:99:AA:BB", PrintSpUtil.getBluetoothAddress());
    }
}
