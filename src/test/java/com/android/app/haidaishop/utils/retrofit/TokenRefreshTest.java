package com.android.app.haidaishop.utils.retrofit;

import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.service.base.LoginService;
import com.android.app.haidaishop.service.data.CustomerUserDo;
import com.android.app.haidaishop.utils.UserUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/** RetrofitUtils' TokenInterceptor: an expired token (4010000) logs in again with the saved phone and password. */
@RunWith(RobolectricTestRunner.class)
public class TokenRefreshTest {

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
    public void expiredTokenIsRenewedAndTheRequestRetried() {
        TestSession session = TestSession.newUser(server);
        UserUtils.putUserToken("expired");
        CustomerUserDo user = TestSession.call(RetrofitUtils.createService(LoginService.class).getUserInfo());
        assertEquals(session.userId, (long) user.id);
        assertNotEquals("expired", UserUtils.getUserToken());
    }
}
