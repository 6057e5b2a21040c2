/*
 * Assigns the five views of WebsiteActivity's layout, found under a root view, to the activity's
 * fields, and nulls them again on unbind. A view that is absent from the layout or has another
 * type makes construction throw. unbind works only once.
 */
package com.lorvitix.classoverparent.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvitix.classoverparent.R;

public class WebsiteActivity_ViewBinding implements Unbinder {
  public WebsiteActivity target;

  public WebsiteActivity_ViewBinding(WebsiteActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.notification = Utils.findRequiredViewAsType(source, R.id.notification, "field 'notification'", ImageView.class);
    target.credit_title = Utils.findRequiredViewAsType(source, R.id.credit_title, "field 'credit_title'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WebsiteActivity target = this.target;
    // Clearing target before the fields means a repeat unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.back = null;
    target.notification = null;
    target.credit_title = null;
    target.loading = null;
  }
}
