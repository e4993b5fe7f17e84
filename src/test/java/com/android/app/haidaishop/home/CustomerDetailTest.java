/*
 * Opens a customer's detail screen on data seeded through a StubServer. It checks the owed and
 * held amounts, the edit and balance-log navigation, and the historical-balance dialog. Started
 * activities are read from the application's shadow after its queue is cleared, so only the intent
 * from the tap under test is seen. Stored orders are checked straight from the server's store
 * through balanceOrder. The dialog is found in the detail's support fragment manager.
 */
package com.android.app.haidaishop.home;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bus.flutter.AppFlutterActivity;
import com.android.app.haidaishop.bus.home.store.BalanceVariationStatusActivity;
import com.android.app.haidaishop.bus.home.store.StoreCustSelDetailRightActivity;
import com.android.app.haidaishop.bus.home.store.dialog.HistoryBalanceDialog;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.android.app.haidaishop.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A customer's detail shows what he owes and holds; 编辑 opens his edit page; his historical balance is edited there; his balance log lists the remits that changed it. */
@RunWith(AppTestRunner.class)
public class CustomerDetailTest {

    /**
     * Shared by both tests; each test makes a fresh user, so their customers do not mix.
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
    public void detailShowsOwedAndBalanceAndEditsTheHistoricalBalance() {
        TestSession s = TestSession.newUserWithStore(server);
        long zhang = HomeFixture.customer(s, "张三", "13800000001", "ENABLE");
        long sale = HomeFixture.sale(s, zhang, HomeFixture.goods(s, "A01", "衬衫"), 3, 4000, true, 2);
        // 3 pieces at 4000 cents make 12000. The remit puts 2000 of its 3000 against the sale,
        // which leaves 10000 owed (¥100.00) and 1000 held (¥10.00), the two texts asserted below.
        HomeFixture.remit(s, zhang, "PAYMENT", 3000, sale, 2000);

        StoreCustSelDetailRightActivity detail = HomeFixture.open(StoreCustSelDetailRightActivity.class, new Intent(RuntimeEnvironment.getApplication(), StoreCustSelDetailRightActivity.class)
                        .putExtra(StoreCustSelDetailRightActivity.KEY_CUSTOMER_ID, zhang));
        TextView owed = detail.findViewById(R.id.amount);
        // The name shows once the customer has loaded, so the amounts read after it are filled.
        HomeFixture.until("the customer", () -> "张三".equals(((TextView) detail.findViewById(R.id.user_name)).getText().toString()));
        assertEquals("总欠款 ¥100.00", owed.getText().toString());
        assertEquals("¥10.00", ((TextView) detail.findViewById(R.id.balance)).getText().toString());

        // Clears the activities queued so far, so the next one read is the edit page.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        HomeFixture.tap(detail.findViewById(R.id.edit_customer));            // one tap opens the edit page
        Intent edit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AppFlutterActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("/add_customer", edit.getStringExtra("params_page"));

        HomeFixture.tap(detail.findViewById(R.id.history_balance));
        HomeFixture.until("the balance dialog", () -> dialog(detail) != null);
        Fragment dialog = dialog(detail);
        ((EditText) dialog.getView().findViewById(R.id.balance)).setText("50");
        HomeFixture.tap(dialog.getView().findViewById(R.id.submit));
        HomeFixture.until("the balance order", () -> balanceOrder(zhang) != null);
        // The dialog's 50 is stored multiplied by 100, as 5000 cents.
        assertEquals(5000, balanceOrder(zhang).get("taxReceivableAmount").getAsLong());
        HomeFixture.until("the success toast", () -> "成功编辑历史结欠".equals(HomeFixture.toast()));
        // A new detail screen opened from the same intent loads again: 100 owed plus the 50
        // historical balance gives ¥150.00.
        StoreCustSelDetailRightActivity again = HomeFixture.open(StoreCustSelDetailRightActivity.class, detail.getIntent());
        HomeFixture.until("the owed amount with the balance", () -> "总欠款 ¥150.00".equals(((TextView) again.findViewById(R.id.amount)).getText().toString()));

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The tap goes to the first detail screen, which is still open; the log intent it starts
        // is then opened by hand.
        HomeFixture.tap(detail.findViewById(R.id.click_balance));
        Intent log = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        BalanceVariationStatusActivity changes = HomeFixture.open(BalanceVariationStatusActivity.class, log);
        ListView rows = changes.findViewById(R.id.content);
        // The adapter count includes the list's footers, so they are subtracted; the one row left
        // is the remit.
        HomeFixture.until("the balance log", () -> rows.getAdapter() != null && rows.getAdapter().getCount() - rows.getFooterViewsCount() == 1);
    }

    @Test
    public void historicalBalanceOfOnlyAPointAsksForAnAmount() {
        TestSession s = TestSession.newUserWithStore(server);
        long zhang = HomeFixture.customer(s, "张三", "13800000001", "ENABLE");
        StoreCustSelDetailRightActivity detail = HomeFixture.open(StoreCustSelDetailRightActivity.class, new Intent(RuntimeEnvironment.getApplication(), StoreCustSelDetailRightActivity.class)
                        .putExtra(StoreCustSelDetailRightActivity.KEY_CUSTOMER_ID, zhang));
        HomeFixture.until("the customer", () -> "张三".equals(((TextView) detail.findViewById(R.id.user_name)).getText().toString()));

        HomeFixture.tap(detail.findViewById(R.id.history_balance));
        HomeFixture.until("the balance dialog", () -> dialog(detail) != null);
        Fragment dialog = dialog(detail);
        ((EditText) dialog.getView().findViewById(R.id.balance)).setText(".");
        HomeFixture.tap(dialog.getView().findViewById(R.id.submit));
        HomeFixture.until("the amount toast", () -> "请输入金额".equals(HomeFixture.toast()));
        // The dialog stays open after the refused submit.
        assertTrue(dialog.isAdded());
        // Read after the toast, so the submit has been handled and stored no balance order.
        assertNull(balanceOrder(zhang));
    }

    private static JsonObject balanceOrder(long customerId) {
        // Returns the first order that has a balanceOrder field for the customer. The tests rely
        // on it being null when there is none.
        return server.store().first(Store.ORDERS, o -> o.has("balanceOrder") && o.get("customerId").getAsLong() == customerId);
    }

    private static Fragment dialog(StoreCustSelDetailRightActivity detail) {
        return HomeFixture.find(detail.getSupportFragmentManager(), HistoryBalanceDialog.class);
    }
}
