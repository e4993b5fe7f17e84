/*
 * Drives the direct-delivery screen under Robolectric against a stub server that the class starts
 * once, and checks what each shipment records on that server. Each test builds its own user,
 * store, goods and owing sale through the app's services (Owing). It opens the screen from a sale
 * or for a customer through a plain host activity, then taps rows, dialogs and the bottom bar.
 * Server records are read back from the stub's store, and the sale is re-read through the app's
 * own sale service with await. Every controller a test opens goes into opened, which close
 * destroys after the test.
 */
package com.android.app.haidaishop.stock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bus.delivery.activity.DeliveryDoneActivity;
import com.android.app.haidaishop.bus.delivery.activity.DirectDeliveryActivity;
import com.android.app.haidaishop.bus.delivery.dialog.ChooseGoodsDialog;
import com.android.app.haidaishop.bus.delivery.dialog.ModifySizeDialog;
import com.android.app.haidaishop.bus.delivery.fragment.GroupPageFragment;
import com.android.app.haidaishop.service.base.CustomerConnService;
import com.android.app.haidaishop.service.data.CreateSaleReq;
import com.android.app.haidaishop.service.data.SaleDetailDo;
import com.android.app.haidaishop.service.data.SaleGoodsSkuReq;
import com.android.app.haidaishop.service.order.SaleService;
import com.android.app.haidaishop.service.req.BatchStockRep;
import com.android.app.haidaishop.service.req.StoreCustomerCreateReq;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import com.android.app.haidaishop.AppTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;

import java.util.ArrayList;
import java.util.List;

import stubserver.Store;
import stubserver.StubServer;

import static com.android.app.haidaishop.TestSession.call;
import static com.android.app.haidaishop.stock.StockFixture.allText;
import static com.android.app.haidaishop.stock.StockFixture.row;
import static com.android.app.haidaishop.stock.StockFixture.tap;
import static com.android.app.haidaishop.stock.StockFixture.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A sale owing goods, shipped from the delivery screen the sale detail opens: picked whole (sizes
 * not opened), or size by size in the goods' size dialog; either way the sale owes what was not shipped.
 */
@RunWith(AppTestRunner.class)
public class DirectDeliveryTest {

    /**
     * Shared by all tests; set in startServer before any test runs and stopped once after the
     * last, so tests stay apart by each making its own user and store.
     */
    private static StubServer server;
    /**
     * Controllers in opening order, host before screen; JUnit makes a new instance for each test,
     * so each test's list starts empty.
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
    public void close() {
        // Each controller was set up to the resumed state, so it is paused, stopped and destroyed
        // in that order; hosts close before the screens they launched.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    @Test
    public void wholeSaleOrderIsShippedSizeBySize() {
        TestSession s = TestSession.newUserWithStore(server);
        Owing o = new Owing(s, server, "D560", "赵女士");
        DirectDeliveryActivity screen = openFromSale(o);
        RecyclerView list = page(screen).getView().findViewById(R.id.rv_owe_goods);
        // The list loads from the server asynchronously, so the test waits for the customer's row
        // to show the sale and its owed count of 3 (2 S plus 1 M) before tapping.
        until(() -> allText(row(list, 0)).contains("赵女士") && allText(row(list, 0)).contains("3"));

        // Selecting the whole sale order ships every owed size without opening the size dialog.
        tap(row(list, 0).findViewById(R.id.iv_sale_order_selected));
        ship(screen);

        // Filtering by this test's customer id leaves out deliveries that other tests stored on
        // the shared server.
        List<JsonObject> deliveries = server.store().find(Store.DELIVERIES, d -> d.get("customerId").getAsLong() == o.customerId);
        assertEquals(1, deliveries.size());
        // 3 units: the 2 S and 1 M the sale owed.
        assertEquals(3, deliveries.get(0).get("goodsNum").getAsInt());
        int shipped = 0;
        // Counts sku entries across goods lines: one goods line holding S and M gives 2.
        for (JsonElement g : deliveries.get(0).getAsJsonArray("deliveryGoodsList")) {
            shipped += g.getAsJsonObject().getAsJsonArray("deliveryGoodsSkuList").size();
        }
        assertEquals(2, shipped);
        // 10 in stock (5 S plus 5 M) less the 3 shipped leaves 7.
        assertEquals(7, StockFixture.stock(server, s.storeId, o.goods, "NORMAL"));
        // Re-reads the sale through the app's own service, so the owed counts are the ones the app
        // would see.
        SaleDetailDo sale = await(RetrofitUtils.createOrderService(SaleService.class).saleOrderDetail(o.saleId));
        assertEquals(Integer.valueOf(0), sale.shortageNum);
        // Both sizes are fully shipped, so each sku line owes 0.
        for (SaleGoodsSkuReq sku : sale.saleGoodsList.get(0).goodsSkuList) assertEquals(Integer.valueOf(0), sku.shortageNum);
    }

    @Test
    public void sizesPickedInTheDialogShipAgainstTheSaleLine() {
        TestSession s = TestSession.newUserWithStore(server);
        Owing o = new Owing(s, server, "D561", "钱女士");
        DirectDeliveryActivity screen = openFromSale(o);
        GroupPageFragment page = page(screen);
        RecyclerView list = page.getView().findViewById(R.id.rv_owe_goods);
        // the sale's goods line, under its sale
        tap(row(list, 1).findViewById(R.id.tv_delivery_num));
        // Waits until the dialog is attached to the page's child manager and has a view.
        ChooseGoodsDialog dialog = sizesDialog(page);
        RecyclerView sizes = dialog.getView().findViewById(R.id.rv_goods_sku);
        // the whole-hand row, then S and M with their stock/owed counts
        until(() -> sizes.getAdapter().getItemCount() == 3);
        // The row's own text is the failure message, so a mismatch shows what the row did say.
        assertTrue(allText(row(sizes, 1)), allText(row(sizes, 1)).contains("5/2"));
        // One tap on add for S and one for M picks 1 of each.
        tap(row(sizes, 1).findViewById(R.id.iv_add));
        tap(row(sizes, 2).findViewById(R.id.iv_add));
        tap(dialog.getView().findViewById(R.id.btn_confirm));
        ship(screen);

        List<JsonObject> deliveries = server.store().find(Store.DELIVERIES, d -> d.get("customerId").getAsLong() == o.customerId);
        assertEquals(1, deliveries.size());
        // 1 S plus 1 M makes 2 shipped, leaving 10 - 2 = 8 in stock.
        assertEquals(2, deliveries.get(0).get("goodsNum").getAsInt());
        assertEquals(8, StockFixture.stock(server, s.storeId, o.goods, "NORMAL"));
        SaleDetailDo sale = await(RetrofitUtils.createOrderService(SaleService.class).saleOrderDetail(o.saleId));
        // S still owes 2 - 1 = 1 and M owes 1 - 1 = 0, so the sale owes 1; sku index 0 is S
        // because owingSale lists S first.
        assertEquals(Integer.valueOf(1), sale.shortageNum);
        assertEquals(Integer.valueOf(1), sale.saleGoodsList.get(0).goodsSkuList.get(0).shortageNum);
        assertEquals(Integer.valueOf(0), sale.saleGoodsList.get(0).goodsSkuList.get(1).shortageNum);
    }

    @Test
    public void aGoodsFilterKeepsTheCustomerTheScreenWasOpenedFor() {
        TestSession s = TestSession.newUserWithStore(server);
        Owing o = new Owing(s, server, "D562", "孙女士");
        DirectDeliveryActivity screen = openForCustomer(o);
        // Waits for the list page so the screen's first load is done before the filter is used.
        page(screen);

        ArrayList<View> filter = new ArrayList<>();
        // Finds the filter control by its visible text and taps the first match.
        screen.getWindow().getDecorView().findViewsWithText(filter, "筛选商品", View.FIND_VIEWS_WITH_TEXT);
        tap(filter.get(0));
        // The filter starts a search screen for a result; the test answers that request directly
        // with the goods id instead of running the search screen.
        Intent search = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("goodsId", o.goods));

        // mCustomerId is the screen's field set at launch; the filter result must not replace it.
        assertEquals(o.customerId, screen.mCustomerId);
    }

    @Test
    public void aCustomerPickedWholeKeepsItsGoodsCountWhenTheListReloads() {
        TestSession s = TestSession.newUserWithStore(server);
        Owing o = new Owing(s, server, "D563", "吴女士");
        DirectDeliveryActivity screen = openForCustomer(o);
        RecyclerView list = page(screen).getView().findViewById(R.id.rv_owe_goods);
        until(() -> allText(row(list, 0)).contains("吴女士"));
        // the customer, then its goods, then the goods' sale line
        tap(row(list, 0).findViewById(R.id.tv_all_expansion));
        tap(row(list, 0).findViewById(R.id.iv_customer_selected));
        // After the customer is picked whole, row 1 (its goods) shows the delivery count text for
        // all 3 owed units.
        until(() -> StockFixture.text(row(list, 1), R.id.tv_delivery_num).equals("发货3"));

        // filtering by the goods reloads the page with what was picked
        Object picked = nodes(list).get(1);
        ArrayList<View> filter = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(filter, "筛选商品", View.FIND_VIEWS_WITH_TEXT);
        tap(filter.get(0));
        Intent search = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("goodsId", o.goods));
        // The reload is done once the list holds more than two nodes and index 1 is a different
        // object from the node kept in picked before the filter.
        until(() -> nodes(list).size() > 2 && nodes(list).get(1) != picked);
        // Row 1 (the goods) and row 2 (its sale line) both keep the whole pick's count of 3 after
        // the reload.
        assertEquals("发货3", StockFixture.text(row(list, 1), R.id.tv_delivery_num));
        assertEquals("发货3", StockFixture.text(row(list, 2), R.id.tv_delivery_num));
    }

    @Test
    public void theSizeChangeDialogStopsListeningForShakesWhenClosed() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // Registers an accelerometer with the shadow sensor manager, so the screen and the dialog
        // have a sensor to listen to and their listeners can be counted.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        TestSession s = TestSession.newUserWithStore(server);
        GroupPageFragment page = page(openFromSale(new Owing(s, server, "D563", "李女士")));
        RecyclerView list = page.getView().findViewById(R.id.rv_owe_goods);
        // the screen's own shake-for-help starts 2 s after it opens
        until(() -> shadowOf(sensors).getListeners().size() == 1);

        // Row 1 is the sale's goods line, which carries the size-change control.
        tap(row(list, 1).findViewById(R.id.tv_modify_size));
        // A one-element array lets the lambda below hand the dialog out.
        ModifySizeDialog[] dialog = new ModifySizeDialog[1];
        until(() -> (dialog[0] = (ModifySizeDialog) page.getChildFragmentManager()
                .findFragmentByTag(ModifySizeDialog.class.getSimpleName())) != null && dialog[0].getView() != null);
        // The dialog adds its own listener next to the screen's.
        assertEquals(2, shadowOf(sensors).getListeners().size());
        tap(dialog[0].getView().findViewById(R.id.close));
        until(() -> !dialog[0].isAdded());

        // Only the screen's listener is left, so the dialog unregistered its own when it closed.
        assertEquals(1, shadowOf(sensors).getListeners().size());
    }

    /** A goods (sizes S and M, 5 of each in stock) and a new customer's sale of 2 S and 1 M, not handed over. */
    static final class Owing {
        /**
         * Ids made by the constructor: the goods, its skus at index 0 and 1 of the server's goods
         * record, the new customer and the owing sale.
         */
        final long goods, small, medium, customerId, saleId;

        Owing(TestSession s, StubServer server, String serial, String customerName) {
            goods = StockFixture.goods(s, serial, "风衣");
            // Indexes 0 and 1 of the goods record's skus are taken as S and M.
            small = StockFixture.sku(server, goods, 0);
            medium = StockFixture.sku(server, goods, 1);
            // Two finished direct-in orders give 5 of each size, 10 in all.
            StockFixture.stockOrder(s, BatchStockRep.DIRECT_IN, goods, small, 5);
            StockFixture.stockOrder(s, BatchStockRep.DIRECT_IN, goods, medium, 5);
            StoreCustomerCreateReq customer = new StoreCustomerCreateReq();
            customer.customerName = customerName;
            customer.customerPhone = "13700002222";
            customer.deptId = s.storeId;
            // call returns the new customer's id from the create response.
            customerId = call(RetrofitUtils.createService(CustomerConnService.class).customerCreate(customer));
            saleId = owingSale(s.storeId, customerId, goods, small, medium);
        }
    }

    /**
     * Opens the screen the way a sale detail does: a bare host activity calls launchActivity with
     * a SaleDetailDo holding only the sale and customer ids, and the intent it starts builds the
     * real screen.
     */
    private DirectDeliveryActivity openFromSale(Owing o) {
        ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).setup();
        opened.add(host);
        SaleDetailDo detail = new SaleDetailDo();
        detail.id = o.saleId;
        detail.customerId = o.customerId;
        DirectDeliveryActivity.launchActivity(host.get(), detail);
        ActivityController<DirectDeliveryActivity> c = Robolectric.buildActivity(DirectDeliveryActivity.class,
                shadowOf(host.get()).getNextStartedActivity()).setup();
        opened.add(c);
        return c.get();
    }

    /**
     * Like openFromSale, but launched with the customer id alone instead of a sale.
     */
    private DirectDeliveryActivity openForCustomer(Owing o) {
        ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).setup();
        opened.add(host);
        DirectDeliveryActivity.launchActivity(host.get(), o.customerId);
        ActivityController<DirectDeliveryActivity> c = Robolectric.buildActivity(DirectDeliveryActivity.class,
                shadowOf(host.get()).getNextStartedActivity()).setup();
        opened.add(c);
        return c.get();
    }

    /** Taps the screen's delivery button once a customer's goods are picked; the done screen follows. */
    private static void ship(DirectDeliveryActivity screen) {
        // cl_bottom is the bar holding the pick summary and the delivery button.
        View bottom = screen.findViewById(R.id.cl_bottom);
        // Waits until the summary reports the one picked customer; before that, the tap would have
        // nothing to ship.
        until(() -> allText(bottom).contains("1个客户"));
        // button takes the first Button found depth-first under the bar.
        tap(button(bottom));
        Intent[] done = new Intent[1];
        // getNextStartedActivity pops the queue, so the first intent started after the tap must be
        // the done screen.
        until(() -> (done[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(DeliveryDoneActivity.class.getName(), done[0].getComponent().getClassName());
    }

    /** The list page the delivery screen shows, once its view exists. */
    static GroupPageFragment page(DirectDeliveryActivity screen) {
        GroupPageFragment[] page = new GroupPageFragment[1];
        // Rescans all fragments on each looper step; if several match, the last one listed wins.
        until(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof GroupPageFragment && f.getView() != null) page[0] = (GroupPageFragment) f;
            }
            return page[0] != null;
        });
        return page[0];
    }

    /** The size dialog a goods line's delivery count opens, once shown. */
    static ChooseGoodsDialog sizesDialog(Fragment page) {
        ChooseGoodsDialog[] dialog = new ChooseGoodsDialog[1];
        // The dialog sits in the page's child manager under its simple class name as tag; both the
        // fragment and its view must exist.
        until(() -> (dialog[0] = (ChooseGoodsDialog) page.getChildFragmentManager()
                .findFragmentByTag(ChooseGoodsDialog.class.getSimpleName())) != null && dialog[0].getView() != null);
        return dialog[0];
    }

    /** A sale of 2 S and 1 M, not handed over, made through the app's sale service. */
    private static long owingSale(long storeId, long customerId, long goods, long small, long medium) {
        // Every amount field is 0, so the sale carries only goods counts.
        String zeros = "originalAmount:0,taxOriginalAmount:0,receivableAmount:0,taxAmount:0,discountAmount:0,taxReceivableAmount:0,";
        // Gson parses this leniently, accepting the unquoted keys and single-quoted strings;
        // delivery:false marks the goods not handed over, and goodsNum 3 matches the sku counts 2
        // + 1.
        String json = "{deptId:" + storeId + ",customerId:" + customerId + ",type:'NORMAL_SALE',delivery:false,tax:0,"
                + zeros + "balanceAmount:0,wipeOffAmount:0,incrementNum:0,decrementNum:0,incrementAmount:0,decrementAmount:0,"
                + "incrementTaxAmount:0,decrementTaxAmount:0,substandard:'NO',amountTamper:'NO',"
                + "configNormalSalePrice:'CONFIG_PRICE_1_0',configReturnGoodsPrice:'CONFIG_PRICE_1_0',"
                + "goodsList:[{type:'NORMAL_SALE',goodsId:" + goods + "," + zeros + "price:9900,salePrice:9900,goodsNum:3,"
                + "discountType:'NONE',discount:100,goodsSkuList:["
                + "{goodsId:" + goods + ",skuId:" + small + "," + zeros + "salePrice:9900,goodsNum:2},"
                + "{goodsId:" + goods + ",skuId:" + medium + "," + zeros + "salePrice:9900,goodsNum:1}]}]}";
        SaleService sales = RetrofitUtils.createOrderService(SaleService.class);
        // await fails the test if the service reports an error; otherwise the created sale's id is
        // returned.
        return await(sales.createSaleOrder(new Gson().fromJson(json, CreateSaleReq.class))).id;
    }

    private static List<?> nodes(RecyclerView list) {
        // The adapter's data list; the cast fails if the list's adapter is not a BaseQuickAdapter.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /**
     * Depth-first search in child order: returns the view itself if it is a Button, else the first
     * Button among its children, and null when there is none.
     */
    static Button button(View root) {
        if (root instanceof Button) return (Button) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                Button b = button(((ViewGroup) root).getChildAt(i));
                if (b != null) return b;
            }
        }
        return null;
    }

    /**
     * Waits until the LiveData emits once: the observer stores the value, until runs the main
     * looper, and a failed result fails the test with its error message.
     */
    static <T> T await(LiveData<? extends HttpResult<T>> data) {
        Object[] box = new Object[1];
        data.observeForever(v -> box[0] = v);
        until(() -> box[0] != null);
        // Unchecked cast; the value came from LiveData typed to HttpResult of T.
        HttpResult<T> result = (HttpResult<T>) box[0];
        assertTrue(result.getErrorMsg(), result.isSuccessful());
        return result.getData();
    }
}
