/*
 * Confirmation dialog kept as one shared instance and shown full-width with no title bar and a
 * transparent background. Callers get it through getInstance, register a listener with
 * setOnSelCallBackListener, then call show. The ok button dismisses the dialog and notifies the
 * listener; the cancel button only dismisses it. Both buttons reach onClick through the bindings
 * made by ButterKnife.bind in onCreateView.
 */
package com.android.app.haidaishop.bus.home.fragment.dialog;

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

public class StoreExitDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Static, so the same fragment object is reused across shows and outlives each of its views.
     * getInstance creates it on first use.
     */
    private static volatile StoreExitDialog mStoreExitDialog;
    private static final String Dialog_TAG = "CommonDialog";
    public SelCallBackListener mSelCallBackListener;

    public static StoreExitDialog getInstance() {
        if (mStoreExitDialog == null) {
            mStoreExitDialog = new StoreExitDialog();
        }
        return mStoreExitDialog;
    }
    public static StoreExitDialog getInstance(String title) {
        if (mStoreExitDialog == null) {
            mStoreExitDialog = new StoreExitDialog();
        }
        // setArguments throws once the fragment's state has been saved. In that case the failure
        // is logged and the instance keeps its previous arguments.
        try {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            mStoreExitDialog.setArguments(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mStoreExitDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable());
        View view = inflater.inflate(R.layout.dialog_exit_02, container, false);
        ButterKnife.bind(this, view);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        return view;
    }

    public void show(FragmentManager fragmentManager) {
        // Removing an already-added instance first avoids the exception FragmentManager raises
        // when the same fragment is added twice.
        if (this.isAdded()) {
            fragmentManager.beginTransaction().remove(this).commit();
        }
        this.show(fragmentManager, Dialog_TAG);
    }

    @OnClick({R.id.ok,R.id.type_cancel})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.type_cancel:
                //取消
                dismiss();
                break;
            case R.id.ok:
                // The listener is invoked without a null check, so setOnSelCallBackListener must
                // run before ok can be tapped. The callback runs after dismiss has been requested.
                dismiss();
                mSelCallBackListener.callBack();
                break;
        }

    }

    public interface SelCallBackListener {
        void callBack();
    }

    public void setOnSelCallBackListener(SelCallBackListener mSelCallBackListener) {
        this.mSelCallBackListener = mSelCallBackListener;
    }

}
