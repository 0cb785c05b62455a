package com.cyteza.app.modules.workhome;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyteza.app.common.net.UrlConfig;
import com.cyteza.app.common.util.Preferences;
import com.cyteza.app.testing.Backend;
import com.cyteza.app.testing.Screens;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Steps the studio and account tests share: log in, follow started screens, tap, pick, call the stand-in. */
public final class StudioScreens {
    private static final OkHttpClient HTTP = new OkHttpClient();

    private StudioScreens() {
    }

    /** Logs a doctor in through the stand-in and gives it a name; returns its id. */
    public static long login(String phone, String name) {
        long id = Backend.loginDoctor(phone).getLongValue("userId");
        api("PUT", "/doctors", "name", name, "hospital", "协和医院", "title", "主治医师");
        return id;
    }

    /** Calls the stand-in with the saved token; returns the reply's data. */
    public static Object api(String method, String path, String... fields) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i + 1 < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request.Builder b = new Request.Builder().url(UrlConfig.getReqestUrl(path))
                .header("Authorization", "Bearer " + Preferences.getValue("API_TOKEN"));
        b = "GET".equals(method) ? b.get() : b.method(method, form.build());
        try (Response r = HTTP.newCall(b.build()).execute()) {
            JSONObject env = JSON.parseObject(r.body().string());
            if (r.code() >= 300) {
                throw new AssertionError(path + ": " + env);
            }
            return env.get("data");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Creates a studio for the logged-in doctor through the stand-in; returns its id. */
    public static String createStudio(String name) {
        return ((JSONObject) api("POST", "/v2/doctorStudiosAdd", "name", name, "description", "专注慢病管理的团队",
                "good_disease", "高血压", "vip_service_fee", "99", "vip_fee_distribution", "20")).getString("doctor_studio_id");
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Like Backend.waitFor, but moves the main looper's clock too (animations, delayed posts). */
    public static void waitFor(BooleanSupplier done) {
        long end = System.nanoTime() + 15_000_000_000L;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) {
                return;
            }
            if (System.nanoTime() > end) {
                throw new AssertionError("timed out waiting (last toast: " + Screens.lastToast() + ")");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Taps the view and builds the screen it starts. */
    public static <T extends Activity> T open(View view, Class<T> cls) {
        click(view);
        return Screens.next(cls);
    }

    public static void click(View view) {
        assertNotNull(view);
        // ButterKnife drops a click that follows another before the main looper ran (a static flag).
        org.robolectric.util.ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        view.performClick();
        idle();
    }

    public static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    public static String toast() {
        idle();
        return Screens.lastToast();
    }

    /** Waits for the list to show at least n rows and returns it. */
    public static RecyclerView rows(Activity a, int id, int n) {
        RecyclerView rv = a.findViewById(id);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= n);
        layout(a);
        return rv;
    }

    /** The view with this id in the list's row at position. */
    public static View row(RecyclerView rv, int position, int id) {
        layout((Activity) rv.getContext());
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, h);
        return id == 0 ? h.itemView : h.itemView.findViewById(id);
    }

    /** A finger tap on the view (for lists that listen to touches, not clicks). */
    public static void tap(Activity a, View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        View root = a.getWindow().getDecorView();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    public static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 4000);
        idle();
    }

    /** Taps the view with this id in the shown dialog fragment (a BaseDialog). */
    public static void dialogClick(FragmentActivity a, int id) {
        idle();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null && f.getView().findViewById(id) != null) {
                click(f.getView().findViewById(id));
                return;
            }
        }
        throw new AssertionError("no dialog with that view");
    }

    /** Types into a view of the shown dialog fragment. */
    public static void dialogText(FragmentActivity a, int id, String text) {
        idle();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null && f.getView().findViewById(id) != null) {
                ((TextView) f.getView().findViewById(id)).setText(text);
                return;
            }
        }
        throw new AssertionError("no dialog with that view");
    }

    /** In the latest plain dialog (picker, action sheet, MyDialog): turns the wheel to index and submits, or taps a text. */
    public static void pick(int index) {
        Dialog d = ShadowDialog.getLatestDialog();
        View root = d.getWindow().getDecorView();
        NumberPicker wheel = find(root, NumberPicker.class, null);
        wheel.setValue(index);
        ViewGroup bar = (ViewGroup) find(root, Button.class, null).getParent();
        View submit = bar.getChildAt(bar.getChildCount() - 1);
        click(submit);
    }

    public static void tapText(String text) {
        View v = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, text);
        assertNotNull("no " + text, v);
        click(v);
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View v, Class<T> cls, String text) {
        if (cls.isInstance(v) && (text == null || text.contentEquals(((TextView) v).getText()))) {
            return (T) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), cls, text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Makes the picture picker stand-in hand back one image file (a small PNG). */
    public static void pictureFile() {
        try {
            File f = File.createTempFile("picked", ".png");
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", f);
            System.setProperty("pictureselector.images", f.getAbsolutePath());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the picker stand-in answer the caller's pick (started for result). */
    public static void answerPick(Activity caller) {
        idle();
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no picker started", pick);
        Activity picker = Robolectric.buildActivity(pick.getComponent() == null ? null : classOf(pick), pick).setup().get();
        shadowOf(caller).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent i) {
        try {
            return (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
