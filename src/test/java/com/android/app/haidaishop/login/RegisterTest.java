/*
 * Robolectric tests cover the register tab of LoginRegistActivity against one StubServer shared by
 * the class. askCode opens the tab, types a phone number, ticks the privacy box if needed and asks
 * for a code. The tests then read the code the server holds for that phone under the purpose
 * CUSTOMER_REGISTER and type it, or a different code, through enterCode. The successful path
 * continues into RegistSupplyActivity and checks both the saved user and the ids that UserUtils
 * keeps.
 */
package com.android.app.haidaishop.login;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bus.login.AuthenticationSelActivity;
import com.android.app.haidaishop.bus.login.LoginRegistActivity;
import com.android.app.haidaishop.bus.login.RegistSupplyActivity;
import com.android.app.haidaishop.utils.UserUtils;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.android.app.haidaishop.AppTestRunner;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Register with an SMS code. */
@RunWith(AppTestRunner.class)
public class RegisterTest {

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

    private static String newPhone() {
        // 137 followed by eight zero-padded digits of nanoTime modulo 100,000,000. For example, a
        // remainder of 42 gives 13700000042. This keeps phone numbers apart between tests on the
        // shared server.
        return "137" + String.format("%08d", System.nanoTime() % 100_000_000L);
    }

    /** The register tab with the phone typed and "get code" tapped. */
    private static LoginRegistActivity askCode(String phone) {
        LoginRegistActivity screen = Robolectric.setupActivity(LoginRegistActivity.class);
        Ui.touch(screen.findViewById(R.id.radio_register));
        ((EditText) screen.findViewById(R.id.regist_phone_num)).setText(phone);
        CheckBox agree = screen.findViewById(R.id.cb_customer_privacy);
        // A touch toggles the box, so it is touched only when unticked; agreeing must come before
        // the code request.
        if (!agree.isChecked()) Ui.touch(agree);
        Ui.touch(screen.findViewById(R.id.phone_get_ver));
        return screen;
    }

    private static void enterCode(LoginRegistActivity screen, String code) {
        ((EditText) screen.findViewById(R.id.phone_ver)).setText(code);
        Ui.touch(screen.findViewById(R.id.regist));
    }

    @Test
    public void registeringWithTheSmsCodeCreatesTheAccountAndLogsIn() {
        String phone = newPhone();
        LoginRegistActivity screen = askCode(phone);
        // The code is read back from the server's store by phone and purpose, so the screen's
        // request must have reached the server first.
        Ui.until(() -> server.store().smsCode(phone, "CUSTOMER_REGISTER") != null);
        enterCode(screen, server.store().smsCode(phone, "CUSTOMER_REGISTER"));
        Intent supply = Ui.started(RegistSupplyActivity.class);

        // Built from the Intent the register screen fired, so the details screen gets exactly the
        // extras the app sent.
        RegistSupplyActivity details = Robolectric.buildActivity(RegistSupplyActivity.class, supply).setup().get();
        ((EditText) details.findViewById(R.id.et_supply_name)).setText("张三");
        assertTrue(Ui.hidden(details.findViewById(R.id.et_supply_pw)) && Ui.hidden(details.findViewById(R.id.et_supply_pw_again)));
        ((EditText) details.findViewById(R.id.et_supply_pw)).setText("pass1234");
        ((EditText) details.findViewById(R.id.et_supply_pw_again)).setText("pass1234");
        Ui.touch(details.findViewById(R.id.supply_commit));

        Ui.started(AuthenticationSelActivity.class);
        JsonObject user = server.store().userByPhone(phone);
        assertEquals("张三", user.get("name").getAsString());
        // The user id kept locally must equal the id the server gave the new user, and the phone
        // must match too.
        assertEquals(user.get("id").getAsLong(), UserUtils.getUserId());
        assertEquals(phone, UserUtils.getUserPhone());
    }

    @Test
    public void wrongCodeOrKnownPhoneIsRefused() {
        String phone = newPhone();
        LoginRegistActivity screen = askCode(phone);
        Ui.until(() -> server.store().smsCode(phone, "CUSTOMER_REGISTER") != null);
        // Chooses a code sure to differ from the real one: 111111 when the server issued 000000,
        // otherwise 000000.
        enterCode(screen, "000000".equals(server.store().smsCode(phone, "CUSTOMER_REGISTER")) ? "111111" : "000000");
        Ui.toast("验证码不正确");
        // The refused code must not have created an account for the phone.
        assertNull(server.store().userByPhone(phone));

        // A phone already held by a user is refused at the code request, before any code is typed.
        TestSession known = TestSession.newUser(server);
        askCode(known.phone);
        Ui.toast("该手机号已注册");
    }
}
