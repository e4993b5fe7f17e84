/*
 * Help dialog that loads an H5 page in a WebView and, once the page's root route has finished
 * loading, passes the page number from its arguments to the page's setParameters JavaScript
 * function. Opening it vibrates the device for 300 ms. A static isOpen flag, set in onResume and
 * cleared in onStop, makes show do nothing while any help dialog is visible. A WebChromeClient
 * moves fullscreen custom views such as video into the fl_video container and takes them out again
 * on hide, and onDestroy tears down the WebView before the base destroy runs.
 */
package com.android.app.haidaishop.bus.help;

import android.annotation.SuppressLint;
import android.app.Service;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseCmFragDialog;
import com.android.app.haidaishop.bean.HelpHtmlParams;
import com.android.app.haidaishop.contract.Contract;
import com.android.app.haidaishop.utils.LogUtils;
import com.google.gson.Gson;

import java.util.Map;

import me.jessyan.autosize.AutoSizeCompat;

/**
 * 帮助
 */

public class HelpDialog extends BaseCmFragDialog {

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.web_view)
    WebView webView;

    public SelCallBackListener mSelCallBackListener;
    public interface SelCallBackListener {
        void callBack(Map<Integer, Map<Integer, Boolean>> data);
    }

    @Override
    public void show(@NonNull FragmentManager fragmentManager) {
        // isOpen is static, so this check spans every HelpDialog instance, not just this one.
        if (!isOpen()) {
            super.show(fragmentManager);
        }
    }

    public boolean isOpen(){
        return isOpen;
    }


    /**
     * True from onResume until onStop, so a dialog that is paused but not yet stopped still counts
     * as open.
     */
    private static boolean isOpen = false;

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.logDeBug("TAG888","onResume");
        isOpen = true;
        // The WebView is resumed and paused together with the dialog, so its page work follows the
        // dialog's visibility.
        webView.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.logDeBug("TAG888","onStop");
        isOpen = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    public void onDestroy() {
        // webView is nulled afterwards, so the destroyed WebView is not reused by anything that
        // checks this field.
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
            webView.clearHistory();
            webView.clearCache(true);
            webView = null;
        }
        super.onDestroy();
    }

    public static HelpDialog getInstance(String pageNum) {
        // Each call builds a new dialog; duplicate display is blocked only by the isOpen check in
        // show.
        HelpDialog mHelpDialog = new HelpDialog();
        try {
            Bundle bundle = new Bundle();
            bundle.putString("num", pageNum);
            mHelpDialog.setArguments(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mHelpDialog;
    }

    @Override
    protected void init() {
        super.init();
        title.setText("帮助");
        initWebView();
        Vibrator vibrator = (Vibrator) requireActivity().getSystemService(Service.VIBRATOR_SERVICE);
        // Vibrates for 300 ms each time the dialog initialises.
        vibrator.vibrate(300);


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is set on the host activity's window, so it applies to the whole activity, not
        // only to this dialog.
        requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }

    /**
     * Once a page other than the root route finishes loading, this stays false and no later load
     * injects the parameters.
     */
    boolean first = true;
    private final String URL = Contract.getH5Url("10000001");

    @SuppressLint("JavascriptInterface")
    private void initWebView() {

        HelpHtmlParams htmlParams = new HelpHtmlParams(getArguments().getString("num"));
        // Gson serialises HelpHtmlParams into a JSON object literal, which becomes the argument of
        // the setParameters call.
        String jsMethod = String.format("javascript:setParameters(%s)", new Gson().toJson(htmlParams));

        //支持js
        webView.getSettings().setJavaScriptEnabled(true);
        //是否支持多窗口
        webView.getSettings().setSupportMultipleWindows(true);
        //是否使用概览模式加载页面
        webView.getSettings().setLoadWithOverviewMode(true);
        //是否使用广泛视窗；
        webView.getSettings().setUseWideViewPort(true);
        //是否允许数据库存储
        webView.getSettings().setDatabaseEnabled(true);
        //设置默认文本编码；
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        //是否开启DomStorage存储
        webView.getSettings().setDomStorageEnabled(true);
        //设置是否允许缩放
        webView.getSettings().setSupportZoom(true);
        //缓存模式
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        //是否使用内置的缩放机制
        webView.getSettings().setBuiltInZoomControls(true);
        //允许JS自动打开窗口
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //设置是否允许访问文件
        webView.getSettings().setAllowFileAccess(false);
        // File URLs may not read other files or cross-origin content.
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        //设置布局算法
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        //全屏播放
        webView.setWebChromeClient(new WebChromeClient() {
            @SuppressLint("SourceLockedOrientationActivity")
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);

                // Only one custom view is shown at a time; a second request is told at once that
                // it has been hidden.
                if (mCustomView != null) {
                    callback.onCustomViewHidden();
                    return;
                }
                mCustomView = view;
                mCustomView.setVisibility(View.VISIBLE);
                mCustomViewCallback = callback;
                mLayout.addView(mCustomView);
                mLayout.setVisibility(View.VISIBLE);
                mLayout.bringToFront();
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();

                if (mCustomView == null)
                    return;
                mCustomView.setVisibility(View.GONE);
                // The view is removed from the container and the field cleared, so a later
                // onShowCustomView is accepted again.
                mLayout.removeView(mCustomView);
                mCustomView = null;
                mLayout.setVisibility(View.GONE);
                try {
                    mCustomViewCallback.onCustomViewHidden();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String t = "'<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>'";
                Log.e("TAG", "onPageFinished: " + t);
                Log.e("TAG", "onPageFinished: " + url);
                if (!first) {
                    return;
                }

                // Injects only when the finished URL is exactly URL followed by "#/"; any other
                // first URL turns first off.
                if (!String.format("%s#/", URL).equals(url)) {
                    first = false;
                    return;
                }

                Log.e("TAG", "initWebView: " + jsMethod);

                // The result of the JavaScript call is only logged.
                webView.evaluateJavascript(jsMethod, value -> Log.e("TAG", "onReceiveValue: " + value));
            }
        });

        webView.loadUrl(URL);
    }

    private View mCustomView;
    private WebChromeClient.CustomViewCallback mCustomViewCallback;
    @BindView(R.id.fl_video)
    FrameLayout mLayout;

    @Override
    @OnClick(R.id.type_cancel)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.type_cancel:
                dismiss();
                // Re-applies AutoSize's global density to the resources after the dialog is
                // dismissed.
                AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
                break;
        }
    }

    public void setOnSelCallBackListener(SelCallBackListener mSelCallBackListener) {
        {
            this.mSelCallBackListener = mSelCallBackListener;
        }
    }

    @Override
    public int layout() {
        return R.layout.dialog_help;
    }

}
