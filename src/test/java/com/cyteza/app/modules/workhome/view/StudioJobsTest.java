package com.cyteza.app.modules.workhome.view;

import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyteza.app.modules.home.view.HomeActivity;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.testing.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.cyteza.app.modules.workhome.StudioScreens.*;
import static com.cyteza.app.testing.Screens.next;
import static com.cyteza.app.testing.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The studio jobs, each from the home tab of a logged-in doctor. */
@RunWith(RobolectricTestRunner.class)
public class StudioJobsTest {
    /**
     * Counter that phone() bumps on every call, so numbers made within one run differ even if the
     * time part repeats.
     */
    static int phone = 0;

    @Before
    public void setUp() {
        Backend.start();
    }

    private static String phone() {
        // The suffix is the counter plus a time part of 0 to 4990 in steps of ten, padded to four
        // digits. For example, with the counter going to 1 and nanoTime % 500 == 123, the number
        // is "1380006" + "1231".
        return "1380006" + String.format("%04d", ++phone + (int) (System.nanoTime() % 500) * 10);
    }

    /** The home tab once its data arrived: the doctor's studio card, or the create/join view. */
    private HomeActivity home() {
        // setup() takes the activity through its create, start and resume steps; the loop then
        // lays it out until either view has appeared. It may return while the create view still
        // shows, so callers that need the card wait again.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> {
            layout(home);
            return home.findViewById(R.id.tv_create_studio) != null || studios(home) == 1;
        });
        return home;
    }

    private static int studios(HomeActivity home) {
        androidx.recyclerview.widget.RecyclerView rc = home.findViewById(R.id.rc_studio);
        // Counts studios as the size of the BaseQuickAdapter's data list, giving 0 while the list
        // or its adapter does not exist yet.
        return rc == null || rc.getAdapter() == null ? 0 : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rc.getAdapter()).getData().size();
    }

    /** The home tab's studio card opens the management screen. */
    private StudioManageActivity manage(String studioId) {
        HomeActivity home = home();
        waitFor(() -> studios(home) == 1);
        StudioManageActivity m = open(row(home.findViewById(R.id.rc_studio), 0, 0), StudioManageActivity.class);
        rows(m, R.id.rc, 1);
        return m;
    }

    /** Sends a text in the group chat the tap opens; returns the text the IM stored last there. */
    private static String sendInGroup(android.view.View tap, String text) {
        com.cyteza.app.common.im.modules.chat.view.ChatActivity chat = open(tap, com.cyteza.app.common.im.modules.chat.view.ChatActivity.class);
        com.tencent.qcloud.tim.uikit.modules.chat.widget.input.InputLayout input =
                ((com.tencent.qcloud.tim.uikit.modules.chat.widget.chat.ChatLayout) chat.findViewById(R.id.chat_layout)).getInputLayout();
        input.getInputText().setText(text);
        click(input.getSendButton());
        // The group id comes from the chatInfo extra that opened the chat, so the check reads the
        // same conversation the text was sent in.
        String group = ((com.tencent.qcloud.tim.uikit.modules.chat.model.ChatInfo) chat.getIntent().getSerializableExtra("chatInfo")).getId();
        com.tencent.imsdk.TIMMessage last = com.tencent.imsdk.TIMManager.getInstance().getConversation(com.tencent.imsdk.TIMConversationType.Group, group).getLastMsg();
        // Yields null unless the last message's first element is text, so any other last message
        // fails the caller's assertEquals.
        return last != null && last.getElement(0) instanceof com.tencent.imsdk.TIMTextElem ? ((com.tencent.imsdk.TIMTextElem) last.getElement(0)).getText() : null;
    }

    /** The manage menu (title-bar right text) entry with this id. */
    private void menu(StudioManageActivity m, int id) {
        // The popup exists only after the title-bar text is clicked, so the item lookup must
        // follow that click.
        click(m, R.id.tv_title_right);
        click(m.commonPopupWindow.getItemView(id));
    }

    @Test
    public void createStudioFromHomeTab() {
        login(phone(), "张医生");
        HomeActivity home = home();
        CreateStudioActivity c = open(home.findViewById(R.id.tv_create_studio), CreateStudioActivity.class);
        // A one-character name is refused before any other field is checked, as the toast that
        // follows shows.
        type(c, R.id.et_studio_name, "张");
        click(c, R.id.tv_title_right);
        assertEquals("工作室名称不少于2个字", toast());
        type(c, R.id.et_studio_name, "张医生工作室");
        type(c, R.id.et_vip_fee, "99");
        // A rate of 60 lies outside the 5% to 50% range, so submitting fails; it is set to 20
        // further down.
        type(c, R.id.et_vip_promote_rate, "60");
        click(c, R.id.tv_title_right);
        assertEquals("推广费比例5%~50%之间", toast());
        EditGoodAtActivity brief = open(c.findViewById(R.id.container_brief), EditGoodAtActivity.class);
        type(brief, R.id.et_content, "十年慢病管理经验的医生团队");
        click(brief, R.id.save);
        assertEquals("十年慢病管理经验的医生团队", ((TextView) c.findViewById(R.id.tv_brief)).getText().toString());
        pictureFile();
        click(c, R.id.workroom_icon);
        tapText("相册");
        answerPick(c);
        type(c, R.id.et_vip_promote_rate, "20");
        click(c, R.id.tv_title_right);
        // A successful create opens the manage screen, whose first member row shows the creator's
        // name.
        StudioManageActivity m = next(StudioManageActivity.class);
        assertEquals("张医生", ((TextView) row(rows(m, R.id.rc, 1), 0, R.id.tv_doctor_name)).getText().toString());
        // The home tab shows its create view until the studio list arrives: wait for the card.
        HomeActivity after = home();
        waitFor(() -> studios(after) == 1);
    }

    @Test
    public void manageScreenOpensEveryEntry() {
        login(phone(), "王医生");
        String id = createStudio("王医生工作室");
        StudioManageActivity m = manage(id);
        // The placeholder text shows only once the notice request has come back empty, since the
        // studio is new.
        waitFor(() -> "暂无公告".contentEquals(((TextView) m.findViewById(R.id.tv_content)).getText()));
        // screens and ids are parallel: the entry ids[i] must open screens[i], so an entry added
        // to one array needs the same position in the other.
        Class<?>[] screens = {CreateStudioActivity.class, ReleaseNoticeActivity.class, ApplyListActivity.class,
                StudioLogListActivity.class, StudioAccountActivity.class, CreateStudioGroupActivity.class};
        int[] ids = {R.id.tv_edit_studio, R.id.tv_notice, R.id.tv_studio_apply, R.id.tv_studio_log, R.id.tv_studio_account, R.id.tv_studio_create_group};
        for (int i = 0; i < ids.length; i++) {
            menu(m, ids[i]);
            next((Class) screens[i]);
        }
        click(m, R.id.btn_vip_chat);
        next(StudioVipGroupListActivity.class);
        assertEquals("例会改到周五", sendInGroup(m.findViewById(R.id.btn_studio_chat), "例会改到周五"));
    }

    @Test
    public void findAndJoinAStudio() {
        login(phone(), "赵医生");
        String id = createStudio("赵医生心脏工作室");
        // Logging in as a second doctor, who has no studio, makes the home tab show the
        // create/join view.
        login(phone(), "钱医生");
        HomeActivity home = home();
        JoinWorkHomeActivity join = open(home.findViewById(R.id.tv_join_studio), JoinWorkHomeActivity.class);
        join.titleBar.getEditText().setText("赵医生心脏");
        // Calling onEditorAction with IME_ACTION_SEARCH runs the same path as the keyboard's
        // search key.
        join.onEditorAction(join.titleBar.getEditText(), EditorInfo.IME_ACTION_SEARCH, null);
        // Only this test's studio matches, since the backend starts empty for each test.
        waitFor(() -> join.mRlSearchList.getAdapter().getItemCount() == 1);
        OtherPersonalStudioActivity other = open(row(join.mRlSearchList, 0, 0), OtherPersonalStudioActivity.class);
        rows(other, R.id.rc, 4);
        click(other, R.id.btn_apply);
        ApplyJoinStudioSuccessActivity ok = next(ApplyJoinStudioSuccessActivity.class);
        open(ok.findViewById(R.id.tv_go_home), HomeActivity.class);
        WorkHomeSearchActivity search = Robolectric.buildActivity(WorkHomeSearchActivity.class).setup().get();
        search.onEditorAction(search.searchEdit, EditorInfo.IME_ACTION_SEARCH, null);
        assertEquals("请输入工作室名称", toast());
        // Ten more matching studios make eleven for "心脏": the first page is expected to hold 10,
        // and autoLoadMore brings in the eleventh.
        for (int i = 0; i < 10; i++) {
            login(phone(), "冯医生");
            createStudio("冯医生心脏工作室" + i);
        }
        search.searchEdit.setText("心脏");
        search.onEditorAction(search.searchEdit, EditorInfo.IME_ACTION_SEARCH, null);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> found = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) search.mRlSearchList.getAdapter();
        waitFor(() -> found.getData().size() == 10);
        search.refreshLayout.autoLoadMore();
        waitFor(() -> found.getData().size() == 11);
    }

    /** A studio of a fresh doctor (logged in at the end) with a second doctor that applied to it. */
    private String studioWithApplicant(String owner, String applicant) {
        // The owner's phone is kept so that logging in with it again gives the same account back.
        String ownerPhone = phone();
        login(ownerPhone, owner);
        String id = createStudio(owner + "工作室");
        login(phone(), applicant);
        api("POST", "/doctorStudioMemberJoin", "doctor_studio_id", id);
        // Logs the owner back in, so callers act as the owner who reviews the application.
        login(ownerPhone, owner);
        return id;
    }

    @Test
    public void reviewJoinApplications() {
        String id = studioWithApplicant("孙医生", "李医生");
        StudioManageActivity m = manage(id);
        menu(m, R.id.tv_studio_apply);
        ApplyListActivity apply = next(ApplyListActivity.class);
        androidx.recyclerview.widget.RecyclerView rc = rows(apply, R.id.recycler_apply_list, 1);
        // Approval is started from the first row's agree button, and the dialog's choices finish
        // it.
        tap(apply, row(rc, 0, R.id.tv_agree));
        dialogClick(apply, R.id.rb_batch);
        dialogClick(apply, R.id.btn2);
        waitFor(() -> rc.getAdapter().getItemCount() == 0);
        // After approval the backend lists both doctors, and the second one's is_profit reads 2.
        JSONObject studio = (JSONObject) api("GET", "/doctorStudios/" + id);
        assertEquals(2, studio.getJSONArray("doctorList").size());
        assertEquals(2, studio.getJSONArray("doctorList").getJSONObject(1).getIntValue("is_profit"));
        click(apply, R.id.refuse_all);
        assertEquals("请选择要操作的用户", toast());
    }

    @Test
    public void publishNoticeShowsOnManageScreen() {
        login(phone(), "周医生");
        StudioManageActivity m = manage(createStudio("周医生工作室"));
        menu(m, R.id.tv_notice);
        ReleaseNoticeActivity notice = next(ReleaseNoticeActivity.class);
        // Two characters are below the 5-character minimum, so the screen stays open with a toast;
        // the 8-character text that follows passes.
        type(notice, R.id.et_content, "周五");
        click(notice, R.id.tv_title_right);
        assertEquals("工作内容不能少于5个字", toast());
        type(notice, R.id.et_content, "周五下午三点例会");
        click(notice, R.id.tv_title_right);
        // The manage screen is refreshed by hand only after the notice screen finishes, so the
        // refresh sees the saved notice.
        waitFor(notice::isFinishing);
        m.reFreshData();
        waitFor(() -> "周五下午三点例会".contentEquals(((TextView) m.findViewById(R.id.tv_content)).getText()));
    }

    @Test
    public void logAccountDistributionAndTrades() {
        login(phone(), "吴医生");
        String id = createStudio("吴医生工作室");
        // Puts a trade of 100 into the store under key 700000 + studio id (id 3 gives 700003), so
        // the account shows "100元".
        Backend.start().getStore().put("studioTrade", 700000 + Long.parseLong(id), JSONObject.parseObject("{\"doctor_studio_id\":" + id
                + ",\"name\":\"患者甲\",\"type\":1,\"type_name\":\"粉丝团\",\"total_amount\":\"100\",\"customer_id\":9,\"created_at\":\"2026-12-01 09:00:00\"}"));
        StudioManageActivity m = manage(id);
        menu(m, R.id.tv_studio_log);
        StudioLogListActivity log = next(StudioLogListActivity.class);
        assertTrue(((TextView) row(rows(log, R.id.rc, 1), 0, R.id.tv_content)).getText().toString().contains("创建了工作室"));
        menu(m, R.id.tv_studio_account);
        StudioAccountActivity account = next(StudioAccountActivity.class);
        androidx.recyclerview.widget.RecyclerView rc = rows(account, R.id.rc, 1);
        assertEquals("100元", ((TextView) account.findViewById(R.id.tv_amount)).getText().toString());
        click(account, R.id.btn_commit);
        assertEquals("请选择成员并分配有效金额", toast());
        ((TextView) row(rc, 0, R.id.et_amount)).setText("30");
        click(row(rc, 0, R.id.cb));
        click(account, R.id.btn_commit);
        // 100 minus the 30 given to the member leaves a balance of "70".
        waitFor(() -> "70".equals(((JSONObject) api("GET", "/getDoctorStudioAccount")).getString("balance_fee")));
        // A distribution record dated today is added under key 710000 + studio id before the
        // manage screen refreshes its earnings.
        Backend.start().getStore().put("studioDistribution", 710000 + Long.parseLong(id), JSONObject.parseObject("{\"doctor_studio_id\":" + id
                + ",\"doctor_id\":0,\"total_amount\":\"20\",\"created_at\":\"" + java.time.LocalDate.now() + " 00:00:00\"}"));
        m.reFreshData();
        waitFor(() -> "30".contentEquals(((TextView) m.findViewById(R.id.num_manage_earnings)).getText()));
        click(account, R.id.tv_title_right);
        click(account.commonPopupWindow.getItemView(R.id.tv_trade_record));
        StudioTradeRecordListActivity trades = next(StudioTradeRecordListActivity.class);
        assertEquals("患者甲", ((TextView) row(rows(trades, R.id.rc, 1), 0, R.id.tv_name)).getText().toString());
        click(account, R.id.tv_title_right);
        click(account.commonPopupWindow.getItemView(R.id.tv_dispatch_record));
        StudioTradeRecordListActivity dispatched = next(StudioTradeRecordListActivity.class);
        // The dispatch record list holds two rows, and the second shows the 30 given out above.
        assertEquals("30", ((TextView) row(rows(dispatched, R.id.rc, 2), 1, R.id.tv_amount)).getText().toString());
    }

    @Test
    public void memberDetailSettingsAndRemoval() {
        String id = studioWithApplicant("郑医生", "王医生");
        // The application is approved straight through the API, so the member is already in the
        // studio when the screens load.
        JSONObject application = ((com.alibaba.fastjson.JSONArray) api("GET", "/doctorStudiosMemberJoinList/" + id)).getJSONObject(0);
        api("PUT", "/v2/opDoctorStudioMemberJoin", "id", application.getString("id"), "op", "1", "is_profit", "1");
        StudioManageActivity m = manage(id);
        androidx.recyclerview.widget.RecyclerView rc = rows(m, R.id.rc, 2);
        // Row 0 holds the owner, so row 1 opens the new member's detail screen.
        StudioDoctorInfoActivity member = open(row(rc, 1, 0), StudioDoctorInfoActivity.class);
        waitFor(() -> "0元".contentEquals(((TextView) member.findViewById(R.id.tv_personal_profit_amount)).getText()));
        click(member, R.id.rl_permission);
        pick(0);
        waitFor(() -> ((JSONObject) api("GET", "/doctorStudios/" + id)).getJSONArray("doctorList").getJSONObject(1).getIntValue("role") == 2);
        // MemberDetailActivity is started by hand with a response built from the member entity
        // passed in the "data" extra, copying only its id and name.
        com.cyteza.app.modules.entity.response.DoctorInfoGetResponse other = new com.cyteza.app.modules.entity.response.DoctorInfoGetResponse();
        com.cyteza.app.modules.entity.response.studio.StudioMemberEntity data =
                (com.cyteza.app.modules.entity.response.studio.StudioMemberEntity) member.getIntent().getSerializableExtra("data");
        other.id = String.valueOf(data.id);
        other.name = data.name;
        MemberDetailActivity.action(member, other);
        MemberDetailActivity detail = next(MemberDetailActivity.class);
        waitFor(() -> "0%".contentEquals(((TextView) detail.findViewById(R.id.member_percent)).getText()));
        // Choosing option 3 of the percent picker should show 48%.
        click(detail, R.id.container_percent);
        pick(3);
        waitFor(() -> "48%".contentEquals(((TextView) detail.findViewById(R.id.member_percent)).getText()));
        // The title-bar action removes the member; once the screen finishes, the backend lists the
        // owner alone.
        click(member, R.id.tv_title_right);
        waitFor(member::isFinishing);
        assertEquals(1, ((JSONObject) api("GET", "/doctorStudios/" + id)).getJSONArray("doctorList").size());
    }

    @Test
    public void plainMemberMayNotOpenOthers() {
        // Both phones are kept because the test ends logged in as the member, not as the owner as
        // studioWithApplicant would leave it.
        String ownerPhone = phone();
        login(ownerPhone, "韩医生");
        String id = createStudio("韩医生工作室");
        String memberPhone = phone();
        login(memberPhone, "杨医生");
        api("POST", "/doctorStudioMemberJoin", "doctor_studio_id", id);
        login(ownerPhone, "韩医生");
        JSONObject application = ((com.alibaba.fastjson.JSONArray) api("GET", "/doctorStudiosMemberJoinList/" + id)).getJSONObject(0);
        api("PUT", "/v2/opDoctorStudioMemberJoin", "id", application.getString("id"), "op", "1", "is_profit", "1");
        login(memberPhone, "杨医生");
        StudioManageActivity m = manage(id);
        // A plain member who taps the owner's row gets a toast instead of a detail screen.
        click(row(rows(m, R.id.rc, 2), 0, 0));
        assertEquals("权限不足", toast());
    }

    @Test
    public void createGroupWithMembersAndOpenVipGroup() {
        login(phone(), "秦医生");
        StudioManageActivity m = manage(createStudio("秦医生工作室"));
        menu(m, R.id.tv_studio_create_group);
        CreateStudioGroupActivity g = next(CreateStudioGroupActivity.class);
        click(g, R.id.tv_create);
        assertEquals("请选择群等级", toast());
        click(g, R.id.tv_group_level);
        pick(1);
        type(g, R.id.et_group_name, "秦");
        click(g, R.id.tv_create);
        assertEquals("群名称不少于2个字", toast());
        type(g, R.id.et_group_name, "秦医生V2群");
        type(g, R.id.et_group_intro, "高血压患者交流");
        type(g, R.id.et_vip_fee, "199");
        type(g, R.id.et_vip_promote_rate, "10");
        rows(g, R.id.rc_member, 1);
        AddStudioGroupMemberListActivity add = open(g.findViewById(R.id.tv_add_member), AddStudioGroupMemberListActivity.class);
        rows(add, R.id.rc_member, 1);
        click(add, R.id.tv_create);
        // Subtracting one leaves out a row that is not a chosen member, so the sum shows that
        // exactly one member was added.
        assertEquals(1, g.rcMember.getAdapter().getItemCount() - 1);
        click(g, R.id.tv_create);
        waitFor(g::isFinishing);
        // The new group is expected in the VIP group list, and a text sent in it is read back from
        // the IM.
        click(m, R.id.btn_vip_chat);
        StudioVipGroupListActivity vip = next(StudioVipGroupListActivity.class);
        assertEquals("秦医生V2群", ((TextView) row(rows(vip, R.id.rc_group, 1), 0, R.id.tv_name)).getText().toString());
        assertEquals("周三义诊", sendInGroup(row(vip.findViewById(R.id.rc_group), 0, 0), "周三义诊"));
    }

}
