/*
 * Reads the unread count and the message rows from the repository, then opens the messages screen.
 * It taps the first unread row and waits for the count in the header to drop by one.
 */
package com.lorvitix.classoverparent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.Screens;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The messages screen lists the account's messages with the unread count; tapping an unread
 * message marks it read at the stand-in, and the list and count reload.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesActivityTest {

    @Test
    public void tapMarksMessageReadAndReloadsListAndCount() throws Exception {
        Screens.signIn();
        // Fetched before the screen opens. totalNotRead gives the expected count, and the length
        // of res gives the number of rows.
        JSONObject before = new JSONObject(Screens.repository().queryMyLessons(20, 1, "", "0").blockingFirst()).getJSONObject("data");
        int unread = before.getInt("totalNotRead");
        int shown = before.getJSONArray("res").length();
        MessagesActivity messages = Screens.start(MessagesActivity.class);
        Screens.until("the messages", () -> messages.adapter.getItemCount() == shown);
        String label = messages.getString(R.string.notificatio);
        assertEquals(label + "(" + unread + ")", messages.notificatio.getText().toString());

        // Finds the first message with no last_read, meaning an unread one. The loop assumes at
        // least one exists.
        int row = 0;
        while (messages.messages.get(row).getLast_read() != null) {
            row++;
        }
        int id = messages.messages.get(row).getId();
        // Scrolled and settled first, because findViewHolderForAdapterPosition returns null for a
        // row that is not laid out.
        messages.recyclerView.scrollToPosition(row);
        Screens.settle();
        messages.recyclerView.findViewHolderForAdapterPosition(row).itemView.performClick();
        // With one unread message left, the bracket goes away. For example, 1 unread gives the
        // bare label, and 3 unread gives label(2).
        String fewer = unread == 1 ? label : label + "(" + (unread - 1) + ")";
        Screens.until("the count to drop", () -> messages.notificatio.getText().toString().equals(fewer));
        // After the reload the same message sits in that row and now has last_read set.
        assertEquals(id, messages.messages.get(row).getId());
        assertNotNull(messages.messages.get(row).getLast_read());
    }
}
