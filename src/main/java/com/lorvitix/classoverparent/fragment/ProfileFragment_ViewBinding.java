/*
 * Looks up each view the profile fragment uses in its inflated layout, stores it in the matching
 * fragment field, and clears those fields again on unbind. All lookups run in the constructor
 * through Utils.findRequiredViewAsType, which throws if an id is missing from the layout or its
 * view has a different class. The quoted field name is only used in that error message. After
 * construction, unbind may be called once; a second call throws.
 */
package com.lorvitix.classoverparent.fragment;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lorvitix.classoverparent.R;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards, which is how a repeated unbind is detected.
   */
  public ProfileFragment target;

  /**
   * source is the root of the fragment's layout, and every id below is searched for under it.
   */
  public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
    this.target = target;

    // Each line pairs a layout id with a field and the class the view must have; changing a view's
    // type in the layout means changing the class argument here too.
    target.normal_view = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'normal_view'", LinearLayout.class);
    target.mCourse = Utils.findRequiredViewAsType(source, R.id.course, "field 'mCourse'", RelativeLayout.class);
    target.myCourseEnrolled = Utils.findRequiredViewAsType(source, R.id.my_course_enrolled, "field 'myCourseEnrolled'", RelativeLayout.class);
    target.mEditChildren = Utils.findRequiredViewAsType(source, R.id.edit_children_info, "field 'mEditChildren'", RelativeLayout.class);
    target.mShare = Utils.findRequiredViewAsType(source, R.id.share, "field 'mShare'", RelativeLayout.class);
    target.mFAQ = Utils.findRequiredViewAsType(source, R.id.FAQ, "field 'mFAQ'", RelativeLayout.class);
    target.mAbout = Utils.findRequiredViewAsType(source, R.id.about, "field 'mAbout'", RelativeLayout.class);
    target.mResetPassword = Utils.findRequiredViewAsType(source, R.id.reset_password, "field 'mResetPassword'", RelativeLayout.class);
    target.mLogout = Utils.findRequiredViewAsType(source, R.id.logout, "field 'mLogout'", RelativeLayout.class);
    target.mLanguage = Utils.findRequiredViewAsType(source, R.id.language, "field 'mLanguage'", RelativeLayout.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    target.credit_record = Utils.findRequiredViewAsType(source, R.id.credit_record, "field 'credit_record'", RelativeLayout.class);
    target.you_credit = Utils.findRequiredViewAsType(source, R.id.you_credit, "field 'you_credit'", TextView.class);
    target.notification = Utils.findRequiredViewAsType(source, R.id.notification, "field 'notification'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.child_num = Utils.findRequiredViewAsType(source, R.id.child_num, "field 'child_num'", TextView.class);
    target.iv_gantanhao = Utils.findRequiredViewAsType(source, R.id.iv_gantanhao, "field 'iv_gantanhao'", ImageView.class);
    target.top_up = Utils.findRequiredViewAsType(source, R.id.top_up, "field 'top_up'", LinearLayout.class);
    target.switch_reminder = Utils.findRequiredViewAsType(source, R.id.switch_reminder, "field 'switch_reminder'", Switch.class);
    target.myName = Utils.findRequiredViewAsType(source, R.id.myName, "field 'myName'", TextView.class);
    target.trueVip = Utils.findRequiredViewAsType(source, R.id.true_vip, "field 'trueVip'", LinearLayout.class);
    target.flaseVip = Utils.findRequiredViewAsType(source, R.id.flase_vip, "field 'flaseVip'", LinearLayout.class);
    target.myMoney = Utils.findRequiredViewAsType(source, R.id.my_money, "field 'myMoney'", TextView.class);
    target.vipTime = Utils.findRequiredViewAsType(source, R.id.vip_time, "field 'vipTime'", TextView.class);
    // The but_ fields are bound to ids without that prefix (but_ydmx to ydmx), so a rename on
    // either side must be matched here.
    target.but_ydmx = Utils.findRequiredViewAsType(source, R.id.ydmx, "field 'but_ydmx'", RelativeLayout.class);
    target.but_lsdd = Utils.findRequiredViewAsType(source, R.id.lsdd, "field 'but_lsdd'", RelativeLayout.class);
    target.but_hygl = Utils.findRequiredViewAsType(source, R.id.hygl, "field 'but_hygl'", RelativeLayout.class);
    target.but_mani = Utils.findRequiredViewAsType(source, R.id.mani, "field 'but_mani'", RelativeLayout.class);
    target.but_yy = Utils.findRequiredViewAsType(source, R.id.yy, "field 'but_yy'", RelativeLayout.class);
    target.but_sq = Utils.findRequiredViewAsType(source, R.id.sq, "field 'but_sq'", RelativeLayout.class);
    target.but_tz = Utils.findRequiredViewAsType(source, R.id.tz, "field 'but_tz'", RelativeLayout.class);
    // but_version is looked up as a TextView, unlike the other but_ fields, which are
    // RelativeLayouts; the class has to match the layout's element.
    target.but_version = Utils.findRequiredViewAsType(source, R.id.version, "field 'but_version'", TextView.class);
    target.vipEndTime = Utils.findRequiredViewAsType(source, R.id.vip_end_time, "field 'vipEndTime'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local first so this.target can be nulled before the fields are
    // cleared, making any later call fail at the check.
    ProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here so the fragment holds no views from the
    // torn-down layout; a field added above but not here would stay referenced.
    target.normal_view = null;
    target.mCourse = null;
    target.myCourseEnrolled = null;
    target.mEditChildren = null;
    target.mShare = null;
    target.mFAQ = null;
    target.mAbout = null;
    target.mResetPassword = null;
    target.mLogout = null;
    target.mLanguage = null;
    target.balance = null;
    target.credit_record = null;
    target.you_credit = null;
    target.notification = null;
    target.scrollView = null;
    target.child_num = null;
    target.iv_gantanhao = null;
    target.top_up = null;
    target.switch_reminder = null;
    target.myName = null;
    target.trueVip = null;
    target.flaseVip = null;
    target.myMoney = null;
    target.vipTime = null;
    target.but_ydmx = null;
    target.but_lsdd = null;
    target.but_hygl = null;
    target.but_mani = null;
    target.but_yy = null;
    target.but_sq = null;
    target.but_tz = null;
    target.but_version = null;
    target.vipEndTime = null;
  }
}
