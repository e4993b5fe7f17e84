/*
 * Robolectric tests of the task board tab and the screens it opens, against one shared StubServer.
 * The data holds one sale unpaid for 40 days, one paid in full but with 2 pieces owed for 40 days,
 * a recent sale of 3 owed pieces to a second customer, and a cancelled old sale. The expected
 * counts are traced from these records. The test then checks where each count sits on the board,
 * and which activity each tap starts.
 */
package com.android.app.haidaishop.home;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bus.flutter.AppFlutterActivity;
import com.android.app.haidaishop.bus.home.MainActivity;
import com.android.app.haidaishop.bus.home.assignment.Over30DpNoCollectActivity;
import com.android.app.haidaishop.bus.home.store.deal.DealFragment;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.android.app.haidaishop.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The task board counts owed goods and the sales unpaid or undelivered for over 30 days, and
 * lists the unpaid ones; its report entries open the BI routes for the store.
 */
@RunWith(AppTestRunner.class)
public class TaskBoardTest {

    /**
     * Shared by every test in the class and kept for the class's whole run.
     */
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
    public void countsOldUnpaidAndUndeliveredSalesAndListsThem() {
        TestSession s = TestSession.newUserWithStore(server);
        long zhang = HomeFixture.customer(s, "张三", "13800000001", "ENABLE");
        long li = HomeFixture.customer(s, "李四", "13800000002", "ENABLE");
        long shirt = HomeFixture.goods(s, "A01", "衬衫");
        HomeFixture.sale(s, zhang, shirt, 2, 2500, true, 40);              // unpaid for 40 days
        // 3000 is paid against a 2-piece sale at 1500, the same total.
        HomeFixture.remit(s, zhang, "PAYMENT", 3000, HomeFixture.sale(s, zhang, shirt, 2, 1500, false, 40), 3000);   // owes 2 pieces for 40 days
        HomeFixture.sale(s, li, shirt, 3, 2000, false, 1);                 // recent: owed goods only
        // Old and unpaid, but cancelled, so it must not raise the unpaid count above 1.
        HomeFixture.cancel(HomeFixture.sale(s, li, shirt, 1, 9000, true, 40));

        MainActivity main = HomeFixture.open(MainActivity.class, null);
        HomeFixture.tap(main.findViewById(R.id.bottom_tab5_r1));
        // The board's views exist only once the tab's fragment is built, so this waits before
        // reading them.
        HomeFixture.until("the task board", () -> main.findViewById(R.id.owe_goods_nofill_sales) != null);
        TextView unpaid = main.findViewById(R.id.owe_goods_nofill_sales);
        // 1: only the 40-day unpaid sale counts; the paid one and the cancelled one do not.
        HomeFixture.until("task counts", () -> "1".equals(unpaid.getText().toString()));
        // 1: the 40-day sale that is paid but still owes 2 pieces.
        assertEquals("1", text(main, R.id.owe_goods_nofillsend_sales));
        // 5 owed pieces = 2 from the paid old sale + 3 from the recent sale to the second
        // customer.
        HomeFixture.until("owed goods", () -> "5".equals(text(main, R.id.owe_goods_count)));
        assertEquals("2", text(main, R.id.owe_goods_sales));
        // 2 customers, the two buyers of the sales that owe goods.
        assertEquals("2", text(main, R.id.owe_goods_customers));
        // each figure sits in its click target, beside its label
        int[] counts = {R.id.owe_goods_count, R.id.owe_goods_sales, R.id.owe_goods_customers, R.id.owe_goods_nofill_sales, R.id.owe_goods_nofillsend_sales};
        int[] targets = {R.id.click_owe_goods_count, R.id.click_owe_goods_sales, R.id.click_owe_goods_customers, R.id.click_owe_goods_nofill_sales, R.id.click_owe_goods_nofillsend_sales};
        // Each count's direct parent must be its click target, so a tap on the number reaches the
        // target.
        for (int i = 0; i < counts.length; i++) assertEquals(main.findViewById(targets[i]), main.findViewById(counts[i]).getParent());
        // The label is taken to be the first child of the count's parent.
        assertEquals("超30日未收齐款销售单", ((TextView) ((ViewGroup) unpaid.getParent()).getChildAt(0)).getText().toString());

        // Empties the queue so the reads below return only what the next taps start.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        HomeFixture.tap(main.findViewById(R.id.click_trend));
        Intent report = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AppFlutterActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("/bi/dept/sale", report.getStringExtra("params_page"));

        // The report's intent was already taken off the queue, so the next read returns the list
        // screen.
        HomeFixture.tap(main.findViewById(R.id.click_owe_goods_nofill_sales));
        Intent list = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Over30DpNoCollectActivity.class.getName(), list.getComponent().getClassName());
        // Opens the list screen with the very intent the tap produced, so its extras reach it.
        Over30DpNoCollectActivity over30 = HomeFixture.open(Over30DpNoCollectActivity.class, list);
        // One row: only the unpaid 40-day sale is listed.
        HomeFixture.until("the unpaid sale", () -> HomeFixture.rows(HomeFixture.find(over30.getSupportFragmentManager(), DealFragment.class)) == 1);
    }

    private static String text(MainActivity main, int id) {
        // The cast assumes the id names a TextView and throws a ClassCastException otherwise.
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
