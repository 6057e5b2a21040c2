/*
 * Shows the credit policy web page inside a WebView. init hides the WebView behind a loading
 * layout, starts loading a fixed page, and turns on JavaScript, a wide viewport and an app cache
 * of at most 20 MB. initData attaches a WebViewClient that opens a LoadingDialog when a page
 * starts and keeps further navigation inside the WebView. When a page finishes, the client swaps
 * the loading layout for the WebView and dismisses the dialog. onDestroy tears the WebView down
 * before the base class's onDestroy runs.
 */
package com.lorvitix.classoverparent.activity;

import com.jakewharton.rxbinding2.view.RxView;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.base.activity.AbstractSimpleActivity;
import com.lorvitix.classoverparent.view.LoadingDialog;

import app.ui.util.PrefsHelper;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class CreditPolicyActivity extends AbstractSimpleActivity {

    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.back)
    public LinearLayout back;
    @BindView(R.id.loading)
    public LinearLayout loading;

    /**
     * Holds the dialog only while a page is loading. onPageFinished sets it back to null, so the
     * next onPageStarted creates a fresh one.
     */
    public LoadingDialog loadingDialog;


    @Override
    public void attachPresenter() {

    }

    @Override
    public void init() {
        loading.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);

        String token = PrefsHelper.getString2(this, "token");
        token.split(" ");
        String mHomeUrl = "https://school.example/en/credit-policy/";

        webView.loadUrl(mHomeUrl);
        WebSettings ws = webView.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        // LOAD_CACHE_ELSE_NETWORK serves a cached copy even when it is stale, and goes to the
        // network only when nothing is cached.
        ws.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        ws.setAppCachePath(getFilesDir().getAbsolutePath() + getPackageName() + "cache/");
        // 20 * 1024 * 1024 = 20,971,520 bytes, that is 20 MB.
        ws.setAppCacheMaxSize(20 * 1024 * 1024);
        ws.setAppCacheEnabled(true);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_credit_policy;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The WebView is detached from its clients, emptied, removed from its parent and
        // destroyed. The field is then nulled, so a later pass through here skips the block.
        if (webView != null) {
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

    @Override
    public void initData() {
        // throttleFirst ignores further clicks for 2 seconds after the first one, so a double tap
        // finishes the activity only once.
        RxView.clicks(back)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                        finish();
                    }
                });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // A new dialog is created only when none is showing. If another page starts while
                // the dialog is up, for example on a redirect, only its text is reset.
                if (loadingDialog == null || !loadingDialog.isShowing()) {
                    loadingDialog = new LoadingDialog(CreditPolicyActivity.this);
                    loadingDialog.setLoadingText(getResources().getString(R.string.loading));
                    loadingDialog.show();
                } else
                    loadingDialog.setLoadingText(getResources().getString(R.string.loading));
            }
            // Loading the URL into the same view and returning true keeps tapped links inside this
            // WebView instead of handing them to another app.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                // The loading layout is hidden and the WebView shown on every page finish,
                // redirect hops included.
                loading.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
            }
        });

    }

}
