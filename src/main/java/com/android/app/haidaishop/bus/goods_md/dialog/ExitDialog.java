/*
 * A confirm dialog with an OK button and a cancel button, shown as a full-width, content-height
 * window with a transparent background. One instance is shared through a static field. Both
 * getInstance variants create it if it is missing, and onDestroy clears the field when this
 * instance is destroyed, so a new one is made next time. OK dismisses the dialog and then calls
 * the listener.
 */
package com.android.app.haidaishop.bus.goods_md.dialog;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.app.haidaishop.R;

public class ExitDialog extends DialogFragment implements View.OnClickListener {
    private static final String Dialog_TAG = "CommonDialog";

    public SelCallBackListener mSelCallBackListener;
    /**
     * Volatile, so other threads see the latest write. The null check and the assignment are still
     * two separate steps.
     */
    private static volatile ExitDialog mExitDialog;

    public static ExitDialog getInstance() {
        if (null == mExitDialog) {
            mExitDialog = new ExitDialog();
        }
        return mExitDialog;
    }

    /**
     * Reuses the shared instance and replaces its arguments. Any exception from setArguments is
     * printed and the old arguments remain.
     */
    public static ExitDialog getInstance(String title) {
        if (null == mExitDialog) {
            mExitDialog = new ExitDialog();
        }
        try {
            Bundle args = new Bundle();
            args.putString("title", title);
            mExitDialog.setArguments(args);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mExitDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window setup runs before inflation, on the dialog that the framework has already
        // created for this fragment.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE); //设置dialogFragment无标题

        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0); //设置内容全屏显示
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;//全屏
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        // The background drawable set here is replaced with a transparent color after binding.
        window.setBackgroundDrawable(new ColorDrawable());

        View v = inflater.inflate(R.layout.dialog_exit_01, container, false);

        // Binding goes through ExitDialog_ViewBinding, which routes the ok and cancel clicks to
        // onClick.
        ButterKnife.bind(this, v);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return v;
    }

    /**
     * 窗口弹出
     */
    public void show(FragmentManager fragmentManager) {
        // If the shared instance is already added, it is removed first so that show does not add
        // the same fragment twice.
        if (isAdded()) {
            fragmentManager.beginTransaction().remove(this).commit();
        }
        show(fragmentManager, Dialog_TAG);
    }

    @Override
    @OnClick({R.id.ok, R.id.type_cancel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok:
                dismiss();
                // The listener is called after dismiss, so it runs with the dialog already
                // closing.
                mSelCallBackListener.callBack();
                break;
            case R.id.type_cancel:
                dismiss();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only clears the static field if it still points to this instance, so a newer instance is
        // not dropped.
        if (mExitDialog == this) {
            mExitDialog = null;
        }
    }

    public void setOnSelCallBackListener(SelCallBackListener listener) {
        this.mSelCallBackListener = listener;
    }

    public interface SelCallBackListener {
        void callBack();
    }
}
