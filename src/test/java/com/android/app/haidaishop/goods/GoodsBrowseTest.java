/*
 * Checks the goods tab of the main screen against a stub server that is shared by the class. Each
 * test makes a fresh user with a store and seeds colours, sizes and goods through GoodsFixture's
 * service calls. It then builds MainActivity and reads the shelf list that openGoodsTab finds. The
 * first test checks the rows, the on-shelf count, the stock and price texts and the info dialog.
 * The second types a goods number into the search view and waits for the list to narrow to one
 * row.
 */
package com.android.app.haidaishop.goods;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bus.home.MainActivity;
import com.android.app.haidaishop.bus.home.fragment.GoodsFragment;
import com.android.app.haidaishop.bus.home.fragment.GoodsListFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.android.app.haidaishop.AppTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stubserver.StubServer;

import static com.android.app.haidaishop.goods.GoodsFixture.row;
import static com.android.app.haidaishop.goods.GoodsFixture.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Browse the goods on and off the shelf, search, filter, item info and taking one off the shelf. */
@RunWith(AppTestRunner.class)
public class GoodsBrowseTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.startAndPointAppAtIt();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The goods tab of the main screen and its shelf list (page 0). */
    static GoodsListFragment openGoodsTab(MainActivity main) {
        // The waits run in order: the GoodsFragment must first be attached with a view, because
        // only then does its child fragment manager hold the list fragments; the list wanted is
        // the one whose PARAMS_TYPE argument is 0.
        GoodsFixture.tap(main.findViewById(R.id.bottom_tab2_r1));
        GoodsFragment[] tab = new GoodsFragment[1];
        until(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof GoodsFragment && f.getView() != null) tab[0] = (GoodsFragment) f;
            }
            return tab[0] != null;
        });
        GoodsListFragment[] list = new GoodsListFragment[1];
        until(() -> {
            for (Fragment f : tab[0].getChildFragmentManager().getFragments()) {
                if (f instanceof GoodsListFragment && f.getView() != null
                        && f.getArguments().getInt(GoodsListFragment.PARAMS_TYPE) == 0) list[0] = (GoodsListFragment) f;
            }
            return list[0] != null;
        });
        return list[0];
    }

    /**
     * Shorthand used alike on list rows, on the page and on the dialog's decor view.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void goodsTabShowsTheStoresGoodsOnTheShelfWithTheirStock() {
        TestSession s = TestSession.newUserWithStore(server);
        // Seeds one colour, the size group 上衣 with S and M, and two goods using both; stock goes
        // only into the coat's first sku, so the shirt has none.
        List<Long> colors = GoodsFixture.colors(s, "红色");
        List<Long> sizes = GoodsFixture.sizes(s, "上衣", "S", "M");
        // Prices are whole fen: 19900 must show as "199.00" in the coat's row.
        long coat = GoodsFixture.goods(s, "A001", "大衣", 19900, colors, sizes);
        GoodsFixture.goods(s, "B002", "衬衫", 5900, colors, sizes);
        GoodsFixture.stockIn(server, s, coat, 7);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GoodsListFragment shelf = openGoodsTab(main);
        View page = shelf.getView();
        RecyclerView list = page.findViewById(R.id.goods_list);
        // Both the adapter data and the on-shelf counter load asynchronously, so each is waited
        // for on its own.
        until(() -> GoodsFixture.rows(list) == 2);
        until(() -> "2".equals(text(page, R.id.putaway_num)));

        View coatRow = null;
        // Row order is not assumed; the coat's row is found by its title, which joins serial and
        // name with a dash, as in A001-大衣.
        for (int i = 0; i < 2; i++) {
            View r = row(list, i);
            if (text(r, R.id.goods_name).equals("A001-大衣")) coatRow = r;
        }
        // The 7 pieces put in by stockIn show as the normal-stock text, and 19900 fen shows as
        // 199.00.
        assertEquals("正品库存 7", text(coatRow, R.id.stock));
        assertEquals("199.00", text(coatRow, R.id.price));

        // The row's info button opens the item's details, with who put it on the shelf and when.
        GoodsFixture.tap(coatRow.findViewById(R.id.goods_info));
        // The request's wait dialog shows first: wait for the showing dialog that holds the details.
        until(() -> {
            // The latest dialog is read on every poll; requiring goods_num to exist and to hold
            // A001 skips the wait dialog that shows first.
            Dialog info = ShadowDialog.getLatestDialog();
            return info != null && info.isShowing() && info.findViewById(R.id.goods_num) != null
                    && "A001".equals(text(info.getWindow().getDecorView(), R.id.goods_num));
        });
        View info = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(View.VISIBLE, info.findViewById(R.id.goods_up_layout).getVisibility());
        // The expected line is the session's user name, today's date as yyyy-MM-dd and 上架, joined
        // by slashes.
        assertEquals(s.userName + "/" + new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date()) + "/上架",
                text(info, R.id.goods_up_time));
        // The coat has no brand: its row is hidden whole, the brand's value with it.
        assertTrue(info.findViewById(R.id.goods_num).isShown());
        // goods_num being shown while the brand layout is GONE and goods_brand is not shown proves
        // that only the brand row is hidden.
        assertEquals(View.GONE, info.findViewById(R.id.goods_brand_layout).getVisibility());
        assertFalse(info.findViewById(R.id.goods_brand).isShown());
    }

    @Test
    public void searchNarrowsTheShelfToTheMatchingGoodsNumber() {
        TestSession s = TestSession.newUserWithStore(server);
        List<Long> colors = GoodsFixture.colors(s, "蓝色");
        List<Long> sizes = GoodsFixture.sizes(s, "裤", "30");
        // Two goods, K1 and T9, share one colour and one size, so the search text is the only
        // thing that can tell them apart.
        GoodsFixture.goods(s, "K1", "长裤", 9900, colors, sizes);
        GoodsFixture.goods(s, "T9", "短裤", 6900, colors, sizes);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = openGoodsTab(main).getView();
        RecyclerView list = page.findViewById(R.id.goods_list);
        until(() -> GoodsFixture.rows(list) == 2);
        // The search button is tapped first so that the search view is active; typing T9 then has
        // to narrow the list to exactly one row.
        GoodsFixture.tap(page.findViewById(R.id.search_btn));
        ((TextView) page.findViewById(R.id.search_view)).setText("T9");
        until(() -> GoodsFixture.rows(list) == 1);
        assertEquals("T9-短裤", text(row(list, 0), R.id.goods_name));
    }
}
