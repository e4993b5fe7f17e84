/*
 * Parks a cart on the device and brings it back. A view model with 5 pieces in its cart writes it
 * out through putOrder. A second, fresh view model then lists what is parked, loads the one entry
 * with setOrderInfo and must see the same cart. OrderDaoUtils.hangOutOrder then removes it, and a
 * new read finds the list empty. Each asynchronous step is subscribed and then idled until its
 * first value arrives, so the steps run one after another.
 */
package com.android.app.haidaishop.sale;

import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bean.GoodsAndSkuBean;
import com.android.app.haidaishop.database.OrderDaoUtils;
import com.android.app.haidaishop.database.data.OrderInfoBean;
import com.android.app.haidaishop.mvvm.CreateOrderViewModel;
import com.android.app.haidaishop.mvvm.repository.CreateOrderRepository;
import com.android.app.haidaishop.service.data.StoreCustomerDo;
import com.android.app.haidaishop.service.data.StoreGoodsListItemDo;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.android.app.haidaishop.AppTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A cart parked on the device (Room) and resumed into a new billing screen. */
@RunWith(AppTestRunner.class)
public class PutOrderTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.startAndPointAppAtIt();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void parkedCart_isListedResumedAndRemoved() {
        TestSession s = TestSession.newUserWithStore(server);
        // 3000 a piece; 4 of the first size and 1 of the second go into the cart below.
        SaleFixture.goods(server, s.storeId, "B200", 3000);
        StoreCustomerDo customer = new Gson().fromJson(SaleFixture.customer(server, s.storeId, "赵六"), StoreCustomerDo.class);
        CreateOrderViewModel vm = new CreateOrderViewModel(new CreateOrderRepository());
        StoreGoodsListItemDo item = SaleFixture.addToCart(vm, customer, 4, 1);

        List<Boolean> put = new ArrayList<>();
        // put collects what putOrder emits, and its first value must be true.
        vm.putOrder(s.storeId, s.userId, false).subscribe(put::add);
        SaleFixture.idleUntil(() -> !put.isEmpty());
        assertTrue(put.get(0));

        List<List<OrderInfoBean>> parked = new ArrayList<>();
        // A separate view model, so the cart can reach it only through what was parked.
        CreateOrderViewModel resumed = new CreateOrderViewModel(new CreateOrderRepository());
        resumed.getOrderList().subscribe(parked::add);
        SaleFixture.idleUntil(() -> !parked.isEmpty());
        assertEquals(1, parked.get(0).size());
        OrderInfoBean order = parked.get(0).get(0);
        resumed.setOrderInfo(order);
        GoodsAndSkuBean cart = resumed.getShopCarData().get(item.id);
        assertEquals(4, cart.skuInfo.storeGoodsVos.get(0).sizes.get(0).selectCount);
        // 4 + 1 = 5 pieces in the resumed cart.
        assertEquals(5, resumed.getShopCarGoodsCount());

        List<OrderInfoBean> removed = new ArrayList<>();
        // After removal, parked is cleared and the list is read again, so the empty result is the
        // second read's.
        OrderDaoUtils.hangOutOrder(order).subscribe(removed::add);
        SaleFixture.idleUntil(() -> !removed.isEmpty());
        parked.clear();
        resumed.getOrderList().subscribe(parked::add);
        SaleFixture.idleUntil(() -> !parked.isEmpty());
        assertEquals(0, parked.get(0).size());
    }
}
