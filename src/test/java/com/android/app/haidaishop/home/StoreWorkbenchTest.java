package com.android.app.haidaishop.home;

import android.widget.TextView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bus.home.MainActivity;
import com.android.app.haidaishop.bus.home.store.deal.DealFragment;
import com.android.app.haidaishop.bus.home.store.iae.IaeFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

/** J18: the store workbench sums today's sales and remits of the store and lists its sales and remits. */
@RunWith(RobolectricTestRunner.class)
public class StoreWorkbenchTest {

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
        TestSession other = TestSession.newUserWithStore(server, "别的门店");
        HomeFixture.sale(other, HomeFixture.customer(other, "李四", "13800000002", "ENABLE"), 99900, 0, 50, 0, 0);
        TestSession s = TestSession.newUserWithStore(server);
        long zhang = HomeFixture.customer(s, "张三", "13800000001", "ENABLE");
        JsonObject first = HomeFixture.sale(s, zhang, 12000, 2000, 3, 1, 0);
        HomeFixture.sale(s, zhang, 8000, 8000, 2, 0, 0);
        HomeFixture.sale(s, zhang, 5000, 0, 9, 0, 3);                       // not today
        HomeFixture.sale(s, zhang, 7000, 0, 4, 0, 0).addProperty("canceled", "CANCELED");
        HomeFixture.remit(s, zhang, "PAYMENT", 3000, first.get("id").getAsLong(), 2000);
        HomeFixture.remit(s, zhang, "REFUND", 500, null, 0);

        MainActivity main = HomeFixture.open(MainActivity.class, null);
        TextView sale = main.findViewById(R.id.today_sale), slips = main.findViewById(R.id.today_slip), goods = main.findViewById(R.id.today_num);
        HomeFixture.until("today's sales", () -> "2".equals(slips.getText().toString()));
        assertEquals("200", sale.getText().toString());
        assertEquals("5", goods.getText().toString());
        // the default filter lists the store's valid sales of the last 30 days
        HomeFixture.until("sale records", () -> HomeFixture.rows(HomeFixture.find(main.getSupportFragmentManager(), DealFragment.class)) == 3);

        TabLayout records = main.findViewById(R.id.records_tab);
        records.getTabAt(1).select();
        HomeFixture.until("today's remits", () -> "今日收款".equals(((TextView) main.findViewById(R.id.today_slip_hint)).getText().toString()));
        HomeFixture.until("remit sums", () -> "30".equals(slips.getText().toString()));
        assertEquals("5", sale.getText().toString());
        assertEquals("25", goods.getText().toString());
        HomeFixture.until("remit records", () -> HomeFixture.rows(HomeFixture.find(main.getSupportFragmentManager(), IaeFragment.class)) >= 2);
    }
}
