/*
 * Drives one item's stock dialog from start to end against a StubServer. The test seeds stock,
 * imports into two more stores, a direct transfer and sales through the app's own Retrofit
 * services. It then opens MainActivity's goods tab and taps its only row. Each page of
 * SaleOwnDialog is found by polling the dialog's child fragment manager until a fragment of the
 * wanted class has a view. Its texts are read in layout order by tableTexts and compared as flat
 * lists. One server is started before the class's test and stopped after it.
 */
package com.android.app.haidaishop.goods;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.Finger;
import com.android.app.haidaishop.R;
import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bus.goods_md.dialog.OtherStockFragment;
import com.android.app.haidaishop.bus.goods_md.dialog.OwnFragment;
import com.android.app.haidaishop.bus.goods_md.dialog.SalesVolumeFragment;
import com.android.app.haidaishop.bus.home.MainActivity;
import com.android.app.haidaishop.bus.home.fragment.GoodsListFragment;
import com.android.app.haidaishop.service.req.GoodsPriceDoWithIdDo;
import com.android.app.haidaishop.service.goods.GoodsService;
import com.android.app.haidaishop.service.order.TransferService;
import com.android.app.haidaishop.service.req.StoreGoodsImportRep;
import com.android.app.haidaishop.service.req.TransferCreateRep;
import com.android.app.haidaishop.service.req.TransferGoodsReq;
import com.android.app.haidaishop.service.req.TransferSkuReq;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.widget.dialog.SaleOwnDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.android.app.haidaishop.AppTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stubserver.Store;
import stubserver.StubServer;

import static com.android.app.haidaishop.TestSession.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.android.app.haidaishop.goods.GoodsFixture.row;
import static com.android.app.haidaishop.goods.GoodsFixture.tap;
import static com.android.app.haidaishop.goods.GoodsFixture.until;

/** One item's stock, from a goods row of the shelf list (SaleOwnDialog and its stock page). */
@RunWith(AppTestRunner.class)
public class SaleOwnTest {

    /**
     * Static because startServer sets it once for the class and the static imported reads it;
     * every TestSession of the test talks to it.
     */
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
    public void aGoodsRowOpensItsStockAsTheStockOrdersLeftIt() {
        // A fresh user with a store; s.storeId is the store whose shelf the app opens and the one
        // the direct transfer below sends to.
        TestSession s = TestSession.newUserWithStore(server);
        List<Long> colors = GoodsFixture.colors(s, "红色");
        List<Long> sizes = GoodsFixture.sizes(s, "上衣", "S", "M");
        // Prices are in cents: 19900 shows as 199.00 on the sales page. One color and the sizes S
        // and M give the two size rows each page lists.
        long coat = GoodsFixture.goods(s, "A001", "大衣", 19900, colors, sizes);
        GoodsFixture.stockIn(server, s, coat, 5);
        // Two stock orders of 5 and 4 add up to the 9 that the stock page waits for and asserts
        // under S.
        GoodsFixture.stockIn(server, s, coat, 4);
        // two more stores of the boss take the goods over (从分店导入) and stock it: 2 and 3 of size S
        long second = s.createStore("二店"), third = s.createStore("三店");
        // The import gives each of the two stores its own goods record for A001, which imported
        // later finds by the store's dept id and serial.
        call(RetrofitUtils.createGoodsService(GoodsService.class).otherImportGoods(new StoreGoodsImportRep(
                Collections.singletonList(new GoodsPriceDoWithIdDo(coat, 19900, null, null, null)), Arrays.asList(second, third))));
        GoodsFixture.stockIn(server, second, imported(second), 2);
        GoodsFixture.stockIn(server, third, imported(third), 3);
        // 二店 sends 1 S here, not yet taken in
        long sent = imported(second), sentSku = GoodsFixture.kept(server, sent).getAsJsonArray("skus").get(0).getAsJsonObject().get("skuId").getAsLong();
        // This is what leaves 二店 with 1 of its 2 on the other-stores page while this store's page
        // counts it as sent.
        call(RetrofitUtils.createOrderService(TransferService.class).createDirectTransferOrder(new TransferCreateRep(second, s.storeId, 1, null, 1, "", null,
                new ArrayList<>(Collections.singletonList(new TransferGoodsReq(sent, null, 1,
                        new ArrayList<>(Collections.singletonList(new TransferSkuReq(sent, sentSku, 1, null))), ""))))));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GoodsListFragment shelf = GoodsBrowseTest.openGoodsTab(main);
        RecyclerView list = shelf.getView().findViewById(R.id.goods_list);
        // The shelf holds only the coat, so it shows one row; tapping before the list is filled
        // would hit nothing.
        until(() -> GoodsFixture.rows(list) == 1);
        tap(row(list, 0));

        // A one-element array carries the found fragment out of the lambda, which may only capture
        // effectively final locals.
        SaleOwnDialog[] dialog = new SaleOwnDialog[1];
        until(() -> {
            for (Fragment f : shelf.getChildFragmentManager().getFragments()) {
                // The view check skips a dialog that is added but not yet created; if several
                // match, the last one wins.
                if (f instanceof SaleOwnDialog && f.getView() != null) dialog[0] = (SaleOwnDialog) f;
            }
            return dialog[0] != null;
        });
        // The stock page lives in the dialog's own child fragment manager, not the shelf's.
        OwnFragment[] own = new OwnFragment[1];
        until(() -> {
            for (Fragment f : dialog[0].getChildFragmentManager().getFragments()) {
                if (f instanceof OwnFragment && f.getView() != null) own[0] = (OwnFragment) f;
            }
            return own[0] != null;
        });
        View page = own[0].getView();
        // contentEquals compares against the CharSequence that getText returns, which may be a
        // Spanned that never equals a String. Waiting for 9 makes sure both stock orders are
        // counted before the table is read.
        until(() -> "9".contentEquals(((TextView) page.findViewById(R.id.stock_num)).getText()));
        List<String> here = tableTexts(page);
        // size, stock, sellable, owed, sent here and not yet taken in
        assertEquals(here.toString(), Arrays.asList("S", "9", "9", "0", "1"), here.subList(here.indexOf("S"), here.indexOf("S") + 5));

        // 销售: two S sold at 199.00 and one given back make 1 returned and 199.00 taken
        long buyer = GoodsFixture.customer(s, "张三");
        // small is the coat's first SKU; the sales table below puts both sold pieces under S.
        long small = GoodsFixture.kept(server, coat).getAsJsonArray("skus").get(0).getAsJsonObject().get("skuId").getAsLong();
        GoodsFixture.sale(s, buyer, coat, small, "NORMAL_SALE", 2, 19900, false);
        GoodsFixture.sale(s, buyer, coat, small, "RETURN_GOODS", -1, 19900, false);
        tap(dialog[0].getView().findViewById(R.id.sale));
        SalesVolumeFragment[] sales = new SalesVolumeFragment[1];
        until(() -> {
            for (Fragment f : dialog[0].getChildFragmentManager().getFragments()) {
                if (f instanceof SalesVolumeFragment && f.getView() != null) sales[0] = (SalesVolumeFragment) f;
            }
            // Waiting for the volume 2 also waits for the page to load after the tap switched to
            // it.
            return sales[0] != null && "2".contentEquals(((TextView) sales[0].getView().findViewById(R.id.sales_volume)).getText());
        });
        List<String> sold = tableTexts(sales[0].getView());
        // The row reads color, then for each size its volume, returned count and amount; M had no
        // sales, so it reads 0, 0, 0.00.
        assertEquals(sold.toString(), Arrays.asList("红色", "S", "2", "1", "199.00", "M", "0", "0", "0.00"), sold.subList(sold.indexOf("红色"), sold.size()));

        // 其他店铺: each other store with its stock of each size (stock/stock less owed)
        tap(dialog[0].getView().findViewById(R.id.other_stock));
        OtherStockFragment[] other = new OtherStockFragment[1];
        until(() -> {
            for (Fragment f : dialog[0].getChildFragmentManager().getFragments()) {
                if (f instanceof OtherStockFragment && f.getView() != null) other[0] = (OtherStockFragment) f;
            }
            // 三店 is the last store name to appear, so once it is seen the table is filled.
            return other[0] != null && tableTexts(other[0].getView()).contains("三店");
        });
        List<String> table = tableTexts(other[0].getView());
        // 二店 must come before 三店, the order in which they were created.
        assertTrue(table.toString(), table.indexOf("二店") >= 0 && table.indexOf("二店") < table.indexOf("三店"));
        // rows S and M, a cell per store: its stock and what is left of it after owed goods
        assertEquals(Arrays.asList("红色", "S", "M", "1", "1", "3", "3", "0", "0", "0", "0"), table.subList(table.indexOf("红色"), table.size()));
    }

    /** The texts under the view, each list's rows as it laid them out on the window, scrolled to one by one as a finger swipes. */
    private static List<String> tableTexts(View v) {
        List<String> out = new ArrayList<>();
        // RecyclerView is tested before ViewGroup because it is one. As a plain group, only its
        // laid-out children would be read, whereas Finger.row is asked for every adapter position.
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
            for (int i = 0; i < ((RecyclerView) v).getAdapter().getItemCount(); i++) {
                View row = Finger.row((RecyclerView) v, i);
                // A null row adds nothing.
                if (row != null) out.addAll(tableTexts(row));
            }
        } else if (v instanceof TextView) {
            // An EditText is a TextView and is read here as well.
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(tableTexts(((ViewGroup) v).getChildAt(i)));
        }
        // A view that is none of these gives no text.
        return out;
    }

    /** The id of the goods A001 that the import put in the store. */
    private static long imported(long deptId) {
        // Matching on both the dept id and the serial A001 keeps the coat of s's store from being
        // returned for second or third.
        return server.store().first(Store.GOODS, g -> g.get("deptId").getAsLong() == deptId && "A001".equals(g.get("goodsSerial").getAsString()))
                .get("id").getAsLong();
    }
}
