/*
 * Shows a web page or an HTML string in an AgentWeb view placed in the ll container, with an
 * optional title from the intent extras. initViews reads the url, title and html extras: a url is
 * loaded directly, and an html string replaces any url-based instance, destroying it first, and is
 * loaded into the new WebView. Pause, resume and destroy are passed to AgentWeb while an instance
 * exists. The back icon finishes the activity.
 */
package com.jason.jlib.base.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jason.jlib.R;
import com.jason.jlib.base.BaseMvpActivity;
import com.just.agentweb.AgentWeb;

public class H5Activity extends BaseMvpActivity {

public LinearLayout container;
public TextView titleView;
public AgentWeb agentWeb;

@Override
public int getLayoutId() {
return R.layout.activity_h5;
}

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
}

@Override
public void onPause() {
// agentWeb stays null when neither url nor html was given, so every lifecycle hook checks it
// first.
if (agentWeb != null) {
agentWeb.getWebLifeCycle().onPause();
}
super.onPause();
}

@Override
public void onResume() {
if (agentWeb != null) {
agentWeb.getWebLifeCycle().onResume();
}
super.onResume();
}

@Override
public void onDestroy() {
if (agentWeb != null) {
agentWeb.getWebLifeCycle().onDestroy();
}
super.onDestroy();
}

@Override
public void initViews() {
setStatusBarColor(getResources().getColor(R.color.white));

container = (LinearLayout) findViewById(R.id.ll);
titleView = (TextView) findViewById(R.id.tv_title);

Bundle bundle = getIntent().getExtras();
if (bundle != null) {
String url = bundle.getString("url");
String title = bundle.getString("title");
String html = bundle.getString("html");

// An empty or missing title keeps whatever the layout shows.
if (!TextUtils.isEmpty(title) && titleView != null) {
titleView.setText(title);
}

if (!TextUtils.isEmpty(url)) {
agentWeb = AgentWeb.with(this)
.setAgentWebParent(container, new LinearLayout.LayoutParams(-1, -1))
.useDefaultIndicator()
.createAgentWeb()
.ready().go(url);
}

// When both url and html are present the html wins, and the url instance is destroyed before a new
// one is built.
if (!TextUtils.isEmpty(html)) {
if (agentWeb != null) {
agentWeb.getWebLifeCycle().onDestroy();
}
agentWeb = AgentWeb.with(this)
.setAgentWebParent(container, new LinearLayout.LayoutParams(-1, -1))
.useDefaultIndicator()
.createAgentWeb()
.ready().get();
WebView webView = agentWeb.getWebCreator().getWebView();
// With a null base URL and history URL the HTML is loaded as plain UTF-8 text/html content.
webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
}
}

ImageView view = (ImageView) findViewById(R.id.iv_back);
// The back view may be absent from the layout, so the listener is added only when it exists.
if (view != null) {
view.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
finish();
}
});
}
}

}
