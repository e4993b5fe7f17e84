/*
 * Collects a name and a password entered twice for a supplier sign-up, and takes the phone and
 * verification code from the launching Intent. The submit button is enabled only while all three
 * fields hold text. On tap, checkDataExtist copies the fields into reqParam and validates them. A
 * chain of requests then runs in order: register, log in with the same phone and password, fetch
 * the user profile, then fetch the user's stores. Each request starts from the previous one's
 * onNext, so a step that yields no result stops the chain there, and the last step opens
 * AuthenticationSelActivity or ExtistStoreActivity depending on whether any store came back.
 */
package com.android.app.haidaishop.bus.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.service.base.CustomerUserService;
import com.android.app.haidaishop.service.base.LoginService;
import com.android.app.haidaishop.service.data.CustomerDeptDo;
import com.android.app.haidaishop.service.data.CustomerUserDo;
import com.android.app.haidaishop.service.req.CustomerUserRegisterReq;
import com.android.app.haidaishop.service.req.DeptAndRelationReq;
import com.android.app.haidaishop.service.req.LoginByPasswordReq;
import com.android.app.haidaishop.utils.CheckUtil;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.widget.statusbar.BarHelper;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/*
 *
 * 供应商注册页面
 * */
public class RegistSupplyActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_supply_name)
    EditText et_supply_name;
    @BindView(R.id.et_supply_pw)
    EditText et_supply_pw;
    @BindView(R.id.et_supply_pw_again)
    EditText et_supply_pw_again;
    @BindView(R.id.pw_cansee1)
    CheckBox pw_cansee1;
    @BindView(R.id.pw_cansee2)
    CheckBox pw_cansee2;
    @BindView(R.id.supply_commit)
    Button supply_commit;

    /**
     * Request values shared by every step of the chain. phone and ver_code are filled from the
     * Intent in viewDataBind, while name, et_supply_pw and et_supply_pw_again are filled only by
     * checkDataExtist, so that must run before registration and login read them.
     */
    private Map<String, String> reqParam;

    /**
     * Each flag records whether its own field is non-empty. Every watcher updates only its flag,
     * then recomputes the submit button's state from all three.
     */
    private boolean checkName = false;
    private boolean pwOne = false;
    private boolean pwTwo = false;
    private InputMethodManager inputMethodManager;

    @Override
    protected int layoutResource() {
        return R.layout.activity_regist_supply;
    }

    @Override
    protected void viewDataBind(Bundle savedInstanceState) {
        super.viewDataBind(savedInstanceState);
        BarHelper.with(this).setStatusBackgroundColor(getResources().getColor(R.color.white)).lightColor();
        title.setText("注册");
        reqParam = new HashMap<>();
        // A missing extra stores null under its key, and that null is passed as-is into the
        // register and login requests.
        reqParam.put("phone", getIntent().getStringExtra("phone"));
        reqParam.put("ver_code", getIntent().getStringExtra("ver_code"));
        checkInput();
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    }

    /**
     * Attaches one watcher per field, so the button state follows every edit without polling.
     */
    private void checkInput() {
        //姓名
        et_supply_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    checkName = true;
                } else {
                    checkName = false;
                }
                // The button is enabled only when name, password and confirmation are all
                // non-empty. For example, clearing the name sets checkName false and disables the
                // button even if both passwords are filled.
                if (checkName && pwOne && pwTwo) {
                    supply_commit.setEnabled(true);
                } else {
                    supply_commit.setEnabled(false);
                }
            }
        });
        //密码
        et_supply_pw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    pwOne = true;
                } else {
                    pwOne = false;
                }
                if (checkName && pwOne && pwTwo) {
                    supply_commit.setEnabled(true);
                } else {
                    supply_commit.setEnabled(false);
                }
            }
        });
        //确认密码
        et_supply_pw_again.addTextChangedListener(new TextWatcher() {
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
                if (checkName && pwOne && pwTwo) {
                    supply_commit.setEnabled(true);
                } else {
                    supply_commit.setEnabled(false);
                }

            }
        });
    }

    /**
     * Hides the soft keyboard for the window of the view that was tapped. It is reached through
     * clicks on R.id.layout.
     */
    private void softKeyboard(View view) {
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    @OnClick({R.id.back, R.id.supply_commit, R.id.layout})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.back:
                finish();
                break;
            case R.id.supply_commit:
                // checkDataExtist returns true when a check fails, after showing its toast, so
                // true means abort before any request is sent.
                if (checkDataExtist()) {
                    return;
                }
                // The request uses the values checkDataExtist just stored in reqParam. On success,
                // the same phone and password log in at once.
                RetrofitUtils.createService(LoginService.class)
                        .registerCustomer(new CustomerUserRegisterReq(
                                reqParam.get("name"),
                                reqParam.get("phone"),
                                reqParam.get("et_supply_pw"),
                                reqParam.get("ver_code")))
                        .compose(HttpTransformer.with(this))//线程切换 处理异常 转换数据结果 异常数据结果
                        .as(DisposeUtils.autoDispose(this))
                        .subscribe(new HttpSubscriber<String>(this) {
                            @Override
                            public void onNext(String s) {
                                login();
                            }
                        });

                break;
            case R.id.layout:
                softKeyboard(v);
                break;
        }
    }

    /**
     * Logs in with the phone and password from reqParam. Token, password and phone are stored
     * through UserUtils only after a token arrives, and only then does the profile fetch start.
     */
    private void login() {
        final String phone = reqParam.get("phone");
        final String psw = reqParam.get("et_supply_pw");
        RetrofitUtils.createService(LoginService.class)
                .loginByPwd(new LoginByPasswordReq(phone, psw))//参数
                .compose(HttpTransformer.with(this))//线程切换 处理异常 转换数据结果 异常数据结果
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<String>(this) {
                    @Override
                    public void onNext(String s) {
                        UserUtils.putUserToken(s);//存储用户授权信息
                        UserUtils.putUserPsw(psw);//存储用户密码
                        UserUtils.putUserPhone(phone);
                        getUserInfo();
                    }
                });
    }

    /**
     * Loads the logged-in user's profile. The user id becomes the JPush alias, with sequence
     * number 2, before the id and name are stored, and only then does the store lookup run.
     */
    private void getUserInfo() {
        RetrofitUtils.createService(LoginService.class)
                .getUserInfo()
                .compose(HttpTransformer.with(this))//线程切换 处理异常 转换数据结果 异常数据结果
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<CustomerUserDo>(this) {
                    @Override
                    public void onNext(CustomerUserDo util) {
                        //设置别名信息
                        JPushInterface.setAlias(getApplicationContext(), 2, String.valueOf(util.id));
                        UserUtils.putUserId(util.id);//存储Id
                        UserUtils.putUserName(util.name);//存储姓名
                        userDptType();
                    }
                });
    }

    /**
     * Looks up the stores tied to the logged-in user. Either branch finishes this activity, so the
     * sign-up screen is left once the next screen is started.
     */
    private void userDptType() {
        RetrofitUtils.createService(CustomerUserService.class)
                .selectByLoginCustomer(DeptAndRelationReq.createShop(false, null))
                .compose(HttpTransformer.with(this))//线程切换 处理异常 转换数据结果 异常数据结果
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<ArrayList<CustomerDeptDo>>(this) {
                    @Override
                    public void onNext(ArrayList<CustomerDeptDo> util) {
                        // An empty list means the user has no store, so they are sent to
                        // AuthenticationSelActivity; otherwise ExtistStoreActivity opens.
                        if (util.size() == 0) {
                            //没有门店，引导开通
                            startActivity(new Intent(RegistSupplyActivity.this, AuthenticationSelActivity.class));

                        } else {
                            //有门店
                            UserUtils.putParentDeptId(util.get(0).parentDeptId);
                            startActivity(new Intent(RegistSupplyActivity.this, ExtistStoreActivity.class));
                        }
                        finish();
                    }
                });
    }

    @OnCheckedChanged({R.id.pw_cansee1, R.id.pw_cansee2})
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked shows the password as plain text and unchecked masks it again. Each checkbox
        // changes only its own field.
        switch (buttonView.getId()) {
            case R.id.pw_cansee1:
                if (isChecked) {
                    et_supply_pw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    et_supply_pw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.pw_cansee2:
                if (isChecked) {
                    et_supply_pw_again.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    et_supply_pw_again.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
        }
    }

    /**
     * Copies the current field texts into reqParam and validates them in a fixed order. It returns
     * true at the first failure, after a toast, and false when every check passes. The order
     * decides which message appears; for example, a mismatched pair is reported before a length
     * problem.
     */
    private boolean checkDataExtist() {
        reqParam.put("name", et_supply_name.getText().toString());
        reqParam.put("et_supply_pw", et_supply_pw.getText().toString());
        reqParam.put("et_supply_pw_again", et_supply_pw_again.getText().toString());

        if (TextUtils.isEmpty(reqParam.get("name"))) {
            ToastUtils.show("请输入姓名");
            return true;
        }
        // Length counts UTF-16 chars, so a 7-character name is rejected while a 6-character one
        // passes.
        if (reqParam.get("name").length() > 6) {
            ToastUtils.show("姓名不能多于6个字");
            return true;
        }
        if (TextUtils.isEmpty(reqParam.get("et_supply_pw"))) {
            ToastUtils.show("请输入密码");
            return true;
        }
        if (TextUtils.isEmpty(reqParam.get("et_supply_pw_again"))) {
            ToastUtils.show("请输入确认密码");
            return true;
        }
        if (!reqParam.get("et_supply_pw_again").equals(reqParam.get("et_supply_pw"))) {
            ToastUtils.show("两次输入的密码不一致");
            return true;
        }
        // The message shown here is the one for a password that CheckUtil.checkPassword rejects.
        if (!CheckUtil.checkPassword(reqParam.get("et_supply_pw"))) {
            ToastUtils.show("不能输入特殊字符");
            return true;
        }
        if (!CheckUtil.checkPassword(reqParam.get("et_supply_pw_again"))) {
            ToastUtils.show("不能输入特殊字符");
            return true;
        }
        // Both bounds are inclusive: 8 and 12 characters pass, while 7 or 13 fail. The equality
        // check has already run, so both strings are the same at this point.
        if (reqParam.get("et_supply_pw").length() < 8 || reqParam.get("et_supply_pw").length() > 12) {
            ToastUtils.show("请输入8-12位密码长度");
            return true;
        }
        if (reqParam.get("et_supply_pw_again").length() < 8 || reqParam.get("et_supply_pw_again").length() > 12) {
            ToastUtils.show("请输入8-12位密码长度");
            return true;
        }

        return false;
    }
}
