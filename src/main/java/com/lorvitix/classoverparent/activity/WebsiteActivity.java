/*
 * Shows a fixed web page in an in-app WebView, with back and messages buttons. init hides the
 * WebView behind a loading layout and starts loading. initData installs a WebViewClient: while a
 * page starts it shows a LoadingDialog, and when the page finishes it swaps the loading layout for
 * the WebView and dismisses the dialog. onDestroy detaches and destroys the WebView before the
 * base class tears down.
 */
package com.lorvitix.classoverparent.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.base.activity.AbstractSimpleActivity;
import com.lorvitix.classoverparent.view.LoadingDialog;

import java.util.concurrent.TimeUnit;

@SuppressLint("CheckResult")
public class WebsiteActivity extends AbstractSimpleActivity {

    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.back)
    public LinearLayout back;
    @BindView(R.id.notification)
    public ImageView notification;
    @BindView(R.id.credit_title)
    public TextView credit_title;
    @BindView(R.id.loading)
    public LinearLayout loading;
    /**
     * Holds a dialog only while a page load is showing one; onPageFinished resets it to null, so
     * the next page start builds a fresh dialog.
     */
    public LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return 2131492942;
    }

    @Override
    public void init() {
        String url = "https://www.kids-classes.example/";
        // The WebView stays hidden until onPageFinished makes it visible and hides this layout.
        loading.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
        webView.loadUrl(url);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        //Zoom out if the web page content is wider than screen
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //Prefer cached resources over the network
        String cachePath = getFilesDir().getAbsolutePath() + "cache/" + this.getPackageName();
        webSettings.setAppCachePath(cachePath);
        // Caps the app cache at 1024 × 1024 × 20 = 20,971,520 bytes, that is 20 MiB.
        webSettings.setAppCacheMaxSize(1024 * 1024 * 20);
        webSettings.setAppCacheEnabled(true);

    }

    /**
     * No presenter is used, so attaching does nothing.
     */
    @Override
    public void attachPresenter() {

    }

    @Override
    public void initData() {
        RxView.clicks(back)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(o -> {
                    finish();
                });
        // The notification icon opens MessagesActivity; clicks within two seconds of an accepted
        // one are dropped.
        RxView.clicks(notification)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(o -> {
                    Intent intent = new Intent(WebsiteActivity.this, MessagesActivity.class);
                    startActivity(intent);
                });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation, including link clicks, stays inside this WebView: the URL is
                // loaded here, and returning true tells the WebView that this call has handled it.
                view.loadUrl(url);
                return true;
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap packageInstaller) {
                //加载url
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    // If a dialog is already showing, only its text is reset, so repeated page
                    // starts never stack dialogs.
                    String loading = getResources().getString(2131820990);
                    loadingDialog.setLoadingText(loading);
                } else {
                    // Otherwise a new dialog is created, given the loading text and shown.
                    loadingDialog = new LoadingDialog(WebsiteActivity.this);
                    String loading = getResources().getString(2131820990);
                    loadingDialog.setLoadingText(loading);
                    loadingDialog.show();
                }
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                //加载完成
                loading.setVisibility(View.GONE);
                // Runs for every finished page, so later navigations also end with the WebView
                // visible and the dialog gone.
                webView.setVisibility(View.VISIBLE);
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // The clients are removed first so no page callbacks reach the activity during
            // teardown. The page is then blanked, its history cleared and the view detached from
            // its parent before destroy.
            webView.setWebViewClient(null);
            webView.setWebChromeClient(null);
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            // Nulling the field marks the WebView as destroyed for any later webView != null
            // check.
            webView = null;
        }
        super.onDestroy();
    }
}
