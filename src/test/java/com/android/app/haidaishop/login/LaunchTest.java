/*
 * Tests launch behaviour against a class-wide stub server: splash routing, the update offer, H5
 * package downloads, a Flutter broadcast and the first-run guide. The release and config helpers
 * change server rows and queue an undo action for each change, which putBackServerRows runs after
 * every test. splashGoesTo builds a splash, reads which activity it started, then tears it down.
 * dialog polls for a shown dialog fragment's view. The H5 tests serve archives built by zip and
 * wait for the saved H5 version to change.
 */
package com.android.app.haidaishop.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.TestSession;
import com.android.app.haidaishop.bus.GuideActivity;
import com.android.app.haidaishop.bus.SplashActivity;
import com.android.app.haidaishop.bus.home.MainActivity;
import com.android.app.haidaishop.bus.login.AuthenticationSelActivity;
import com.android.app.haidaishop.bus.login.ExtistStoreActivity;
import com.android.app.haidaishop.bus.login.LoginRegistActivity;
import com.android.app.haidaishop.contract.Contract;
import com.android.app.haidaishop.utils.SPUtil;
import com.android.app.haidaishop.utils.UserUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import stubserver.CoreEndpoints;
import stubserver.LoginEndpoints;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Launch (update check, H5 package, routing from the splash screen); the first-run guide. */
@RunWith(AppTestRunner.class)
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

    /** Puts back the stand-in's rows a test changed (the server serves the whole class). */
    private final List<Runnable> undo = new ArrayList<>();

    @Before
    public void turnClicksOn() {
        TestSession.enableClicks();
    }

    @After
    public void putBackServerRows() {
        // JUnit makes a new instance for each test method, so this list holds only the current
        // test's changes.
        undo.forEach(Runnable::run);
    }

    /** Publishes a release of the app in the stand-in, as the latest for Android. */
    private JsonObject release(String version, String... notes) {
        // Copies an existing version row so the new release carries every field a real one has.
        // Its id is removed so saving stores a new row, and save is expected to put that row's id
        // back into this object for the undo step.
        JsonObject release = server.store().first(CoreEndpoints.APP_VERSIONS, v -> true).deepCopy();
        release.remove("id");
        release.addProperty("appVersion", version);
        JsonArray content = new JsonArray();
        // Each note becomes one array element, and the dialog joins them with newlines, as
        // asserted in the update test.
        for (String note : notes) content.add(note);
        release.add("updateContent", content);
        server.store().save(CoreEndpoints.APP_VERSIONS, release);
        undo.add(() -> server.store().delete(CoreEndpoints.APP_VERSIONS, release.get("id").getAsLong()));
        return release;
    }

    /** Sets a system config value in the stand-in. */
    private void config(String tag, String value) {
        // The tag must exist among the config rows; otherwise row is null and reading its value
        // throws. The old value is captured first so the undo can restore it.
        JsonObject row = server.store().first(LoginEndpoints.SYS_CONFIG, c -> tag.equals(c.get("tag").getAsString()));
        String old = row.get("value").getAsString();
        row.addProperty("value", value);
        undo.add(() -> row.addProperty("value", old));
    }

    /** The view of the dialog fragment the splash shows (tagged with its class name), once it is up. */
    private static View dialog(ActivityController<SplashActivity> splash, String tag) {
        // The one-element array lets the polled lambda hand out the fragment it found. The
        // condition also waits for the fragment's view, which can be missing just after the
        // fragment is added.
        Fragment[] shown = new Fragment[1];
        Ui.until(() -> (shown[0] = splash.get().getSupportFragmentManager().findFragmentByTag(tag)) != null
                && shown[0].getView() != null);
        return shown[0].getView();
    }

    private static String splashGoesTo() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash is read for its first started activity and then torn down, so successive
        // calls don't stack splash screens.
        String next = Ui.nextStarted().getComponent().getClassName();
        splash.pause().stop().destroy();
        return next;
    }

    @Test
    public void savedSessionInAStillValidStoreOpensTheMainScreen() {
        // A saved session whose store still exists on the server routes the splash to the main
        // screen.
        TestSession.newUserWithStore(server);

        assertEquals(MainActivity.class.getName(), splashGoesTo());
    }

    @Test
    public void splashRoutesByWhatIsSaved() {
        // Each step changes what is saved and runs a fresh splash. The first-start flag leads to
        // the guide; no session leads to login; a user without a store leads to the authentication
        // choice; a store user whose last page was the store list leads back to that list.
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
    public void aBroadcastBeforeDartListensKeepsTheCachedEngine() {
        // The engine cached under "flutter_engine_id" must be the very same object after the
        // release broadcast is handled.
        FlutterEngine engine = FlutterEngineCache.getInstance().get("flutter_engine_id");
        // what the splash sends 3 s after it opens, before Dart has started listening
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent().setAction("flutter_broadcast_release"));
        // The main looper is idled so the receiver handles the broadcast before the cache is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(engine, FlutterEngineCache.getInstance().get("flutter_engine_id"));
    }

    @Test
    public void guideEnterOpensLoginOnceAndForAll() {
        GuideActivity guide = Robolectric.setupActivity(GuideActivity.class);
        ViewPager2 pages = guide.findViewById(R.id.vp_container);
        pages.setCurrentItem(pages.getAdapter().getItemCount() - 1, false);  // swiped to the last page: 立即进入 shows
        Ui.until(() -> guide.findViewById(R.id.btn_enter).isShown());
        Ui.touch(guide.findViewById(R.id.btn_enter));

        Ui.started(LoginRegistActivity.class);
        // Entering clears the first-start flag, so later launches no longer route to the guide.
        assertFalse(UserUtils.getFirstStartFlag());
    }

    @Test
    public void aNewerReleaseIsOfferedBeforeTheSplashGoesOn() {
        // Version 1.1.0 is newer than the 1.0.0 the app reports in the settings test. Its two
        // notes should appear joined by a newline in the dialog.
        JsonObject release = release("1.1.0", "新功能", "修复问题");
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        View tip = dialog(splash, "UpdateTipDialog");
        assertEquals("V1.1.0", ((TextView) tip.findViewById(R.id.version_name)).getText().toString());
        assertEquals("新功能\n修复问题", ((TextView) tip.findViewById(R.id.update_text)).getText().toString());
        Ui.touch(tip.findViewById(R.id.ignore_btn));
        Ui.started(GuideActivity.class);  // on to the routing of a first start
        splash.pause().stop().destroy();

        // A mandatory release cannot be passed over.
        release.addProperty("mandatoryUpdate", "YES");
        splash = Robolectric.buildActivity(SplashActivity.class).setup();
        tip = dialog(splash, "UpdateTipDialog");
        assertEquals(View.GONE, tip.findViewById(R.id.ignore_btn).getVisibility());

        // "立即更新" on a phone that does not allow installs from unknown sources: once downloaded,
        // the app asks once for that permission and installs when the settings screen is left.
        SplashActivity offering = splash.get();
        // The release's download URL now serves three bytes with the APK content type, so the
        // download has something to fetch.
        server.store().putObject(release.get("appDownloadUrl").getAsString(), new byte[]{1, 2, 3}, "application/vnd.android.package-archive");
        // Installs from unknown sources start out disallowed, which makes the app ask for that
        // permission after downloading.
        shadowOf(offering.getPackageManager()).setCanRequestPackageInstalls(false);
        Ui.touch(tip.findViewById(R.id.update_btn));
        Ui.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("安装新版本需要允许安装未知来源应用", shadowOf(ask).getMessage().toString());
        // Accepting the question opens the system's unknown-sources settings for a result.
        Ui.touch(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        Ui.until(() -> shadowOf(offering).peekNextStartedActivityForResult() != null);
        Intent settings = shadowOf(offering).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());

        shadowOf(offering.getPackageManager()).setCanRequestPackageInstalls(true);
        // Installs are allowed, then settings returns even with a cancelled result. The app should
        // check the permission again and go on to install.
        shadowOf(offering).receiveResult(settings, Activity.RESULT_CANCELED, null);
        Intent[] install = new Intent[1];
        // Started activities are polled at the application level until a VIEW intent appears,
        // skipping any other starts.
        Ui.until(() -> (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && Intent.ACTION_VIEW.equals(install[0].getAction()));
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // Exactly one AlertDialog was shown across the whole flow, so the permission question was
        // asked only once.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog).count());
        splash.pause().stop().destroy();
    }

    @Test
    public void splashDownloadsANewH5PackageThatPagesThenOpen() throws IOException {
        // This archive has explicit folder entries, and the configured version "2" is what the
        // splash should save once the archive is unpacked.
        server.store().putObject("h5/pages-2.zip", zip("pages-2/", "pages-2/10000003/", "pages-2/10000003/index.html"), "application/zip");
        config("APP_H5_DOWNLOAD_URL", "h5/pages-2.zip");
        config("APP_H5_VERSION", "2");
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();

        // The saved version changes once the package is in place. Contract.getH5Url should then
        // resolve the agreement page to a file URL inside the unpacked folder.
        Ui.until(() -> "2".equals(SPUtil.get("h5_update_version", "")));
        String agreement = Contract.getH5Url("10000003");
        assertTrue(agreement, agreement.startsWith("file://") && agreement.endsWith("/pages-2/10000003/index.html"));
        splash.pause().stop().destroy();
    }

    @Test
    public void anH5PackageZippedWithoutFolderEntriesIsUnpacked() throws IOException {
        // This archive has only the file entry and no folder entries, so unpacking has to create
        // the parent folders itself.
        server.store().putObject("h5/pages-3.zip", zip("pages-3/10000003/index.html"), "application/zip");
        config("APP_H5_DOWNLOAD_URL", "h5/pages-3.zip");
        config("APP_H5_VERSION", "3");
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();

        Ui.until(() -> "3".equals(SPUtil.get("h5_update_version", "")));
        assertTrue(Contract.getH5Url("10000003").endsWith("/pages-3/10000003/index.html"));
        splash.pause().stop().destroy();
    }

    @Test
    public void anH5PackageTheBucketLacksDoesNotCrashTheApp() throws InterruptedException {
        config("APP_H5_DOWNLOAD_URL", "h5/pages-4.zip");  // named before it was uploaded
        config("APP_H5_VERSION", "4");
        // Exceptions uncaught on any thread are collected here instead of going to the default
        // handler. The finally block restores the handler even when the test fails.
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler system = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
            // The splash logs a "downloadH5:" message under tag "TAG" when the download of the
            // missing object ends.
            Ui.until(() -> ShadowLog.getLogsForTag("TAG").stream().anyMatch(l -> l.msg.startsWith("downloadH5:")));
            Thread.sleep(200);  // the failed download's end, right after its log
            splash.pause().stop().destroy();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(system);
        }
        // An empty list means no thread died from the failed download.
        assertEquals(new ArrayList<>(), crashes);
    }

    /** A zip of the entries (names ending in "/" are folders). */
    private static byte[] zip(String... names) throws IOException {
        // Each file entry gets a small HTML body, while folder entries stay empty.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (String name : names) {
                zip.putNextEntry(new ZipEntry(name));
                if (!name.endsWith("/")) zip.write("<html></html>".getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }
}
