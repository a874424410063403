/*
 * Checks that the messages tab (index 1) pages through the user's messages ten at a time, and that
 * it shows its empty text when logged out or when there are no messages. The page requests are
 * read back through calls, with their count and page parameters.
 */
package com.tortaro.medicaluser;

import android.support.v7.widget.RecyclerView;

import com.tortaro.medicaluser.ui.fragment.MessageListFragment;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** J12 the messages tab. */
public class MessageTest extends UserJobTestBase {

    @Test
    public void theMessagesTabPagesThroughTheUsersMessages() throws Exception {
        login();
        MainActivity main = mainOnTab(1).get();
        RecyclerView list = tab(main, MessageListFragment.class).findViewById(R.id.list_view);
        // The first page gives ten rows, and the first row holds the booking message.
        assertNotNull(withText(rows(list, 10).get(0), "会诊预约成功"));
        // Each scroll to the end asks for the next page: 10 rows, then 20, then 23, so the third
        // page holds three.
        scrollToEnd(list);
        rows(list, 20);
        scrollToEnd(list);
        rows(list, 23);
        scrollToEnd(list);
        // The last scroll, after the short third page, sends no fourth request.
        assertEquals(Arrays.asList("{count=10, page=1}", "{count=10, page=2}", "{count=10, page=3}"),
                calls("/user/api/message/list.do"));
        assertNull(withText(screen(main), "暂时没有消息哦～～"));
    }

    @Test
    public void withoutMessagesOrLoggedOutTheTabSaysThereAreNone() {
        // Built before any login, so the tab is logged out.
        MainActivity loggedOut = mainOnTab(1).get();
        assertNotNull(withText(screen(loggedOut), "暂时没有消息哦～～"));
        assertNull(withText(screen(loggedOut), "会诊预约成功"));

        loginAs("13900000000", "654321");
        MainActivity main = mainOnTab(1).get();
        assertEquals(2, calls("/user/api/message/list.do").size());
        assertNotNull(withText(screen(main), "暂时没有消息哦～～"));
    }
}
