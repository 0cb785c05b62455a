package com.cyteza.app.modules.video;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.cyteza.app.common.mlvb.Dialogs;
import com.cyteza.app.common.mlvb.HomeEntry;
import com.cyteza.app.common.util.Preferences;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.video.view.VideoDetailActivity;
import com.cyteza.app.testing.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.cyteza.app.common.mlvb.Dialogs.tap;
import static com.cyteza.app.testing.Screens.next;
import static org.junit.Assert.assertEquals;

/**
 * Watching a video (J10): likes, and the doctor's other videos, each opening in a video screen.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {

    @Test
    public void watchLikeAndOpenTheDoctorsOtherVideo() {
        AppCompatActivity home = HomeEntry.open("13900001034");
        String token = Preferences.getValue("API_TOKEN");
        JSONObject first = Backend.call("POST", "/doctorVideos/add", token, "title", "颈椎操", "cover", "c1.png", "path", "v1.mp4");
        Backend.call("POST", "/doctorVideos/add", token, "title", "腰椎操", "cover", "c2.png", "path", "v2.mp4");
        VideoDetailActivity.action(home, first.getIntValue("id"), first.getIntValue("user_id"));
        VideoDetailActivity detail = next(VideoDetailActivity.class);
        Backend.waitFor(() -> detail.findViewById(R.id.likeImageView).getTag() != null);
        tap(detail, R.id.likeLayout);
        Backend.waitFor(() -> Boolean.TRUE.equals(detail.findViewById(R.id.likeImageView).getTag()));
        assertEquals(1, Backend.call("GET", "/videos/" + first.getIntValue("id"), token).getIntValue("likeNumber"));

        RecyclerView others = detail.findViewById(R.id.videoRecyclerView);
        Backend.waitFor(() -> others.getAdapter().getItemCount() == 2);
        Dialogs.row(others, 0).performClick();
        VideoDetailActivity other = next(VideoDetailActivity.class);
        Backend.waitFor(() -> "腰椎操".contentEquals(((android.widget.TextView) other.findViewById(R.id.videoTitleText)).getText()));
    }
}
