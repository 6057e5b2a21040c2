/*
 * Opens the lesson page through the open helper, which sets the same extras the search results
 * send and waits for lessonData. The tests cover booking a single lesson, enrolling in a course
 * from search, the refusal when credits run short, and the two policy links. child gives each
 * booking test a fresh child. balance reads balance_valid from the repository before and after, so
 * the change in credits can be checked against the price shown on the page.
 */
package com.lorvitix.classoverparent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.jason.jlib.base.activity.H5Activity;
import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.Screens;
import com.lorvitix.classoverparent.app.MyApplication;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import backend.TestBackend;

/**
 * The lesson page books the lesson or enrols in its course at the stand-in, which takes the
 * credits; without enough credits the stand-in's title and message are shown. The policy
 * links open their pages.
 */
@RunWith(RobolectricTestRunner.class)
public class NewLessonActivityTest {

    /**
     * A single lesson costs 1.00. Booking it leads to the confirmation screen, whose button leads
     * home.
     */
    @Test
    public void booksTheLessonThenConfirmsAndGoesHome() throws Exception {
        Screens.signIn();
        String child = child("Ada");
        double before = balance();
        NewLessonActivity page = open("L4106", child, "Ada", false);
        List<String> shown = Screens.texts(page.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Ada", "English Reading", "Phonics 1", "Blending", "Mrs. Patel", "1.00")));
        // The balance is shown as a whole number. The (int) cast drops the fraction, so a balance
        // of 39.5 would read "39".
        assertEquals(String.valueOf((int) before), page.my_money.getText().toString());
        assertEquals("no course option for a single lesson", View.GONE, page.gdk_zc.getVisibility());

        page.confirm.performClick();
        // peekNextStartedActivity looks at the intent without taking it, so the next line can
        // still read it.
        Screens.until("the confirmation", () -> Shadows.shadowOf(page).peekNextStartedActivity() != null);
        Intent confirmed = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(NewConfirmActivity.class.getName(), confirmed.getComponent().getClassName());
        // The mobile number here is the one the confirmation text repeats in brackets.
        assertEquals("+1 5550100", confirmed.getStringExtra("mobile"));
        // One credit less than before, within a small tolerance for double arithmetic.
        assertEquals(before - 1, balance(), 0.001);

        NewConfirmActivity confirmation = Screens.start(NewConfirmActivity.class, confirmed);
        assertEquals("Your booking is confirmed. A confirmation has been sent to [+1 5550100]. Please join the class on time.",
                confirmation.message.getText().toString());
        // Clears the confirmation's start-up intent, so the next read is the home screen that
        // bg_finish_home starts.
        drain(confirmation);
        confirmation.bg_finish_home.performClick();
        assertEquals(HomeActivity.class.getName(), Shadows.shadowOf(confirmation).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void enrolsInTheCourseFromSearchAndGoesBackToTheResults() throws Exception {
        Screens.signIn();
        String child = child("Bo");
        double before = balance();
        // A later lesson of the course, so that more than one is left to book at any hour.
        TestBackend.copyLesson("L4004", "L4005", 14);
        // Opened as if from the search results, which changes where the page goes after enrolling.
        NewLessonActivity page = open("L4004", child, "Bo", true);
        assertEquals(View.VISIBLE, page.gdk_zc.getVisibility());
        assertTrue(Screens.texts(page.gdk_xx).contains("Lego Level 1 - Weekly Builders"));
        // Picks the course option. the_money then shows the course price, which must exceed the
        // single lesson's cost string.
        page.gdk_context.performClick();
        double courseCost = Double.parseDouble(page.the_money.getText().toString());
        assertTrue(courseCost > Double.parseDouble(page.cost));

        page.confirm.performClick();
        // From search, the page finishes back to the results instead of starting a confirmation,
        // so no new intent is queued.
        Screens.until("back to the results", page::isFinishing);
        assertNull(Shadows.shadowOf(page).getNextStartedActivity());
        // The whole course price is taken from the balance.
        assertEquals(before - courseCost, balance(), 0.001);
        // Reopening the same lesson now shows ll_no_plan and hides confirm, since the child is
        // already booked.
        NewLessonActivity again = open("L4004", child, "Bo", true);
        assertEquals("booked now", View.VISIBLE, again.ll_no_plan.getVisibility());
        assertEquals(View.GONE, again.confirm.getVisibility());
    }

    @Test
    public void notEnoughCreditsShowsTheStandInsTitleAndMessage() {
        // A new account with one child and no credits, so booking the 1.00 lesson must be refused.
        // The message states a 0.00 balance.
        JSONObject child = Screens.signUpWithChild("5559016");
        NewLessonActivity page = open("L4106", child.optString("student_sn"), child.optString("nickname"), false);
        page.confirm.performClick();
        // The condition also requires the msg view, so a dialog without that view does not end the
        // wait.
        Screens.until("the refusal", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.msg) != null);
        Dialog refusal = ShadowDialog.getLatestDialog();
        assertEquals("Not enough credits", ((TextView) refusal.findViewById(R.id.title)).getText().toString());
        assertEquals("Booking Blending costs 1.00 credits and your balance is 0.00 credits. Please top up first.",
                ((TextView) refusal.findViewById(R.id.msg)).getText().toString());
        // A refused booking starts nothing and leaves the page open.
        assertNull(Shadows.shadowOf(page).getNextStartedActivity());
        assertFalse(page.isFinishing());
    }

    @Test
    public void policyLinksOpenTheirPages() {
        Screens.signIn();
        // S2001 is the account's existing child, the same one that sign-in saves as
        // last_student_sn.
        NewLessonActivity page = open("L4106", "S2001", "Mia", false);
        Spanned text = (Spanned) page.tv_xy.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // The span's onClick is called directly on the text view. Link 0 is the cancellation
        // policy and link 1 is the no-show policy.
        links[0].onClick(page.tv_xy);
        Intent cancellation = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), cancellation.getComponent().getClassName());
        assertEquals("https://school.example/en/cancellation-policy/", cancellation.getStringExtra("url"));
        links[1].onClick(page.tv_xy);
        Intent noShow = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals("https://school.example/en/no-show-policy/", noShow.getStringExtra("url"));

        // The page opened from the no-show link titles itself and loads exactly that URL in its
        // web view.
        H5Activity policy = Screens.start(H5Activity.class, noShow);
        assertEquals("No-Show Policy", policy.titleView.getText().toString());
        assertEquals("https://school.example/en/no-show-policy/",
                Shadows.shadowOf(policy.agentWeb.getWebCreator().getWebView()).getLastLoadedUrl());
        policy.findViewById(R.id.iv_back).performClick();
        assertTrue(policy.isFinishing());
    }

    /** A new child of the signed-in account, so that its bookings are this test's own. */
    static String child(String name) throws Exception {
        // Sends an avatar URL on the test backend, the name and a date through submitFeedback, and
        // returns the student_sn from the reply's data.
        return new JSONObject(Screens.repository().submitFeedback(Screens.backend().url() + "/img/avatar3.png", name, "2019-02-02")
                .blockingFirst()).getJSONObject("data").getString("student_sn");
    }

    static double balance() throws Exception {
        // Reads balance_valid from the queryCourseInfo reply as a double, so it can be used in
        // arithmetic with prices.
        return new JSONObject(Screens.repository().queryCourseInfo("lessons").blockingFirst()).getJSONObject("data").getDouble("balance_valid");
    }

    /** The lesson page as the Classes tab (or, fromSearch, the results) opens it for the child. */
    static NewLessonActivity open(String lessonSn, String studentSn, String name, boolean fromSearch) {
        // The extras lesson_sn, student_sn and search are the ones the search results put on the
        // lesson intent. name is the child's name shown on the page.
        Intent intent = new Intent(MyApplication.getInstance(), NewLessonActivity.class).putExtra("lesson_sn", lessonSn)
                .putExtra("student_sn", studentSn).putExtra("name", name).putExtra("search", fromSearch);
        NewLessonActivity page = Screens.start(NewLessonActivity.class, intent);
        // Waits for lessonData, so callers can read the page's views straight away.
        Screens.until("the lesson", () -> page.lessonData != null);
        // Clears the start-up intent, so later reads see only what the test itself triggers.
        drain(page);
        return page;
    }

    /**
     * The same queue-emptying loop as in HomeSearchActivityTest.
     */
    static void drain(android.app.Activity screen) {
        while (Shadows.shadowOf(screen).getNextStartedActivity() != null) {
            // the permission request every screen makes at start
        }
    }
}
