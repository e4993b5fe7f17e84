/*
 * Shows the page at the "url" extra in a WebView, with the "title" extra on the title bar and a
 * back button that finishes the activity. launch builds the intent with both extras. init creates
 * the WebView, adds it to fill the container and loads the URL, and onDestroy destroys it.
 */
package com.android.app.haidaishop.bus.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.databinding.ActivityCustomerPrivacyBinding;
import com.android.app.haidaishop.mvvm.base.MvvmActivity;

/**
 * 用户服务协议与隐私协议: shows the H5 page of the intent's "url" under the "title".
 */
public class CustomerPrivacyActivity extends MvvmActivity {

    @DataBind
    ActivityCustomerPrivacyBinding binding;

    private WebView webView;

    public static void launch(Context context, String url, String title) {
        context.startActivity(new Intent(context, CustomerPrivacyActivity.class)
                .putExtra("url", url)
                .putExtra("title", title));
    }

    @Override
    protected int layoutResource() {
        return R.layout.activity_customer_privacy;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.includeTitle.title.setText(getIntent().getStringExtra("title"));
        binding.includeTitle.back.setOnClickListener(v -> finish());
        // The WebView is built in code and added to llContainer, so this activity owns it and must
        // destroy it itself.
        webView = new WebView(this);
        // Setting a plain WebViewClient keeps link navigation inside this WebView rather than
        // handing it to another app.
        webView.setWebViewClient(new WebViewClient());
        binding.llContainer.addView(webView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onDestroy() {
        // Guarded because webView is still null if init never ran; it is destroyed before
        // super.onDestroy.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
