/*
 * Checks that a stock-in label appears on the tag screen and that stock taken in under it is
 * summed by label. The test saves a WARE_HOUSING store dictionary entry through UpAwayService and
 * waits for IoPutTagActivity to list it. It reads the entry back for its id and creates a finished
 * direct stock-in order whose ExtraInfo carries that id. It then opens
 * InventoryChangeRecordActivity on its second page and reads the first row there. The StubServer
 * is shared by the whole class, and screens opened into the opened list are closed after each
 * test.
 */
package com.android.app.haidaishop.stock;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bean.ExtraInfo;
import com.android.app.haidaishop.bean.StockGoodsItem;
import com.android.app.haidaishop.bean.StockSkuItem;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.tag_io_put.IoPutTagActivity;
import com.android.app.haidaishop.bus.repertory.InventoryChangeRecordActivity;
import com.android.app.haidaishop.service.base.UpAwayService;
import com.android.app.haidaishop.service.data.StoreDictDo;
import com.android.app.haidaishop.service.order.StockService;
import com.android.app.haidaishop.service.req.BatchSaveOrUpdateStoreDictReq;
import com.android.app.haidaishop.service.req.BatchStockRep;
import com.android.app.haidaishop.service.req.StoreDictReq;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.android.app.haidaishop.AppTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import stubserver.StubServer;

import static com.android.app.haidaishop.TestSession.call;
import static com.android.app.haidaishop.stock.StockFixture.allText;
import static com.android.app.haidaishop.stock.StockFixture.close;
import static com.android.app.haidaishop.stock.StockFixture.open;
import static com.android.app.haidaishop.stock.StockFixture.row;
import static com.android.app.haidaishop.stock.StockFixture.rows;
import static com.android.app.haidaishop.stock.StockFixture.until;
import static org.junit.Assert.assertTrue;

/** Stock in/out labels (and the change report's label tab): a stock-in label set up for the store is listed, and stock taken in under it is summed by label. */
@RunWith(AppTestRunner.class)
public class StockLabelTest {

    /**
     * Shared by every test in the class and started once before the first, so each test makes its
     * own user and store through TestSession.newUserWithStore instead of expecting an empty
     * server.
     */
    private static StubServer server;
    /**
     * Controllers of the screens a test opened, filled by StockFixture.open and handed to close
     * after the test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        server = StubServer.startAndPointAppAtIt();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void closeScreens() {
        // Closes every screen the finished test opened, so none of them is still live when the
        // next test runs.
        close(opened);
    }

    @Test
    public void labelIsListedAndStockInIsSummedUnderIt() {
        TestSession s = TestSession.newUserWithStore(server);
        UpAwayService dicts = RetrofitUtils.createService(UpAwayService.class);
        ArrayList<BatchSaveOrUpdateStoreDictReq> labels = new ArrayList<>();
        // The label text, the WARE_HOUSING type and the ENABLE status are what the tag screen and
        // the report are checked against, and the trailing fields are left null.
        labels.add(new BatchSaveOrUpdateStoreDictReq(s.storeId, s.companyId, "工厂到货", "WARE_HOUSING", 0, "ENABLE",
                null, null, null, null, null, null, null));
        // The label is saved before IoPutTagActivity is built, so the list the screen loads can
        // already hold it.
        call(dicts.batchSaveOrUpdateStoreDict(labels));

        IoPutTagActivity tags = open(opened, Robolectric.buildActivity(IoPutTagActivity.class));
        RecyclerView in = tags.findViewById(R.id.inferior_tag);
        // The first wait makes sure a row exists before row(in, 0) is asked for it, and the second
        // then waits for that row's text.
        until(() -> in.getAdapter() != null && in.getAdapter().getItemCount() > 0);
        until(() -> allText(row(in, 0)).contains("工厂到货"));

        // The order must carry the id the server gave the label, and kept.get(0) takes the first
        // WARE_HOUSING entry listed for this user's store.
        List<StoreDictDo> kept = call(dicts.selectByCustomerDeptidAndType(new StoreDictReq("WARE_HOUSING")));
        long goods = StockFixture.goods(s, "L600", "T恤");
        // One goods line of 6 on the goods' first SKU, index 0, and 6 is the sum the report row is
        // expected to show.
        List<StockGoodsItem> items = Collections.singletonList(new StockGoodsItem(goods, null,
                Collections.singletonList(new StockSkuItem(StockFixture.sku(server, goods, 0), 6))));
        // DIRECT_IN with STATUS_FINISH books the stock as taken in, and the third ExtraInfo value
        // is the label id that ties this stock to the label.
        call(RetrofitUtils.createOrderService(StockService.class).createStockOrder(new BatchStockRep(s.storeId,
                BatchStockRep.DIRECT_IN, BatchStockRep.GOODS_NORMAL, items, BatchStockRep.STATUS_FINISH,
                new ExtraInfo(null, "到货", kept.get(0).id))));

        // Start and end are both taken from the same Calendar, so the report covers today and
        // includes the order just made.
        Calendar today = Calendar.getInstance();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InventoryChangeRecordActivity.class)
                .putExtra("type", "DIRECT_IN").putExtra("storeId", s.storeId)
                .putExtra("startTime", SystemUtility.timeToStart(today)).putExtra("endTime", SystemUtility.timeToEnd(today));
        InventoryChangeRecordActivity report = open(opened, Robolectric.buildActivity(InventoryChangeRecordActivity.class, intent));
        androidx.viewpager2.widget.ViewPager2 pager = report.findViewById(R.id.view_pager);
        // Page 1 holds the by-label list, and passing false switches without a smooth scroll.
        pager.setCurrentItem(1, false);
        RecyclerView[] byLabel = new RecyclerView[1];
        // The RecordCollectFragment is looked up again on each poll because the pager adds it
        // after the switch, and the one-element array lets the lambda hand the found list out.
        until(() -> {
            for (androidx.fragment.app.Fragment f : report.getSupportFragmentManager().getFragments()) {
                if (f instanceof com.android.app.haidaishop.bus.repertory.RecordCollectFragment && f.getView() != null) {
                    byLabel[0] = f.getView().findViewById(R.id.list_view);
                }
            }
            return byLabel[0] != null && rows(byLabel[0]) > 0;
        });
        String row = allText(row(byLabel[0], 0));
        // The row text doubles as the failure message, and the row must show both the label and
        // the 6 taken in.
        assertTrue(row, row.contains("工厂到货") && row.contains("6"));
    }
}
