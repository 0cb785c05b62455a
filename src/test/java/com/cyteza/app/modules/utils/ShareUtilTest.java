/*
 * Robolectric test of ShareUtil's share-to-chat dialog. The doctor logs in to the IM SDK, a USER
 * share dialog is shown in a bare host activity, and confirming it sends the article to the other
 * user as a custom message. Completion is seen as a "share_completed" EventBus message collected
 * by this test instance.
 */
package com.cyteza.app.modules.utils;

import android.app.Dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.cyteza.app.common.ui.dialog.CustomDialog;
import com.cyteza.app.common.util.EventBusMsgBean;
import com.cyteza.app.modules.entity.ShareContent;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.testing.Backend;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The share-to-chat confirm sends the content as a chat message and reports completion. */
@RunWith(RobolectricTestRunner.class)
public class ShareUtilTest {
    /**
     * The msg of each EventBusMsgBean posted while this instance is registered, in arrival order.
     */
    private final List<String> events = new ArrayList<>();

    @Subscribe
    public void onEvent(EventBusMsgBean bean) {
        events.add(bean.msg);
    }

    @Test
    public void confirmingAShareToAUserSendsTheArticleAsAChatMessage() {
        JSONObject me = Backend.loginDoctor("13944440001");
        String other = Backend.session("13944440002").getString("userId");
        final List<String> login = new ArrayList<>();
        // The IM login must succeed before sharing, because the message is sent over this session;
        // its callback result is awaited and checked.
        TIMManager.getInstance().login(me.getString("userId"), me.getString("imUserSig"), new TIMCallBack() {
            public void onError(int code, String desc) {
                login.add("error " + desc);
            }

            public void onSuccess() {
                login.add("ok");
            }
        });
        Backend.waitFor(() -> !login.isEmpty());
        assertEquals("ok", login.get(0));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Registering before the dialog is shown ensures the completion event is caught; the
        // instance unregisters once that event arrives.
        EventBus.getDefault().register(this);
        ShareContent content = new ShareContent();
        content.type = "article";
        content.id = "42";
        // The title holds double quotes to check that they are escaped in the sent JSON.
        content.title = "高血压\"饮食\"";
        content.shareTargetId = other;
        content.shareName = "李四";
        ShareUtil.showShareContentDialog(host, ShareUtil.ShareType.USER, content);
        Backend.waitFor(() -> dialog(host) != null);
        dialog(host).findViewById(R.id.tv_confirm).performClick();
        Backend.waitFor(() -> events.contains("share_completed"));
        EventBus.getDefault().unregister(this);

        TIMMessage last = TIMManager.getInstance().getConversation(TIMConversationType.C2C, other).getLastMsg();
        String body = new String(((TIMCustomElem) last.getElement(0)).getData());
        // The custom element's body is JSON with type "12" and a data object of only id and title;
        // each quote in the title comes out as \".
        assertEquals("{\"type\":\"12\",\"data\":{\"id\":\"42\",\"title\":\"高血压\\\"饮食\\\"\"}}", body);
    }

    /**
     * Returns the shown CustomDialog's Dialog, or null until one has been created, which the wait
     * above polls for.
     */
    private static Dialog dialog(FragmentActivity host) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof CustomDialog && ((CustomDialog) f).getDialog() != null) {
                return ((CustomDialog) f).getDialog();
            }
        }
        return null;
    }
}
