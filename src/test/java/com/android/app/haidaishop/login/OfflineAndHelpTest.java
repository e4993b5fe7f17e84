package com.android.app.haidaishop.login;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bus.flutter.AppFlutterActivity;
import com.android.app.haidaishop.bus.login.ExtistStoreActivity;
import com.android.app.haidaishop.bus.login.LoginRegistActivity;
import com.android.app.haidaishop.widget.OfflineVersionDialog;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J15 work offline from the store list; J17 the help centre. */
@RunWith(RobolectricTestRunner.class)
public class OfflineAndHelpTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.startAndPointAppAtIt();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void turnClicksOn() {
        TestSession.enableClicks();
    }

    @Test
    public void withoutNetworkAStoreOpensOfflineSales() {
        TestSession user = TestSession.newUserWithStore(server);
        ExtistStoreActivity list = Robolectric.setupActivity(ExtistStoreActivity.class);
        RecyclerView stores = list.findViewById(R.ViewIds.stoter_ls);
        StoreTest.row(stores, 0);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        StoreTest.row(stores, 0).performClick();

        Ui.until(() -> list.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof OfflineVersionDialog));
        Fragment offline = list.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OfflineVersionDialog).findFirst().get();
        Ui.until(() -> offline.getView() != null);
        offline.getView().findViewById(R.ViewIds.to_offline).performClick();

        Intent sale = Ui.nextStarted();
        assertEquals(AppFlutterActivity.class.getName(), sale.getComponent().getClassName());
        assertEquals("/hang_order_workbench", sale.getStringExtra("params_page"));
        String params = sale.getStringExtra("params_map");
        assertTrue(params, params.contains("depId=" + user.storeId) && params.contains("online=false"));
    }

    @Test
    public void serviceOpensTheHelpCentreOnceTheScreenIsUp() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));  // the phone's
        LoginRegistActivity login = Robolectric.setupActivity(LoginRegistActivity.class);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        login.findViewById(R.ViewIds.service).performClick();

        Intent help = shadowOf(login).getNextStartedActivity();
        assertEquals(AppFlutterActivity.class.getName(), help.getComponent().getClassName());
        assertEquals("/help/center", help.getStringExtra("params_page"));
    }
}
