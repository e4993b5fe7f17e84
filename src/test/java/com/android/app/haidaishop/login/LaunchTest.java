package com.android.app.haidaishop.login;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bus.GuideActivity;
import com.android.app.haidaishop.bus.SplashActivity;
import com.android.app.haidaishop.bus.home.MainActivity;
import com.android.app.haidaishop.bus.login.AuthenticationSelActivity;
import com.android.app.haidaishop.bus.login.ExtistStoreActivity;
import com.android.app.haidaishop.bus.login.LoginRegistActivity;
import com.android.app.haidaishop.utils.UserUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** J01 launch and routing from the splash screen; J02 the first-run guide. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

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

    private static String splashGoesTo() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        return Ui.nextStarted().getComponent().getClassName();
    }

    @Test
    public void savedSessionInAStillValidStoreOpensTheMainScreen() {
        TestSession.newUserWithStore(server);

        assertEquals(MainActivity.class.getName(), splashGoesTo());
    }

    @Test
    public void splashRoutesByWhatIsSaved() {
        UserUtils.putFirstStartFlag(true);
        assertEquals(GuideActivity.class.getName(), splashGoesTo());

        UserUtils.putFirstStartFlag(false);
        assertEquals(LoginRegistActivity.class.getName(), splashGoesTo());

        TestSession.newUser(server);
        assertEquals(AuthenticationSelActivity.class.getName(), splashGoesTo());

        TestSession.newUserWithStore(server);
        UserUtils.putLastPageIsStoreList(true);
        assertEquals(ExtistStoreActivity.class.getName(), splashGoesTo());
    }

    @Test
    public void guideEnterOpensLoginOnceAndForAll() {
        GuideActivity guide = Robolectric.setupActivity(GuideActivity.class);
        guide.findViewById(R.ViewIds.btn_enter).performClick();

        assertEquals(LoginRegistActivity.class.getName(), Ui.nextStarted().getComponent().getClassName());
        assertFalse(UserUtils.getFirstStartFlag());
    }
}
