/*
 * Robolectric tests of the doctor's video screens. Each test starts from HomeEntry.open with its
 * own phone number and seeds videos through "/doctorVideos/add" using the saved API token. They
 * cover the detail screen (liking, then opening another of the doctor's videos), paging and
 * deleting on the list, and the chat pick flow, where tapping a row returns the video and closes
 * the list. The last covers the release form from the title check, through picked cover, video and
 * goods, to the success screen and then home. picked builds the picker results that the release
 * test feeds straight into onActivityResult.
 */
package com.cyteza.app.modules.video;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.cyteza.app.common.mlvb.Dialogs;
import com.cyteza.app.common.mlvb.HomeEntry;
import com.cyteza.app.common.util.Preferences;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.article.view.ReleaseArticleSuccessActivity;
import com.cyteza.app.modules.video.view.VideoActivity;
import com.cyteza.app.modules.video.view.VideoDetailActivity;
import com.cyteza.app.modules.video.view.VideoReleaseActivity;
import com.cyteza.app.testing.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.cyteza.app.common.mlvb.Dialogs.tap;
import static com.cyteza.app.testing.Screens.next;
import static org.junit.Assert.assertEquals;

/**
 * My videos and picking one, watching a video (likes, the doctor's other videos) and
 * uploading one with goods, then the success screen.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {

    @Test
    public void watchLikeAndOpenTheDoctorsOtherVideo() {
        AppCompatActivity home = HomeEntry.open("13900001034");
        String token = Preferences.getValue("API_TOKEN");
        JSONObject first = Backend.call("POST", "/doctorVideos/add", token, "title", "颈椎操", "cover", "c1.png", "path", "v1.mp4");
        Backend.call("POST", "/doctorVideos/add", token, "title", "腰椎操", "cover", "c2.png", "path", "v2.mp4");
        // The id and user_id from the first add reply open its detail screen.
        VideoDetailActivity.action(home, first.getIntValue("id"), first.getIntValue("user_id"));
        VideoDetailActivity detail = next(VideoDetailActivity.class);
        // The like icon's tag stays null until the like state loads; after the tap it should turn
        // Boolean.TRUE, and the backend then counts one like.
        Backend.waitFor(() -> detail.findViewById(R.id.likeImageView).getTag() != null);
        tap(detail, R.id.likeLayout);
        Backend.waitFor(() -> Boolean.TRUE.equals(detail.findViewById(R.id.likeImageView).getTag()));
        assertEquals(1, Backend.call("GET", "/videos/" + first.getIntValue("id"), token).getIntValue("likeNumber"));

        RecyclerView others = detail.findViewById(R.id.videoRecyclerView);
        // The other-videos list holds both of this doctor's videos, and row 0 is expected to open
        // the second one, "腰椎操".
        Backend.waitFor(() -> others.getAdapter().getItemCount() == 2);
        Dialogs.row(others, 0).performClick();
        VideoDetailActivity other = next(VideoDetailActivity.class);
        Backend.waitFor(() -> "腰椎操".contentEquals(((android.widget.TextView) other.findViewById(R.id.videoTitleText)).getText()));
    }

    /**
     * Builds a picker result intent with one empty temp file of the given suffix; the stream is
     * closed at once, so the file has no bytes.
     */
    public static android.content.Intent picked(String suffix) throws Exception {
        java.io.File f = java.io.File.createTempFile("pick", suffix);
        new java.io.FileOutputStream(f).close();
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(f.getPath());
        return com.luck.picture.lib.PictureSelector.putIntentResult(java.util.Collections.singletonList(media));
    }

    @Test
    public void myVideosPageThroughAndDelete() {
        AppCompatActivity home = HomeEntry.open("13900001031");
        String token = Preferences.getValue("API_TOKEN");
        // Twelve videos against a first page of 10 rows: autoLoadMore must fetch the other 2, and
        // one delete then leaves 11.
        for (int i = 1; i <= 12; i++) {
            Backend.call("POST", "/doctorVideos/add", token, "title", "视频" + i, "cover", "c" + i + ".png", "path", "v" + i + ".mp4");
        }
        com.cyteza.app.common.util.Common.toActivity(home, VideoActivity.class);
        VideoActivity videos = next(VideoActivity.class);
        RecyclerView rows = videos.findViewById(R.id.videoRecyclerView);
        Dialogs.until(() -> rows.getAdapter().getItemCount() == 10);
        ((com.scwang.smartrefresh.layout.api.RefreshLayout) videos.findViewById(R.id.refreshLayout)).autoLoadMore();
        Dialogs.until(() -> rows.getAdapter().getItemCount() == 12);

        Dialogs.row(rows, 0).findViewById(R.id.iv_del).performClick();
        // Deletion waits for confirmation; the count drops only after the confirm dialog is
        // accepted.
        Dialogs.confirm(videos);
        Dialogs.until(() -> rows.getAdapter().getItemCount() == 11);
    }

    @Test
    public void chatPicksAVideo() {
        AppCompatActivity home = HomeEntry.open("13900001032");
        Backend.call("POST", "/doctorVideos/add", Preferences.getValue("API_TOKEN"), "title", "术后康复", "cover", "c.png", "path", "v.mp4");
        final String[] picked = new String[1];
        // getShareVideoData opens VideoActivity in pick mode; the callback records the tapped
        // video's title and returns true, and the list is then expected to finish.
        com.cyteza.app.common.router.RouterUtil.DOCTOR.getDOCMainProvider().getShareVideoData(home, (id, title, cover) -> {
            picked[0] = title;
            return true;
        });
        VideoActivity videos = next(VideoActivity.class);
        RecyclerView rows = videos.findViewById(R.id.videoRecyclerView);
        Dialogs.until(() -> rows.getAdapter().getItemCount() == 1);
        Dialogs.row(rows, 0).performClick();
        assertEquals("术后康复", picked[0]);
        org.junit.Assert.assertTrue(videos.isFinishing());
    }

    @Test
    public void uploadVideoWithGoodsThenGoHome() throws Exception {
        AppCompatActivity home = HomeEntry.open("13900001033");
        com.cyteza.app.common.util.Common.toActivity(home, VideoReleaseActivity.class);
        VideoReleaseActivity release = next(VideoReleaseActivity.class);
        com.cyteza.app.testing.Screens.type(release, R.id.et_title, "短标题");
        tap(release, R.id.tv_title_right);
        // The 3-character title "短标题" is refused with this toast; the 8-character title below
        // meets the 5-character minimum.
        assertEquals("标题不少于5个字", com.cyteza.app.testing.Screens.lastToast());

        com.cyteza.app.testing.Screens.type(release, R.id.et_title, "居家康复训练示范");
        // Cover and video are delivered through onActivityResult with the screen's own request
        // codes, without running the picker.
        release.onActivityResult(VideoReleaseActivity.REQUEST_COVER, android.app.Activity.RESULT_OK, picked(".png"));
        release.onActivityResult(VideoReleaseActivity.REQUEST_VIDEO, android.app.Activity.RESULT_OK, picked(".mp4"));
        tap(release, R.id.iv_add_goods);
        // Takes the activity started by the goods button off the started queue. The goods choice,
        // id "77", is then delivered through MallProvider's static callback.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        com.cyteza.app.common.mall.MallProvider.recommendedGoodsCallback.recommendedSuccess("77", "护膝", "M", "1", 1, "http://127.0.0.1/g.png", "99", 3);
        tap(release, R.id.tv_title_right);
        ReleaseArticleSuccessActivity done = next(ReleaseArticleSuccessActivity.class);
        String goods = null;
        // Scans every stored video and keeps the goods_id of the one with this title, so any other
        // stored video is ignored.
        for (JSONObject sent : Backend.start().getStore().collection("doctorVideo").values()) {
            goods = "居家康复训练示范".equals(sent.getString("title")) ? sent.getString("goods_id") : goods;
        }
        assertEquals("77", goods);
        tap(done, R.id.tv_go_home);
        next(com.cyteza.app.modules.home.view.HomeActivity.class);
    }
}
