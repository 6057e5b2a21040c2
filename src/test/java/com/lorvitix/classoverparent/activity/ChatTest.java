package com.lorvitix.classoverparent.activity;

import static org.junit.Assert.assertEquals;

import com.lorvitix.classoverparent.R;
import com.lorvitix.classoverparent.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The chat buttons load the account's details from the stand-in and open the chat stand-in
 * as the signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Test
    public void homeAndClassesChatOpenConversationsAsTheSignedInUser() {
        Screens.signIn();
        HomeActivity home = Screens.start(HomeActivity.class);
        home.chat.performClick();
        // Each wait looks for one more logged call, since the chat opens only after the account
        // details come back on another thread.
        Screens.until("the home chat", () -> chats().size() == 1);

        Screens.tab(home, 0).getView().findViewById(R.id.bunChat).performClick();
        Screens.until("the classes chat", () -> chats().size() == 2);
        assertEquals(Arrays.asList("displayConversationsList for U1001", "displayConversationsList for U1001"), chats());
    }

    static List<String> chats() {
        List<String> shown = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Intercom")) {
            // Only the conversation-list calls count; other lines under the tag are left out.
            if (item.msg.startsWith("displayConversationsList")) {
                shown.add(item.msg);
            }
        }
        return shown;
    }
}
