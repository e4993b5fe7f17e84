/*
 * Drives the sale-ordering view model against a stub server and checks both what the server stores
 * and what the billing screen shows. Each test makes a fresh user and store through TestSession
 * and seeds goods and a customer with SaleFixture. The first two tests fill a cart, price it on
 * the server with calculateOrder, feed the result to notifyTotal and then create the order,
 * reading the stored JSON back from the stub server. The third builds EditSaleOrderActivity with
 * Robolectric and walks its ViewPager to a bound goods row. The static server is the only state
 * the tests share; it is started before any test and stopped after all of them.
 */
package com.android.app.haidaishop.sale;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bus.home.billing.BillingGoodsAdapter;
import com.android.app.haidaishop.bus.home.billing.data.GoodsInfoNode;
import com.android.app.haidaishop.bus.sale.EditSaleOrderActivity;
import com.android.app.haidaishop.databinding.ListItemBillingGoodsBinding;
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
import org.robolectric.Robolectric;
import com.android.app.haidaishop.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.List;

import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A sale order made natively, as the billing screens build it, priced and kept by the server. */
@RunWith(AppTestRunner.class)
public class CreateSaleOrderTest {

    /**
     * Shared by every test in the class; each test makes its own user and store on it rather than
     * resetting it.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        // Started before any test runs, because every view model and Retrofit service below
        // expects the app's calls to reach it.
        server = StubServer.startAndPointAppAtIt();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void sellTwoSizes_serverKeepsOrderPricedFromItsLines() {
        TestSession s = TestSession.newUserWithStore(server);
        // 5000 is the unit price, which the sums below treat as 50.00 a piece.
        JsonObject goods = SaleFixture.goods(server, s.storeId, "A100", 5000);
        StoreCustomerDo customer = new Gson().fromJson(SaleFixture.customer(server, s.storeId, "王五"), StoreCustomerDo.class);

        CreateOrderViewModel vm = new CreateOrderViewModel(new CreateOrderRepository());
        vm.customerLiveData.setValue(customer);
        // The hot list for this customer must have the seeded goods first, and the assertion ties
        // the row's id to the seeded JSON.
        List<StoreGoodsListItemDo> list = SaleFixture.await(vm.getGoodsList(false, CreateOrderViewModel.TYPE_HOT, customer.id));
        StoreGoodsListItemDo item = list.get(0);
        assertEquals(goods.get("id").getAsLong(), item.id);
        StoreGoodsWithPriceVo sku = SaleFixture.await(vm.getSkuList(item, false));
        // 3 of the first size and 2 of the second make 5 pieces, and 5 × 5000 is 25000 before tax.
        sku.storeGoodsVos.get(0).sizes.get(0).selectCount = 3;
        sku.storeGoodsVos.get(0).sizes.get(1).selectCount = 2;
        // The item is merged into the cart first, and its sized selection is then set by the
        // item's id.
        vm.mergeGoods(Collections.singletonList(item), true);
        vm.replaceSku(item.id, sku, true);
        vm.tax = 10; // the tax rate (%) typed on the billing screen

        // Server pricing: 25000 plus 10% tax (2500) gives 27500 receivable.
        CreateSaleReq priced = SaleFixture.await(vm.calculateOrder(vm.calculateReq()));
        assertEquals(27500, priced.taxReceivableAmount.intValue());
        // The server's balance must equal what calculateOrderByLocal works out from an identical
        // request, so the local and server pricing agree.
        assertEquals(vm.calculateOrderByLocal(vm.calculateReq()).balanceAmount, priced.balanceAmount);
        // The server-priced totals are handed to the view model before createSaleOrder runs.
        vm.notifyTotal(priced);
        SaleDo sale = SaleFixture.await(vm.createSaleOrder());

        // Reads the order as the stub server stored it, under the id the view model got back.
        JsonObject kept = server.store().get(Store.ORDERS, sale.id);
        assertEquals(27500, kept.get("taxReceivableAmount").getAsInt());
        // the order's tax is its lines' tax, once
        int linesTax = 0;
        // Sums taxAmount over goodsList: the single line carries the 10% of 25000, which is 2500,
        // and the order's taxAmount must equal that sum rather than add to it.
        for (JsonElement line : kept.getAsJsonArray("goodsList")) linesTax += line.getAsJsonObject().get("taxAmount").getAsInt();
        assertEquals(2500, linesTax);
        assertEquals(linesTax, kept.get("taxAmount").getAsInt());
        // Fetched through the app's own SaleService: the detail must name the customer and 5
        // pieces (3 + 2), both for the order and for its first line.
        SaleDetailDo detail = SaleFixture.await(RetrofitUtils.createOrderService(SaleService.class).saleOrderDetail(sale.id));
        assertEquals(customer.id, detail.customerId);
        assertEquals(5, detail.incrementNum);
        assertEquals(5, detail.saleGoodsList.get(0).goodsNum.intValue());
    }

    /** A line of two sizes at 85% with 10% tax: its sizes' discounts are before tax, as the line's is, and add up to it. */
    @Test
    public void discountedLineWithTax_sizeDiscountsAddUpToTheLines() {
        TestSession s = TestSession.newUserWithStore(server);
        SaleFixture.goods(server, s.storeId, "A300", 5000);
        StoreCustomerDo customer = new Gson().fromJson(SaleFixture.customer(server, s.storeId, "李四"), StoreCustomerDo.class);
        CreateOrderViewModel vm = new CreateOrderViewModel(new CreateOrderRepository());
        // addToCart with 3 and 2 puts 5 pieces of A300 in the cart, which comes to 25000 before
        // the discount.
        StoreGoodsListItemDo item = SaleFixture.addToCart(vm, customer, 3, 2);
        // Builds the billing row for the item at its SKU price; setDiscountInfo then attaches the
        // discount info that the next lines change.
        GoodsInfoNode node = GoodsInfoNode.translation(item, vm.getSku(item.id).price, null, 0);
        vm.setDiscountInfo(node);
        // as the discount dialog sets a rate of 0.85
        node.goodsDiscountInfo.discountType = "REBATE";
        node.goodsDiscountInfo.discount = 85;
        // The 85% rate set on the node reaches the view model before pricing.
        vm.saveDiscountSetting(node);
        vm.tax = 10;

        vm.notifyTotal(SaleFixture.await(vm.calculateOrder(vm.calculateReq())));
        SaleDo sale = SaleFixture.await(vm.createSaleOrder());

        JsonObject line = server.store().get(Store.ORDERS, sale.id).getAsJsonArray("goodsList").get(0).getAsJsonObject();
        // 15% of 25000 is 3750. The discount is taken before tax, so the 10% tax does not raise it
        // to 4125, which is 15% of 27500.
        assertEquals(3750, line.get("discountAmount").getAsInt());
        int sizes = 0;
        // Sums discountAmount over the line's goodsSkuList: 15% of 15000 (2250) plus 15% of 10000
        // (1500) must come to the line's 3750 with nothing lost to rounding.
        for (JsonElement sku : line.getAsJsonArray("goodsSkuList")) sizes += sku.getAsJsonObject().get("discountAmount").getAsInt();
        assertEquals(3750, sizes);
    }

    /** The add-purchase tab of the billing screen lists the store's goods, each row bound to its goods. */
    @Test
    public void billingGoodsList_showsBoundRowsAtTheDefaultWindowSize() {
        TestSession s = TestSession.newUserWithStore(server);
        SaleFixture.goods(server, s.storeId, "A200", 5000);
        StoreCustomerDo customer = new Gson().fromJson(SaleFixture.customer(server, s.storeId, "王五"), StoreCustomerDo.class);
        // Both run before the activity is built, because its setup reaches the calculation and
        // upload code they ready.
        SaleFixture.initOss();
        SaleFixture.playDartCalculate();

        // The customerId extra opens the screen for this test's customer.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EditSaleOrderActivity.class)
                .putExtra("customerId", customer.id);
        // Robolectric's setup() takes the activity through create, start, post-create, resume and
        // visible.
        ActivityController<EditSaleOrderActivity> controller = Robolectric.buildActivity(EditSaleOrderActivity.class, open).setup();
        EditSaleOrderActivity screen = controller.get();
        ViewPager pager = screen.findViewById(R.id.pager);
        // The pager's adapter can arrive after setup, so the test idles until it exists before
        // switching tabs.
        SaleFixture.idleUntil(() -> pager.getAdapter() != null);
        // Index 1 is the add-purchase tab whose list is read below.
        pager.setCurrentItem(1);
        // Rows are bound only after the list loads, so the test idles until firstRow finds one.
        SaleFixture.idleUntil(() -> firstRow(pager) != null);
        View row = firstRow(pager);
        assertNotNull("no goods row shown", row);
        // The name is read through the row's data binding, so a row that was never bound fails
        // here.
        ListItemBillingGoodsBinding binding = DataBindingUtil.getBinding(row);
        assertNotNull(binding);
        assertTrue(binding.goonsName.getText().toString().contains("连衣裙"));
        // Tears the activity down so it does not outlive the test.
        controller.pause().stop().destroy();
    }

    /**
     * Looks through the pager's child pages for a RecyclerView with id recycler_view backed by
     * BillingGoodsAdapter. It returns that list's first child holding a goons_name view, or null
     * while no page has one yet, which the idle loop above waits out.
     */
    private static View firstRow(ViewPager pager) {
        for (int p = 0; p < pager.getChildCount(); p++) {
            RecyclerView list = pager.getChildAt(p).findViewById(R.id.recycler_view);
            if (list == null || !(list.getAdapter() instanceof BillingGoodsAdapter)) continue;
            for (int i = 0; i < list.getChildCount(); i++) {
                View v = list.getChildAt(i);
                if (v.findViewById(R.id.goons_name) != null) return v;
            }
        }
        return null;
    }
}
