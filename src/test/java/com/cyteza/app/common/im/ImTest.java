package com.cyteza.app.common.im;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyteza.app.common.router.RouterUtil;
import com.cyteza.app.testing.Backend;
import com.tencent.imsdk.IMCloud;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Small helpers for the IM area's tests. */
public final class ImTest {
    private ImTest() {
    }

    /** Logs a doctor in (backend stand-in) and into IM, as the login screen does; returns the user id. */
    public static String loginDoctor(String phone) {
        Backend.start();
        String id = Backend.loginDoctor(phone).getString("userId");
        RouterUtil.COMMON.getIMProvider().loginIM();
        idle();
        return id;
    }

    /** A user sends a text message to the logged-in doctor (through the IM's server side). */
    public static void receive(String from, String to, String text) {
        TIMMessage m = new TIMMessage();
        TIMTextElem e = new TIMTextElem();
        e.setText(text);
        m.addElement(e);
        assertEquals(0, IMCloud.sendMessage(from, TIMConversationType.C2C, to, m));
        idle();
    }

    /** A plain started activity to start screens from (as a screen of the app would). */
    public static androidx.fragment.app.FragmentActivity host() {
        return Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
    }

    /** Taps the view, or the nearest ancestor that takes taps (a list row). */
    public static void click(View v) {
        while (!v.isClickable() && !v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    /** The window of the dialog fragment the activity shows last. */
    public static View dialog(androidx.fragment.app.FragmentActivity a) {
        View found = null;
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null) {
                found = ((androidx.fragment.app.DialogFragment) f).getDialog().getWindow().getDecorView();
            }
        }
        assertNotNull("no dialog", found);
        return found;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity last started by the app, checking its class. */
    public static <T extends Activity> T startNext(Class<T> cls) {
        idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        T a = Robolectric.buildActivity(cls, next).setup().get();
        idle();
        return a;
    }

    /** The first visible view showing exactly this text, or null. */
    public static TextView findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = findText(g.getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    public static TextView findText(Activity a, String text) {
        return findText(a.getWindow().getDecorView(), text);
    }
}
