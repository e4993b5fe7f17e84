/*
 * Checks direct transfers between two stores of one session, and the warehouse workbench's
 * transfer counts, against a StubServer started once for the class. Each test creates its own user
 * and stores and builds stock with StockFixture. It then makes transfers either through
 * TransferService calls or by writing transfer rows straight into the server's store. Stock levels
 * and order fields are read back from the server, and TransferOrderActivity or MainActivity is
 * opened with Robolectric and polled with until until its lists fill. Every screen opened goes
 * through open, so closeScreens can tear it down after each test.
 */
package com.android.app.haidaishop.stock;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bus.home.MainActivity;
import com.android.app.haidaishop.bus.home.fragment.WarehouseFragment;
import com.android.app.haidaishop.bus.transfer.TransferOrderActivity;
import com.android.app.haidaishop.bus.transfer.adapter.note.TransferGoodsNode;
import com.android.app.haidaishop.service.base.OrderService;
import com.android.app.haidaishop.service.data.TransferDo;
import com.android.app.haidaishop.service.data.TransferStatisticDo;
import com.android.app.haidaishop.service.order.TransferService;
import com.android.app.haidaishop.service.req.BatchStockRep;
import com.android.app.haidaishop.service.req.TransferCreateRep;
import com.android.app.haidaishop.service.req.TransferGoodsReq;
import com.android.app.haidaishop.service.req.TransferSkuReq;
import com.android.app.haidaishop.service.req.TransferStockInReq;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.widget.TransferItemView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.Store;
import stubserver.StubServer;

import static com.android.app.haidaishop.TestSession.call;
import static com.android.app.haidaishop.stock.StockFixture.allText;
import static com.android.app.haidaishop.stock.StockFixture.row;
import static com.android.app.haidaishop.stock.StockFixture.tap;
import static com.android.app.haidaishop.stock.StockFixture.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A direct transfer takes stock out of one store and, once taken in, into the other;
 * counts and the order screen follow. The warehouse workbench counts each kind of transfer.
 */
@RunWith(AppTestRunner.class)
public class TransferTest {

    /**
     * Shared by every test of the class: started once before the first test and stopped after the
     * last.
     */
    private static StubServer server;
    /**
     * Controllers of the screens opened in the current test; closeScreens empties it so the next
     * test starts with none.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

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
    public void closeScreens() {
        // Screens are closed in the order they were opened, and any screen already destroyed is
        // skipped.
        for (ActivityController<?> c : opened) if (!c.get().isDestroyed()) c.pause().stop().destroy();
        opened.clear();
    }

    @Test
    public void directTransferMovesStockBetweenStores() {
        TestSession s = TestSession.newUserWithStore(server, "一店");
        long second = s.createStore("二店");
        long goods = StockFixture.goods(s, "T300", "夹克");
        long sku = StockFixture.sku(server, goods, 0);
        // The session's store 一店 starts with 6 of the size in normal stock.
        StockFixture.stockOrder(s, BatchStockRep.DIRECT_IN, goods, sku, 6);

        TransferService service = RetrofitUtils.createOrderService(TransferService.class);
        // Sending 4 of the 6 takes them out at once, so 一店 holds 2 before anything is taken in.
        long id = directTransferOf4(service, s, second, goods, sku, "补货");
        assertEquals(2, StockFixture.stock(server, s.storeId, goods, "NORMAL"));
        // The second store's statistics must show one direct transfer from another store waiting
        // for its stock-in.
        TransferStatisticDo counts = call(RetrofitUtils.createOrderService(OrderService.class).transferStatistic(second));
        assertEquals(Integer.valueOf(1), counts.otherDirectWaitStockIn);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransferOrderActivity.class).putExtra("orderId", id);
        TransferOrderActivity screen = open(TransferOrderActivity.class, intent);
        RecyclerView list = screen.findViewById(R.id.order_view);
        // The order list fills after the screen is set up, so the test waits for its first row.
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // The first row must show the orderSerial that the server saved for this transfer; the
        // row's whole text is the failure message.
        assertTrue(allText(row(list, 0)), allText(row(list, 0)).contains(server.store().get(stubserver.Store.TRANSFERS, id).get("orderSerial").getAsString()));

        // finish is true here, so this one stock-in of all 4 closes the order: the second store
        // then holds 4 and the status is FINISH.
        TransferStockInReq in = stockIn(id, goods, sku, 4, true);
        call(service.stockIn(in));
        assertEquals(4, StockFixture.stock(server, second, goods, "NORMAL"));
        TransferDo done = call(service.transferOrderDetail(id, second, false));
        assertEquals("FINISH", done.status);
        // The catch shows that call reports a refused request as an AssertionError. Repeating the
        // finishing stock-in must fail, and the second store must keep 4, not 8.
        boolean refused = false;
        try {
            call(service.stockIn(in));
        } catch (AssertionError expected) {
            refused = true;
        }
        assertTrue("a finished transfer was taken in twice", refused);
        assertEquals(4, StockFixture.stock(server, second, goods, "NORMAL"));
    }

    @Test
    public void goodsTakenInShortShowTheShortfallOnTheOrderScreen() {
        TestSession s = TestSession.newUserWithStore(server, "一店");
        long second = s.createStore("二店");
        long goods = StockFixture.goods(s, "T302", "风衣");
        long sku = StockFixture.sku(server, goods, 0);
        StockFixture.stockOrder(s, BatchStockRep.DIRECT_IN, goods, sku, 4);
        TransferService service = RetrofitUtils.createOrderService(TransferService.class);
        // All 4 in stock are sent, with an empty remark.
        long id = directTransferOf4(service, s, second, goods, sku, "");
        // 4 sent, 3 taken in, not finished yet
        call(service.stockIn(stockIn(id, goods, sku, 3, false)));

        TransferOrderActivity screen = open(TransferOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TransferOrderActivity.class).putExtra("orderId", id));
        RecyclerView list = screen.findViewById(R.id.order_view);
        // A one-element array lets the lambda record the position; the loop keeps the last
        // TransferGoodsNode it finds.
        int[] at = {-1};
        until(() -> {
            List<?> data = list.getAdapter() == null ? Collections.emptyList() : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
            for (int i = 0; i < data.size(); i++) if (data.get(i) instanceof TransferGoodsNode) at[0] = i;
            return at[0] >= 0;
        });
        // With 4 sent and 3 taken in, the goods row's diff_text must be visible and read "(少1)".
        View diff = row(list, at[0]).findViewById(R.id.diff_text);
        assertTrue("the shortfall is hidden", diff.isShown());
        assertEquals("(少1)", StockFixture.text(row(list, at[0]), R.id.diff_text));
    }

    /** A direct transfer of 4 of the size from the session's store to the other store; its id. */
    private static long directTransferOf4(TransferService service, TestSession s, long to, long goods, long sku, String remark) {
        // One goods line with a single size of 4, and an order total of 4. The order goes from the
        // session's store to the store to, and the id is whatever call returns for the create
        // request.
        TransferGoodsReq line = new TransferGoodsReq(goods, null, 4,
                new ArrayList<>(Collections.singletonList(new TransferSkuReq(goods, sku, 4, null))), "");
        return call(service.createDirectTransferOrder(new TransferCreateRep(s.storeId, to, 4, null, 1, remark, null,
                new ArrayList<>(Collections.singletonList(line)))));
    }

    /** Taking num of the size in, finishing the transfer or not. */
    private static TransferStockInReq stockIn(long id, long goods, long sku, int num, boolean finish) {
        // The size line and the goods line both carry num. finish decides whether this stock-in
        // also closes the order.
        TransferStockInReq.Goods.Skus k = new TransferStockInReq.Goods.Skus(null, goods, sku, num);
        TransferStockInReq.Goods g = new TransferStockInReq.Goods(null, goods, num, new ArrayList<>(Collections.singletonList(k)), "");
        return new TransferStockInReq(id, null, num, 1, null, "", false, finish,
                new ArrayList<>(Collections.singletonList(g)));
    }

    @Test
    public void cancellingATransferFromItsScreenReturnsTheStock() {
        TestSession s = TestSession.newUserWithStore(server, "一店");
        long second = s.createStore("二店");
        long goods = StockFixture.goods(s, "T301", "马甲");
        long sku = StockFixture.sku(server, goods, 1);
        StockFixture.stockOrder(s, BatchStockRep.DIRECT_IN, goods, sku, 5);
        TransferGoodsReq line = new TransferGoodsReq(goods, null, 2,
                new ArrayList<>(Collections.singletonList(new TransferSkuReq(goods, sku, 2, null))), "");
        long id = call(RetrofitUtils.createOrderService(TransferService.class).createDirectTransferOrder(new TransferCreateRep(
                s.storeId, second, 2, null, 1, "", null, new ArrayList<>(Collections.singletonList(line)))));
        // 5 in stock, 2 sent, so 一店 keeps 3 until the transfer is cancelled.
        assertEquals(3, StockFixture.stock(server, s.storeId, goods, "NORMAL"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransferOrderActivity.class).putExtra("orderId", id);
        TransferOrderActivity screen = open(TransferOrderActivity.class, intent);
        RecyclerView list = screen.findViewById(R.id.order_view);
        // Rows are scanned until the first one with a visible cancel button; the loop condition
        // stops once one is found.
        android.view.View[] cancel = new android.view.View[1];
        until(() -> {
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount() && cancel[0] == null; i++) {
                android.view.View v = row(list, i).findViewById(R.id.cancel);
                if (v != null && v.getVisibility() == android.view.View.VISIBLE) cancel[0] = v;
            }
            return cancel[0] != null;
        });
        // Tapping cancel must bring up a ClearDialog; its view has to exist before the test can
        // tap submit.
        StockFixture.tap(cancel[0]);
        com.android.app.haidaishop.bus.repertory.dialog.ClearDialog[] dialog = new com.android.app.haidaishop.bus.repertory.dialog.ClearDialog[1];
        until(() -> {
            for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof com.android.app.haidaishop.bus.repertory.dialog.ClearDialog && f.getView() != null) {
                    dialog[0] = (com.android.app.haidaishop.bus.repertory.dialog.ClearDialog) f;
                }
            }
            return dialog[0] != null;
        });
        StockFixture.tap(dialog[0].getView().findViewById(R.id.submit));
        // Cancelling returns the 2 sent, so stock is polled until it is back at 5. The order's
        // canceled field must then read CANCELED.
        until(() -> StockFixture.stock(server, s.storeId, goods, "NORMAL") == 5);
        assertEquals("CANCELED", call(RetrofitUtils.createOrderService(TransferService.class).transferOrderDetail(id, s.storeId, false)).canceled);
    }

    @Test
    public void workbenchCountsDistributionAndSubstandardTransfersApart() {
        TestSession s = TestSession.newUserWithStore(server, "仓库");
        long shop = s.createStore("门店");
        // kept as the Flutter transfer screens leave them: a distribution transfer is made for a
        // customer, a substandard one moves defective goods
        JsonObject distribution = transferRow("APPLY", shop, s.storeId);
        distribution.addProperty("customerId", 7);
        // A DIRECT row out of 仓库 marked SUBSTANDARD, followed by two plain DIRECT rows out of 仓库.
        JsonObject substandard = transferRow("DIRECT", s.storeId, shop);
        substandard.addProperty("orderGoodsType", "SUBSTANDARD");
        transferRow("DIRECT", s.storeId, shop);
        transferRow("DIRECT", s.storeId, shop);
        // This row is cancelled, so it must not raise the 申请调入 count above 0.
        transferRow("APPLY", shop, s.storeId).addProperty("canceled", "CANCELED");

        MainActivity main = open(MainActivity.class, null);
        // The test waits until a WarehouseFragment's transfer layout exists and its 直接调出 item has
        // been drawn before it reads any count.
        tap(main.findViewById(R.id.tab2));
        until(() -> warehouse(main) != null && counts(warehouse(main)).containsKey("直接调出"));
        Map<String, String> counts = counts(warehouse(main));
        // As 仓库, the shown counts are 1 incoming row with a customerId, 1 outgoing SUBSTANDARD row
        // and 2 plain outgoing DIRECT rows. The cancelled APPLY is not counted, and neither kind
        // of outgoing row is counted as 配货调出 or 次品调入.
        assertEquals("待收 1", counts.get("配货调入"));
        assertEquals("对方待收 0", counts.get("配货调出"));
        assertEquals("对方待收 1", counts.get("次品调出"));
        assertEquals("待收 0", counts.get("次品调入"));
        assertEquals("对方待收 2", counts.get("直接调出"));
        assertEquals("待收 0", counts.get("申请调入"));
    }

    /** A transfer waiting to be taken in, saved in the stand-in. */
    private static JsonObject transferRow(String type, long from, long to) {
        JsonObject t = new JsonObject();
        t.addProperty("orderType", type);
        t.addProperty("status", "WAIT_STOCK_IN");
        t.addProperty("canceled", "ENABLE");
        t.addProperty("stockOutDeptId", from);
        t.addProperty("stockInDeptId", to);
        return server.store().save(Store.TRANSFERS, t);
    }

    /**
     * Child fragments of each top-level fragment are searched before the fragment itself. The
     * result is null until a WarehouseFragment has a view, which is why callers poll it inside
     * until.
     */
    private static View warehouse(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof WarehouseFragment && c.getView() != null) return c.getView().findViewById(R.id.transfer_layout);
            }
            if (f instanceof WarehouseFragment && f.getView() != null) return f.getView().findViewById(R.id.transfer_layout);
        }
        return null;
    }

    /** The workbench's transfer counts: each item's kind (type_name) and its count text. */
    private static Map<String, String> counts(View transfers) {
        Map<String, String> counts = new HashMap<>();
        collect(transfers, counts);
        return counts;
    }

    /**
     * Walks the view tree depth first. If two items share a type_name, the one found later
     * replaces the earlier count.
     */
    private static void collect(View v, Map<String, String> counts) {
        if (v instanceof TransferItemView) {
            counts.put(StockFixture.text(v, R.id.type_name), StockFixture.text(v, R.id.text));
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), counts);
        }
    }

    private <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        // A null intent builds the activity without one. The controller is recorded before setup,
        // so closeScreens still reaches it if setup fails.
        ActivityController<T> controller = intent == null ? Robolectric.buildActivity(type) : Robolectric.buildActivity(type, intent);
        opened.add(controller);
        return controller.setup().get();
    }
}
