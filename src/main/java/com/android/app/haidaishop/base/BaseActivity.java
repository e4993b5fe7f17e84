/*
 * Base for the app's activities. onCreate registers the activity with ActivityManagerUtils, sets
 * and binds the layout, drops fragments restored from saved state, creates the status helper and
 * dialog, and then calls the viewDataBind hook. It also hides the keyboard on taps outside a
 * focused EditText and keeps font scale at 1. A shake listener opens the help center: onResume
 * posts a delayed LiveData value that starts it, a shake calls toHelp and stops it, and onPause
 * stops it as well.
 */
package com.android.app.haidaishop.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.app.haidaishop.bus.flutter.FlutterUtils;
import com.android.app.haidaishop.bus.goods_md.dialog.ExitDialog;
import com.android.app.haidaishop.utils.ActivityManagerUtils;
import com.android.app.haidaishop.utils.StatusShowUtils;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.sensor.ShakeListener;
import com.android.app.haidaishop.widget.dialog.TsDialog;
import com.hjq.toast.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    private TsDialog tsDialog;
    public ExitDialogCallbackListener mExitDialogCallbackListener;
    private Unbinder mUnbinder;
    //活动展示工具类
    public StatusShowUtils mStatusShowUtils;

    /**
     * Observed with this activity as lifecycle owner, so a value posted from onResume reaches the
     * observer only while the activity is at least started.
     */
    private MutableLiveData<Object> shakeLiveData ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A relaunch carrying FLAG_ACTIVITY_BROUGHT_TO_FRONT finishes the activity and skips all
        // setup. Because finish() is called inside onCreate, the system moves straight to
        // onDestroy.
        if (keepStanding()) {
            return ;
        }
        ActivityManagerUtils.getInstance().add(this);
        // A layout id of 0 or less skips setContentView and ButterKnife, leaving view setup to the
        // subclass.
        if(layoutResource()>0) {
            setContentView(layoutResource());
            mUnbinder = ButterKnife.bind(this);
            // With the default isBind() of false, the layout is set and bound a second time. Only
            // the first Unbinder is stored for onDestroy.
            if (!isBind()) {
                setContentView(layoutResource());
                ButterKnife.bind(this);
            }
        }
        // After recreation, fragments restored by the FragmentManager are removed, so only
        // fragments added during this run of setup remain.
        if(savedInstanceState != null) {
            List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
            if (fragmentList != null ) {
                FragmentManager manger = getSupportFragmentManager();
                FragmentTransaction transaction = manger.beginTransaction();
                for (Fragment fragment : fragmentList) {
                    transaction.remove(fragment);
                }
                transaction.commit();
            }
        }

        //将活动初始化展示工具
        mStatusShowUtils = initStatusShowUtils();
        if (tsDialog == null) {
            tsDialog = new TsDialog(this);
        }
        // Runs last, so subclasses can rely on the layout, bindings, status helper and dialog
        // already existing.
        viewDataBind(savedInstanceState);
        shakeLiveData = new MutableLiveData<>();
        // Fed by the delayed post in onResume; by then initShake has already created
        // mShakeListener.
        shakeLiveData.observe(this,o ->{
            mShakeListener.start();
        });
    }

    /**
     * 显示摇一摇需要去帮助中心
     */
    protected void toHelp() {
        // A shake fires this callback before stop() is called, so isStart() is true at that point
        // and the help center opens.
        if (mShakeListener.isStart()) {
            FlutterUtils.startHelpCenter(this, helpNum(), helpDeptId());
        }
    }

    /**
     * 配置客服去哪个店铺
     */
    protected Long helpDeptId() {
        // By default, help is routed to the current store. Subclasses can override this to target
        // another department.
        return UserUtils.getCurrStoreId();
    }

    private ShakeListener mShakeListener;

    private void initShake() {
        // The listener is created only once per activity, and later resumes reuse it.
        if (mShakeListener != null) {
            return;
        }
        mShakeListener = new ShakeListener(this, false);
        mShakeListener.setOnShakeListener(() -> {
            toHelp();
            // Stopped after a single shake, so one gesture opens help once. It starts again only
            // through the next onResume post.
            mShakeListener.stop();
        });
    }


    /**
     * 初始化展示样式
     */
    protected StatusShowUtils initStatusShowUtils() {
        return new StatusShowUtils(this);
    }


    private boolean keepStanding() {
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return true;
        }

        return false;
    }

    @Override
    protected void onDestroy() {
        // The activity is unregistered before super.onDestroy runs.
        ActivityManagerUtils.getInstance().remove(this);
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    /**
     * 防止应用字体大小改变
     */
    @Override
    public Resources getResources() {//!! important: prevent the fontScale from being modified by system
        Resources res = super.getResources();
        // Any fontScale other than 1, such as 1.3 from system settings, replaces the whole
        // configuration with defaults, not only the font scale. This check runs on every
        // getResources call.
        if (res.getConfiguration().fontScale != 1) {
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    protected abstract int layoutResource();

    public interface ExitDialogCallbackListener {
        void Callback();
    }

    /**
     * Shows the shared ExitDialog. Its confirm action runs the given callback when it is non-null
     * and then finishes this activity.
     */
    protected void showExitDialog(String content, final ExitDialogCallbackListener mExitDialogCallbackListener) {
        ExitDialog.getInstance().setOnSelCallBackListener(new ExitDialog.SelCallBackListener() {
            @Override
            public void callBack() {
                if (mExitDialogCallbackListener != null) {
                    mExitDialogCallbackListener.Callback();
                }
                finish();
            }
        });
        // Uses the platform fragment manager, not the support one.
        ExitDialog.getInstance().show(getFragmentManager());
    }

    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    public void setOnExitDialogCallbackListener(ExitDialogCallbackListener mExitDialogCallbackListener) {
        this.mExitDialogCallbackListener = mExitDialogCallbackListener;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Only a touch-down can hide the keyboard, and the event is dispatched normally in every
        // case.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {

            View view = getCurrentFocus();

            if (isShouldHideInput(view, ev)) {
                hideInputMethod(view);
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    private boolean isShouldHideInput(View v, MotionEvent event) {
        // Only a focused EditText can trigger hiding. A null or non-EditText focus returns false.
        if (v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Uses window coordinates with strict bounds, so a touch exactly on an edge counts as
            // outside. For example, a field at left 100 with width 200 spans up to 300, so a tap
            // at x 350 hides the keyboard.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * 隐藏键盘
     */
    private void hideInputMethod(View v) {
        // Focus is cleared first so the field does not keep the cursor once the keyboard is gone.
        v.clearFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Subclasses return true to stop onCreate from setting and binding the layout a second time.
     */
    protected boolean isBind() {
        return false;
    }

    protected void viewDataBind(Bundle savedInstanceState) {
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void onResume() {
        // The listener is created on the first resume, and later resumes reuse it.
        initShake();
        if (mShakeListener != null) {
            // Starts the listener two seconds after resuming. If the activity is no longer started
            // by then, LiveData holds the value until it is.
            new Handler().postDelayed(() -> {
                shakeLiveData.setValue(null);
            },2000);
        }
        super.onResume();
        MobclickAgent.onResume(this);

    }

    @Override
    protected void onPause() {
        if (mShakeListener != null) {
            // Stops shake detection whenever the activity leaves the foreground.
            mShakeListener.stop();
        }
        super.onPause();
        MobclickAgent.onPause(this);

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * 帮助中心编号
     */
    protected int helpNum() {
        // -1 is the default help-center number. Subclasses override this to open a specific entry.
        return -1;
    }
}
