package com.cyteza.app.testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.cyteza.app.doctor.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;

/**
 * Starting the app as the launcher does: start() opens doctor.MainActivity with a MAIN/LAUNCHER
 * intent (the Application is the manifest's DoctorApplication) against the backend stand-in;
 * passLauncher() lets the launcher screen fetch its start-up info and hand over, after which
 * Screens.next(...) opens the screen it chose (LoginActivity, or home when logged in).
 */
public final class Launch {

    private Launch() {
    }

    public static MainActivity start() {
        return launch().get();
    }

    /** start(), keeping the controller, so a test can recreate the activity. */
    public static ActivityController<MainActivity> launch() {
        Backend.start();
        Intent intent = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /** Runs the main looper (and its clock) until the launcher has started the next screen. */
    public static void passLauncher() {
        final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Backend.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return app.peekNextStartedActivity() != null;
        });
    }

    /** start() and passLauncher(). */
    public static MainActivity toNextScreen() {
        MainActivity main = start();
        passLauncher();
        return main;
    }
}
