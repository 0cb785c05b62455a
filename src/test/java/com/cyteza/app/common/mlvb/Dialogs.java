package com.cyteza.app.common.mlvb;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyteza.app.common.ui.dialog.ConfirmDialog;
import com.cyteza.app.common.ui.dialog.SelectDialog;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Answers the app's dialog fragments in tests.
 */
public final class Dialogs {
    private Dialogs() {
    }

    /** The newest dialog fragment of this type, in the activity or any of its fragments. */
    static <T extends DialogFragment> T find(FragmentManager fm, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        T found = null;
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                found = type.cast(f);
            } else if (f.isAdded()) {
                T child = find(f.getChildFragmentManager(), type);
                found = child != null ? child : found;
            }
        }
        return found;
    }

    /** Presses OK on the confirmation the activity shows. */
    public static void confirm(FragmentActivity a) {
        ConfirmDialog d = find(a.getSupportFragmentManager(), ConfirmDialog.class);
        assertNotNull("no confirmation shown", d);
        d.getView().findViewById(R.id.btn2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the item at position in the SelectDialog the activity (or its fragments) shows. */
    public static void select(FragmentActivity a, int position) {
        SelectDialog d = find(a.getSupportFragmentManager(), SelectDialog.class);
        assertNotNull("no choice shown", d);
        RecyclerView rc = laidOut(d.getView().findViewById(R.id.rc_grid));
        rc.getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks the view with this id and lets the main looper run, which also re-arms ButterKnife's
     * debounced clicks for the next tap.
     */
    public static void tap(android.app.Activity a, int id) {
        com.cyteza.app.testing.Screens.click(a, id);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits like Backend.waitFor, moving the main looper's clock on meanwhile (pull-to-refresh
     * starts its load after its animation).
     */
    public static void until(java.util.function.BooleanSupplier done) {
        com.cyteza.app.testing.Backend.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return done.getAsBoolean();
        });
    }

    /** Lays the list out and returns the row at position. */
    public static View row(RecyclerView rv, int position) {
        return laidOut(rv).getChildAt(position);
    }

    static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }
}
