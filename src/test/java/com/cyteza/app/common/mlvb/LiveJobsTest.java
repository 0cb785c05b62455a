package com.cyteza.app.common.mlvb;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.cyteza.app.common.mlvb.module.livemanager.view.LiveManagerActivity;
import com.cyteza.app.common.mlvb.module.palyer.view.LivePlayerActivity;
import com.cyteza.app.common.mlvb.module.prepare.view.LivePreparePlayActivity;
import com.cyteza.app.common.mlvb.module.prepare.view.LivePreviewActivity;
import com.cyteza.app.common.mlvb.module.pushplay.view.LivePushPlayActivity;
import com.cyteza.app.common.router.RouterUtil;
import com.cyteza.app.testing.Backend;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.liteav.play.SuperPlayerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The live jobs, each entered through the router provider the home tab and the chat panel use.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveJobsTest {
    private Application app;
    private Activity host;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        Backend.start();
        Backend.loginDoctor("13900001001");
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private <T extends Activity> T next(Class<T> cls) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** A live made through the prepare page: cover uploaded, title and notice typed, submitted. */
    private LivePreparePlayActivity prepare(String title) throws Exception {
        RouterUtil.COMMON.getMLVBProvider().openLivePreparePlayPage(host);
        LivePreparePlayActivity page = next(LivePreparePlayActivity.class);
        File cover = File.createTempFile("cover", ".png");
        new FileOutputStream(cover).close();
        LocalMedia media = new LocalMedia();
        media.setPath(cover.getPath());
        media.setCutPath(cover.getPath());
        page.onActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(Collections.singletonList(media)));
        Backend.waitFor(() -> !"".equals(ReflectionHelpers.getField(page, "coverPath")));
        ((EditText) page.findViewById(R.id.live_set_title_edit)).setText(title);
        ((EditText) page.findViewById(R.id.live_set_notice_edit)).setText("欢迎来到直播间");
        return page;
    }

    @Test
    public void createLiveNowOpensThePushPage() throws Exception {
        LivePreparePlayActivity page = prepare("高血压日常管理");
        Intent push = submit(page);
        assertEquals(LivePushPlayActivity.class.getName(), push.getComponent().getClassName());
        assertTrue(push.getStringExtra("liva_push_url").startsWith("rtmp://"));
        assertTrue(push.getStringExtra("liva_push_groupid").startsWith("live_"));
        assertEquals(1, push.getIntExtra("liva_push_orientation", -1));
    }

    @Test
    public void shortTitleOrPrivateWithoutPasswordIsRefused() throws Exception {
        LivePreparePlayActivity page = prepare("四个字的");
        page.findViewById(R.id.live_set_submit).performClick();
        assertEquals("直播标题最少5个字", ShadowToast.getTextOfLatestToast());
        ((EditText) page.findViewById(R.id.live_set_title_edit)).setText("私密直播间测试");
        page.findViewById(R.id.live_set_showtype_priv_ll).performClick();
        ((EditText) page.findViewById(R.id.live_set_pass_edit)).setText("123");
        page.findViewById(R.id.live_set_submit).performClick();
        assertEquals("密码长度必须为6位", ShadowToast.getTextOfLatestToast());
        assertTrue(!page.isFinishing());
    }

    /** A live made through the prepare page and submitted; returns the page it opened. */
    private Intent submit(LivePreparePlayActivity page) {
        page.findViewById(R.id.live_set_submit).performClick();
        Backend.waitFor(page::isFinishing);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void scheduledLiveStartsFromItsPreview() throws Exception {
        LivePreparePlayActivity page = prepare("糖尿病饮食讲座");
        page.findViewById(R.id.live_set_playtype_preview_ll).performClick();
        LivePreviewActivity preview = Robolectric.buildActivity(LivePreviewActivity.class, submit(page)).setup().get();
        TextView start = preview.findViewById(R.id.live_preview_time_tv);
        Backend.waitFor(() -> ReflectionHelpers.getField(preview, "liveInfoResponse") != null);
        assertTrue(((TextView) preview.findViewById(R.id.live_preview_date_tv)).getText().length() > 0);
        start.performClick();
        Backend.waitFor(preview::isFinishing);
        assertEquals(LivePushPlayActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void previewRefusesToStartEarly() throws Exception {
        LivePreparePlayActivity page = prepare("明天的健康讲座");
        page.findViewById(R.id.live_set_playtype_preview_ll).performClick();
        ((TextView) page.findViewById(R.id.live_set_playdate_tv)).setText("2099-01-01 10:00:00");
        LivePreviewActivity preview = Robolectric.buildActivity(LivePreviewActivity.class, submit(page)).setup().get();
        Backend.waitFor(() -> ReflectionHelpers.getField(preview, "liveInfoResponse") != null);
        preview.findViewById(R.id.live_preview_time_tv).performClick();
        assertEquals("直播还未开始", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void replayPlaysTheUrlItIsGiven() {
        RouterUtil.COMMON.getMLVBProvider().openLivePlayerPage(host, "往期回放", "http://127.0.0.1/replay/1.mp4");
        LivePlayerActivity player = next(LivePlayerActivity.class);
        SuperPlayerView view = player.findViewById(R.id.superVodPlayerView);
        assertEquals(1, view.getPlayState());
        assertTrue(((TextView) view.getChildAt(0)).getText().toString().contains("http://127.0.0.1/replay/1.mp4"));
        view.getChildAt(1).performClick();
        assertTrue(player.isFinishing());
    }
}
