package com.cyteza.app.common.mlvb;

import androidx.appcompat.app.AppCompatActivity;

import com.cyteza.app.testing.Backend;

import org.robolectric.Robolectric;

/**
 * A logged-in doctor and a screen to start the jobs from: a plain screen for the calls the home tab
 * and the chat panel make, or the home screen as the app's launch opens it.
 */
public final class HomeEntry {
    private HomeEntry() {
    }

    public static AppCompatActivity open(String phone) {
        Backend.start();
        Backend.loginDoctor(phone);
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** The app started as the launcher does, logged in, on its home screen. */
    public static com.cyteza.app.modules.home.view.HomeActivity home(String phone) {
        Backend.start();
        Backend.loginDoctor(phone);
        com.cyteza.app.testing.Launch.toNextScreen();
        return com.cyteza.app.testing.Screens.next(com.cyteza.app.modules.home.view.HomeActivity.class);
    }
}
