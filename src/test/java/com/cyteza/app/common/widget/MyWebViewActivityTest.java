/*
 * Opens the web page screen through its static action method from a plain host activity and checks
 * that the URL loads under the given title. It then hands an app-scheme link to the page's
 * WebViewClient, which must consume it and start the chat screen for the user id in the link.
 * Last, it checks that the title bar's left button closes the page.
 */
package com.cyteza.app.common.widget;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.cyteza.app.common.im.modules.chat.view.ChatActivity;
import com.cyteza.app.common.ui.R;
import com.cyteza.app.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.tencent.qcloud.tim.uikit.modules.chat.model.ChatInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A web page opened with action(context, title, url); an app link in it opens the chat. */
@RunWith(RobolectricTestRunner.class)
public class MyWebViewActivityTest {

    @Test
    public void opensTheUrlUnderTheTitleAndBackCloses() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MyWebViewActivity.action(host, "用户协议", "http://127.0.0.1:1/h5/agreement");
        MyWebViewActivity web = Screens.next(MyWebViewActivity.class);
        assertEquals("http://127.0.0.1:1/h5/agreement", shadowOf(web.getWebView()).getLastLoadedUrl());
        assertEquals("用户协议", ((TextView) web.findViewById(R.id.tv_title_center)).getText().toString());
        WebView page = web.getWebView();
        // shouldOverrideUrlLoading returning true means the app link is handled here and not
        // loaded in the WebView.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "dyhz2app://open/openChat?userId=601&name=Wang"));
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The link's userId value, 601, becomes the id of the ChatInfo passed under chatInfo.
        assertEquals("601", ((ChatInfo) chat.getSerializableExtra("chatInfo")).getId());
        web.findViewById(R.id.iv_title_left).performClick();
        assertTrue(web.isFinishing());
    }
}
