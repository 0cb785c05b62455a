/*
 * Tests for the chat settings screen, opened directly with a C2C ChatInfo instead of from a chat.
 * The first test checks that the peer name is shown, and that the top switch marks the
 * conversation as pinned in ConversationManagerKit. It also checks that clearing, once confirmed
 * in a dialog, leaves the SDK conversation with no last message. The second test checks that a
 * complaint is only committed once a reason and a description are filled in.
 */
package com.cyteza.app.common.im;

import android.widget.TextView;

import com.cyteza.app.common.im.modules.profile.view.ChatComplaintActivity;
import com.cyteza.app.common.im.modules.profile.view.ChatSettingActivity;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.model.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.manager.ConversationManagerKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChatSettingActivityTest {

    /**
     * action records the start intent on the host, and startNext builds the settings activity from
     * that intent.
     */
    private ChatSettingActivity open(String peer, String name) {
        ChatInfo info = new ChatInfo();
        info.setType(TIMConversationType.C2C);
        info.setId(peer);
        info.setChatName(name);
        ChatSettingActivity.action(ImTest.host(), info);
        return ImTest.startNext(ChatSettingActivity.class);
    }

    @Test
    public void pinsAndClearsTheChat() {
        String me = ImTest.loginDoctor("13900000401");
        // A message must exist beforehand so that clearing shows a visible change, with the last
        // message going from present to null.
        ImTest.receive("701", me, "old news");
        ChatSettingActivity a = open("701", "Sun");
        assertEquals("Sun", ((TextView) a.findViewById(R.id.patient_name_text)).getText().toString());

        ImTest.click(a.findViewById(R.id.top_switch));
        assertTrue(ConversationManagerKit.getInstance().isTopConversation("701"));

        ImTest.click(a.findViewById(R.id.clear_message_text));
        // The history is only cleared once the confirm button in the dialog fragment is pressed.
        ImTest.click(ImTest.findText(ImTest.dialog(a), "清空"));
        assertNull(TIMManager.getInstance().getConversation(TIMConversationType.C2C, "701").getLastMsg());
    }

    @Test
    public void complaintNeedsAReason() {
        ImTest.loginDoctor("13900000402");
        ChatSettingActivity a = open("702", "Qian");
        ImTest.click(a.findViewById(R.id.tv_complaint));
        ChatComplaintActivity c = ImTest.startNext(ChatComplaintActivity.class);
        ImTest.click(c.findViewById(R.id.btn_commit));
        // With no reason chosen, commit is refused and the complaint screen stays open.
        assertFalse(c.isFinishing());
        ((TextView) c.findViewById(R.id.tv_complaint_reason)).setText("引导线下转账交易");
        ((TextView) c.findViewById(R.id.tv_desc)).setText("asked for a transfer");
        ImTest.click(c.findViewById(R.id.btn_commit));
        // Once a reason and a description are filled in, the same button finishes the screen.
        assertTrue(c.isFinishing());
    }
}
