/*
 * Bundles a toast helper, a network check and one progress dialog per owner, and can be built for
 * either an Activity or a Fragment. The constructor builds the inner WaitDialog at once. Its
 * BaseDialog uses the activity, or the fragment's getActivity() when built from a fragment, so the
 * fragment must already be attached. initWaitDialog hands back that same dialog each time, and
 * callers show it with optional text, change the text, and dismiss it.
 */
package com.android.app.haidaishop.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseDialog;
import com.hjq.toast.ToastUtils;

public class StatusShowUtils {

    private Activity mBaseActivity;
    private Fragment mBaseFragment;

    private WaitDialog waitDialog;

    public StatusShowUtils(Activity mBaseActivity) {
        this.mBaseActivity = mBaseActivity;
        // WaitDialog is an inner class that reads mBaseActivity and mBaseFragment, so the owner
        // field must be assigned before the dialog is constructed.
        this.waitDialog = new WaitDialog();
    }

    public StatusShowUtils(Fragment mBaseFragment) {
        this.mBaseFragment = mBaseFragment;
        this.waitDialog = new WaitDialog();
    }

    public static void showToast(String text) {

        ToastUtils.show(text);
    }

    public boolean checkNetWork() {
        if (!SystemUtility.isNetworkAvailable()) {
            return false;
        }
        return true;
    }

    public WaitDialog initWaitDialog() {
        return waitDialog;
    }

    public class WaitDialog {
        public int limitShow;
        private BaseDialog waitDialog;
        private TextView mContentTv;

        /**
         * The field starts out null, so a new BaseDialog is always created. FLAG_NOT_FOCUSABLE
         * keeps the dialog from taking input focus and lets touches outside it reach the windows
         * behind.
         */
        public WaitDialog() {
            if (waitDialog == null) {
                waitDialog = new BaseDialog(mBaseActivity == null ? mBaseFragment.getActivity()
                        : mBaseActivity);
            }
            waitDialog.setContentView(R.layout.dialog_progress);
            waitDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            mContentTv = (TextView) waitDialog.findViewById(R.id.tv_dialog_progress_text);
        }

        public void showWaitDialog() {
            showWaitDialog("");
        }

        /**
         * Null or empty text hides the label instead of showing a blank line. The dialog is shown
         * only when it is not already showing, so repeated calls just update the label.
         */
        public void showWaitDialog(String text) {
            if (TextUtils.isEmpty(text)) {
                mContentTv.setVisibility(View.GONE);
            } else {
                mContentTv.setVisibility(View.VISIBLE);
                mContentTv.setText(text);
            }

            if (!waitDialog.isShowing()) {
                waitDialog.show();
            }
        }

        public void setDismissListener(DialogInterface.OnDismissListener dismissListener) {
            if (dismissListener != null) {
                waitDialog.setOnDismissListener(dismissListener);
            }
        }

        /**
         * Adds num to limitShow under the object lock and returns the new total; starting at 0,
         * adding +1 twice and then -1 returns 1, 2, then 1.
         */
        private synchronized int changeShowNum(int num) {
            return limitShow += num;
        }

        public void changeText(String text) {
            mContentTv.setText(text);
        }

        public void dismissWaitDialog() {
            if (waitDialog != null && waitDialog.isShowing()) {
                waitDialog.dismiss();
            }
        }
    }
}
