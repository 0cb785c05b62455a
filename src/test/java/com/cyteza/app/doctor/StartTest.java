/*
 * Follows the app's start-up path. The application must be the doctor application, and the main
 * activity hosts the launcher fragment with the start image. Passing the launcher leads a
 * logged-out user to the login screen. The second test recreates the activity first, to check that
 * the path survives a configuration change.
 */
package com.cyteza.app.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.cyteza.app.common.launcher.module.launcher.view.LauncherFragment;
import com.cyteza.app.common.login.modules.login.view.LoginActivity;
import com.cyteza.app.common.util.Preferences;
import com.cyteza.app.testing.Launch;
import com.cyteza.app.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start: launch -> launcher screen with the start image -> (not logged in) login.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launchShowsStartImageThenLogin() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof DoctorApplication);
        MainActivity main = Launch.start();
        Fragment launcher = main.getSupportFragmentManager().findFragmentById(R.id.contentLayout);
        assertTrue(launcher instanceof LauncherFragment);
        ImageView image = launcher.getView().findViewById(R.id.startImage);
        // The start image's drawable must be created from the start mipmap resource.
        assertEquals(R.mipmap.start, shadowOf(image.getDrawable()).getCreatedFromResId());

        Launch.passLauncher();
        // The start-up info the launcher fetched is kept for the login page's links.
        assertFalse(Preferences.getValue("AGREEMENT_URL").isEmpty());
        LoginActivity login = Screens.next(LoginActivity.class);
        View phone = login.findViewById(R.id.phoneNumEdit);
        assertTrue(phone.isShown());
        // A positive width shows the login form was laid out, not only attached.
        assertTrue(phone.getWidth() > 0);
    }

    @Test
    public void turningTheScreenOnTheStartScreenStillLeadsToLogin() {
        // recreate rebuilds the activity the way a configuration change does, before the launcher
        // is passed.
        Launch.launch().recreate();
        Launch.passLauncher();
        Screens.next(LoginActivity.class);
    }
}
