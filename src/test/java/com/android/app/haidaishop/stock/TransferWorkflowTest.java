/*
 * Drives the native transfer screens one after another, the way they start each other, against a
 * StubServer shared by the class. Because Robolectric does not launch the activities a screen
 * starts, next takes the started intent and open builds the following screen from it. Dialogs are
 * found with shown, list rows with goodsRow, goodsLine and timeLine. Each waits through until,
 * since lists and dialogs appear after the triggering tap. Server state set up through
 * TransferService and TestSession.enterStore decides which store the screens act as. Outcomes are
 * read from the server's transfer records and from StockFixture stock counts.
 */
package com.android.app.haidaishop.stock;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.Finger;
import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.centre_allot.AllotCentreActivity;
import com.android.app.haidaishop.bus.repertory.dialog.RemarkDialog;
import com.android.app.haidaishop.bus.transfer.ApplyTransferActivity;
import com.android.app.haidaishop.bus.transfer.TransferInOutActivity;
import com.android.app.haidaishop.bus.transfer.TransferOrderActivity;
import com.android.app.haidaishop.bus.transfer.adapter.note.GoodsNode;
import com.android.app.haidaishop.bus.transfer.adapter.note.GoodsSkuNode;
import com.android.app.haidaishop.bus.transfer.adapter.note.TransferGoodsNode;
import com.android.app.haidaishop.bus.transfer.adapter.note.TransferTimeLineNode;
import com.android.app.haidaishop.bus.transfer.dialog.ReceiptsDialog;
import com.android.app.haidaishop.bus.transfer.dialog.StoreDialog;
import com.android.app.haidaishop.bus.transfer.dialog.TransferSkuDialog;
import com.android.app.haidaishop.bus.transfer.dialog.UndifferentiatedDialog;
import com.android.app.haidaishop.service.base.CustomerUserService;
import com.android.app.haidaishop.service.order.TransferService;
import com.android.app.haidaishop.service.req.BatchStockRep;
import com.android.app.haidaishop.service.req.CustomerDeptRelationReq;
import com.android.app.haidaishop.service.req.TransferCreateRep;
import com.android.app.haidaishop.service.req.TransferGoodsReq;
import com.android.app.haidaishop.service.req.TransferSkuReq;
import com.android.app.haidaishop.service.req.TransferStockOutReq;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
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
import java.util.List;

import stubserver.Store;
import stubserver.StubServer;

import static com.android.app.haidaishop.TestSession.call;
import static com.android.app.haidaishop.stock.StockFixture.row;
import static com.android.app.haidaishop.stock.StockFixture.tap;
import static com.android.app.haidaishop.stock.StockFixture.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The native transfer screens as they start each other. A store applies to another for
 * goods picked on the apply screen; the other sends them out from the transfer centre; the
 * applicant takes them in from the order screen and finishes the transfer there.
 */
@RunWith(AppTestRunner.class)
public class TransferWorkflowTest {

    /**
     * Started once before the first test and stopped after the last; every test shares it.
     */
    private static StubServer server;
    /**
     * Every screen built through open, in opening order, so closeScreens can destroy them after
     * each test.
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
        // Walks the list backwards, so a screen started from another is destroyed before the
        // screen that started it. Screens already destroyed are skipped.
        for (int i = opened.size() - 1; i >= 0; i--) {
            if (!opened.get(i).get().isDestroyed()) opened.get(i).pause().stop().destroy();
        }
        opened.clear();
    }

    @Test
    public void applyingAsksTheOtherStoreForTheGoodsPicked() {
        TestSession s = TestSession.newUserWithStore(server, "门店");
        long warehouse = s.createStore("仓库");
        // Links the shop to the warehouse before any screen opens. The test later picks row 0 of
        // the store dialog and expects the warehouse as the stockOutDeptId.
        call(RetrofitUtils.createService(CustomerUserService.class).saveOrUpdateDeptRelation(
                new CustomerDeptRelationReq(s.storeId, new ArrayList<>(Collections.singletonList(warehouse)))));
        long goods = StockFixture.goods(s, "W500", "风衣");
        long sku = StockFixture.sku(server, goods, 1);

        // The centre is built without an intent; tapping apply only records the start of
        // ApplyTransferActivity, which the test then opens from that intent.
        AllotCentreActivity centre = open(AllotCentreActivity.class, null);
        tap(centre.findViewById(R.id.apply));
        ApplyTransferActivity apply = open(ApplyTransferActivity.class, next(centre, ApplyTransferActivity.class));
        RecyclerView list = apply.findViewById(R.id.goods_list);
        int at = goodsRow(list, goods);
        tap(row(list, at).findViewById(R.id.select_btn));
        // Asks for 2 of the sku in the dialog that select_btn opened.
        pickInSkuDialog(apply, sku, 2);
        tap(apply.findViewById(R.id.apply));

        ReceiptsDialog receipts = shown(apply.getSupportFragmentManager(), ReceiptsDialog.class);
        tap(receipts.getView().findViewById(R.id.store));
        // The store picker is a child of the receipts dialog, so it is looked up in that dialog's
        // child fragment manager.
        StoreDialog stores = shown(receipts.getChildFragmentManager(), StoreDialog.class);
        tap(row(stores.getView().findViewById(R.id.store_view), 0));
        tap(receipts.getView().findViewById(R.id.affirm));

        Intent order = next(apply, TransferOrderActivity.class);
        // The started order screen's orderId extra locates the saved record; a missing extra gives
        // -1 and no record.
        JsonObject t = server.store().get(Store.TRANSFERS, order.getLongExtra("orderId", -1));
        assertEquals("APPLY", t.get("orderType").getAsString());
        assertEquals("WAIT_STOCK_OUT", t.get("status").getAsString());
        assertEquals(warehouse, t.get("stockOutDeptId").getAsLong());
        assertEquals(s.storeId, t.get("stockInDeptId").getAsLong());
        JsonObject line = t.getAsJsonArray("goods").get(0).getAsJsonObject();
        assertEquals(goods, line.get("goodsId").getAsLong());
        assertEquals(1, line.getAsJsonArray("skus").size());
        assertEquals(sku, line.getAsJsonArray("skus").get(0).getAsJsonObject().get("skuId").getAsLong());
        assertEquals(2, line.getAsJsonArray("skus").get(0).getAsJsonObject().get("applyNum").getAsInt());
    }

    @Test
    public void theAppliedStoreSendsTheGoodsFromTheTransferCentre() {
        TestSession s = TestSession.newUserWithStore(server, "门店");
        long shop = s.storeId;
        long warehouse = s.createStore("仓库");
        long goods = StockFixture.goods(s, "W501", "毛衣");
        long sku = StockFixture.sku(server, goods, 0);
        // An apply of 3 into the shop from the warehouse, created while the session is still in
        // the shop.
        long id = apply(shop, warehouse, goods, sku, 3);
        // From here the session acts as the warehouse, so the 5 stocked in land there and the
        // centre opens as the warehouse.
        s.enterStore(warehouse);
        StockFixture.stockOrder(s, BatchStockRep.DIRECT_IN, goods, sku, 5);

        AllotCentreActivity centre = open(AllotCentreActivity.class, null);
        tap(centre.findViewById(R.id.callout_ra));
        RecyclerView list = centre.findViewById(R.id.ls);
        // The wait holds until the list has exactly one order, the apply just made.
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        tap(row(list, 0).findViewById(R.id.in));
        TransferInOutActivity out = open(TransferInOutActivity.class, next(centre, TransferInOutActivity.class));
        assertEquals(TransferInOutActivity.TYPE_APPLY_OUT, out.getIntent().getIntExtra("type", -1));
        RecyclerView goodsList = out.findViewById(R.id.goods_view);
        tap(row(goodsList, goodsRow(goodsList, goods)).findViewById(R.id.select_btn));
        pickInSkuDialog(out, sku, 3);
        tap(out.findViewById(R.id.apply));
        // Confirming the receipts dialog sends the goods out; the screen must then start the order
        // screen and finish with RESULT_OK.
        tap(shown(out.getSupportFragmentManager(), ReceiptsDialog.class).getView().findViewById(R.id.affirm));

        next(out, TransferOrderActivity.class);
        assertEquals(Activity.RESULT_OK, shadowOf(out).getResultCode());
        // 5 minus the 3 sent leaves 2 in the warehouse. The shop still has 0 because nothing has
        // been taken in, so the order waits for its stock-in with stockOutNum 3.
        assertEquals(2, StockFixture.stock(server, warehouse, goods, "NORMAL"));
        assertEquals(0, StockFixture.stock(server, shop, goods, "NORMAL"));
        JsonObject t = server.store().get(Store.TRANSFERS, id);
        assertEquals("WAIT_STOCK_IN", t.get("status").getAsString());
        assertEquals(3, t.get("stockOutNum").getAsInt());
    }

    @Test
    public void theApplicantTakesTheGoodsInAndThenFinishes() {
        TestSession s = TestSession.newUserWithStore(server, "门店");
        long warehouse = s.createStore("仓库");
        long goods = StockFixture.goods(s, "W502", "衬衫");
        long sku = StockFixture.sku(server, goods, 1);
        long shop = s.storeId;
        long id = apply(shop, warehouse, goods, sku, 4);
        s.enterStore(warehouse);
        StockFixture.stockOrder(s, BatchStockRep.DIRECT_IN, goods, sku, 4);
        TransferGoodsReq sent = new TransferGoodsReq(goods, null, 4,
                new ArrayList<>(Collections.singletonList(new TransferSkuReq(goods, sku, 4, null))), "");
        // The warehouse sends all 4 through the service, leaving it 0, before the session goes
        // back to the shop.
        call(RetrofitUtils.createOrderService(TransferService.class).stockOut(new TransferStockOutReq(id, null, 4, 1, null, "",
                new ArrayList<>(Collections.singletonList(sent)))));
        assertEquals(0, StockFixture.stock(server, warehouse, goods, "NORMAL"));
        s.enterStore(shop);

        TransferOrderActivity order = open(TransferOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TransferOrderActivity.class).putExtra("orderId", id));
        // The in_rep button on the timeline row must start TransferInOutActivity with
        // TYPE_APPLY_IN.
        tap(timeLine(order).findViewById(R.id.in_rep));
        TransferInOutActivity in = open(TransferInOutActivity.class, next(order, TransferInOutActivity.class));
        assertEquals(TransferInOutActivity.TYPE_APPLY_IN, in.getIntent().getIntExtra("type", -1));
        RecyclerView goodsList = in.findViewById(R.id.goods_view);
        // The result is unused; the call only waits until the goods list shows the goods.
        goodsRow(goodsList, goods);
        // be_confirmed_in is tapped before apply. In the UndifferentiatedDialog that apply brings
        // up, finish is tapped before in_btn, and the receipts dialog is confirmed last.
        tap(in.findViewById(R.id.be_confirmed_in));
        tap(in.findViewById(R.id.apply));
        UndifferentiatedDialog finish = shown(in.getSupportFragmentManager(), UndifferentiatedDialog.class);
        tap(finish.getView().findViewById(R.id.finish));
        tap(finish.getView().findViewById(R.id.in_btn));
        tap(shown(in.getSupportFragmentManager(), ReceiptsDialog.class).getView().findViewById(R.id.affirm));

        TransferOrderActivity after = open(TransferOrderActivity.class, next(in, TransferOrderActivity.class));
        // All 4 sent were taken in, so the shop holds 4 and the record reads STOCK_IN with
        // NO_DIFFERENCE rather than finished.
        assertEquals(4, StockFixture.stock(server, shop, goods, "NORMAL"));
        JsonObject t = server.store().get(Store.TRANSFERS, id);
        assertEquals("STOCK_IN", t.get("status").getAsString());
        assertEquals("NO_DIFFERENCE", t.get("difference").getAsString());

        // Finishing from the timeline is polled until the record reads FINISH. The shop must still
        // hold 4, so finishing adds no stock.
        tap(timeLine(after).findViewById(R.id.completion));
        until(() -> "FINISH".equals(server.store().get(Store.TRANSFERS, id).get("status").getAsString()));
        assertEquals(4, StockFixture.stock(server, shop, goods, "NORMAL"));
    }

    @Test
    public void theOrderScreenKeepsTheOrdersAndTheGoodsRemarks() {
        TestSession s = TestSession.newUserWithStore(server, "门店");
        long warehouse = s.createStore("仓库");
        long goods = StockFixture.goods(s, "W503", "夹克");
        long sku = StockFixture.sku(server, goods, 0);
        // the goods' remark typed on the apply screen goes with the order
        TransferGoodsReq line = new TransferGoodsReq(goods, null,
                new ArrayList<>(Collections.singletonList(new TransferSkuReq(goods, sku, null, 2))), 2, "轻放");
        long id = call(RetrofitUtils.createOrderService(TransferService.class).createApplyTransferOrder(
                new TransferCreateRep(warehouse, s.storeId, 2, null, 1, "", new ArrayList<>(Collections.singletonList(line)))));

        TransferOrderActivity order = open(TransferOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TransferOrderActivity.class).putExtra("orderId", id));
        RecyclerView list = order.findViewById(R.id.order_view);
        // Called only to wait until the order list has loaded its timeline row.
        timeLine(order);
        // the order's remark: typed in the dialog of the remark row, then listed on that row
        tap(Finger.row(list, 1).findViewById(R.id.remark_btn));
        RemarkDialog dialog = shown(order.getSupportFragmentManager(), RemarkDialog.class);
        ((TextView) dialog.getView().findViewById(R.id.remark)).setText("周五前到货");
        tap(dialog.getView().findViewById(R.id.submit));
        // Once the remark row's remark1 view is shown, its content must start with the user's name
        // and "：" and end with " 周五前到货". That suffix is 6 characters, a space plus the five typed.
        until(() -> Finger.row(list, 1).findViewById(R.id.remark1).isShown());
        String shown = ((TextView) Finger.row(list, 1).findViewById(R.id.remark1).findViewById(R.id.content)).getText().toString();
        assertEquals(s.userName + "：", shown.substring(0, s.userName.length() + 1));
        assertEquals(" 周五前到货", shown.substring(shown.length() - 6));

        // the goods' remark: 轻放 is on the goods row; a new one is added from its dialog and shown instead
        int at = goodsLine(list);
        assertTrue(shows(Finger.row(list, at), "备注：轻放"));
        tap(Finger.row(list, at).findViewById(R.id.remark));
        RemarkDialog goodsDialog = shown(order.getSupportFragmentManager(), RemarkDialog.class);
        ((TextView) goodsDialog.getView().findViewById(R.id.remark)).setText("换成大号");
        tap(goodsDialog.getView().findViewById(R.id.submit));
        until(() -> shows(Finger.row(list, at), "备注：换成大号"));

        // opened again, the screen shows both from the order's detail
        TransferOrderActivity again = open(TransferOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TransferOrderActivity.class).putExtra("orderId", id));
        RecyclerView list2 = again.findViewById(R.id.order_view);
        timeLine(again);
        // The reopened screen must show exactly the remark text read before, so it comes from the
        // saved order, not from the first screen.
        assertEquals(shown, ((TextView) Finger.row(list2, 1).findViewById(R.id.remark1).findViewById(R.id.content)).getText().toString());
        assertTrue(shows(Finger.row(list2, goodsLine(list2)), "备注：换成大号"));
    }

    /** Whether a view of the row that is shown displays the text. */
    private static boolean shows(View row, String text) {
        // findViewsWithText with FIND_VIEWS_WITH_TEXT also matches text that merely contains the
        // string, ignoring case. Each hit must therefore be shown and equal the text exactly. Hits
        // are cast to TextView.
        ArrayList<View> hits = new ArrayList<>();
        row.findViewsWithText(hits, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : hits) if (v.isShown() && ((TextView) v).getText().toString().equals(text)) return true;
        return false;
    }

    /** The position of the first goods row of the order screen's list. */
    private static int goodsLine(RecyclerView list) {
        // Unlike goodsRow it does not wait; callers first wait for the list through timeLine. It
        // throws if no goods row is present.
        List<?> data = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) if (data.get(i) instanceof TransferGoodsNode) return i;
        throw new AssertionError("no goods row");
    }

    /** An apply transfer of num of one sku into the store "into" from "from", made through the app's service. */
    private static long apply(long into, long from, long goods, long sku, int num) {
        // from becomes the stockOutDeptId and into the stockInDeptId, as the apply test's
        // assertions check.
        TransferGoodsReq line = new TransferGoodsReq(goods, null,
                new ArrayList<>(Collections.singletonList(new TransferSkuReq(goods, sku, null, num))), num, "");
        return call(RetrofitUtils.createOrderService(TransferService.class).createApplyTransferOrder(
                new TransferCreateRep(from, into, num, null, 1, "", new ArrayList<>(Collections.singletonList(line)))));
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = intent == null ? Robolectric.buildActivity(type) : Robolectric.buildActivity(type, intent);
        opened.add(controller);
        T activity = controller.setup().get();
        // The always-true condition lets until make one pass before the screen is returned.
        until(() -> true);
        return activity;
    }

    /** The screen the activity started next, which must be of the given class. */
    private static Intent next(Activity from, Class<?> type) {
        Intent[] started = new Intent[1];
        // Robolectric's getNextStartedActivity removes the intent it returns, so each call
        // consumes one started screen. The poll repeats until one appears, and its class must
        // match.
        until(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    /** The position of the goods' row once the list shows it. */
    private static int goodsRow(RecyclerView list, long goodsId) {
        // The loop does not stop at the first match, so the last row holding the goods id wins.
        int[] at = {-1};
        until(() -> {
            if (list.getAdapter() == null) return false;
            List<?> data = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i) instanceof GoodsNode && ((GoodsNode) data.get(i)).goodsId == goodsId) at[0] = i;
            }
            return at[0] >= 0;
        });
        return at[0];
    }

    /** Types num into the sku's count in the shown sku dialog and confirms it. */
    private static void pickInSkuDialog(FragmentActivity screen, long skuId, int num) {
        TransferSkuDialog dialog = shown(screen.getSupportFragmentManager(), TransferSkuDialog.class);
        RecyclerView skus = dialog.getView().findViewById(R.id.sku_list_view);
        until(() -> skus.getAdapter() != null && skus.getAdapter().getItemCount() > 0);
        List<?> data = ((BaseQuickAdapter<?, ?>) skus.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            // Rows whose isOne is set are skipped. The whole count text of each matching size row
            // is replaced with num before select_ok_btn confirms.
            if (data.get(i) instanceof GoodsSkuNode && !((GoodsSkuNode) data.get(i)).isOne && ((GoodsSkuNode) data.get(i)).skuId == skuId) {
                EditText count = row(skus, i).findViewById(R.id.count);
                count.getText().replace(0, count.length(), String.valueOf(num));
            }
        }
        tap(dialog.getView().findViewById(R.id.select_ok_btn));
    }

    /** The order screen's timeline row, where the in, out and finish buttons are. */
    private static View timeLine(TransferOrderActivity order) {
        RecyclerView list = order.findViewById(R.id.order_view);
        int[] at = {-1};
        until(() -> {
            if (list.getAdapter() == null) return false;
            List<?> data = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
            // If more than one timeline node exists, the position of the last one is used.
            for (int i = 0; i < data.size(); i++) if (data.get(i) instanceof TransferTimeLineNode) at[0] = i;
            return at[0] >= 0;
        });
        return row(list, at[0]);
    }

    private static <T extends Fragment> T shown(FragmentManager fm, Class<T> type) {
        Object[] found = new Object[1];
        until(() -> {
            // Polls until a fragment of the type with a built view is in the manager; the last
            // such fragment found is returned.
            for (Fragment f : fm.getFragments()) if (type.isInstance(f) && f.getView() != null) found[0] = f;
            return found[0] != null;
        });
        return type.cast(found[0]);
    }
}
