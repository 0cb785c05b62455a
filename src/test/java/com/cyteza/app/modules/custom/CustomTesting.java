package com.cyteza.app.modules.custom;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyteza.app.testing.Backend;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Data the customers' tests put in the backend stand-in, and taps on list rows. */
public final class CustomTesting {
    private CustomTesting() {
    }

    /** Posts to the stand-in as user "as" would (field name, value, ...; a value may be JSON text); returns the new id. */
    public static long post(String path, long as, Object... fields) {
        Map<String, Object> p = new LinkedHashMap<>();
        for (int i = 0; i + 1 < fields.length; i += 2) {
            Object v = fields[i + 1];
            p.put((String) fields[i], v instanceof String && ((String) v).matches("(?s)[{\\[].*") ? JSON.parse((String) v) : v);
        }
        JSONObject item = (JSONObject) Backend.start().getStore().handle("POST", path, p, as, new JSONObject());
        return item.getLongValue("id");
    }

    /** A customer with a profile; returns the customer id. */
    public static long customer(String name) {
        return post("/customers", 0, "name", name, "gender", "男", "age", "45", "nation", "汉", "province", "浙江",
                "height", "172", "weight", "68", "bloodType", "A", "maritalStatus", "已婚", "avatar", "");
    }

    /** A case record of this customer made by this doctor; returns its id. */
    public static long caseRecord(long customer, long doctor, String name, String description) {
        return post("/illnessArchives", doctor, "customerId", customer, "doctorId", doctor, "status", "0",
                "visit_date", "2026-12-01",
                "patient", "{\"name\":\"" + name + "\",\"gender\":\"男\",\"age\":45,\"allergy_histories\":"
                        + "[{\"description\":\"青霉素过敏\",\"createdAt\":\"2026-01-02\"}]}",
                "description", "{\"description\":\"" + description + "\",\"length\":\"3天\",\"enclosure\":[\"http://127.0.0.1/a.png\"]}",
                "archive_info", "{\"number\":\"A-1\",\"creater\":\"" + name + "\",\"created_at\":\"2026-12-01\","
                        + "\"doctor\":{\"name\":\"王医生\",\"title\":\"主任医师\",\"hospital\":\"一院\",\"faculty\":\"内科\"}}");
    }

    /** The TextView under root showing exactly this text. */
    public static android.widget.TextView withText(View root, String text) {
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            return (android.widget.TextView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                android.widget.TextView t = withText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Lays the screen out (as a frame would, on a tall screen) and tells whether some view shows exactly this text. */
    public static boolean shows(android.app.Activity a, String text) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 4000);
        return withText(root, text) != null;
    }

    /** Clicks the view showing this text in the activity, or in the popup window open over it. */
    public static void clickText(android.app.Activity a, String text) {
        android.widget.PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        android.widget.TextView t = withText(a.getWindow().getDecorView(), text);
        if (t == null && popup != null && popup.isShowing()) {
            t = withText(popup.getContentView(), text);
        }
        assertNotNull("no view showing " + text, t);
        t.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view under root showing this text. */
    public static void clickText(View root, String text) {
        android.widget.TextView t = withText(root, text);
        assertNotNull("no view showing " + text, t);
        t.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The laid-out row at this position of a list. */
    public static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 1280);
        View child = rv.getLayoutManager().findViewByPosition(position);
        assertNotNull("no row " + position, child);
        return child;
    }

    /** Taps the row at this position (or, with a child id, that view inside the row), as a finger would. */
    public static void tap(RecyclerView rv, int position, int... childId) {
        View row = row(rv, position);
        View target = childId.length > 0 ? row.findViewById(childId[0]) : row;
        int[] at = new int[2];
        int[] rvAt = new int[2];
        target.getLocationOnScreen(at);
        rv.getLocationOnScreen(rvAt);
        float x = at[0] + target.getWidth() / 2f;
        float y = at[1] + target.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(t, t + (action == MotionEvent.ACTION_UP ? 20 : 0), action, x, y, 0);
            e.offsetLocation(-rvAt[0], -rvAt[1]);
            rv.dispatchTouchEvent(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
