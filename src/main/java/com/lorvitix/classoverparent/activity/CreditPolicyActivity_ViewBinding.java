/*
 * Binds the WebView, the back layout and the loading layout of CreditPolicyActivity from the given
 * root view, and nulls them in unbind. Each lookup is required, so a missing id or a wrong view
 * type fails right away in the constructor. A second unbind throws IllegalStateException, because
 * the first call sets target to null.
 */
package com.lorvitix.classoverparent.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvitix.classoverparent.R;

public class CreditPolicyActivity_ViewBinding implements Unbinder {
  public CreditPolicyActivity target;

  public CreditPolicyActivity_ViewBinding(CreditPolicyActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CreditPolicyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.back = null;
    target.loading = null;
  }
}
