/*
 * Tests the login screen's agreement link and the settings screens against a stub server shared by
 * every test in the class. Where a screen opens another, the test takes the intent Robolectric
 * captured and builds the next activity from it by hand. Each test then checks what the screen
 * shows and what the server store or UserUtils holds afterwards. Clicks are enabled before each
 * test through TestSession.
 */
package com.android.app.haidaishop.login;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bus.login.AboutActivity;
import com.android.app.haidaishop.bus.login.ChangePwdActivity;
import com.android.app.haidaishop.bus.login.CustomerPrivacyActivity;
import com.android.app.haidaishop.bus.login.LoginRegistActivity;
import com.android.app.haidaishop.bus.login.SettingActivity;
import com.android.app.haidaishop.bus.login.SettingEditActivity;
import com.android.app.haidaishop.utils.UserUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.android.app.haidaishop.AppTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The user agreement and privacy policy; account settings: name, password, about, log out. */
@RunWith(AppTestRunner.class)
public class AccountTest {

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
        // Runs before each test, since every test below works by touching views.
        TestSession.enableClicks();
    }

    @Test
    public void agreementLinkShowsTheAgreementPage() {
        LoginRegistActivity login = Robolectric.setupActivity(LoginRegistActivity.class);
        Ui.touch(login.findViewById(R.id.tv_customer_protocol));
        // Touching the link only records a started intent; the page is then built from that
        // intent, because nothing launches it on its own here.
        Intent open = shadowOf(login).getNextStartedActivity();
        assertEquals(CustomerPrivacyActivity.class.getName(), open.getComponent().getClassName());

        CustomerPrivacyActivity page = Robolectric.buildActivity(CustomerPrivacyActivity.class, open).setup().get();
        assertEquals(login.getString(R.string.customer_protocol),
                ((TextView) page.findViewById(R.id.title)).getText().toString());
        LinearLayout container = page.findViewById(R.id.ll_container);
        // The test expects the WebView to be the container's last child. Its last loaded URL must
        // end with the agreement page's path "10000003/index.html".
        WebView web = (WebView) container.getChildAt(container.getChildCount() - 1);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("10000003/index.html"));
    }

    @Test
    public void editedNameIsSavedAndShown() {
        TestSession user = TestSession.newUserWithStore(server);
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class).setup();
        TextView shownName = settings.get().findViewById(R.id.user_name);
        // The settings screen fills in the name after it loads. The test polls until the label
        // matches the session's user before tapping it.
        Ui.until(() -> user.userName.contentEquals(shownName.getText()));
        Ui.touch(shownName);
        // The editor is started for a result, and this same intent is later passed to
        // receiveResult so settings can match the reply to its request.
        Intent edit = shadowOf(settings.get()).getNextStartedActivityForResult().intent;

        SettingEditActivity editor = Robolectric.buildActivity(SettingEditActivity.class, edit).setup().get();
        ((EditText) editor.findViewById(R.id.edit_content)).setText("李四");
        Ui.touch(editor.findViewById(R.id.edit_submit));
        Ui.until(editor::isFinishing);
        // Robolectric does not pass results between activities by itself, so the editor's result
        // intent is handed back to settings explicitly.
        shadowOf(settings.get()).receiveResult(edit, Activity.RESULT_OK, shadowOf(editor).getResultIntent());

        // The new name is checked in three places: the server's users row, the settings label and
        // the locally saved user name.
        assertEquals("李四", server.store().get(Store.USERS, user.userId).get("name").getAsString());
        assertEquals("李四", shownName.getText().toString());
        assertEquals("李四", UserUtils.getUserName());
    }

    @Test
    public void changedPasswordIsTheOneThatLogsIn() {
        TestSession user = TestSession.newUserWithStore(server);
        ChangePwdActivity screen = Robolectric.setupActivity(ChangePwdActivity.class);
        // The screen is already bound to the signed-in user's phone, so no phone is typed here.
        assertEquals(user.phone, ((TextView) screen.findViewById(R.id.phone)).getText().toString());
        Ui.touch(screen.findViewById(R.id.get_code));
        // The code request reaches the server asynchronously, so the test polls the store first.
        // It then types the code saved for this phone under the same purpose the forgot-password
        // flow uses.
        Ui.until(() -> server.store().smsCode(user.phone, "CUSTOMER_FORGET_PASSWORD") != null);
        ((EditText) screen.findViewById(R.id.code)).setText(server.store().smsCode(user.phone, "CUSTOMER_FORGET_PASSWORD"));
        EditText psw = screen.findViewById(R.id.psw);
        // Both password fields start masked, and only the look toggle unmasks the first one.
        assertTrue(Ui.hidden(psw) && Ui.hidden(screen.findViewById(R.id.affirm_psw)));
        Ui.touch(screen.findViewById(R.id.look_psw));  // 显示
        assertFalse(Ui.hidden(psw));
        psw.setText("changed123");
        ((EditText) screen.findViewById(R.id.affirm_psw)).setText("changed123");
        Ui.touch(screen.findViewById(R.id.submit));

        Ui.toast("修改密码成功");
        // The store's login returns non-null only for a valid pair, so this proves the server took
        // the new password.
        assertNotNull(server.store().login(user.phone, "changed123"));
    }

    @Test
    public void aboutShowsTheAppsVersion() {
        TestSession.newUserWithStore(server);
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class).setup();
        TextView about = settings.get().findViewById(R.id.about);
        // The settings row shows the version as "版本" plus the version name, while the about page
        // below shows it as "V" plus the name.
        assertEquals("版本1.0.0", about.getText().toString());
        Ui.touch(about);
        Intent open = shadowOf(settings.get()).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), open.getComponent().getClassName());

        ActivityController<AboutActivity> page = Robolectric.buildActivity(AboutActivity.class, open).setup();
        assertEquals("关于", ((TextView) page.get().findViewById(R.id.title)).getText().toString());
        assertEquals("V1.0.0", ((TextView) page.get().findViewById(R.id.version)).getText().toString());
        Ui.touch(page.get().findViewById(R.id.back));
        assertTrue(page.get().isFinishing());
        // Both controllers are torn down so their activities don't linger into later tests.
        page.pause().stop().destroy();
        settings.pause().stop().destroy();
    }

    @Test
    public void logOutEndsTheSessionOnBothSides() {
        TestSession user = TestSession.newUserWithStore(server);
        // The token is captured before logging out, to check afterwards that the server no longer
        // resolves it.
        String token = UserUtils.getUserToken();
        SettingActivity settings = Robolectric.setupActivity(SettingActivity.class);
        Ui.touch(settings.findViewById(R.id.logout));

        Ui.started(LoginRegistActivity.class);
        assertEquals("", UserUtils.getUserToken());
        assertEquals("", UserUtils.getUserPhone());
        // The server drops the token, but the user row stays with the same bound phone, so logging
        // out deletes nothing else.
        assertEquals(null, server.store().userByToken(token));
        assertEquals(user.phone, server.store().get(Store.USERS, user.userId).get("bindPhone").getAsString());
    }
}
