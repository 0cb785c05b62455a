/*
 * Robolectric tests of the patient list after patients are seeded through
 * GroupChatTest.seedPatients. One test opens a patient's chat and then the title-bar popup's
 * new-group entry. The other starts the screen in share mode, where picking a patient and
 * confirming sends an article into that patient's chat and closes the list.
 */
package com.cyteza.app.modules.patient;

import com.cyteza.app.common.im.ImTest;
import com.cyteza.app.common.im.modules.chat.view.ChatActivity;
import com.cyteza.app.modules.group.view.CreateGroupChatActivity;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.patient.view.PatientManageActivity;
import com.cyteza.app.testing.Backend;
import com.tencent.qcloud.tim.uikit.modules.chat.model.ChatInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PatientManageTest {

    @Test
    public void listsPatientsOpensChatAndNewGroup() {
        com.cyteza.app.modules.group.GroupChatTest.seedPatients(ImTest.loginDoctor("13900000801"));
        PatientManageActivity a = Robolectric.buildActivity(PatientManageActivity.class).setup().get();
        // The list fills asynchronously, so the test waits for the row before asserting; "Sun"
        // must not be listed.
        Backend.waitFor(() -> ImTest.findText(a, "Wang") != null);
        assertNull(ImTest.findText(a, "Sun"));
        // The click goes to the parent of the name text, the row container, rather than to the
        // text view itself.
        ImTest.click(((android.view.View) ImTest.findText(a, "Wang").getParent()));
        ChatActivity chat = ImTest.startNext(ChatActivity.class);
        // The chat screen gets a serialized ChatInfo under "chatInfo"; id "801" and name "Wang"
        // tie it to the tapped patient.
        ChatInfo info = (ChatInfo) chat.getIntent().getSerializableExtra("chatInfo");
        assertEquals("801", info.getId());
        assertEquals("Wang", info.getChatName());

        ImTest.click(a.findViewById(R.id.iv_title_right));
        // The new-group entry lives in the popup window opened by the title-bar button, reached
        // through Robolectric's latest popup window.
        ImTest.click(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_new_group_chat));
        ImTest.startNext(CreateGroupChatActivity.class);
    }

    @Test
    public void sharesAnArticleToAPatient() {
        com.cyteza.app.modules.group.GroupChatTest.seedPatients(ImTest.loginDoctor("13900000802"));
        com.cyteza.app.modules.entity.ShareContent content = new com.cyteza.app.modules.entity.ShareContent();
        content.type = "article";
        content.id = "a1";
        content.title = "Sleep well";
        android.content.Intent i = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), PatientManageActivity.class)
                .putExtra("isShare", true).putExtra("shareContent", content);
        PatientManageActivity a = Robolectric.buildActivity(PatientManageActivity.class, i).setup().get();
        Backend.waitFor(() -> ImTest.findText(a, "Wang") != null);
        ImTest.click(ImTest.findText(a, "Wang"));
        ImTest.click(ImTest.dialog(a).findViewById(R.id.tv_confirm));
        ChatActivity chat = ImTest.startNext(ChatActivity.class);
        assertEquals("801", ((ChatInfo) chat.getIntent().getSerializableExtra("chatInfo")).getId());
        assertNotNull(ImTest.findText(chat, "Sleep well"));
        // Once the share is sent, the list activity finishes itself.
        assertTrue(a.isFinishing());
    }
}
