/*
 * Shows a menu that leads to store settings screens. Every entry except back first asks
 * PermissionHelper about a permission key and opens its screen only when permissionToast returns
 * true. click_dyzl and click_mrsz open the same StoreLsCompanyActivity and differ only in the
 * "title" and "outTo" extras it reads. click_cpbq and click_crjbq open their tag screens with
 * "edit" set to true.
 */
package com.android.app.haidaishop.bus.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.company.PayModeCompanyActivity;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.tag_inferior.InferiorTagActivity;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.tag_io_put.IoPutTagActivity;
import com.android.app.haidaishop.utils.permission.PermissionHelper;
import com.android.app.haidaishop.widget.statusbar.BarHelper;

public class StoreConfigActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;


    @Override
    protected int layoutResource() {
        return R.layout.activity_store_config;
    }

    @Override
    protected void viewDataBind(Bundle savedInstanceState) {
        BarHelper.with(this)
                .setStatusBackgroundColor(getResources().getColor(R.color.white)).lightColor();
        super.viewDataBind(savedInstanceState);
        title.setText("店铺配置");
    }


    @Override
    @OnClick({R.id.back, R.id.click_skfs,
            R.id.click_dyzl, R.id.click_mrsz, R.id.click_cpbq, R.id.click_crjbq})
    public void onClick(View v) {
        // The base class handles the click first, and then the id decides which screen opens.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.click_skfs: //收款方式
                if (PermissionHelper.getInstance().permissionToast("MANAGEMENT_EDIT_STORE_REMIT_METHOD"))
                    startActivity(new Intent(this, PayModeCompanyActivity.class));
                break;
            case R.id.click_dyzl: //打印资料
                if (PermissionHelper.getInstance().permissionToast("MANAGEMENT_EDIT_STORE_PRINT"))
                    startActivity(new Intent(this, StoreLsCompanyActivity.class)
                            .putExtra("title", "打印资料").putExtra("outTo", "02"));
                break;
            case R.id.click_mrsz: //默认设置
                if (PermissionHelper.getInstance().permissionToast("MANAGEMENT_EDIT_STORE_DEFAULT"))
                    startActivity(new Intent(this, StoreLsCompanyActivity.class)
                            .putExtra("title", getResources().getString(R.string.dept_config)).putExtra("outTo", "03"));
                break;
            case R.id.click_cpbq: //次品标签
                if (PermissionHelper.getInstance().permissionToast("MANAGEMENT_EDIT_STORE_SUBSTANDARD_LABEL"))
                    startActivity(new Intent(this, InferiorTagActivity.class).putExtra("edit", true));
                break;
            case R.id.click_crjbq: //出入境标签
                if (PermissionHelper.getInstance().permissionToast("MANAGEMENT_EDIT_STORE_BOUND_LABEL"))
                    startActivity(new Intent(this, IoPutTagActivity.class).putExtra("edit", true));
                break;
        }
    }
}
