/*
 * Goes from the home screen's live button through the prepare form to the push page, either
 * straight away or through a scheduled live's preview. prepare supplies a cover by calling
 * onActivityResult with a picture-selector result. It waits until the page has set coverPath
 * before typing the text fields. submit taps the button, waits for the form to finish and peeks at
 * the next started intent, leaving it queued for a later look-up. The validation test checks the
 * toasts and that the form stays open.
 */
package com.cyteza.app.common.mlvb;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.cyteza.app.common.mlvb.module.prepare.view.LivePreparePlayActivity;
import com.cyteza.app.common.mlvb.module.prepare.view.LivePreviewActivity;
import com.cyteza.app.common.mlvb.module.pushplay.view.LivePushPlayActivity;
import androidx.appcompat.app.AppCompatActivity;

import com.cyteza.app.common.router.RouterUtil;
import com.cyteza.app.testing.Backend;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import static com.cyteza.app.common.mlvb.Dialogs.tap;
import static com.cyteza.app.testing.Screens.lastToast;
import static com.cyteza.app.testing.Screens.next;
import static com.cyteza.app.testing.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Creating a live and starting a scheduled one, from the app's start: home tab, "直播".
 */
@RunWith(RobolectricTestRunner.class)
public class LiveJobsTest {

    /** The prepare page opened from home, with a cover uploaded and title and notice typed. */
    static LivePreparePlayActivity prepare(String phone, String title) throws Exception {
        Dialogs.tap(HomeEntry.home(phone), R.id.tv_live);
        LivePreparePlayActivity page = next(LivePreparePlayActivity.class);
        // An empty temporary file is enough for the cover; its path serves as both the original
        // and the cropped picture.
        File cover = File.createTempFile("cover", ".png");
        new FileOutputStream(cover).close();
        LocalMedia media = new LocalMedia();
        media.setPath(cover.getPath());
        media.setCutPath(cover.getPath());
        // Calls the result handler directly with the selector's request code, as if the picture
        // selector had returned this one picture.
        page.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, PictureSelector.putIntentResult(Collections.singletonList(media)));
        // coverPath stays empty until the page has handled the cover, so the form is typed only
        // after it is set.
        Backend.waitFor(() -> !"".equals(ReflectionHelpers.getField(page, "coverPath")));
        type(page, R.id.live_set_title_edit, title);
        type(page, R.id.live_set_notice_edit, "欢迎来到直播间");
        return page;
    }

    /** Submits the form; returns the page it asked for (still to be started). */
    static Intent submit(LivePreparePlayActivity page) {
        tap(page, R.id.live_set_submit);
        Backend.waitFor(page::isFinishing);
        // peekNextStartedActivity keeps the started intent queued, so
        // scheduledLiveStartsFromItsPreview can still pick up the preview screen with next.
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    @Test
    public void createLiveNowOpensThePushPage() throws Exception {
        Intent push = submit(prepare("13900001001", "高血压日常管理"));
        assertEquals(LivePushPlayActivity.class.getName(), push.getComponent().getClassName());
        // The push address and the group id are asserted by prefix only.
        assertTrue(push.getStringExtra("liva_push_url").startsWith("rtmp://"));
        assertTrue(push.getStringExtra("liva_push_groupid").startsWith("live_"));
        // The orientation extra is 1 when the form's layout choice is left untouched.
        assertEquals(1, push.getIntExtra("liva_push_orientation", -1));
    }

    @Test
    public void shortTitleOrPrivateWithoutPasswordIsRefused() throws Exception {
        // The title has four characters, one short of the five-character minimum that the toast
        // names.
        LivePreparePlayActivity page = prepare("13900001002", "四个字的");
        tap(page, R.id.live_set_submit);
        assertEquals("直播标题最少5个字", lastToast());
        type(page, R.id.live_set_title_edit, "私密直播间测试");
        tap(page, R.id.live_set_showtype_priv_ll);
        // Private mode with a three-digit password is refused, because the password must be
        // exactly six characters long.
        type(page, R.id.live_set_pass_edit, "123");
        tap(page, R.id.live_set_submit);
        assertEquals("密码长度必须为6位", lastToast());
        assertFalse(page.isFinishing());
    }

    @Test
    public void scheduledLiveStartsFromItsPreview() throws Exception {
        LivePreparePlayActivity page = prepare("13900001003", "糖尿病饮食讲座");
        // Choosing the scheduled play type makes submit open the preview screen instead of the
        // push page.
        tap(page, R.id.live_set_playtype_preview_ll);
        submit(page);
        LivePreviewActivity preview = next(LivePreviewActivity.class);
        // Waits until the preview has loaded its live info before reading the address or tapping
        // start.
        Backend.waitFor(() -> ReflectionHelpers.getField(preview, "liveInfoResponse") != null);
        assertTrue(((TextView) preview.findViewById(R.id.live_preview_url_tv)).getText().toString().startsWith("rtmp://"));
        // With the default time, tapping the time starts the live, closing the preview and opening
        // the push page.
        tap(preview, R.id.live_preview_time_tv);
        Backend.waitFor(preview::isFinishing);
        assertEquals(LivePushPlayActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void previewRefusesToStartEarly() throws Exception {
        LivePreparePlayActivity page = prepare("13900001004", "明天的健康讲座");
        tap(page, R.id.live_set_playtype_preview_ll);
        // Sets a start time far in the future, so the preview refuses to start the live yet.
        type(page, R.id.live_set_playdate_tv, "2099-01-01 10:00:00");
        submit(page);
        LivePreviewActivity preview = next(LivePreviewActivity.class);
        Backend.waitFor(() -> ReflectionHelpers.getField(preview, "liveInfoResponse") != null);
        tap(preview, R.id.live_preview_time_tv);
        assertEquals("直播还未开始", lastToast());
    }
}
