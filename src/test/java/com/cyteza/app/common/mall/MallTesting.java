package com.cyteza.app.common.mall;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyteza.app.testing.Backend;

import java.time.Duration;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Taps and look-ups the mall and health tests share. */
public final class MallTesting {
    private MallTesting() {
    }

    /** The laid-out row at this position (lays the list out first if needed). */
    public static View row(RecyclerView rv, int position) {
        View child = rv.getLayoutManager().findViewByPosition(position);
        if (child == null) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            rv.layout(0, 0, rv.getMeasuredWidth(), rv.getMeasuredHeight());
            child = rv.getLayoutManager().findViewByPosition(position);
        }
        assertNotNull("no row " + position, child);
        return child;
    }

    /** A finger tap on a row, for lists that listen with an item touch listener. */
    public static void tap(RecyclerView rv, int position) {
        View child = row(rv, position);
        float x = child.getLeft() + child.getWidth() / 2f;
        float y = child.getTop() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the TextView with this id in an Activity or a View. */
    public static String text(Object root, int id) {
        View v = root instanceof android.app.Activity ? ((android.app.Activity) root).findViewById(id) : ((View) root).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    public static int count(RecyclerView rv) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    /** The TextView showing exactly this text under root, or null. */
    public static TextView withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = withText(((ViewGroup) root).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The content of the dialog fragment shown last on this screen. */
    public static View dialog(FragmentActivity a) {
        shadowOf(Looper.getMainLooper()).idle();
        View view = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.isAdded()) {
                view = f.getView();
            }
        }
        assertNotNull("no dialog", view);
        return view;
    }

    /** Puts goods on sale in the stand-in (as the shop's admin would); returns its id. */
    public static String seedGoods(String token, String name, String price, int sales, String catId, String... more) {
        String[] f = {"goods_name", name, "low_price", price, "high_price", price, "shop_price", price,
                "sales_sum", String.valueOf(sales), "cat_id", catId, "original_img", ""};
        String[] all = new String[f.length + more.length];
        System.arraycopy(f, 0, all, 0, f.length);
        System.arraycopy(more, 0, all, f.length, more.length);
        return Backend.call("POST", "/goods", token, all).getString("id");
    }

    /** Lets delayed work (toast-then-close callbacks) run. */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
