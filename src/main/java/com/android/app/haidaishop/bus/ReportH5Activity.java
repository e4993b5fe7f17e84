/*
 * Shows a BI report page inside a WebView that is built at runtime and added to the layout
 * container. Callers open it through startActivity, which stores a path, a department id and a
 * title as extras. viewDataBind reads them, and initWebView loads one fixed H5 address. When the
 * page first reports full progress, it calls the page's setParameters with the path and id as
 * JSON. The static intent helpers open Flutter screens instead of this activity.
 */
package com.android.app.haidaishop.bus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.bean.ReportHtmlParams;
import com.android.app.haidaishop.bus.flutter.FlutterUtils;
import com.android.app.haidaishop.contract.Contract;
import com.android.app.haidaishop.widget.statusbar.BarHelper;
import com.google.gson.Gson;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReportH5Activity extends BaseActivity {
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.ll_container)
    LinearLayout containerLl;
    WebView webView;
    /**
     * Shared with the WebChromeClient: starts true and is cleared on the first 100% progress
     * event, so the parameters are injected at most once per activity instance, even if later
     * loads reach 100 again.
     */
    boolean  first = true;

    /**
     * The same H5 address is loaded for every report; which report appears depends only on the
     * parameters injected after loading.
     */
    private final String URL = Contract.getH5Url("10000002");

    /**
     * 销售趋势
     */
    public static void intentSalesTrend(Context context, long deptId) {
        // A department id of 0 selects the overall sales route and any other id the per-department
        // route; the remit helper below follows the same rule.
        FlutterUtils.startBiStatement(context, deptId == 0 ? "/bi/sale" : "/bi/dept/sale", deptId);
    }

    /**
     * 员工排行
     */
    public static void intentStaffRanking(Context context, long deptId) {
        FlutterUtils.startBiStatement(context, "/bi/dept_user", deptId);
    }

    /**
     * 商品排行
     */
    public static void intentGoodsRanking(Context context, long deptId) {
        FlutterUtils.startBiStatement(context, "/bi/goods", deptId);
    }

    /**
     * 客户排行
     */
    public static void intentClientRanking(Context context, long deptId) {
        FlutterUtils.startBiStatement(context, "/bi/customer", deptId);
    }

    /**
     * 营收排行
     */
    public static void intentEarningRanking(Context context, long deptId) {
        FlutterUtils.startBiStatement(context, deptId == 0 ? "/bi/remit" : "/bi/dept/remit", deptId);
    }

    /**
     * Stores the three extras that viewDataBind reads back; deptId falls back to 0 there if
     * absent.
     */
    public static void startActivity(Context context, String topath, long deptId, String title) {
        Intent intent = new Intent(context, ReportH5Activity.class);
        intent.putExtra("topath", topath);
        intent.putExtra("deptId", deptId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected int layoutResource() {
        return R.layout.activity_report_h5;
    }

    @Override
    protected void viewDataBind(Bundle savedInstanceState) {
        BarHelper.with(this).setStatusBackgroundColor(ContextCompat.getColor(this, R.color.white)).lightColor();

        if (getIntent() == null) {
            return;
        }
        String topath = getIntent().getStringExtra("topath");
        long deptId = getIntent().getLongExtra("deptId", 0);
        String title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        findViewById(R.id.include_title).setBackgroundColor(ContextCompat.getColor(this, R.color.white));

        // Without a path no WebView is created, so only the title bar shows and the lifecycle
        // methods below skip the WebView through their null checks; the back icon listener is also
        // attached only further down.
        if (TextUtils.isEmpty(topath)) {
            return;
        }

        webView = new WebView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(layoutParams);
        containerLl.addView(webView);

        initWebView(topath, deptId);

        back.setOnClickListener(v -> finish());
    }

    private void initWebView(String topath, long deptid) {
        ReportHtmlParams params = new ReportHtmlParams(topath, deptid);
        // The script is built before loading, e.g. path /x and id 5 become
        // javascript:setParameters(...) with the Gson JSON of ReportHtmlParams inside the
        // parentheses.
        String jsMethod = String.format("javascript:setParameters(%s)", new Gson().toJson(params)); //动态设置 参数
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportMultipleWindows(true);

        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDatabaseEnabled(true);

        webView.getSettings().setDefaultTextEncodingName("utf-8");//设置编码
        webView.getSettings().setDomStorageEnabled(true);//设置适应Html5
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowContentAccess(true);
        try{
            // Applied through reflection; if the method is missing or the call throws, the trace
            // is printed and setup continues with the remaining settings.
            Method method = webView.getSettings().getClass().getMethod("setAllowUniversalAccessFromFileURLs",boolean.class);
            method.invoke(webView.getSettings(),true);
        } catch (IllegalArgumentException | InvocationTargetException | IllegalAccessException | NoSuchMethodException e) {
            e.printStackTrace();
        }

        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                Log.e("TAG", "onProgressChanged: " + newProgress);
                // Waiting for progress 100 makes the script run against the loaded page rather
                // than before it exists.
                if (newProgress == 100 && first) {
                    first = false;
                    webView.evaluateJavascript(jsMethod, value -> Log.e("TAG", "onReceiveValue: " + value));
                }
            }
        });

        // Loading starts only after the chrome client is set, so the first progress events reach
        // it.
        webView.loadUrl(URL);
    }

    @Override
    public void onBackPressed() {
        actionBack();
    }

    private void actionBack() {
        // Back steps through the WebView history first and leaves the activity only when there is
        // no earlier page or no WebView.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
            webView.clearHistory();
            webView.clearCache(true);
            // Cleared so that lifecycle and back handling see null and skip the destroyed view.
            webView = null;
        }
        super.onDestroy();
    }
}
