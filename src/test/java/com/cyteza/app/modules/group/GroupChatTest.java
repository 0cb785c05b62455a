/*
 * Drives the doctor's group-chat flow under Robolectric against the Backend's store: seeded
 * patients are picked on the create screen, the new group opens a chat, the group then shows on
 * the manage list, and a member is added from the group's info screen. Each step reads membership
 * back through the IM SDK's group manager, so the server side is checked as well as the screen.
 * The steps must run in this order, because later ones reuse the group id that the chat intent
 * carries.
 */
package com.cyteza.app.modules.group;

import android.widget.CheckBox;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.cyteza.app.common.im.ImTest;
import com.cyteza.app.common.im.modules.chat.view.ChatActivity;
import com.cyteza.app.modules.group.view.AddGroupMemberActivity;
import com.cyteza.app.modules.group.view.CreateGroupChatActivity;
import com.cyteza.app.modules.group.view.GroupManageActivity;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.testing.Backend;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.model.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class GroupChatTest {

    /** Two patients of this doctor and one of another doctor. */
    public static void seedPatients(String doctor) {
        // The doctor id is spliced into the JSON text without quotes, so it must be a numeric
        // string. User ids 801 and 802 are the ones the member assertions expect later.
        Backend.start().getStore().put("doctor/fan", 9801, JSON.parseObject("{\"user_id\":801,\"name\":\"Wang\",\"vip\":1,\"doctor_id\":" + doctor + "}"));
        Backend.start().getStore().put("doctor/fan", 9802, JSON.parseObject("{\"user_id\":802,\"name\":\"Zhao\",\"vip\":0,\"doctor_id\":" + doctor + "}"));
        // This row carries doctor_id 0 instead of the given doctor, which makes it the other
        // doctor's patient.
        Backend.start().getStore().put("doctor/fan", 9803, JSON.parseObject("{\"user_id\":803,\"name\":\"Sun\",\"vip\":0,\"doctor_id\":0}"));
    }

    /**
     * Collects the user ids of the group's members in the order the group manager delivers them,
     * and the test's assertEquals depends on that order. An error is ignored, so a failed call
     * returns an empty list.
     */
    private static List<String> members(String groupId) {
        final List<String> ids = new ArrayList<>();
        TIMGroupManager.getInstance().getGroupMembers(groupId, new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMGroupMemberInfo> list) {
                for (TIMGroupMemberInfo m : list) {
                    ids.add(m.getUser());
                }
            }
        });
        // Lets the SDK callback run before returning. Without it, ids could still be empty.
        ImTest.idle();
        return ids;
    }

    @Test
    public void createsGroupFromPatientsListsItAndAddsMembers() {
        // The returned id is the doctor's user id. It is expected as the first member of the new
        // group.
        String me = ImTest.loginDoctor("13900000601");
        seedPatients(me);
        GroupManageActivity manage = Robolectric.buildActivity(GroupManageActivity.class).setup().get();
        ImTest.click(manage.findViewById(R.id.tv_title_right));
        CreateGroupChatActivity create = ImTest.startNext(CreateGroupChatActivity.class);
        // The create screen loads patients asynchronously, so the test waits until a patient row
        // exists before editing.
        Backend.waitFor(() -> ImTest.findText(create, "Zhao") != null);

        ((EditText) create.findViewById(R.id.et_name)).setText("A");
        // A one-character name is refused with a toast and the screen stays open.
        ImTest.click(create.findViewById(R.id.tv_title_right));
        assertEquals("请输入群名称，最少两个字符", ShadowToast.getTextOfLatestToast());

        ((EditText) create.findViewById(R.id.et_name)).setText("Heart club");
        // Each row's checkbox is reached through the parent of its name view. This selects Wang,
        // user 801.
        ImTest.click(((android.view.View) ImTest.findText(create, "Wang").getParent()).findViewById(R.id.cb));
        ImTest.click(create.findViewById(R.id.tv_title_right));
        final ChatActivity[] chat = {null};
        // Creating the group finishes this screen and starts the chat, so the chat intent is read
        // only after the screen is finishing.
        Backend.waitFor(() -> create.isFinishing());
        chat[0] = ImTest.startNext(ChatActivity.class);
        // The chatInfo extra carries the conversation type and the new group's id.
        ChatInfo info = (ChatInfo) chat[0].getIntent().getSerializableExtra("chatInfo");
        assertEquals(TIMConversationType.Group, info.getType());
        // The creator comes first, followed by the one picked patient.
        assertEquals(java.util.Arrays.asList(me, "801"), members(info.getId()));

        // A freshly built manage screen loads the groups again, and idle lets that reply arrive.
        manage = Robolectric.buildActivity(GroupManageActivity.class).setup().get();
        ImTest.idle();
        assertNotNull(ImTest.findText(manage, "Heart club"));

        ImTest.click(chat[0].findViewById(R.id.iv_title_right));
        GroupInfoActivity groupInfo = ImTest.startNext(GroupInfoActivity.class);
        assertNotNull(ImTest.findText(groupInfo, "Heart club"));
        // "添加成员" hands over to IDocMainProvider.addGroupMembers (MainProvider), which opens:
        android.content.Intent pick = new android.content.Intent(groupInfo, AddGroupMemberActivity.class)
                .putExtra("groupId", info.getId())
                .putStringArrayListExtra("hasJoinedUserIds", new ArrayList<>(members(info.getId())));
        // The picker receives the ids of members already in the group through hasJoinedUserIds.
        AddGroupMemberActivity add = Robolectric.buildActivity(AddGroupMemberActivity.class, pick).setup().get();
        Backend.waitFor(() -> ImTest.findText(add, "Zhao") != null);
        CheckBox joined = ((android.view.View) ImTest.findText(add, "Wang").getParent()).findViewById(R.id.cb);
        // Wang (801) is already a member, so the picker disables that checkbox.
        assertFalse(joined.isEnabled());
        ImTest.click(((android.view.View) ImTest.findText(add, "Zhao").getParent()).findViewById(R.id.cb));
        ImTest.click(add.findViewById(R.id.tv_title_right));
        Backend.waitFor(() -> add.isFinishing());
        // Adding Zhao appends 802 after the existing members.
        assertEquals(java.util.Arrays.asList(me, "801", "802"), members(info.getId()));
    }
}
