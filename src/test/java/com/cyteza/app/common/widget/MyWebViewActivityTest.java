package com.cyteza.app.common.widget;

import android.app.Activity;
import android.widget.TextView;

import com.cyteza.app.common.ui.R;
import com.cyteza.app.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job: a web page opened with action(context, title, url). */
@RunWith(RobolectricTestRunner.class)
public class MyWebViewActivityTest {

    @Test
    public void opensTheUrlUnderTheTitleAndBackCloses() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MyWebViewActivity.action(host, "用户协议", "http://127.0.0.1:1/h5/agreement");
        MyWebViewActivity web = Screens.next(MyWebViewActivity.class);
        assertEquals("http://127.0.0.1:1/h5/agreement", shadowOf(web.getWebView()).getLastLoadedUrl());
        assertEquals("用户协议", ((TextView) web.findViewById(R.id.tv_title_center)).getText().toString());
        web.findViewById(R.id.iv_title_left).performClick();
        assertTrue(web.isFinishing());
    }
}
