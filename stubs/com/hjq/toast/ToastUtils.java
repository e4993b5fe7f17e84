/*
 * Keeps one lazily built TextView styled from the ToastBlackStyle given at init and shows text
 * through a single reused Toast, posting to the main looper when called from another thread; init
 * drops the old view and toast so the next show rebuilds them.
 */
package com.hjq.toast;

import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.style.ToastBlackStyle;

/**
 * Stand-in for ToastUtils (com.hjq.toast), which no registry serves: only the members this app
 * calls. After init, show() puts the text into one shared TextView (getView()) and shows it as an
 * android.widget.Toast in the middle of the screen, on the main thread.
 */
public final class ToastUtils {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Application application;
    private static ToastBlackStyle style;
    private static TextView view;
    private static Toast toast;

    private ToastUtils() {
    }

    public static void init(Application app) {
        init(app, new ToastBlackStyle(app));
    }

    public static void init(Application app, ToastBlackStyle toastStyle) {
        application = app;
        style = toastStyle;
        view = null;
        toast = null;
    }

    public static void show(Object object) {
        show(object != null ? object.toString() : "null");
    }

    public static void show(CharSequence text) {
        if (text == null || text.length() == 0) {
            return;
        }
        TextView textView = getView();
        Runnable show = () -> {
            textView.setText(text);
            if (toast == null) {
                toast = new Toast(application);
                toast.setView(textView);
                toast.setGravity(Gravity.CENTER, 0, 0);
            }
            toast.setDuration(text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            HANDLER.post(show);
        }
    }

    /** The TextView every toast shows; made on first use. */
    public static synchronized TextView getView() {
        if (application == null) {
            throw new IllegalStateException("ToastUtils is not initialized: call ToastUtils.init(Application) first");
        }
        if (view == null) {
            TextView textView = new TextView(application);
            GradientDrawable background = new GradientDrawable();
            background.setColor(style.getBackgroundColor());
            background.setCornerRadius(style.getCornerRadius());
            textView.setBackground(background);
            textView.setTextColor(style.getTextColor());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getTextSize());
            textView.setGravity(Gravity.CENTER);
            textView.setMaxLines(5);
            textView.setZ(style.getZ());
            textView.setPaddingRelative(style.getPaddingStart(), style.getPaddingTop(),
                    style.getPaddingStart(), style.getPaddingTop());
            view = textView;
        }
        return view;
    }
}
