/*
 * Presents an app-update prompt in a fragment dialog. Each factory reduces its source, an AppBean
 * or a SysAppVersionDo, to three arguments: release notes, version name and a force flag. init
 * shows the notes and version and passes the force flag to BindAdapter.setViewGone for the ignore
 * button. It also routes button clicks and the back key to the optional listeners, whose setters
 * return this so they can be chained.
 */
package com.android.app.haidaishop.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.BindAdapter;
import com.android.app.haidaishop.base.BindDialogFragment;
import com.android.app.haidaishop.databinding.DialogUpdateTipBinding;
import com.android.app.haidaishop.service.data.SysAppVersionDo;
import com.pgyersdk.update.javabean.AppBean;

/**
 * 提示框
 */
public class UpdateTipDialog extends BindDialogFragment<DialogUpdateTipBinding> {
    private OnIgnoreListener onIgnoreListener;
    private OnUpdateListener onUpdateListener;
    private OnExitForceListener onExitForceListener;

    public static UpdateTipDialog newInstance(AppBean app) {
        Bundle args = new Bundle();
        args.putString("note", app.getReleaseNote());
        args.putString("version", app.getVersionName());
        args.putBoolean("force", app.isShouldForceToUpdate());
        UpdateTipDialog dialog = new UpdateTipDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public static UpdateTipDialog newInstance(SysAppVersionDo app) {
        Bundle args = new Bundle();
        // Joins updateContent with line breaks and then drops the final one, so two items give two
        // lines with no trailing break. Null or empty content gives an empty note.
        StringBuilder sb = new StringBuilder();
        if (app.updateContent != null) {
            for (String content : app.updateContent) {
                sb.append(content);
                sb.append("\n");
            }
            if (sb.length() > 0)
                sb.delete(sb.length() - 1, sb.length());
        }

        args.putString("note", sb.toString());
        args.putString("version", app.appVersion);
        // Calling equals on the constant keeps a null mandatoryUpdate from throwing; that case
        // counts as not forced.
        args.putBoolean("force", SysAppVersionDo.MANDATORY_UPDATE[1].equals(app.mandatoryUpdate));
        UpdateTipDialog dialog = new UpdateTipDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_update_tip;
    }

    @Override
    protected void init() {
        boolean force = getArguments().getBoolean("force");
        String note = getArguments().getString("note");
        // The version is shown with a V prefix, so 1.2.0 becomes V1.2.0.
        String version = "V" + getArguments().getString("version");

        BindAdapter.setViewGone(binding.ignoreBtn, force);
        binding.updateText.setText(note);
        binding.versionName.setText(version);

        // Both buttons notify their listener first and then dismiss, so the dialog closes even
        // when no listener is set.
        binding.ignoreBtn.setOnClickListener(view -> {
            if (onIgnoreListener != null)
                onIgnoreListener.onIgnore();

            dismiss();
        });

        binding.updateBtn.setOnClickListener(view -> {
            if (onUpdateListener != null)
                onUpdateListener.onUpdate();

            dismiss();
        });

        // getDialog can be null when the fragment has no dialog. The buttons are then still wired,
        // but no back-key handling is installed.
        Dialog dialog = getDialog();
        if (dialog == null) return;

        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            // Only the press-down of the back key is handled here, and it is consumed. A forced
            // update reports to the exit-force listener, otherwise the ignore listener runs. This
            // handler never dismisses the dialog itself.
            if (keyCode ==  KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (force) {
                    if (onExitForceListener != null) onExitForceListener.onExitForce();
                } else {
                    if (onIgnoreListener != null) onIgnoreListener.onIgnore();
                }
                return true;
            }
            return false;
        });
    }

    public UpdateTipDialog setOnIgnoreListener(OnIgnoreListener onIgnoreListener) {
        this.onIgnoreListener = onIgnoreListener;
        return this;
    }

    public UpdateTipDialog setOnUpdateListener(OnUpdateListener onUpdateListener) {
        this.onUpdateListener = onUpdateListener;
        return this;
    }

    public UpdateTipDialog setOnExitForceListener(OnExitForceListener onExitForceListener) {
        this.onExitForceListener = onExitForceListener;
        return this;
    }

    @Override
    protected int getStyleType() {
        return 2;
    }

    @Override
    protected boolean canCancel() {
        // Returns false to the base class's cancel hook, matching the back-key handling above.
        return false;
    }

    public interface OnIgnoreListener {
        void onIgnore();
    }

    public interface OnUpdateListener {
        void onUpdate();
    }

    // 强制更新-返回键回调
    public interface OnExitForceListener {
        void onExitForce();
    }
}
