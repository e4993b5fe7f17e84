package com.android.app.haidaishop;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.robolectric.RuntimeEnvironment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start under Robolectric, the host here: the stand-in server runs on this machine,
 * App starts as the manifest names it, then the launcher activity the manifest names; every screen
 * the code goes on to is started in turn. Each screen is saved as target/screens/N-Name.png and its
 * visible texts are printed. Run: mvn -q test -Dtest=StartProgram
 *
 * A person is played where the code waits for one: a user with a store is registered in the
 * stand-in first (TestSession, then the app's saved session is cleared, so the program starts as
 * on a new phone); the guide is swiped to its last page and its enter button tapped, his phone
 * and password are typed on the login screen with the agreement ticked, and the first store of
 * the store list is tapped.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    private static StubServer server;
    private static TestSession user;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.startAndPointAppAtIt();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        user = TestSession.newUserWithStore(server, "演示门店");
        app.getSharedPreferences("haidai_shop", android.content.Context.MODE_PRIVATE).edit().clear().commit();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        Intent next = launch;
        for (int screen = 1; next != null && screen <= 12; screen++) {
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, next).setup().get();
            next = settle(app);
            if (next == null && act(activity)) {
                next = settle(app);
            }
            View root = activity.getWindow().getDecorView().getRootView();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                root = dialog.getWindow().getDecorView().getRootView();
            }
            save(root, new File(dir, screen + "-" + cls.getSimpleName() + ".png"));
            List<String> texts = new ArrayList<>();
            collectTexts(root, texts);
            System.out.println("screen " + screen + ": " + cls.getName() + " " + texts);
        }
    }

    /** Runs the main looper while background work finishes; returns the next activity started. */
    private static Intent settle(Application app) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null && started.getComponent() != null) {
                return started;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** What the person does on a screen that waits for him; false when there is nothing to do. */
    private static boolean act(Activity activity) {
        String name = activity.getClass().getSimpleName();
        if (name.equals("GuideActivity")) {
            ViewPager2 pages = activity.findViewById(R.id.vp_container);
            pages.setCurrentItem(pages.getAdapter().getItemCount() - 1, false);  // swiped to the last page
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Finger.tap(activity.findViewById(R.id.btn_enter));
            return true;
        }
        if (name.equals("LoginRegistActivity")) {
            ((EditText) activity.findViewById(R.id.phone_num)).setText(user.phone);
            ((EditText) activity.findViewById(R.id.phone_pw)).setText(user.password);
            CheckBox agree = activity.findViewById(R.id.cb_customer_privacy);
            if (!agree.isChecked()) Finger.tap(agree);
            Finger.tap(activity.findViewById(R.id.login));
            return true;
        }
        if (name.equals("ExtistStoreActivity")) {
            RecyclerView stores = activity.findViewById(R.id.stoter_ls);
            View first = Finger.row(stores, 0);
            if (first == null) return false;
            Finger.tap(first);
            return true;
        }
        return false;
    }

    private static void save(View root, File file) throws Exception {
        int width = Math.max(1, root.getWidth()), height = Math.max(1, root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
