/*
 * Runs a doctor's account screens end to end against the test backend. Each test logs in a fresh
 * phone number and reaches a screen from the home screen's mine tab. It fills the screen through
 * the StudioScreens helpers, then checks the toasts for bad input and the records the backend
 * holds afterwards. mine builds a new home screen each time and waits for the doctor's info, so
 * later checks see reloaded data. fromMine taps one of the tab's rows and returns the screen that
 * opens.
 */
package com.cyteza.app.modules.account;

import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyteza.app.common.util.Preferences;
import com.cyteza.app.modules.account.certification.view.CertificationBaseInfoActivity;
import com.cyteza.app.modules.account.certification.view.CertificationUploadImgActivity;
import com.cyteza.app.modules.account.home.view.AccountActivity;
import com.cyteza.app.modules.account.personalinfo.view.PersonalInfoActivity;
import com.cyteza.app.modules.account.property.view.ApplyWithdrawActivity;
import com.cyteza.app.modules.account.property.view.BillDetailActivity;
import com.cyteza.app.modules.account.property.view.BillRecordActivity;
import com.cyteza.app.modules.account.property.view.PropertyManageActivity;
import com.cyteza.app.modules.account.setting.view.AboutActivity;
import com.cyteza.app.modules.account.setting.view.AutoReplySettingActivity;
import com.cyteza.app.modules.account.setting.view.EditAutoReplyActivity;
import com.cyteza.app.modules.account.setting.view.FeedbackActivity;
import com.cyteza.app.modules.account.setting.view.NotificationSettingActivity;
import com.cyteza.app.modules.account.setting.view.SettingActivity;
import com.cyteza.app.modules.entity.response.DoctorInfoGetResponse;
import com.cyteza.app.modules.home.view.HomeActivity;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.testing.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.cyteza.app.modules.workhome.StudioScreens.*;
import static com.cyteza.app.testing.Screens.next;
import static com.cyteza.app.testing.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The account jobs, each from the mine tab of a logged-in doctor. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Counter behind phone(). It keeps growing across the tests of one run.
     */
    static int n = 0;

    @Before
    public void setUp() {
        Backend.start();
    }

    private static String phone() {
        // Builds an 11-digit number from 1390007 and four digits. For example, with n becoming 3
        // and nanoTime % 500 equal to 42, it adds 3 + 420 = 423, giving 13900070423.
        return "1390007" + String.format("%04d", ++n + (int) (System.nanoTime() % 500) * 10);
    }

    /** The home screen switched to the mine tab, with the doctor's info loaded. */
    private HomeActivity mine() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home, R.id.rb_mine);
        // Waits until the tab's rows are inflated and the doctor's name has loaded before laying
        // out, so the rows can be tapped.
        waitFor(() -> home.findViewById(R.id.rl_setting) != null && ((TextView) home.findViewById(R.id.tv_user_name)).length() > 0);
        layout(home);
        return home;
    }

    /** Taps the mine tab's row and builds the screen it opens. */
    private <T extends android.app.Activity> T fromMine(int row, Class<T> cls) {
        return open(mine().findViewById(row), cls);
    }

    private static String shown(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void personalInfoFromMineTabAndAccountHome() {
        long id = login(phone(), "李医生");
        PersonalInfoActivity info = fromMine(R.id.rl_info, PersonalInfoActivity.class);
        waitFor(() -> "李医生".equals(shown(info, R.id.et_name)));
        // An empty name must be rejected with a toast on save.
        type(info, R.id.et_name, "");
        click(info, R.id.tv_title_right);
        assertEquals("姓名不能为空", toast());
        type(info, R.id.et_name, "李明");
        type(info, R.id.et_hospital, "人民医院");
        pictureFile();
        // The avatar is chosen from the album: tap the avatar, choose 相册, then answer the pick.
        click(info, R.id.iv_avatar);
        tapText("相册");
        answerPick(info);
        click(info, R.id.tv_title_right);
        waitFor(info::isFinishing);
        // The saved hospital and a non-empty avatar must be on the backend record.
        JSONObject doctor = (JSONObject) api("GET", "/doctors/" + id);
        assertEquals("人民医院", doctor.getString("hospital"));
        assertTrue(doctor.getString("avatar").length() > 0);
        HomeActivity home = mine();
        // A newly built mine tab shows the new avatar once it loads.
        waitFor(() -> ((android.widget.ImageView) home.findViewById(R.id.iv_user_header)).getDrawable() != null);

        DoctorInfoGetResponse d = new DoctorInfoGetResponse();
        d.name = "李明";
        // Certification state 4 is shown as 审核中, the same state the certification test ends in.
        AccountActivity.action(info, 4, d);
        AccountActivity account = next(AccountActivity.class);
        assertEquals("审核中", shown(account, R.id.tv_certificate));
        open(account.findViewById(R.id.container_personalInfo), PersonalInfoActivity.class);
    }

    @Test
    public void certificationPutsDoctorInReview() {
        long id = login(phone(), "周医生");
        CertificationBaseInfoActivity base = fromMine(R.id.rl_certification, CertificationBaseInfoActivity.class);
        type(base, R.id.et_name, "");
        click(base, R.id.next_step);
        assertEquals("真实姓名不能为空", toast());
        type(base, R.id.et_name, "周明");
        type(base, R.id.et_hospital, "人民医院");
        type(base, R.id.et_faculty, "心内科");
        click(base, R.id.tv_brief);
        // Item 2 of the title picker is 主治医师.
        pick(2);
        assertEquals("主治医师", shown(base, R.id.tv_brief));
        CertificationUploadImgActivity upload = open(base.findViewById(R.id.next_step), CertificationUploadImgActivity.class);
        click(upload, R.id.btn_commit);
        // Each commit asks for confirmation first, and without a certificate picture it stops with
        // a toast.
        tapText("确定");
        assertEquals("证书不能为空", toast());
        pictureFile();
        click(upload, R.id.practice_certificate);
        tapText("相册");
        answerPick(upload);
        click(upload, R.id.btn_commit);
        tapText("确定");
        HomeActivity back = next(HomeActivity.class);
        // The default of true means the extra must be present and false for this check to pass.
        assertFalse(back.getIntent().getBooleanExtra("isNewlyCreated", true));
        // Submitting sets the doctor's certification to 4, which the mine tab then shows as 审核中.
        assertEquals(4, ((JSONObject) api("GET", "/doctors/" + id)).getIntValue("certification"));
        waitFor(() -> "审核中".equals(shown(mine(), R.id.tv_auth_status)));
    }

    @Test
    public void settingsRowsAndLogout() {
        String phone = phone();
        login(phone, "吴医生");
        // Stores a privacy URL before the settings screen is built, for the privacy row to open.
        Preferences.saveValue("PRIVACY_URL", com.cyteza.app.common.net.UrlConfig.getReqestUrl("/h5/privacy"));
        SettingActivity s = fromMine(R.id.rl_setting, SettingActivity.class);
        assertEquals(phone, shown(s, R.id.phoneNumberText));
        // Each open taps a row and expects the named screen to start.
        open(s.findViewById(R.id.phoneNumberText), com.cyteza.app.common.login.modules.bindphone.view.OldPhoneNumberActivity.class);
        open(s.findViewById(R.id.modifyPwdText), com.cyteza.app.common.login.modules.setting.view.SetPasswordActivity.class);
        open(s.findViewById(R.id.notificationSettingText), NotificationSettingActivity.class);
        open(s.findViewById(R.id.aboutText), AboutActivity.class);
        open(s.findViewById(R.id.tv_auto_reply), AutoReplySettingActivity.class);
        open(s.findViewById(R.id.tv_privacy), com.cyteza.app.common.widget.MyWebViewActivity.class);
        click(s, R.id.clearCacheText);
        // btn2 confirms the clear-cache dialog here and the logout dialog below.
        dialogClick(s, R.id.btn2);
        assertEquals("清空完成", toast());
        click(s, R.id.logoutBtn);
        dialogClick(s, R.id.btn2);
        next(com.cyteza.app.common.login.modules.login.view.LoginActivity.class);
        // Logging out clears the stored API token and returns to login.
        assertTrue(Preferences.getValue("API_TOKEN").isEmpty());
    }

    @Test
    public void notificationSwitchesAreKept() {
        login(phone(), "郑医生");
        NotificationSettingActivity a = Robolectric.buildActivity(NotificationSettingActivity.class).setup().get();
        Switch sw = a.findViewById(R.id.newMessageSwitch);
        // New-message notifications start on. After one tap, a newly built screen reads them as
        // off while banner notifications stay on, so the choice outlives the screen.
        assertTrue(sw.isChecked());
        click(sw);
        NotificationSettingActivity again = Robolectric.buildActivity(NotificationSettingActivity.class).setup().get();
        assertFalse(((Switch) again.findViewById(R.id.newMessageSwitch)).isChecked());
        assertTrue(((Switch) again.findViewById(R.id.bannerNotificationSwitch)).isChecked());
    }

    @Test
    public void feedbackNeedsATypeThenSends() {
        login(phone(), "冯医生");
        FeedbackActivity f = fromMine(R.id.rl_feedback, FeedbackActivity.class);
        click(f, R.id.tv_title_right);
        assertEquals("请选择问题类型", toast());
        // The tap is repeated on every poll until a dialog is showing.
        waitFor(() -> { click(f, R.id.tv_type); return org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing(); });
        // Item 1 of the type picker is 体验问题.
        pick(1);
        assertEquals("体验问题", shown(f, R.id.tv_type));
        type(f, R.id.et_content, "列表加载慢");
        type(f, R.id.et_phone, "13900000000");
        click(f, R.id.tv_title_right);
        waitFor(f::isFinishing);
        assertEquals("提交成功", toast());
    }

    @Test
    public void autoRepliesWelcomeAndQuestions() {
        login(phone(), "陈医生");
        String studio = createStudio("陈医生工作室");
        SettingActivity s = fromMine(R.id.rl_setting, SettingActivity.class);
        // Waits for the new studio's id to be stored before the auto-reply screen is opened.
        waitFor(() -> studio.equals(Preferences.getValue("STUDIO_ID")));
        AutoReplySettingActivity a = open(s.findViewById(R.id.tv_auto_reply), AutoReplySettingActivity.class);
        waitFor(() -> a.findViewById(R.id.iv_add_welcome).isShown());
        click(a, R.id.iv_add_welcome);
        dialogClick(a, R.id.btn2);
        // Confirming an empty welcome text is refused with a toast.
        assertEquals("请输入自动欢迎语", toast());
        dialogText(a, R.id.et_content, "您好，欢迎咨询");
        dialogClick(a, R.id.btn2);
        waitFor(() -> "您好，欢迎咨询".equals(shown(a, R.id.tv_welcome)));
        EditAutoReplyActivity add = open(a.findViewById(R.id.tv_add), EditAutoReplyActivity.class);
        click(add, R.id.tv_title_right);
        assertEquals("问题不能为空", toast());
        type(add, R.id.et_question, "几点上班");
        type(add, R.id.et_answer, "早上八点");
        click(add, R.id.tv_title_right);
        waitFor(add::isFinishing);
        // Delivers RESULT_OK from the finished editor to the auto-reply screen. After that, its
        // list is expected to hold two rows.
        org.robolectric.Shadows.shadowOf(a).receiveResult(add.getIntent(), android.app.Activity.RESULT_OK, null);
        androidx.recyclerview.widget.RecyclerView rc = rows(a, R.id.rc, 2);
        // Deletes the row at index 1 after confirming, which leaves one row.
        click(row(rc, 1, R.id.iv_del));
        dialogClick(a, R.id.btn2);
        waitFor(() -> rc.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aboutShowsVersionAndChecksForUpdate() {
        login(phone(), "褚医生");
        SettingActivity s = fromMine(R.id.rl_setting, SettingActivity.class);
        AboutActivity about = open(s.findViewById(R.id.aboutText), AboutActivity.class);
        assertEquals("v1.0.0", shown(about, R.id.versionText));
        assertEquals("更新时间：2022-01-02", shown(about, R.id.versionTimeText));
        click(about, R.id.updateBtn);
        waitFor(() -> "已经是最新版本".equals(toast()));
        // Posts a newer version with level 1, so the next check must show a ConfirmDialog instead
        // of the up-to-date toast.
        api("POST", "/appVersions", "versionCode", "2112330006", "upgradeInfo", "修复问题", "level", "1");
        click(about, R.id.updateBtn);
        waitFor(() -> about.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.cyteza.app.common.ui.dialog.ConfirmDialog && f.isAdded()));
    }

    @Test
    public void assetsBillsAndWithdrawal() {
        long id = login(phone(), "卫医生");
        // Stores a bill of 88 for this doctor directly in the store. Its id, 800000 plus the
        // doctor id, differs for each doctor.
        Backend.start().getStore().put("bill", 800000 + id, JSONObject.parseObject("{\"doctorId\":" + id
                + ",\"targetType\":1,\"orderId\":\"A100\",\"status\":1,\"money\":\"88\",\"payType\":1,\"createdAt\":\"2026-12-01 10:00:00\"}"));
        PropertyManageActivity p = fromMine(R.id.rl_management, PropertyManageActivity.class);
        waitFor(() -> "88".equals(shown(p, R.id.tv_withdraw_amount)));
        BillRecordActivity bills = open(p.findViewById(R.id.tv_bill_record), BillRecordActivity.class);
        androidx.recyclerview.widget.RecyclerView rc = rows(bills, R.id.rc_record, 1);
        BillDetailActivity detail = open(row(rc, 0, 0), BillDetailActivity.class);
        waitFor(() -> "A100".equals(shown(detail, R.id.tv_order_num)));
        ApplyWithdrawActivity w = open(p.findViewById(R.id.tv_withdraw), ApplyWithdrawActivity.class);
        waitFor(() -> { click(w, R.id.tv_bank_name); return org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing(); });
        pick(1);
        type(w, R.id.et_account_bank, "朝阳支行");
        type(w, R.id.et_account_name, "卫明");
        click(w, R.id.btn_apply);
        // With bank and name filled but no card number, applying is refused.
        assertEquals("请填写银行卡号", toast());
        type(w, R.id.et_account_card, "6222020000000000");
        type(w, R.id.et_withdraw_amount, "50");
        click(w, R.id.btn_apply);
        waitFor(w::isFinishing);
        // The withdrawable amount drops by the 50 requested: 88 - 50 = 38.
        assertEquals("38", ((JSONObject) api("GET", "/doctorPropertys")).getString("withdrawalAmount"));
    }
}
