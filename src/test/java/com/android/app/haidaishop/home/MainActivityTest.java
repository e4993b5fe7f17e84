/*
 * Robolectric tests of the main screen, all run against one StubServer that is started before the
 * class and stopped after it. Each test makes its own user and store through TestSession, opens
 * MainActivity through HomeFixture, and taps entries of the bottom bar. It then checks which tab
 * fragment is shown with shown(), or which activity the tap started. The app's requests answer
 * later than the taps, so checks on loaded data poll with HomeFixture.until, while settle is used
 * before checks on fragments.
 */
package com.android.app.haidaishop.home;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.app.haidaishop.Finger;
import com.android.app.haidaishop.R;
import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bus.flutter.AppFlutterActivity;
import com.android.app.haidaishop.bus.home.MainActivity;
import com.android.app.haidaishop.bus.home.billing.dialog.GoodsSkuDialog;
import com.android.app.haidaishop.bus.home.fragment.AssignmentFragment;
import com.android.app.haidaishop.bus.home.fragment.ConnnectersFragment;
import com.android.app.haidaishop.bus.home.fragment.CreateOrderFragment;
import com.android.app.haidaishop.bus.home.fragment.GoodsFragment;
import com.android.app.haidaishop.bus.home.fragment.GoodsListFragment;
import com.android.app.haidaishop.bus.home.fragment.StoreMainFragment;
import com.android.app.haidaishop.service.goods.GoodsService;
import com.android.app.haidaishop.service.req.GoodsPriceDo;
import com.android.app.haidaishop.service.req.GoodsPriceModifyMultiReq;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.android.app.haidaishop.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen: its workbench title reads whole; its bottom bar shows the five tabs; the sale position opens the hang-order workbench; a goods' 去开单 shows the create-order tab. */
@RunWith(AppTestRunner.class)
public class MainActivityTest {

    /**
     * Static, so every test in the class uses the same server; each test keeps its data apart by
     * making its own session.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        // Started before any test, because each test's TestSession is built on this server.
        server = StubServer.startAndPointAppAtIt();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void closeScreens() {
        // JUnit runs this after each test, passed or failed, so screens one test opened do not
        // stay open into the next.
        HomeFixture.closeAll();
    }

    @Test
    public void bottomBarSwitchesBetweenTheTabs() {
        TestSession s = TestSession.newUserWithStore(server);
        // One enabled customer, so the customers tab title is expected to read 客户(1) below.
        HomeFixture.customer(s, "张三", "13800000001", "ENABLE");
        MainActivity main = HomeFixture.open(MainActivity.class, null);
        // Lets the first tab's fragment be attached before shown() looks for it.
        HomeFixture.settle();
        assertTrue(shown(main) instanceof StoreMainFragment);
        // the workbench title (店铺工作台, then the store's name) has the height of its line
        View title = ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(0).getCustomView().findViewById(R.id.title);
        // The cast takes the title view to be a ViewGroup whose first child is the line's
        // TextView.
        TextView line = (TextView) ((ViewGroup) title).getChildAt(0);
        // A view shorter than its text layout would cut off the bottom of the line.
        assertTrue(line.getHeight() >= line.getLayout().getHeight());

        HomeFixture.tap(main.findViewById(R.id.bottom_tab4_r1));
        // The count arrives only when the customer request answers, so this polls instead of
        // checking right after the tap.
        HomeFixture.until("customer count", () -> "客户(1)".equals(((TextView) main.findViewById(R.id.tv_title)).getText().toString()));
        assertTrue(shown(main) instanceof ConnnectersFragment);

        HomeFixture.tap(main.findViewById(R.id.bottom_tab5_r1));
        HomeFixture.settle();
        assertTrue(shown(main) instanceof AssignmentFragment);
    }

    @Test
    public void salePositionOpensHangOrderWorkbenchAndKeepsTheTab() {
        TestSession s = TestSession.newUserWithStore(server);
        MainActivity main = HomeFixture.open(MainActivity.class, null);
        HomeFixture.settle();
        // Empties the queue of started activities, so the read below returns the one this tap
        // starts and not one started while the screen opened.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        HomeFixture.tap(main.findViewById(R.id.bottom_tab3_r1));

        // This bar position starts an activity rather than swapping the fragment in the container.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AppFlutterActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("/hang_order_workbench", started.getStringExtra("params_page"));
        // params_map is checked as a string that carries the session's store id.
        assertTrue(started.getStringExtra("params_map").contains("depId=" + s.storeId));
        // The bar still marks position 1 and the store fragment stays shown, because the tap
        // opened another screen instead.
        assertEquals(1, main.mBottomview.currentTab);
        assertTrue(shown(main) instanceof StoreMainFragment);
    }

    @Test
    public void goToBillingFromAGoodsShowsTheCreateOrderTab() {
        TestSession s = TestSession.newUserWithStore(server);
        long coat = HomeFixture.goods(s, "A001", "大衣");
        // its price set as the batch price dialog sets it
        TestSession.call(RetrofitUtils.createGoodsService(GoodsService.class).multiPrice(new GoodsPriceModifyMultiReq(
                new GoodsPriceDo(19900, null, null, null), GoodsPriceModifyMultiReq.PRICE, Collections.singletonList(coat), Collections.singletonList(s.storeId))));
        MainActivity main = HomeFixture.open(MainActivity.class, null);
        HomeFixture.settle();
        HomeFixture.tap(main.findViewById(R.id.bottom_tab2_r1));
        // A one-element array lets the lambda, which may capture only effectively final locals,
        // hand the found fragment out.
        GoodsListFragment[] shelf = new GoodsListFragment[1];
        HomeFixture.until("the goods on the shelf", () -> {
            // Each poll searches GoodsFragment's child fragments again and keeps a list whose
            // PARAMS_TYPE argument is 0 and whose view exists.
            for (Fragment f : HomeFixture.find(main.getSupportFragmentManager(), GoodsFragment.class).getChildFragmentManager().getFragments()) {
                if (f instanceof GoodsListFragment && f.getView() != null
                        && f.getArguments().getInt(GoodsListFragment.PARAMS_TYPE) == 0) shelf[0] = (GoodsListFragment) f;
            }
            // Finger.row gives null while no row is laid out, so the condition stays false until
            // the first goods row shows its billing button.
            View row = shelf[0] == null ? null : Finger.row(shelf[0].getView().findViewById(R.id.goods_list), 0);
            return row != null && row.findViewById(R.id.billing) != null;
        });
        HomeFixture.tap(Finger.row(shelf[0].getView().findViewById(R.id.goods_list), 0).findViewById(R.id.billing));
        GoodsSkuDialog[] dialog = new GoodsSkuDialog[1];
        HomeFixture.until("the goods' sizes", () -> {
            // The SKU dialog is looked up in the shelf list's own child fragment manager, not in
            // the activity's.
            dialog[0] = HomeFixture.find(shelf[0].getChildFragmentManager(), GoodsSkuDialog.class);
            return dialog[0] != null && dialog[0].getView() != null;
        });
        RecyclerView sizes = dialog[0].getView().findViewById(R.id.recycler_view);
        // Taps add once on every size row that has that button; rows without it are passed over.
        for (View row : Finger.rows(sizes)) {
            if (row.findViewById(R.id.add) != null) HomeFixture.tap(row.findViewById(R.id.add));
        }
        // 去开单: the create-order tab shows, its bar position marked
        HomeFixture.tap(dialog[0].getView().findViewById(R.id.go_billing_page));
        HomeFixture.settle();
        // Position 3 on the bar is the create-order tab, so the mark and the shown fragment must
        // agree.
        assertEquals(3, main.mBottomview.currentTab);
        assertTrue(shown(main) instanceof CreateOrderFragment);
    }

    /** The tab fragment now shown in the main container. */
    static Fragment shown(MainActivity main) {
        // Picks the first fragment that is added, not hidden, and placed in
        // activity_main_container; if none matches it returns null, and the instanceof checks then
        // fail.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden() && f.getId() == R.id.activity_main_container) return f;
        }
        return null;
    }
}
