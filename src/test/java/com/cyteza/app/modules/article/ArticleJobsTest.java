/*
 * Runs two article flows under Robolectric, each on a home screen opened for a fresh phone
 * account. The first seeds one article through the backend, then opens the doctor provider's
 * share-article picker and checks that tapping the row hands its title to the callback. The second
 * fills the release screen, is refused until a cover is picked and uploaded, then reads the stored
 * article's HTML contents back. Every later screen is reached with next, which takes the activity
 * the previous step started, so the steps must run in the order written.
 */
package com.cyteza.app.modules.article;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyteza.app.common.mlvb.Dialogs;
import com.cyteza.app.common.mlvb.HomeEntry;
import com.cyteza.app.common.router.RouterUtil;
import com.cyteza.app.common.util.Preferences;
import com.cyteza.app.modules.article.view.ArticleManageIndexActivity;
import com.cyteza.app.modules.article.view.ArticleReleaseActivity;
import com.cyteza.app.modules.article.view.ReleaseArticleSuccessActivity;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.testing.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.cyteza.app.testing.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Picking one of my articles for a chat, as the chat's "more" panel does, and writing one.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleJobsTest {

    @Test
    public void chatPicksAnArticle() {
        AppCompatActivity home = HomeEntry.open("13900001051");
        Backend.call("POST", "/doctorArticles/add", Preferences.getValue("API_TOKEN"), "title", "冬季防流感",
                "cover", "a.png", "contents", "<p>多喝水</p>");
        // A one-slot array lets the lambda record the picked title, because a lambda may only
        // capture effectively final locals.
        final String[] picked = new String[1];
        RouterUtil.DOCTOR.getDOCMainProvider().getShareArticleData(home, (id, title, cover) -> {
            picked[0] = title;
            return true;
        });
        ArticleManageIndexActivity articles = next(ArticleManageIndexActivity.class);
        RecyclerView rows = articles.findViewById(R.id.rc);
        // The list loads asynchronously; waiting for exactly one row makes sure the seeded article
        // is shown before row 0 is clicked.
        Dialogs.until(() -> rows.getAdapter().getItemCount() == 1);
        Dialogs.row(rows, 0).performClick();
        assertEquals("冬季防流感", picked[0]);
        assertTrue(articles.isFinishing());
    }

    @Test
    public void writeAnArticle() throws Exception {
        AppCompatActivity home = HomeEntry.open("13900001052");
        com.cyteza.app.common.util.Common.toActivity(home, ArticleReleaseActivity.class);
        ArticleReleaseActivity write = next(ArticleReleaseActivity.class);
        com.cyteza.app.testing.Screens.type(write, R.id.et_article_title, "春季过敏防护要点");
        Dialogs.tap(write, R.id.tv_title_right);
        // Publishing with a title but no cover is refused with the choose-cover toast, which is
        // why the cover is supplied only after this tap.
        assertEquals("请选择封面", com.cyteza.app.testing.Screens.lastToast());
        // Request code 101 with RESULT_OK and one picked .png is fed straight into the cover
        // result; the upload then runs in the background, hence the wait on the private
        // coverUploaded field.
        write.onActivityResult(101, android.app.Activity.RESULT_OK, com.cyteza.app.modules.video.VideoJobsTest.picked(".png"));
        Backend.waitFor(() -> Boolean.TRUE.equals(org.robolectric.util.ReflectionHelpers.getField(write, "coverUploaded")));
        com.cyteza.app.testing.Screens.type(write, R.id.editor, "出门戴口罩");
        Dialogs.tap(write, R.id.tv_title_right);
        next(ReleaseArticleSuccessActivity.class);
        String contents = null;
        // Keeps the contents of the stored article with this title; if none matches, contents
        // stays null and the check below cannot pass.
        for (com.alibaba.fastjson.JSONObject a : Backend.start().getStore().collection("doctorArticle").values()) {
            contents = "春季过敏防护要点".equals(a.getString("title")) ? a.getString("contents") : contents;
        }
        // The editor stores HTML, so markup is stripped before looking for the typed text.
        assertTrue(android.text.Html.fromHtml(contents).toString().contains("出门戴口罩"));
    }
}
