/*
 * Shows a dialog for entering a tax rate as two digit fields, fen and hao. On confirm, it joins
 * them as "0." + fen + hao and passes the result to SelCallBackListener. Typing one character into
 * fen moves focus to hao, and pressing delete in an empty hao moves focus back. A three-second
 * timer started in init pops up the keyboard on fen, and onDestroy cancels the timer.
 */
package com.android.app.haidaishop.bus.home.connection.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseCmFragDialog;
import com.android.app.haidaishop.utils.LogUtils;
import com.hjq.toast.ToastUtils;

public class RateInputDialog extends BaseCmFragDialog {
    /**
     * Shared instance. Both getInstance overloads reuse it once it exists.
     */
    private static RateInputDialog mRateInputDialog;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.fen)
    EditText fen;
    @BindView(R.id.hao)
    EditText hao;

    private MyCount mc;

    public SelCallBackListener mSelCallBackListener;

    public static RateInputDialog getInstance() {
        if (mRateInputDialog == null) mRateInputDialog = new RateInputDialog();
        return mRateInputDialog;
    }

    /**
     * Writes new rate arguments onto the shared instance, creating it first if needed. Any
     * exception while setting them is printed and the instance is returned anyway.
     */
    public static RateInputDialog getInstance(int rate1, int rate2) {
        if (mRateInputDialog == null) mRateInputDialog = new RateInputDialog();
        try {
            Bundle bundle = new Bundle();
            bundle.putInt("rate1", rate1);
            bundle.putInt("rate2", rate2);
            mRateInputDialog.setArguments(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mRateInputDialog;
    }

    @Override
    protected void init() {
        super.init();
        title.setText("税率");
        // Without arguments both rates read as 0, which leaves both fields empty.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        int rate1 = args.getInt("rate1", 0);
        // Zero is shown as an empty field rather than "0". For example, rate1 3 and rate2 0 show
        // "3" and "".
        if (rate1 == 0) fen.setText("");
        else fen.setText(rate1 + "");
        int rate2 = args.getInt("rate2", 0);
        if (rate2 == 0) hao.setText("");
        else hao.setText(rate2 + "");
        // Only fen gets the watcher, so focus can move forward from fen to hao but never from hao
        // onward.
        fen.addTextChangedListener(new TextChanged(fen, hao));

        hao.setOnKeyListener(new MyOnKeyListenr(fen, hao));

        // Fires onFinish once after 3000 ms. The 1000 ms ticks do nothing.
        mc = new MyCount(3000, 1000);
        mc.start();
    }

    /**
     * R.id.fen and R.id.hao are bound too, but the switch has no case for them, so clicks on them
     * reach only super.onClick.
     */
    @OnClick({R.id.type_cancel, R.id.affirm, R.id.fen, R.id.hao})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.type_cancel:
                dismiss();
                break;
            case R.id.affirm:
                String fenStr = fen.getText().toString();
                String haoStr = hao.getText().toString();
                if (TextUtils.isEmpty(fenStr) || TextUtils.isEmpty(haoStr)) {
                    ToastUtils.show("请完整输入税率");
                    return;
                }

                if (mSelCallBackListener != null)
                    mSelCallBackListener.callBack("0." + fenStr + haoStr);

                dismiss();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling here keeps onFinish from opening the keyboard after the dialog is destroyed.
        if (mc != null) {
            mc.cancel();
        }
        super.onDestroy();
    }

    @Override
    public int layout() {
        return R.layout.dialog_rate_input;
    }

    public interface SelCallBackListener {
        void callBack(String str);
    }

    public void setOnSelCallBackListener(SelCallBackListener selCallBackListener) {
        mSelCallBackListener = selCallBackListener;
    }

    /**
     * 弹出虚拟键盘
     *
     * @param activity 当前页面
     * @param et       获取焦点的编辑框
     */
    public static void showSoftInputFromWindow(Activity activity, EditText et) {
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager)
                activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(et, 0);
    }

    /**
     * 定时器，结束后弹出键盘
     */
    private class MyCount extends CountDownTimer {

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            try {
                // getActivity can be null once the dialog is detached, so the call is wrapped and
                // any failure is only printed.
                showSoftInputFromWindow(getActivity(), fen);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    class MyOnKeyListenr implements View.OnKeyListener {
        private EditText upDt;
        private EditText thisDt;

        public MyOnKeyListenr(EditText upDt, EditText thisDt) {
            this.upDt = upDt;
            this.thisDt = thisDt;
        }

        @Override
        public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
            //监控
            Log.i("键盘监控", "view:" + view + "   i:" + keyCode + "   keyEvent:" + keyEvent.toString());
            //当前输入框为空时按删除键，焦点回到上一个输入框
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    // Moves back only when hao is already empty, so delete first clears hao's own
                    // text. Returning false lets the key event continue through normal handling.
                    if (upDt != null && thisDt.getText().toString().isEmpty()) {
                        thisDt.clearFocus();
                        upDt.requestFocus();
                    }
                }
            }
            return false;
        }
    }

    private class TextChanged implements TextWatcher {
        private EditText thisEt;  //当前输入框
        private EditText newxtEt;  //下一个输入框

        public TextChanged(EditText thisEt, EditText newxtEt) {
            this.thisEt = thisEt;
            this.newxtEt = newxtEt;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            LogUtils.logDeBug("TAG100", charSequence.toString());
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Reacts only to inserting exactly one character with nothing replaced, so deleting
            // text in fen leaves focus where it is.
            if (before == 0 && count == 1) {
                thisEt.clearFocus();
                newxtEt.requestFocus();
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }
}
