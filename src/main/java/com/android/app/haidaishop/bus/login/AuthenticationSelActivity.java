/*
 * Landing screen for a signed-in user: it shows the user's phone number, copies the phone or a
 * fixed link to the clipboard, and opens settings or store creation. Pulling to refresh asks the
 * server for the user's store list; a non-empty list first updates the user's permissions for
 * "MANAGEMENT_WORKBENCH" and then opens ExtistStoreActivity. Back needs a second press, checked by
 * SystemUtility.checkExit, and sends the task to the background instead of finishing.
 */
package com.android.app.haidaishop.bus.login;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.service.base.CustomerUserService;
import com.android.app.haidaishop.service.data.CustomerDeptDo;
import com.android.app.haidaishop.service.req.DeptAndRelationReq;
import com.android.app.haidaishop.utils.ActivityManagerUtils;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.permission.PermissionHelper;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.widget.statusbar.BarHelper;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

public class AuthenticationSelActivity extends BaseActivity {


    @BindView(R.id.stall_phone)
    TextView stallPhone;
    @BindView(R.id.finance_link)
    TextView financeLink;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    @Override
    protected void viewDataBind(Bundle savedInstanceState) {
        super.viewDataBind(savedInstanceState);
        BarHelper.with(this)
                .setStatusBackgroundColor(getResources().getColor(R.color.white))
                .lightColor();
        // append keeps any text the layout already holds in stallPhone and adds the phone after
        // it.
        stallPhone.append(UserUtils.getUserPhone());
        // The store check runs only when the user pulls to refresh.
        refreshLayout.setOnRefreshListener(() -> userDptType());
        ActivityManagerUtils.getInstance().clear(this);
    }

    /**
     * 首先查询用户的店铺列表,如果有返回数据,则跳转到我的店铺页面
     */
    private void userDptType() {
        RetrofitUtils.createService(CustomerUserService.class).selectByLoginCustomer(DeptAndRelationReq.createShop(false, null))
                .compose(HttpTransformer.with(this))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<ArrayList<CustomerDeptDo>>(this) {
                    @Override
                    public void onNext(ArrayList<CustomerDeptDo> data) {
                        // The spinner is stopped in both onNext and onError, so it never stays
                        // spinning after a response or a failure.
                        refreshLayout.setRefreshing(false);
                        // An empty list leaves the user on this screen with only the spinner
                        // stopped.
                        if (data.size() > 0) {
                            // The navigation waits until the permission update emits to the
                            // observer. The observer is tied to this activity's lifecycle, and
                            // each emission starts ExtistStoreActivity again.
                            PermissionHelper.getInstance().updateUserPermissionsByTag("MANAGEMENT_WORKBENCH", true, mStatusShowUtils).observe(AuthenticationSelActivity.this, strings -> {
                                startActivity(new Intent(AuthenticationSelActivity.this, ExtistStoreActivity.class));
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        refreshLayout.setRefreshing(false);
                        super.onError(t);
                    }
                });
    }

    @OnClick({R.id.to_setting, R.id.copy_phone, R.id.copy_link, R.id.create_store})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.to_setting:
                startActivity(new Intent(this, SettingActivity.class));
                break;
            case R.id.copy_phone:
                copy(UserUtils.getUserPhone());
                break;
            case R.id.copy_link:
                copy("https://www.store.example");
                break;
            case R.id.create_store:
                // The "role_page" extra is set to true only when EditStoreActivity is opened from
                // here.
                startActivity(new Intent(this, EditStoreActivity.class).putExtra("role_page",true));
                break;
        }
    }

    /**
     * Any failure, such as a clipboard service that is missing or throws, is caught and shown as a
     * failure toast, so the copy buttons never crash the screen.
     */
    private void copy(String link) {
        try {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", link);
            clipboard.setPrimaryClip(clip);
            ToastUtils.show("复制成功");
        } catch (Exception e) {
            ToastUtils.show("复制失败，请重试");
        }
    }

    @Override
    public void onBackPressed() {
        // isFinishing() is passed as moveTaskToBack's nonRoot argument. It is false while the
        // activity is active, so the task moves back only if this activity is the task root.
        if (SystemUtility.checkExit()) {
            moveTaskToBack(isFinishing());
        } else {
            // The first press only shows this prompt; the exit happens only when checkExit returns
            // true.
            ToastUtils.show("再按一次返回键退出");
        }
    }
    @Override
    protected int helpNum() {
        return 102;
    }

    @Override
    protected int layoutResource() {
        return R.layout.activity_authentication_sel;
    }
}
