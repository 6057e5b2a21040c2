/*
 * Runs the whole child switch in one test. It signs up, adds two children, opens HomeActivity and
 * its Classes tab, then opens SelectStudentActivity from the avatar with the intent HomeActivity
 * started. After the second child is tapped, four places must name it: the accounts row in
 * TestBackend, the prefs keys last_student_sn and last_student_nickname, and the cached "userBean"
 * object in ObjectStorage. The Classes tab must show its name once the looper settles.
 */
package com.lorvitix.classoverparent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lorvitix.classoverparent.Screens;
import com.lorvitix.classoverparent.app.MyApplication;
import com.lorvitix.classoverparent.bean.AccountInformationBean;
import com.lorvitix.classoverparent.fragment.NewLessonsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.classes.adapter.StudentAdapter;
import app.ui.util.ObjectStorage;
import app.ui.util.PrefsHelper;
import backend.TestBackend;

/**
 * The avatar on the Classes tab opens the child list with the current child marked; a tap
 * makes another child current at the stand-in, saves it in the prefs and the cached account, and
 * the Classes tab shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectStudentActivityTest {

    @Test
    public void switchesTheCurrentChildAndTheClassesTabShowsIt() {
        String userSn = Screens.signUp("5551201").optString("user_sn");
        String first = Screens.addChild("Hana", "2017-08-08");
        String second = Screens.addChild("Ivo", "2018-09-09");
        Screens.repository().queryReferralList(first).blockingFirst();
        HomeActivity home = Screens.start(HomeActivity.class);
        // The switch is later checked against this cached object, so the test waits for it to
        // exist first.
        Screens.until("the cached account", () -> ObjectStorage.getObject(home, AccountInformationBean.DataListBean.class, "userBean") != null);
        NewLessonsFragment classes = (NewLessonsFragment) Screens.tab(home, 0);
        // The first child added is the current one, so the tab shows its name before the switch.
        assertEquals("Hana", classes.student_name.getText().toString());

        classes.head_portrait.performClick();
        Intent open = Screens.started(home, SelectStudentActivity.class);
        // The avatar passes the current child's serial in "student_sn", and the list marks that
        // child.
        assertEquals(first, open.getStringExtra("student_sn"));
        SelectStudentActivity screen = Screens.start(SelectStudentActivity.class, open);
        Screens.until("the children", () -> screen.recyclerView.getChildCount() == 2);
        // isFlag marks the current child: row 0 holds the first child and row 1 the second.
        assertTrue(screen.adapter.students.get(0).isFlag());
        assertFalse(screen.adapter.students.get(1).isFlag());

        ((StudentAdapter.StudentViewHolder) screen.recyclerView.findViewHolderForAdapterPosition(1)).container.performClick();
        // Tapping row 1's container makes the second child current, and the screen finishes after
        // that.
        Screens.until("the screen to close", screen::isFinishing);
        assertEquals(second, TestBackend.row("accounts", "user_sn", userSn).get("last_student_sn").getAsString());
        assertEquals(second, PrefsHelper.getString2(MyApplication.getInstance(), "last_student_sn"));
        assertEquals("Ivo", PrefsHelper.getString2(MyApplication.getInstance(), "last_student_nickname"));
        assertEquals(second, ObjectStorage.getObject(home, AccountInformationBean.DataListBean.class, "userBean").getLast_student_sn());
        // The Classes tab updates only after the looper runs, so the name is read after settle.
        Screens.settle();
        assertEquals("Ivo", classes.student_name.getText().toString());
    }
}
