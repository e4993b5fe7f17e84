/*
 * Checks the Intents FlutterUtils builds to open Flutter pages, each call made from a bare
 * FragmentActivity host. The next helper reads the activity the host asked to start, asserts it is
 * AppFlutterActivity, and returns the Intent so the route in params_page and the query in
 * params_map can be checked. The stock take route depends on server state: with no open count it
 * goes to /check, and after a CHECKING inventory is saved for the store it goes to /checking. No
 * screens are kept, so there is no per-test teardown.
 */
package com.android.app.haidaishop.stock;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bus.flutter.AppFlutterActivity;
import com.android.app.haidaishop.bus.flutter.FlutterUtils;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.android.app.haidaishop.AppTestRunner;

import stubserver.StubServer;

import static com.android.app.haidaishop.stock.StockFixture.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The stock take and the transfer centre open their Flutter routes with the store. */
@RunWith(AppTestRunner.class)
public class StockRoutesTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.startAndPointAppAtIt();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static Intent next(FragmentActivity from) {
        Intent[] started = new Intent[1];
        // Polls because the start may be requested after the call returns, and the array lets the
        // lambda keep what it read. getNextStartedActivity removes the Intent it returns, so each
        // call of next sees the following start.
        until(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(AppFlutterActivity.class.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    @Test
    public void stockTakeOpensANewCountOrTheOneStillOpen() {
        TestSession s = TestSession.newUserWithStore(server);
        // A plain FragmentActivity is enough as the context FlutterUtils starts from.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FlutterUtils.startInventory(host);
        Intent intent = next(host);
        assertEquals("/check", intent.getStringExtra("params_page"));
        // The session's store id is passed to the Flutter page as depId.
        assertTrue(intent.getStringExtra("params_map").contains("depId=" + s.storeId));

        // An inventories record with this store's deptId and CHECKING status makes the second call
        // route to /checking.
        JsonObject open = new JsonObject();
        open.addProperty("deptId", s.storeId);
        open.addProperty("status", "CHECKING");
        server.store().save("inventories", open);
        FlutterUtils.startInventory(host);
        assertEquals("/checking", next(host).getStringExtra("params_page"));
    }

    @Test
    public void transferCentreOpensWithTheStore() {
        TestSession s = TestSession.newUserWithStore(server);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FlutterUtils.startTransferCenter(host, null);
        Intent intent = next(host);
        assertEquals("/transfer/center", intent.getStringExtra("params_page"));
        // The transfer centre gets the store the same way, as depId in params_map.
        assertTrue(intent.getStringExtra("params_map").contains("depId=" + s.storeId));
    }
}
