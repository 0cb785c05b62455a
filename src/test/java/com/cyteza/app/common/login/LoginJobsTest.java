/*
 * Robolectric tests for the login module's flows, driven through its router provider: password
 * login and SMS-code login, a forgotten password, setting and then changing a password, rebinding
 * the phone number, and launch routing before and after logout. Before each test, setUp starts
 * Backend, builds a plain host activity and fetches the provider. Screens.type and Screens.click
 * drive each screen, and Screens.next picks up the screen that was started. Screens.returnResult
 * passes results back down a chain of screens, starting from the screen opened last. Outcomes are
 * checked through the provider callbacks gathered in results, through values saved in Preferences,
 * and through direct Backend calls.
 */
package com.cyteza.app.common.login;

import android.app.Activity;
import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.cyteza.app.common.login.modules.bindphone.view.NewPhoneNumberActivity;
import com.cyteza.app.common.login.modules.bindphone.view.OldPhoneNumberActivity;
import com.cyteza.app.common.login.modules.login.view.FindPasswordActivity;
import com.cyteza.app.common.login.modules.login.view.InputVerificationCodeActivity;
import com.cyteza.app.common.login.modules.login.view.LoginActivity;
import com.cyteza.app.common.login.modules.login.view.ResetPasswordActivity;
import com.cyteza.app.common.login.modules.setting.view.ModifyPasswordActivity;
import com.cyteza.app.common.login.modules.setting.view.SetPasswordActivity;
import com.cyteza.app.common.router.RouterUtil;
import com.cyteza.app.common.router.provider.common.ILoginProvider;
import com.cyteza.app.common.util.Preferences;
import com.cyteza.app.doctor.MainActivity;
import com.cyteza.app.modules.home.view.HomeActivity;
import com.cyteza.app.testing.Backend;
import com.cyteza.app.testing.Launch;
import com.cyteza.app.testing.LoginScreens;
import com.cyteza.app.testing.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static com.cyteza.app.testing.Screens.click;
import static com.cyteza.app.testing.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * Collects the strings written by provider callbacks, so a test can assert that a callback ran
     * once and with which argument, for example "[login true]".
     */
    private final List<String> results = new ArrayList<>();
    /**
     * A fresh FragmentActivity is built for each test and used as the context that starts the
     * login screens.
     */
    private Activity host;
    private ILoginProvider provider;

    @Before
    public void setUp() {
        Backend.start();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        provider = RouterUtil.COMMON.getLoginProvider();
    }

    /**
     * The callback records whether the login created a new user, and Screens.next returns the
     * LoginActivity that was started.
     */
    private LoginActivity openLogin() {
        provider.login(host, isNew -> results.add("login " + isNew));
        return Screens.next(LoginActivity.class);
    }

    /**
     * Class name of the next activity the application started. It fails with a
     * NullPointerException when nothing was started.
     */
    private static String nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Produces a four-digit code that always differs from the real one: "1234" gives "1235", and
     * "9999" wraps to "0000" through the modulo and the %04d padding.
     */
    private static String wrong(String code) {
        return String.format("%04d", (Integer.parseInt(code) + 1) % 10000);
    }

    @Test
    public void passwordLoginFromLaunchNeedsThePrivacyBoxThenSavesTheSession() {
        String phone = "13700000001";
        // Creates the account and gives it a known password through its session token, all before
        // the app launches.
        Backend.setPassword(Backend.session(phone).getString("token"), "secret1");
        // This login starts from the launch screen, so the launch screen's own callback handles
        // success, not the results list.
        MainActivity main = Launch.toNextScreen();
        LoginActivity login = Screens.next(LoginActivity.class);
        click(login, R.id.rb_pwd);
        type(login, R.id.phoneNumEdit, phone);
        type(login, R.id.passwordEdit, "secret1");
        click(login, R.id.okBtn);
        // With the privacy box unchecked, the login is refused with a toast.
        assertEquals("请先阅读并同意协议", Screens.lastToast());

        ((CheckBox) login.findViewById(R.id.cb_privacy)).setChecked(true);
        click(login, R.id.okBtn);
        // The login completes asynchronously, so the test waits for the screen to close before
        // reading Preferences.
        Backend.waitFor(login::isFinishing);
        assertEquals(phone, Preferences.getValue("TELEPHONE"));
        assertFalse(Preferences.getValue("API_TOKEN").isEmpty());
        // The launch screen's login callback ran: it opens home and closes itself.
        assertEquals(HomeActivity.class.getName(), nextStarted());
        assertTrue(main.isFinishing());
    }

    @Test
    public void thePasswordStaysMaskedAfterSwitchingBackAndForth() {
        LoginActivity login = openLogin();
        // Switching to code mode and back must not leave the password field showing plain text.
        click(login, R.id.rb_pwd);
        click(login, R.id.rb_tel);
        click(login, R.id.rb_pwd);
        assertTrue(((EditText) login.findViewById(R.id.passwordEdit)).getTransformationMethod()
                instanceof PasswordTransformationMethod);
    }

    @Test
    public void codeLoginRegistersANewPhoneAndRejectsAWrongCode() {
        String phone = "13700000002";
        LoginActivity login = openLogin();
        // The submit button stays disabled until a phone number is typed.
        assertFalse(login.findViewById(R.id.okBtn).isEnabled());
        type(login, R.id.phoneNumEdit, phone);
        ((CheckBox) login.findViewById(R.id.cb_privacy)).setChecked(true);
        click(login, R.id.okBtn);
        InputVerificationCodeActivity code = Screens.next(InputVerificationCodeActivity.class);
        // A wrong code must produce the error toast. The same code screen is then reused with the
        // correct code.
        type(code, R.id.codeEdit, wrong(Backend.smsCode(phone)));
        click(code, R.id.okBtn);
        Backend.waitFor(() -> "验证码错误".equals(Screens.lastToast()));

        // The correct code is entered, then returnResult hands the code screen's result to the
        // login screen. The login screen then calls back with true, because the phone was new.
        LoginScreens.enterCode(code, Backend.smsCode(phone));
        Screens.returnResult(code, login);
        assertEquals("[login true]", results.toString());
        // A positive user id must be stored after registration.
        assertTrue(Preferences.getLong("USER_OID") > 0);
        assertTrue(login.isFinishing());
    }

    @Test
    public void forgotPasswordSetsANewOneAfterTheCode() {
        String phone = "13700000003";
        // The account gets a known old password, so the reset can be proven by logging in with the
        // new one.
        Backend.setPassword(Backend.session(phone).getString("token"), "oldpass1");
        LoginActivity login = openLogin();
        click(login, R.id.rb_pwd);
        click(login, R.id.findPwdText);
        FindPasswordActivity find = Screens.next(FindPasswordActivity.class);
        type(find, R.id.phoneNumEdit, phone);
        click(find, R.id.nextBtn);
        InputVerificationCodeActivity code = Screens.next(InputVerificationCodeActivity.class);
        type(code, R.id.codeEdit, Backend.smsCode(phone));
        click(code, R.id.okBtn);
        ResetPasswordActivity reset = Screens.next(ResetPasswordActivity.class);
        type(reset, R.id.passwordEdit, "newpass1");
        type(reset, R.id.confirmPasswordEdit, "newpass2");
        click(reset, R.id.okBtn);
        // A confirm password that does not match is refused with a toast.
        assertEquals("两次输入的密码不一致", Screens.lastToast());

        type(reset, R.id.confirmPasswordEdit, "newpass1");
        click(reset, R.id.okBtn);
        // A successful reset shows a dialog fragment, and pressing its btn2 closes the reset
        // screen.
        Backend.waitFor(() -> dialog(reset) != null);
        dialog(reset).getDialog().findViewById(com.cyteza.app.common.ui.R.id.btn2).performClick();
        assertTrue(reset.isFinishing());
        // Results are passed back from reset to code to find, and that chain finishes the
        // find-password screen.
        Screens.returnResult(reset, code);
        Screens.returnResult(code, find);
        assertTrue(find.isFinishing());
        // Proves the new password directly against the backend.
        JSONObject session = Backend.call("POST", "/authorizations", null, "telephone", phone, "password", "newpass1");
        assertFalse(session.getString("token").isEmpty());
    }

    /**
     * Returns the first attached dialog fragment whose dialog exists, or null, so it can serve as
     * a wait condition.
     */
    private static DialogFragment dialog(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    @Test
    public void setPasswordThenModifyItChecksTheOldOne() {
        String phone = "13700000004";
        Backend.loginDoctor(phone);
        // No password is set yet, so modifyPassword opens the set-password screen. Once a password
        // has been set, the same call opens the modify screen.
        provider.modifyPassword(host, 1);
        SetPasswordActivity set = Screens.next(SetPasswordActivity.class);
        type(set, R.id.passwordEdit, "first11");
        type(set, R.id.confirmPasswordEdit, "first11");
        click(set, R.id.okBtn);
        Backend.waitFor(set::isFinishing);
        // Setting the password must store the IS_SET_PASSWORD flag as true.
        assertTrue(Preferences.getBoolean("IS_SET_PASSWORD", false));

        provider.modifyPassword(host, 1);
        ModifyPasswordActivity modify = Screens.next(ModifyPasswordActivity.class);
        type(modify, R.id.oldPasswordEdit, "wrong11");
        type(modify, R.id.passwordEdit, "second2");
        type(modify, R.id.confirmPasswordEdit, "second2");
        click(modify, R.id.okBtn);
        // A wrong old password must be refused with a toast, and the screen must stay open for a
        // second try.
        Backend.waitFor(() -> "原密码错误".equals(Screens.lastToast()));
        type(modify, R.id.oldPasswordEdit, "first11");
        click(modify, R.id.okBtn);
        Backend.waitFor(modify::isFinishing);
        // Backend.call throws Backend.HttpError on a failed response, as the logout test relies
        // on, so logging in with the new password needs no assertion.
        Backend.call("POST", "/authorizations", null, "telephone", phone, "password", "second2");
    }

    @Test
    public void changeTheBoundPhoneWithBothCodes() {
        String oldPhone = "13700000005";
        String newPhone = "13700000015";
        JSONObject session = Backend.loginDoctor(oldPhone);
        // The callback records the new number that comes back from the rebinding chain.
        provider.bindPhoneNumber(host, oldPhone, phone -> results.add("bound " + phone));
        OldPhoneNumberActivity old = Screens.next(OldPhoneNumberActivity.class);
        // The old number comes from the provider argument, so the screen goes straight on to its
        // code check.
        click(old, R.id.nextBtn);
        InputVerificationCodeActivity code1 = Screens.next(InputVerificationCodeActivity.class);
        type(code1, R.id.codeEdit, Backend.smsCode(oldPhone));
        click(code1, R.id.okBtn);
        NewPhoneNumberActivity enterNew = Screens.next(NewPhoneNumberActivity.class);
        type(enterNew, R.id.phoneNumEdit, newPhone);
        click(enterNew, R.id.nextBtn);
        InputVerificationCodeActivity code2 = Screens.next(InputVerificationCodeActivity.class);
        LoginScreens.enterCode(code2, Backend.smsCode(newPhone));
        // Four screens were opened, and results are returned starting from the newest, so each
        // screen finishes and hands its result to the screen below it. The chain ends with the
        // provider callback.
        Screens.returnResult(code2, enterNew);
        Screens.returnResult(enterNew, code1);
        Screens.returnResult(code1, old);
        assertEquals("[bound " + newPhone + "]", results.toString());
        assertEquals(newPhone, Preferences.getValue("TELEPHONE"));
        // The new number must reach the server's doctor record as well as the local Preferences.
        JSONObject doctor = Backend.call("GET", "/doctors/" + session.getLongValue("userId"), session.getString("token"));
        assertEquals(newPhone, doctor.getString("telephone"));
    }

    @Test
    public void launchWhileLoggedInGoesHomeAndAfterLogoutToLogin() {
        // loginDoctor leaves a saved session, so launch must route to home.
        String token = Backend.loginDoctor("13700000006").getString("token");
        Launch.toNextScreen();
        assertEquals(HomeActivity.class.getName(), nextStarted());

        provider.logout();
        // logout clears the stored token at once, but the server rejects the old token only later.
        // The wait ends once a call made with that token fails with 401.
        assertEquals("", Preferences.getValue("API_TOKEN"));
        Backend.waitFor(() -> {
            try {
                Backend.call("GET", "/doctors", token);
                return false;
            } catch (Backend.HttpError e) {
                return e.code == 401;
            }
        });
        // With no token stored, launch must route to the login screen.
        Launch.toNextScreen();
        Screens.next(LoginActivity.class);
    }
}
