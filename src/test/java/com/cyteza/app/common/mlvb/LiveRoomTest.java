/*
 * Runs a doctor's broadcast through the push page against the test backend. broadcast submits a
 * new live with LiveJobsTest's helpers, grants camera and microphone, and returns once the page
 * has loaded its live info. send types into whichever dialog opened last and confirms it. The main
 * test checks chat both in the page and in the IM group, then writes a viewer count and a co-host
 * request straight into the backend store, accepts the request and closes the page. The second
 * test checks that an over-long message is refused.
 */
package com.cyteza.app.common.mlvb;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.cyteza.app.common.mlvb.module.pushplay.view.LivePushPlayActivity;
import com.cyteza.app.common.router.RouterUtil;
import com.cyteza.app.common.router.provider.common.IIMProvider;
import com.cyteza.app.stub.server.ResourceStore;
import com.cyteza.app.testing.Backend;
import com.tencent.rtmp.ui.TXCloudVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import static com.cyteza.app.common.mlvb.Dialogs.tap;
import static com.cyteza.app.testing.Screens.lastToast;
import static com.cyteza.app.testing.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Broadcasting: the push page a new live opens, with its chat, viewer count, co-host list and
 * exit.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {

    private LivePushPlayActivity broadcast(String phone) throws Exception {
        LiveJobsTest.submit(LiveJobsTest.prepare(phone, "门诊直播答疑"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        LivePushPlayActivity push = next(LivePushPlayActivity.class);
        // The page's liveInfoResponse field is read by reflection. It being non-null marks the
        // live info as loaded, which the later steps rely on.
        Backend.waitFor(() -> ReflectionHelpers.getField(push, "liveInfoResponse") != null);
        return push;
    }

    private static void send(String text) {
        // Relies on the message input dialog being the most recently shown dialog, so the input
        // field must be tapped first.
        Dialog input = ShadowDialog.getLatestDialog();
        ((TextView) input.findViewById(R.id.et_input_message)).setText(text);
        input.findViewById(R.id.confrim_btn).performClick();
    }

    @Test
    public void broadcastChatsCountsViewersHandlesCoHostsAndExits() throws Exception {
        LivePushPlayActivity push = broadcast("13900001011");
        // The live id from the page's intent is later the key of its record in the store.
        String liveId = push.getIntent().getStringExtra("liva_push_id");
        TXCloudVideoView video = push.findViewById(R.id.live_push_video_view);
        // While pushing, the video view's label names an rtmp address.
        assertTrue(video.getLabel().toString().contains("推流中 rtmp://"));

        tap(push, R.id.live_push_message_input);
        send("大家好，直播开始了");
        ListView chat = push.findViewById(R.id.live_push_im_msg_listview);
        // Runs pending main-thread work so the chat list adapter holds the sent message.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, chat.getAdapter().getCount());
        // The IM room id is read by reflection from mLiveRoom.roomId. It is used to fetch the
        // group's messages independently of the page.
        String room = ReflectionHelpers.getField(ReflectionHelpers.getField(push, "mLiveRoom"), "roomId");
        final java.util.List<String> inGroup = new java.util.ArrayList<>();
        RouterUtil.COMMON.getIMProvider().loadChatRoomMessages(room, new IIMProvider.LoadChatRoomMessagesCallback() {
            @Override
            public void success(java.util.ArrayList<IIMProvider.ChatRoomMessage> list) {
                for (IIMProvider.ChatRoomMessage m : list) {
                    inGroup.add(m.message);
                }
            }

            @Override
            public void fail(String errorMsg) {
            }
        });
        // The sent text must also reach the IM group, not only the local list.
        Backend.waitFor(() -> inGroup.contains("大家好，直播开始了"));

        ResourceStore store = Backend.start().getStore();
        // Sets 3 viewers directly on the live's backend record.
        store.collection("live/doctor").get(Long.parseLong(liveId)).put("viewers", 3);
        JSONObject request = new JSONObject();
        request.put("liveId", liveId);
        request.put("uid", "501");
        request.put("nickname", "患者小王");
        request.put("contents", "想请教用药");
        request.put("type", 1);
        request.put("status", 0);
        // Stores a pending co-host request (status 0) for this live under id 990001.
        store.put("live/micro", 990001, request);
        // Advances the main looper's clock six seconds so delayed work posted to it runs before
        // the wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // The viewer count shows as the number followed by 人, so 3 viewers reads 3人.
        Backend.waitFor(() -> "3人".contentEquals(((TextView) push.findViewById(R.id.live_push_member_tv)).getText()));

        tap(push, R.id.iv_ctm);
        Backend.waitFor(() -> push.getSupportFragmentManager().findFragmentByTag("micro_list") != null);
        DialogFragment list = (DialogFragment) push.getSupportFragmentManager().findFragmentByTag("micro_list");
        shadowOf(Looper.getMainLooper()).idle();
        // The list is measured and laid out by hand so its first row exists to be tapped.
        RecyclerView rows = list.getView().findViewById(R.id.rc_micor);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        rows.getChildAt(0).findViewById(R.id.btn_accept).performClick();
        // Accepting should change the request's status from 0 to 1. The wait reads the same
        // request object that was put into the store.
        Backend.waitFor(() -> request.getIntValue("status") == 1);

        tap(push, R.id.live_push_close);
        // Closing asks for confirmation, and the positive button leaves the page.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(push.isFinishing());
        // After leaving, the video view's label is back to its idle text.
        assertTrue(video.getLabel().toString().equals("视频画面"));
    }

    @Test
    public void tooLongMessageIsNotSent() throws Exception {
        LivePushPlayActivity push = broadcast("13900001012");
        tap(push, R.id.live_push_message_input);
        // Builds 54 copies of 医 by replacing the NUL chars of a fresh 54-char array.
        send(new String(new char[54]).replace('\0', '医'));
        // An over-long message gets the same toast as empty input, and nothing is added to the
        // chat list.
        assertEquals("请输入内容", lastToast());
        assertEquals(0, ((ListView) push.findViewById(R.id.live_push_im_msg_listview)).getAdapter().getCount());
    }
}
