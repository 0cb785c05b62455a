/*
 * Drives the doctor's live list screens end to end against the test backend. Each test logs in
 * through the home screen, creates lives over the API with the stored token, then opens a screen
 * and acts on it. live posts one live record. laidOut forces a RecyclerView to build its rows so
 * they can be tapped. button and find locate a dialog control by its visible text. The tests wait
 * until the asynchronously loaded lists reach the expected size before touching any row.
 */
package com.cyteza.app.common.mlvb;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyteza.app.common.mlvb.module.livemanager.view.LiveManagerActivity;
import com.cyteza.app.common.mlvb.module.palyer.view.LivePlayerActivity;
import com.cyteza.app.modules.live.adapter.LiveSearchListAdapter;
import com.cyteza.app.modules.live.view.LiveSearchActivity;
import androidx.appcompat.app.AppCompatActivity;

import com.cyteza.app.common.router.RouterUtil;
import com.cyteza.app.testing.Backend;
import com.tencent.liteav.play.SuperPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.cyteza.app.common.mlvb.Dialogs.tap;
import static com.cyteza.app.testing.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * My lives, a replay and the live search, from the home tab.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveListTest {

    /**
     * The type number also picks the replay file, so type 4 yields a videoPath ending in
     * /replay/4.mp4.
     */
    private static void live(String token, String title, int type) {
        Backend.call("POST", "/live/doctor", token, "title", title, "type", String.valueOf(type),
                "coverPath", "http://127.0.0.1/c.png", "videoPath", "http://127.0.0.1/replay/" + type + ".mp4",
                "beginTime", "2026-01-01 10:00:00");
    }

    /**
     * Measures at an exact 1080 by 1920 and lays out at that size. Until layout runs the
     * RecyclerView has no child views, so getChildAt(0) would return null. It is called again
     * after the delete so the children reflect the remaining item.
     */
    static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    static View button(Dialog d, String text) {
        return find(d.getWindow().getDecorView(), text);
    }

    /**
     * Searches depth-first in child order and returns the first TextView whose text equals the
     * given string. It returns null when no view in the tree carries that text.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    @Test
    public void myLivesListDeletesAndPlaysAReplay() {
        AppCompatActivity home = HomeEntry.open("13900001021");
        String token = com.cyteza.app.common.util.Preferences.getValue("API_TOKEN");
        live(token, "回放：高血压讲座", 4);
        live(token, "预告：春季养生", 1);
        RouterUtil.COMMON.getMLVBProvider().openLiveManagerPage(home, "");
        LiveManagerActivity manager = next(LiveManagerActivity.class);
        RecyclerView rows = manager.findViewById(R.id.live_manager_rv);
        // Both created lives must be listed before the first row is touched.
        Dialogs.until(() -> rows.getAdapter().getItemCount() == 2);

        // Deletes the first row after confirming in the dialog. The later title check expects the
        // replay to be the row that is left.
        laidOut(rows).getChildAt(0).findViewById(R.id.live_manager_item_del_iv).performClick();
        button(ShadowDialog.getLatestDialog(), "确定").performClick();
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 1);

        // Tapping the cover image of the remaining row opens the player for it.
        laidOut(rows).getChildAt(0).findViewById(R.id.live_manager_item_img_sdv).performClick();
        LivePlayerActivity player = next(LivePlayerActivity.class);
        SuperPlayerView view = player.findViewById(R.id.superVodPlayerView);
        assertEquals(SuperPlayerView.PLAYSTATE_PLAY, view.getPlayState());
        // Child 0 of the player view is expected to be a TextView showing the live's title, and
        // child 1 the control that closes the page.
        assertTrue(((TextView) view.getChildAt(0)).getText().toString().contains("回放：高血压讲座"));
        view.getChildAt(1).performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void searchFindsLivesByKeyword() {
        AppCompatActivity home = HomeEntry.open("13900001022");
        String token = com.cyteza.app.common.util.Preferences.getValue("API_TOKEN");
        live(token, "名医谈睡眠", 2);
        live(token, "营养课堂", 1);
        com.cyteza.app.common.util.Common.toActivity(home, LiveSearchActivity.class);
        LiveSearchActivity search = next(LiveSearchActivity.class);
        LiveSearchListAdapter adapter = (LiveSearchListAdapter) ((RecyclerView) search.findViewById(R.id.recycler_search)).getAdapter();
        // Before any keyword is entered, only one of the two created lives is listed.
        Backend.waitFor(() -> adapter.getData().size() == 1 && "名医谈睡眠".equals(adapter.getData().get(0).title));
        TextView field = search.findViewById(R.id.et_title_search);
        field.setText("营养");
        // Sending the keyboard's search action runs the keyword search, which replaces the list
        // with the matching live.
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        Backend.waitFor(() -> adapter.getData().size() == 1 && "营养课堂".equals(adapter.getData().get(0).title));
    }
}
