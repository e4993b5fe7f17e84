/*
 * Plain Dialog with a title and one text field. The views are inflated in the constructor so the
 * chained setters work before show. Cancel always dismisses. Submit hands the trimmed text to the
 * listener and leaves closing to it, falling back to a plain dismiss when no listener is set.
 */
package com.android.app.haidaishop.bus.repertory.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.app.haidaishop.R;

/**
 * 输入弹窗（如修改数量），调用方式：
 * new EditDialog(context).setTitle("请输入数量").setInputType(type).setContent(s)
 * .setOnSubmitListener((dialog, content) -> dialog.dismiss()).show();
 * 确认时把输入内容交给监听器，由监听器决定是否关闭。
 */
public class EditDialog extends Dialog {

    private final TextView title;
    private final EditText content;
    private OnSubmitListener onSubmitListener;

    public EditDialog(@NonNull Context context) {
        super(context, R.style.alert_dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_edit_count, null);
        setContentView(view);
        title = view.findViewById(R.id.title);
        content = view.findViewById(R.id.content);
        view.findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.submit).setOnClickListener(v -> {
            if (onSubmitListener != null) {
                // The trimmed text is passed even when empty. The listener must validate it and
                // call dismiss itself, otherwise the dialog stays open.
                onSubmitListener.onSubmit(this, content.getText().toString().trim());
            } else {
                dismiss();
            }
        });
    }

    public EditDialog setTitle(String text) {
        title.setText(text);
        return this;
    }

    public EditDialog setInputType(int type) {
        content.setInputType(type);
        return this;
    }

    /**
     * 预填内容，光标放在末尾
     */
    public EditDialog setContent(String text) {
        content.setText(text);
        // Setting the selection to the text length puts the cursor after a prefilled value such as
        // "12", so typing appends to it.
        content.setSelection(content.getText().length());
        return this;
    }

    public EditDialog setOnSubmitListener(OnSubmitListener onSubmitListener) {
        this.onSubmitListener = onSubmitListener;
        return this;
    }

    public interface OnSubmitListener {
        void onSubmit(EditDialog dialog, String content);
    }
}
