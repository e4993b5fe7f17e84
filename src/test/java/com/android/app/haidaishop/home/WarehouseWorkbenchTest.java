/*
 * Checks the home screen's warehouse tab against a stub server seeded with stock movements. The
 * test compares the good and substandard totals the tab shows with the net of those movements. One
 * server is started before the class and stopped after it. Every opened screen is closed after
 * each test, so the next test starts from a fresh home screen.
 */
package com.android.app.haidaishop.home;

import android.widget.TextView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bus.home.MainActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.android.app.haidaishop.AppTestRunner;

import stubserver.StockEndpoints;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

/** The warehouse workbench shows the store's stock on hand and today's stock in and out, good and substandard. */
@RunWith(AppTestRunner.class)
public class WarehouseWorkbenchTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.startAndPointAppAtIt();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void closeScreens() {
        HomeFixture.closeAll();
    }

    @Test
    public void showsStockTotalsOfTheStore() {
        TestSession s = TestSession.newUserWithStore(server);
        // Item 501 gets a stock in of 10 and a sale of 3, which nets the 7 on hand asserted below.
        // The last argument is a movement reference; cancelMovements later targets reference 9005.
        StockEndpoints.move(server.store(), s.storeId, 501, 1, "NORMAL", 10, "STOCK_IN", 9001);
        StockEndpoints.move(server.store(), s.storeId, 501, 1, "NORMAL", -3, "SALE", 9002);
        // A stock in of 0 for item 502 adds nothing to any total. It also leaves the style count
        // at 1, which the "(1款)" label checks.
        StockEndpoints.move(server.store(), s.storeId, 502, 2, "NORMAL", 0, "STOCK_IN", 9003);
        // This substandard stock in of 2 is the only substandard movement. It gives the
        // substandard total of 2 and today's substandard "2/0".
        StockEndpoints.move(server.store(), s.storeId, 503, 3, "SUBSTANDARD", 2, "STOCK_IN", 9004);
        StockEndpoints.move(server.store(), s.storeId, 504, 4, "NORMAL", 5, "STOCK_IN", 9005);
        // Cancelling reference 9005 takes item 504's five units out of every total asserted below.
        StockEndpoints.cancelMovements(server.store(), 9005);

        MainActivity main = HomeFixture.open(MainActivity.class, null);
        HomeFixture.settle();
        HomeFixture.tap(main.findViewById(R.id.tab2));
        TextView stock = main.findViewById(R.id.quality_txt);
        // The tab loads its figures after the tap, so this polls until the on-hand value appears
        // rather than reading it at once.
        HomeFixture.until("stock on hand", () -> "7".equals(stock.getText().toString()));
        assertEquals("件 (1款)", text(main, R.id.quality_style_txt));
        assertEquals("2", text(main, R.id.inferior_quality_txt));
        // Today's good figures read as in/out: the stock ins sum to 10 (10 + 0), and the sale
        // gives -3.
        HomeFixture.until("today's stock changes", () -> "10/-3".equals(text(main, R.id.quality_txt_t)));
        assertEquals("2/0", text(main, R.id.inferior_quality_txt_t));
    }

    /**
     * Reads the current text of a TextView on the main screen by view id.
     */
    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
