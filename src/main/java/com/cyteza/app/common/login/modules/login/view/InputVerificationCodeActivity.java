/*
 * Screen where the user types a four-digit SMS code, shown across four boxes that are backed by
 * one EditText. The FROM_TYPE extra picks the flow: login mode sends the code to the presenter's
 * login, and the other three modes call verifyCode and then go on to password reset, the
 * new-number screen, or binding the new number. intentHandle stores the number, codeKey and mode,
 * and dataInit starts a MyCount timer that disables the resend link while it counts. Results go
 * back to the starter as RESULT_OK with extras, and successful results from screens this one opens
 * are passed on the same way.
 */
package com.cyteza.app.common.login.modules.login.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.blankj.utilcode.util.KeyboardUtils;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.login.R;
import com.cyteza.app.common.login.R2;
import com.cyteza.app.common.login.modules.bindphone.view.NewPhoneNumberActivity;
import com.cyteza.app.common.login.modules.login.contract.InputVerificationCodeContract;
import com.cyteza.app.common.login.modules.login.presenter.InputVerificationCodePresenter;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.navigationbar.TitleBar;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.common.util.CountDownTimer;
import com.cyteza.app.common.util.Preferences;

public class InputVerificationCodeActivity extends MVPBaseActivity<InputVerificationCodeContract.View, InputVerificationCodeContract.Presenter, InputVerificationCodePresenter> implements InputVerificationCodeContract.View {

    /**
     * Mode values travel as the FROM_TYPE extra and decide which presenter call clickOkBtn makes
     * and which view callback follows.
     */
    public static final int FROM_TYPE_LOGIN = 0;
    public static final int FROM_TYPE_FINDPWD = 1;
    public static final int FROM_TYPE_BINDPHONE_OLDPHONE = 2;
    public static final int FROM_TYPE_BINDPHONE_NEWPHONE = 3;

    @BindView(R2.id.phoneNumText)
    TextView phoneNumText;
    @BindView(R2.id.getCodeText)
    TextView getCodeText;
    @BindView(R2.id.codeEdit)
    EditText codeEdit;
    @BindView(R2.id.okBtn)
    Button okBtn;
    @BindView(R2.id.pwdText1)
    TextView pwdText1;
    @BindView(R2.id.pwdText2)
    TextView pwdText2;
    @BindView(R2.id.pwdText3)
    TextView pwdText3;
    @BindView(R2.id.pwdText4)
    TextView pwdText4;
    /**
     * Comes from the PHONE_NUMBER extra; it is shown on screen and used for resends, reset and
     * binding.
     */
    String phoneNumber;

    MyCount myCount;

    /**
     * Replaced on every successful resend, so verification always uses the newest send's key.
     */
    String codekey;

    int fromType;

    public static void actionFormLogin(Context context, String phoneNum, String codekey) {
        action(context, phoneNum, codekey, FROM_TYPE_LOGIN);
    }

    public static void actionFormFindpwd(Context context, String phoneNum, String codekey) {
        action(context, phoneNum, codekey, FROM_TYPE_FINDPWD);
    }

    public static void actionFormBindPhoneOldPhone(Context context, String phoneNum, String codekey) {
        action(context, phoneNum, codekey, FROM_TYPE_BINDPHONE_OLDPHONE);
    }

    public static void actionFormBindPhoneNewPhone(Context context, String phoneNum, String codekey) {
        action(context, phoneNum, codekey, FROM_TYPE_BINDPHONE_NEWPHONE);
    }

    /**
     * Always starts for result with request code 1000, which FindPasswordActivity checks so it can
     * close itself when this flow succeeds.
     */
    public static void action(Context context, String phoneNum, String codekey, int fromType) {
        Bundle bundle = new Bundle();
        bundle.putInt("FROM_TYPE", fromType);
        bundle.putString("PHONE_NUMBER", phoneNum);
        bundle.putString("CODE_KEY", codekey);
        Common.toActivityForResult(context, InputVerificationCodeActivity.class, bundle, 1000);
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.cmlogin_activity_input_verification_code);
        ButterKnife.bind(this);
        TitleBar.create(this, R.id.titleLayout, "", true);
        ImmersionBarUtils.titleWhite(this);
        // The first box starts selected, matching the length-0 state in codeChanged.
        pwdText1.setSelected(true);
        // Opens the keyboard on the code field right away.
        clickPwdText();
    }

    @Override
    protected void dataInit() {
        super.dataInit();
        phoneNumText.setText(String.format(" %s", phoneNumber));
        // The caller has already sent a code, so this only starts the countdown with its codeKey;
        // it needs intentHandle to have filled phoneNumber and codekey first.
        sendVerificationCodeSuccess(codekey);
    }

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
        // A missing FROM_TYPE extra defaults to FROM_TYPE_LOGIN.
        fromType = intent.getIntExtra("FROM_TYPE", FROM_TYPE_LOGIN);
        phoneNumber = intent.getStringExtra("PHONE_NUMBER");
        codekey = intent.getStringExtra("CODE_KEY");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful 1001 result becomes a bare RESULT_OK, while 1002 forwards the child's
        // Intent so its extras reach this screen's caller; other codes or cancellations keep this
        // screen open.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            backEvent();
        } else if (requestCode == 1002 && resultCode == RESULT_OK) {
            setResult(resultCode, data);
            backEvent();
        }
    }

    @OnTextChanged(R2.id.codeEdit)
    public void codeChanged() {
        // Clearing all boxes first means a deleted digit leaves no stale character behind.
        resetStatus();
        String code = codeEdit.getText().toString();
        // Fills each digit box up to the current length (intentional fall-through)
        switch (code.length()) {
            case 4: {
                pwdText4.setText(code.substring(3, 4));
            }
            case 3: {
                pwdText3.setText(code.substring(2, 3));
            }
            case 2: {
                pwdText2.setText(code.substring(1, 2));
            }
            case 1: {
                pwdText1.setText(code.substring(0, 1));
            }
        }

        // Selection marks the filled boxes plus the next one, so "47" selects boxes 1 to 3; at
        // length 4 only the keypad is hidden, and the all-selected state from length 3 stays.
        switch (code.length()) {
            case 4: {
                Common.hideInputPad(codeEdit);
                break;
            }
            case 3: {
                pwdText1.setSelected(true);
                pwdText2.setSelected(true);
                pwdText3.setSelected(true);
                pwdText4.setSelected(true);
                break;
            }
            case 2: {
                pwdText1.setSelected(true);
                pwdText2.setSelected(true);
                pwdText3.setSelected(true);
                pwdText4.setSelected(false);
                break;
            }
            case 1: {
                pwdText1.setSelected(true);
                pwdText2.setSelected(true);
                pwdText3.setSelected(false);
                pwdText4.setSelected(false);
                break;
            }
            case 0: {
                pwdText1.setSelected(true);
                pwdText2.setSelected(false);
                pwdText3.setSelected(false);
                pwdText4.setSelected(false);
                break;
            }
        }

        // A length above four matches no case above, so every box stays blank and the button stays
        // disabled.
        if (code.length() == 4) {
            okBtn.setEnabled(true);
        } else {
            okBtn.setEnabled(false);
        }
    }

    private void resetStatus() {
        pwdText1.setText("");
        pwdText2.setText("");
        pwdText3.setText("");
        pwdText4.setText("");
    }

    /**
     * All four boxes share this handler, so tapping any box refocuses the single code field.
     */
    @OnClick({R2.id.pwdText1, R2.id.pwdText2, R2.id.pwdText3, R2.id.pwdText4})
    public void clickPwdText() {
        codeEdit.requestFocus();
        KeyboardUtils.showSoftInput(codeEdit);
    }


    @OnClick(R2.id.getCodeText)
    public void getCode() {
        // On success the presenter calls sendVerificationCodeSuccess, which replaces codekey and
        // restarts the countdown.
        mPresenter.sendVerificationCode(phoneNumber);
    }

    @OnClick(R2.id.okBtn)
    public void clickOkBtn() {
        // The area name is read in every mode, but only the login request uses it.
        String areaName = Preferences.getValue("AREA_NAME");
        // A fromType outside 0 to 3 makes the button do nothing.
        switch (fromType) {
            case FROM_TYPE_LOGIN: {
                mPresenter.login(phoneNumber, codekey, codeEdit.getText().toString(), areaName);
                break;
            }
            case FROM_TYPE_FINDPWD:
            case FROM_TYPE_BINDPHONE_OLDPHONE:
            case FROM_TYPE_BINDPHONE_NEWPHONE:
                mPresenter.verifyCode(codekey, codeEdit.getText().toString(), fromType);
                break;
        }
    }

    @Override
    public void sendVerificationCodeSuccess(final String codekey) {
        this.codekey = codekey;
        // SMS_TIME_OUT is in seconds: 90 gives a 90000 ms countdown that ticks each second, and
        // zero or a negative value falls back to 60000.
        int time = Preferences.getInt("SMS_TIME_OUT") * 1000;
        myCount = new MyCount(time > 0 ? time : 60000, 1000);
        myCount.start();
    }

    @Override
    public void loginSuccess(boolean isNewlyCreated) {
        Intent intent = new Intent();
        // Tells the caller whether this login created a new account.
        intent.putExtra("IS_NEWLY_CREATED", isNewlyCreated);
        setResult(RESULT_OK, intent);
        backEvent();
    }

    @Override
    public void findPasswordSuccess() {
        ResetPasswordActivity.action(this, phoneNumber);
    }

    @Override
    public void verifyOldPhoneSuccess() {
        NewPhoneNumberActivity.action(getContext());
    }

    @Override
    public void verifyNewPhoneSuccess() {
        // Binding a new number takes two requests: the code check, then this bind call.
        mPresenter.bindNewPhone(phoneNumber);
    }

    @Override
    public void bindNewPhoneSuccess() {
        // The local TELEPHONE is updated only after the server confirms the bind, and the number
        // is returned to the caller as PHONE_NUMBER.
        Preferences.saveValue("TELEPHONE", phoneNumber);
        Intent intent = new Intent();
        intent.putExtra("PHONE_NUMBER", phoneNumber);
        setResult(RESULT_OK, intent);
        backEvent();
    }

    @Override
    protected void onDestroy() {
        // myCount is created only in sendVerificationCodeSuccess, which is why it is checked for
        // null; cancelling it stops ticks from updating views after destroy.
        if (myCount != null) {
            myCount.cancel();
        }
        super.onDestroy();
    }

    /**
     * Counts down the resend delay, keeping getCodeText unclickable and showing the remaining
     * seconds until the count ends.
     */
    class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Re-enables the resend link and restores its colour and underlined label.
            getCodeText.setClickable(true);
            getCodeText.setTextColor(getResources().getColor(R.color.color_5ea1f2));
            getCodeText.setText(Html.fromHtml("<u>重新获取</u>"));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            getCodeText.setClickable(false);
            getCodeText.setTextColor(getResources().getColor(R.color.color_999999));
            // Integer division rounds the seconds down: 59400 ms left shows 59.
            getCodeText.setText(Html.fromHtml(String.format("<u>重新获取(%d)</u>", millisUntilFinished / 1000)));
        }
    }

}
