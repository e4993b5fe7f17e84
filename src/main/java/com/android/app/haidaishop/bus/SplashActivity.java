/*
 * Runs the startup screen and decides where the app goes next. viewDataBind either shows an
 * offline dialog or starts OSS setup. A successful setup registers the update check, and each
 * update outcome except a forced exit or a failed download ends in intentPage. intentPage sends
 * first launches to the guide and users without stored credentials to login. Other users go
 * through a server lookup of their enabled shops, which picks the shop-opening, main or store-list
 * screen, and toNextActivity starts that screen and finishes this one.
 */
package com.android.app.haidaishop.bus;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.bus.flutter.FlutterUtils;
import com.android.app.haidaishop.bus.home.MainActivity;
import com.android.app.haidaishop.bus.login.AuthenticationSelActivity;
import com.android.app.haidaishop.bus.login.ExtistStoreActivity;
import com.android.app.haidaishop.bus.login.LoginRegistActivity;
import com.android.app.haidaishop.service.base.CustomerUserService;
import com.android.app.haidaishop.service.base.StaffService;
import com.android.app.haidaishop.service.data.CustomerDeptDo;
import com.android.app.haidaishop.service.req.DeptAndRelationReq;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.H5Helper;
import com.android.app.haidaishop.utils.SPUtil;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.experience.DueType;
import com.android.app.haidaishop.utils.experience.ExperienceHelper;
import com.android.app.haidaishop.utils.oss.OssHelper;
import com.android.app.haidaishop.utils.permission.PermissionHelper;
import com.android.app.haidaishop.utils.pgy.PgyUtils;
import com.android.app.haidaishop.utils.retrofit.HttpFunction;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.widget.OfflineVersionDialog;
import com.android.app.haidaishop.widget.statusbar.BarHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CancelAdapt;

public class SplashActivity extends BaseActivity implements CancelAdapt {
    /**
     * Delay in milliseconds before the guide or login screen opens, and before the error path of
     * the shop lookup opens login.
     */
    public static final int DELAY_TIME = 1500;

    private PgyUtils pgyUtils;

    @Override
    protected int layoutResource() {
        return R.layout.activity_splash;
    }

    @Override
    protected void viewDataBind(Bundle savedInstanceState) {
        BarHelper.with(this).hideHalfStatusBar();

        // Sends the flutter_broadcast_release broadcast 3 seconds after start, independently of
        // the navigation below.
        Flowable.timer(3000, TimeUnit.MILLISECONDS)
                .doOnComplete(() -> sendBroadcast(new Intent().setAction("flutter_broadcast_release")))
                .subscribe();

        // The dialog appears only when offline and this app version has run before. Because of
        // short-circuit evaluation, checkVersionFirst runs only when offline. The first offline
        // start of a new version therefore consumes its flag and proceeds, and the next offline
        // start shows the dialog.
        if (!SystemUtility.isNetworkAvailable() && !checkVersionFirst()) {
            OfflineVersionDialog.newInstance(0, null)
                    .setBackListener(v -> finish())
                    .show(getSupportFragmentManager());
        } else {
            updateOss();
        }
    }

    /**
     * Uses the version name as the preference key with a default of true, and writes false on the
     * first read, so it returns true once per version name; it returns false if the package info
     * cannot be read.
     */
    private boolean checkVersionFirst() {
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            boolean first = (boolean) SPUtil.get(packageInfo.versionName, true);
            if (first) {
                SPUtil.put(packageInfo.versionName, false);
            }
            return first;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    private void checkH5Version() {
        H5Helper.checkH5Update();
    }

    @Override
    protected void onDestroy() {
        if (pgyUtils != null) {
            pgyUtils.unRegister();
        }
        super.onDestroy();
    }

    private void initPgy() {
        // Every outcome except a forced exit and a failed download continues to intentPage; a
        // failed download retries through the same helper.
        pgyUtils = PgyUtils.with(this)
                .setNoUpdateCallback(this::intentPage)
                .setNoForceAndUpdateCallback(this::intentPage)
                .setIgnoreCallback(this::intentPage)
                .setExitForceCallback(this::finish)
                .setCheckFailCallback(this::intentPage)
                .setDownloadFailCallback(() -> {
                    if (pgyUtils != null) {
                        pgyUtils.reDownload();
                    }
                })
                .setCancelInstallCallback(this::intentPage)
                .register();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards permission results to the update helper created in initPgy.
        pgyUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void updateOss() {
        // Acts as a 3-second limit on OSS setup. OssHelper.initOss runs at once when Flowable.just
        // is built, not on the io scheduler, with initPgy as its success callback and the offline
        // dialog as its failure callback. When the timer fires, the Disposable it returned is
        // checked: if it is already disposed nothing happens, otherwise it is disposed and the
        // same dialog is shown.
        Flowable.zip(
                Flowable.timer(3000, TimeUnit.MILLISECONDS),
                Flowable.just(OssHelper.initOss(this::initPgy, e -> OfflineVersionDialog.newInstance(1, null)
                        .setBackListener(v -> finish()).show(getSupportFragmentManager()))),
                (aLong, disposable) -> disposable
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(disposable -> !disposable.isDisposed())
                .doOnNext(Disposable::dispose)
                .doOnNext(aLong -> OfflineVersionDialog.newInstance(1, null)
                        .setBackListener(v -> finish()).show(getSupportFragmentManager()))
                .subscribe(Functions.emptyConsumer(), Throwable::printStackTrace);
    }


    private void intentPage() {
        // The H5 update check starts before any route is chosen.
        checkH5Version();
        String phone = UserUtils.getUserPhone();
        String password = UserUtils.getUserPsw();
        boolean firstStart = UserUtils.getFirstStartFlag();
        // The guide and login routes wait DELAY_TIME; the stored-credentials route sends its
        // request at once and waits only on failure.
        if (firstStart) {
            new Handler().postDelayed(() -> toNextActivity(new Intent(this, GuideActivity.class)), DELAY_TIME);

        } else if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(password)) {
            selectByLoginCustomerUser();
        } else {
            new Handler().postDelayed(this::toLoginActivity, DELAY_TIME);
        }
    }

    private void selectByLoginCustomerUser() {
        // Requests the user's enabled shops. On success it sets the MANAGEMENT_WORKBENCH
        // permission tag and routes the list on the main thread. Any error, including one thrown
        // while routing, goes to the retryWhen handler, which opens login instead of retrying.
        RetrofitUtils.createService(CustomerUserService.class)
                .selectByLoginCustomer(DeptAndRelationReq.createShop(false, "ENABLE"))
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpFunction<>())
                .doOnNext(customerDeptDos -> PermissionHelper.getInstance()
                        .updateUserPermissionsByTag("MANAGEMENT_WORKBENCH", true))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::whetherInTheCompany)
                .retryWhen(this::toLoginActivity)
                .as(DisposeUtils.autoDispose(this))
                .subscribe(Functions.emptyConsumer(), Throwable::printStackTrace);
    }

    /**
     * Turns each error into a DELAY_TIME wait on the main thread, then opens login and emits the
     * same error, which ends the retry and lets the subscriber print it.
     */
    private Flowable<Throwable> toLoginActivity(Flowable<Throwable> throwableFlowable) {
        return throwableFlowable
                .flatMap(throwable -> Flowable.timer(DELAY_TIME, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .doOnNext(aLong -> toLoginActivity())
                        .flatMap(aLong -> Flowable.error(throwable))
                );
    }

    private void whetherInTheCompany(List<CustomerDeptDo> deptDoList) {
        // An empty list means the user belongs to no shop, so the shop-opening flow starts.
        if (deptDoList.size() == 0) {
            //开通店铺
            toNextActivity(new Intent(this, AuthenticationSelActivity.class));

        } else {
            // 判断是否有最近进入的门店 并且有期权限
            whetherHasPermissionToLastTimeDept(deptDoList);
        }
    }

    /**
     * 判断是否有最近进入的门店 并且有期权限
     */
    private void whetherHasPermissionToLastTimeDept(List<CustomerDeptDo> deptDoList) {
        long lastTimeDeptId = UserUtils.getCurrStoreId();
        // Index 0 exists because whetherInTheCompany calls this only with a non-empty list; the
        // first shop's parent department id is stored.
        UserUtils.putParentDeptId(deptDoList.get(0).parentDeptId);
        //存在上一次门店ID
        if (lastTimeDeptId != -1 && !UserUtils.getLastPageIsStoreList()) {
            for (CustomerDeptDo cdd : deptDoList) {
                if (cdd.id == lastTimeDeptId) {
                    UserUtils.putCurrStore(cdd.customerDeptDetailDo);
                    //进入对应门店
                    if (ExperienceHelper.checkBaseExperience(cdd.customerDeptDetailDo) == DueType.NONE) {
                        toMainActivity();
                    } else {
                        //不是新门店，但可能没人员，先判断一下
                        RetrofitUtils.createService(StaffService.class)
                                .selectCompanyByLoginCustomerUser()
                                .compose(HttpTransformer.with(false))
                                .doOnNext(aDo -> {
                                    ExperienceHelper.saveCheckStaff(aDo.checkStaff());
                                    if (ExperienceHelper.checkBaseExperience(cdd.customerDeptDetailDo) == DueType.NONE) {
                                        toMainActivity();
                                    } else {
                                        toExtistStoreActivity();
                                    }
                                })
                                .as(DisposeUtils.autoDispose(this))
                                .subscribe(Functions.emptyConsumer(), throwable -> toExtistStoreActivity());
                    }
                    // Returning after a match keeps the fallback below from also opening the store
                    // list.
                    return;
                }
            }

        }
        //找不到 之前的公司名字
        toExtistStoreActivity();
    }


    /**
     * 跳转到主页
     */
    private void toMainActivity() {
        downloadDept();
        toNextActivity(new Intent(this, MainActivity.class));
    }

    /**
     * 跳转到门店列表页
     */
    private void toExtistStoreActivity() {
        downloadDept();
        // With the stored id reset to -1, the next start skips the last-store match.
        UserUtils.putCurrStoreId(-1);
        toNextActivity(new Intent(this, ExtistStoreActivity.class));
    }

    private void downloadDept() {
        // FlutterUtils.downloadDept runs 5 seconds later on a computation thread, after the caller
        // has already started the next screen and finished this one.
        Flowable.timer(5000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .doOnComplete(() -> FlutterUtils.downloadDept(SplashActivity.this))
                .subscribe();
    }

    private void toLoginActivity() {
        toNextActivity(new Intent(this, LoginRegistActivity.class));
    }

    private void toNextActivity(Intent nextActivity) {
        startActivity(nextActivity);
        // Finishing removes the splash screen from the back stack, so going back from the next
        // screen does not return here.
        SplashActivity.this.finish();
    }
}
