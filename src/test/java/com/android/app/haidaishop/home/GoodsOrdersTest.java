/*
 * Follows the workbench's goods tool from MainActivity. The tap starts StoreGoodSearchActivity,
 * which is opened by hand from the captured intent, searched with 衬衫, and tapped on 花衬衫. That
 * starts StoreGoodOrderLsActivity with the goods as the serializable extra "good" and finishes the
 * search screen. The orders page is then opened, and its DealFragment is polled for the goods'
 * sales. Goods, a customer and three sales are seeded through HomeFixture against the one
 * StubServer the class starts.
 */
package com.android.app.haidaishop.home;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bus.home.MainActivity;
import com.android.app.haidaishop.bus.home.store.StoreGoodOrderLsActivity;
import com.android.app.haidaishop.bus.home.store.StoreGoodSearchActivity;
import com.android.app.haidaishop.bus.home.store.adapter.StoreGoodSearchAdapter;
import com.android.app.haidaishop.bus.home.store.deal.DealFragment;
import com.android.app.haidaishop.service.data.StoreGoodsListItemDo;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.android.app.haidaishop.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The workbench's goods tool searches the store's goods; a tapped one lists the store's sales that have a line of it. */
@RunWith(AppTestRunner.class)
public class GoodsOrdersTest {

    private static StubServer server;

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
        HomeFixture.closeAll();
    }

    @Test
    public void searchedGoodsListsTheSalesWithIt() {
        TestSession s = TestSession.newUserWithStore(server);
        long shirt = HomeFixture.goods(s, "A01", "衬衫");
        long flowered = HomeFixture.goods(s, "A02", "花衬衫");
        HomeFixture.goods(s, "B01", "长裤");
        long zhang = HomeFixture.customer(s, "张三", "13800000001", "ENABLE");
        // There are two sales of 花衬衫 and one of 衬衫, so the orders page of 花衬衫 lists 2.
        HomeFixture.sale(s, zhang, flowered, 1, 1000, true, 1);
        HomeFixture.sale(s, zhang, flowered, 2, 1000, true, 50);
        HomeFixture.sale(s, zhang, shirt, 3, 1000, true, 1);

        MainActivity main = HomeFixture.open(MainActivity.class, null);
        // Settled before the clear, so the next started activity read is the tap's.
        HomeFixture.settle();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        HomeFixture.tap(main.findViewById(R.id.good_take));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StoreGoodSearchActivity.class.getName(), started.getComponent().getClassName());

        StoreGoodSearchActivity search = HomeFixture.open(StoreGoodSearchActivity.class, started);
        ListView list = search.findViewById(R.id.search);
        // All three goods show before the search.
        HomeFixture.until("the store's goods", () -> shown(list).size() == 3);
        ((EditText) search.findViewById(R.id.search_edit)).setText("衬衫");
        // 衬衫 matches A01 衬衫 and A02 花衬衫, which contains it, and drops B01 长裤; the TreeSet makes
        // the check blind to row order.
        HomeFixture.until("the matching goods", () -> shown(list).equals(new TreeSet<>(Arrays.asList("A01-衬衫", "A02-花衬衫"))));

        StoreGoodSearchAdapter adapter = (StoreGoodSearchAdapter) list.getAdapter();
        // Picks the row of 花衬衫 by its data id, since the list may order the two matches either
        // way.
        int row = adapter.getData().get(0).id == flowered ? 0 : 1;
        // The child index is the adapter position less the first visible position.
        HomeFixture.tap(list.getChildAt(row - list.getFirstVisiblePosition()));
        // the list clicks its row once the pressed state has shown
        Intent[] next = new Intent[1];
        // Polls until the started intent appears and keeps it in next[0]; getNextStartedActivity
        // removes it from the queue, so it cannot be read twice.
        HomeFixture.until("the goods' orders", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Intent orders = next[0];
        assertEquals(StoreGoodOrderLsActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(flowered, ((StoreGoodsListItemDo) orders.getSerializableExtra("good")).id);
        // The search screen closes itself after starting the orders page.
        assertTrue(search.isFinishing());

        StoreGoodOrderLsActivity sales = HomeFixture.open(StoreGoodOrderLsActivity.class, orders);
        // The title is the serial and the name joined by a dash.
        assertEquals("A02-花衬衫", ((TextView) sales.findViewById(R.id.title)).getText().toString());
        HomeFixture.until("the goods' sales", () -> HomeFixture.rows(HomeFixture.find(sales.getSupportFragmentManager(), DealFragment.class)) == 2);
    }

    /** The rows the search list shows, as their text. */
    private static Set<String> shown(ListView list) {
        Set<String> rows = new TreeSet<>();
        // Only children the list has laid out are read, and the TreeSet merges rows with equal
        // text.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.content)).getText().toString());
        }
        return rows;
    }
}
