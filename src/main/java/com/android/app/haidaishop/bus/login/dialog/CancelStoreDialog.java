/*
 * Dialog for disabling one or more departments after SMS verification of the boss's phone. On
 * creation it gathers the department ids from its arguments, looks up the boss phone for the first
 * id and shows it. The get-code button sends a code to that phone and starts a sixty-second
 * countdown. Confirm sends the ids, the phone and the typed code, then calls the listener and
 * closes. One instance is shared through the static getInstance methods, each of which replaces
 * its arguments, and dismiss stops the countdown.
 */
package com.android.app.haidaishop.bus.login.dialog;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.base.BaseCmFragDialog;
import com.android.app.haidaishop.service.base.CustomerUserService;
import com.android.app.haidaishop.service.base.LoginService;
import com.android.app.haidaishop.service.data.CustomerDeptDo;
import com.android.app.haidaishop.service.req.BatchDisableReq;
import com.android.app.haidaishop.service.req.SendCodeReq;
import com.android.app.haidaishop.utils.CheckUtil;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.hjq.toast.ToastUtils;

public class CancelStoreDialog extends BaseCmFragDialog {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.phone_tit)
    TextView phoneTit;
    @BindView(R.id.code_tit)
    TextView codeTit;
    @BindView(R.id.regist_phone_num)
    EditText regist_phone_num;
    @BindView(R.id.phone_get_ver)
    TextView phone_get_ver;
    @BindView(R.id.phone_ver)
    TextView phone_ver;

    /**
     * Created in onCreate, then cancelled and cleared in dismiss, so each showing gets a fresh
     * timer.
     */
    private MyCount mc;

    /**
     * Single shared dialog. It is created on the first getInstance call and returned by every
     * later one.
     */
    private static volatile CancelStoreDialog mRelevanceStoreDialog;

    private CustomerDeptDo customerDeptDo;
    private String phoneNum;
    private long[] customerDeptIds; //停用 多选部门Id集合

    /**
     * Leaves in place whatever arguments an earlier call set, and onCreate needs those arguments
     * to be present.
     */
    public static CancelStoreDialog getInstance() {
        if (mRelevanceStoreDialog == null) {
            mRelevanceStoreDialog = new CancelStoreDialog();
        }
        return mRelevanceStoreDialog;
    }

    public static CancelStoreDialog getInstance(String title) {
        if (mRelevanceStoreDialog == null) {
            mRelevanceStoreDialog = new CancelStoreDialog();
        }
        // Any exception from setArguments is only printed, and the earlier arguments then stay in
        // place.
        try {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            mRelevanceStoreDialog.setArguments(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mRelevanceStoreDialog;
    }

    public static CancelStoreDialog getInstance(String title, long[] customerDeptIds) {
        if (mRelevanceStoreDialog == null) {
            mRelevanceStoreDialog = new CancelStoreDialog();
        }
        try {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putLongArray("ids", customerDeptIds);
            mRelevanceStoreDialog.setArguments(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mRelevanceStoreDialog;
    }

    public static CancelStoreDialog getInstance(String title, CustomerDeptDo customerDeptDo) {
        if (mRelevanceStoreDialog == null) {
            mRelevanceStoreDialog = new CancelStoreDialog();
        }
        try {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putSerializable("data", customerDeptDo);
            mRelevanceStoreDialog.setArguments(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mRelevanceStoreDialog;
    }


    @Override
    public int layout() {
        return R.layout.dialog_cancel_store;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Counts 60000 ms in 1000 ms steps, giving roughly sixty ticks on the button.
        mc = new MyCount(60000L, 1000L);
        // getArguments() must be non-null and hold a CustomerDeptDo under "data" or dept ids under "ids".
        customerDeptDo = (CustomerDeptDo) getArguments().getSerializable("data");
        customerDeptIds = getArguments().getLongArray("ids");
        // A single department from "data" becomes a one-element id array, so both argument forms
        // feed the same requests.
        if (customerDeptIds == null && customerDeptDo != null) {
            customerDeptIds = new long[] {customerDeptDo.id};
        }
        // With no ids the phone lookup is skipped and phoneNum stays null, so a get-code tap only
        // shows the enter-phone toast.
        if (customerDeptIds == null || customerDeptIds.length == 0) {
            return;
        }
        // Only the first id is used to find the boss phone, and that one phone serves the whole
        // batch.
        RetrofitUtils.createService(CustomerUserService.class)
                .selectBossPhoneByDeptId(customerDeptIds[0])
                .compose(HttpTransformer.with((BaseActivity) getActivity(), false))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<String>((BaseActivity)getActivity()) {
                    @Override
                    public void onNext(String phoneStr) {
                        phoneNum = phoneStr;
                        // The field shows the number with a boss label, but phoneNum keeps the
                        // bare number for the code and disable requests.
                        regist_phone_num.setText(phoneNum + "(老板)");
                    }
                });
    }
    @Override
    protected void init() {
        super.init();
        // The title comes from the "title" argument that each titled getInstance call sets.
        title.setText(getArguments().getString("title"));
        // A red asterisk marks both fields as required.
        phoneTit.setText(Html.fromHtml("<font color='#FF5678'>*</font>手机号"));
        codeTit.setText(Html.fromHtml("<font color='#FF5678'>*</font>验证码"));
    }

    @Override
    @OnClick({R.id.affirm, R.id.phone_get_ver, R.id.type_cancel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.affirm:
                BatchDisableReq batchDisableReq = new BatchDisableReq();
                batchDisableReq.bindPhone = phoneNum;
                batchDisableReq.code = phone_ver.getText().toString().trim(); //验证码
                // The dept ids passed to this dialog are sent. The code is trimmed but not checked
                // for empty here.
                batchDisableReq.customerDeptIds = customerDeptIds;

                RetrofitUtils.createService(CustomerUserService.class).batchDisable(batchDisableReq)
                        .compose(HttpTransformer.with((BaseActivity)getActivity()))
                        .as(DisposeUtils.autoDispose(this))
                        .subscribe(new HttpSubscriber<String>((BaseActivity)getActivity()) {
                            @Override
                            public void onNext(String success) {
                                // mSelCallBackListener is called with no null check, so it must be
                                // set before a confirm can succeed.
                                mSelCallBackListener.callBack();
                                dismiss();
                            }
                        });
                break;
            case R.id.phone_get_ver:
                // An empty or malformed phone number stops here with a toast and sends no request.
                if (TextUtils.isEmpty(phoneNum)) {
                    ToastUtils.show("请输入手机号码");
                    return;
                }
                if (!CheckUtil.checkPhone(phoneNum)) {
                    ToastUtils.show("请输入正确的手机号码");
                    return;
                }
                // The code is requested with the DISABLE_CUSTOMER_DEPT purpose.
                RetrofitUtils.createService(LoginService.class).sendCode(new SendCodeReq(phoneNum, "DISABLE_CUSTOMER_DEPT"))
                        .compose(HttpTransformer.with((BaseActivity) getActivity()))
                        .as(DisposeUtils.autoDispose(this))
                        .subscribe(new HttpSubscriber<String>((BaseActivity)getActivity()) {
                            @Override
                            public void onNext(String value) {
                                // The countdown starts only on a sent code; a "false" reply leaves
                                // the button free for another try.
                                if (value.equals("false")) {
                                    ToastUtils.show("获取验证码失败");
                                    return;
                                }
                                mc.start();
                                // The button stays disabled until MyCount.onFinish turns it back
                                // on.
                                phone_get_ver.setEnabled(false);
                            }
                        });
                break;
            case R.id.type_cancel:
                dismiss();
                break;
        }
    }

    /**
     * Notified once a batch disable succeeds, just before the dialog closes.
     */
    public interface SelCallBackListener {
        void callBack();
    }

    public SelCallBackListener mSelCallBackListener;

    public void setOnSelCallBackListener(SelCallBackListener selCallBackListener) {
        mSelCallBackListener = selCallBackListener;
    }

    /**
     * Drives the get-code button text as a seconds countdown and re-enables the button at the end.
     */
    private class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Unbinding may already have cleared the view, hence the null checks here and in
            // onTick.
            if (phone_get_ver != null) {
                phone_get_ver.setEnabled(true);
                phone_get_ver.setText("验证码");
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (phone_get_ver != null) {
                // Example: with 42000 ms left the button shows "42s". Integer division drops any
                // part below a second.
                phone_get_ver.setText(millisUntilFinished / 1000L + "s");
            }
        }
    }

    @Override
    public void dismiss() {
        // Cancelling stops ticks after the dialog closes. Clearing mc keeps a second dismiss from
        // cancelling again.
        super.dismiss();
        if (mc != null) {
            mc.cancel();
            mc = null;
        }
    }
}
