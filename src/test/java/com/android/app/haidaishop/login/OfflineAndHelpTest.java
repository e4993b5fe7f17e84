/*
 * Robolectric tests drive the splash screen, the store list and the login screen against one
 * StubServer for the whole class, then check which AppFlutterActivity page each screen starts and
 * with which extras. Going offline is simulated by clearing the shadow ConnectivityManager's
 * active network. goOffline keeps the previous NetworkInfo in two fields so that the @After method
 * can put it back. That method does nothing when a test never went offline. offlineDialog returns
 * the view of the OfflineVersionDialog fragment once it has one, and shows searches a view tree
 * for a TextView holding an exact text.
 */
package com.android.app.haidaishop.login;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bus.SplashActivity;
import com.android.app.haidaishop.bus.flutter.AppFlutterActivity;
import com.android.app.haidaishop.bus.login.ExtistStoreActivity;
import com.android.app.haidaishop.bus.login.LoginRegistActivity;
import com.android.app.haidaishop.widget.OfflineVersionDialog;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.android.app.haidaishop.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Work offline from the splash and the store list; the help centre. */
@RunWith(AppTestRunner.class)
public class OfflineAndHelpTest {

    /**
     * Shared by every test in the class; it is started before the first test and stopped after the
     * last.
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

    /**
     * Both fields stay null until goOffline runs, which is how backOnline tells whether there is
     * anything to restore.
     */
    private ConnectivityManager connectivity;
    private NetworkInfo network;

    @Before
    public void turnClicksOn() {
        TestSession.enableClicks();
    }

    @After
    public void backOnline() {
        // Puts back the NetworkInfo captured before going offline, so later tests in the same run
        // see a network again.
        if (connectivity != null) shadowOf(connectivity).setActiveNetworkInfo(network);
    }

    private void goOffline() {
        connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Must be read before the next line clears it, because backOnline restores exactly this
        // value.
        network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    /** The offline dialog's view, once the screen shows it. */
    private static View offlineDialog(FragmentActivity screen) {
        // The fragment can be added before its view exists, so the condition needs both the type
        // and a non-null view. The lookup below then takes the first OfflineVersionDialog it
        // finds.
        Ui.until(() -> screen.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof OfflineVersionDialog && f.getView() != null));
        return screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OfflineVersionDialog).findFirst().get().getView();
    }

    /** Whether a TextView under the view shows the text. */
    private static boolean shows(View view, String text) {
        // contentEquals compares the TextView's CharSequence as it is, styled or not, and needs an
        // exact match rather than a substring.
        if (view instanceof TextView) return text.contentEquals(((TextView) view).getText());
        // Depth-first search that returns on the first match. A leaf that is not a TextView, or a
        // group with no match below it, gives false.
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void splashWithoutNetworkOffersOfflineWork() {
        TestSession user = TestSession.newUserWithStore(server);
        goOffline();
        // The first start of this version still tries the server: its settings do not load.
        ActivityController<SplashActivity> first = Robolectric.buildActivity(SplashActivity.class).setup();
        // On this first start the text is the unstable-connection message. The second start below
        // must show the no-connection message instead.
        assertTrue(shows(offlineDialog(first.get()), "检测到网络连接不稳定"));
        first.pause().stop().destroy();

        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        View offline = offlineDialog(splash.get());
        assertTrue(shows(offline, "检测到当前没有网络连接"));
        // to_offline must lead to the Flutter page /offline-enter, and its params_map must carry
        // the session user's id.
        Ui.touch(offline.findViewById(R.id.to_offline));
        Intent enter = Ui.started(AppFlutterActivity.class);
        assertEquals("/offline-enter", enter.getStringExtra("params_page"));
        assertTrue(enter.getStringExtra("params_map").contains("userId=" + user.userId));
        // The dialog's back control must finish the splash activity itself, not only close the
        // dialog.
        Ui.touch(offline.findViewById(R.id.back));
        assertTrue(splash.get().isFinishing());
        splash.pause().stop().destroy();
    }

    @Test
    public void withoutNetworkAStoreOpensOfflineSales() {
        TestSession user = TestSession.newUserWithStore(server);
        ActivityController<ExtistStoreActivity> screen = Robolectric.buildActivity(ExtistStoreActivity.class).setup();
        ExtistStoreActivity list = screen.get();
        RecyclerView stores = list.findViewById(R.id.stoter_ls);
        // The first row is fetched while still online, so the stores have loaded before the
        // network is cleared.
        StoreTest.row(stores, 0);
        goOffline();
        // Tapping a store while offline is what raises the offline dialog on the list screen.
        Ui.touch(StoreTest.row(stores, 0));

        Ui.touch(offlineDialog(list).findViewById(R.id.to_offline));

        Intent sale = Ui.started(AppFlutterActivity.class);
        assertEquals("/hang_order_workbench", sale.getStringExtra("params_page"));
        String params = sale.getStringExtra("params_map");
        // params doubles as the failure message, so a mismatch prints what was sent. It must
        // contain both the store id and online=false.
        assertTrue(params, params.contains("depId=" + user.storeId) && params.contains("online=false"));
        screen.pause().stop().destroy();
    }

    @Test
    public void serviceOpensTheHelpCentreOnceTheScreenIsUp() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));  // the phone's
        ActivityController<LoginRegistActivity> screen = Robolectric.buildActivity(LoginRegistActivity.class).setup();
        LoginRegistActivity login = screen.get();
        // Advances the main looper by three seconds of virtual time, so that work the screen posts
        // with a delay of up to that long has run before service is tapped.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Ui.touch(login.findViewById(R.id.service));

        // Reads the Intent recorded by the shadow activity; nothing is actually started.
        Intent help = shadowOf(login).getNextStartedActivity();
        assertEquals(AppFlutterActivity.class.getName(), help.getComponent().getClassName());
        assertEquals("/help/center", help.getStringExtra("params_page"));
        screen.pause().stop().destroy();
    }
}
