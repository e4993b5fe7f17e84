package com.android.app.haidaishop;

import android.app.Activity;
import android.app.Instrumentation;
import android.os.Looper;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitor;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;

import org.junit.runners.model.InitializationError;
import org.robolectric.DefaultTestLifecycle;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.TestLifecycle;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.plugins.RxJavaPlugins;
import okhttp3.Call;
import okhttp3.OkHttpClient;

import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric's runner for the app's tests. After each test it closes (pauses, stops, destroys)
 * every screen the test left open, then waits until the app's work has ended: no request of the
 * app's OkHttp client and no Rx task running, while the main looper delivers their answers (which
 * may start more). The next test starts only then too.
 * Screens left open outlive the test in the app's static registries: a goods or customer list stays
 * in UserUtils' store-change listeners, so the store that a later test enters (and its logout)
 * made every such list of the earlier tests reload, with that test's token and store. Those
 * requests were answered 4010000 once the test had logged out, their token renewals failed, and
 * the app's token interceptor started the login screen from several Rx threads at once, each
 * removing from ActivityManagerUtils' list while the main thread cleared it.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected Class<? extends TestLifecycle> getTestLifecycleClass() {
        return Quiet.class;
    }

    /** Waits for the app's work before and after each test. */
    public static class Quiet extends DefaultTestLifecycle {

        private static final AtomicInteger RUNNING = new AtomicInteger();
        private static final long LIMIT_MS = 45_000;

        @Override
        public void beforeTest(Method method) {
            RxJavaPlugins.setScheduleHandler(task -> () -> {
                RUNNING.incrementAndGet();
                try {
                    task.run();
                } finally {
                    RUNNING.decrementAndGet();
                }
            });
            awaitQuiet(method, "before");
            super.beforeTest(method);
        }

        @Override
        public void afterTest(Method method) {
            super.afterTest(method);
            Finger.check();
            closeScreens();
            awaitQuiet(method, "after");
        }

        /** Takes every activity still open through the rest of its life, as the system does when it ends. */
        private static void closeScreens() {
            Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
            ActivityLifecycleMonitor monitor = ActivityLifecycleMonitorRegistry.getInstance();
            for (Stage stage : new Stage[]{Stage.RESUMED, Stage.PAUSED, Stage.STARTED, Stage.RESTARTED, Stage.STOPPED, Stage.CREATED}) {
                for (Activity activity : new ArrayList<>(monitor.getActivitiesInStage(stage))) {
                    if (stage == Stage.RESUMED) instrumentation.callActivityOnPause(activity);
                    if (stage != Stage.STOPPED && stage != Stage.CREATED) instrumentation.callActivityOnStop(activity);
                    instrumentation.callActivityOnDestroy(activity);
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
        }

        private static void awaitQuiet(Method method, String when) {
            long end = System.currentTimeMillis() + LIMIT_MS;
            for (int quiet = 0; quiet < 4; ) {
                shadowOf(Looper.getMainLooper()).idle();
                quiet = running().isEmpty() && RUNNING.get() == 0 ? quiet + 1 : 0;
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("the app's work is still running " + when + " "
                            + method.getName() + ": " + running() + ", Rx tasks " + RUNNING.get());
                }
                try {
                    Thread.sleep(25);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }

        /** The requests the app's OkHttp client is running. */
        private static List<String> running() {
            List<String> urls = new ArrayList<>();
            try {
                Field f = RetrofitUtils.class.getDeclaredField("httpClient");
                f.setAccessible(true);
                OkHttpClient client = (OkHttpClient) f.get(null);
                if (client != null) {
                    for (Call call : client.dispatcher().runningCalls()) urls.add(call.request().url().toString());
                }
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
            return urls;
        }
    }
}
