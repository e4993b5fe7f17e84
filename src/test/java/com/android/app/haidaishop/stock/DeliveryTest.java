/*
 * Checks deliveries against a stub server: creating one through the delivery service moves stock,
 * the despatching centre lists it, and the detail screen revokes it or edits its sizes. Requests
 * are built in two shapes. request() sends one line with explicit sizes for a new customer, and
 * saleLine() sends a sale's line without sizes, using a sale set up by DirectDeliveryTest.Owing.
 * Every screen the tests build goes into opened and is wound down after each test. The same hook
 * clears the revoke dialog's static instance.
 */
package com.android.app.haidaishop.stock;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bus.delivery.activity.DirectDeliveryActivity;
import com.android.app.haidaishop.bus.delivery.dialog.ChooseGoodsDialog;
import com.android.app.haidaishop.bus.delivery.fragment.GroupPageFragment;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.despatching.CancelDialog;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.despatching.DespatchingCentreActivity;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.despatching.DespatchingCentreFragment;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.despatching.DespatchingDetailActivity;
import com.android.app.haidaishop.service.base.CustomerConnService;
import com.android.app.haidaishop.service.data.DeliveryDetailDo;
import com.android.app.haidaishop.service.data.DeliveryGoods;
import com.android.app.haidaishop.service.data.DeliveryGoodsSkuDoList;
import com.android.app.haidaishop.service.data.SaleDetailDo;
import com.android.app.haidaishop.service.order.DeliveryService;
import com.android.app.haidaishop.service.order.SaleService;
import com.android.app.haidaishop.service.req.BatchStockRep;
import com.android.app.haidaishop.service.req.CreateDeliveryReq;
import com.android.app.haidaishop.service.req.DeliveryPageReq;
import com.android.app.haidaishop.service.req.StoreCustomerCreateReq;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.android.app.haidaishop.AppTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubserver.Store;
import stubserver.StubServer;

import static com.android.app.haidaishop.TestSession.call;
import static com.android.app.haidaishop.stock.StockFixture.allText;
import static com.android.app.haidaishop.stock.StockFixture.row;
import static com.android.app.haidaishop.stock.StockFixture.tap;
import static com.android.app.haidaishop.stock.StockFixture.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shipping goods to a customer takes them out of stock, the delivery list shows the order, cancelling puts them back; the detail screen revokes it or edits its sizes. */
@RunWith(AppTestRunner.class)
public class DeliveryTest {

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

    @Before
    public void clicks() {
        TestSession.enableClicks();
    }

    @After
    public void close() throws ReflectiveOperationException {
        // Each controller goes through pause, stop and destroy, so no screen stays alive into the
        // next test.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        // the revoke dialog is one shared instance: the next screen gets a fresh one
        Field shared = CancelDialog.class.getDeclaredField("mCancelDialog");
        // The field is static, hence the null target in set(null, null).
        shared.setAccessible(true);
        shared.set(null, null);
    }

    @Test
    public void deliveryShipsStockAndIsListedUntilCancelled() {
        TestSession s = TestSession.newUserWithStore(server);
        long goods = StockFixture.goods(s, "D400", "卫衣");
        long sku = StockFixture.sku(server, goods, 0);
        // Three in stock and five asked: the check call reports the shortfall, and the create
        // still goes through, leaving 3 − 5 = −2.
        StockFixture.stockOrder(s, BatchStockRep.DIRECT_IN, goods, sku, 3);
        CreateDeliveryReq req = request(s, "王小姐", goods, sku, 5);
        List<CreateDeliveryReq> reqs = Collections.singletonList(req);
        DeliveryService service = RetrofitUtils.createOrderService(DeliveryService.class);
        // more than the store holds: the app asks before shipping
        assertTrue(call(service.batchCreateDeliveryStock(reqs)));
        // batchCreateDelivery returns one id per request; the list holds a single request, so
        // index 0 is its id.
        long id = call(service.batchCreateDelivery(reqs)).get(0);
        assertEquals(-2, StockFixture.stock(server, s.storeId, goods, "NORMAL"));

        // The store was made for this test and holds this one delivery, so row 0 is that delivery.
        RecyclerView list = shippingList().getView().findViewById(R.id.list);
        String shown = allText(row(list, 0));
        assertTrue(shown, shown.contains("王小姐"));

        DeliveryDetailDo detail = call(service.deliverySelectdetailbyid(id));
        assertEquals(Integer.valueOf(5), detail.goodsNum);
        // Cancelling puts the 5 back: −2 + 5 = 3.
        call(service.deliveryCanceledDelivery(id));
        assertEquals(3, StockFixture.stock(server, s.storeId, goods, "NORMAL"));
        // lessThanStock sets the same request's size count to 3, equal to the stock, and the check
        // then reports no shortfall.
        assertFalse(call(service.batchCreateDeliveryStock(Collections.singletonList(lessThanStock(req, 3)))));
    }

    @Test
    public void shippingListShowsADeliveryOfTwoMonthsAgo() {
        TestSession s = TestSession.newUserWithStore(server);
        long goods = StockFixture.goods(s, "D402", "外套");
        long sku = StockFixture.sku(server, goods, 0);
        StockFixture.stockOrder(s, BatchStockRep.DIRECT_IN, goods, sku, 3);
        CreateDeliveryReq req = request(s, "赵女士", goods, sku, 1);
        // within the 90 days the list's date label names, but more than a month back
        req.customizeTime = LocalDate.now().minusDays(60) + " 10:00:00";
        call(RetrofitUtils.createOrderService(DeliveryService.class).batchCreateDelivery(Collections.singletonList(req)));

        String shown = allText(row(shippingList().getView().findViewById(R.id.list), 0));
        assertTrue(shown, shown.contains("赵女士"));
    }

    @Test
    public void detailScreenRevokesTheDelivery() {
        TestSession s = TestSession.newUserWithStore(server);
        // 2 S of a sale's line, as the delivery screen sends a line's sizes
        DirectDeliveryTest.Owing o = new DirectDeliveryTest.Owing(s, server, "D401", "李先生");
        // Starts from the sale line of 2, then gives it an explicit size list of 2 of the small
        // size.
        CreateDeliveryReq req = saleLine(o, 2);
        DeliveryGoodsSkuDoList skuLine = new DeliveryGoodsSkuDoList();
        skuLine.goodsId = o.goods;
        skuLine.skuId = o.small;
        skuLine.goodsNum = 2;
        req.deliveryGoodsList.get(0).deliveryGoodsSkuList = new ArrayList<>(Collections.singletonList(skuLine));
        long id = call(RetrofitUtils.createOrderService(DeliveryService.class).batchCreateDelivery(Collections.singletonList(req))).get(0);

        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        opened.add(host);
        // launch only starts an intent from the host; the detail screen is built from the intent
        // that was captured.
        DespatchingDetailActivity.launch(host.get(), id);
        ActivityController<DespatchingDetailActivity> c = Robolectric.buildActivity(DespatchingDetailActivity.class,
                shadowOf(host.get()).getNextStartedActivity()).setup();
        opened.add(c);
        DespatchingDetailActivity screen = c.get();
        // The count label fills in once the detail has loaded; the wait ends when it shows 2.
        until(() -> StockFixture.text(screen.getWindow().getDecorView(), R.id.count).contains("数量2"));
        assertEquals("李先生", StockFixture.text(screen.getWindow().getDecorView(), R.id.user_name));

        tap(screen.findViewById(R.id.tv_revoke));
        // getInstance returns the static dialog that the @After hook resets.
        until(() -> CancelDialog.getInstance().getView() != null);
        tap(CancelDialog.getInstance().getView().findViewById(R.id.ok));
        // The wait ends when the screen finishes; the server row is then checked for CANCELED.
        until(screen::isFinishing);
        assertEquals("CANCELED", server.store().get(Store.DELIVERIES, id).get("canceled").getAsString());
    }

    @Test
    public void detailScreenEditsTheShippedSizes() {
        TestSession s = TestSession.newUserWithStore(server);
        DirectDeliveryTest.Owing o = new DirectDeliveryTest.Owing(s, server, "D402", "周先生");
        // the whole sale line, sent without sizes as the delivery screen sends a line picked whole: 2 S and 1 M
        long id = call(RetrofitUtils.createOrderService(DeliveryService.class).batchCreateDelivery(Collections.singletonList(saleLine(o, 3)))).get(0);

        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        opened.add(host);
        DespatchingDetailActivity.launch(host.get(), id);
        ActivityController<DespatchingDetailActivity> c = Robolectric.buildActivity(DespatchingDetailActivity.class,
                shadowOf(host.get()).getNextStartedActivity()).setup();
        opened.add(c);
        DespatchingDetailActivity detail = c.get();
        // A count of 3 shows the whole line was shipped before the edit.
        until(() -> StockFixture.text(detail.getWindow().getDecorView(), R.id.count).contains("数量3"));
        // The edit button starts the delivery screen, which is built from the detail screen's next
        // started intent.
        tap(detail.findViewById(R.id.edit));
        ActivityController<DirectDeliveryActivity> e = Robolectric.buildActivity(DirectDeliveryActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup();
        opened.add(e);
        DirectDeliveryActivity screen = e.get();

        // the delivery's goods, picked; its sale line's sizes show what the delivery holds: one S less
        GroupPageFragment page = DirectDeliveryTest.page(screen);
        RecyclerView list = page.getView().findViewById(R.id.rv_owe_goods);
        // the edit screen opens the cart with the delivery's goods over the list: a person closes it first
        View cart = screen.findViewById(R.id.fl_shop_car_container);
        until(() -> cart.isShown() && cart.findViewById(R.id.close) != null);
        tap(cart.findViewById(R.id.close));
        until(() -> !cart.isShown());
        // Row 0 is expanded before row 1's delivery count is tapped, which opens the size dialog
        // read just below.
        tap(row(list, 0).findViewById(R.id.tv_expansion));
        tap(row(list, 1).findViewById(R.id.tv_delivery_num));
        ChooseGoodsDialog dialog = DirectDeliveryTest.sizesDialog(page);
        RecyclerView sizes = dialog.getView().findViewById(R.id.rv_goods_sku);
        // Three size rows, with row 1 showing 2; one minus takes it to 1, so the delivery drops
        // from 3 to 2, which the bottom bar's total then shows.
        until(() -> sizes.getAdapter().getItemCount() == 3 && StockFixture.text(row(sizes, 1), R.id.tv_goods_count).equals("2"));
        tap(row(sizes, 1).findViewById(R.id.iv_minus));
        tap(dialog.getView().findViewById(R.id.btn_confirm));
        View bottom = screen.findViewById(R.id.cl_bottom);
        until(() -> allText(bottom).contains("合计发2"));
        tap(DirectDeliveryTest.button(bottom));
        until(screen::isFinishing);

        // The server now holds a delivery of 2.
        assertEquals(2, server.store().get(Store.DELIVERIES, id).get("goodsNum").getAsInt());
        assertEquals(8, StockFixture.stock(server, s.storeId, o.goods, "NORMAL"));
        SaleDetailDo sale = DirectDeliveryTest.await(RetrofitUtils.createOrderService(SaleService.class).saleOrderDetail(o.saleId));
        // With one fewer shipped, the first size owes 1 and the second owes none.
        assertEquals(Integer.valueOf(1), sale.saleGoodsList.get(0).goodsSkuList.get(0).shortageNum);
        assertEquals(Integer.valueOf(0), sale.saleGoodsList.get(0).goodsSkuList.get(1).shortageNum);
    }

    /** A delivery of num of the owing sale's line. */
    /** The despatching centre's list of the store's deliveries, opened as the app opens it. */
    private DespatchingCentreFragment shippingList() {
        // Launches with the first entry of DeliveryPageReq.Param.TYPE and builds the started
        // screen from the captured intent; both controllers go into opened.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        opened.add(host);
        DespatchingCentreActivity.launch(host.get(), DeliveryPageReq.Param.TYPE[0]);
        ActivityController<DespatchingCentreActivity> c = Robolectric.buildActivity(DespatchingCentreActivity.class,
                shadowOf(host.get()).getNextStartedActivity()).setup();
        opened.add(c);
        DespatchingCentreFragment[] page = new DespatchingCentreFragment[1];
        // The screen adds the list fragment itself, so the wait scans its fragments until one has
        // a view; if several do, the last one wins.
        until(() -> {
            for (Fragment f : c.get().getSupportFragmentManager().getFragments()) {
                if (f instanceof DespatchingCentreFragment && f.getView() != null) page[0] = (DespatchingCentreFragment) f;
            }
            return page[0] != null;
        });
        return page[0];
    }

    private static CreateDeliveryReq saleLine(DirectDeliveryTest.Owing o, int num) {
        // The sale is read back for its first line's id, which ties the delivery line to the sale;
        // unlike request(), no size list is set.
        SaleDetailDo sale = DirectDeliveryTest.await(RetrofitUtils.createOrderService(SaleService.class).saleOrderDetail(o.saleId));
        CreateDeliveryReq req = CreateDeliveryReq.buildDefaultReq(o.customerId);
        DeliveryGoods line = new DeliveryGoods();
        line.goodsId = o.goods;
        line.orderSaleId = o.saleId;
        line.orderSaleGoodsId = sale.saleGoodsList.get(0).id;
        line.goodsNum = num;
        req.deliveryGoodsList.add(line);
        return req;
    }

    /** A delivery of num of one sku to a new customer of the store, as the delivery screen sends it. */
    private static CreateDeliveryReq request(TestSession s, String customerName, long goods, long sku, int num) {
        StoreCustomerCreateReq customer = new StoreCustomerCreateReq();
        customer.customerName = customerName;
        customer.customerPhone = "13700001111";
        customer.deptId = s.storeId;
        // Each call creates a new customer on the server, so tests never share a customer.
        long customerId = call(RetrofitUtils.createService(CustomerConnService.class).customerCreate(customer));
        CreateDeliveryReq req = new CreateDeliveryReq(customerId, s.storeId, 0, "上海", "顺丰", null, "SF001", null, "");
        DeliveryGoods line = new DeliveryGoods();
        line.goodsId = goods;
        line.goodsNum = num;
        DeliveryGoodsSkuDoList skuLine = new DeliveryGoodsSkuDoList();
        skuLine.goodsId = goods;
        skuLine.skuId = sku;
        skuLine.goodsNum = num;
        // The line and its one size carry the same num, so the line's total matches its sizes.
        line.deliveryGoodsSkuList = new ArrayList<>(Collections.singletonList(skuLine));
        req.deliveryGoodsList.add(line);
        return req;
    }

    private static CreateDeliveryReq lessThanStock(CreateDeliveryReq req, int num) {
        // Changes the given request in place and returns it, so the caller's earlier object is
        // altered too.
        req.deliveryGoodsList.get(0).deliveryGoodsSkuList.get(0).goodsNum = num;
        return req;
    }
}
