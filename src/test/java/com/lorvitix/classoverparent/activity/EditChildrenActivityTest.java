/*
 * Signs in, opens the Profile tab of HomeActivity, taps its edit-children entry, and starts
 * EditChildrenActivity with the intent that tap started. The list must hold two rows, Mia and Leo,
 * and the credit header must equal the account's stored balance cut to a whole number. Tapping the
 * second row's edit image must start EditChildrenEditActivity with Leo's details.
 */
package com.lorvitix.classoverparent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneOffset;
import java.util.List;

import backend.TestBackend;

/**
 * Profile → edit children lists the account's children with the credit header, and a tap on
 * a child opens its edit screen.
 */
@RunWith(RobolectricTestRunner.class)
public class EditChildrenActivityTest {

    @Test
    public void listsChildrenWithCreditAndOpensTheOneTapped() {
        Screens.signIn();
        HomeActivity home = Screens.start(HomeActivity.class);
        Screens.tab(home, 4);
        home.findViewById(R.id.edit_children_info).performClick();
        EditChildrenActivity screen = Screens.start(EditChildrenActivity.class, Screens.started(home, EditChildrenActivity.class));

        Screens.until("the children", () -> screen.mRecyclerView.getChildCount() == 2);
        Screens.until("the credit header", () -> screen.credit_title.getText().length() > 0);
        // The balance is read from the U1001 row of the test backend's accounts table; the int
        // cast drops the fraction, so 7.9 must show as "7".
        double balance = TestBackend.row("accounts", "user_sn", "U1001").get("balance").getAsDouble();
        assertEquals(String.valueOf((int) balance), screen.credit_title.getText().toString());
        List<String> texts = Screens.texts(screen.mRecyclerView);
        assertTrue(texts.contains("Mia") && texts.contains("Leo"));
        // The age is whole years from the birth date to today in UTC, so it goes up only once the
        // birthday has passed.
        int age = Period.between(LocalDate.parse("2020-09-03"), LocalDate.now(ZoneOffset.UTC)).getYears();
        assertTrue(texts.contains("(Age " + age + ")"));

        screen.mRecyclerView.getChildAt(1).findViewById(R.id.edit_image).performClick();
        Intent edit = Screens.started(screen, EditChildrenEditActivity.class);
        assertEquals("S2002", edit.getStringExtra("student_sn"));
        assertEquals("Leo", edit.getStringExtra("name"));
        assertEquals("2020-09-03", edit.getStringExtra("birth_date"));
        // is_remove is read with a default of true, so the assertion fails when the extra is
        // missing as well as when it is true.
        assertFalse(edit.getBooleanExtra("is_remove", true));
    }
}
