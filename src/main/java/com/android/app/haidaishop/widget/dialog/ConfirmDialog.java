/*
 * A confirm dialog whose title, content style, confirm text and listeners are set through Builder,
 * which writes straight into one privately constructed instance and returns that same instance
 * from create. onCreate looks up the views, and every show applies the stored fields, wires both
 * buttons and sizes the window. The cancel button calls the negative listener and then dismisses.
 * The confirm button only calls the positive listener, so that listener must dismiss the dialog if
 * it should close.
 */
package com.android.app.haidaishop.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.app.haidaishop.R;

public class ConfirmDialog extends Dialog {
    private TextView mTitleTv;
    private TextView mContentTv;
    private Button mCancelBtn;
    private Button mConfirmBtn;

    private String mTitle;
    private String mContent;
    /**
     * Null keeps the layout's own confirm text, and a color of 0 likewise keeps the layout's
     * confirm text color.
     */
    private String mConfirmText = null;
    private int mConfirmTextColor;
    /**
     * A color resource id with no default. setContent must run before show, because
     * ContextCompat.getColor cannot resolve 0.
     */
    private int mContentColor;
    private int mContentSize;
    private Context mContext;

    private PositiveListener onPositiveListener;
    private NegativeListener onNegativeListener;

    private ConfirmDialog(Context context) {
        super(context, R.style.alert_dialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);
        mTitleTv = findViewById(R.id.tv_title);
        mContentTv = findViewById(R.id.tv_content);
        mCancelBtn = findViewById(R.id.btn_cancel);
        mConfirmBtn = findViewById(R.id.btn_confirm);
        // The back key cancels the dialog without calling the negative listener, and taps outside
        // are ignored.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }


    @Override
    public void show() {
        super.show();
        // The default height comes from the dp_314 dimension.
        show((int) mContext.getResources().getDimension(R.dimen.dp_314));
    }

    public void show(int height) {
        // super.show runs onCreate on first display, so it must come before the view fields are
        // used. Calling it again while the dialog is already shown, as show() does, leaves the
        // dialog shown.
        super.show();
        mTitleTv.setText(mTitle);
        mContentTv.setText(mContent);
        // setTextSize takes scaled pixels, so the default of 28 means 28sp.
        mContentTv.setTextSize(mContentSize);
        mContentTv.setTextColor(ContextCompat.getColor(mContext, mContentColor));
        mCancelBtn.setOnClickListener((v) -> {
            if (onNegativeListener != null) {
                onNegativeListener.negativeClick(this);
            }
            dismiss();
        });
        mConfirmBtn.setOnClickListener((v) -> {
            if (onPositiveListener != null) {
                onPositiveListener.positiveClick(this);
            }
        });
        if (mConfirmText != null) {
            mConfirmBtn.setText(mConfirmText);
        }
        if (mConfirmTextColor != 0) {
            mConfirmBtn.setTextColor(ContextCompat.getColor(mContext, mConfirmTextColor));
        }
        Window window = getWindow();
        window.setWindowAnimations(R.style.dialog_anim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = height;
        window.setAttributes(lp);
    }

    public static class Builder {

        private ConfirmDialog mDialog;

        /**
         * Each Builder owns a single dialog, so calling create twice returns the same instance.
         */
        public Builder(Context context) {
            mDialog = new ConfirmDialog(context);
        }

        public Builder setTitle(String title) {
            mDialog.mTitle = title;
            return this;
        }

        public Builder setContent(String content) {
            return setContent(content, R.color.color_ff3715, 28);
        }

        public Builder setContent(int contentSize, String content) {
            return setContent(content, R.color.color_ff3715, contentSize);
        }

        public Builder setContent(String content, int color) {
            return setContent(content, color, 28);
        }

        public Builder setContent(String content, int color, int contentSize) {
            mDialog.mContent = content;
            mDialog.mContentColor = color;
            mDialog.mContentSize = contentSize;
            return this;
        }

        public Builder setOnPositiveListener(PositiveListener onPositiveListener) {
            mDialog.onPositiveListener = onPositiveListener;
            return this;
        }

        public Builder setPositiveButton(String confimText, int textColor) {
            mDialog.mConfirmText = confimText;
            mDialog.mConfirmTextColor = textColor;
            return this;
        }

        public Builder setPositiveButton(String confimText) {
            mDialog.mConfirmText = confimText;
            return this;
        }


        public Builder setOnNegativeListener(NegativeListener onNegativeListener) {
            mDialog.onNegativeListener = onNegativeListener;
            return this;
        }

        public ConfirmDialog create() {
            return mDialog;
        }
    }

    public interface PositiveListener {
        void positiveClick(ConfirmDialog dialog);
    }

    public interface NegativeListener {
        void negativeClick(ConfirmDialog dialog);
    }
}
