/*
 * Base for full-screen dialogs whose subclass supplies only a layout id. onCreateView inflates
 * that layout, binds the ButterKnife fields and then calls init. init can therefore use the bound
 * views, but it runs before the view is attached to the window. onStart stretches the window each
 * time the dialog starts, and onDestroyView releases the bindings.
 */
package com.android.app.haidaishop.base;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Full-screen DialogFragment with a transparent window: the layout draws its own dimmed area and
 * panel. Views are bound with ButterKnife, then init() runs.
 */
public abstract class BaseCmFragDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Held from onCreateView until onDestroyView. It is cleared there so a recreated view binds
     * afresh.
     */
    private Unbinder mUnbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 keeps the default dialog theme, while STYLE_NO_TITLE drops the title bar that
        // would sit above the layout.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(layout(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            // Clearing the decor padding stops the default inset from keeping the layout off the
            // screen edges.
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    /**
     * 窗口弹出；单例对话框再次弹出前先移除旧的
     */
    public void show(@NonNull FragmentManager fragmentManager) {
        // An instance that is still added is removed first, because adding an already-added
        // fragment throws. commitAllowingStateLoss avoids a throw after state has been saved.
        if (isAdded()) {
            fragmentManager.beginTransaction().remove(this).commitAllowingStateLoss();
        }
        // The tag is the simple class name, so every instance of one subclass shares a tag.
        show(fragmentManager, getClass().getSimpleName());
    }

    /**
     * True when the visible part of rootView is shorter than the screen by more than 100 dp, i.e.
     * the soft keyboard covers it.
     */
    protected boolean isKeyboardShown(View rootView) {
        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);
        // On a screen with density 2.0 the threshold is 200 px. A root 1920 px high whose visible
        // frame ends at 1200 gives 720, which counts as the keyboard being shown.
        int heightDiff = rootView.getRootView().getHeight() - rect.bottom;
        return heightDiff > 100 * rootView.getResources().getDisplayMetrics().density;
    }

    public abstract int layout();

    protected void init() {
    }

    /**
     * Empty so subclasses only override it for the views they register with this listener.
     */
    @Override
    public void onClick(View view) {
    }
}
