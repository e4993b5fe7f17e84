package com.android.app.haidaishop;

import android.os.Looper;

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
 * Robolectric's runner for the app's tests. A test ends only when the app's work that it started
 * has ended: no request of the app's OkHttp client is running and no Rx task is running, while the
 * main looper delivers their answers (which may start more). The next test starts only then too.
 * Robolectric clears the app's state between tests (preferences, the main looper's queue), so
 * work left running into the next test met that test's state: a stale request answered 4010000
 * there renewed its token against a server that no longer knew the user, and the app's token
 * interceptor then started the login screen from OkHttp's thread while the test's main thread
 * was using the same activity list.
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
            awaitQuiet(method, "after");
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
