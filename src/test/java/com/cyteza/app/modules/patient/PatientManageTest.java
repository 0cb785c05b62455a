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

@RunWith(RobolectricTestRunner.class)
public class PatientManageTest {

    @Test
    public void listsPatientsOpensChatAndNewGroup() {
        ImTest.loginDoctor("13900000801");
        com.cyteza.app.modules.group.GroupChatTest.seedPatients();
        PatientManageActivity a = Robolectric.buildActivity(PatientManageActivity.class).setup().get();
        Backend.waitFor(() -> ImTest.findText(a, "Wang") != null);
        ((android.view.View) ImTest.findText(a, "Wang").getParent()).performClick();
        ChatActivity chat = ImTest.startNext(ChatActivity.class);
        ChatInfo info = (ChatInfo) chat.getIntent().getSerializableExtra("chatInfo");
        assertEquals("801", info.getId());
        assertEquals("Wang", info.getChatName());

        a.findViewById(R.id.iv_title_right).performClick();
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_new_group_chat).performClick();
        ImTest.startNext(CreateGroupChatActivity.class);
    }
}
