/*
 * launch starts the screen with url and title extras. viewDataBind wires the back arrow, turns on
 * JavaScript and DOM storage, attaches progress and title callbacks, and then loads the URL. The
 * back arrow and the back key both step back through the WebView's history before leaving the
 * screen. onDestroy destroys the WebView before the activity finishes tearing down.
 */
package com.android.app.haidaishop.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.app.haidaishop.R;

/**
 * Web page screen: loads the intent's "url" and shows its "title" (the page's own title when
 * none is given), with a progress bar while loading.
 */
public class BrowserActivity extends BaseActivity {
    WebView wv;
    ImageView title_return;
    TextView title_main_frg;
    ProgressBar pb;

    public static void launch(Context context, String url, String title) {
        context.startActivity(new Intent(context, BrowserActivity.class)
                .putExtra("url", url)
                .putExtra("title", title));
    }

    @Override
    protected int layoutResource() {
        return R.layout.activity_browser;
    }

    @Override
    protected void viewDataBind(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("title");
        title_main_frg.setText(title);
        // Going through onBackPressed means the arrow also walks back through page history first.
        title_return.setOnClickListener(v -> onBackPressed());
        wv.getSettings().setJavaScriptEnabled(true);
        wv.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView rather than handing it
        // to another app.
        wv.setWebViewClient(new WebViewClient());
        wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pb.setProgress(newProgress);
                // The bar hides at 100 and shows again when the next page reports lower progress.
                pb.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // The page title replaces the header only when no title extra was passed.
                if (title == null) title_main_frg.setText(pageTitle);
            }
        });
        String url = getIntent().getStringExtra("url");
        // A missing url leaves the WebView blank.
        if (url != null) wv.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (wv != null && wv.canGoBack()) {
            wv.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The null check skips destroy when the WebView was never assigned.
        if (wv != null) {
            wv.destroy();
        }
        super.onDestroy();
    }
}
