/*
 * Taps the main screen's middle bottom tab and checks the Intent it starts: AppFlutterActivity
 * with the hang-order page and this store's id in its params. It then builds that activity from
 * the same Intent. Next it dispatches a checkPermission call, as Dart would, into the engine
 * cached under flutter_engine_id, and checks the native side's reply. The stub server is shared by
 * the class and started before the test.
 */
package com.android.app.haidaishop.sale;

import android.content.Intent;
import android.os.Looper;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bus.flutter.AppFlutterActivity;
import com.android.app.haidaishop.bus.home.MainActivity;

import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.android.app.haidaishop.AppTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The middle tab of the main screen opens the hang-order workbench (Flutter) for a user who
 * may sell, and the native side answers the workbench's permission check.
 */
@RunWith(AppTestRunner.class)
public class HangOrderWorkbenchTest {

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
    public void saleTab_opensWorkbenchOfTheStore() {
        TestSession s = TestSession.newUserWithStore(server);
        // Created, started and shown, not resumed: BaseActivity.onResume reaches MobclickAgent (see the report).
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().start().visible().get();
        // Runs work posted during create before the tab is tapped.
        shadowOf(Looper.getMainLooper()).idle();

        SaleFixture.tap(main.findViewById(R.id.bottom_tab3_r1));

        // The start the tap made; a null here would fail on getComponent.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AppFlutterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("/hang_order_workbench", next.getStringExtra("params_page"));
        // params_map is a string, and the test only checks that it holds the depId pair for this
        // test's store.
        assertTrue(next.getStringExtra("params_map").contains("depId=" + s.storeId));

        SaleFixture.playDartCalculate(); // Dart is running and listening, as when the app started it
        ActivityController<AppFlutterActivity> flutter = Robolectric.buildActivity(AppFlutterActivity.class, next).setup();
        Object[] answer = new Object[1];
        // Sends checkPermission with STORE_SALE_ADD_REMIT over the app's method channel. The
        // Result records a success value, an error's message, or the word notImplemented, so any
        // outcome other than success fails the assertion below.
        FlutterEngineCache.getInstance().get("flutter_engine_id").getDartExecutor().dispatch(
                AppFlutterActivity.METHOD_CHANNEL, new MethodCall("checkPermission", "STORE_SALE_ADD_REMIT"),
                new MethodChannel.Result() {
                    @Override
                    public void success(Object result) {
                        answer[0] = result;
                    }

                    @Override
                    public void error(String errorCode, String errorMessage, Object errorDetails) {
                        answer[0] = errorMessage;
                    }

                    @Override
                    public void notImplemented() {
                        answer[0] = "notImplemented";
                    }
                });
        flutter.pause().stop().destroy();
        // Checked after teardown, so the reply must already have arrived; the expected value for
        // this user, who may sell, is 1.
        assertEquals(1, answer[0]);
    }
}
