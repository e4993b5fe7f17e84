package com.android.app.haidaishop;

import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static org.robolectric.Shadows.shadowOf;

/**
 * A person's finger on the phone window (robolectric.properties: w360dp-h640dp-xxhdpi): what it
 * taps must be on screen, with a size, after the screen is scrolled to it as a person scrolls; the
 * tap goes through the window's root view at the view's centre, so a view that covers it takes it.
 * Lists are read from the rows that the RecyclerView has laid out on that window.
 */
public final class Finger {

    private static final Set<String> FOUND = new LinkedHashSet<>();

    private Finger() {
    }

    /** Taps as tap does, after the app's fast-click window (SystemUtility.isFastClick) has passed. */
    public static void tapAfterFastClickWindow(View view) {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        tap(view);
    }

    /** Scrolls the view on screen, checks that a finger can reach it, then taps its centre. */
    public static void tap(View view) {
        idle();
        if (!view.isShown()) throw new AssertionError("not shown: " + name(view));
        bringOnScreen(view);
        if (view.getWidth() == 0 || view.getHeight() == 0) throw new AssertionError("no size: " + name(view));
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        Rect seen = new Rect();
        if (!view.getGlobalVisibleRect(seen) || !seen.contains((int) x, (int) y)
                || x >= root.getWidth() || y >= root.getHeight()) {
            throw new AssertionError("centre (" + (int) x + "," + (int) y + ") outside the window "
                    + root.getWidth() + "x" + root.getHeight() + ": " + name(view));
        }
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        idle();
        check();
    }

    /**
     * Row i (adapter position) of the list as laid out on the window, scrolled to as a person
     * swipes; null while the list has no such row.
     */
    public static View row(RecyclerView list, int i) {
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
        if (holder == null && list.getAdapter() != null && i < list.getAdapter().getItemCount()) {
            list.scrollToPosition(i);
            idle();
            holder = list.findViewHolderForAdapterPosition(i);
        }
        if (holder == null) return null;
        bringOnScreen(holder.itemView);
        return holder.itemView;
    }

    /** The rows the list has laid out on the window, in their order. */
    public static List<View> rows(RecyclerView list) {
        idle();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    private static void bringOnScreen(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * With -Dscreens.check=true: lists each control (a view with a click listener) and each filled
     * text of every open window that has no size or lies outside its window after scrolling.
     */
    public static void check() {
        if (!Boolean.getBoolean("screens.check")) return;
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field f = global.getClass().getDeclaredField("mViews");
            f.setAccessible(true);
            for (View root : new ArrayList<>((List<View>) f.get(global))) {
                if (root.isShown()) check(root, root);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void check(View root, View v) {
        if (v.getVisibility() != View.VISIBLE || onOtherPage(v)) return;
        boolean control = v.hasOnClickListeners() && v.isClickable();
        boolean text = v instanceof TextView && ((TextView) v).getText().length() > 0;
        if (control || text) {
            String what = null;
            if (v.getWidth() == 0 || v.getHeight() == 0) {
                what = "no size";
            } else {
                Rect seen = new Rect();
                if (!v.getGlobalVisibleRect(seen)) {
                    bringOnScreen(v);
                    if (!v.getGlobalVisibleRect(seen)) what = "outside its window";
                }
            }
            if (what != null && FOUND.add(owner(root) + " " + name(v) + " " + what)) {
                System.out.println("SCREEN-CHECK " + owner(root) + " " + name(v) + " " + what
                        + (text ? " \"" + ((TextView) v).getText() + "\"" : ""));
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) check(root, g.getChildAt(i));
        }
    }

    /** A view on a ViewPager page that is not the one shown (a swipe away, not a scroll). */
    private static boolean onOtherPage(View v) {
        for (View c = v; c.getParent() instanceof View; c = (View) c.getParent()) {
            View p = (View) c.getParent();
            if (p instanceof ViewPager && c.getLeft() != p.getScrollX()) return true;
            if (p instanceof RecyclerView && ((RecyclerView) p).getLayoutManager() != null
                    && ((RecyclerView) p).getLayoutManager().canScrollHorizontally()
                    && (c.getRight() <= 0 || c.getLeft() >= p.getWidth())) return true;
        }
        return false;
    }

    private static String owner(View root) {
        return root.getContext().getClass().getSimpleName() + "/" + root.getClass().getSimpleName()
                + (root instanceof ViewGroup && ((ViewGroup) root).getChildCount() > 0
                ? ":" + name(((ViewGroup) root).getChildAt(0)) : "");
    }

    static String name(View v) {
        String id = "";
        if (v.getId() != View.NO_ID) {
            try {
                id = v.getResources().getResourceEntryName(v.getId());
            } catch (Resources.NotFoundException e) {
                id = "#" + v.getId();
            }
        }
        return v.getClass().getSimpleName() + (id.isEmpty() ? "" : "@" + id)
                + (v.getTag() instanceof String ? "[" + v.getTag() + "]" : "");
    }
}
