/*
 * Walks the forgot-password flow against a class-wide stub server. askCode opens the screen, types
 * a phone and requests an SMS code. The test reads that code from the server's store, submits it,
 * and continues on the reset screen built from the intent the first screen started. Outcomes are
 * judged through the store's login, which is null for a wrong phone and password pair.
 */
package com.android.app.haidaishop.login;

import android.content.Intent;
import android.widget.EditText;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bus.login.ForgetInfoActivity;
import com.android.app.haidaishop.bus.login.ForgotActicity;
import com.android.app.haidaishop.bus.login.LoginRegistActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.android.app.haidaishop.AppTestRunner;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Reset a forgotten password with an SMS code. */
@RunWith(AppTestRunner.class)
public class ForgotPasswordTest {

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

    /**
     * Returns the screen so the caller can type the code. The code request may still be in flight
     * when this returns, so callers poll the store for it.
     */
    private static ForgotActicity askCode(String phone) {
        ForgotActicity screen = Robolectric.setupActivity(ForgotActicity.class);
        ((EditText) screen.findViewById(R.id.forgot_et_phone)).setText(phone);
        Ui.touch(screen.findViewById(R.id.phone_get_ver));
        return screen;
    }

    @Test
    public void newPasswordSetWithTheSmsCodeLogsIn() {
        // A user without a store is enough, since the reset flow needs only the account.
        TestSession user = TestSession.newUser(server);
        ForgotActicity screen = askCode(user.phone);
        Ui.until(() -> server.store().smsCode(user.phone, "CUSTOMER_FORGET_PASSWORD") != null);
        ((EditText) screen.findViewById(R.id.forgot_et_ver)).setText(server.store().smsCode(user.phone, "CUSTOMER_FORGET_PASSWORD"));
        Ui.touch(screen.findViewById(R.id.forget_commit));
        // Ui.started returns the intent the reset screen was started with, which carries what the
        // first screen passes on.
        Intent info = Ui.started(ForgetInfoActivity.class);

        ForgetInfoActivity reset = Robolectric.buildActivity(ForgetInfoActivity.class, info).setup().get();
        // Both new-password fields start masked.
        assertTrue(Ui.hidden(reset.findViewById(R.id.forget_pw)) && Ui.hidden(reset.findViewById(R.id.forget_again_pw)));
        ((EditText) reset.findViewById(R.id.forget_pw)).setText("newpass99");
        ((EditText) reset.findViewById(R.id.forget_again_pw)).setText("newpass99");
        Ui.touch(reset.findViewById(R.id.forget_commit));

        Ui.started(LoginRegistActivity.class);
        assertNotNull(server.store().login(user.phone, "newpass99"));
        // The old password no longer logs in, so the reset replaced it rather than adding a second
        // one.
        assertNull(server.store().login(user.phone, user.password));
    }

    @Test
    public void differentConfirmationKeepsTheOldPassword() {
        TestSession user = TestSession.newUser(server);
        ForgotActicity screen = askCode(user.phone);
        Ui.until(() -> server.store().smsCode(user.phone, "CUSTOMER_FORGET_PASSWORD") != null);
        ((EditText) screen.findViewById(R.id.forgot_et_ver)).setText(server.store().smsCode(user.phone, "CUSTOMER_FORGET_PASSWORD"));
        Ui.touch(screen.findViewById(R.id.forget_commit));
        // The reset screen is built straight from the intent returned by Ui.started.
        ForgetInfoActivity reset = Robolectric.buildActivity(ForgetInfoActivity.class, Ui.started(ForgetInfoActivity.class)).setup().get();
        ((EditText) reset.findViewById(R.id.forget_pw)).setText("newpass99");
        ((EditText) reset.findViewById(R.id.forget_again_pw)).setText("newpass98");
        Ui.touch(reset.findViewById(R.id.forget_commit));

        // A mismatched confirmation ends with this toast. The old password still works and neither
        // new one was stored.
        Ui.toast("两次输入的密码不一致");
        assertNotNull(server.store().login(user.phone, user.password));
        assertNull(server.store().login(user.phone, "newpass99"));
    }

    @Test
    public void unknownPhoneGetsNoCode() {
        // No user is created with this phone, so the server refuses to send a code and stores none
        // for it.
        String phone = "13600000001";
        askCode(phone);
        Ui.toast("该手机号未注册");
        assertNull(server.store().smsCode(phone, "CUSTOMER_FORGET_PASSWORD"));
    }
}
