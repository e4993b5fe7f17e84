/*
 * Lets the user set a new password after confirming a verification code sent to the phone number
 * stored for the user. viewDataBind shows that number, disables submit, attaches the input
 * listeners and builds a 60-second cooldown timer. A get-code click asks the server for a code
 * and, on success, locks that button until the timer finishes. Each edit to the code or password
 * fields re-runs checkSubmit to decide whether submit is enabled. submitPsd then checks length and
 * equality before sending the reset request and closing on a reply; onDestroy cancels the timer.
 */
package com.android.app.haidaishop.bus.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.service.base.LoginService;
import com.android.app.haidaishop.service.req.ForgetPassWordReq;
import com.android.app.haidaishop.service.req.SendCodeReq;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.hjq.toast.ToastUtils;

/**
 * One TextWatcher instance serves all three inputs, and only onTextChanged does any work.
 */
public class ChangePwdActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.get_code)
    TextView getCode;
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.look_psw)
    CheckBox lookPsw;
    @BindView(R.id.psw)
    EditText psw;
    @BindView(R.id.look_affirm_psw)
    CheckBox lookAffirmPsw;
    @BindView(R.id.affirm_psw)
    EditText affirmPsw;
    @BindView(R.id.submit)
    TextView submit;
    /**
     * Built once in viewDataBind and restarted by each successful code request; it is null only if
     * viewDataBind never ran.
     */
    private MyCount mc;

    @Override
    protected int layoutResource() {
        return R.layout.activity_change_pwd;
    }

    @Override
    protected void viewDataBind(Bundle savedInstanceState) {
        super.viewDataBind(savedInstanceState);
        title.setText("修改密码");
        phone.setText(UserUtils.getUserPhone());
        // No watcher fires until the user types, so the button has to start disabled here.
        setSubmitEnable(false);
        initEvent();
        // 60000 ms in 1000 ms steps gives about sixty one-second ticks; the timer must exist
        // before any get-code reply can call mc.start().
        mc = new MyCount(60000, 1000);
    }

    private void initEvent() {
        psw.addTextChangedListener(this);
        affirmPsw.addTextChangedListener(this);
        code.addTextChangedListener(this);

        // Checked shows the password as plain text and unchecked masks it again.
        lookPsw.setOnCheckedChangeListener((compoundButton, isCan) -> {

            if (isCan){
                psw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }else {
                psw.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }

            // Moves the cursor back to the end of the text after the display mode changes.
            psw.setSelection(psw.getText().toString().length());
        });
        lookAffirmPsw.setOnCheckedChangeListener((compoundButton, isCan) -> {

            if (isCan){
                affirmPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }else {
                affirmPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }

            affirmPsw.setSelection(affirmPsw.getText().toString().length());
        });
    }


    /**
     * The back button only closes the screen; nothing typed is kept.
     */
    @OnClick({R.id.back, R.id.get_code, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.get_code:
              getCode();
                break;
            case R.id.submit:
                submitPsd();
                break;
        }
    }

    /**
     * Sends the displayed phone number with the code type "CUSTOMER_FORGET_PASSWORD"; the
     * subscription is tied to this activity through autoDispose.
     */
    private void getCode() {
        RetrofitUtils.createService(LoginService.class).sendCode(
                new SendCodeReq(phone.getText().toString(),"CUSTOMER_FORGET_PASSWORD")).
                compose(HttpTransformer.with(this)).
                as(DisposeUtils.autoDispose(this)).
                subscribe(new HttpSubscriber<String>(this) {

                    @Override
                    public void onNext(String data) {
                        // Locks the button and starts the cooldown only on a sent code, not on
                        // "false". Only onFinish unlocks it again.
                        if (data.equals("false")) {
                            ToastUtils.show("获取验证码失败");
                            return;
                        }
                        getCode.setEnabled(false);
                        mc.start();

                    }


                });
    }

    /**
     * checkSubmit already demands at least 8 characters in each field, so with the checks below a
     * password is sent only if it is 8 to 12 characters long and both fields match; a 13-character
     * entry is rejected here.
     */
    private void submitPsd() {
        String psdStr = psw.getText().toString();
        String affirmPsdStr = affirmPsw.getText().toString();

        // Either field over 12 characters stops the request before the equality check runs.
        if (psdStr.length() > 12 || affirmPsdStr.length() > 12) {
            ToastUtils.show("密码不能超过12位");
            return;
        }

        if (!psdStr.equals(affirmPsdStr)) {
            ToastUtils.show("两次输入的密码不一致");
            return;
        }

        // Only one password is sent, because both fields were just shown to be equal.
        RetrofitUtils.createService(LoginService.class).forgetPsd(
                new ForgetPassWordReq(phone.getText().toString(), code.getText().toString(), psdStr)).
                compose(HttpTransformer.with(this)).
                as(DisposeUtils.autoDispose(this)).
                subscribe(new HttpSubscriber<String>(this) {

                    @Override
                    public void onNext(String data) {

                        ToastUtils.show("修改密码成功");
                        finish();
                    }


                });
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Phone is not watched, since it is set once in viewDataBind and is only displayed.
        checkSubmit();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    /**
     * Checks run in order and the first failure disables submit; for example, a filled code with
     * an 8-character password and a 7-character confirmation fails at the fourth check. Matching
     * passwords are checked only in submitPsd.
     */
    private void checkSubmit() {
        // Empty when no phone number is stored for the user, which keeps submit disabled for good.
        if (phone.getText().length() <= 0) {
            setSubmitEnable(false);
            return;
        }

        if (code.getText().length() <= 0) {
            setSubmitEnable(false);
            return;
        }

        if (psw.getText().length() < 8) {
            setSubmitEnable(false);
            return;
        }

        if (affirmPsw.getText().length() < 8) {
            setSubmitEnable(false);
            return;
        }


        setSubmitEnable(true);

    }

    private void setSubmitEnable(boolean enable) {
        submit.setEnabled(enable);
        // Alpha follows the enabled state: 1.0 when enabled, 0.5 when disabled.
        submit.setAlpha(enable ? 1.0f : 0.5f);
    }


    // Countdown that re-enables the "get code" button when it finishes
    private class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            getCode.setEnabled(true);
            // Restores the label that the ticks replaced.
            getCode.setText("验证码");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division rounds down, so 59,999 ms left shows as "59s".
            getCode.setText(millisUntilFinished / 1000 + "s");
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from writing to the button after the screen is gone.
        if (mc != null) {
            mc.cancel();
        }
        super.onDestroy();
    }
}
