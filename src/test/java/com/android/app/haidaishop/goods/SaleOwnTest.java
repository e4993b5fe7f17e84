package com.android.app.haidaishop.goods;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bus.goods_md.dialog.OwnFragment;
import com.android.app.haidaishop.bus.home.MainActivity;
import com.android.app.haidaishop.bus.home.fragment.GoodsListFragment;
import com.android.app.haidaishop.widget.dialog.SaleOwnDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServer;

import static com.android.app.haidaishop.goods.GoodsFixture.row;
import static com.android.app.haidaishop.goods.GoodsFixture.tap;
import static com.android.app.haidaishop.goods.GoodsFixture.until;

/** J43: one item's stock, from a goods row of the shelf list (SaleOwnDialog and its stock page). */
@RunWith(RobolectricTestRunner.class)
public class SaleOwnTest {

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
        TestSession s = TestSession.newUserWithStore(server);
        List<Long> colors = GoodsFixture.colors(s, "红色");
        List<Long> sizes = GoodsFixture.sizes(s, "上衣", "S", "M");
        long coat = GoodsFixture.goods(s, "A001", "大衣", 19900, colors, sizes);
        GoodsFixture.stockIn(server, s, coat, 5);
        GoodsFixture.stockIn(server, s, coat, 4);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GoodsListFragment shelf = GoodsBrowseTest.openGoodsTab(main);
        RecyclerView list = shelf.getView().findViewById(R.ViewIds.goods_list);
        until(() -> GoodsFixture.rows(list) == 1);
        tap(row(list, 0));

        SaleOwnDialog[] dialog = new SaleOwnDialog[1];
        until(() -> {
            for (Fragment f : shelf.getChildFragmentManager().getFragments()) {
                if (f instanceof SaleOwnDialog && f.getView() != null) dialog[0] = (SaleOwnDialog) f;
            }
            return dialog[0] != null;
        });
        OwnFragment[] own = new OwnFragment[1];
        until(() -> {
            for (Fragment f : dialog[0].getChildFragmentManager().getFragments()) {
                if (f instanceof OwnFragment && f.getView() != null) own[0] = (OwnFragment) f;
            }
            return own[0] != null;
        });
        View page = own[0].getView();
        until(() -> "9".contentEquals(((TextView) page.findViewById(R.ViewIds.stock_num)).getText()));
    }
}
