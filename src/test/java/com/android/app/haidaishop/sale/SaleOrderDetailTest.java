/*
 * Tests one sale of 2 pieces of size S at 6000 cents, created fresh before each test through
 * CreateOrderViewModel against the StubServer, which starts once for the class and is shared by
 * every test. Each test then drives the app's screens and view models on that sale: the detail
 * route, native detail and cancel with its history; the WeChat share sent through the Flutter
 * method channel; a payment, its receipt and its cancelling; remarks on the order and a goods
 * line; and edits to a receipt. The helpers find rows, texts and dialogs by running the main
 * looper until the views they look for are laid out, shown or resumed.
 */
package com.android.app.haidaishop.sale;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.Finger;
import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bus.bill_settle.BillSettleDetailActivity;
import com.android.app.haidaishop.bus.bill_settle.RecordingInfoActivity;
import com.android.app.haidaishop.bus.flutter.AppFlutterActivity;
import com.android.app.haidaishop.bus.goods_md.dialog.DateSelDialog;
import com.android.app.haidaishop.bus.bill_settle.dialog.RemitMethodDialog;
import com.android.app.haidaishop.bus.repertory.dialog.ClearDialog;
import com.android.app.haidaishop.bus.repertory.dialog.RemarkDialog;
import com.android.app.haidaishop.bus.sale.dialog.MerchandiserDialog;
import com.android.app.haidaishop.bus.sale.OperationRecordActivity;
import com.android.app.haidaishop.bus.sale.SaleInfoActivity;
import com.android.app.haidaishop.bus.sale.adapter.bean.GoodsInfoNodeBean;
import com.android.app.haidaishop.bus.sale.adapter.bean.OrderInfoNodeBean;
import com.android.app.haidaishop.mvvm.CreateOrderViewModel;
import com.android.app.haidaishop.mvvm.repository.CreateOrderRepository;
import com.android.app.haidaishop.mvvm.repository.OrderDetailRepository;
import com.android.app.haidaishop.mvvm.repository.RecordingInfoRepository;
import com.android.app.haidaishop.mvvm.viewmodel.OperationRecordVModel;
import com.android.app.haidaishop.mvvm.viewmodel.RecordingInfoVModel;
import com.android.app.haidaishop.mvvm.viewmodel.SaleOrderViewModel;
import com.android.app.haidaishop.service.base.SaleListService;
import com.android.app.haidaishop.service.base.TransactionAmountService;
import com.android.app.haidaishop.service.data.CheckCanceledSaleDo;
import com.android.app.haidaishop.service.data.RemitDetailDo;
import com.android.app.haidaishop.service.data.RemitDo;
import com.android.app.haidaishop.service.data.SaleActionDetailDo;
import com.android.app.haidaishop.service.data.SaleDetailDo;
import com.android.app.haidaishop.service.data.SaleDo;
import com.android.app.haidaishop.service.data.StoreCustomerDo;
import com.android.app.haidaishop.service.order.RecordingService;
import com.android.app.haidaishop.service.req.CreateRemitReq;
import com.android.app.haidaishop.service.req.StoreRemitMethodDo;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.android.app.haidaishop.AppTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * One sale of 2 pieces at 60.00: its detail (Flutter route, cancel, history), sharing
 * it to WeChat, collecting its payment and the receipt that records it.
 */
@RunWith(AppTestRunner.class)
public class SaleOrderDetailTest {

    /**
     * Started in startServer and stopped in stopServer, so every test's session, goods, customer
     * and sale go into the same store.
     */
    private static StubServer server;
    private TestSession session;
    private StoreCustomerDo customer;
    private SaleDo sale;
    /**
     * A plain Activity used only as the context that starts other screens; tests read what it
     * started through shadowOf(host).getNextStartedActivity().
     */
    private Activity host;

    @BeforeClass
    public static void startServer() {
        server = StubServer.startAndPointAppAtIt();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * The steps keep the app's order: goods and customer are saved before addToCart reads the
     * goods list, and the cart is priced by calculateOrder and handed to notifyTotal before
     * createSaleOrder. With counts of 2 only the first size, S, is filled: 2 × 6000 = 12000 cents,
     * the amount the payment tests expect on the remit route and in every receipt.
     */
    @Before
    public void sell() {
        session = TestSession.newUserWithStore(server);
        SaleFixture.goods(server, session.storeId, "D400", 6000);
        customer = new Gson().fromJson(SaleFixture.customer(server, session.storeId, "孙八"), StoreCustomerDo.class);
        CreateOrderViewModel vm = new CreateOrderViewModel(new CreateOrderRepository());
        SaleFixture.addToCart(vm, customer, 2);
        // await fails the test with the server's error code and message if the pricing is not
        // successful, so a bad cart stops here and not in createSaleOrder.
        vm.notifyTotal(SaleFixture.await(vm.calculateOrder(vm.calculateReq())));
        sale = SaleFixture.await(vm.createSaleOrder());
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void detail_opensRouteAndCancelIsRecorded() {
        // start does not open SaleInfoActivity itself; the intent it starts carries the Flutter
        // route and the sale id in its params, checked next.
        SaleInfoActivity.start(host, sale.id);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals("/sale/detail", next.getStringExtra("params_page"));
        assertTrue(next.getStringExtra("params_map").contains("orderSaleId=" + sale.id));
        // the native detail screen lists the sale: its number and who sold it
        SaleInfoActivity info = Robolectric.buildActivity(SaleInfoActivity.class,
                new Intent(host, SaleInfoActivity.class).putExtra("orderId", sale.id)).setup().get();
        // The rows load after setup, so the loop below idles until an OrderInfoNodeBean appears;
        // if several exist, the last one found is kept.
        BaseNodeAdapter rows = (BaseNodeAdapter) ((RecyclerView) info.findViewById(R.id.recycler_view)).getAdapter();
        OrderInfoNodeBean[] order = new OrderInfoNodeBean[1];
        SaleFixture.idleUntil(() -> {
            for (BaseNode n : rows.getData()) if (n instanceof OrderInfoNodeBean) order[0] = (OrderInfoNodeBean) n;
            return order[0] != null;
        });
        assertTrue(rows.getData().size() > 1);
        // The bean holds display text, so the expected value is the label followed directly by the
        // serial that the server stored for this order.
        assertEquals("销售单号" + server.store().get(Store.ORDERS, sale.id).get("orderSaleSerial").getAsString(), order[0].orderSaleSerial);
        // The session user created the sale, so that user is its merchandiser.
        assertEquals(session.userId, order[0].merchandiserId);

        SaleOrderViewModel vm = new SaleOrderViewModel(new OrderDetailRepository());
        // Checked before cancelling: no payment has been made yet, so cancelling this sale changes
        // no customer balance.
        CheckCanceledSaleDo check = SaleFixture.await(vm.checkCanceledSale(sale.id));
        assertFalse(check.hasStoreCustomerBalanceChange);
        assertTrue(SaleFixture.await(vm.canceledSale(sale.id)));
        assertEquals("CANCELED", SaleFixture.await(vm.getOrderDetail(sale.id)).canceled);

        List<SaleActionDetailDo> history = SaleFixture.await(new OperationRecordVModel().selectSaleActionDetailById(sale.id));
        // Two actions: the creation and then the cancel, in that order.
        assertEquals(2, history.size());
        assertEquals("CANCELED", history.get(1).type);
        // the history screen: 开单 shows its kind and operator, only the cancelling shows 撤销人
        SaleFixture.tap(rowWith(info.findViewById(R.id.recycler_view), R.id.record).findViewById(R.id.record));
        RecyclerView records = Robolectric.buildActivity(OperationRecordActivity.class, shadowOf(info).getNextStartedActivity())
                .setup().get().findViewById(R.id.rv_operation_record);
        // Waits for at least three rows, because rows 1 and 2 are read below.
        SaleFixture.idleUntil(() -> records.getAdapter().getItemCount() > 2);
        // shown drops the row's first text, its time, so only the kind and the operator remain on
        // the creation row and only the canceller on the cancel row.
        assertEquals(Arrays.asList("开单", "操作：" + session.userName), shown(Finger.row(records, 1)));
        assertEquals(Collections.singletonList("撤销人：" + session.userName), shown(Finger.row(records, 2)));
    }

    /** The filled texts that a person sees on a history row, after its time. */
    private static List<String> shown(View row) {
        // Gathers texts in layout order and returns a view that skips the first. A row with no
        // shown text would give subList(1, 0), which throws IllegalArgumentException.
        List<String> texts = new ArrayList<>();
        shown(row, texts);
        return texts.subList(1, texts.size());
    }

    /**
     * Depth-first, parent before children: only TextViews (EditTexts included) that are shown and
     * not empty are added, and children of any ViewGroup are visited in index order.
     */
    private static void shown(View v, List<String> texts) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).length() > 0) texts.add(((TextView) v).getText().toString());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) shown(((ViewGroup) v).getChildAt(i), texts);
    }

    @Test
    public void share_buildsTheWeChatCardWithoutFailing() throws Exception {
        // The detail is fetched before any screen opens, because its JSON is the argument of the
        // shareSale call below.
        SaleDetailDo detail = SaleFixture.await(new SaleOrderViewModel(new OrderDetailRepository()).getOrderDetail(sale.id));
        SaleInfoActivity.start(host, sale.id);
        // The listener is registered before AppFlutterActivity is set up, so calculate messages
        // the screen sends from then on get an answer.
        SaleFixture.playDartCalculate(); // Dart is running and listening, as when the app started it
        ActivityController<AppFlutterActivity> flutter = Robolectric.buildActivity(AppFlutterActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        // WeChat (a host) is not on the phone: its API keeps what the app sends it
        SendMessageToWX.Req[] sent = new SendMessageToWX.Req[1];
        // The field is replaced after setup, so this proxy replaces whatever the activity set
        // there during its start.
        Field api = AppFlutterActivity.class.getDeclaredField("iwxapi");
        api.setAccessible(true);
        // Every call on the proxy returns true where a boolean is expected and 0 where an int is
        // expected, so installed and sent checks pass; sendReq also keeps its request in sent.
        api.set(flutter.get(), Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (proxy, m, args) -> {
            if (m.getName().equals("sendReq")) sent[0] = (SendMessageToWX.Req) args[0];
            return m.getReturnType() == boolean.class ? Boolean.TRUE : m.getReturnType() == int.class ? Integer.valueOf(0) : null;
        }));
        String[] failure = new String[1];
        // Calls the activity's method channel on the cached engine as Dart would; only error
        // writes to failure, so success and notImplemented leave it null.
        FlutterEngineCache.getInstance().get("flutter_engine_id").getDartExecutor().dispatch(
                AppFlutterActivity.METHOD_CHANNEL, new MethodCall("shareSale", new Gson().toJson(detail)), new MethodChannel.Result() {
                    @Override
                    public void success(Object result) {
                    }

                    @Override
                    public void error(String errorCode, String errorMessage, Object errorDetails) {
                        failure[0] = errorMessage;
                    }

                    @Override
                    public void notImplemented() {
                    }
                });
        // The activity is torn down before the checks, so anything its share work posted to the
        // main looper has run.
        flutter.pause().stop().destroy();
        assertNull(failure[0]);
        // the card's title starts with the sale's number
        assertTrue(sent[0].message.title, sent[0].message.title.startsWith("#" + sale.id + "订单详情"));
    }

    @Test
    public void payment_settlesTheOrderAndItsReceiptCanBeCanceled() {
        // Type1 opens the Flutter remit route, with the order's 12000 cents owed carried in its
        // params.
        BillSettleDetailActivity.buildFromOrder(host, sale, BillSettleDetailActivity.HandleType.Type1);
        Intent remitPage = shadowOf(host).getNextStartedActivity();
        assertEquals("/remit", remitPage.getStringExtra("params_page"));
        assertTrue(remitPage.getStringExtra("params_map").contains("amount=12000"));

        // What the remit page sends: 120.00 received for this order.
        CreateRemitReq req = new CreateRemitReq();
        req.deptId = UserUtils.getCurrStoreId();
        req.type = CreateRemitReq.TYPE[0];
        req.customerId = customer.id;
        req.orderSaleId = sale.id;
        req.remitAmount = 12000L;
        CreateRemitReq.ReqList line = new CreateRemitReq.ReqList();
        line.orderSaleId = sale.id;
        line.customerId = customer.id;
        line.amount = 12000L;
        req.reqList = Collections.singletonList(line);
        RemitDo remit = TestSession.call(RetrofitUtils.createOrderService(SaleListService.class).remitCreateRemit(req));

        SaleOrderViewModel orders = new SaleOrderViewModel(new OrderDetailRepository());
        SaleDetailDo paid = SaleFixture.await(orders.getOrderDetail(sale.id));
        // After the payment the order shows 12000 checked and nothing owing.
        assertEquals(12000, paid.checkAmount.intValue());
        assertEquals(0, paid.balanceAmount.intValue());

        // toPage opens the receipt on its Flutter route; the receipt itself is then read and
        // cancelled through RecordingInfoVModel.
        RecordingInfoActivity.toPage(host, remit);
        assertEquals("/gathering_detail", shadowOf(host).getNextStartedActivity().getStringExtra("params_page"));
        RecordingInfoVModel receipts = new RecordingInfoVModel(new RecordingInfoRepository());
        RemitDetailDo detail = SaleFixture.await(receipts.selectRemitDetailById(remit.id));
        assertEquals(12000, detail.remitAmount);
        assertTrue(SaleFixture.await(receipts.canceledRemit(remit.id)));
        // Cancelling the receipt puts the full 12000 back on what the order owes.
        assertEquals(12000, SaleFixture.await(orders.getOrderDetail(sale.id)).balanceAmount.intValue());

        // The native settle screen: 120.00 received in cash with no remark typed sends no remark.
        StoreRemitMethodDo cash = new StoreRemitMethodDo();
        cash.remitMethodName = "现金";
        cash.status = "ENABLE";
        cash.sort = 0;
        cash.topDeptId = session.companyId;
        cash.deptId = session.storeId;
        // Saves one enabled method for the store, so the settle screen below has one tab to show.
        TestSession.call(RetrofitUtils.createService(TransactionAmountService.class).batchSaveOrUpdateStoreDict(Collections.singletonList(cash)));
        server.store().get(Store.CUSTOMERS, customer.id).addProperty("levelTag", "A"); // as the app's customer form makes it
        // The sale and Type1 go in as extras, the same pair that buildFromOrder started with.
        Intent open = new Intent(host, BillSettleDetailActivity.class)
                .putExtra("data", sale)
                .putExtra("enum_check", BillSettleDetailActivity.HandleType.Type1);
        ActivityController<BillSettleDetailActivity> settle = Robolectric.buildActivity(BillSettleDetailActivity.class, open).setup();
        TabLayout methods = settle.get().findViewById(R.id.tab_pay_type1);
        // Tabs appear only once the store's methods have loaded.
        SaleFixture.idleUntil(() -> methods.getTabCount() > 0);
        // the customer and his balance show once loaded; the settle button needs them
        SaleFixture.idleUntil(() -> ((TextView) settle.get().findViewById(R.id.balance)).length() > 0);
        ((EditText) settle.get().findViewById(R.id.amount_01)).setText("120");
        // Runs what the typing posted to the main looper before the date dialog opens.
        shadowOf(Looper.getMainLooper()).idle();
        // a day of last month picked in the date dialog is the receipt's date
        SaleFixture.tap(settle.get().findViewById(R.id.order_date_layout));
        DateSelDialog dates = shownDialog(settle.get().getSupportFragmentManager(), DateSelDialog.class);
        // Child 1 of calendarList is taken as the month list; the second-to-last month row is
        // picked and its child 1 tapped as a day. The assertion below is what ties that pick to
        // last month.
        RecyclerView months = (RecyclerView) ((ViewGroup) dates.getView().findViewById(R.id.calendarList)).getChildAt(1);
        Finger.tap(((ViewGroup) Finger.row(months, months.getAdapter().getItemCount() - 2)).getChildAt(1));
        SaleFixture.tap(dates.getView().findViewById(R.id.commit));
        String date = ((TextView) settle.get().findViewById(R.id.order_date)).getText().toString();
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        // Calendar.add moves the year as well, so in January the expected prefix is the previous
        // year's December.
        assertTrue(date, date.startsWith(new SimpleDateFormat("yyyy-MM-").format(lastMonth.getTime())));
        SaleFixture.tap(settle.get().findViewById(R.id.ok));
        // The cancelled receipt is still in the store, so only a receipt with a remit and another
        // id counts as the one from the settle screen.
        SaleFixture.idleUntil(() -> server.store().find(Store.RECEIPTS, r -> r.has("remit") && r.get("id").getAsLong() != remit.id).size() > 0);
        JsonObject kept = server.store().first(Store.RECEIPTS, r -> r.has("remit") && r.get("id").getAsLong() != remit.id);
        assertNotNull("no remit saved from the settle screen", kept);
        assertEquals(12000, kept.get("remitAmount").getAsInt());
        // The picked day is sent with the time 23:59:59 added, the end of that day.
        assertEquals(date + " 23:59:59", kept.get("customizeTime").getAsString());
        // Passes when the remark is absent or JSON null; any other value fails, and the message
        // shows what was sent.
        assertFalse("remark sent: " + kept.get("remark"), kept.has("remark") && !kept.get("remark").isJsonNull());
        settle.pause().stop().destroy();
    }

    @Test
    public void detail_remarksAreSavedShownAndDeleted() {
        RecyclerView list = Robolectric.buildActivity(SaleInfoActivity.class,
                new Intent(host, SaleInfoActivity.class).putExtra("orderId", sale.id)).setup().get().findViewById(R.id.recycler_view);
        // The list's context is the activity it was built in, which is needed below for its
        // fragment manager.
        SaleInfoActivity info = (SaleInfoActivity) list.getContext();
        // The row that has tv_revoke is the order's row; it holds both the remark button and the
        // remark list.
        SaleFixture.idleUntil(() -> rowWith(list, R.id.tv_revoke) != null);
        // the sale's remark, typed in the order row's remark dialog, is listed on that row
        SaleFixture.tap(rowWith(list, R.id.tv_revoke).findViewById(R.id.remark));
        RemarkDialog dialog = shownDialog(info.getSupportFragmentManager(), RemarkDialog.class);
        ((TextView) dialog.getView().findViewById(R.id.remark)).setText("周五前送到");
        SaleFixture.tap(dialog.getView().findViewById(R.id.submit));
        SaleFixture.idleUntil(() -> rowWith(list, R.id.tv_revoke).findViewById(R.id.ll_remark).isShown());
        String shown = ((TextView) rowWith(list, R.id.tv_revoke).findViewById(R.id.remark1).findViewById(R.id.content)).getText().toString();
        // The shown remark starts with the user's name and a full-width colon and ends with a
        // space and the typed text; what lies between is not checked.
        assertTrue(shown, shown.startsWith(session.userName + "：") && shown.endsWith(" 周五前送到"));

        // deleted from the dialog's list, it is gone from the row and from the server
        SaleFixture.tap(rowWith(list, R.id.tv_revoke).findViewById(R.id.remark));
        RemarkDialog again = shownDialog(info.getSupportFragmentManager(), RemarkDialog.class);
        SaleFixture.tap(Finger.row(again.getView().findViewById(R.id.recycler_view), 0).findViewById(R.id.delete));
        // The delete confirmation is a child of the remark dialog, so it is looked up in that
        // dialog's child fragment manager.
        SaleFixture.tap(shownDialog(again.getChildFragmentManager(), ClearDialog.class).getView().findViewById(R.id.submit));
        SaleFixture.idleUntil(() -> !rowWith(list, R.id.tv_revoke).findViewById(R.id.ll_remark).isShown());
        assertFalse(rowWith(list, R.id.tv_revoke).findViewById(R.id.ll_remark).isShown());
        // The server's detail has no remarks left, not only the row.
        assertEquals(0, SaleFixture.await(new SaleOrderViewModel(new OrderDetailRepository()).getOrderDetail(sale.id)).remarkList.size());

        // a goods line's remark is shown on its row and kept with the line
        int at = 0;
        while (!(((BaseNodeAdapter) list.getAdapter()).getData().get(at) instanceof GoodsInfoNodeBean)) at++;
        SaleFixture.tap(Finger.row(list, at).findViewById(R.id.goods_remark));
        RemarkDialog line = shownDialog(info.getSupportFragmentManager(), RemarkDialog.class);
        ((TextView) line.getView().findViewById(R.id.remark)).setText("袖口改短");
        SaleFixture.tap(line.getView().findViewById(R.id.submit));
        TextView lineRemark = Finger.row(list, at).findViewById(R.id.tv_goods_remark);
        SaleFixture.idleUntil(lineRemark::isShown);
        assertTrue(lineRemark.getText().toString(), lineRemark.isShown() && lineRemark.getText().toString().contains("袖口改短"));
        // The sale has one goods line, so the remark is read from the first entry.
        assertEquals("袖口改短", SaleFixture.await(new SaleOrderViewModel(new OrderDetailRepository()).getOrderDetail(sale.id)).saleGoodsList.get(0).remark);
    }

    @Test
    public void receipt_remarkSalespersonAndMethodChangeAndItsBalanceChangeIsCancelled() {
        // Two enabled methods, with sort 0 and 1, so the receipt's method can be changed from one
        // to the other.
        StoreRemitMethodDo[] methods = new StoreRemitMethodDo[2];
        for (int i = 0; i < 2; i++) {
            methods[i] = new StoreRemitMethodDo();
            methods[i].remitMethodName = i == 0 ? "现金" : "微信";
            methods[i].status = "ENABLE";
            methods[i].sort = i;
            methods[i].topDeptId = session.companyId;
            methods[i].deptId = session.storeId;
        }
        TestSession.call(RetrofitUtils.createService(TransactionAmountService.class).batchSaveOrUpdateStoreDict(Arrays.asList(methods)));
        // Read back from the server to get the ids it gave; the order of the list is not relied
        // on, which is why cash is picked by name below.
        List<StoreRemitMethodDo> kept = SaleFixture.await(RetrofitUtils.createService(RecordingService.class).getStoreRemitMethodDo(session.storeId, false));
        // a second salesperson of the store
        JsonObject clerk = new JsonObject();
        clerk.addProperty("name", "周九");
        // save gives the clerk an id, which the staff record then uses as its userId to tie the
        // clerk to the store.
        server.store().save(Store.USERS, clerk);
        JsonObject member = new JsonObject();
        member.add("userId", clerk.get("id"));
        member.addProperty("deptId", session.storeId);
        member.addProperty("status", "ENABLE");
        server.store().save(Store.STAFF, member);
        // 120.00 received in cash for the sale
        CreateRemitReq req = new CreateRemitReq();
        req.deptId = session.storeId;
        req.type = CreateRemitReq.TYPE[0];
        req.customerId = customer.id;
        req.remitAmount = 12000L;
        CreateRemitReq.ReqList line = new CreateRemitReq.ReqList();
        line.orderSaleId = sale.id;
        line.customerId = customer.id;
        line.amount = 12000L;
        req.reqList = Collections.singletonList(line);
        CreateRemitReq.RemitRecordMethodDoList cash = new CreateRemitReq.RemitRecordMethodDoList();
        cash.amount = 12000;
        // Picks whichever of the two saved methods is cash, whatever order the server listed them
        // in.
        cash.remitMethodId = "现金".equals(kept.get(0).remitMethodName) ? kept.get(0).id : kept.get(1).id;
        req.remitRecordMethodDoList = Collections.singletonList(cash);
        RemitDo remit = TestSession.call(RetrofitUtils.createOrderService(SaleListService.class).remitCreateRemit(req));

        RecordingInfoActivity screen = Robolectric.buildActivity(RecordingInfoActivity.class, new Intent(host, RecordingInfoActivity.class)
                .putExtra("id", remit.id).putExtra("customerId", customer.id)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Waits for both rows used below: the one with the remark and salesperson views and the
        // one with the method shares.
        SaleFixture.idleUntil(() -> rowWith(list, R.id.view_remark) != null && rowWith(list, R.id.rv_price) != null);

        // the receipt's remark
        SaleFixture.tap(rowWith(list, R.id.view_remark).findViewById(R.id.view_remark));
        RemarkDialog dialog = shownDialog(screen.getSupportFragmentManager(), RemarkDialog.class);
        ((TextView) dialog.getView().findViewById(R.id.remark)).setText("现金已入柜");
        SaleFixture.tap(dialog.getView().findViewById(R.id.submit));
        SaleFixture.idleUntil(() -> rowWith(list, R.id.view_remark).findViewById(R.id.remark1).isShown());
        String shown = ((TextView) rowWith(list, R.id.view_remark).findViewById(R.id.remark1).findViewById(R.id.content)).getText().toString();
        assertTrue(shown, shown.endsWith(" 现金已入柜"));

        // its salesperson: 周九 picked in the salesperson dialog
        SaleFixture.tap(rowWith(list, R.id.view_remark).findViewById(R.id.merchandiser));
        MerchandiserDialog people = shownDialog(screen.getSupportFragmentManager(), MerchandiserDialog.class);
        RecyclerView staff = (RecyclerView) ((ViewGroup) people.getView().findViewById(R.id.fl_container)).getChildAt(0);
        // Two people: the session user and the saved clerk.
        SaleFixture.idleUntil(() -> staff.getAdapter().getItemCount() == 2);
        SaleFixture.tap(rowText(staff, "周九"));
        SaleFixture.tap(people.getView().findViewById(R.id.btn_confirm));
        // Waits for the server's receipt to hold the clerk's id, then checks that the name is read
        // back and that the row shows it.
        SaleFixture.idleUntil(() -> server.store().get(Store.RECEIPTS, remit.id).get("merchandiserId").getAsLong() == clerk.get("id").getAsLong());
        assertEquals("周九", SaleFixture.await(new RecordingInfoVModel(new RecordingInfoRepository()).selectRemitDetailById(remit.id)).merchandiserName);
        SaleFixture.idleUntil(() -> ((TextView) rowWith(list, R.id.view_remark).findViewById(R.id.merchandiser)).getText().toString().contains("周九"));
        assertTrue(((TextView) rowWith(list, R.id.view_remark).findViewById(R.id.merchandiser)).getText().toString().contains("周九"));

        // its payment method: from 现金 to 微信
        RecyclerView shares = rowWith(list, R.id.rv_price).findViewById(R.id.rv_price);
        assertEquals("现金", ((TextView) Finger.row(shares, 0).findViewById(R.id.tv_platform)).getText().toString());
        SaleFixture.tap(Finger.row(shares, 0));
        RemitMethodDialog others = shownDialog(screen.getSupportFragmentManager(), RemitMethodDialog.class);
        RecyclerView choices = others.getView().findViewById(R.id.list_view);
        // One choice is offered; tapping it moves the share to the other method, as the check
        // below asserts.
        SaleFixture.idleUntil(() -> choices.getAdapter().getItemCount() == 1);
        SaleFixture.tap(Finger.row(choices, 0));
        SaleFixture.tap(others.getView().findViewById(R.id.submit));
        SaleFixture.idleUntil(() -> "微信".equals(((TextView) Finger.row(rowWith(list, R.id.rv_price).findViewById(R.id.rv_price), 0)
                .findViewById(R.id.tv_platform)).getText().toString()));
        assertEquals("微信", ((TextView) Finger.row(rowWith(list, R.id.rv_price).findViewById(R.id.rv_price), 0).findViewById(R.id.tv_platform)).getText().toString());

        // its balance change is cancelled: the sale owes 120.00 again and the customer's balance holds it
        SaleFixture.tap(rowWith(list, R.id.tv_revoke_balance_change).findViewById(R.id.tv_revoke_balance_change));
        // The cancel asks for confirmation in a plain dialog, taken as the latest one shown.
        SaleFixture.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        SaleFixture.idleUntil(() -> !rowWith(list, R.id.tv_revoke_balance_change).findViewById(R.id.tv_revoke_balance_change).isShown());
        assertFalse(rowWith(list, R.id.tv_revoke_balance_change).findViewById(R.id.tv_revoke_balance_change).isShown());
        // Once the balance change is cancelled, both the order and the customer's balance hold the
        // full 12000 again.
        assertEquals(12000, SaleFixture.await(new SaleOrderViewModel(new OrderDetailRepository()).getOrderDetail(sale.id)).balanceAmount.intValue());
        assertEquals(12000, SaleFixture.await(new SaleOrderViewModel(new OrderDetailRepository()).customerStatistic(customer.id)).balance.intValue());
    }

    /** The first row of the list that holds a view with the id, scrolled to as a person swipes, or null. */
    private static View rowWith(RecyclerView list, int id) {
        // Walks every adapter position and asks Finger.row for it, skipping positions that give no
        // row. It returns null, not an error, when the adapter is not set yet or no row has the
        // id, so idleUntil can poll it.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            View row = Finger.row(list, i);
            if (row != null && row.findViewById(id) != null) return row;
        }
        return null;
    }

    /** The laid-out row of the list that shows the text. */
    private static View rowText(RecyclerView list, String text) {
        // Only rows already laid out are searched; a match by findViewsWithText anywhere in a row
        // returns that row, and no match fails the test.
        for (View row : Finger.rows(list)) {
            ArrayList<View> hits = new ArrayList<>();
            row.findViewsWithText(hits, text, View.FIND_VIEWS_WITH_TEXT);
            if (!hits.isEmpty()) return row;
        }
        throw new AssertionError("no row shows " + text);
    }

    /**
     * Idles until a fragment of the type has a view and is resumed, so its views can be tapped at
     * once. If several match, the last one listed wins; none within the idleUntil limit fails the
     * test.
     */
    private static <T extends Fragment> T shownDialog(FragmentManager fm, Class<T> type) {
        Object[] found = new Object[1];
        SaleFixture.idleUntil(() -> {
            for (Fragment f : fm.getFragments()) if (type.isInstance(f) && f.getView() != null && f.isResumed()) found[0] = f;
            return found[0] != null;
        });
        if (found[0] == null) throw new AssertionError(type.getSimpleName() + " not shown");
        return type.cast(found[0]);
    }
}
