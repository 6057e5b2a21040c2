/*
 * Starts the home screen after sign-in. It checks that the account saved under the "userBean" key
 * in ObjectStorage matches the sign-in reply and the balance read straight from the repository. It
 * then checks that no error toast appeared and that the visible tab is the schedule showing the
 * child's nickname.
 */
package com.lorvitix.classoverparent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.lorvitix.classoverparent.Screens;
import com.lorvitix.classoverparent.bean.AccountInformationBean;
import com.lorvitix.classoverparent.fragment.version.six.NewScheduleFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ui.util.ObjectStorage;

/**
 * The home screen loads the account (current child, balance, membership), which every tab
 * header reads, and then runs the version check; the schedule tab it opens on shows the child.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeShellTest {

    @Test
    public void loadsTheAccountForTheTabsAndChecksTheVersion() throws Exception {
        JSONObject me = Screens.signIn();
        // Read before the screen starts, so the saved account's balance_valid can be compared, as
        // a string, with the repository's own value.
        String balance = new JSONObject(Screens.repository().queryCourseInfo("lessons").blockingFirst()).getJSONObject("data").getString("balance_valid");
        HomeActivity home = Screens.start(HomeActivity.class);
        // The account is saved some time after start, so the test polls for the stored object
        // before reading it.
        Screens.until("the account", () -> ObjectStorage.getObject(home, AccountInformationBean.DataListBean.class, "userBean") != null);
        AccountInformationBean.DataListBean account = ObjectStorage.getObject(home, AccountInformationBean.DataListBean.class, "userBean");
        assertEquals(me.getString("last_student_sn"), account.getLast_student_sn());
        assertEquals(me.getString("last_student_nickname"), account.getStudent_nickname());
        assertEquals(balance, account.getBalance_valid());
        assertEquals(1, account.getMember_status());
        assertEquals(2, account.getMember_kids());

        Screens.settle();
        // A null latest toast means no toast has been shown during the test.
        assertNull("the account and version replies raise no error", ShadowToast.getTextOfLatestToast());
        // Only visible fragments are checked. The hidden tabs the manager also holds are skipped.
        for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
            if (tab.isVisible()) {
                assertTrue(tab instanceof NewScheduleFragment && Screens.texts(tab.getView()).contains(account.getStudent_nickname()));
            }
        }
    }
}
