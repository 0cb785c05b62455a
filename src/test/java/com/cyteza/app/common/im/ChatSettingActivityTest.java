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

    private ChatSettingActivity open(String peer, String name) {
        ChatInfo info = new ChatInfo();
        info.setType(TIMConversationType.C2C);
        info.setId(peer);
        info.setChatName(name);
        ChatSettingActivity.action(RuntimeEnvironment.getApplication(), info);
        return ImTest.startNext(ChatSettingActivity.class);
    }

    @Test
    public void pinsAndClearsTheChat() {
        String me = ImTest.loginDoctor("13900000401");
        ImTest.receive("701", me, "old news");
        ChatSettingActivity a = open("701", "Sun");
        assertEquals("Sun", ((TextView) a.findViewById(R.id.patient_name_text)).getText().toString());

        a.findViewById(R.id.top_switch).performClick();
        assertTrue(ConversationManagerKit.getInstance().isTopConversation("701"));

        a.findViewById(R.id.clear_message_text).performClick();
        ImTest.idle();
        ImTest.findText(a.getSupportFragmentManager().getFragments().get(0).getView(), "清空").performClick();
        ImTest.idle();
        assertNull(TIMManager.getInstance().getConversation(TIMConversationType.C2C, "701").getLastMsg());
    }

    @Test
    public void complaintNeedsAReason() {
        ImTest.loginDoctor("13900000402");
        ChatSettingActivity a = open("702", "Qian");
        a.findViewById(R.id.tv_complaint).performClick();
        ChatComplaintActivity c = ImTest.startNext(ChatComplaintActivity.class);
        c.findViewById(R.id.btn_commit).performClick();
        assertFalse(c.isFinishing());
        ((TextView) c.findViewById(R.id.tv_complaint_reason)).setText("引导线下转账交易");
        ((TextView) c.findViewById(R.id.tv_desc)).setText("asked for a transfer");
        c.findViewById(R.id.btn_commit).performClick();
        assertTrue(c.isFinishing());
    }
}
