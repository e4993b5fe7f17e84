/*
 * Shows a non-cancellable dialog with a progress bar and a percentage label. updateProgress always
 * stores the value but touches the views only once the binding exists. init applies the stored
 * value when the view is built, so progress set before showing is kept. The back key is consumed
 * while the dialog is open.
 */
package com.android.app.haidaishop.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BindDialogFragment;
import com.android.app.haidaishop.databinding.DialogProgressBarBinding;

public class ProgressBarDialog extends BindDialogFragment<DialogProgressBarBinding> {
    private int progress = 0;

    public static ProgressBarDialog newInstance() {
        Bundle args = new Bundle();
        ProgressBarDialog fragment = new ProgressBarDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init() {
        binding.progressBar.setProgress(progress);
        // The label is the raw value plus a percent sign, e.g. 42 becomes "42%".
        binding.progressText.setText(progress + "%");
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        // Returns true only for back-key ACTION_DOWN, consuming it so the dialog stays; every
        // other key event passes on.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            //屏蔽返回键
            return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN;
        });
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    protected int getStyleType() {
        return 2;
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_progress_bar;
    }

    public void updateProgress(int progress) {
        this.progress = progress;
        // Before the view exists the value is only stored, and init displays it later.
        if (binding == null) {
            return;
        }
        binding.progressBar.setProgress(progress);
        binding.progressText.setText(progress + "%");
    }
}
