/*
 * Logs in through the login screen against a class-wide stub server. Each test checks which
 * activity the app opens next and what session UserUtils holds. loginScreen fills in the phone and
 * password, sets the agreement box to the wanted state, then taps login. The demo-account test
 * drives the Flutter page through the cached engine's method channel, playing the Dart side
 * itself.
 */
package com.android.app.haidaishop.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.broadcast.FlutterBroadcast;
import com.android.app.haidaishop.bus.flutter.AppFlutterActivity;
import com.android.app.haidaishop.bus.home.MainActivity;
import com.android.app.haidaishop.bus.login.ExtistStoreActivity;
import com.android.app.haidaishop.bus.login.LoginRegistActivity;
import com.android.app.haidaishop.service.base.LoginService;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.android.app.haidaishop.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Log in with phone and password; the demo account's entry. */
@RunWith(AppTestRunner.class)
public class LoginTest {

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

    private static LoginRegistActivity loginScreen(String phone, String password, boolean agreed) {
        LoginRegistActivity screen = Robolectric.setupActivity(LoginRegistActivity.class);
        ((EditText) screen.findViewById(R.id.phone_num)).setText(phone);
        ((EditText) screen.findViewById(R.id.phone_pw)).setText(password);
        CheckBox agree = screen.findViewById(R.id.cb_customer_privacy);
        // Touching toggles the box, so it is touched only when its state differs from the wanted
        // one.
        if (agree.isChecked() != agreed) Ui.touch(agree);
        Ui.touch(screen.findViewById(R.id.login));
        return screen;
    }

    @Test
    public void logInOpensTheStoreListWithTheUsersSession() {
        TestSession user = TestSession.newUserWithStore(server);
        // Creating the user leaves a saved session. Logging out clears it, so only the login below
        // can set the session that is checked.
        UserUtils.logout();

        loginScreen(user.phone, user.password, true);

        Ui.started(ExtistStoreActivity.class);
        // The session saved by login holds the created user's id, the company as parent department
        // id, and the phone.
        assertEquals(user.userId, UserUtils.getUserId());
        assertEquals(user.companyId, UserUtils.getParentDeptId());
        assertEquals(user.phone, UserUtils.getUserPhone());
    }

    @Test
    public void logInGoesStraightToTheStoreStillChosen() {
        // The session is not cleared here, so the store chosen earlier remains and login goes
        // straight to the main screen.
        TestSession user = TestSession.newUserWithStore(server);

        loginScreen(user.phone, user.password, true);

        Ui.started(MainActivity.class);
    }

    @Test
    public void wrongPasswordOrNoAgreementIsRefused() {
        TestSession user = TestSession.newUserWithStore(server);
        UserUtils.logout();

        loginScreen(user.phone, "wrong-pass", true);
        Ui.toast("手机号或密码错误");
        // Intents started by the first attempt are cleared, so the loop below sees only what
        // followed the second attempt.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        loginScreen(user.phone, user.password, false);
        Ui.toast("请先阅读并同意用户服务协议与隐私协议");
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            // at most the login screen again: a request an earlier test left running fails its token renewal
            assertEquals(LoginRegistActivity.class.getName(), next.getComponent().getClassName());
        }
        // After both refusals no token is saved, so neither attempt created a session.
        assertEquals("", UserUtils.getUserToken());
    }

    @Test
    public void demoAccountLogsInThroughTheFlutterExperiencePage() {
        LoginRegistActivity screen = Robolectric.setupActivity(LoginRegistActivity.class);
        Ui.touch(screen.findViewById(R.id.tiyan_regist));
        Intent experience = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(AppFlutterActivity.class.getName(), experience.getComponent().getClassName());
        // The Flutter page to open travels as the "params_page" extra.
        assertEquals("/experience", experience.getStringExtra("params_page"));

        // Dart runs and listens on the shared engine, as when the app started it; the Dart page
        // fetches the demo account's token and hands it to the native side.
        FlutterBroadcast.getDartExecutor().listen("native_to_flutter", "success", new EventChannel.EventSink() {
            public void success(Object event) { }
            public void error(String code, String message, Object details) { }
        });
        ActivityController<AppFlutterActivity> controller = Robolectric.buildActivity(AppFlutterActivity.class, experience).setup();
        AppFlutterActivity flutter = controller.get();
        // The demo token is fetched through the app's own login service, the same way the Dart
        // page fetches it.
        String token = TestSession.call(RetrofitUtils.createService(LoginService.class).loginByExperienceAccount());
        Map<String, Object> args = new HashMap<>();
        args.put("token", token);
        // "loginExperienceAccount" is sent with the token on the activity's method channel, as
        // Dart would send it. An error or a missing handler fails the test through AssertionError.
        FlutterEngineCache.getInstance().get("flutter_engine_id").getDartExecutor()
                .dispatch(AppFlutterActivity.METHOD_CHANNEL, new MethodCall("loginExperienceAccount", args), new MethodChannel.Result() {
                    public void success(Object result) { }
                    public void error(String code, String message, Object details) { throw new AssertionError(message); }
                    public void notImplemented() { throw new AssertionError("no handler"); }
                });
        // The Flutter activity must end with RESULT_OK. That result is then handed back to the
        // login screen by hand, which goes on to the store list.
        assertEquals(Activity.RESULT_OK, shadowOf(flutter).getResultCode());
        controller.pause().stop().destroy();
        shadowOf(screen).receiveResult(experience, Activity.RESULT_OK, null);

        Ui.started(ExtistStoreActivity.class);
        // The demo account's session is saved under the name "体验账号".
        assertEquals("体验账号", UserUtils.getUserName());
    }
}
