package com.android.app.haidaishop.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.android.app.haidaishop.utils.StatusShowUtils;

/**
 * DialogFragment on a data-binding layout. binding stays null until the view is created; init()
 * runs right after. Style 1 (default) is a full-width panel at the bottom, bottomHeight() high;
 * style 2 a centred box, 80% of the screen wide.
 */
public abstract class BindDialogFragment<B extends ViewDataBinding> extends DialogFragment {
    protected B binding;
    public StatusShowUtils mStatusShowUtils;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        setCancelable(canCancel());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, layoutId(), container, false);
        mStatusShowUtils = new StatusShowUtils(this);
        init();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window == null) return;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        if (getStyleType() == 2) {
            lp.gravity = Gravity.CENTER;
            lp.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = bottomHeight();
        }
        window.setAttributes(lp);
    }

    public void show(@NonNull FragmentManager fragmentManager) {
        show(fragmentManager, getClass().getSimpleName());
    }

    protected abstract int layoutId();

    protected abstract void init();

    /**
     * 1 = bottom panel, 2 = centred box
     */
    protected int getStyleType() {
        return 1;
    }

    /**
     * Window height of the bottom style (a pixel size or ViewGroup.LayoutParams.MATCH_PARENT).
     */
    protected int bottomHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * false: back key and touches outside do not close the dialog.
     */
    protected boolean canCancel() {
        return true;
    }
}
