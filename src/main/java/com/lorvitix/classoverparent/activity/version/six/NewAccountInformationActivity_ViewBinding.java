/*
 * Binds the activity's view fields: the constructor looks up each required view by id in source,
 * casts it to the field's type and assigns it to target, and unbind reverses this by nulling every
 * field. The binding keeps target only until unbind, which may run once.
 */
package com.lorvitix.classoverparent.activity.version.six;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lorvitix.classoverparent.R;

public class NewAccountInformationActivity_ViewBinding implements Unbinder {
  public NewAccountInformationActivity target;

  /**
   * Each lookup uses findRequiredViewAsType, which fails with the quoted field description in its
   * message if the id is missing from the layout or the view has another type.
   */
  public NewAccountInformationActivity_ViewBinding(NewAccountInformationActivity target,
      View source) {
    this.target = target;

    target.mNext = Utils.findRequiredViewAsType(source, R.id.next, "field 'mNext'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.editEmailAddress = Utils.findRequiredViewAsType(source, R.id.edit_email_address, "field 'editEmailAddress'", EditText.class);
    target.editWechatId = Utils.findRequiredViewAsType(source, R.id.edit_wechat_id, "field 'editWechatId'", EditText.class);
    target.editFullName = Utils.findRequiredViewAsType(source, R.id.edit_full_name, "field 'editFullName'", EditText.class);
    target.invalide_email_address = Utils.findRequiredViewAsType(source, R.id.invalide_email_address, "field 'invalide_email_address'", TextView.class);
    target.invalide_name_address = Utils.findRequiredViewAsType(source, R.id.invalide_name_address, "field 'invalide_name_address'", TextView.class);
    target.invalid_code = Utils.findRequiredViewAsType(source, R.id.invalid_code, "field 'invalid_code'", TextView.class);
    target.festivity = Utils.findRequiredViewAsType(source, R.id.festivity, "field 'festivity'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'linearLayout'", LinearLayout.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewAccountInformationActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so a repeated call is caught by the check above.
    this.target = null;

    target.mNext = null;
    target.back = null;
    target.editEmailAddress = null;
    target.editWechatId = null;
    target.editFullName = null;
    target.invalide_email_address = null;
    target.invalide_name_address = null;
    target.invalid_code = null;
    target.festivity = null;
    target.linearLayout = null;
    target.close = null;
  }
}
