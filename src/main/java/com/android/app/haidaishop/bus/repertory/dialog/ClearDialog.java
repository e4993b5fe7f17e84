/*
 * Confirmation dialog fragment whose texts, highlight choice and single-button flag all travel in
 * its arguments Bundle. Every public overload funnels into the private newInstance, which writes
 * that Bundle, and onCreateView reads it back. A button click calls the matching listener first
 * and then dismisses; onDismiss then notifies the dismiss listener, so a submit or cancel is
 * always followed by a dismiss callback. Listeners are plain fields rather than arguments, so a
 * dialog rebuilt by the system has none until the setters run again.
 */
package com.android.app.haidaishop.bus.repertory.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.android.app.haidaishop.R;

/**
 * 确认弹窗，调用方式：
 * ClearDialog dialog = ClearDialog.newInstance(title, content, submit);
 * dialog.setOnSubmitListener(onSubmitListener);
 * dialog.show(getSupportFragmentManager(), tag);
 * 无参版本为清空购物车的确认。
 */
public class ClearDialog extends DialogFragment {

    /**
     * highlight：1 强调取消按钮，2 强调确认按钮
     */
    public static final int HIGHLIGHT_CANCEL = 1;
    /**
     * Any highlight other than HIGHLIGHT_CANCEL, including values outside these two, colours the
     * submit button.
     */
    public static final int HIGHLIGHT_SUBMIT = 2;

    private OnSubmitListener onSubmitListener;
    private OnCancelListener onCancelListener;
    private OnDismissListener onDismissListener;

    public static ClearDialog newInstance() {
        return newInstance("清空选择", "确定清空选择的货品吗？", "清空");
    }

    public static ClearDialog newInstance(String title, String content, String submit) {
        // Supplies the default cancel text, highlights submit and shows both buttons.
        return newInstance(title, content, "取消", submit, HIGHLIGHT_SUBMIT, false);
    }

    public static ClearDialog newInstance(String title, String content, String cancel, String submit) {
        return newInstance(title, content, cancel, submit, HIGHLIGHT_SUBMIT, false);
    }

    public static ClearDialog newInstance(String title, String content, String cancel, String submit, int highlight) {
        return newInstance(title, content, cancel, submit, highlight, false);
    }

    /**
     * single 为 true 时只有确认按钮
     */
    public static ClearDialog newInstance(String title, String content, String submit, int highlight, boolean single) {
        return newInstance(title, content, "取消", submit, highlight, single);
    }

    /**
     * Keeping everything in arguments lets the fragment manager recreate the dialog with the same
     * texts after a configuration change. The keys written here must match those read in
     * onCreateView.
     */
    private static ClearDialog newInstance(String title, String content, String cancel, String submit, int highlight, boolean single) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("cancel", cancel);
        bundle.putString("submit", submit);
        bundle.putInt("highlight", highlight);
        bundle.putBoolean("single", single);
        ClearDialog dialog = new ClearDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.alert_dialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_clear, container, false);
        Bundle args = getArguments();
        TextView title = view.findViewById(R.id.title);
        TextView content = view.findViewById(R.id.content);
        TextView cancel = view.findViewById(R.id.cancel);
        TextView submit = view.findViewById(R.id.submit);
        String titleText = args.getString("title");
        title.setText(titleText);
        // A null or empty title hides the title view entirely instead of leaving a blank line.
        title.setVisibility(TextUtils.isEmpty(titleText) ? View.GONE : View.VISIBLE);
        content.setText(args.getString("content"));
        cancel.setText(args.getString("cancel"));
        submit.setText(args.getString("submit"));
        // With single set, the cancel button is gone, so no cancel listener can fire from a click.
        cancel.setVisibility(args.getBoolean("single") ? View.GONE : View.VISIBLE);
        // Example: highlight 1 paints cancel in the accent colour and submit grey; highlight 2
        // does the reverse.
        boolean cancelFirst = args.getInt("highlight") == HIGHLIGHT_CANCEL;
        cancel.setTextColor(getResources().getColor(cancelFirst ? R.color.color_1678FF : R.color.color_999999));
        submit.setTextColor(getResources().getColor(cancelFirst ? R.color.color_999999 : R.color.color_1678FF));
        cancel.setOnClickListener(v -> {
            if (onCancelListener != null) {
                onCancelListener.onCancel();
            }
            // The listener runs while the dialog is still attached; onDismiss and the dismiss
            // listener follow.
            dismiss();
        });
        submit.setOnClickListener(v -> {
            if (onSubmitListener != null) {
                onSubmitListener.onSubmit();
            }
            dismiss();
        });
        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs for every way the dialog closes, button clicks included, so code here cannot tell
        // which button was pressed.
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    public void setOnSubmitListener(OnSubmitListener onSubmitListener) {
        this.onSubmitListener = onSubmitListener;
    }

    public void setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public interface OnSubmitListener {
        void onSubmit();
    }

    public interface OnCancelListener {
        void onCancel();
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
