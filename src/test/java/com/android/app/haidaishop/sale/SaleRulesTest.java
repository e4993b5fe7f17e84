/*
 * Checks the sale rules against a stub server that is started once for the class and shared by
 * every test, while the @Before step gives each test a new user, store, goods item and customer.
 * The sell helper drives CreateOrderViewModel in the order its calls need: cart, order config, an
 * awaited calculation passed to notifyTotal, then createSaleOrder. The owed-goods tests read such
 * sales back through EditReturnOweViewModel once getCustomerInfo has been given the customer's id.
 * failure reduces a LiveData of an HttpResult to the error message of a call that must have
 * failed.
 */
package com.android.app.haidaishop.sale;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.Finger;
import com.android.app.haidaishop.R;
import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bus.home.billing.bean.OrderConfigBean;
import com.android.app.haidaishop.bus.sale.EditReturnOrderActivity;
import com.android.app.haidaishop.bus.sale.adapter.bean.ReturnGoodsNodeBean;
import com.android.app.haidaishop.bus.sale.dialog.ReturnOweSkuDialog;
import com.android.app.haidaishop.bus.sale.dialog.TransitionDialog;
import com.android.app.haidaishop.mvvm.CreateOrderViewModel;
import com.android.app.haidaishop.mvvm.repository.CreateOrderRepository;
import com.android.app.haidaishop.mvvm.repository.EditReturnOweRepository;
import com.android.app.haidaishop.mvvm.viewmodel.EditReturnOweViewModel;
import com.android.app.haidaishop.service.data.CreateSaleReq;
import com.android.app.haidaishop.service.data.SaleAndSaleGoodsDo;
import com.android.app.haidaishop.service.data.SaleDetailDo;
import com.android.app.haidaishop.service.data.SaleDo;
import com.android.app.haidaishop.service.data.SaleGoods;
import com.android.app.haidaishop.service.data.StoreCustomerDo;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.android.app.haidaishop.AppTestRunner;

import java.util.Collections;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the selling jobs rest on: what the calculation refuses, owed goods, cancel, edit routes. */
@RunWith(AppTestRunner.class)
public class SaleRulesTest {

    /**
     * Static so that one server serves every test in the class, from startServer until stopServer.
     */
    private static StubServer server;
    private TestSession session;
    private StoreCustomerDo customer;

    @BeforeClass
    public static void startServer() {
        server = StubServer.startAndPointAppAtIt();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void store() {
        // Runs before each test, so no test sees another's orders: a new session, one goods item
        // in its store, and a customer parsed from the fixture's JSON.
        session = TestSession.newUserWithStore(server);
        SaleFixture.goods(server, session.storeId, "F600", 2000);
        customer = new Gson().fromJson(SaleFixture.customer(server, session.storeId, "吴十"), StoreCustomerDo.class);
    }

    /**
     * handedOver becomes isAutoSend and counts go to addToCart. createSaleOrder runs only after
     * the calculation has been awaited and its result given to notifyTotal.
     */
    private SaleDo sell(boolean handedOver, int... counts) {
        CreateOrderViewModel vm = new CreateOrderViewModel(new CreateOrderRepository());
        SaleFixture.addToCart(vm, customer, counts);
        OrderConfigBean config = new OrderConfigBean();
        config.userChange = true;
        config.isAutoSend = handedOver;
        config.time = "2026-12-17";
        vm.configBeanMutableLiveData.setValue(config);
        vm.notifyTotal(SaleFixture.await(vm.calculateOrder(vm.calculateReq())));
        return SaleFixture.await(vm.createSaleOrder());
    }

    @Test
    public void calculation_refusesLinesThatDoNotAddUp() {
        CreateOrderViewModel vm = new CreateOrderViewModel(new CreateOrderRepository());
        SaleFixture.addToCart(vm, customer, 2, 1);
        CreateSaleReq req = vm.calculateReq();
        // The first line's count is set to 5, out of step with its SKU entries, so the calculation
        // has to refuse it with the mismatch message.
        req.goodsList.get(0).goodsNum = 5;
        assertEquals("商品数量与商品SUK数据不相等", failure(vm.calculateOrder(req)));
        // A count of zero with no SKU entries passes the mismatch check but falls under the
        // minimum of one, which produces the second message.
        req.goodsList.get(0).goodsNum = 0;
        req.goodsList.get(0).goodsSkuList.clear();
        assertEquals("销售商品数量最少为1", failure(vm.calculateOrder(req)));
    }

    @Test
    public void owedGoods_onlyWhenNotHandedOver() {
        // A handed-over sale leaves nothing owed, so the list starts empty. The later sale that is
        // not handed over is then the only entry.
        sell(true, 1);
        EditReturnOweViewModel vm = new EditReturnOweViewModel(new EditReturnOweRepository());
        vm.getCustomerInfo(customer.id);
        assertTrue(SaleFixture.await(vm.returnOrderList(null)).isEmpty());
        SaleDo owing = sell(false, 2, 2);
        List<SaleAndSaleGoodsDo> list = SaleFixture.await(vm.returnOrderList(null));
        assertEquals(1, list.size());
        assertEquals(owing.id, list.get(0).id);
        // A search string that matches no goods empties the list.
        assertTrue(SaleFixture.await(vm.returnOrderList("no-such-goods")).isEmpty());
    }

    @Test
    public void returnOweSkuDialog_stopsAtTheOwedCount() {
        // Three units are sold and not handed over, so three are owed.
        SaleDo sale = sell(false, 3);
        EditReturnOweViewModel vm = new EditReturnOweViewModel(new EditReturnOweRepository());
        vm.getCustomerInfo(customer.id);
        SaleGoods line = SaleFixture.await(vm.returnOrderList(null)).get(0).saleGoodsList.get(0);
        // The first owed line gets its SKU data attached before the dialog receives it.
        line.orderGoodsVoList = SaleFixture.await(vm.getGoodsSkuData(session.storeId, Collections.singletonList(line.id))).get(0).orderGoodsVoList;
        SaleFixture.playDartCalculate();
        SaleFixture.initOss();

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ReturnOweSkuDialog dialog = ReturnOweSkuDialog.newInstance(new ReturnGoodsNodeBean(line, sale.id), line.orderGoodsVoList, customer.id);
        // A one-slot array lets the lambda record the bean chosen in the dialog.
        ReturnGoodsNodeBean[] chosen = new ReturnGoodsNodeBean[1];
        dialog.setOnSelectListener(bean -> chosen[0] = bean);
        dialog.show(host.getSupportFragmentManager());
        // Idling the main looper lets the dialog show and lay out its rows before any views are
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = dialog.getDialog().findViewById(R.id.recycler_view);
        // Five taps on add, which is more than the three owed.
        for (int i = 0; i < 5; i++) SaleFixture.tap(Finger.row(rows, 0).findViewById(R.id.add));
        SaleFixture.tap(dialog.getDialog().findViewById(R.id.select));

        // The count stops at the three owed, and the returned amount is held as a negative number.
        assertEquals(-3, chosen[0].saleGoods.orderGoodsVoList.get(0).sizes.get(0).data.selectCount);
    }

    @Test
    public void editFromDetail_opensTheScreenOfTheOrdersType() {
        // A detail of type RETURN_GOODS with id 42 has to open the return-order edit screen
        // carrying that id and the customer's id.
        SaleDetailDo detail = new SaleDetailDo();
        detail.id = 42L;
        detail.type = "RETURN_GOODS";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new TransitionDialog(host, new Gson().toJson(detail), customer.id).show();
        // Robolectric records the intent the dialog starts, so it can be checked without launching
        // the screen.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(EditReturnOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(42L, next.getLongExtra("orderId", -1));
        assertEquals(customer.id.longValue(), next.getLongExtra("customerId", -1));
    }

    /**
     * The value is observed forever because there is no lifecycle owner here. The wait lasts until
     * a value arrives, the result must be a failure, and its message is returned.
     */
    private static String failure(LiveData<? extends HttpResult<?>> data) {
        Object[] box = new Object[1];
        data.observeForever(v -> box[0] = v);
        SaleFixture.idleUntil(() -> box[0] != null);
        HttpResult<?> result = (HttpResult<?>) box[0];
        assertFalse(result.isSuccessful());
        return result.getErrorMsg();
    }
}
