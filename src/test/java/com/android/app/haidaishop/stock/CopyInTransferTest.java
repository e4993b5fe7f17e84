/*
 * Creates two direct stock-in orders of one size, picks both on the copy screen, and checks the
 * ids the screen hands back as its result. It then asks the server to merge those orders and
 * checks the total. Screens are built through StockFixture.open into the opened list, and the
 * @After hook hands that list to StockFixture.close. The server is started once for the class.
 */
package com.android.app.haidaishop.stock;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bus.substandard.ChangeRecordFragment;
import com.android.app.haidaishop.bus.substandard.TypeScreenDateFragment;
import com.android.app.haidaishop.bus.transfer.CopyInTransferActivity;
import com.android.app.haidaishop.service.data.TransferDo;
import com.android.app.haidaishop.service.order.StockService;
import com.android.app.haidaishop.service.req.BatchStockRep;
import com.android.app.haidaishop.service.req.MergeOrderStockSkuReq;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.android.app.haidaishop.AppTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static com.android.app.haidaishop.TestSession.call;
import static com.android.app.haidaishop.stock.StockFixture.close;
import static com.android.app.haidaishop.stock.StockFixture.open;
import static com.android.app.haidaishop.stock.StockFixture.row;
import static com.android.app.haidaishop.stock.StockFixture.rows;
import static com.android.app.haidaishop.stock.StockFixture.tap;
import static com.android.app.haidaishop.stock.StockFixture.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Picking stock-in orders to copy into a transfer hands their ids back; their goods merge into the transfer's lines. */
@RunWith(AppTestRunner.class)
public class CopyInTransferTest {

    private static StubServer server;
    /**
     * Screens built during a test, passed to close() after it; as an instance field it starts
     * empty for each test, because JUnit makes a new instance per test.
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
        close(opened);
    }

    @Test
    public void pickedStockInOrdersAreHandedBackAndMerged() {
        TestSession s = TestSession.newUserWithStore(server);
        long goods = StockFixture.goods(s, "C700", "外套");
        long sku = StockFixture.sku(server, goods, 0);
        // Two orders of 2 and 3 of the same size, so the merge below must add up to 5.
        long first = StockFixture.stockOrder(s, BatchStockRep.DIRECT_IN, goods, sku, 2);
        long second = StockFixture.stockOrder(s, BatchStockRep.DIRECT_IN, goods, sku, 3);

        CopyInTransferActivity screen = open(opened, Robolectric.buildActivity(CopyInTransferActivity.class));
        // A one-slot array, so the lambda below can hand the fragment out.
        ChangeRecordFragment[] records = new ChangeRecordFragment[1];
        // The record list is a child fragment of the date filter fragment, so both fragment
        // managers are searched. A fragment counts only once its view exists, since the list is
        // taken from that view.
        until(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (!(f instanceof TypeScreenDateFragment)) continue;
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (c instanceof ChangeRecordFragment && c.getView() != null) records[0] = (ChangeRecordFragment) c;
                }
            }
            return records[0] != null;
        });
        RecyclerView list = records[0].getView().findViewById(R.id.recycler_view);
        // Rows arrive from the server later; both orders must be listed before they are selected.
        until(() -> rows(list) >= 2);
        tap(row(list, 0).findViewById(R.id.select_btn));
        tap(row(list, 1).findViewById(R.id.select_btn));
        tap(screen.findViewById(R.id.copy));

        ShadowActivity shadow = shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The returned array holds the later order's id first.
        assertArrayEquals(new long[]{second, first}, shadow.getResultIntent().getLongArrayExtra("orderIds"));

        // The merge goes through the service, not the screen, with the ids in creation order: 2 +
        // 3 gives a stock-out of 5.
        MergeOrderStockSkuReq merge = new MergeOrderStockSkuReq(java.util.Arrays.asList(first, second));
        TransferDo transfer = call(RetrofitUtils.createOrderService(StockService.class).mergeOrder(merge));
        assertEquals(Integer.valueOf(5), transfer.stockOutNum);
    }
}
