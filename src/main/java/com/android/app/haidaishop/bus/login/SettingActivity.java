/*
 * Shows the logged-in user's settings and routes taps to editing, password change, privacy, about
 * and logout. The settings shown are the name, bound phone, binding status from the wx field, and
 * app version. The profile is fetched from the server on each create and drawn straight into the
 * text views. Name edits come back through onActivityResult under request code 1000, which updates
 * both the label and the stored name. Logout clears local state only after the server call
 * succeeds.
 */
package com.android.app.haidaishop.bus.login;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.contract.Contract;
import com.android.app.haidaishop.service.base.LoginService;
import com.android.app.haidaishop.service.data.CustomerUserDo;
import com.android.app.haidaishop.utils.ActivityManagerUtils;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.widget.statusbar.BarHelper;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_phone)
    TextView userPhone;
    @BindView(R.id.wx_bind)
    TextView wxBind;
    @BindView(R.id.change_psw)
    TextView changePsw;
    @BindView(R.id.about)
    TextView about;

    @Override
    protected int layoutResource() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are used right after this call, so they must be bound by the time super.onCreate
        // returns.
        super.onCreate(savedInstanceState);
        BarHelper.with(this).setStatusBackgroundColor(getResources().getColor(R.color.white)).lightColor();
        getUserInfo();
        title.setText("设置");
        PackageInfo versionInfo = AboutActivity.getVersionInfo(this);
        // A null PackageInfo leaves the label empty; otherwise it reads 版本 followed by
        // versionName.
        String versionName = versionInfo == null ? "" : ("版本" + versionInfo.versionName);
        about.setText(versionName);
    }

    private void getUserInfo() {
        RetrofitUtils.createService(LoginService.class)
                .getUserInfo()
                .compose(HttpTransformer.with(this))//线程切换 处理异常 转换数据结果 异常数据结果
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<CustomerUserDo>(this) {
                    @Override
                    public void onNext(CustomerUserDo util) {
                        userName.setText(util.name);
                        userPhone.setText(util.bindPhone);
                        // A null or empty wx value shows 未绑定, and any other value shows 已绑定.
                        wxBind.setText(TextUtils.isEmpty(util.wx)?"未绑定":"已绑定");
                    }
                });
    }

    @OnClick({R.id.back, R.id.user_name, R.id.user_phone, R.id.wx_bind, R.id.change_psw, R.id.about, R.id.logout, R.id.privacy_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.user_name:
                // Request code 1000 must match the check in onActivityResult, which is what
                // applies the edited name.
                startActivityForResult(new Intent(this,SettingEditActivity.class)
                                .putExtra("type",SettingEditActivity.TYPE_USER_NAME),1000);
                overridePendingTransition(0,0);
                break;
            case R.id.user_phone:
                break;
            case R.id.change_psw:
                startActivity(new Intent(this,ChangePwdActivity.class));
                break;
            case R.id.privacy_agree:
                // Opens the privacy page with the URL that Contract.getH5Url builds from this id,
                // titled with the privacy_protocol string.
                CustomerPrivacyActivity.launch(this,
                        Contract.getH5Url("10000004"),
                        getString(R.string.privacy_protocol));
                break;
            case R.id.about:
                overridePendingTransition(0, 0);
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.logout:
            logout();
                break;
        }
    }
    /**
     * Ends the session on the server first. The local cleanup runs only in onNext, after the
     * server accepts: the JPush alias is removed, ActivityManagerUtils.clear runs with this
     * activity, stored user data is cleared through UserUtils, and the login screen opens before
     * this one finishes.
     */
    private void logout() {
        RetrofitUtils.createService(LoginService.class)
                .logout()
                .compose(HttpTransformer.with(this))//线程切换 处理异常 转换数据结果 异常数据结果
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<String>(this) {
                    @Override
                    public void onNext(String s) {
                        JPushInterface.deleteAlias(getApplicationContext(), 1);
                        ActivityManagerUtils.getInstance().clear(SettingActivity.this);
                        UserUtils.logout();
                        startActivity(new Intent(SettingActivity.this,LoginRegistActivity.class));
                        finish();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply with data updates the name. A cancelled edit leaves both the
        // label and the stored name unchanged.
        if (requestCode==1000){
            if (resultCode == RESULT_OK && data !=null){
               String userNameStr = data.getStringExtra("result");
               userName.setText(userNameStr);
               UserUtils.putUserName(userNameStr);
            }
        }
    }
}
