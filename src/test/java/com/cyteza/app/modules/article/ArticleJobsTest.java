package com.cyteza.app.modules.article;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyteza.app.common.mlvb.Dialogs;
import com.cyteza.app.common.mlvb.HomeEntry;
import com.cyteza.app.common.router.RouterUtil;
import com.cyteza.app.common.util.Preferences;
import com.cyteza.app.modules.article.view.ArticleManageIndexActivity;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.testing.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.cyteza.app.testing.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Picking one of my articles for a chat (J14), as the chat's "more" panel does.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleJobsTest {

    @Test
    public void chatPicksAnArticle() {
        AppCompatActivity home = HomeEntry.open("13900001051");
        Backend.call("POST", "/doctorArticles/add", Preferences.getValue("API_TOKEN"), "title", "冬季防流感",
                "cover", "a.png", "contents", "<p>多喝水</p>");
        final String[] picked = new String[1];
        RouterUtil.DOCTOR.getDOCMainProvider().getShareArticleData(home, (id, title, cover) -> {
            picked[0] = title;
            return true;
        });
        ArticleManageIndexActivity articles = next(ArticleManageIndexActivity.class);
        RecyclerView rows = articles.findViewById(R.id.rc);
        Dialogs.until(() -> rows.getAdapter().getItemCount() == 1);
        Dialogs.row(rows, 0).performClick();
        assertEquals("冬季防流感", picked[0]);
        assertTrue(articles.isFinishing());
    }
}
