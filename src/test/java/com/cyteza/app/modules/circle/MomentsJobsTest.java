/*
 * Exercises the doctor's moments list through two helpers. compose taps the list's title button,
 * answers the type chooser and returns the composer. post publishes, waits for the composer to
 * finish and hands its result back to the list. The first test seeds one live broadcast, posts
 * text, picture and live moments, checking the row count after each, then deletes one by long
 * press and checks the stored resources. The second checks that a picture moment without pictures
 * is refused and no loading dialog stays up.
 */
package com.cyteza.app.modules.circle;

import android.app.Activity;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.cyteza.app.common.mlvb.Dialogs;
import com.cyteza.app.common.mlvb.HomeEntry;
import com.cyteza.app.common.mlvb.module.livemanager.view.LiveManagerActivity;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.common.util.Preferences;
import com.cyteza.app.modules.circle.view.MyMomentsListActivity;
import com.cyteza.app.modules.circle.view.ReleaseMomentsActivity;
import com.cyteza.app.modules.circle.view.SelectMomentsTypeDialog;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.testing.Backend;
import com.cyteza.app.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import static com.cyteza.app.common.mlvb.Dialogs.tap;
import static com.cyteza.app.modules.video.VideoJobsTest.picked;
import static com.cyteza.app.testing.Screens.next;
import static com.cyteza.app.testing.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My moments and posting a moment of each type, from the home tab.
 */
@RunWith(RobolectricTestRunner.class)
public class MomentsJobsTest {

    /** The moments list, opened from home, with the type chooser answered with choice (ll_*). */
    private static ReleaseMomentsActivity compose(MyMomentsListActivity list, int choice) {
        // Tapping the title's right button shows the type chooser as a dialog fragment tagged
        // moments_type.
        tap(list, R.id.tv_title_right);
        SelectMomentsTypeDialog types = (SelectMomentsTypeDialog) list.getSupportFragmentManager().findFragmentByTag("moments_type");
        // Idling the main looper lets the fragment transaction finish, so the chooser's view
        // exists before findViewById is called on it.
        shadowOf(Looper.getMainLooper()).idle();
        types.getView().findViewById(choice).performClick();
        return next(ReleaseMomentsActivity.class);
    }

    private static void post(ReleaseMomentsActivity compose, MyMomentsListActivity list) {
        tap(compose, R.id.tv_title_right);
        // Only after the composer has finished, which it does once the post completes, is its
        // result handed to the list.
        Backend.waitFor(compose::isFinishing);
        Screens.returnResult(compose, list);
    }

    @Test
    public void postWordsPicturesAndALiveThenDelete() throws Exception {
        AppCompatActivity home = HomeEntry.open("13900001041");
        Backend.call("POST", "/live/doctor", Preferences.getValue("API_TOKEN"), "title", "周末义诊直播", "type", "4",
                "coverPath", "http://127.0.0.1/live.png");
        Common.toActivity(home, MyMomentsListActivity.class);
        MyMomentsListActivity list = next(MyMomentsListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rc_record);

        ReleaseMomentsActivity words = compose(list, R.id.ll_words);
        type(words, R.id.et_content, "今天门诊很忙");
        post(words, list);
        // After the first post the list is expected to hold two rows; each later post adds one.
        Dialogs.until(() -> rows.getAdapter().getItemCount() == 2);

        ReleaseMomentsActivity pics = compose(list, R.id.ll_pic);
        type(pics, R.id.et_content, "科室团建照片");
        // Request code 0x65 (101) with RESULT_OK delivers one picked .jpg as the composer's
        // picture.
        pics.onActivityResult(0x65, Activity.RESULT_OK, picked(".jpg"));
        post(pics, list);
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 3);

        ReleaseMomentsActivity live = compose(list, R.id.ll_live);
        type(live, R.id.et_content, "欢迎来看直播");
        // Clicking the picture of the first attachment cell opens LiveManagerActivity, whose
        // single row is the broadcast seeded at the start.
        Dialogs.row(live.findViewById(R.id.rc_attachment), 0).findViewById(R.id.iv_pic).performClick();
        LiveManagerActivity pick = next(LiveManagerActivity.class);
        RecyclerView lives = pick.findViewById(com.cyteza.app.common.mlvb.R.id.live_manager_rv);
        Dialogs.until(() -> lives.getAdapter().getItemCount() == 1);
        Dialogs.row(lives, 0).findViewById(com.cyteza.app.common.mlvb.R.id.live_manager_item_img_sdv).performClick();
        assertTrue(pick.isFinishing());
        post(live, list);
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 4);

        // Long-pressing row 1 asks for confirmation; Dialogs.confirm accepts it, and one row
        // should disappear.
        Dialogs.row(rows, 1).performLongClick();
        Dialogs.confirm(list);
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 3);
        // Adds up the resources of every stored moment whose types is 2; after the delete the
        // total is expected to be 1.
        int types = 0;
        for (JSONObject m : Backend.start().getStore().collection("doctorNew").values()) {
            types += m.getIntValue("types") == 2 ? m.getJSONArray("resources").size() : 0;
        }
        assertEquals(1, types);
    }

    @Test
    public void pictureMomentWithoutPicturesIsRefusedWithoutASpinner() {
        AppCompatActivity home = HomeEntry.open("13900001042");
        Common.toActivity(home, MyMomentsListActivity.class);
        MyMomentsListActivity list = next(MyMomentsListActivity.class);
        ReleaseMomentsActivity pics = compose(list, R.id.ll_pic);
        Object presenter = ReflectionHelpers.getField(pics, "mPresenter");
        // Waiting until the presenter holds a token keeps the publish tap below from running
        // before the presenter's setup is done.
        Backend.waitFor(() -> ReflectionHelpers.getField(presenter, "mToken") != null);
        type(pics, R.id.et_content, "没有图片");
        tap(pics, R.id.tv_title_right);
        assertEquals("请添加图片", Screens.lastToast());
        // loadingDialog may never have been created, so the check accepts null as well as a dialog
        // that is not showing.
        android.app.Dialog spinner = ReflectionHelpers.getField(pics, "loadingDialog");
        assertTrue(spinner == null || !spinner.isShowing());
    }
}
