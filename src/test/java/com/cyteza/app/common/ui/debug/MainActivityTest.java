/*
 * Exercises the UI demo screen: its custom title bar, a progress dialog that hides itself after a
 * delay, and a button dialog whose button shows a toast and closes the dialog. The main looper
 * only runs delayed work when the test advances it, so the timed dismissal happens at idleFor.
 */
package com.cyteza.app.common.ui.debug;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.cyteza.app.common.ui.R;
import com.cyteza.app.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The UI demo screen (custom title, progress dialog, button dialog, video player). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void progressDialogClosesItselfAndTheDialogButtonAnswers() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("标题", ((TextView) a.findViewById(R.id.tv_bar_title)).getText().toString());

        a.findViewById(R.id.progressBarBtn).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // Advancing the main looper 2.1 seconds is enough for the progress dialog to close on its
        // own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertFalse(progress.isShowing());

        a.findViewById(R.id.dialogBtn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("消息", ((TextView) dialog.findViewById(R.id.tv_dialog_message)).getText().toString());
        // The dialog's buttons are children of ll_dialog_buttons, and only the first one is
        // checked.
        Button button = (Button) ((ViewGroup) dialog.findViewById(R.id.ll_dialog_buttons)).getChildAt(0);
        assertEquals("按钮", button.getText().toString());
        button.performClick();
        assertEquals("点击了按钮", Screens.lastToast());
        // One tap both shows the toast and dismisses the dialog.
        assertFalse(dialog.isShowing());
    }
}
