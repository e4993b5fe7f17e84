package com.android.app.haidaishop.home;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bus.flutter.AppFlutterActivity;
import com.android.app.haidaishop.bus.home.MainActivity;
import com.android.app.haidaishop.bus.home.fragment.AssignmentFragment;
import com.android.app.haidaishop.bus.home.fragment.ConnnectersFragment;
import com.android.app.haidaishop.bus.home.fragment.StoreMainFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.android.app.haidaishop.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.fragment.app.Fragment;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen: its workbench title reads whole; its bottom bar shows the five tabs; the sale position opens the hang-order workbench. */
@RunWith(AppTestRunner.class)
public class MainActivityTest {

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
    public void bottomBarSwitchesBetweenTheTabs() {
        TestSession s = TestSession.newUserWithStore(server);
        HomeFixture.customer(s, "张三", "13800000001", "ENABLE");
        MainActivity main = HomeFixture.open(MainActivity.class, null);
        HomeFixture.settle();
        assertTrue(shown(main) instanceof StoreMainFragment);
        // the workbench title (店铺工作台, then the store's name) has the height of its line
        View title = ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(0).getCustomView().findViewById(R.id.title);
        TextView line = (TextView) ((ViewGroup) title).getChildAt(0);
        assertTrue(line.getHeight() >= line.getLayout().getHeight());

        HomeFixture.tap(main.findViewById(R.id.bottom_tab4_r1));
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
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        HomeFixture.tap(main.findViewById(R.id.bottom_tab3_r1));

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AppFlutterActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("/hang_order_workbench", started.getStringExtra("params_page"));
        assertTrue(started.getStringExtra("params_map").contains("depId=" + s.storeId));
        assertEquals(1, main.mBottomview.currentTab);
        assertTrue(shown(main) instanceof StoreMainFragment);
    }

    /** The tab fragment now shown in the main container. */
    static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden() && f.getId() == R.id.activity_main_container) return f;
        }
        return null;
    }
}
