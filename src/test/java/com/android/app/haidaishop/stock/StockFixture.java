package com.android.app.haidaishop.stock;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.Finger;
import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bean.ExtraInfo;
import com.android.app.haidaishop.bean.StockGoodsItem;
import com.android.app.haidaishop.bean.StockSkuItem;
import com.android.app.haidaishop.service.base.UpAwayService;
import com.android.app.haidaishop.service.data.StoreGoodsStyleDo;
import com.android.app.haidaishop.service.order.StockService;
import com.android.app.haidaishop.service.req.BatchStockRep;
import com.android.app.haidaishop.service.req.GoodsGoodsCreateReq;
import com.android.app.haidaishop.service.req.SaveOrUpdateWithGroupReq;
import com.android.app.haidaishop.service.req.SaveOrUpdateWithGroupStylesReq;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;

import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StockEndpoints;
import stubserver.Store;
import stubserver.StubServer;

import static com.android.app.haidaishop.TestSession.call;
import static org.robolectric.Shadows.shadowOf;

/** What the stock tests share: a goods with skus made through the app's services, stock orders, screens, waiting. */
final class StockFixture {

    private StockFixture() {
    }

    /** A goods (one colour, sizes S and M) on the shelf of the session's store; returns its id. */
    static long goods(TestSession s, String serial, String name) {
        UpAwayService service = RetrofitUtils.createGoodsService(UpAwayService.class);
        ArrayList<SaveOrUpdateWithGroupStylesReq> colors = new ArrayList<>();
        colors.add(new SaveOrUpdateWithGroupStylesReq(null, "黑色" + serial, 0, 0, null, "ENABLE"));
        call(service.saveOrUpdateWithGroup(new SaveOrUpdateWithGroupReq(s.companyId, null, null, colors)));
        ArrayList<SaveOrUpdateWithGroupStylesReq> sizes = new ArrayList<>();
        sizes.add(new SaveOrUpdateWithGroupStylesReq(null, "S" + serial, 1, 0, null, "ENABLE"));
        sizes.add(new SaveOrUpdateWithGroupStylesReq(null, "M" + serial, 1, 1, null, "ENABLE"));
        call(service.saveOrUpdateWithGroup(new SaveOrUpdateWithGroupReq(s.companyId, null, "尺码" + serial, sizes)));
        GoodsGoodsCreateReq req = new GoodsGoodsCreateReq();
        req.deptId = s.storeId;
        req.goodsSerial = serial;
        req.goodsName = name;
        req.sailingPrice = 9900;
        req.colors = new ArrayList<>(idsOf(call(service.goodsStyleList(s.companyId, "COLOUR", "ENABLE")), "黑色" + serial));
        req.size = new ArrayList<>(idsOf(call(service.goodsStyleList(s.companyId, "SIZE", null)), "S" + serial, "M" + serial));
        req.storeList = new ArrayList<>(Collections.singletonList(s.storeId));
        return Long.parseLong(call(service.goodsGoodsCreate(req)));
    }

    private static List<Long> idsOf(List<StoreGoodsStyleDo> styles, String... names) {
        List<Long> ids = new ArrayList<>();
        for (String name : names) {
            for (StoreGoodsStyleDo st : styles) if (st.name.equals(name)) ids.add(st.id);
        }
        return ids;
    }

    /** The id of the goods' sku number i, as the stand-in keeps it. */
    static long sku(StubServer server, long goodsId, int i) {
        JsonElement sku = server.store().get(Store.GOODS, goodsId).getAsJsonArray("skus").get(i);
        return sku.getAsJsonObject().get("id").getAsLong();
    }

    /** A finished stock order of the given type (BatchStockRep.DIRECT_IN, ...) for num of one sku, sent as the app sends it. */
    static long stockOrder(TestSession s, String type, long goodsId, long skuId, int num) {
        List<StockGoodsItem> items = Collections.singletonList(new StockGoodsItem(goodsId, null,
                Collections.singletonList(new StockSkuItem(skuId, num))));
        String goodsType = type.contains("SUBSTANDARD") ? BatchStockRep.GOODS_SUBSTANDARD : BatchStockRep.GOODS_NORMAL;
        return call(RetrofitUtils.createOrderService(StockService.class).createStockOrder(new BatchStockRep(s.storeId,
                type, goodsType, items, BatchStockRep.STATUS_FINISH, new ExtraInfo(null, null, null))));
    }

    static int stock(StubServer server, long deptId, long goodsId, String goodsType) {
        return StockEndpoints.stock(server.store(), deptId, goodsId, null, goodsType);
    }

    /** Starts the screen and keeps its controller in opened, for the test's @After to close. */
    static <T extends Activity> T open(List<ActivityController<?>> opened, ActivityController<T> controller) {
        opened.add(controller);
        return controller.setup().get();
    }

    /** Closes the screens a test opened. */
    static void close(List<ActivityController<?>> opened) {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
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

    /** Taps the view as a user does, after the app's fast-click window. */
    static void tap(View view) {
        Finger.tapAfterFastClickWindow(view);
    }

    /**
     * Row i (headers first) as the list laid it out on the window, once the adapter holds it: a quick
     * adapter shows its empty view as a row until its data comes, and a load-more footer after it.
     */
    static View row(RecyclerView list, int i) {
        until(() -> i < rows(list) + (list.getAdapter() instanceof BaseQuickAdapter
                ? ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount() : 0)
                && Finger.row(list, i) != null);
        return Finger.row(list, i);
    }

    /** The rows of data the list's adapter holds: a quick adapter's empty view and footers are not counted. */
    static int rows(RecyclerView list) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        if (adapter instanceof BaseQuickAdapter) return ((BaseQuickAdapter<?, ?>) adapter).getData().size();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** The texts of all TextViews under the view, in layout order, joined by "|". */
    static String allText(View root) {
        StringBuilder sb = new StringBuilder();
        if (root instanceof TextView) sb.append(((TextView) root).getText()).append('|');
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) sb.append(allText(g.getChildAt(i)));
        }
        return sb.toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The fragment of the type under the manager (at any depth), once its view exists. */
    static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        Object[] found = new Object[1];
        until(() -> (found[0] = search(fm, type)) != null);
        return type.cast(found[0]);
    }

    private static Fragment search(FragmentManager fm, Class<? extends Fragment> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return f;
            Fragment inner = search(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }
}
