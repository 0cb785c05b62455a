/*
 * Robolectric tests that drive the doctor's chat screen from start to finish. Each test logs a
 * doctor into IM with ImTest.loginDoctor and seeds data, either as an incoming IM text or as a
 * record in the Backend store. It then opens the chat through the router's IM provider. Results
 * are checked in two places: the rendered views, through ImTest.findText, and the IM SDK's own
 * conversation state, through lastText. Each test uses its own phone number and peer id, so
 * accounts and conversations differ between tests.
 */
package com.cyteza.app.common.im;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyteza.app.common.im.modules.chat.view.ChatActivity;
import com.cyteza.app.common.im.modules.profile.view.ChatSettingActivity;
import com.cyteza.app.common.router.RouterUtil;
import com.cyteza.app.common.router.provider.common.IIMProvider;
import com.cyteza.app.testing.Backend;
import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.qcloud.tim.uikit.modules.chat.widget.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.widget.input.InputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.recyclerview.widget.RecyclerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    /**
     * openConversation only records a start intent on the host. startNext then builds the
     * ChatActivity from that intent, and it fails if the class that was started is not
     * ChatActivity.
     */
    private ChatActivity openChat(String peer, String name) {
        RouterUtil.COMMON.getIMProvider().openConversation(ImTest.host(), peer, name);
        return ImTest.startNext(ChatActivity.class);
    }

    /**
     * Returns the text of the newest message in the C2C conversation with peer, or null when there
     * is none. The cast assumes element 0 is a text element, so this only suits conversations
     * whose last message is plain text.
     */
    private static String lastText(String peer) {
        TIMMessage last = TIMManager.getInstance().getConversation(TIMConversationType.C2C, peer).getLastMsg();
        return last == null ? null : ((TIMTextElem) last.getElement(0)).getText();
    }

    @Test
    public void readsAndSendsText() {
        String me = ImTest.loginDoctor("13900000201");
        // The message is delivered before the chat opens, so the next assertion checks that
        // history is loaded when the screen opens, not that a live message arrives.
        ImTest.receive("501", me, "hello doctor");
        ChatActivity a = openChat("501", "Zhang");
        assertNotNull(ImTest.findText(a, "hello doctor"));
        InputLayout input = ((ChatLayout) a.findViewById(R.id.chat_layout)).getInputLayout();
        input.getInputText().setText("take the pills");
        ImTest.click(input.getSendButton());
        // Lets the send's callbacks run on the main looper before the SDK's last message is read.
        ImTest.idle();
        // The sent text must reach the SDK conversation and must also be drawn in the message
        // list.
        assertEquals("take the pills", lastText("501"));
        assertNotNull(ImTest.findText(a, "take the pills"));
    }

    @Test
    public void emptyTextIsNotSent() {
        ImTest.loginDoctor("13900000202");
        ChatActivity a = openChat("502", "Li");
        InputLayout input = ((ChatLayout) a.findViewById(R.id.chat_layout)).getInputLayout();
        // The input holds only whitespace, so the send must be refused. The conversation then has
        // no last message, and lastText returns null.
        input.getInputText().setText("   ");
        ImTest.click(input.getSendButton());
        ImTest.idle();
        assertNull(lastText("502"));
    }

    @Test
    public void recommendedGoodsIsDrawnAsCardAndTitleOpensSettings() {
        ImTest.loginDoctor("13900000203");
        final boolean[] sent = {false};
        // Sends the goods card before the chat is opened, and the listener sets sent so the test
        // can wait for the asynchronous send. The card's texts come from these arguments: the spec
        // "1 box" and the count 2 are drawn together as "1 box*2", and 35 is drawn with its
        // suffix.
        RouterUtil.COMMON.getIMProvider().recommendedGoods("g1", "Vitamin C", "1 box", "s1", 2, "", "9.90", 35, "503",
                new IIMProvider.RecommendedGoodsListener() {
                    @Override
                    public void recommendedSuccess() {
                        sent[0] = true;
                    }
                });
        Backend.waitFor(() -> sent[0]);
        ChatActivity a = openChat("503", "Wu");
        assertNotNull(ImTest.findText(a, "Vitamin C"));
        assertNotNull(ImTest.findText(a, "1 box*2"));
        assertNotNull(ImTest.findText(a, "35人付款"));
        // The title bar's right icon must start ChatSettingActivity, and startNext checks the
        // class.
        ImTest.click(a.findViewById(R.id.iv_title_right));
        ImTest.startNext(ChatSettingActivity.class);
    }

    @Test
    public void archiveCardOpensThePatientsArchives() {
        String me = ImTest.loginDoctor("13900000204");
        JSONObject archive = new JSONObject();
        archive.put("patient", JSONObject.parseObject("{\"name\":\"Zhou\"}"));
        archive.put("customerId", "504");
        archive.put("doctorId", me);
        // The record's customerId matches the chat peer and its doctorId matches the logged-in
        // doctor, so the archive list fetched for this chat can find record 9504.
        Backend.start().getStore().put("illnessArchive", 9504, archive);
        ChatActivity a = openChat("504", "Zhou");
        // The health archive entry sits in the input's "more" panel, so that panel has to be
        // opened first.
        ImTest.click(((ChatLayout) a.findViewById(R.id.chat_layout)).getInputLayout().getMoreButton());
        ImTest.click(ImTest.findText(a, getString(R.string.health_archive)));
        ImTest.idle();
        ImTest.click(ImTest.findText(a, "发起档案"));
        final RecyclerView[] list = {null};
        // The archive list lives in a fragment and loads asynchronously. The lambda stores the
        // RecyclerView it finds in list, so the assertion below can use it after the wait ends
        // with at least one row.
        Backend.waitFor(() -> (list[0] = findArchiveList(a)) != null && list[0].getAdapter().getItemCount() > 0);
        // The first row's name comes from the "name" field of the patient object stored in the
        // record.
        assertEquals("Zhou", ((com.cyteza.app.common.im.entity.response.IllnessArchivesGetResponse)
                ((BaseQuickAdapter) list[0].getAdapter()).getItem(0)).name);
    }

    private static String getString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * Returns the recyclerView from the first attached fragment whose view contains one. It
     * returns null while no such fragment has a view, which keeps the wait above polling.
     */
    private static RecyclerView findArchiveList(ChatActivity a) {
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.getView().findViewById(R.id.recyclerView) != null) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        return null;
    }
}
