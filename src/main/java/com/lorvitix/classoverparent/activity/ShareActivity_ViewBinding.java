/*
 * Copies the views of a share screen's layout into the public fields of a ShareActivity, and
 * clears them again. The constructor looks up each view by id under the given source view and
 * fails if a view is absent or has another type. unbind nulls those same fields and may run only
 * once per binding.
 */
package com.lorvitix.classoverparent.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvitix.classoverparent.R;

public class ShareActivity_ViewBinding implements Unbinder {
  public ShareActivity target;

  public ShareActivity_ViewBinding(ShareActivity target, View source) {
    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, com.lorvitix.classoverparent.R.id.scrollView, "field 'scrollView'", RelativeLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", LinearLayout.class);
    target.view_sharin = Utils.findRequiredViewAsType(source, R.id.view_sharin, "field 'view_sharin'", TextView.class);
    target.upload = Utils.findRequiredViewAsType(source, R.id.upload, "field 'upload'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.share_imag = Utils.findRequiredViewAsType(source, R.id.share_imag, "field 'share_imag'", ImageView.class);
    target.credit_title = Utils.findRequiredViewAsType(source, R.id.credit_title, "field 'credit_title'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read and the field cleared before the views are released. A second unbind
    // therefore finds null and throws instead of clearing twice.
    ShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.back = null;
    target.share = null;
    target.view_sharin = null;
    target.upload = null;
    target.img = null;
    target.share_imag = null;
    target.credit_title = null;
  }
}
