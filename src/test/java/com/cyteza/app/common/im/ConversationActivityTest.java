/*
 * Tests for the message list screen, opened through the IM provider. The first test checks that
 * the list shows IM conversations, that a row opens the chat, and that the system message screen
 * shows only the logged-in doctor's records. The second test checks that a row's swipe menu
 * deletes the conversation. Data comes from two places: the IM SDK through ImTest.receive, and the
 * Backend store for system messages. Results are read back from views and from TIMManager.
 */
package com.cyteza.app.common.im;

import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.cyteza.app.common.im.modules.chat.view.ChatActivity;
import com.cyteza.app.common.im.modules.conversation.view.ConversationActivity;
import com.cyteza.app.common.im.modules.systemmessage.view.SystemMessageActivity;
import com.cyteza.app.common.router.RouterUtil;
import com.cyteza.app.testing.Backend;
import com.tencent.imsdk.TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ConversationActivityTest {

    @Test
    public void listsConversationsOpensChatAndSystemMessages() {
        String me = ImTest.loginDoctor("13900000301");
        // Record 9301 carries the logged-in doctor's id as doctor_id, while 9302 carries doctor_id
        // 0. The check below expects only the first record's customer on the system message
        // screen.
        Backend.start().getStore().put("systemMessage", 9301, JSON.parseObject(
                "{\"customer_name\":\"Li\",\"income_type\":\"推荐收益\",\"income\":\"5.00\",\"send_time\":\"2026-01-01\","
                        + "\"data\":{\"goods_info\":{\"goods_name\":\"Fish oil\",\"goods_num\":2}},\"doctor_id\":" + me + "}"));
        Backend.start().getStore().put("systemMessage", 9302, JSON.parseObject(
                "{\"customer_name\":\"Qian\",\"income_type\":\"推荐收益\",\"income\":\"9.00\",\"send_time\":\"2026-01-02\","
                        + "\"data\":{\"goods_info\":{\"goods_name\":\"Tea\",\"goods_num\":1}},\"doctor_id\":0}"));
        ImTest.receive("601", me, "are you there");
        RouterUtil.COMMON.getIMProvider().openMessageList(ImTest.host());
        ConversationActivity a = ImTest.startNext(ConversationActivity.class);

        // The text view itself is not clickable, so ImTest.click climbs to the clickable row and
        // taps that instead.
        ImTest.click(ImTest.findText(a, "are you there"));
        ChatActivity chat = ImTest.startNext(ChatActivity.class);
        assertNotNull(ImTest.findText(chat, "are you there"));

        // The same list activity is used again, and the system message entry is found by its
        // label.
        ImTest.click(ImTest.findText(a, "系统消息"));
        SystemMessageActivity sys = ImTest.startNext(SystemMessageActivity.class);
        // System messages load asynchronously, so the test first waits for the goods name of its
        // own record. It then checks that its own customer is shown and the other doctor's
        // customer is not.
        Backend.waitFor(() -> ImTest.findText(sys, "Fish oil") != null);
        assertNotNull(ImTest.findText(sys, "Li"));
        assertEquals(null, ImTest.findText(sys, "Qian"));
    }

    @Test
    public void swipeDeleteRemovesConversation() {
        String me = ImTest.loginDoctor("13900000302");
        ImTest.receive("602", me, "bye");
        RouterUtil.COMMON.getIMProvider().openMessageList(ImTest.host());
        ConversationActivity a = ImTest.startNext(ConversationActivity.class);
        // Climbs from the text view to the view whose parent is the SwipeMenuLayout. The menu is
        // looked up on that parent, and its first child is the action the test expects to delete
        // the conversation.
        View row = (View) ImTest.findText(a, "bye").getParent().getParent();
        while (!(row.getParent() instanceof com.yanzhenjie.recyclerview.SwipeMenuLayout)) {
            row = (View) row.getParent();
        }
        ViewGroup menu = ((View) row.getParent()).findViewById(R.id.swipe_right);
        ImTest.click(menu.getChildAt(0));
        ImTest.idle();
        // The deletion must reach the SDK, not only the adapter: the SDK's conversation list must
        // be empty and the text must be gone from the screen.
        assertTrue(TIMManager.getInstance().getConversationList().isEmpty());
        assertEquals(null, ImTest.findText(a, "bye"));
    }
}
