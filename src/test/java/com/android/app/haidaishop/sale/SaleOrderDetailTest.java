package com.android.app.haidaishop.sale;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bus.bill_settle.BillSettleDetailActivity;
import com.android.app.haidaishop.bus.bill_settle.RecordingInfoActivity;
import com.android.app.haidaishop.bus.flutter.AppFlutterActivity;
import com.android.app.haidaishop.bus.sale.SaleInfoActivity;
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

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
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

    private static StubServer server;
    private TestSession session;
    private StoreCustomerDo customer;
    private SaleDo sale;
    private Activity host;

    @BeforeClass
    public static void startServer() {
        server = StubServer.startAndPointAppAtIt();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void sell() {
        session = TestSession.newUserWithStore(server);
        SaleFixture.goods(server, session.storeId, "D400", 6000);
        customer = new Gson().fromJson(SaleFixture.customer(server, session.storeId, "孙八"), StoreCustomerDo.class);
        CreateOrderViewModel vm = new CreateOrderViewModel(new CreateOrderRepository());
        SaleFixture.addToCart(vm, customer, 2);
        vm.notifyTotal(SaleFixture.await(vm.calculateOrder(vm.calculateReq())));
        sale = SaleFixture.await(vm.createSaleOrder());
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void detail_opensRouteAndCancelIsRecorded() {
        SaleInfoActivity.start(host, sale.id);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals("/sale/detail", next.getStringExtra("params_page"));
        assertTrue(next.getStringExtra("params_map").contains("orderSaleId=" + sale.id));
        // the native detail screen lists the sale: its number and who sold it
        SaleInfoActivity info = Robolectric.buildActivity(SaleInfoActivity.class,
                new Intent(host, SaleInfoActivity.class).putExtra("orderId", sale.id)).setup().get();
        BaseNodeAdapter rows = (BaseNodeAdapter) ((RecyclerView) info.findViewById(R.id.recycler_view)).getAdapter();
        OrderInfoNodeBean[] order = new OrderInfoNodeBean[1];
        SaleFixture.idleUntil(() -> {
            for (BaseNode n : rows.getData()) if (n instanceof OrderInfoNodeBean) order[0] = (OrderInfoNodeBean) n;
            return order[0] != null;
        });
        assertTrue(rows.getData().size() > 1);
        assertEquals("销售单号" + server.store().get(Store.ORDERS, sale.id).get("orderSaleSerial").getAsString(), order[0].orderSaleSerial);
        assertEquals(session.userId, order[0].merchandiserId);

        SaleOrderViewModel vm = new SaleOrderViewModel(new OrderDetailRepository());
        CheckCanceledSaleDo check = SaleFixture.await(vm.checkCanceledSale(sale.id));
        assertFalse(check.hasStoreCustomerBalanceChange);
        assertTrue(SaleFixture.await(vm.canceledSale(sale.id)));
        assertEquals("CANCELED", SaleFixture.await(vm.getOrderDetail(sale.id)).canceled);

        List<SaleActionDetailDo> history = SaleFixture.await(new OperationRecordVModel().selectSaleActionDetailById(sale.id));
        assertEquals(2, history.size());
        assertEquals("CANCELED", history.get(1).type);
    }

    @Test
    public void share_buildsTheWeChatCardWithoutFailing() throws Exception {
        SaleDetailDo detail = SaleFixture.await(new SaleOrderViewModel(new OrderDetailRepository()).getOrderDetail(sale.id));
        SaleInfoActivity.start(host, sale.id);
        SaleFixture.playDartCalculate(); // Dart is running and listening, as when the app started it
        ActivityController<AppFlutterActivity> flutter = Robolectric.buildActivity(AppFlutterActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        // WeChat (a host) is not on the phone: its API keeps what the app sends it
        SendMessageToWX.Req[] sent = new SendMessageToWX.Req[1];
        Field api = AppFlutterActivity.class.getDeclaredField("iwxapi");
        api.setAccessible(true);
        api.set(flutter.get(), Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (proxy, m, args) -> {
            if (m.getName().equals("sendReq")) sent[0] = (SendMessageToWX.Req) args[0];
            return m.getReturnType() == boolean.class ? Boolean.TRUE : m.getReturnType() == int.class ? Integer.valueOf(0) : null;
        }));
        String[] failure = new String[1];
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
        flutter.pause().stop().destroy();
        assertNull(failure[0]);
        // the card's title starts with the sale's number
        assertTrue(sent[0].message.title, sent[0].message.title.startsWith("#" + sale.id + "订单详情"));
    }

    @Test
    public void payment_settlesTheOrderAndItsReceiptCanBeCanceled() {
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
        assertEquals(12000, paid.checkAmount.intValue());
        assertEquals(0, paid.balanceAmount.intValue());

        RecordingInfoActivity.toPage(host, remit);
        assertEquals("/gathering_detail", shadowOf(host).getNextStartedActivity().getStringExtra("params_page"));
        RecordingInfoVModel receipts = new RecordingInfoVModel(new RecordingInfoRepository());
        RemitDetailDo detail = SaleFixture.await(receipts.selectRemitDetailById(remit.id));
        assertEquals(12000, detail.remitAmount);
        assertTrue(SaleFixture.await(receipts.canceledRemit(remit.id)));
        assertEquals(12000, SaleFixture.await(orders.getOrderDetail(sale.id)).balanceAmount.intValue());

        // The native settle screen: 120.00 received in cash with no remark typed sends no remark.
        StoreRemitMethodDo cash = new StoreRemitMethodDo();
        cash.remitMethodName = "现金";
        cash.status = "ENABLE";
        cash.sort = 0;
        cash.topDeptId = session.companyId;
        cash.deptId = session.storeId;
        TestSession.call(RetrofitUtils.createService(TransactionAmountService.class).batchSaveOrUpdateStoreDict(Collections.singletonList(cash)));
        Intent open = new Intent(host, BillSettleDetailActivity.class)
                .putExtra("data", sale)
                .putExtra("enum_check", BillSettleDetailActivity.HandleType.Type1);
        ActivityController<BillSettleDetailActivity> settle = Robolectric.buildActivity(BillSettleDetailActivity.class, open).setup();
        TabLayout methods = settle.get().findViewById(R.id.tab_pay_type1);
        SaleFixture.idleUntil(() -> methods.getTabCount() > 0);
        ((EditText) settle.get().findViewById(R.id.amount_01)).setText("120");
        shadowOf(Looper.getMainLooper()).idle();
        SaleFixture.tap(settle.get().findViewById(R.id.ok));
        SaleFixture.idleUntil(() -> server.store().find(Store.RECEIPTS, r -> r.has("remit") && r.get("id").getAsLong() != remit.id).size() > 0);
        JsonObject kept = server.store().first(Store.RECEIPTS, r -> r.has("remit") && r.get("id").getAsLong() != remit.id);
        assertNotNull("no remit saved from the settle screen", kept);
        assertEquals(12000, kept.get("remitAmount").getAsInt());
        assertFalse("remark sent: " + kept.get("remark"), kept.has("remark") && !kept.get("remark").isJsonNull());
        settle.pause().stop().destroy();
    }
}
