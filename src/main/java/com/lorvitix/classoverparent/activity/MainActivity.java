/*
 * Hosts four tabs in a bottom navigation bar and swaps a fragment into one holder for each tab.
 * init asks the presenter for data, and onVersionLoaded compares the reported version with
 * currentVersion. The tabs are built when that version is not newer, when the code is not 200, or
 * when the reply cannot be parsed; showError builds them too. The Back key sends the whole task to
 * the background instead of closing the screen.
 */
package com.lorvitix.classoverparent.activity;

import app.util.AppUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.base.activity.BaseRootActivity;
import com.lorvitix.classoverparent.fragment.ExploreFragment;
import com.lorvitix.classoverparent.fragment.ProfileFragment;
import com.lorvitix.classoverparent.fragment.ReferralFragment;
import com.lorvitix.classoverparent.fragment.ScheduleFragment;

import app.contract.MainView;
import app.presenter.MainPresenter;
import app.ui.util.BottomNavigationHelper;
import app.ui.util.ToastUtil;
import org.json.JSONObject;

public class MainActivity extends BaseRootActivity<MainPresenter> implements MainView {

	@BindView(R.id.navigation)
	public BottomNavigationView mBottomNavigationView;

	public String tag = "MainActivity";
	public  double minVersion;

	public  String currentVersion;
	public  String appId;

	public void initBottomNavigation() {
		BottomNavigationHelper.disableShiftMode(mBottomNavigationView);
		mBottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {

			@Override
			public boolean onNavigationItemSelected(MenuItem item) {
				// Each tab maps to a fragment class and a tag, all placed in the same holder. Any
				// other id falls through and still returns true, which marks the item selected.
				switch (item.getItemId()) {
					case R.id.action_schedule:
						switchFragment(ScheduleFragment.class, R.id.fragment_holder, "ScheduleFragment");
						break;
					case R.id.action_explore:
						switchFragment(ExploreFragment.class, R.id.fragment_holder, "ExploreFragment");
						break;
					case R.id.action_referral:
						switchFragment(ReferralFragment.class, R.id.fragment_holder, "ReferralFragment");
						break;
					case R.id.action_profile:
						switchFragment(ProfileFragment.class, R.id.fragment_holder, "ProfileFragment");
						break;
				}
				return true;
			}
		});

		// Selecting the schedule tab in code fires the listener above, so the schedule fragment is
		// shown at once.
		selectHomeTab();
	}


	public final void selectHomeTab() {
		mBottomNavigationView.setVisibility(View.VISIBLE);
		mBottomNavigationView.setSelectedItemId(R.id.action_schedule);
	}


	@Override
	public void init() {
		minVersion = 21;
		currentVersion = "2.9";
		appId = "com.lorvitix.classoverparent";
		// Asks Google Play services to prompt the user when the services are missing or out of
		// date on this device.
		com.google.android.gms.common.GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(this);
		if(!AppUtils.isNetworkAvailable()){
			showError();
		}else {
			showLoading(getResources().getString(2131820990));
			((MainPresenter) rootPresenter).loadBanner("1101");
		}

	}

	@Override
	public void initData() {

	}

	@Override
	public int getLayoutId() {
		return 2131492915;
	}
	@Override
	public void onBackPressed() {
		// Keeps this activity alive; the task goes to the background as if Home were pressed.
		moveTaskToBack(true);
	}
	@Override
	public void onDestroy() {
		super.onDestroy();

	}

	@Override
	public void onVersionLoaded(String response) {
		Log.d(tag, response);
			try {
				Log.d(tag, response);
				JSONObject obj = new JSONObject(response);
				if (obj.getInt("code") == 200) {
					// Example: currentVersion "2.9" against a reported 3.0 skips the setup and
					// leaves no tabs, while a reported 2.9 or 2.5 builds them.
					JSONObject json2 = obj.getJSONObject("data");
					// The navigation is only set up when no newer version is available
					if (!(Double.parseDouble(currentVersion)<json2.getDouble("version"))){

						dismissLoadingDialog();
						initBottomNavigation();

					}
				} else {
					initBottomNavigation();
					dismissLoadingDialog();
					ToastUtil.showToast(obj.getString("msg"));
				}
			} catch (Exception e) {
				initBottomNavigation();
				e.printStackTrace();
			}finally {
				// Runs on every path, so the loading indicator is cleared even when the
				// newer-version branch skipped it.
				dismissLoadingDialog();
			}

	}

	@Override
	public void showError(String response) {
		dismissLoadingDialog();
		initBottomNavigation();
		ToastUtil.showToast(getResources().getString(2131821190));
		Log.d(tag,response);
	}

	@Override
	public void onUserInfoLoaded(String response) {

	}

	@Override
	public void onUserBeanLoaded(String response) {

	}

	@Override
	public void reload() {
		if(!AppUtils.isNetworkAvailable()){
			showError();
		}else{
			showLoading(getResources().getString(2131820990));
			((MainPresenter) rootPresenter).loadBanner("1101");
		}

	}
}
