/*
 * Books a direct stock-in of 8 and a direct stock-out of 3 for a new store, opens
 * RepertoryManagActivity and switches to its second tab. The record list there sits in a
 * ChangeRecordFragment nested inside a TypeScreenDateFragment, so it is found by walking the child
 * fragment managers. The first row is expected to be the stock-out and the second the stock-in,
 * the reverse of the order they were created in. The server is shared by the class, and the
 * screens opened into opened are closed after each test.
 */
package com.android.app.haidaishop.stock;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bus.repertory.RepertoryManagActivity;
import com.android.app.haidaishop.bus.substandard.ChangeRecordFragment;
import com.android.app.haidaishop.bus.substandard.TypeScreenDateFragment;
import com.android.app.haidaishop.service.req.BatchStockRep;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.android.app.haidaishop.AppTestRunner;
import org.robolectric.android.controller.ActivityController;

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
import static org.junit.Assert.assertTrue;

/** The stock screen's record tab lists the store's stock movements. */
@RunWith(AppTestRunner.class)
public class StockRecordsTest {

    /**
     * Shared by every test in the class, so each test works in its own store.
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
    public void recordTabListsStockOrders() {
        // A fresh user and store keep other tests' orders out of this store's record list.
        TestSession s = TestSession.newUserWithStore(server);
        long goods = StockFixture.goods(s, "S500", "长裤");
        StockFixture.stockOrder(s, BatchStockRep.DIRECT_IN, goods, StockFixture.sku(server, goods, 0), 8);
        // The stock-out goes on SKU index 1 while the stock-in used index 0, and being created
        // second it is the row expected first.
        StockFixture.stockOrder(s, BatchStockRep.DIRECT_OUT, goods, StockFixture.sku(server, goods, 1), 3);

        RepertoryManagActivity screen = open(opened, Robolectric.buildActivity(RepertoryManagActivity.class));
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        // Tab 1 is the record tab, and tapping its view selects it the way a user would.
        tap(tabs.getTabAt(1).view);
        ChangeRecordFragment[] records = new ChangeRecordFragment[1];
        // The record list lives in a child fragment manager, so each poll walks the
        // TypeScreenDateFragment children until one has its view.
        until(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (!(f instanceof TypeScreenDateFragment)) continue;
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (c instanceof ChangeRecordFragment && c.getView() != null) records[0] = (ChangeRecordFragment) c;
                }
            }
            return records[0] != null;
        });
        RecyclerView list = records[0].getView().findViewById(R.id.recycler_view);
        // Waits for at least the two order rows before reading them.
        until(() -> rows(list) >= 2);
        String out = allText(row(list, 0));
        String in = allText(row(list, 1));
        assertTrue(out, out.contains("直接出库") && out.contains("3"));
        // The stock-in shows with a plus sign as +8, while the stock-out check only needs the 3.
        assertTrue(in, in.contains("直接入库") && in.contains("+8"));
    }
}
