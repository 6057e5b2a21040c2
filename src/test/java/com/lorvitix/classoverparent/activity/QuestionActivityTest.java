/*
 * Taps each of the nine FAQ questions in turn and checks that exactly its answer is visible. It
 * then taps the ninth twice more to see it close and reopen.
 */
package com.lorvitix.classoverparent.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.lorvitix.classoverparent.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Each FAQ answer opens on a tap and closes on the next; opening one closes the one open.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionActivityTest {

    @Test
    public void answersOpenAndClose() {
        Screens.signIn();
        QuestionActivity faq = Screens.start(QuestionActivity.class);
        // The credit header is filled from a request. Waiting for it means the screen has loaded
        // before the taps.
        Screens.until("the credit", () -> faq.credit_title.getText().toString().equals("39"));
        // questions[i] and answers[i] belong together, so index i in one array matches index i in
        // the other.
        View[] questions = {faq.question_1, faq.question_2, faq.question_3, faq.question_4, faq.question_5,
                faq.question_6, faq.question_7, faq.question_8, faq.question_9};
        View[] answers = {faq.content_1, faq.content_2, faq.content_3, faq.content_4, faq.content_5,
                faq.content_6, faq.content_7, faq.content_8, faq.content_9};
        for (int i = 0; i < questions.length; i++) {
            questions[i].performClick();
            for (int j = 0; j < answers.length; j++) {
                assertEquals("answer " + (j + 1) + " after tapping " + (i + 1), j == i ? View.VISIBLE : View.GONE, answers[j].getVisibility());
            }
        }
        // The loop leaves answer 9 open, so this tap closes it and the next one reopens it.
        faq.question_9.performClick();
        assertEquals(View.GONE, faq.content_9.getVisibility());
        faq.question_9.performClick();
        assertEquals(View.VISIBLE, faq.content_9.getVisibility());
    }
}
