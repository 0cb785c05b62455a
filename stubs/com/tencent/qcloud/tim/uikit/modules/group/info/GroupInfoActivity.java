// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.modules.group.info): a group's profile screen
// (extra "group_id"): name, members, "add members" (handed to the app through ADD_MEMBERS_HANDLER)
// and "quit the group".
package com.tencent.qcloud.tim.uikit.modules.group.info;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupBaseInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class GroupInfoActivity extends Activity {

    public interface AddMembersHandler {
        void addMembers(Context context, String groupId, ArrayList<String> memberIds);
    }

    /** Set by the app: opens its screen for picking new members. */
    public static AddMembersHandler ADD_MEMBERS_HANDLER;

    private String groupId;
    private TextView nameText;
    private TextView membersText;
    private final ArrayList<String> memberIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        groupId = getIntent().getStringExtra("group_id");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int p = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(p, p, p, p);
        nameText = new TextView(this);
        nameText.setTextSize(18);
        membersText = new TextView(this);
        Button add = new Button(this);
        add.setText("添加成员");
        add.setOnClickListener(v -> {
            if (ADD_MEMBERS_HANDLER != null) {
                ADD_MEMBERS_HANDLER.addMembers(this, groupId, new ArrayList<>(memberIds));
            }
        });
        Button quit = new Button(this);
        quit.setText("退出群聊");
        quit.setOnClickListener(v -> TIMGroupManager.getInstance().quitGroup(groupId, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(desc);
            }

            @Override
            public void onSuccess() {
                finish();
            }
        }));
        root.addView(nameText);
        root.addView(membersText);
        root.addView(add);
        root.addView(quit);
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        TIMGroupManager.getInstance().getGroupList(new TIMValueCallBack<List<TIMGroupBaseInfo>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMGroupBaseInfo> groups) {
                for (TIMGroupBaseInfo g : groups) {
                    if (g.getGroupId().equals(groupId)) {
                        nameText.setText(g.getGroupName());
                    }
                }
            }
        });
        TIMGroupManager.getInstance().getGroupMembers(groupId, new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(desc);
            }

            @Override
            public void onSuccess(List<TIMGroupMemberInfo> members) {
                memberIds.clear();
                for (TIMGroupMemberInfo m : members) {
                    memberIds.add(m.getUser());
                }
                membersText.setText(String.format("群成员(%d): %s", members.size(), String.join("、", memberIds)));
            }
        });
    }
}
