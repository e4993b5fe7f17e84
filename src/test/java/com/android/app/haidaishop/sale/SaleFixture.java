package com.android.app.haidaishop.sale;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.app.haidaishop.Finger;
import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bean.CalculateBean;
import com.android.app.haidaishop.broadcast.FlutterBroadcast;
import com.android.app.haidaishop.mvvm.CreateOrderViewModel;
import com.android.app.haidaishop.service.data.CreateSaleReq;
import com.android.app.haidaishop.service.data.StoreCustomerDo;
import com.android.app.haidaishop.service.data.StoreGoodsListItemDo;
import com.android.app.haidaishop.service.data.StoreGoodsWithPriceVo;
import com.android.app.haidaishop.utils.oss.OssHelper;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zalranex.CalculateSaleAmountUtil;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import stubserver.Store;
import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the sale tests share: goods and customers kept by the stand-in, waiting for the app's
 * LiveData requests, and the Dart side of FlutterUtils.calculate (which prices with the app's
 * CalculateSaleAmountUtil, as the calculate endpoint does).
 */
final class SaleFixture {

    private SaleFixture() {
    }

    /** A goods on sale in the store: one colour, sizes S and M, sailingPrice in cents. */
    static JsonObject goods(StubServer server, long storeId, String serial, int sailingPrice) {
        Store store = server.store();
        JsonObject g = new JsonObject();
        g.addProperty("deptId", storeId);
        g.addProperty("goodsSerial", serial);
        g.addProperty("goodsName", "连衣裙");
        g.addProperty("status", "ON");
        g.addProperty("sailingPrice", sailingPrice);
        g.addProperty("takingPrice", sailingPrice);
        g.addProperty("packagePrice", sailingPrice);
        g.addProperty("updatedTime", Store.now());
        store.save(Store.GOODS, g);
        JsonArray skus = new JsonArray();
        long colorId = store.newId();
        for (String size : new String[]{"S", "M"}) {
            JsonObject sku = new JsonObject();
            long id = store.newId();
            sku.addProperty("id", id);
            sku.addProperty("skuId", id);
            sku.addProperty("colorId", colorId);
            sku.addProperty("colorName", "红色");
            sku.addProperty("sizeId", store.newId());
            sku.addProperty("sizeName", size);
            skus.add(sku);
        }
        g.add("skus", skus);
        return g;
    }

    static JsonObject customer(StubServer server, long storeId, String name) {
        JsonObject c = new JsonObject();
        c.addProperty("deptId", storeId);
        c.addProperty("customerName", name);
        c.addProperty("customerPhone", "13800000000");
        c.addProperty("status", "ENABLE");
        c.addProperty("tax", 0);
        return server.store().save(Store.CUSTOMERS, c);
    }

    /**
     * Puts the store's first listed goods in the view model's cart as the goods list and its SKU
     * dialog do (counts per size, in the order listed), with customer as the buyer.
     */
    static StoreGoodsListItemDo addToCart(CreateOrderViewModel vm, StoreCustomerDo customer, int... counts) {
        vm.customerLiveData.setValue(customer);
        StoreGoodsListItemDo item = await(vm.getGoodsList(false, CreateOrderViewModel.TYPE_HOT, customer.id)).get(0);
        StoreGoodsWithPriceVo sku = await(vm.getSkuList(item, false));
        for (int i = 0; i < counts.length; i++) sku.storeGoodsVos.get(0).sizes.get(i).selectCount = counts[i];
        vm.mergeGoods(Collections.singletonList(item), true);
        vm.replaceSku(item.id, sku, true);
        return item;
    }

    /** The data of a request the app made as LiveData, once it has answered. */
    static <T> T await(LiveData<? extends HttpResult<T>> data) {
        Object[] box = new Object[1];
        data.observeForever(v -> box[0] = v);
        long end = System.currentTimeMillis() + 15000;
        while (box[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
        HttpResult<T> result = (HttpResult<T>) box[0];
        if (result == null) throw new AssertionError("no answer");
        if (!result.isSuccessful()) throw new AssertionError("answered " + result.getErrorCode() + ": " + result.getErrorMsg());
        return result.getData();
    }

    /** Reads the OSS domain as SplashActivity does at start (images of goods rows need it). */
    static void initOss() {
        boolean[] done = new boolean[1];
        OssHelper.initOss(() -> done[0] = true, e -> {
            throw new AssertionError(e);
        });
        idleUntil(() -> done[0]);
    }

    /** Taps the view as a person does, after the app's fast-click window (SystemUtility.isFastClick). */
    static void tap(View view) {
        Finger.tapAfterFastClickWindow(view);
    }

    /** The return screen (EditReturnOrderActivity, EditSaleOrderActivity) for the customer, once its tabs are built; a new order when orderId is null. */
    static Activity open(Class<? extends Activity> screen, long customerId, Long orderId) {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("customerId", customerId);
        if (orderId != null) open.putExtra("orderId", orderId.longValue());
        Activity shown = Robolectric.buildActivity(screen, open).setup().get();
        ViewPager pager = shown.findViewById(R.id.pager);
        idleUntil(() -> pager.getAdapter() != null);
        return shown;
    }

    /** Taps the cart on the screen's bar, then the view tapId on the open cart's first goods row that has it; returns that row. */
    static View tapInOpenCart(Activity screen, int tapId) {
        tap(screen.findViewById(R.id.car_logo));
        RecyclerView cart = screen.findViewById(R.id.owe_view);
        View tapped = onFirstRow(cart, tapId);
        tap(tapped);
        return (View) cart.findContainingItemView(tapped);
    }

    /** The view id on the first row of the list that has it, as laid out on the window. */
    static View onFirstRow(RecyclerView list, int id) {
        for (int i = 0; Finger.row(list, i) != null; i++) {
            View found = Finger.row(list, i).findViewById(id);
            if (found != null) return found;
        }
        throw new AssertionError("no row with " + list.getResources().getResourceEntryName(id));
    }

    /** The item of the open ⋯ menu (MorePopupWindow) with that name. */
    static View menuItem(String name) {
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        for (View item : Finger.rows(menu.getContentView().findViewById(R.id.list_view))) {
            if (name.contentEquals(((TextView) item.findViewById(R.id.item)).getText())) return item;
        }
        throw new AssertionError("no " + name + " in the menu");
    }

    /** Runs the main looper until test holds (or 15 s pass). */
    static void idleUntil(java.util.function.BooleanSupplier test) {
        long end = System.currentTimeMillis() + 15000;
        while (!test.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Plays Dart on the engine of FlutterBroadcast: listens on "native_to_flutter" and answers
     * each calculate message (type 2) on "flutter_to_native" with the priced request.
     */
    static void playDartCalculate() {
        DartExecutor dart = FlutterBroadcast.getDartExecutor();
        Gson gson = new Gson();
        dart.listen("native_to_flutter", "success", new EventChannel.EventSink() {
            @Override
            public void success(Object event) {
                try {
                    JSONObject message = new JSONObject((String) event);
                    if (message.getInt("type") != 2) return;
                    CalculateBean bean = gson.fromJson(message.getString("data"), CalculateBean.class);
                    CreateSaleReq priced = CreateSaleReq.calculateSaleReq(
                            CalculateSaleAmountUtil.calculateSaleAmount(bean.saleReq.createReq(), bean.checkAmount));
                    dart.dispatch("flutter_to_native", new MethodCall("calculate",
                            gson.toJson(new CalculateBean(priced, bean.checkAmount, bean.tag))), new NoResult());
                } catch (org.json.JSONException e) {
                    throw new AssertionError(e);
                }
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
            }
        });
    }

    private static final class NoResult implements MethodChannel.Result {
        @Override
        public void success(Object result) {
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
        }

        @Override
        public void notImplemented() {
        }
    }
}
