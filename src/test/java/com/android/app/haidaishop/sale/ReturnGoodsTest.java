/*
 * Tests two kinds of return against a stub server shared by the class. Before each test, sell()
 * makes a new user and store, seeds C300 at 4000, and records a sale of 3 S and 2 M that is not
 * handed over, then readies the Flutter calculation. The view-model tests price through
 * calculatePriceByFlutter, read its LiveData with the local await and pass the result to
 * saveAndUpdate. They wait for orderReq, save, and read the stored order back. The screen checks
 * open the edit activities through SaleFixture and tap through the sizes dialog, the open cart,
 * its menus and the remark dialog.
 */
package com.android.app.haidaishop.sale;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bus.sale.EditReturnOrderActivity;
import com.android.app.haidaishop.bus.sale.EditSaleOrderActivity;
import com.android.app.haidaishop.bus.home.billing.bean.OrderConfigBean;
import com.android.app.haidaishop.mvvm.CreateOrderViewModel;
import com.android.app.haidaishop.mvvm.repository.CreateOrderRepository;
import com.android.app.haidaishop.mvvm.repository.EditReturnOweRepository;
import com.android.app.haidaishop.mvvm.repository.EditReturnRepository;
import com.android.app.haidaishop.mvvm.viewmodel.EditReturnOweViewModel;
import com.android.app.haidaishop.mvvm.viewmodel.EditReturnViewModel;
import com.android.app.haidaishop.bus.sale.adapter.bean.ReturnGoodsNodeBean;
import com.android.app.haidaishop.service.data.CreateSaleReq;
import com.android.app.haidaishop.service.data.DistributionSaleGoodsSkuResp;
import com.android.app.haidaishop.service.data.SaleAndSaleGoodsDo;
import com.android.app.haidaishop.service.data.SaleDo;
import com.android.app.haidaishop.service.data.SaleGoods;
import com.android.app.haidaishop.service.data.StoreCustomerDo;
import com.android.app.haidaishop.service.data.StoreGoodsListItemDo;
import com.android.app.haidaishop.service.data.StoreGoodsWithPriceVo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.android.app.haidaishop.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Goods returned natively (EditReturnOrderActivity's view model) and owed goods
 * returned (EditSaleOrderActivity's), priced through the Flutter calculation the screens use.
 */
@RunWith(AppTestRunner.class)
public class ReturnGoodsTest {

    private static StubServer server;
    /**
     * Set anew by sell() before every test, so each test starts from its own store, customer and
     * owed sale.
     */
    private TestSession session;
    private StoreCustomerDo customer;
    private SaleDo sale;

    @BeforeClass
    public static void startServer() {
        server = StubServer.startAndPointAppAtIt();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** A sale of 3 S and 2 M at 40.00, not handed over (so all 5 are owed). */
    @Before
    public void sell() {
        session = TestSession.newUserWithStore(server);
        SaleFixture.goods(server, session.storeId, "C300", 4000);
        customer = new Gson().fromJson(SaleFixture.customer(server, session.storeId, "钱七"), StoreCustomerDo.class);
        CreateOrderViewModel vm = new CreateOrderViewModel(new CreateOrderRepository());
        SaleFixture.addToCart(vm, customer, 3, 2);
        vm.notifyTotal(SaleFixture.await(vm.calculateOrder(vm.calculateReq())));
        sale = SaleFixture.await(vm.createSaleOrder());
        // Readied after the sale is saved and before each test body runs.
        SaleFixture.playDartCalculate();
    }

    @Test
    public void returnGoods_isPricedAtTheCustomersPriceAndKept() {
        // 钱七 also takes 1 S and 1 M home at once; goods he never bought are not offered for return
        takeOneOfEachHome();
        SaleFixture.goods(server, session.storeId, "D400", 5000);

        EditReturnViewModel vm = new EditReturnViewModel(new EditReturnRepository());
        // The customer is set before the return list is requested.
        vm.getCustomerInfo(customer.id);
        List<StoreGoodsListItemDo> goods = SaleFixture.await(vm.getReturnGoodsList(false, null));
        assertEquals(1, goods.size());
        assertEquals("C300", goods.get(0).goodsSerial);
        // The 2 delivered are the 1 S and 1 M taken home; the 5 owed pieces of the first sale do
        // not count.
        assertEquals(2, goods.get(0).customerDeliveryNum.intValue());
        vm.mergeGoods(goods);
        StoreGoodsWithPriceVo sku = SaleFixture.await(vm.getSkuList(session.storeId, goods.get(0).id));
        // The SKU is priced at the customer's 4000.
        assertEquals(4000, sku.price.intValue());
        // A return is a negative count: -2 of the first size at 4000 prices to -8000.
        sku.storeGoodsVos.get(0).sizes.get(0).selectCount = -2;
        vm.replaceSku(goods.get(0).id, sku, true);

        // emptyBuyCart fills the add-purchase side of the request with nothing, so the total is
        // the return alone.
        CreateSaleReq priced = await(vm.calculatePriceByFlutter(RuntimeEnvironment.getApplication(), vm.calculateReq(emptyBuyCart())));
        assertEquals(-8000, priced.taxReceivableAmount.intValue());
        vm.saveAndUpdate(priced);
        // createOrder runs only once orderReq holds a value.
        SaleFixture.idleUntil(() -> vm.orderReq.getValue() != null);
        SaleDo back = SaleFixture.await(vm.createOrder());

        JsonObject kept = server.store().get(Store.ORDERS, back.id);
        assertEquals("RETURN_GOODS", kept.get("type").getAsString());
        assertEquals(-8000, kept.get("taxReceivableAmount").getAsInt());
        // reopened for editing, the return's C300 is back in the open cart
        Activity edit = SaleFixture.open(EditReturnOrderActivity.class, customer.id, back.id);
        SaleFixture.tap(edit.findViewById(R.id.car_logo));
        TextView name = (TextView) SaleFixture.onFirstRow(edit.findViewById(R.id.owe_view), R.id.goods_name);
        assertTrue(name.getText().toString(), name.getText().toString().contains("C300"));

        // on the screen: 钱七 picks C300 on 退实物, returns one of each size and opens the cart,
        // where the row's ⋯ offers 备注, the goods' remark entry
        Activity screen = SaleFixture.open(EditReturnOrderActivity.class, customer.id, null);
        Dialog sizes = returnSizes(screen);
        SaleFixture.tap(SaleFixture.onFirstRow(sizes.findViewById(R.id.recycler_view), R.id.add));
        // Confirms the sizes chosen in the dialog, then opens the cart and taps the row's more
        // button.
        SaleFixture.tap(sizes.findViewById(R.id.select));
        SaleFixture.tapInOpenCart(screen, R.id.shop_return_more_btn);
        SaleFixture.tap(SaleFixture.menuItem("备注"));
        remarkEntry();
    }

    @Test
    public void returnOwedGoods_lowersWhatTheSaleStillOwes() {
        EditReturnOweViewModel vm = new EditReturnOweViewModel(new EditReturnOweRepository());
        // The order id is cleared before the customer is loaded.
        vm.setOrderId(null);
        vm.getCustomerInfo(customer.id);
        // The one owing sale is the one sell() made, with all 5 pieces still owed.
        List<SaleAndSaleGoodsDo> owing = SaleFixture.await(vm.returnOrderList(null));
        assertEquals(1, owing.size());
        assertEquals(sale.id, owing.get(0).id);
        vm.getReturnOrder(owing);
        SaleGoods line = owing.get(0).saleGoodsList.get(0);
        assertEquals(5, line.shortageNum.intValue());

        // The line's sizes are fetched by its id and attached before a size's count is changed.
        List<DistributionSaleGoodsSkuResp> skus = SaleFixture.await(vm.getGoodsSkuData(session.storeId, Collections.singletonList(line.id)));
        line.orderGoodsVoList = skus.get(0).orderGoodsVoList;
        // Returning 2 owed pieces of the first size prices to -8000 at 4000.
        line.orderGoodsVoList.get(0).sizes.get(0).data.selectCount = -2;
        vm.setDiscountInfo(line);
        // Wrapped with the sale's id so the return is tied to the sale it lowers.
        vm.replaceGoods(new ReturnGoodsNodeBean(line, sale.id));

        CreateSaleReq priced = await(vm.calculatePriceByFlutter(RuntimeEnvironment.getApplication(), vm.calculateReq(emptyBuyCart())));
        assertEquals(-8000, priced.taxReceivableAmount.intValue());
        vm.saveAndUpdate(priced);
        SaleFixture.idleUntil(() -> vm.orderReq.getValue() != null);
        SaleDo back = SaleFixture.await(vm.saveOrder());

        List<SaleAndSaleGoodsDo> after = SaleFixture.await(vm.returnOrderList(null));
        // 5 owed less 2 returned leaves 3.
        assertEquals(3, after.get(0).saleGoodsList.get(0).shortageNum.intValue());
        // Any stored order of type CHANGE_BACK_ORDER satisfies this check.
        assertTrue(server.store().all(Store.ORDERS).stream().anyMatch(o -> "CHANGE_BACK_ORDER".equals(o.get("type").getAsString())));
        // the edit screen's open cart: the owed row's 备注 opens the remark entry, its ⋯ the menu
        View row = SaleFixture.tapInOpenCart(SaleFixture.open(EditSaleOrderActivity.class, customer.id, back.id), R.id.remark);
        SaleFixture.tap(remarkEntry().findViewById(R.id.close));
        SaleFixture.tap(row.findViewById(R.id.shop_owe_more_btn));
        assertTrue(SaleFixture.menuItem("改价").isShown() && SaleFixture.menuItem("备注").isShown());
    }

    @Test
    public void returnSizes_totalGoesBackToZeroWithTheCount() {
        // 钱七 takes 1 S and 1 M home at once, so C300 is offered on 退实物
        takeOneOfEachHome();

        // one of each size to return is priced; taken off again, the sizes dialog's total is 0 once more
        Activity screen = SaleFixture.open(EditReturnOrderActivity.class, customer.id, null);
        Dialog sizes = returnSizes(screen);
        // The total is read from the return_goods_info view inside the sizes dialog.
        TextView total = sizes.findViewById(R.id.return_goods_info).findViewById(R.id.total_price);
        SaleFixture.tap(SaleFixture.onFirstRow(sizes.findViewById(R.id.recycler_view), R.id.add));
        // The total updates after the tap, so the test idles until it leaves 0.00; one S and one M
        // at 40.00 make 80.00.
        SaleFixture.idleUntil(() -> !"总金额-¥0.00".contentEquals(total.getText()));
        assertEquals("总金额-¥80.00", total.getText().toString());
        SaleFixture.tap(SaleFixture.onFirstRow(sizes.findViewById(R.id.recycler_view), R.id.minus));
        // Taken off again, the total must come back to 0.00 rather than keep the last priced
        // amount.
        SaleFixture.idleUntil(() -> "总金额-¥0.00".contentEquals(total.getText()));
        assertEquals("总金额-¥0.00", total.getText().toString());
    }

    /** 钱七 buys 1 S and 1 M of C300 and takes them home at once. */
    private void takeOneOfEachHome() {
        CreateOrderViewModel buy = new CreateOrderViewModel(new CreateOrderRepository());
        SaleFixture.addToCart(buy, customer, 1, 1);
        // Marked as handed over, dated today, with isAutoSend and userChange set, so the 2 pieces
        // bought count as delivered.
        OrderConfigBean handedOver = new OrderConfigBean();
        // Locale.ROOT keeps the date's digits ASCII whatever the default locale is.
        handedOver.time = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT).format(new java.util.Date());
        handedOver.isAutoSend = true;
        handedOver.userChange = true;
        buy.configBeanMutableLiveData.setValue(handedOver);
        buy.notifyTotal(SaleFixture.await(buy.calculateOrder(buy.calculateReq())));
        SaleFixture.await(buy.createSaleOrder());
    }

    /** The sizes dialog of the first goods on 退实物, opened from its row. */
    private static Dialog returnSizes(Activity screen) {
        // Waits for the latest dialog to be showing and to hold a select view, so an earlier
        // dialog is not taken for the sizes dialog.
        SaleFixture.tap(SaleFixture.onFirstRow(screen.findViewById(R.id.recycler_view), R.id.select));
        SaleFixture.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.select) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** The remark dialog (RemarkDialog), open with its empty entry. */
    private static Dialog remarkEntry() {
        // Takes the latest dialog; callers tap the remark entry just before calling this.
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText entry = dialog.findViewById(R.id.remark);
        assertTrue(dialog.isShowing() && entry.isShown());
        assertEquals("请输入备注", entry.getHint().toString());
        return dialog;
    }

    /** The request of the screens' add-purchase tab when nothing was added. */
    private static CreateSaleReq emptyBuyCart() {
        // A fresh CreateOrderViewModel's request, with no goods added.
        return new CreateOrderViewModel(new CreateOrderRepository()).calculateReq();
    }

    /**
     * Observes forever and idles until a non-null value arrives, so a null first value is waited
     * past; the observer is never removed.
     */
    private static CreateSaleReq await(androidx.lifecycle.LiveData<CreateSaleReq> data) {
        CreateSaleReq[] box = new CreateSaleReq[1];
        data.observeForever(v -> box[0] = v);
        SaleFixture.idleUntil(() -> box[0] != null);
        return box[0];
    }
}
