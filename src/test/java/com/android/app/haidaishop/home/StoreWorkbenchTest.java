/*
 * Robolectric tests of the store workbench on the main screen, against one shared StubServer. The
 * data sets up sales and remits of a second store, which must appear in no figure, then the test
 * store's own records: sales from today, from three days ago and a cancelled one. Assertions trace
 * the expected figures back to those records. texts() collects the visible values of one view id
 * from the record rows and sorts them, so comparisons do not depend on row order.
 */
package com.android.app.haidaishop.home;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.Finger;
import com.android.app.haidaishop.R;
import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bus.home.MainActivity;
import com.android.app.haidaishop.bus.home.store.deal.DealFragment;
import com.android.app.haidaishop.bus.home.store.iae.IaeFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.android.app.haidaishop.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The store workbench sums today's sales and remits of the store and lists its sales and remits, each once. */
@RunWith(AppTestRunner.class)
public class StoreWorkbenchTest {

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
    public void showsTodaysFiguresAndRecordsOfTheStore() {
        // A different store whose 50-piece sale must appear in none of the test store's figures or
        // lists.
        TestSession other = TestSession.newUserWithStore(server, "别的门店");
        HomeFixture.sale(other, HomeFixture.customer(other, "李四", "13800000002", "ENABLE"), HomeFixture.goods(other, "B01", "长裤"), 50, 1998, true, 0);
        TestSession s = TestSession.newUserWithStore(server);
        long zhang = HomeFixture.customer(s, "张三", "13800000001", "ENABLE");
        long shirt = HomeFixture.goods(s, "A01", "衬衫");
        // Kept because the payment below is tied to this sale.
        long first = HomeFixture.sale(s, zhang, shirt, 5, 2400, false, 0);
        HomeFixture.sale(s, zhang, shirt, 2, 4000, true, 0);
        HomeFixture.sale(s, zhang, shirt, 9, 500, true, 3);                 // not today
        // Cancelled, so it is counted in no figure and listed in no record.
        HomeFixture.cancel(HomeFixture.sale(s, zhang, shirt, 4, 1750, true, 0));
        // A 3000 payment tied to the first sale; the record check below expects that sale to show
        // this receipt's number.
        long paid = HomeFixture.remit(s, zhang, "PAYMENT", 3000, first, 2000);
        // A 500 refund tied to no sale.
        long refunded = HomeFixture.remit(s, zhang, "REFUND", 500, null, 0);

        MainActivity main = HomeFixture.open(MainActivity.class, null);
        TextView sale = main.findViewById(R.id.today_sale), slips = main.findViewById(R.id.today_slip), goods = main.findViewById(R.id.today_num);
        // Waits for the slip count, then reads the other two figures at once: 2 slips are the
        // first two sales, since the third is from three days ago and the fourth is cancelled.
        HomeFixture.until("today's sales", () -> "2".equals(slips.getText().toString()));
        assertEquals("200", sale.getText().toString());
        // 7 pieces = 5 from the first sale + 2 from the second; the 9 from three days ago, the 4
        // cancelled and the other store's 50 are left out.
        assertEquals("7", goods.getText().toString());
        // the default filter lists the store's valid sales of the last 30 days
        DealFragment deals = HomeFixture.find(main.getSupportFragmentManager(), DealFragment.class);
        // 3 rows: today's two sales and the one from three days ago, which falls within the
        // default 30 days; the cancelled one is not listed.
        HomeFixture.until("sale records", () -> HomeFixture.rows(deals) == 3);
        // the sale paid with the first receipt shows that receipt's number
        HomeFixture.settle();
        // Only the first sale has a receipt, and texts() keeps only visible views, so exactly one
        // value is expected.
        assertEquals(Collections.singletonList("本次收款#" + paid), texts(deals, R.id.click_record));
        // and so does the filter "有销售货品": each of them sold pieces
        HomeFixture.tap(main.findViewById(R.id.filter_take));
        // Polls until the popup exists and holds the sale type list, since the filter shows after
        // the tap is processed.
        HomeFixture.until("the filter", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.sale_type_list) != null);
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView types = filter.findViewById(R.id.sale_type_list);
        TextView sold = Finger.row(types, 0).findViewById(R.id.txt);
        assertEquals("有销售货品", sold.getText().toString());
        HomeFixture.tap(sold);
        HomeFixture.tap(filter.findViewById(R.id.user_ok));
        HomeFixture.settle();
        // The count stays 3 because each listed sale sold pieces.
        HomeFixture.until("sales with sold pieces", () -> HomeFixture.rows(deals) == 3);

        TabLayout records = main.findViewById(R.id.records_tab);
        // Tab 1 of the records switches the figures and the list to remits.
        HomeFixture.tap(records.getTabAt(1).view);
        HomeFixture.until("today's remits", () -> "今日收款".equals(((TextView) main.findViewById(R.id.today_slip_hint)).getText().toString()));
        // The 3000 payment is shown as 30.
        HomeFixture.until("remit sums", () -> "30".equals(slips.getText().toString()));
        assertEquals("5", sale.getText().toString());
        // 25 = 30 paid − 5 refunded.
        assertEquals("25", goods.getText().toString());
        // the day's header and each remit once
        IaeFragment remits = HomeFixture.find(main.getSupportFragmentManager(), IaeFragment.class);
        // 3 rows: the day's header plus the two remits.
        HomeFixture.until("remit records", () -> HomeFixture.rows(remits) == 3);
        HomeFixture.settle();
        // Sorted by texts(), so the order of rows on screen does not matter.
        assertEquals(Arrays.asList("收30.00", "退5.00"), texts(remits, R.id.refund));
        // each row shows its receipt's number
        List<String> numbers = new ArrayList<>(Arrays.asList("#" + paid, "#" + refunded));
        // Sorted the same way texts() sorts, so the two lists can be compared.
        Collections.sort(numbers);
        assertEquals(numbers, texts(remits, R.id.num));
        // a later showing of the tab reloads them
        HomeFixture.remit(s, zhang, "PAYMENT", 1000, null, 0);
        // Leaving the tab and coming back makes it load again, which picks up the remit made just
        // above.
        HomeFixture.tap(records.getTabAt(0).view);
        HomeFixture.tap(records.getTabAt(1).view);
        // 4 rows: the header plus three remits, all on the same day.
        HomeFixture.until("the new remit", () -> HomeFixture.rows(remits) == 4);
        HomeFixture.settle();
        assertEquals(Arrays.asList("收10.00", "收30.00", "退5.00"), texts(remits, R.id.refund));
    }

    @Test
    public void aSaleWithARefundShowsTheRefundsNumber() {
        TestSession s = TestSession.newUserWithStore(server);
        long zhang = HomeFixture.customer(s, "张三", "13800000001", "ENABLE");
        long sale = HomeFixture.sale(s, zhang, HomeFixture.goods(s, "A01", "衬衫"), 2, 4000, true, 0);
        // A 500 refund tied to the sale, so the sale's row is expected to show the refund's number
        // instead of a receipt's.
        long refunded = HomeFixture.remit(s, zhang, "REFUND", 500, sale, 500);

        MainActivity main = HomeFixture.open(MainActivity.class, null);
        DealFragment deals = HomeFixture.find(main.getSupportFragmentManager(), DealFragment.class);
        HomeFixture.until("the sale record", () -> HomeFixture.rows(deals) == 1);
        HomeFixture.settle();
        assertEquals(Collections.singletonList("本次退款#" + refunded), texts(deals, R.id.click_record));
    }

    /** The texts of a view (amount, number) shown on the record rows laid out on the window, sorted. */
    private static List<String> texts(Fragment records, int id) {
        // Rows come from list_view as Finger.rows lays them out; a row that lacks the id, or hides
        // it, adds nothing, so header rows drop out.
        List<String> texts = new ArrayList<>();
        for (View row : Finger.rows(records.getView().findViewById(R.id.list_view))) {
            TextView text = row.findViewById(id);
            if (text != null && text.getVisibility() == View.VISIBLE) texts.add(text.getText().toString());
        }
        Collections.sort(texts);
        return texts;
    }
}
