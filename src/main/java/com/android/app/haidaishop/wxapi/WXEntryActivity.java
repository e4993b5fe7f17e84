/*
 * Activity that receives WeChat SDK callbacks: onCreate builds and registers the API object and
 * hands it the launching intent. The SDK then calls onReq or onResp, and each logs the callback's
 * fields and closes the activity.
 */
package com.android.app.haidaishop.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.android.app.haidaishop.utils.MD5;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * @des 微信回调
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI iwxapi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String wechatAppId = "YOUR_WECHAT_APP_ID";
        iwxapi = WXAPIFactory.createWXAPI(this, wechatAppId);
        iwxapi.registerApp(wechatAppId);
        // Passing this as the handler makes the SDK deliver the intent's contents to onReq or
        // onResp below.
        iwxapi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.e("WXEntryActivity", "onReq: " + baseReq.getType());
        Log.e("WXEntryActivity", "onReq: " + baseReq.transaction);

        // Also logs the transaction value after passing it through MD5.md5.
        Log.e("WXEntryActivity", "onReq: " + MD5.md5(baseReq.transaction));
        // The activity only relays callbacks, so it finishes right after logging.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.e("WXEntryActivity", "onResp: " + baseResp.getType());
        Log.e("WXEntryActivity", "onResp: " + baseResp.transaction);
        Log.e("WXEntryActivity", "onResp: " + baseResp.errStr);
        // errCode is logged but not acted on; a failed response also just finishes.
        Log.e("WXEntryActivity", "onResp: " + baseResp.errCode);
        finish();
    }
}
