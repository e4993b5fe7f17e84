/*
 * Runs real requests against one StubServer that both tests share; it starts before the first test
 * and stops after the last. Each test sets up a user with TestSession.newUser and then stores the
 * token "expired" so the next request meets the expired-token path. The first test checks that
 * getUserInfo still returns that user's id and leaves a different token stored. The second also
 * stores a changed password, so the renewal login fails, and expects the request to end with a
 * ResultException that carries the login's error text.
 */
package com.android.app.haidaishop.utils.retrofit;

import android.os.Looper;

import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bus.login.AboutActivity;
import com.android.app.haidaishop.service.base.LoginService;
import com.android.app.haidaishop.service.data.CustomerUserDo;
import com.android.app.haidaishop.utils.UserUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.android.app.haidaishop.AppTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import io.reactivex.subscribers.TestSubscriber;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * RetrofitUtils' TokenInterceptor and RetryWhenFunction: an expired token (4010000) logs in again with
 * the saved phone and password; a renewal that fails ends the request.
 */
@RunWith(AppTestRunner.class)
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

    @Test
    public void aFailedRenewalEndsTheRequestWithTheLoginsError() throws InterruptedException {
        TestSession.newUser(server);
        UserUtils.putUserToken("expired");
        UserUtils.putUserPsw("changed-elsewhere");
        // as from a screen: the interceptor's failed renewal opens the login screen from the current one
        ActivityController<AboutActivity> screen = Robolectric.buildActivity(AboutActivity.class).setup();
        TestSubscriber<CustomerUserDo> request = RetrofitUtils.createService(LoginService.class).getUserInfo()
                .compose(HttpTransformer.<CustomerUserDo>with(false)).test();
        // Polls until the request ends. Each round advances Robolectric's main looper by 50 ms so
        // that work posted to the main thread runs, then sleeps 10 ms to let other threads move
        // on. After 200 rounds it stops, and the assertion below reports whatever state the
        // request is in.
        for (int i = 0; i < 200 && !request.isTerminated(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        // The screen is torn down before the assertion, so it is closed even when the assertion
        // then fails.
        screen.pause().stop().destroy();
        request.assertError(e -> e instanceof ResultException && "手机号或密码错误".equals(((ResultException) e).getErrorMsg()));
    }
}
