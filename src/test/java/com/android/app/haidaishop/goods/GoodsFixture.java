package com.android.app.haidaishop.goods;

import android.os.Looper;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.Finger;
import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bean.ExtraInfo;
import com.android.app.haidaishop.bean.StockGoodsItem;
import com.android.app.haidaishop.bean.StockSkuItem;
import com.android.app.haidaishop.service.base.CustomerConnService;
import com.android.app.haidaishop.service.base.UpAwayService;
import com.android.app.haidaishop.service.data.CreateSaleReq;
import com.android.app.haidaishop.service.data.StoreGoodsStyleDo;
import com.android.app.haidaishop.service.order.SaleService;
import com.android.app.haidaishop.service.order.StockService;
import com.android.app.haidaishop.service.req.BatchStockRep;
import com.android.app.haidaishop.service.req.GoodsGoodsCreateReq;
import com.android.app.haidaishop.service.req.SaveOrUpdateWithGroupReq;
import com.android.app.haidaishop.service.req.SaveOrUpdateWithGroupStylesReq;
import com.android.app.haidaishop.service.req.StoreCustomerCreateReq;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hjq.toast.ToastUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.Store;
import stubserver.StubServer;

import static com.android.app.haidaishop.TestSession.call;
import static org.robolectric.Shadows.shadowOf;

/** What the goods tests share: attributes and goods made through the app's services, and waiting. */
final class GoodsFixture {

    private GoodsFixture() {
    }

    /** Runs the main looper (and its clock) until the condition holds; fails after about 10 s. */
    static void until(BooleanSupplier done) {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** Taps the view with a finger (Finger.tap), after the app's fast-click window (SystemUtility.isFastClick). */
    static void tap(View view) {
        Finger.tapAfterFastClickWindow(view);
    }

    static void toast(String text) {
        until(() -> ToastUtils.getView() != null && text.contentEquals(ToastUtils.getView().getText()));
    }

    /** The rows of a list of the app's BaseQuickAdapter (its footer left out). */
    static int rows(RecyclerView list) {
        return list.getAdapter() instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() : -1;
    }

    /** Row i as the list laid it out on the window (Finger.row), once it has one. */
    static View row(RecyclerView list, int i) {
        View[] row = new View[1];
        until(() -> (row[0] = Finger.row(list, i)) != null);
        return row[0];
    }

    /** Colours of the company, saved as ColorManaAddDialog saves them; returns their ids. */
    static List<Long> colors(TestSession s, String... names) {
        ArrayList<SaveOrUpdateWithGroupStylesReq> styles = new ArrayList<>();
        for (String name : names) styles.add(new SaveOrUpdateWithGroupStylesReq(null, name, 0, styles.size(), null, "ENABLE"));
        UpAwayService service = RetrofitUtils.createGoodsService(UpAwayService.class);
        call(service.saveOrUpdateWithGroup(new SaveOrUpdateWithGroupReq(s.companyId, null, null, styles)));
        return idsOf(call(service.goodsStyleList(s.companyId, "COLOUR", "ENABLE")), names);
    }

    /** A size group with its sizes, saved as SizeGroupManaAddDialog saves them; returns the size ids. */
    static List<Long> sizes(TestSession s, String group, String... names) {
        ArrayList<SaveOrUpdateWithGroupStylesReq> styles = new ArrayList<>();
        for (String name : names) styles.add(new SaveOrUpdateWithGroupStylesReq(null, name, 1, styles.size(), null, "ENABLE"));
        UpAwayService service = RetrofitUtils.createGoodsService(UpAwayService.class);
        call(service.saveOrUpdateWithGroup(new SaveOrUpdateWithGroupReq(s.companyId, null, group, styles)));
        return idsOf(call(service.goodsStyleList(s.companyId, "SIZE", null)), names);
    }

    private static List<Long> idsOf(List<StoreGoodsStyleDo> styles, String... names) {
        List<Long> ids = new ArrayList<>();
        for (String name : names) {
            for (StoreGoodsStyleDo st : styles) if (st.name.equals(name)) ids.add(st.id);
        }
        return ids;
    }

    /** A goods put on the shelf of the session's store as PutAwayActivity sends it; returns its id. */
    static long goods(TestSession s, String serial, String name, int price, List<Long> colors, List<Long> sizes) {
        GoodsGoodsCreateReq req = new GoodsGoodsCreateReq();
        req.deptId = s.storeId;
        req.goodsSerial = serial;
        req.goodsName = name;
        req.sailingPrice = price;
        req.colors = new ArrayList<>(colors);
        req.size = new ArrayList<>(sizes);
        req.storeList = new ArrayList<>(Collections.singletonList(s.storeId));
        return Long.parseLong(call(RetrofitUtils.createGoodsService(UpAwayService.class).goodsGoodsCreate(req)));
    }

    /** A customer of the session's store, made as the add-customer page makes one; returns its id. */
    static long customer(TestSession s, String name) {
        StoreCustomerCreateReq req = new StoreCustomerCreateReq();
        req.deptId = s.storeId;
        req.customerName = name;
        req.customerPhone = "13800000001";
        return call(RetrofitUtils.createService(CustomerConnService.class).customerCreate(req));
    }

    /**
     * An order of one line of the type (NORMAL_SALE, or RETURN_GOODS with pieces negative) of the
     * goods' sku at price (fen) each, handed over at once or owed, priced and kept through the app's
     * sale service as the billing and return screens do; returns its id.
     */
    static long sale(TestSession s, long customerId, long goodsId, long skuId, String type, int pieces, int price, boolean handedOver) {
        String zeros = "originalAmount:0,taxOriginalAmount:0,receivableAmount:0,taxAmount:0,discountAmount:0,taxReceivableAmount:0,";
        String json = "{deptId:" + s.storeId + ",customerId:" + customerId + ",type:'" + type + "',delivery:" + handedOver + ",tax:0,"
                + zeros + "balanceAmount:0,wipeOffAmount:0,incrementNum:0,decrementNum:0,incrementAmount:0,decrementAmount:0,"
                + "incrementTaxAmount:0,decrementTaxAmount:0,substandard:'NO',amountTamper:'NO',"
                + "configNormalSalePrice:'CONFIG_PRICE_1_0',configReturnGoodsPrice:'CONFIG_PRICE_1_0',"
                + "goodsList:[{type:'" + type + "',goodsId:" + goodsId + "," + zeros + "price:" + price + ",salePrice:" + price
                + ",goodsNum:" + pieces + ",discountType:'NONE',discount:100,goodsSkuList:["
                + "{goodsId:" + goodsId + ",skuId:" + skuId + "," + zeros + "salePrice:" + price + ",goodsNum:" + pieces + "}]}]}";
        SaleService sales = RetrofitUtils.createOrderService(SaleService.class);
        CreateSaleReq priced = await(sales.calculateSaleOrder(new Gson().fromJson(json, CreateSaleReq.class)));
        return await(sales.createSaleOrder(priced)).id;
    }

    /** The data of a request the app makes as LiveData, once it has answered. */
    @SuppressWarnings("unchecked")
    static <T> T await(LiveData<? extends HttpResult<T>> data) {
        Object[] box = new Object[1];
        data.observeForever(v -> box[0] = v);
        until(() -> box[0] != null);
        HttpResult<T> result = (HttpResult<T>) box[0];
        if (!result.isSuccessful()) throw new AssertionError("answered " + result.getErrorCode() + ": " + result.getErrorMsg());
        return result.getData();
    }

    /** The texts of the text views under the view, in layout order. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof android.widget.TextView) out.add(((android.widget.TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) out.addAll(texts(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** The kept goods row. */
    static JsonObject kept(StubServer server, long goodsId) {
        return server.store().get(Store.GOODS, goodsId);
    }

    /** Puts num of the goods' first sku into the session's store, with a finished stock-in order of the app. */
    static long stockIn(StubServer server, TestSession s, long goodsId, int num) {
        return stockIn(server, s.storeId, goodsId, num);
    }

    /** Puts num of the goods' first sku into the store deptId, with a finished stock-in order of the app. */
    static long stockIn(StubServer server, long deptId, long goodsId, int num) {
        JsonElement sku = kept(server, goodsId).getAsJsonArray("skus").get(0);
        long skuId = sku.getAsJsonObject().get("id").getAsLong();
        List<StockGoodsItem> items = Collections.singletonList(new StockGoodsItem(goodsId, null,
                Collections.singletonList(new StockSkuItem(skuId, num))));
        call(RetrofitUtils.createOrderService(StockService.class).createStockOrder(new BatchStockRep(deptId,
                BatchStockRep.DIRECT_IN, BatchStockRep.GOODS_NORMAL, items, BatchStockRep.STATUS_FINISH, new ExtraInfo(null, null, null))));
        return skuId;
    }
}
