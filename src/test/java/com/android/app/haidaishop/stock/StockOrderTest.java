package com.android.app.haidaishop.stock;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bus.receipts.ReceiptsActivity;
import com.android.app.haidaishop.bus.repertory.StorageOrderActivity;
import com.android.app.haidaishop.bus.repertory.dialog.ClearDialog;
import com.android.app.haidaishop.service.req.BatchStockRep;
import com.hjq.toast.ToastUtils;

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

import static com.android.app.haidaishop.stock.StockFixture.close;
import static com.android.app.haidaishop.stock.StockFixture.open;
import static com.android.app.haidaishop.stock.StockFixture.row;
import static com.android.app.haidaishop.stock.StockFixture.rows;
import static com.android.app.haidaishop.stock.StockFixture.tap;
import static com.android.app.haidaishop.stock.StockFixture.text;
import static com.android.app.haidaishop.stock.StockFixture.until;
import static org.junit.Assert.assertEquals;

/** The native stock order screen: a stock-in order moves stock, its detail shows it, cancelling takes it back. */
@RunWith(AppTestRunner.class)
public class StockOrderTest {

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
    public void stockInOrderShowsItsGoodsAndCancellingTakesTheStockBack() {
        TestSession s = TestSession.newUserWithStore(server);
        long goods = StockFixture.goods(s, "K100", "风衣");
        long orderId = StockFixture.stockOrder(s, BatchStockRep.DIRECT_IN, goods, StockFixture.sku(server, goods, 0), 5);
        assertEquals(5, StockFixture.stock(server, s.storeId, goods, "NORMAL"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StorageOrderActivity.class).putExtra("orderId", orderId);
        StorageOrderActivity screen = open(opened, Robolectric.buildActivity(StorageOrderActivity.class, intent));
        until(() -> "直接入库单".contentEquals(((android.widget.TextView) screen.findViewById(R.id.title)).getText()));
        RecyclerView list = screen.findViewById(R.id.order_view);
        View header = row(list, 0);
        assertEquals("单据单号 " + server.store().get(stubserver.Store.RECEIPTS, orderId).get("orderSerial").getAsString(), text(header, R.id.order_num));
        // header, totals, then the goods line
        until(() -> list.getAdapter().getItemCount() == 3);

        // the receipt the stock-in screen opens once the order is made lists its goods, by colour and size
        Intent receipt = new Intent(RuntimeEnvironment.getApplication(), ReceiptsActivity.class).putExtra("type", 1001).putExtra("id", orderId);
        ReceiptsActivity receipts = open(opened, Robolectric.buildActivity(ReceiptsActivity.class, receipt));
        RecyclerView goodsList = receipts.findViewById(R.id.recycler_view);
        until(() -> rows(goodsList) == 1);
        View goodsRow = row(goodsList, 0);
        assertEquals("货号K100-风衣", text(goodsRow, R.id.goods_name));
        assertEquals("5", text(goodsRow, R.id.count));
        tap(goodsRow.findViewById(R.id.flex_btn));
        RecyclerView sizes = goodsRow.findViewById(R.id.control_view);
        until(() -> sizes.getAdapter() != null && rows(sizes) == 1);

        tap(header.findViewById(R.id.order_cancel));
        ClearDialog[] dialog = new ClearDialog[1];
        until(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof ClearDialog && f.getView() != null) dialog[0] = (ClearDialog) f;
            }
            return dialog[0] != null;
        });
        assertEquals("确定撤销吗？", text(dialog[0].getView(), R.id.content));
        tap(dialog[0].getView().findViewById(R.id.submit));
        until(() -> ToastUtils.getView() != null && "撤销成功".contentEquals(ToastUtils.getView().getText()));
        assertEquals(0, StockFixture.stock(server, s.storeId, goods, "NORMAL"));
    }
}
