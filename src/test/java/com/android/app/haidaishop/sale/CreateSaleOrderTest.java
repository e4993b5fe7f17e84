package com.android.app.haidaishop.sale;

import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.mvvm.CreateOrderViewModel;
import com.android.app.haidaishop.mvvm.repository.CreateOrderRepository;
import com.android.app.haidaishop.service.data.CreateSaleReq;
import com.android.app.haidaishop.service.data.SaleDetailDo;
import com.android.app.haidaishop.service.data.SaleDo;
import com.android.app.haidaishop.service.data.StoreCustomerDo;
import com.android.app.haidaishop.service.data.StoreGoodsListItemDo;
import com.android.app.haidaishop.service.data.StoreGoodsWithPriceVo;
import com.android.app.haidaishop.service.order.SaleService;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

/** J23: a sale order made natively, as the billing screens build it, priced and kept by the server. */
@RunWith(RobolectricTestRunner.class)
public class CreateSaleOrderTest {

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
    public void sellTwoSizes_serverKeepsOrderPricedFromItsLines() {
        TestSession s = TestSession.newUserWithStore(server);
        JsonObject goods = SaleFixture.goods(server, s.storeId, "A100", 5000);
        StoreCustomerDo customer = new Gson().fromJson(SaleFixture.customer(server, s.storeId, "王五"), StoreCustomerDo.class);

        CreateOrderViewModel vm = new CreateOrderViewModel(new CreateOrderRepository());
        vm.customerLiveData.setValue(customer);
        List<StoreGoodsListItemDo> list = SaleFixture.await(vm.getGoodsList(false, CreateOrderViewModel.TYPE_HOT, customer.id));
        StoreGoodsListItemDo item = list.get(0);
        assertEquals(goods.get("id").getAsLong(), item.id);
        StoreGoodsWithPriceVo sku = SaleFixture.await(vm.getSkuList(item, false));
        sku.storeGoodsVos.get(0).sizes.get(0).selectCount = 3;
        sku.storeGoodsVos.get(0).sizes.get(1).selectCount = 2;
        vm.mergeGoods(Collections.singletonList(item), true);
        vm.replaceSku(item.id, sku, true);
        vm.tax = 10; // the tax rate (%) typed on the billing screen

        CreateSaleReq priced = SaleFixture.await(vm.calculateOrder(vm.calculateReq()));
        assertEquals(27500, priced.taxReceivableAmount.intValue());
        assertEquals(vm.calculateOrderByLocal(vm.calculateReq()).balanceAmount, priced.balanceAmount);
        vm.notifyTotal(priced);
        SaleDo sale = SaleFixture.await(vm.createSaleOrder());

        JsonObject kept = server.store().get(Store.ORDERS, sale.id);
        assertEquals(27500, kept.get("taxReceivableAmount").getAsInt());
        // the order's tax is its lines' tax, once
        int linesTax = 0;
        for (JsonElement line : kept.getAsJsonArray("goodsList")) linesTax += line.getAsJsonObject().get("taxAmount").getAsInt();
        assertEquals(2500, linesTax);
        assertEquals(linesTax, kept.get("taxAmount").getAsInt());
        SaleDetailDo detail = SaleFixture.await(RetrofitUtils.createOrderService(SaleService.class).saleOrderDetail(sale.id));
        assertEquals(customer.id, detail.customerId);
        assertEquals(5, detail.incrementNum);
        assertEquals(5, detail.saleGoodsList.get(0).goodsNum.intValue());
    }
}
