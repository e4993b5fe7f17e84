/*
 * A confirmation dialog with two buttons: ok dismisses it and then runs the registered callback,
 * while type_cancel only dismisses it. getInstance creates one static dialog on first use, and the
 * one-argument form also stores a title in its arguments. The dialog fills the screen width, takes
 * its content's height and has a transparent background. show removes an already added copy before
 * showing it again.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.despatching;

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

/**
 * One shared instance; the arguments set by one caller stay in place until the next caller replaces
 * them. The listener is cleared when the dialog is destroyed, so it is set again before each show.
 */
public class CancelDialog extends DialogFragment implements View.OnClickListener {

    public static CancelDialog getInstance() {
        if (mCancelDialog == null) {
            mCancelDialog = new CancelDialog();
        }
        return mCancelDialog;
    }

    public static CancelDialog getInstance(String title) {
        if (mCancelDialog == null) {
            mCancelDialog = new CancelDialog();
        }
        // setArguments can throw IllegalStateException once the fragment is already active, so the
        // catch keeps the earlier arguments instead of crashing.
        try {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            mCancelDialog.setArguments(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mCancelDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature has to be requested before the dialog's content is set, which is
        // why it comes first in onCreateView.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable());
        View v = inflater.inflate(R.layout.dialog_despatch_cancel, container, false);
        ButterKnife.bind(this, v);
        // Replaces the empty background set above; the last call wins, so the window ends up
        // transparent.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return v;
    }

    public void show(FragmentManager fragmentManager) {
        // Removing an instance that is already added first keeps show from adding the same
        // fragment twice.
        if (isAdded())
            fragmentManager.beginTransaction().remove(this).commit();
        show(fragmentManager, Dialog_TAG);
    }

    private static final String Dialog_TAG = "CommonDialog";
    private static volatile CancelDialog mCancelDialog;

    @OnClick({R.id.type_cancel, R.id.ok})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.type_cancel:
                dismiss();
                break;
            case R.id.ok:
                dismiss();
                // The callback is run without a null check, so a listener must be set before ok
                // can be tapped.
                mSelCallBackListener.callBack();
                break;
        }
    }

    public interface SelCallBackListener {
        void callBack();
    }

    public SelCallBackListener mSelCallBackListener;

    public void setOnSelCallBackListener(SelCallBackListener mSelCallBackListener) {
        this.mSelCallBackListener = mSelCallBackListener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mSelCallBackListener = null;
    }
}
