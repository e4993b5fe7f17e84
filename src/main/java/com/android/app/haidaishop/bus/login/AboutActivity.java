/*
 * Shows a fixed title and the installed app's version name prefixed with "V"; the back button
 * closes the screen. The version comes from the package manager through getVersionInfo, which
 * returns null on failure.
 */
package com.android.app.haidaishop.bus.login;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.widget.statusbar.BarHelper;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.version)
    TextView version;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // title and version are used only after super.onCreate returns, which is where they must
        // already be bound to views.
        super.onCreate(savedInstanceState);
        BarHelper.with(this)
                .setStatusBackgroundColor(getResources().getColor(R.color.white))
                .lightColor();
        title.setText("关于");
        PackageInfo packageInfo = getVersionInfo(this);
        // A versionName of "1.2" shows as "V1.2"; if the package lookup fails, the field is left
        // empty instead of showing "Vnull".
        String versionString = packageInfo == null ? "" : "V" + packageInfo.versionName;
        version.setText(versionString);

    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int layoutResource() {
        return R.layout.activity_about;
    }

    /**
     * Looks up this app's own package with flags 0. Any exception is printed and turned into a
     * null result, so callers must handle null, as onCreate does.
     */
    public static PackageInfo getVersionInfo(Context context) {
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pi;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
