/*
 * Checks the doctor's home screen, its tabs, its shortcuts and the QR card, starting from the
 * app's launch either with a session already present or through code login. Most checks do not
 * open the target screen: nextScreen pops the next intent the application started and shortens it
 * to a simple class name. An intent that is not read by one check is therefore seen by the next.
 * tap and choose call Backend.waitFor after each click so that async work settles. A random phone
 * number per test gives each test its own doctor.
 */
package com.cyteza.app.modules.home;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.cyteza.app.modules.home.data.ApiService;
import com.cyteza.app.modules.home.data.ConfigData;
import com.cyteza.app.common.ui.dialog.SelectDialog;
import com.cyteza.app.common.widget.MyWebViewActivity;
import com.cyteza.app.modules.home.view.HomeActivity;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.qrcodeinfo.view.QrCodeInfoActivity;
import com.cyteza.app.testing.Backend;
import com.cyteza.app.testing.Launch;
import com.cyteza.app.testing.LoginScreens;
import com.cyteza.app.common.login.modules.login.view.LoginActivity;
import com.cyteza.app.testing.Screens;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.ShareAction;
import com.zhouwei.mzbanner.MZBannerView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen, reached from the app's start as a logged-in doctor. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * The doctor's session JSON. Tests read its token, name and userId in assertions.
     */
    private JSONObject me;
    private String phone;

    @Before
    public void setUp() {
        // Appends a random four-digit suffix padded with zeros. For example, 0.0421 × 10000 gives
        // 421, which becomes "0421" and the phone "13933330421".
        phone = "1393333" + String.format("%04d", (int) (Math.random() * 10000));
    }

    /** Logged in already: the launcher goes straight home. */
    private HomeActivity openHome() {
        // The session is created before launch, so the launcher skips the login screen.
        me = Backend.loginDoctor(phone);
        Launch.toNextScreen();
        return Screens.next(HomeActivity.class);
    }

    /** Launch, code login on the login screen, then home. */
    private HomeActivity openHomeThroughLogin() {
        // No session exists yet, so the launcher leads to the login screen, where the code login
        // signs the doctor in.
        Launch.toNextScreen();
        LoginScreens.codeLogin(Screens.next(LoginActivity.class), phone);
        return Screens.next(HomeActivity.class);
    }

    /**
     * The home screen registers its tabs under tags "0", "1" and "2". The tests show the message
     * button with tab 1 and the mine button with tab 2.
     */
    private static Fragment tab(HomeActivity home, int index) {
        return home.getSupportFragmentManager().findFragmentByTag(String.valueOf(index));
    }

    /** The class of the next screen the app asked for (its area may start it later). */
    private static String nextScreen() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Keeps only what follows the last dot, so "...home.view.HomeActivity" becomes
        // "HomeActivity". It returns null when no screen was started.
        return intent == null ? null : intent.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    private static void tap(View root, int id) {
        root.findViewById(id).performClick();
        // The condition is always true. The call is made only for the settling that waitFor does,
        // not to wait on anything.
        Backend.waitFor(() -> true);
    }

    /** Picks an entry of the SelectDialog that a tap opened in this fragment manager. */
    private static void choose(FragmentManager fm, int position) {
        // The dialog's Dialog exists only once it is shown, so both must be present before the
        // grid can be looked up.
        Backend.waitFor(() -> dialog(fm) != null && dialog(fm).getDialog() != null);
        RecyclerView grid = dialog(fm).getDialog().findViewById(R.id.rc_grid);
        // Waits until the grid has laid out a child at the wanted position.
        Backend.waitFor(() -> grid.getChildCount() > position);
        grid.getChildAt(position).performClick();
        Backend.waitFor(() -> true);
    }

    private static SelectDialog dialog(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            // Skips a dialog that is being dismissed. A second choose in the same manager then
            // finds the newly opened dialog instead of the old one.
            if (f instanceof SelectDialog && !f.isRemoving()) {
                return (SelectDialog) f;
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void homeTabShowsTheDoctorsDataAndItsEntriesOpenTheirScreens() {
        // Creates the session without launching, so data can be seeded with its token before
        // login.
        me = Backend.session(phone);
        String token = me.getString("token");
        Backend.call("POST", "/v2/doctorStudiosAdd", token, "name", "心内科工作室", "description", "d");
        // Twelve articles: the first page shows 10, which leaves 2 for load-more.
        for (int i = 0; i < 12; i++) {
            Backend.call("POST", "/doctorArticles/add", token, "title", "文章" + i, "cover", "http://cdn.example/" + i + ".png", "contents", "c");
        }
        Backend.call("POST", "/live/doctor", token, "title", "直播回放", "type", "4", "coverPath", "http://cdn.example/live.png",
                "videoPath", "http://cdn.example/replay.mp4");
        Backend.call("POST", "/companies", token, "name", "某公司");
        HomeActivity home = openHomeThroughLogin();
        Fragment homeTab = tab(home, 0);
        View v = homeTab.getView();
        RecyclerView studio = v.findViewById(R.id.rc_studio);
        RecyclerView hot = v.findViewById(R.id.rc_hot);
        // Waits for the first page of articles and for the studio card.
        Backend.waitFor(() -> hot.getAdapter().getItemCount() == 10 && studio.getChildCount() == 1);
        assertFalse(homeTab.isHidden());
        assertEquals("心内科工作室", text(studio.getChildAt(0), R.id.tv_studio_name));
        // The last article posted, 文章11, is listed first.
        assertEquals("文章11", text(hot.getChildAt(0), R.id.tv_title));

        MZBannerView banner = v.findViewById(R.id.banner);
        assertEquals(3, banner.getViewPager().getAdapter().getCount());
        assertEquals(View.VISIBLE, v.findViewById(R.id.tv_report).getVisibility());
        RecyclerView live = v.findViewById(R.id.rc_live);
        Backend.waitFor(() -> live.getChildCount() == 1 && live.getChildAt(0).findViewById(R.id.iv_cover) != null);
        live.getChildAt(0).performClick();
        // The replay's video path travels in the liva_player_url extra.
        Intent replay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("http://cdn.example/replay.mp4", replay.getStringExtra("liva_player_url"));
        tap(v, R.id.tv_report);
        assertEquals("HalfMoonReportListActivity", nextScreen());

        // load-more appends page 2 and finishes
        SmartRefreshLayout refresh = v.findViewById(R.id.refreshLayout);
        // Load-more appends the remaining 2 articles, which gives 12.
        refresh.autoLoadMore();
        Backend.waitFor(() -> hot.getAdapter().getItemCount() == 12);

        hot.getChildAt(0).performClick();
        assertEquals("MyWebViewActivity", nextScreen());
        studio.getChildAt(0).performClick();
        assertEquals("StudioManageActivity", nextScreen());
        // ids and screens are parallel arrays: ids[i] must start screens[i]. The two must keep the
        // same length and order.
        int[] ids = {R.id.tv_manage_reg, R.id.tv_manage_live, R.id.tv_manage_video, R.id.tv_manage_article,
                R.id.tv_manage_studio, R.id.tv_manage_group, R.id.tv_manage_patient, R.id.tv_other_studio_title,
                R.id.tv_other_live_title, R.id.tv_live};
        String[] screens = {"RegisterManagerActivity", "LiveManagerActivity", "VideoActivity", "MyMomentsListActivity",
                "StudioManageActivity", "GroupManageActivity", "PatientManageActivity", "JoinWorkHomeActivity",
                "LiveSearchActivity", "LivePreparePlayActivity"};
        for (int i = 0; i < ids.length; i++) {
            tap(v, ids[i]);
            assertEquals(screens[i], nextScreen());
        }
        tap(v, R.id.tv_upload);
        // The upload entry opens a choice dialog, and its entry 1 leads to article release.
        choose(homeTab.getChildFragmentManager(), 1);
        assertEquals("ArticleReleaseActivity", nextScreen());
        tap(v, R.id.tv_assistant);
        choose(homeTab.getChildFragmentManager(), 1);
        assertEquals("AssistantListActivity", nextScreen());
        // A second tap opens a new dialog, and its entry 0 leads to the goods list.
        tap(v, R.id.tv_assistant);
        choose(homeTab.getChildFragmentManager(), 0);
        assertEquals("GoodsListActivity", nextScreen());
    }

    @Test
    public void aSwitchedOffFeatureKeepsItsShortcutShut() {
        // Sets the config's circle flag through a system property. With it, the article shortcut
        // must start nothing while the studio shortcut still opens its screen.
        System.setProperty("cyteza.backend.config.circle", "1");
        try {
            HomeActivity home = openHome();
            View v = tab(home, 0).getView();
            // Waits until the config is cached on disk under ApiService.ConfigKey, so the tap
            // happens after the app holds the config.
            Backend.waitFor(() -> ((ConfigData) CacheDiskUtils.getInstance().getSerializable(ApiService.ConfigKey)) != null);
            tap(v, R.id.tv_manage_article);
            assertEquals(null, nextScreen());
            tap(v, R.id.tv_manage_studio);
            assertEquals("StudioManageActivity", nextScreen());
        } finally {
            // Cleared in finally so the flag does not carry into other tests, even when an
            // assertion fails.
            System.clearProperty("cyteza.backend.config.circle");
        }
    }

    @Test
    public void withoutAStudioTheStudioCardOffersCreateAndJoin() {
        HomeActivity home = openHome();
        View v = tab(home, 0).getView();
        RecyclerView studio = v.findViewById(R.id.rc_studio);
        // Without a studio, the card shows create and join entries instead of a studio.
        Backend.waitFor(() -> studio.getChildCount() == 1 && studio.getChildAt(0).findViewById(R.id.tv_create_studio) != null);
        tap(studio.getChildAt(0), R.id.tv_create_studio);
        assertEquals("CreateStudioActivity", nextScreen());
        tap(studio.getChildAt(0), R.id.tv_join_studio);
        assertEquals("JoinWorkHomeActivity", nextScreen());

        // A view recreated from the fragment's cache keeps its bindings for the reload.
        FragmentManager fm = home.getSupportFragmentManager();
        fm.beginTransaction().detach(tab(home, 0)).commitNow();
        fm.beginTransaction().attach(tab(home, 0)).commitNow();
        // Waits until the reattached fragment has resumed. The tap below uses v, the view taken
        // before the detach.
        Backend.waitFor(() -> tab(home, 0).isResumed());
        tap(v, R.id.tv_manage_reg);
        assertEquals("RegisterManagerActivity", nextScreen());
    }

    @Test
    public void mineTabShowsTheProfileAndItsRowsOpenTheirScreens() {
        HomeActivity home = openHome();
        // The message button shows tab 1 and hides the home tab.
        tap(home.getWindow().getDecorView(), R.id.rb_msg);
        assertFalse(tab(home, 1).isHidden());
        assertTrue(tab(home, 0).isHidden());
        tap(home.getWindow().getDecorView(), R.id.rb_mine);
        Fragment mine = tab(home, 2);
        assertTrue(tab(home, 0).isHidden());
        assertFalse(mine.isHidden());
        View v = mine.getView();
        // The mine tab loads the profile asynchronously. The phone shows once that load is done.
        Backend.waitFor(() -> text(v, R.id.tv_phone).equals(phone));
        assertEquals("未认证", text(v, R.id.tv_auth_status));
        int[] ids = {R.id.rl_info, R.id.rl_certification, R.id.rl_management, R.id.rl_feedback, R.id.rl_setting, R.id.rl_service};
        String[] screens = {"PersonalInfoActivity", "CertificationBaseInfoActivity", "PropertyManageActivity",
                "FeedbackActivity", "SettingActivity", "MyWebViewActivity"};
        for (int i = 0; i < ids.length; i++) {
            tap(v, ids[i]);
            assertEquals(screens[i], nextScreen());
        }
        // The QR icon opens the doctor's card, named after the session's name.
        tap(v, R.id.iv_qrcode);
        QrCodeInfoActivity qr = Screens.next(QrCodeInfoActivity.class);
        assertEquals(me.getString("name"), text(qr.getWindow().getDecorView(), R.id.user_name));
        // The card shows a QR code: its image has dark modules.
        android.widget.ImageView code = qr.findViewById(R.id.iv_qrcode);
        Backend.waitFor(() -> code.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        android.graphics.Bitmap shown = ((android.graphics.drawable.BitmapDrawable) code.getDrawable()).getBitmap();
        int[] px = new int[shown.getWidth() * shown.getHeight()];
        shown.getPixels(px, 0, shown.getWidth(), 0, 0, shown.getWidth(), shown.getHeight());
        // The pixels are ARGB ints. A pixel counts as dark when its alpha is 0xFF and its blue
        // channel is below 0x80; for example, 0xFF000000 has alpha 0xFF and blue 0.
        assertTrue(java.util.stream.IntStream.of(px).anyMatch(c -> c >>> 24 == 0xFF && (c & 0xFF) < 0x80));
    }

    @Test
    public void qrCardSavesTheCardAndSharesItsLink() {
        HomeActivity home = openHome();
        // The title's QR icon is shown only after loading, so the test waits for it before
        // tapping.
        Backend.waitFor(() -> tab(home, 0).getView().findViewById(R.id.iv_title_right).getVisibility() == View.VISIBLE);
        tap(tab(home, 0).getView(), R.id.iv_title_right);
        QrCodeInfoActivity qr = Screens.next(QrCodeInfoActivity.class);
        View root = qr.getWindow().getDecorView();

        // Storage permissions are granted before saving, so the card can be written to external
        // storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(root, R.id.layout_download);
        Backend.waitFor(() -> Screens.lastToast() != null);
        assertEquals("已保存到相册", Screens.lastToast());
        // The card is written to dyhz/qrCode.jpg under external storage.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "dyhz/qrCode.jpg").isFile());

        Backend.waitFor(() -> true);
        tap(root, R.id.layout_share);
        // Entry 0 of the share dialog shares to WeChat. The share link must end with the doctor's
        // userId.
        choose(qr.getSupportFragmentManager(), 0);
        ShareAction shared = ShareAction.getLastShare();
        assertEquals(SHARE_MEDIA.WEIXIN, shared.getPlatform());
        // The link is passed as the failure message, so a failed assertion shows the actual URL.
        assertTrue(shared.getMedia().toUrl(), shared.getMedia().toUrl().endsWith("/h5/share/code/" + me.getString("userId")));
        tap(root, R.id.layout_share);
        // Entry 2 of the same dialog leads to group management instead of a share.
        choose(qr.getSupportFragmentManager(), 2);
        assertEquals("GroupManageActivity", nextScreen());
    }
}
