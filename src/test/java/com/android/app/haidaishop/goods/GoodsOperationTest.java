/*
 * Drives GoodsOperationActivity under Robolectric against a stub server that all tests in the
 * class share, and checks each bulk action against the goods records the server keeps. Each test
 * makes its own user and store through TestSession and seeds goods with GoodsFixture. It then
 * opens the screen, either directly with a "type" extra or from MainActivity's menus, taps rows
 * and buttons, and polls with until, because the app's requests finish asynchronously. Dialogs are
 * found by a view they hold, not by class, because the app's loading dialogs may be showing at the
 * same time.
 */
package com.android.app.haidaishop.goods;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bus.GoodsOperationActivity;
import com.android.app.haidaishop.bus.home.MainActivity;
import com.android.app.haidaishop.bus.home.fragment.GoodsListFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.android.app.haidaishop.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.StubServer;

import static com.android.app.haidaishop.goods.GoodsFixture.kept;
import static com.android.app.haidaishop.goods.GoodsFixture.row;
import static com.android.app.haidaishop.goods.GoodsFixture.tap;
import static com.android.app.haidaishop.goods.GoodsFixture.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Bulk goods actions of GoodsOperationActivity (off-shelf, back on sale, price change, import from a branch). */
@RunWith(AppTestRunner.class)
public class GoodsOperationTest {

    /**
     * One server for the whole class, so it keeps records across tests; each test creates a fresh
     * user and store instead of relying on an empty server.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        // The app is pointed at the stub here, before any activity is built.
        server = StubServer.startAndPointAppAtIt();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * The "type" extra selects the screen's mode; these tests use 3 for the batch list and 2 for
     * importing from a branch. setup() takes the activity through create, start and resume before
     * it is returned.
     */
    private static GoodsOperationActivity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsOperationActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(GoodsOperationActivity.class, intent).setup().get();
    }

    private static RecyclerView list(GoodsOperationActivity screen, int rows) {
        RecyclerView list = screen.findViewById(R.id.goods_list);
        try {
            // Waits until the adapter holds exactly the wanted count. On a timeout it rethrows
            // with the count actually seen, for example "rows: 2, wanted 1".
            until(() -> GoodsFixture.rows(list) == rows);
        } catch (AssertionError e) {
            throw new AssertionError("rows: " + GoodsFixture.rows(list) + ", wanted " + rows);
        }
        return list;
    }

    /** The showing dialog that holds the view (a loading dialog of the app's requests may show before or after it). */
    private static Dialog latestDialog(int id) {
        // A one-element array lets the lambda record the match, because a captured local must be
        // effectively final.
        Dialog[] found = new Dialog[1];
        until(() -> {
            // A later matching dialog in the shown list overwrites an earlier one, so the last
            // shown dialog that holds the view is returned.
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) found[0] = d;
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void batchFromTheGoodsSettingsTakesGoodsOffTheShelfAndTheSoldOutListPutsThemBack() {
        TestSession s = TestSession.newUserWithStore(server);
        List<Long> colors = GoodsFixture.colors(s, "黑色");
        List<Long> sizes = GoodsFixture.sizes(s, "裤子", "28", "30");
        long jeans = GoodsFixture.goods(s, "K100", "牛仔裤", 12000, colors, sizes);
        GoodsFixture.goods(s, "K200", "西裤", 15000, colors, sizes);

        // The goods tab's settings menu, "batch off-shelf".
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Reuses GoodsBrowseTest's helper to bring up the goods tab inside main.
        GoodsListFragment shelf = GoodsBrowseTest.openGoodsTab(main);
        // The goods_setting button sits in the parent fragment's view, not in the list fragment's
        // own view.
        tap(shelf.getParentFragment().getView().findViewById(R.id.goods_setting));
        tap(latestDialog(R.id.batch_sold_out_layout).findViewById(R.id.batch_sold_out_layout));
        // Robolectric records started activities without launching them, so the batch screen is
        // built by hand from the recorded intent.
        Intent batchIntent = shadowOf(main).getNextStartedActivity();
        GoodsOperationActivity batch = Robolectric.buildActivity(GoodsOperationActivity.class, batchIntent).setup().get();
        assertEquals("批量操作", ((TextView) batch.findViewById(R.id.title)).getText().toString());
        RecyclerView rows = list(batch, 2);
        // Row order follows the server, so the row is chosen by its name prefix; only K100 gets
        // ticked and K200 stays on sale.
        for (int i = 0; i < 2; i++) {
            View r = row(rows, i);
            if (((TextView) r.findViewById(R.id.goods_name)).getText().toString().startsWith("K100")) tap(r);
        }
        tap(batch.findViewById(R.id.batch_sold_out));
        // Off-shelving goes through a confirm dialog before anything is sent.
        tap(latestDialog(R.id.confirm).findViewById(R.id.confirm));
        until(() -> "OFF".equals(kept(server, jeans).get("status").getAsString()));
        // With K100 off the shelf, the list shrinks to the single goods still on sale.
        list(batch, 1);

        // Back on the goods tab, which reloads on the batch screen's result; its header's
        // off-shelf count opens the off-shelf list.
        shadowOf(main).receiveResult(batchIntent, shadowOf(batch).getResultCode(), shadowOf(batch).getResultIntent());
        // The batch screen's result is handed to main by hand, which makes the tab reload; its
        // off-shelf count then reads 1.
        until(() -> "1".contentEquals(((TextView) shelf.getView().findViewById(R.id.sold_out_num)).getText()));
        tap(shelf.getView().findViewById(R.id.sold_out_group));
        GoodsOperationActivity soldOut = Robolectric.buildActivity(GoodsOperationActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The off-shelf list is another mode of the same activity, and the title tells the modes
        // apart.
        assertEquals("已下架货品", ((TextView) soldOut.findViewById(R.id.title)).getText().toString());
        tap(row(list(soldOut, 1), 0));
        // Putting goods back has no confirm step: the status changes, a toast shows and the screen
        // finishes.
        tap(soldOut.findViewById(R.id.sold_out_put_away));
        until(() -> "ON".equals(kept(server, jeans).get("status").getAsString()));
        GoodsFixture.toast("批量上架成功");
        until(soldOut::isFinishing);
    }

    /**
     * Off-shelving with no row ticked only toasts, and the goods stays ON on the server.
     */
    @Test
    public void nothingChosenGivesAToastAndSendsNothing() {
        TestSession s = TestSession.newUserWithStore(server);
        long coat = GoodsFixture.goods(s, "C1", "外套", 30000, GoodsFixture.colors(s, "白色"), GoodsFixture.sizes(s, "外套", "L"));
        GoodsOperationActivity batch = open(3);
        list(batch, 1);
        tap(batch.findViewById(R.id.batch_sold_out));
        GoodsFixture.toast("请选择商品");
        // Checked without waiting, because nothing was sent that could change it.
        assertEquals("ON", kept(server, coat).get("status").getAsString());
    }

    @Test
    public void priceChangeSetsTheNewSalePriceOfTheChosenGoods() {
        TestSession s = TestSession.newUserWithStore(server);
        long shirt = GoodsFixture.goods(s, "S1", "衬衫", 8000, GoodsFixture.colors(s, "蓝色"), GoodsFixture.sizes(s, "衬衫", "M"));
        GoodsOperationActivity batch = open(3);
        // One row is ticked before the dialog opens, so the price applies to it.
        tap(row(list(batch, 1), 0));
        tap(batch.findViewById(R.id.change_price));
        Dialog dialog = latestDialog(R.id.change_price_layout);
        // The option is tapped inside the dialog before its field is filled, as a user would.
        tap(dialog.findViewById(R.id.change_price_layout));
        ((EditText) dialog.findViewById(R.id.a_price)).setText("99.5");
        tap(dialog.findViewById(R.id.change_price_submit));
        // The price is typed in yuan and kept in cents, so "99.5" becomes 9950.
        until(() -> kept(server, shirt).get("sailingPrice").getAsInt() == 9950);
    }

    @Test
    public void importFromABranchCopiesTheChosenGoodsIntoThisStore() {
        // enterStore switches the session's current store: the dress is created in the branch, and
        // the app then runs as the main store.
        TestSession s = TestSession.newUserWithStore(server, "总店");
        long branch = s.createStore("分店");
        long mainStore = s.storeId;
        s.enterStore(branch);
        long dress = GoodsFixture.goods(s, "D9", "连衣裙", 25000, GoodsFixture.colors(s, "粉色"), GoodsFixture.sizes(s, "裙", "S"));
        s.enterStore(mainStore);

        GoodsOperationActivity importing = open(2);
        tap(row(list(importing, 1), 0));
        TextView importBtn = importing.findViewById(R.id.import_btn);
        // The button counts the ticked rows, so one ticked row shows (1).
        assertEquals("确定导入（1）", importBtn.getText().toString());
        tap(importBtn);
        until(importing::isFinishing);
        // Import copies rather than moves: the main store now holds one D9 record, while the
        // original record still belongs to the branch.
        assertEquals(1, server.store().find(stubserver.Store.GOODS, g -> g.get("deptId").getAsLong() == mainStore
                && "D9".equals(g.get("goodsSerial").getAsString())).size());
        assertEquals(branch, kept(server, dress).get("deptId").getAsLong());
    }
}
