/*
 * Drives the native stock order screens against a shared StubServer. Orders are created directly
 * through StockFixture and then opened in StorageOrderActivity, ReceiptsActivity and
 * RepertoryOperationActivity. The effect of each tap is checked by reading the server's RECEIPTS
 * record and the stock count. The edit helper walks the path both edit tests share: the receipt's
 * order-level 编辑 starts RepertoryOperationActivity, its size dialog adds one to the saved count,
 * and the bar's button opens ReceiptsInfoDialog, whose submit the caller taps. savedLine reads the
 * order's first goods line back after each save.
 */
package com.android.app.haidaishop.stock;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bus.receipts.ReceiptsActivity;
import com.android.app.haidaishop.bus.receipts.dialog.ReceiptsInfoDialog;
import com.android.app.haidaishop.bus.repertory.RepertoryOperationActivity;
import com.android.app.haidaishop.bus.repertory.StorageOrderActivity;
import com.android.app.haidaishop.bus.repertory.dialog.ClearDialog;
import com.android.app.haidaishop.bus.repertory.dialog.RemarkDialog;
import com.android.app.haidaishop.bus.repertory.dialog.StorageSkuDialog;
import com.android.app.haidaishop.service.req.BatchStockRep;
import com.hjq.toast.ToastUtils;

import com.google.gson.JsonObject;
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
import static com.android.app.haidaishop.stock.StockFixture.find;
import static com.android.app.haidaishop.stock.StockFixture.open;
import static com.android.app.haidaishop.stock.StockFixture.row;
import static com.android.app.haidaishop.stock.StockFixture.rows;
import static com.android.app.haidaishop.stock.StockFixture.tap;
import static com.android.app.haidaishop.stock.StockFixture.text;
import static com.android.app.haidaishop.stock.StockFixture.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The native stock order screens: a stock-in order moves stock, its detail shows it, its 编辑 saves it again
 * from the stock-in screen (an adjustment from the adjust screen), cancelling takes it back.
 */
@RunWith(AppTestRunner.class)
public class StockOrderTest {

    /**
     * Shared by all tests in the class, so each test builds its own user, store and goods.
     */
    private static StubServer server;
    /**
     * Controllers of the screens a test opened, closed by closeScreens after it.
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

    @After
    public void closeScreens() {
        close(opened);
    }

    @Test
    public void stockInOrderShowsItsGoodsAndCancellingTakesTheStockBack() {
        TestSession s = TestSession.newUserWithStore(server);
        long goods = StockFixture.goods(s, "K100", "风衣");
        long orderId = StockFixture.stockOrder(s, BatchStockRep.DIRECT_IN, goods, StockFixture.sku(server, goods, 0), 5);
        // Confirms the 5 NORMAL units were booked before any screen opens, so later counts start
        // from a known value.
        assertEquals(5, StockFixture.stock(server, s.storeId, goods, "NORMAL"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StorageOrderActivity.class).putExtra("orderId", orderId);
        StorageOrderActivity screen = open(opened, Robolectric.buildActivity(StorageOrderActivity.class, intent));
        // The title appearing is the signal that the order has loaded into the screen.
        until(() -> "直接入库单".contentEquals(((android.widget.TextView) screen.findViewById(R.id.title)).getText()));
        RecyclerView list = screen.findViewById(R.id.order_view);
        View header = row(list, 0);
        // The header shows the serial the server assigned, read back from the order's RECEIPTS
        // record, after a fixed prefix and a space.
        assertEquals("单据单号 " + server.store().get(stubserver.Store.RECEIPTS, orderId).get("orderSerial").getAsString(), text(header, R.id.order_num));
        // header, totals, then the goods line
        until(() -> list.getAdapter().getItemCount() == 3);

        // the receipt the stock-in screen opens once the order is made lists its goods, by colour and size
        Intent receipt = new Intent(RuntimeEnvironment.getApplication(), ReceiptsActivity.class).putExtra("type", 1001).putExtra("id", orderId);
        // Type 1001 is the value this file passes for direct stock-in orders, and id picks the
        // order to show.
        ReceiptsActivity receipts = open(opened, Robolectric.buildActivity(ReceiptsActivity.class, receipt));
        RecyclerView goodsList = receipts.findViewById(R.id.recycler_view);
        until(() -> rows(goodsList) == 1);
        View goodsRow = row(goodsList, 0);
        // The name is built as 货号 + code + "-" + goods name, so K100 and 风衣 give 货号K100-风衣.
        assertEquals("货号K100-风衣", text(goodsRow, R.id.goods_name));
        assertEquals("5", text(goodsRow, R.id.count));
        // Expanding the row fills its per-size list, which holds one size because the order used a
        // single SKU.
        tap(goodsRow.findViewById(R.id.flex_btn));
        RecyclerView sizes = goodsRow.findViewById(R.id.control_view);
        until(() -> sizes.getAdapter() != null && rows(sizes) == 1);

        // 编辑 opens the stock-in screen; its size dialog shows the 5 S saved, one more, then 入库 saves the order with 6
        View info = edit(receipts, "5", "入库", "确定入库");
        // Submitting saves the edited order, and success shows only as a toast, so the wait reads
        // ToastUtils' current view.
        tap(info.findViewById(R.id.submit));
        until(() -> ToastUtils.getView() != null && "编辑成功".contentEquals(ToastUtils.getView().getText()));
        // Stock goes from 5 to 6 rather than 11, so the edit replaces the order's count instead of
        // booking a second order.
        assertEquals(6, StockFixture.stock(server, s.storeId, goods, "NORMAL"));
        assertEquals(6, savedLine(orderId).get("addNum").getAsInt());

        // Cancels from the StorageOrderActivity header opened earlier, and ClearDialog asks for
        // confirmation before anything is sent.
        tap(header.findViewById(R.id.order_cancel));
        View dialog = find(screen.getSupportFragmentManager(), ClearDialog.class).requireView();
        assertEquals("确定撤销吗？", text(dialog, R.id.content));
        tap(dialog.findViewById(R.id.submit));
        until(() -> ToastUtils.getView() != null && "撤销成功".contentEquals(ToastUtils.getView().getText()));
        // Cancelling takes back the edited count of 6, leaving 0.
        assertEquals(0, StockFixture.stock(server, s.storeId, goods, "NORMAL"));
    }

    @Test
    public void adjustOrderIsSavedAgainWithTheReasonTyped() {
        TestSession s = TestSession.newUserWithStore(server);
        long goods = StockFixture.goods(s, "K200", "夹克");
        // An ADJUST order of 3 on the goods' second SKU, index 1.
        long orderId = StockFixture.stockOrder(s, BatchStockRep.ADJUST, goods, StockFixture.sku(server, goods, 1), 3);
        Intent receipt = new Intent(RuntimeEnvironment.getApplication(), ReceiptsActivity.class).putExtra("type", 1003).putExtra("id", orderId);
        ReceiptsActivity receipts = open(opened, Robolectric.buildActivity(ReceiptsActivity.class, receipt));
        until(() -> rows(receipts.findViewById(R.id.recycler_view)) == 1);

        // The adjust screen's button reads 调整 and its dialog's button reads 确定调整, where a stock-in
        // order gives 入库 and 确定入库.
        View info = edit(receipts, "3", "调整", "确定调整");
        ((TextView) info.findViewById(R.id.reason_content)).setText("盘点多出");
        // The typed reason is sent with the save and kept as the order's changeReason.
        tap(info.findViewById(R.id.submit));
        until(() -> ToastUtils.getView() != null && "编辑成功".contentEquals(ToastUtils.getView().getText()));
        assertEquals("盘点多出", server.store().get(stubserver.Store.RECEIPTS, orderId).get("changeReason").getAsString());
        // the adjustment of 3 is kept with the one added: the stock moves by that one alone
        assertEquals(4, StockFixture.stock(server, s.storeId, goods, "NORMAL"));
        assertEquals(4, savedLine(orderId).get("addNum").getAsInt());
    }

    @Test
    public void goodsRemarkLeavesTheOrderRemarkAsItWas() {
        TestSession s = TestSession.newUserWithStore(server);
        long goods = StockFixture.goods(s, "K300", "毛衣");
        long orderId = StockFixture.stockOrder(s, BatchStockRep.DIRECT_IN, goods, StockFixture.sku(server, goods, 0), 2);
        // The order's remark is set straight on the server record, so the check below can tell
        // whether saving the line remark overwrote it.
        server.store().get(stubserver.Store.RECEIPTS, orderId).addProperty("remark", "周五到货");
        Intent receipt = new Intent(RuntimeEnvironment.getApplication(), ReceiptsActivity.class).putExtra("type", 1001).putExtra("id", orderId);
        ReceiptsActivity receipts = open(opened, Robolectric.buildActivity(ReceiptsActivity.class, receipt));
        RecyclerView goodsList = receipts.findViewById(R.id.recycler_view);
        until(() -> rows(goodsList) == 1);

        // a remark typed for the goods line is kept with the line; the order's remark is sent along unchanged
        tap(row(goodsList, 0).findViewById(R.id.edit));
        // This dialog is opened by the goods row's own edit button, not the order-level one that
        // edit() taps.
        RemarkDialog dialog = find(receipts.getSupportFragmentManager(), RemarkDialog.class);
        ((TextView) dialog.requireView().findViewById(R.id.remark)).setText("袖口开线");
        tap(dialog.requireView().findViewById(R.id.submit));
        // Waits until the row shows the new remark before reading what the server saved.
        until(() -> "袖口开线".equals(text(row(goodsList, 0), R.id.remark)));
        assertEquals("袖口开线", savedLine(orderId).get("remark").getAsString());
        assertEquals("周五到货", server.store().get(stubserver.Store.RECEIPTS, orderId).get("remark").getAsString());
    }

    /** The one goods line of the order as the stand-in saved it. */
    private static JsonObject savedLine(long orderId) {
        // Takes the order's first goods line, and get(0) throws if the saved order has no goods.
        return server.store().get(stubserver.Store.RECEIPTS, orderId).getAsJsonArray("goods").get(0).getAsJsonObject();
    }

    /**
     * Taps the receipt's 编辑; on the stock screen that opens, the goods' size dialog shows its one saved
     * size with the saved count; adds one and taps the bar's button (入库/调整); returns the order info dialog it opens.
     */
    private View edit(ReceiptsActivity receipts, String saved, String button, String confirm) {
        // the order's 编辑, beside 撤销 (each goods row of the list has one too)
        ViewGroup page = (ViewGroup) receipts.findViewById(R.id.repeal).getParent();
        // Scans the siblings of the repeal view and taps any with id edit, which reaches the
        // order's 编辑 and not the per-row edit buttons inside the list.
        for (int i = 0; i < page.getChildCount(); i++) if (page.getChildAt(i).getId() == R.id.edit) tap(page.getChildAt(i));
        // Robolectric records the start request without launching it, so the recorded Intent is
        // built into the real screen here.
        RepertoryOperationActivity screen = open(opened, Robolectric.buildActivity(RepertoryOperationActivity.class,
                shadowOf(receipts).getNextStartedActivity()));
        until(() -> screen.findViewById(R.id.recycler_view) != null);
        // Opens the size picker for the first goods row.
        tap(row(screen.findViewById(R.id.recycler_view), 0).findViewById(R.id.select_btn));
        View sizes = find(screen.getSupportFragmentManager(), StorageSkuDialog.class).requireView();
        RecyclerView skus = sizes.findViewById(R.id.sku_list_view);
        // The dialog must start from the order's one saved size and count, not from an empty pick.
        assertEquals(1, rows(skus));
        assertEquals(saved, text(row(skus, 0), R.id.count));
        // One tap adds one to the count, so 5 becomes 6 and 3 becomes 4 in the tests.
        tap(row(skus, 0).findViewById(R.id.add_btn));
        tap(sizes.findViewById(R.id.select_ok_btn));
        TextView submit = screen.findViewById(R.id.submit);
        // The bar's label shows which mode the screen was opened in from the receipt.
        assertEquals(button, submit.getText().toString());
        tap(submit);
        View info = find(screen.getSupportFragmentManager(), ReceiptsInfoDialog.class).requireView();
        // The info dialog's submit text must match the mode as well before the caller taps it.
        assertEquals(confirm, text(info, R.id.submit));
        return info;
    }
}
