/*
 * Shows a title, a message and a confirm button in a fragment dialog. newInstance packs the texts
 * into the arguments, and init copies each non-empty one onto the layout, so null or empty values
 * keep the layout's own text. Confirm either dismisses or hands control to the listener.
 */
package com.android.app.haidaishop.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BindDialogFragment;
import com.android.app.haidaishop.databinding.DialogTipBinding;

public class TipDialog extends BindDialogFragment<DialogTipBinding> {
    private OnConfirmListener onConfirmListener;

    public static TipDialog newInstance(String title, String content) {
        // Passes null for the button text, so the confirm button keeps its label from the layout.
        return newInstance(title, content, null);
    }

    public static TipDialog newInstance(String title, String content, String btnText) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        args.putString("btnText", btnText);
        TipDialog dialog = new TipDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_tip;
    }

    @Override
    protected void init() {
        Bundle args = getArguments();
        // Without arguments every text stays as laid out, but confirm is still wired.
        if (args != null) {
            String title = args.getString("title");
            String content = args.getString("content");
            String btnText = args.getString("btnText");
            if (!TextUtils.isEmpty(title))
                binding.title.setText(title);
            if (!TextUtils.isEmpty(content))
                binding.content.setText(content);
            if (!TextUtils.isEmpty(btnText))
                binding.confirm.setText(btnText);
        }

        // With a listener set, confirm does not dismiss; the listener decides whether to close the
        // dialog.
        binding.confirm.setOnClickListener(view -> {
           if (onConfirmListener == null)
               dismiss();
           else
               onConfirmListener.onConfirm();
        });
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    protected int getStyleType() {
        // Gives 2 to the base dialog's style hook, the same value UpdateTipDialog uses.
        return 2;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
