/*
 * Robolectric test of the message list: a logged-in doctor receives two messages from one sender
 * and the list fragment is hosted in a bare activity. The test then checks the unread badge and
 * that tapping the conversation opens a chat that holds the earlier message.
 */
package com.cyteza.app.modules.message;

import androidx.fragment.app.FragmentActivity;

import com.cyteza.app.common.im.ImTest;
import com.cyteza.app.common.im.modules.chat.view.ChatActivity;
import com.cyteza.app.modules.message.view.MessageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {

    @Test
    public void showsConversationsWithUnreadAndOpensChat() {
        String me = ImTest.loginDoctor("13900000501");
        ImTest.receive("801", me, "doctor, a question");
        ImTest.receive("801", me, "about my pills");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views exist before the looper is idled.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, MessageFragment.newInstance()).commitNow();
        ImTest.idle();
        // Two unread messages from "801" should show as a count of "2" on that conversation.
        assertNotNull(ImTest.findText(host, "2"));
        ImTest.click(ImTest.findText(host, "about my pills"));
        ChatActivity chat = ImTest.startNext(ChatActivity.class);
        assertNotNull(ImTest.findText(chat, "doctor, a question"));
    }
}
