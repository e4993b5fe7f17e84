/*
 * Runs a phone-number login form and a registration form inside one activity, with a radio group
 * showing one tab and hiding the other. Text watchers keep four boolean flags in step with the
 * input fields and use them to enable the login and register buttons. A login runs as a chain of
 * requests: pwLogin stores the token, password and phone, getUserInfo stores the user id and name
 * and sets the push alias, and userDptType loads the user's departments and picks the next screen.
 * Registration sends a code to the phone, which starts a 60-second countdown on the send button,
 * then checks the entered code before handing phone and code to the next step. Both actions also
 * require the privacy checkbox to be ticked, and its state is saved through UserUtils.
 */
package com.android.app.haidaishop.bus.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.bus.flutter.FlutterUtils;
import com.android.app.haidaishop.bus.home.MainActivity;
import com.android.app.haidaishop.contract.Contract;
import com.android.app.haidaishop.service.base.CustomerUserService;
import com.android.app.haidaishop.service.base.LoginService;
import com.android.app.haidaishop.service.data.CustomerDeptDo;
import com.android.app.haidaishop.service.data.CustomerUserDo;
import com.android.app.haidaishop.service.req.CheckSendCodeReq;
import com.android.app.haidaishop.service.req.DeptAndRelationReq;
import com.android.app.haidaishop.service.req.LoginByPasswordReq;
import com.android.app.haidaishop.service.req.SendCodeReq;
import com.android.app.haidaishop.utils.ActivityManagerUtils;
import com.android.app.haidaishop.utils.CheckUtil;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.permission.PermissionHelper;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.widget.statusbar.BarHelper;
import com.hjq.toast.ToastUtils;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * 登录注册页面
 */
public class LoginRegistActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Uses the tapped view's window token to hide the keyboard; inputMethodManager is only
     * assigned in viewDataBind, so this must not run before that. With HIDE_NOT_ALWAYS, a keyboard
     * that was shown with SHOW_FORCED is left open.
     */
    private void softKeyboard(View view) {
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @BindView(R.id.radio)
    RadioGroup radio;
    @BindView(R.id.cb_customer_privacy)
    CheckBox customerPrivacyCb;
    /**
     * 登录部分
     */
    @BindView(R.id.login_tab)
    LinearLayout login_tab;
    @BindView(R.id.phone_num)
    EditText login_phone_num;
    @BindView(R.id.login_ph_clear)
    ImageView loginPhClear;
    @BindView(R.id.phone_pw)
    EditText login_phone_pw;

    /**
     * Passes request code 1000, which onActivityResult checks before continuing with getUserInfo,
     * so the two numbers must stay equal.
     */
    private void loginByExperienceAccount() {
        FlutterUtils.startExperience(this, 1000);
    }

    @BindView(R.id.login_pw_clear)
    ImageView loginPwClear;
    @BindView(R.id.pw_cansee)
    CheckBox pw_cansee;
    @BindView(R.id.login)
    Button login;

    /**
     * 注册部分
     */
    @BindView(R.id.regist_tab)
    LinearLayout regist_tab;
    @BindView(R.id.regist_phone_num)
    EditText regist_phone_num;
    @BindView(R.id.reg_ph_clear)
    ImageView regPhClear;
    @BindView(R.id.phone_ver)
    EditText phone_ver;
    @BindView(R.id.reg_code_clear)
    ImageView regCodeClear;
    @BindView(R.id.phone_get_ver)
    TextView phone_get_ver;
    @BindView(R.id.regist)
    Button regist;
    /**
     * 其他信息
     */
    private InputMethodManager inputMethodManager;
    /**
     * Countdown for the send-code button; it is created in viewDataBind, started after a code is
     * sent successfully, and cancelled in onDestroy.
     */
    private MyCount mc;

    /**
     * Each flag is true while its login field is non-empty, and the login button is enabled only
     * when both are true.
     */
    private boolean loginPhone = false, loginPw = false;
    /**
     * regPhone is true only for exactly 11 characters and regVer for any non-empty code; the
     * register button needs both.
     */
    private boolean regPhone = false, regVer = false;

    @OnClick({R.id.service, R.id.layout, R.id.btn_toforget, R.id.login,
            R.id.login_ph_clear, R.id.login_pw_clear, R.id.tiyan_regist, R.id.reg_ph_clear, R.id.phone_get_ver, R.id.reg_code_clear,
            R.id.regist, R.id.tv_privacy_protocol, R.id.tv_customer_protocol})
    @Override
    public void onClick(View v) {
        // Every id listed in the @OnClick annotation has its own case here, so a new clickable
        // view must be added in both places.
        switch (v.getId()) {
            case R.id.btn_toforget:
                startActivity(new Intent(LoginRegistActivity.this, ForgotActicity.class));
                break;
            case R.id.layout:
                softKeyboard(v);
                break;
            case R.id.login_ph_clear:
                login_phone_num.setText("");
                break;
            case R.id.login_pw_clear:
                login_phone_pw.setText("");
                break;
            case R.id.reg_ph_clear:
                regist_phone_num.setText("");
                break;
            case R.id.reg_code_clear:
                phone_ver.setText("");
                break;
            case R.id.login:
                // The checker shows its own toast and returns true when input is invalid, so
                // returning here stops the login. The enabled button only proves the fields are
                // non-empty; the phone format is checked here.
                if (checkLoginDataExtist()) return;
                if (!customerPrivacyCb.isChecked()) {
                    ToastUtils.show("请先阅读并同意用户服务协议与隐私协议");
                    return;
                }
                // Consent is saved as true only when a login is actually attempted with the box
                // ticked; the listener set in viewDataBind saves false when it is unticked.
                UserUtils.putCustomerPrivacy(true);
                pwLogin();
                break;
            case R.id.phone_get_ver:
                // Repeats the phone checks from checkRegistDataExtist but skips the code check,
                // because no code exists before this request.
                if (TextUtils.isEmpty(regist_phone_num.getText().toString())) {
                    ToastUtils.show("请输入手机号码");
                    return;
                }
                if (!CheckUtil.checkPhone(regist_phone_num.getText().toString())) {
                    ToastUtils.show("请输入正确的手机号码");
                    return;
                }
                //发送验证码
                RetrofitUtils.createService(LoginService.class).sendCode(new SendCodeReq(regist_phone_num.getText().toString(), "CUSTOMER_REGISTER"))
                        .compose(HttpTransformer.with(this)).as(DisposeUtils.autoDispose(this)).subscribe(new HttpSubscriber<String>(this) {
                    @Override
                    public void onNext(String s) {
                        // The server replies with a string and only the literal "false" counts as
                        // failure. Any other reply disables the button and starts the 60-second
                        // countdown, and MyCount.onFinish enables it again.
                        if (s.equals("false")) {
                            ToastUtils.show("获取验证码失败");
                            return;
                        }
                        phone_get_ver.setEnabled(false);
                        mc.start();
                    }
                });
                break;
            case R.id.regist:
                // Same guard order as the login branch: field checks first, then the consent
                // checkbox.
                if (checkRegistDataExtist()) return;
                if (!customerPrivacyCb.isChecked()) {
                    ToastUtils.show("请先阅读并同意用户服务协议与隐私协议");
                    return;
                }
                UserUtils.putCustomerPrivacy(true);
                String phone = regist_phone_num.getText().toString();
                String ver_code = phone_ver.getText().toString();
                // Only verifies the code. The activity opened on success gets the phone and code
                // as the extras "phone" and "ver_code", so that screen must read those exact keys.
                RetrofitUtils.createService(LoginService.class).checkCodeByPhone(new CheckSendCodeReq(phone, ver_code, "CUSTOMER_REGISTER"))
                        .compose(HttpTransformer.with(this)).as(DisposeUtils.autoDispose(this)).subscribe(new HttpSubscriber<Boolean>(this) {
                    @Override
                    public void onNext(Boolean flag) {
                        if (!flag)
                            ToastUtils.show("验证码不正确");
                        else{
                            startActivity(new Intent(LoginRegistActivity.this, RegistSupplyActivity.class)
                                    .putExtra("phone", phone)
                                    .putExtra("ver_code", ver_code)
                            );
                        }
                    }
                });
                break;
            case R.id.service:
                toHelp();
                break;
            case R.id.tiyan_regist:
                loginByExperienceAccount();
                break;
            case R.id.tv_customer_protocol:
                CustomerPrivacyActivity.launch(this, Contract.getH5Url("10000003"), getString(R.string.customer_protocol));
                break;
            case R.id.tv_privacy_protocol:
                CustomerPrivacyActivity.launch(this, Contract.getH5Url("10000004"), getString(R.string.privacy_protocol));
                break;
            default:
                break;
        }
    }

    /**
     * The phone and password are read once and captured by the callback, so the values saved on
     * success are exactly the ones that were sent.
     */
    private void pwLogin() {
        String username = login_phone_num.getText().toString();
        String psw = login_phone_pw.getText().toString();
        RetrofitUtils.createService(LoginService.class).loginByPwd(new LoginByPasswordReq(username, psw))
                .compose(HttpTransformer.with(this)).as(DisposeUtils.autoDispose(this)).subscribe(new HttpSubscriber<String>(this) {
            @Override
            public void onNext(String token) {
                // All three values are saved before getUserInfo runs. viewDataBind later fills the
                // login fields from the saved phone and password.
                UserUtils.putUserToken(token);
                UserUtils.putUserPsw(psw);
                UserUtils.putUserPhone(username);

                getUserInfo();
            }
        });
    }

    /**
     * Second step of the login chain, reached from pwLogin or from a successful return of the
     * experience flow. It needs a saved token from one of them.
     */
    private void getUserInfo() {
        RetrofitUtils.createService(LoginService.class).getUserInfo()
                .compose(HttpTransformer.with(this)).as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<CustomerUserDo>(this) {
                    @Override
                    public void onNext(CustomerUserDo user) {
                        // Sets the push alias to the user id as a string; 2 is passed as the JPush
                        // sequence argument.
                        JPushInterface.setAlias(getApplicationContext(), 2, String.valueOf(user.id));
                        UserUtils.putUserId(user.id);
                        UserUtils.putUserName(user.name);

                        // Stores the id and name before userDptType, because its department lookup
                        // and store check come next.
                        userDptType();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled result, leaves the user on this screen.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            getUserInfo();
        }
    }

    //判断输入框内是否存在不合法数据
    private boolean checkLoginDataExtist() {
        if (TextUtils.isEmpty(login_phone_num.getText().toString())) {
            ToastUtils.show("请输入手机号码");
            return true;
        }
        if (!CheckUtil.checkPhone(login_phone_num.getText().toString())) {
            ToastUtils.show("请输入正确的手机号码");
            return true;
        }
        if (TextUtils.isEmpty(login_phone_pw.getText().toString())) {
            ToastUtils.show("请输入密码");
            return true;
        }
        return false;
    }

    /**
     * Same contract as checkLoginDataExtist for the registration fields: the first failing check
     * shows a toast and returns true.
     */
    private boolean checkRegistDataExtist() {
        if (TextUtils.isEmpty(regist_phone_num.getText().toString())) {
            ToastUtils.show("请输入手机号码");
            return true;
        }
        if (!CheckUtil.checkPhone(regist_phone_num.getText().toString())) {
            ToastUtils.show("请输入正确的手机号码");
            return true;
        }
        if (TextUtils.isEmpty(phone_ver.getText().toString())) {
            ToastUtils.show("请输入验证码");
            return true;
        }
        return false;
    }

    /**
     * The listeners are attached before the saved credentials are written into the fields, so
     * those setText calls also run the watchers and enable the login button when both values
     * exist.
     */
    @Override
    protected void viewDataBind(Bundle savedInstanceState) {
        super.viewDataBind(savedInstanceState);
        BarHelper.with(this).hideHalfStatusBar();

        loginBtnListen();
        regBtnListen();

        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // A 60000 ms countdown with 1000 ms ticks; onTick shows whole seconds left, so 59400 ms
        // shows "59s".
        mc = new MyCount(60000, 1000);
        radio.setOnCheckedChangeListener(this);
        String phone = UserUtils.getUserPhone();
        String password = UserUtils.getUserPsw();
        // Fills the fields only when both the phone and the password were saved; if only one
        // exists, both stay empty.
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(password)) {
            login_phone_num.setText(phone);
            login_phone_pw.setText(password);
        }
        // A token that is stored without any saved phone or password is discarded through
        // UserUtils.logout.
        if (TextUtils.isEmpty(phone) && TextUtils.isEmpty(password) && !TextUtils.isEmpty(UserUtils.getUserToken())) {
            UserUtils.logout();
        }
        ActivityManagerUtils.getInstance().clear(this);

        // Restores the saved consent. The listener writes only false; true is written when a login
        // or registration is attempted.
        customerPrivacyCb.setChecked(UserUtils.getCustomerPrivacy());
        customerPrivacyCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isChecked)
                UserUtils.putCustomerPrivacy(false);
        });
    }

    private void loginBtnListen() {
        // Ticking shows the password in plain text and unticking masks it again. Setting the
        // selection afterwards keeps the cursor at the end of the text.
        pw_cansee.setOnCheckedChangeListener((compoundButton, isCan) -> {
            if (isCan) {
                login_phone_pw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                login_phone_pw.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            login_phone_pw.setSelection(login_phone_pw.getText().toString().length());
        });
        login_phone_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon uses INVISIBLE rather than GONE, so it keeps its space and the
                // layout does not shift as text is typed.
                if (s.length() > 0)
                    loginPhClear.setVisibility(View.VISIBLE);
                else
                    loginPhClear.setVisibility(View.INVISIBLE);
                if (s.length() == 0) {
                    loginPhone = false;
                } else {
                    loginPhone = true;
                }
                // Both login watchers recompute the button state from the pair of flags, so
                // editing either field can enable or disable it.
                login.setEnabled(loginPhone && loginPw);
            }
        });
        login_phone_pw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0)
                    loginPwClear.setVisibility(View.VISIBLE);
                else
                    loginPwClear.setVisibility(View.INVISIBLE);
                if (s.length() == 0) {
                    loginPw = false;
                } else {
                    loginPw = true;
                }
                login.setEnabled(loginPhone && loginPw);
            }
        });
    }

    private void regBtnListen() {
        regist_phone_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0)
                    regPhClear.setVisibility(View.VISIBLE);
                else
                    regPhClear.setVisibility(View.INVISIBLE);
                // Only the length is checked here: 10 or 12 characters leave the button disabled,
                // while the number format is still checked by checkRegistDataExtist when clicked.
                if (s.length() == 0 || s.length() != 11) {
                    regPhone = false;
                } else {
                    regPhone = true;
                }
                regist.setEnabled(regPhone && regVer);
            }
        });
        phone_ver.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0)
                    regCodeClear.setVisibility(View.VISIBLE);
                else
                    regCodeClear.setVisibility(View.INVISIBLE);
                // Any non-empty code counts as valid here; its correctness is checked only by the
                // server in the regist branch.
                if (s.length() == 0) {
                    regVer = false;
                } else {
                    regVer = true;
                }
                regist.setEnabled(regPhone && regVer);
            }
        });
    }

    /**
     * Drives the send-code button's label during the wait and restores it when the time runs out.
     */
    private class MyCount extends CountDownTimer {

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            phone_get_ver.setEnabled(true);
            // Makes the button clickable again with its original label, so a new code can be
            // requested.
            phone_get_ver.setText("验证码");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division rounds down, so 1999 ms remaining shows "1s".
            phone_get_ver.setText(millisUntilFinished / 1000 + "s");
        }
    }

    /**
     * Hides the keyboard before switching tabs. The two separate ifs mean any other checked id
     * leaves both tabs as they are.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        //隐藏键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(group.getWindowToken(), 0);
        }
        if (checkedId == R.id.radio_login) {
            login_tab.setVisibility(View.VISIBLE);
            regist_tab.setVisibility(View.GONE);
        }
        if (checkedId == R.id.radio_register) {
            login_tab.setVisibility(View.GONE);
            regist_tab.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int helpNum() {
        return 0;
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks and onFinish from updating the button after the activity is
        // destroyed.
        if (mc != null) {
            mc.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected int layoutResource() {
        return R.layout.activity_login_regist;
    }

    /**
     * 查询登录用户所属部门并跳转
     */
    private void userDptType() {
        //是否有部门,判断是否在部门内，获取机构根id
        RetrofitUtils.createService(CustomerUserService.class).selectByLoginCustomer(DeptAndRelationReq.createShop(false, null))
                .compose(HttpTransformer.with(this))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<ArrayList<CustomerDeptDo>>(this) {
                    // Final step of the login chain: it decides where to go based on the
                    // departments returned for the logged-in user.
                    @Override
                    public void onNext(ArrayList<CustomerDeptDo> customerDepts) {
                        // An empty list leads to AuthenticationSelActivity. Otherwise the
                        // parentDeptId of the first department is saved, and the permission
                        // observer checks whether the saved store id matches any returned
                        // department id.
                        if (customerDepts.size() == 0) {
                            startActivity(new Intent(LoginRegistActivity.this, AuthenticationSelActivity.class));
                        } else {
                            UserUtils.putParentDeptId(customerDepts.get(0).parentDeptId);
                            //更新权限
                            PermissionHelper.getInstance().updateUserPermissionsByTag("MANAGEMENT_WORKBENCH", true, mStatusShowUtils).observe(LoginRegistActivity.this, result -> {
                                // If the saved store id matches a department, MainActivity is
                                // started; otherwise it is reset to -1 and ExtistStoreActivity is
                                // started. In both cases downloadDept is scheduled afterwards.
                                long nowStoreId = UserUtils.getCurrStoreId();
                                boolean currStorelIsExit = true;
                                for (CustomerDeptDo cdd : customerDepts) {
                                    if (nowStoreId == cdd.id) {
                                        currStorelIsExit = false;
                                        startActivity(new Intent(LoginRegistActivity.this, MainActivity.class));
                                    }
                                }
                                if(currStorelIsExit){
                                    //清空店铺id
                                    UserUtils.putCurrStoreId(-1L);
                                    //切换到商铺选择界面
                                    startActivity(new Intent(LoginRegistActivity.this, ExtistStoreActivity.class));
                                }
                                //部门人员下载
                                downloadDept();
                            });
                        }
                        // This line and finish() run in both branches as soon as the list arrives,
                        // not after the permission observer has fired.
                        PermissionHelper.getInstance().updateAllPermission();//更新所有权限
                        //杀掉流程
                        LoginRegistActivity.this.finish();
                    }
                });
    }

    /**
     * 延时方法
     */
    private void downloadDept() {
        // Emits once after 30000 ms on a computation thread and then calls
        // FlutterUtils.downloadDept with this activity.
        Flowable.timer(30000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.computation()).doOnComplete(() -> {
            FlutterUtils.downloadDept(LoginRegistActivity.this);
        }).subscribe();
    }

}
