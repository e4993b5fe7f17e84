/*
 * Second step of password reset: the user types a new password twice, each field with a checkbox
 * that shows or hides it, and the submit button is enabled only while both fields hold text. On
 * submit the two entries are checked for length and equality. They are then sent with the phone
 * number and verification code that arrived as the "bindPhone" and "code" intent extras, which
 * ForgotActicity puts there after the server accepted the code. A successful response opens
 * LoginRegistActivity.
 */
package com.android.app.haidaishop.bus.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.service.base.LoginService;
import com.android.app.haidaishop.service.req.ForgetPassWordReq;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.hjq.toast.ToastUtils;

public class ForgetInfoActivity extends BaseActivity implements View.OnClickListener {

  /**
   * True while the first password field is non-empty; pwTwo does the same for the confirmation
   * field, and both text listeners read the pair to decide the button state.
   */
  private boolean pwOne = false;
  private boolean pwTwo = false;

  @Override
  protected int layoutResource() {
    return R.layout.activity_forget_info;
  }

  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.pw_cansee_01)
  CheckBox pw_cansee_01;
  @BindView(R.id.pw_cansee_02)
  CheckBox pw_cansee_02;
  @BindView(R.id.forget_pw)
  EditText forget_pw;
  @BindView(R.id.forget_again_pw)
  EditText forget_again_pw;
  @BindView(R.id.forget_commit)
  Button forget_commit;

  @Override
  protected void viewDataBind(Bundle savedInstanceState) {
    super.viewDataBind(savedInstanceState);
    title.setText("设置新密码");
    // Checked shows the password as plain text and unchecked masks it again; the toggle changes
    // only the display, never the text itself.
    pw_cansee_01.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
          forget_pw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
          forget_pw.setTransformationMethod(
              PasswordTransformationMethod.getInstance());
        }
        // Changing the transformation can move the cursor, so it is put back at the end of the
        // current text.
        forget_pw.setSelection(forget_pw.getText().toString().length());
      }
    });
    pw_cansee_02.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
          forget_again_pw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
          forget_again_pw.setTransformationMethod(
              PasswordTransformationMethod.getInstance());
        }
        forget_again_pw.setSelection(forget_again_pw.getText().toString().length());
      }
    });
    forget_pw.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Only emptiness is tracked here; the 8 to 12 length rule is enforced at submit time, so a
        // 3-character entry still enables the button.
        if (s.length() > 0) {
          pwOne = true;
        } else {
          pwOne = false;
        }

        if (pwOne && pwTwo)
          forget_commit.setEnabled(true);
        else
          forget_commit.setEnabled(false);
      }
    });
    forget_again_pw.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        if (s.length() > 0) {
          pwTwo = true;
        } else {
          pwTwo = false;
        }

        if (pwOne && pwTwo)
          forget_commit.setEnabled(true);
        else
          forget_commit.setEnabled(false);

      }
    });
  }

  @OnClick({R.id.back, R.id.forget_commit})
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.back:
        finish();
        break;
      case R.id.forget_commit:
        // Lengths are checked on trimmed text: "  abcdefgh " trims to 8 characters and passes,
        // while "abcdefg" has 7 and shows the length message.
        String first = forget_pw.getText().toString().trim();
        String second = forget_again_pw.getText().toString().trim();
        if (first.length() < 8 || first.length() > 12) {
          ToastUtils.show("请输入8-12位密码长度");
          return;
        }
        if (second.length() < 8 || second.length() > 12) {
          ToastUtils.show("请输入8-12位密码长度");
          return;
        }
        // Equality and the value sent use the untrimmed text, so "abcdefgh" and "abcdefgh " both
        // pass the length checks yet are reported as different.
        if (!forget_pw.getText().toString().equals(forget_again_pw.getText().toString())) {
          ToastUtils.show("两次输入的密码不一致");
          return;
        }

        // The extras are read at submit time; if the activity was started without them,
        // getStringExtra returns null and null goes into the request.
        RetrofitUtils.createService(LoginService.class)
            .forgetPsd(new ForgetPassWordReq(getIntent().getStringExtra("bindPhone"),
                getIntent().getStringExtra("code"), forget_pw.getText().toString()))
            .compose(HttpTransformer.with(this))
            .as(DisposeUtils.autoDispose(this))
            .subscribe(new HttpSubscriber<String>(this) {
              @Override
              public void onNext(String s) {
                // After success the login screen is started on top; this activity is not finished
                // here.
                ToastUtils.show("密码修改成功，请重新登陆");
                startActivity(new Intent(ForgetInfoActivity.this, LoginRegistActivity.class));
              }
            });


        break;
    }
  }
}
