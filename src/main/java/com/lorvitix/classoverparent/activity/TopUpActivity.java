/*
 * Shows the top-up page in a WebView, passing the stored login token in the page address. A
 * placeholder layout stays visible until the first page finishes loading, and then the WebView
 * replaces it. Each page start opens or reuses a loading dialog, which is dismissed when the page
 * finishes. The activity attaches no presenter, and onDestroy tears the WebView down before the
 * base class is destroyed.
 */
package com.lorvitix.classoverparent.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.base.activity.AbstractSimpleActivity;
import com.lorvitix.classoverparent.view.LoadingDialog;

import app.ui.util.PrefsHelper;

import java.util.concurrent.TimeUnit;

@SuppressLint("CheckResult")
public class TopUpActivity extends AbstractSimpleActivity {

    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.back)
    public LinearLayout back;
    @BindView(R.id.loading)
    public LinearLayout loading;
    public LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return 2131492939;
    }

    @Override
    public void attachPresenter() {

    }

    @Override
    public void init() {

        loading.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);

        String token = PrefsHelper.getString2(this, "token");
        // The token must contain at least one space, and only its second space-separated part is
        // sent. "A B" sends B, and a token with no space throws ArrayIndexOutOfBoundsException.
        String[] arr = token.split(" ");
        webView.loadUrl("https://pay.example/parent/#/payList?token="+arr[1]);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Cached content is used only while still valid; otherwise it is loaded from the network.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        String appCacheDir = this.getFilesDir().getAbsolutePath() + this.getPackageName() + "cache/";
        webSettings.setAppCachePath(appCacheDir);
        // 1024 * 1024 * 20 allows 20,971,520 bytes, or 20 MB, of app cache.
        webSettings.setAppCacheMaxSize(1024 * 1024 * 20);
        webSettings.setAppCacheEnabled(true);
    }

    @Override
    public void initData() {
        RxView.clicks(back).throttleFirst(2L, TimeUnit.SECONDS).subscribe(o -> finish());

        // One client keeps links in the page, shows the loading dialog and swaps the placeholder
        // for the WebView.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
                // A dialog already on screen only gets its message reset, so consecutive page
                // starts do not stack dialogs.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.setMessage(getResources().getString(2131820990));
                } else {
                    loadingDialog = new LoadingDialog(TopUpActivity.this);
                    loadingDialog.setMessage(getResources().getString(2131820990));
                    loadingDialog.show();
                }
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                // Returning true tells the WebView that the client handled the URL, which it has
                // just loaded itself.
                return true;
            }
            @Override
            public void onPageFinished(WebView view, String str) {
                loading.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    // Nulling the dialog makes the next page start build a new one.
                    loadingDialog = null;
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // The clients are detached and blank content is loaded before the view is removed from
            // its parent and destroyed, so no callback reaches the activity during teardown. The
            // cast assumes the WebView still has a parent.
            webView.setWebViewClient(null);
            webView.setWebChromeClient(null);
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

}
