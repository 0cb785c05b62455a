package com.cyteza.app.testing;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Following the app from screen to screen under Robolectric, where startActivity only records
 * the Intent.
 */
public final class Screens {
    private Screens() {
    }

    /**
     * Starts (create, start, resume) the next activity the app asked for, waiting for it if it
     * follows a network reply; it must be of class cls.
     */
    public static <T extends Activity> T next(Class<T> cls) {
        final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        try {
            Backend.waitFor(() -> app.peekNextStartedActivity() != null);
        } catch (AssertionError ignored) {
        }
        Intent intent = app.getNextStartedActivity();
        assertNotNull("no activity started, expected " + cls.getSimpleName(), intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Hands the result a finished child set (setResult) to the parent that started it for a result. */
    public static void returnResult(Activity child, Activity parent) {
        ShadowActivity c = shadowOf(child);
        shadowOf(parent).receiveResult(child.getIntent(), c.getResultCode(), c.getResultIntent());
    }

    /** The text of the last toast shown (plain or with a custom view), or null. */
    public static String lastToast() {
        String text = ShadowToast.getTextOfLatestToast();
        Toast toast = ShadowToast.getLatestToast();
        if (text == null && toast != null && toast.getView() != null) {
            text = findText(toast.getView());
        }
        return text;
    }

    private static String findText(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String t = findText(((ViewGroup) v).getChildAt(i));
                if (t != null && !t.isEmpty()) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Types text into the TextView/EditText with this id. */
    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Clicks the view with this id. Runs the main looper after the click, which also lets
     * ButterKnife's click debouncing accept the next click.
     */
    public static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull("no view " + id, v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
