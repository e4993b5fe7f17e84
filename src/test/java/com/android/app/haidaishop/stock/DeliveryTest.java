package com.android.app.haidaishop.stock;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.despatching.DespatchingCentreActivity;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.despatching.DespatchingCentreFragment;
import com.android.app.haidaishop.service.base.CustomerConnService;
import com.android.app.haidaishop.service.data.DeliveryDetailDo;
import com.android.app.haidaishop.service.data.DeliveryGoods;
import com.android.app.haidaishop.service.data.DeliveryGoodsSkuDoList;
import com.android.app.haidaishop.service.order.DeliveryService;
import com.android.app.haidaishop.service.req.BatchStockRep;
import com.android.app.haidaishop.service.req.CreateDeliveryReq;
import com.android.app.haidaishop.service.req.DeliveryPageReq;
import com.android.app.haidaishop.service.req.StoreCustomerCreateReq;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubserver.StubServer;

import static com.android.app.haidaishop.TestSession.call;
import static com.android.app.haidaishop.stock.StockFixture.allText;
import static com.android.app.haidaishop.stock.StockFixture.row;
import static com.android.app.haidaishop.stock.StockFixture.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J56-J58: shipping goods to a customer takes them out of stock, the delivery list shows the order, cancelling puts them back. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryTest {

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
    public void deliveryShipsStockAndIsListedUntilCancelled() {
        TestSession s = TestSession.newUserWithStore(server);
        long goods = StockFixture.goods(s, "D400", "卫衣");
        long sku = StockFixture.sku(server, goods, 0);
        StockFixture.stockOrder(s, BatchStockRep.DIRECT_IN, goods, sku, 3);
        StoreCustomerCreateReq customer = new StoreCustomerCreateReq();
        customer.customerName = "王小姐";
        customer.customerPhone = "13700001111";
        customer.deptId = s.storeId;
        long customerId = call(RetrofitUtils.createService(CustomerConnService.class).customerCreate(customer));

        CreateDeliveryReq req = new CreateDeliveryReq(customerId, s.storeId, 0, "上海", "顺丰", null, "SF001", null, "");
        DeliveryGoods line = new DeliveryGoods();
        line.goodsId = goods;
        line.goodsNum = 5;
        DeliveryGoodsSkuDoList skuLine = new DeliveryGoodsSkuDoList();
        skuLine.goodsId = goods;
        skuLine.skuId = sku;
        skuLine.goodsNum = 5;
        line.deliveryGoodsSkuList = new ArrayList<>(Collections.singletonList(skuLine));
        req.deliveryGoodsList.add(line);
        List<CreateDeliveryReq> reqs = Collections.singletonList(req);
        DeliveryService service = RetrofitUtils.createOrderService(DeliveryService.class);
        // more than the store holds: the app asks before shipping
        assertTrue(call(service.batchCreateDeliveryStock(reqs)));
        long id = call(service.batchCreateDelivery(reqs)).get(0);
        assertEquals(-2, StockFixture.stock(server, s.storeId, goods, "NORMAL"));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DespatchingCentreActivity.launch(host, DeliveryPageReq.Param.TYPE[0]);
        DespatchingCentreActivity screen = Robolectric.buildActivity(DespatchingCentreActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        DespatchingCentreFragment[] page = new DespatchingCentreFragment[1];
        until(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof DespatchingCentreFragment && f.getView() != null) page[0] = (DespatchingCentreFragment) f;
            }
            return page[0] != null;
        });
        RecyclerView list = page[0].getView().findViewById(R.id.list);
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        String shown = allText(row(list, 0));
        assertTrue(shown, shown.contains("王小姐"));

        DeliveryDetailDo detail = call(service.deliverySelectdetailbyid(id));
        assertEquals(Integer.valueOf(5), detail.goodsNum);
        call(service.deliveryCanceledDelivery(id));
        assertEquals(3, StockFixture.stock(server, s.storeId, goods, "NORMAL"));
        assertFalse(call(service.batchCreateDeliveryStock(Collections.singletonList(lessThanStock(req, 3)))));
    }

    private static CreateDeliveryReq lessThanStock(CreateDeliveryReq req, int num) {
        req.deliveryGoodsList.get(0).deliveryGoodsSkuList.get(0).goodsNum = num;
        return req;
    }
}
