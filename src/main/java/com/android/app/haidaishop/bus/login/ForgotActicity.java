/*
 * First step of password reset: the user enters a phone number, requests a code that the server
 * sends for the "CUSTOMER_FORGET_PASSWORD" purpose, then submits the code for checking. The submit
 * button is enabled only while the phone field holds exactly 11 characters and the code field is
 * non-empty, tracked through hasPhone and hasVer. A successful send disables the code button and
 * starts a 60-second countdown that restores it. An accepted code opens ForgetInfoActivity with
 * the phone and code as extras.
 */
package com.android.app.haidaishop.bus.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.service.base.LoginService;
import com.android.app.haidaishop.service.req.CheckSendCodeReq;
import com.android.app.haidaishop.service.req.SendCodeReq;
import com.android.app.haidaishop.utils.CheckUtil;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.hjq.toast.ToastUtils;

public class ForgotActicity extends BaseActivity implements View.OnClickListener {

  private boolean hasPhone = false;
  private boolean hasVer = false;
  /**
   * Created in viewDataBind and reused for every send; onDestroy cancels it.
   */
  private MyCount mc;

  @Override
  protected int layoutResource() {
    return R.layout.activity_forgot;
  }

  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.forgot_et_phone)
  EditText forgot_et_phone;
  @BindView(R.id.forgot_et_ver)
  EditText forgot_et_ver;
  @BindView(R.id.phone_get_ver)
  TextView phone_get_ver;
  @BindView(R.id.forget_commit)
  Button forget_commit;

  @Override
  protected void viewDataBind(Bundle savedInstanceState) {
    super.viewDataBind(savedInstanceState);
    title.setText("忘记密码");
    forgot_et_phone.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Example: 10 digits sets hasPhone false and disables the button, the 11th digit sets it
        // true, and a 12th turns it false again. Content is not checked here; checkPhone runs at
        // submit.
        if (s.length() == 0) {
          hasPhone = false;
        } else if (s.length() == 11) {
          hasPhone = true;
        } else {
          hasPhone = false;
        }
        if (hasPhone && hasVer)
          forget_commit.setEnabled(true);
        else
          forget_commit.setEnabled(false);
      }
    });
    forgot_et_ver.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        if (s.length() > 0) {
          hasVer = true;
        } else {
          hasVer = false;
        }
        if (hasPhone && hasVer)
          forget_commit.setEnabled(true);
        else
          forget_commit.setEnabled(false);
      }
    });
    // 60000 ms in total with a tick every 1000 ms, giving the once-a-second label updates in
    // MyCount.
    mc = new MyCount(60*1000, 1000);
  }

  /**
   * Returns true after showing a toast when input is missing or invalid, so callers stop on true.
   * Checks run in the order phone empty, phone format by CheckUtil.checkPhone, code empty, and
   * only the first failure is shown.
   */
  private boolean checkDataExtist(){
    if(TextUtils.isEmpty(forgot_et_phone.getText().toString())){
      ToastUtils.show("请输入手机号码");
      return true;
    }

    if(!CheckUtil.checkPhone(forgot_et_phone.getText().toString())){
      ToastUtils.show("请输入正确的手机号码");
      return true;
    }

    if(TextUtils.isEmpty(forgot_et_ver.getText().toString())){
      ToastUtils.show("请输入验证码");
      return true;
    }

    return false;
  }

  @OnClick({R.id.back, R.id.phone_get_ver, R.id.forget_commit})
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.back:
        finish();
        break;
      case R.id.forget_commit:
        if(checkDataExtist()){
          return;
        }
        // Captured as final locals so the callback forwards exactly the values that were checked,
        // even if the fields are edited while the request runs.
        final String phone = forgot_et_phone.getText().toString();
        final String code = forgot_et_ver.getText().toString();
        RetrofitUtils.createService(LoginService.class)
            .checkCodeByPhone(new CheckSendCodeReq(
                phone,
                code,
                "CUSTOMER_FORGET_PASSWORD"))
            .compose(HttpTransformer.with(this))  //配置线程和数据结果拦截
            .as(DisposeUtils.autoDispose(this))  //配置生命周期统一销毁
            .subscribe(new HttpSubscriber<Boolean>(this) {
              @Override
              public void onNext(Boolean mSuccess) {
                // A false result leaves the user on this screen to retype the code; only true
                // moves on to setting the new password.
                if(!mSuccess){
                  ToastUtils.show("验证码不正确");
                  return;
                }
                // The extra keys "bindPhone" and "code" must match the ones ForgetInfoActivity
                // reads for its reset request.
                startActivity(new Intent(ForgotActicity.this, ForgetInfoActivity.class)
                .putExtra("bindPhone",phone)
                .putExtra("code",code));
              }
            });
        break;
      case R.id.phone_get_ver:
        // Only emptiness is checked before sending; unlike submit, the number's format is not
        // validated here.
        if(TextUtils.isEmpty(forgot_et_phone.getText().toString())){
          ToastUtils.show("请输入手机号码");
          return;
        }

        RetrofitUtils.createService(LoginService.class)
            .sendCode(new SendCodeReq(
                forgot_et_phone.getText().toString(),
                "CUSTOMER_FORGET_PASSWORD"))  //网络请求接口
            .compose(HttpTransformer.with(this))  //配置线程和数据结果拦截
            .as(DisposeUtils.autoDispose(this))  //配置生命周期统一销毁
            .subscribe(new HttpSubscriber<String>(this) {
              @Override
              public void onNext(String s) {
                // The button is disabled and the countdown starts only on a sent code, not on
                // "false".
                if (s.equals("false")) {
                  ToastUtils.show("获取验证码失败");
                  return;
                }
                // Disabling the button stops new requests while the countdown runs;
                // MyCount.onFinish is the only place that enables it again.
                phone_get_ver.setEnabled(false);
                mc.start();
              }
            });
        break;
    }

  }

  @Override
  protected void onDestroy() {
    // Cancelling stops ticks that would otherwise keep updating phone_get_ver after the activity
    // is destroyed.
    if (mc != null) {
      mc.cancel();
    }
    super.onDestroy();
  }

  private class MyCount extends CountDownTimer {

    public MyCount(long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
      // Integer division drops the fraction: 42500 ms remaining shows "42s".
      phone_get_ver.setText((millisUntilFinished / 1000) + "s");
    }

    @Override
    public void onFinish() {
      phone_get_ver.setEnabled(true);
      phone_get_ver.setText("验证码");
    }
  }
}
