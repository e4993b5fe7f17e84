/*
 * Shows a full-width, title-less dialog from the dialog_allot_accomplish layout; its ok button
 * closes it. Both getInstance methods hand out one instance kept in a static field, and the
 * message variant also replaces its arguments with a Bundle holding the text under "title".
 * Callers use show(FragmentManager) so that reusing the shared instance while it is still added
 * does not add it twice.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.centre_allot;

import android.app.DialogFragment;
import android.app.FragmentManager;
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

public class AccomplishDialog extends DialogFragment implements View.OnClickListener {
    private static final String Dialog_TAG = "CommonDialog";
    /**
     * Created on the first getInstance call and reused afterwards, so every caller shares one
     * fragment and its arguments.
     */
    private static volatile AccomplishDialog mAccomplishDialog;


    public static AccomplishDialog getInstance() {
        if (mAccomplishDialog == null) {
            mAccomplishDialog = new AccomplishDialog();
        }
        return mAccomplishDialog;
    }

    public static AccomplishDialog getInstance(String msg) {
        if (mAccomplishDialog == null) {
            mAccomplishDialog = new AccomplishDialog();
        }
        // setArguments can throw once the fragment is active; the exception is printed and the
        // instance keeps its previous arguments.
        try {
            Bundle bundle = new Bundle();
            bundle.putString("title", msg);
            mAccomplishDialog.setArguments(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mAccomplishDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before the dialog installs its content, which happens after onCreateView
        // returns, or the feature request is rejected.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        // With the decor padding removed, the MATCH_PARENT width set below reaches the screen
        // edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT; //屏幕的宽度
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT; //屏幕的高度
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable());
        View view = inflater.inflate(R.layout.dialog_allot_accomplish, container, false);
        ButterKnife.bind(this, view);
        getDialog().getWindow()
                .setBackgroundDrawable(new ColorDrawable(0x00000000));
        return view;
    }


    public void show(FragmentManager manager) {
        // Queues removal of the shared instance if it is still added, before show adds it again
        // under the same tag.
        if (isAdded()) {
            manager.beginTransaction().remove(this).commit();
        }
        show(manager, Dialog_TAG);
    }

    @OnClick({R.id.ok})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok: // 确认
                dismiss();
                break;
        }
    }
}
