/*
 * Connects Referral's @BindView fields to the views of an inflated layout and later releases them.
 * The constructor looks up each ID in the given root with Butter Knife's Utils helpers, casting it
 * to the field's declared type. A missing view or a type mismatch throws, so the binding either
 * finishes completely or fails. unbind clears the target reference and then every bound field.
 */
package com.lorvitix.classoverparent.fragment.version.six;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.view.FontView;

/**
 * Holds the fragment until unbind, and uses the null target as the sign that unbinding has already
 * happened.
 */
public class Referral_ViewBinding implements Unbinder {
    public Referral target;

    /**
     * source must be the root that contains every ID below. The first ID that is absent, or whose
     * view has another class, throws, and the field description string names that field in the
     * error.
     */
    public Referral_ViewBinding(Referral target, View source) {
        this.target = target;

        target.credit_title = Utils.findRequiredViewAsType(source, R.id.credit_title, "field 'credit_title'", TextView.class);
        target.head_portrait = Utils.findRequiredViewAsType(source, R.id.head_portrait, "field 'head_portrait'", ImageView.class);
        target.student_name = Utils.findRequiredViewAsType(source, R.id.student_name, "field 'student_name'", TextView.class);
        // Uses a raw resource ID rather than an R constant, so it must match the ID the fragment's
        // @BindView annotation uses for the same field.
        target.refreshLayout = Utils.findRequiredViewAsType(source, 2131297111, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.rewards_num = Utils.findRequiredViewAsType(source, R.id.rewards_num, "field 'rewards_num'", TextView.class);
        target.sign_ups_num = Utils.findRequiredViewAsType(source, R.id.sign_ups_num, "field 'sign_ups_num'", TextView.class);
        target.trial_completion_num = Utils.findRequiredViewAsType(source, R.id.trial_completion_num, "field 'trial_completion_num'", TextView.class);
        target.made_payment_num = Utils.findRequiredViewAsType(source, R.id.made_payment_num, "field 'made_payment_num'", TextView.class);
        target.banner_sharing = Utils.findRequiredViewAsType(source, R.id.banner_sharing, "field 'banner_sharing'", TextView.class);
        target.reward_details = Utils.findRequiredViewAsType(source, R.id.reward_details, "field 'reward_details'", TextView.class);
        target.refer_share = Utils.findRequiredViewAsType(source, R.id.refer_share, "field 'refer_share'", LinearLayout.class);
        target.copy = Utils.findRequiredViewAsType(source, R.id.copy, "field 'copy'", LinearLayout.class);
        target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131297218, "field 'mRecyclerView'", RecyclerView.class);
        target.share_banner = Utils.findRequiredViewAsType(source, R.id.share_banner, "field 'share_banner'", LinearLayout.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
        // Uses findRequiredView without a cast because the field is declared as a plain View. The
        // fragment only reads its layout params.
        target.include = Utils.findRequiredView(source, R.id.include, "field 'include'");
        target.is_pass_ui = Utils.findRequiredViewAsType(source, R.id.is_pass_ui, "field 'is_pass_ui'", LinearLayout.class);
        target.tv_pass_lv = Utils.findRequiredViewAsType(source, R.id.tv_pass_lv, "field 'tv_pass_lv'", FontView.class);
        target.bunChat = Utils.findRequiredViewAsType(source, R.id.bunChat, "field 'bunChat'", LinearLayout.class);
        target.notification = Utils.findRequiredViewAsType(source, R.id.notification, "field 'notification'", ImageView.class);
        target.vip_false = Utils.findRequiredViewAsType(source, R.id.vip_false, "field 'vip_false'", LinearLayout.class);
        target.my_money_top = Utils.findRequiredViewAsType(source, R.id.my_money_top, "field 'my_money_top'", TextView.class);
    }

    /**
     * The target is cleared before the fields, so a second call throws IllegalStateException
     * instead of nulling twice. After this runs, fragment code that reads these fields, such as
     * refreshUserInfo or onReferralInfoLoaded, would receive null views, so it must not run after
     * unbind.
     */
    @Override
    public void unbind() {
        Referral target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.credit_title = null;
        target.head_portrait = null;
        target.student_name = null;
        target.refreshLayout = null;
        target.scrollView = null;
        target.rewards_num = null;
        target.sign_ups_num = null;
        target.trial_completion_num = null;
        target.made_payment_num = null;
        target.banner_sharing = null;
        target.reward_details = null;
        target.refer_share = null;
        target.copy = null;
        target.code = null;
        target.mRecyclerView = null;
        target.share_banner = null;
        target.linearLayout = null;
        target.include = null;
        target.is_pass_ui = null;
        target.tv_pass_lv = null;
        target.bunChat = null;
        target.notification = null;
        target.vip_false = null;
        target.my_money_top = null;
    }
}
