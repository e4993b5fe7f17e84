package com.android.app.haidaishop.home;

import android.content.Intent;

import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bus.home.store.StoreGoodOrderLsActivity;
import com.android.app.haidaishop.bus.home.store.deal.DealFragment;
import com.android.app.haidaishop.service.data.StoreGoodsListItemDo;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** J45: a goods' sale orders are the store's sales that have a line of it. */
@RunWith(RobolectricTestRunner.class)
public class GoodsOrdersTest {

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
    public void listsTheSalesWithTheGoods() {
        TestSession s = TestSession.newUserWithStore(server);
        long zhang = HomeFixture.customer(s, "张三", "13800000001", "ENABLE");
        line(HomeFixture.sale(s, zhang, 1000, 0, 1, 0, 1), 701);
        line(HomeFixture.sale(s, zhang, 2000, 0, 2, 0, 50), 701);
        line(HomeFixture.sale(s, zhang, 3000, 0, 3, 0, 1), 702);

        StoreGoodsListItemDo good = new StoreGoodsListItemDo();
        good.id = 701;
        good.goodsName = "衬衫";
        good.goodsSerial = "A01";
        StoreGoodOrderLsActivity orders = HomeFixture.open(StoreGoodOrderLsActivity.class, new Intent(RuntimeEnvironment.getApplication(), StoreGoodOrderLsActivity.class).putExtra("good", good));
        HomeFixture.until("the goods' sales", () -> HomeFixture.rows(HomeFixture.find(orders.getSupportFragmentManager(), DealFragment.class)) == 2);
    }

    private static void line(JsonObject sale, long goodsId) {
        JsonObject line = new JsonObject();
        line.addProperty("goodsId", goodsId);
        JsonArray lines = new JsonArray();
        lines.add(line);
        sale.add("goodsList", lines);
    }
}
