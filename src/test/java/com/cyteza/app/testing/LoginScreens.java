package com.cyteza.app.testing;

import android.app.Activity;

import com.cyteza.app.common.login.R;
import com.cyteza.app.common.login.modules.login.view.InputVerificationCodeActivity;
import com.cyteza.app.common.login.modules.login.view.LoginActivity;

import static com.cyteza.app.testing.Screens.click;
import static com.cyteza.app.testing.Screens.type;

/**
 * Logging a doctor in through the app's own login screens, against the backend stand-in.
 */
public final class LoginScreens {
    private LoginScreens() {
    }

    /**
     * On an open LoginActivity: code login with phone (a new phone registers). Sends the code,
     * enters it on the code screen, and hands the result back; the login callback then fires and
     * the session is in Preferences.
     */
    public static void codeLogin(final LoginActivity login, String phone) {
        Backend.start();
        type(login, R.id.phoneNumEdit, phone);
        ((android.widget.CheckBox) login.findViewById(R.id.cb_privacy)).setChecked(true);
        click(login, R.id.okBtn);
        final InputVerificationCodeActivity code = Screens.next(InputVerificationCodeActivity.class);
        enterCode(code, Backend.smsCode(phone));
        Screens.returnResult(code, login);
    }

    /** Types the code on the code screen, presses OK and waits until the screen has closed. */
    public static void enterCode(final Activity codeScreen, String code) {
        type(codeScreen, R.id.codeEdit, code);
        click(codeScreen, R.id.okBtn);
        Backend.waitFor(codeScreen::isFinishing);
    }
}
