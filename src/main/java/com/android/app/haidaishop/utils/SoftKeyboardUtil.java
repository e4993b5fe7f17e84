/*
 * Static helpers that hide the soft keyboard through InputMethodManager, using the window token of
 * the focused view, a given view, or each view in a list. One more helper shows the keyboard for a
 * view. A view is needed only for its window token, and null view inputs return without doing
 * anything.
 */
package com.android.app.haidaishop.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

/**
 * 根据实际生产需求，决定收起软键盘的方式
 * 1：根据当前点击的view
 * 2：根据activity
 *
 */
public class SoftKeyboardUtil {

    /**
     * 隐藏键盘
     *
     * @param activity
     */
    public static void hideSoftKeyboard(Activity activity) {
        // Without a focused view there is no window token to pass, so nothing is hidden.
        View view = activity.getCurrentFocus();
        if (view != null) {
            //隐藏软键盘
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(activity.INPUT_METHOD_SERVICE);
            // Flag 0 hides the keyboard even if it was opened with SHOW_FORCED (as showSoftKeyboard does).
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Each non-null view's window token is passed in turn; several views in the same window simply
     * repeat the same request.
     */
    public static void hideSoftKeyboard(Context context, List<View> views) {
        if (views == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        for (View view : views) {
            if (view == null) {
                continue;
            }
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Same as the list version for one view, and it also skips the call when the service lookup
     * returns null.
     */
    public static void hideSoftKeyboard(Context context, View views) {
        if (views == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(views.getWindowToken(), 0);
        }
    }

    /**
     * 显示软键盘
     *
     * @param context 上下文
     * @param view    要显示键盘的view
     */
    public static void showSoftKeyboard(Context context, View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, for example by the
            // hide methods here.
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * Takes the context from the view itself, so callers need to pass only the view.
     */
    public static void hideSoftKeyboard(View views) {
        if (views == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) views.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(views.getWindowToken(), 0);
        }
    }
}
