/*
 * Exercises ChangeRecordStatementActivity, the store's change report, against orders booked
 * through StockFixture on a shared StubServer. One test books a stock-in of 5 and a defect record
 * of 2 on the same SKU and confirms the stock splits into 3 normal and 2 defective. It then
 * expects one report row per order type and matching totals on the page. The other test cancels a
 * stock-in through ReceiptsActivity's repeal button and expects only the stock-out to remain in
 * the report.
 */
package com.android.app.haidaishop.stock;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bus.receipts.ReceiptsActivity;
import com.android.app.haidaishop.bus.repertory.ChangeRecordStatementActivity;
import com.android.app.haidaishop.service.req.BatchStockRep;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.android.app.haidaishop.AppTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static com.android.app.haidaishop.stock.StockFixture.allText;
import static com.android.app.haidaishop.stock.StockFixture.close;
import static com.android.app.haidaishop.stock.StockFixture.open;
import static com.android.app.haidaishop.stock.StockFixture.row;
import static com.android.app.haidaishop.stock.StockFixture.rows;
import static com.android.app.haidaishop.stock.StockFixture.tap;
import static com.android.app.haidaishop.stock.StockFixture.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Stock in and defect records move normal and defective stock; the store's change report sums them by type. */
@RunWith(AppTestRunner.class)
public class StockReportTest {

    /**
     * Shared by every test in the class, so each test books orders in a new store.
     */
    private static StubServer server;
    private final List<ActivityController<?>> opened = new ArrayList<>();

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
        close(opened);
    }

    @Test
    public void storeReportShowsTodaysChangesByType() {
        TestSession s = TestSession.newUserWithStore(server);
        long goods = StockFixture.goods(s, "R200", "毛衣");
        long sku = StockFixture.sku(server, goods, 1);
        StockFixture.stockOrder(s, BatchStockRep.DIRECT_IN, goods, sku, 5);
        StockFixture.stockOrder(s, BatchStockRep.SUBSTANDARD_RECORD, goods, sku, 2);
        // 5 taken in, then 2 moved to defects, leaves 5 − 2 = 3 NORMAL and 2 SUBSTANDARD.
        assertEquals(3, StockFixture.stock(server, s.storeId, goods, "NORMAL"));
        assertEquals(2, StockFixture.stock(server, s.storeId, goods, "SUBSTANDARD"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeRecordStatementActivity.class).putExtra("storeId", s.storeId);
        ChangeRecordStatementActivity screen = open(opened, Robolectric.buildActivity(ChangeRecordStatementActivity.class, intent));
        RecyclerView list = screen.findViewById(R.id.statement_list_view);
        // Exactly two rows, one per order type, confirm the orders are grouped by type.
        until(() -> rows(list) == 2);
        String in = allText(row(list, 0));
        String record = allText(row(list, 1));
        assertTrue(in, in.contains("直接入库") && in.contains("+5"));
        // The defect record row shows both sides of the move: -2 from normal stock and +2 to
        // defective stock.
        assertTrue(record, record.contains("记录次品") && record.contains("-2") && record.contains("+2"));
        // Reads every text under the content root so the totals are found wherever the page shows
        // them: +5/ for the stock-in total, and -2 with +2/ for the defect move.
        String total = allText(screen.findViewById(android.R.id.content));
        assertTrue(total, total.contains("+5/") && total.contains("-2") && total.contains("+2/"));
    }

    @Test
    public void aCancelledOrderLeavesTheReport() {
        TestSession s = TestSession.newUserWithStore(server);
        long goods = StockFixture.goods(s, "R201", "围巾");
        long sku = StockFixture.sku(server, goods, 0);
        long in = StockFixture.stockOrder(s, BatchStockRep.DIRECT_IN, goods, sku, 4);
        StockFixture.stockOrder(s, BatchStockRep.DIRECT_OUT, goods, sku, 1);
        Intent receipt = new Intent(RuntimeEnvironment.getApplication(), ReceiptsActivity.class).putExtra("id", in).putExtra("type", 1001);
        ReceiptsActivity order = open(opened, Robolectric.buildActivity(ReceiptsActivity.class, receipt));
        // Tapping repeal cancels the stock-in of 4, and the receipt screen finishing is taken as
        // the sign the cancel completed.
        tap(order.findViewById(R.id.repeal));
        until(order::isFinishing);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeRecordStatementActivity.class).putExtra("storeId", s.storeId);
        ChangeRecordStatementActivity screen = open(opened, Robolectric.buildActivity(ChangeRecordStatementActivity.class, intent));
        RecyclerView list = screen.findViewById(R.id.statement_list_view);
        // With the stock-in cancelled, only the stock-out row of 1 is left.
        until(() -> rows(list) == 1);
        View out = row(list, 0);
        assertTrue(allText(out), allText(out).contains("直接出库") && allText(out).contains("-1"));
    }
}
