package com.android.app.haidaishop.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.android.app.haidaishop.Finger;
import com.hjq.toast.ToastUtils;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Waits for the app's background calls in the login part's tests. */
final class Ui {

    private Ui() {
    }

    /** Runs the main looper (and its clock) until the condition holds; fails after about 10 s. */
    static void until(BooleanSupplier done) {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** Taps the view with a finger, as a user does: it must be on screen; a disabled view takes no click. */
    static void touch(View view) {
        Finger.tap(view);
    }

    /** Whether a password field shows dots (the text hidden) rather than what was typed. */
    static boolean hidden(View field) {
        return ((TextView) field).getTransformationMethod() instanceof PasswordTransformationMethod;
    }

    /** The next activity the app starts, waiting for it. */
    static Intent nextStarted() {
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Waits until the app starts the activity class, passing over others it starts meanwhile. */
    static Intent started(Class<? extends Activity> type) {
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && type.getName().equals(next[0].getComponent().getClassName()));
        return next[0];
    }

    /**
     * Waits until a toast shows the text: the last one, or one shown while waiting (calls that
     * earlier tests left running may toast over it).
     */
    static void toast(String text) {
        TextView view = ToastUtils.getView();
        boolean[] shown = {text.contentEquals(view.getText())};
        TextWatcher watcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                shown[0] |= text.contentEquals(s);
            }
            public void afterTextChanged(Editable s) { }
        };
        view.addTextChangedListener(watcher);
        try {
            until(() -> shown[0]);
        } finally {
            view.removeTextChangedListener(watcher);
        }
    }
}
