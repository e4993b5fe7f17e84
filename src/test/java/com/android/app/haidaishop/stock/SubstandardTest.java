/*
 * Books a stock-in of 5 and a defect record of 2 for one SKU, opens SubstandardActivity, and
 * follows the defect list row to its SubstandardDialog and then to the Flutter /stock page it
 * starts. Fragments are found with the local recursive find, which also searches child managers,
 * so the list page and the sheet are reached wherever they are attached. The one controller field
 * holds the single screen the test opens, and close tears it down after the test.
 * TestSession.enableClicks runs before each test, ahead of any tap.
 */
package com.android.app.haidaishop.stock;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bus.flutter.AppFlutterActivity;
import com.android.app.haidaishop.bus.substandard.SubstandardActivity;
import com.android.app.haidaishop.bus.substandard.SubstandardDialog;
import com.android.app.haidaishop.bus.substandard.SubstandardListFragment;
import com.android.app.haidaishop.service.req.BatchStockRep;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.android.app.haidaishop.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

import static com.android.app.haidaishop.stock.StockFixture.row;
import static com.android.app.haidaishop.stock.StockFixture.tap;
import static com.android.app.haidaishop.stock.StockFixture.text;
import static com.android.app.haidaishop.stock.StockFixture.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The defect screen, opened as the warehouse tile opens it, lists the goods held as defects; a row's sheet shows them and records more. */
@RunWith(AppTestRunner.class)
public class SubstandardTest {

    private static StubServer server;
    /**
     * Stays null if a test fails before opening the screen, which close checks for.
     */
    private ActivityController<SubstandardActivity> controller;

    @BeforeClass
    public static void startServer() {
        server = StubServer.startAndPointAppAtIt();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void clicks() {
        TestSession.enableClicks();
    }

    @After
    public void close() {
        // Drives the screen through pause, stop and destroy in lifecycle order.
        if (controller != null) controller.pause().stop().destroy();
    }

    @Test
    public void defectRowOpensItsSheetAndTheDefectRecord() {
        TestSession s = TestSession.newUserWithStore(server);
        long goods = StockFixture.goods(s, "B490", "夹克");
        long sku = StockFixture.sku(server, goods, 0);
        StockFixture.stockOrder(s, BatchStockRep.DIRECT_IN, goods, sku, 5);
        StockFixture.stockOrder(s, BatchStockRep.SUBSTANDARD_RECORD, goods, sku, 2);

        controller = Robolectric.buildActivity(SubstandardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SubstandardActivity.class)).setup();
        SubstandardActivity screen = controller.get();
        SubstandardListFragment[] page = new SubstandardListFragment[1];
        // Polls until the page is attached and has its view, since find returns null until then.
        until(() -> (page[0] = find(screen.getSupportFragmentManager(), SubstandardListFragment.class)) != null
                && page[0].getView() != null);
        RecyclerView list = page[0].getView().findViewById(R.id.recycler_view);
        // Waiting on the name makes sure the row is bound to this goods before its counts are
        // read.
        until(() -> text(row(list, 0), R.id.goods_name).equals("夹克"));
        // stock_num shows the 5 − 2 = 3 normal units left, and own_num shows the 2 recorded as
        // defects.
        assertEquals("3", text(row(list, 0), R.id.stock_num));
        assertEquals("2", text(row(list, 0), R.id.own_num));

        tap(row(list, 0));
        SubstandardDialog[] sheet = new SubstandardDialog[1];
        until(() -> (sheet[0] = find(screen.getSupportFragmentManager(), SubstandardDialog.class)) != null
                && sheet[0].getView() != null);
        View sheetView = sheet[0].getView();
        // The sheet fills its counts after it appears, so the defect count of 2 is awaited before
        // the normal 3 is checked.
        until(() -> "2".equals(text(sheetView, R.id.substandard_stock_num)));
        assertEquals("3", text(sheetView, R.id.stock_num));

        tap(sheetView.findViewById(R.id.stock_record));
        Intent[] started = new Intent[1];
        // Robolectric records the start request instead of launching it, so the test polls for the
        // recorded Intent.
        until(() -> (started[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(AppFlutterActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals("/stock", started[0].getStringExtra("params_page"));
        String params = started[0].getStringExtra("params_map");
        // The params must name the SUBSTANDARD_RECORD type and this goods id, and the string
        // doubles as the failure message.
        assertTrue(params, params.contains("SUBSTANDARD_RECORD") && params.contains("goodsId=" + goods));
    }

    /** The first fragment of the type in the manager or any child manager, or null. */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        // Depth first: each fragment is tested before its own children, and its children before
        // later siblings, so the first match in that order is returned.
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T child = find(f.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }
}
