package com.android.app.haidaishop.staff;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.app.haidaishop.Finger;
import com.hjq.toast.ToastUtils;

import org.robolectric.shadows.ShadowBluetoothDevice;

import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** What this part's tests share: the main looper run until a condition holds, list taps, a paired printer. */
final class StaffTestSupport {

    private StaffTestSupport() {
    }

    /** Runs the main looper until the condition holds; fails after 15 s. */
    static void idleUntil(String what, BooleanSupplier test) {
        long end = System.currentTimeMillis() + 15000;
        while (!test.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what + " (last toast: " + ToastUtils.getView().getText() + ")");
            }
            // idleFor advances the clock, so delayed posts (e.g. the refresh layout's listener call) run too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view as a finger does, once it is on screen. */
    static void tap(View view) {
        Finger.tap(view);
    }

    /** Row i of the list as laid out on the window, once the list has it. */
    static View row(RecyclerView list, int position) {
        idleUntil("row " + position, () -> Finger.row(list, position) != null);
        return Finger.row(list, position);
    }

    /** Taps a row of a list, once it is laid out. */
    static void tapRow(RecyclerView list, int position) {
        tap(row(list, position));
    }

    /** Waits until the pager has slid to the page; it slides on drawn frames (computeScroll), which Robolectric does not draw. */
    static void slideTo(ViewPager pager, int page) {
        idleUntil("page " + page, () -> {
            pager.computeScroll();
            return pager.getScrollX() == page * pager.getWidth();
        });
    }

    /** Bluetooth on, with one paired device: the printer. */
    static BluetoothDevice pairedPrinter(String address, String name) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(address);
        shadowOf(device).setName(name);
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));
        return device;
    }
}
