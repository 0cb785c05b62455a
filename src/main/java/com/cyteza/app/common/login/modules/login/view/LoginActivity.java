/*
 * Shows the login screen and lets the user log in either with a verification code or with a phone
 * number and password. action stores a callback in a static field and starts the screen. viewInit
 * sets the layout, binds views through ButterKnife and uses rbTel's check state to switch between
 * the two modes, with isNoPwdLogin holding the current mode. Text changes in the phone and
 * password fields re-check whether okBtn is enabled. A tap on okBtn goes to the presenter, which
 * either sends a code, answered by sendVerificationCodeSuccess opening the code entry screen, or
 * logs in, answered by loginSuccess. Successful logins, reported through loginSuccess or
 * onActivityResult, notify loginCallback, log in to IM and close through the base class's
 * backEvent.
 */
package com.cyteza.app.common.login.modules.login.view;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.blankj.utilcode.util.ToastUtils;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.login.R;
import com.cyteza.app.common.login.R2;
import com.cyteza.app.common.login.modules.login.contract.LoginContract;
import com.cyteza.app.common.login.modules.login.presenter.LoginPresenter;
import com.cyteza.app.common.router.RouterUtil;
import com.cyteza.app.common.router.provider.common.ILoginProvider;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.util.AppActivityManager;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.common.util.Preferences;
import com.cyteza.app.common.util.StringUtils;
import com.cyteza.app.common.widget.MyWebViewActivity;

public class LoginActivity extends MVPBaseActivity<LoginContract.View, LoginContract.Presenter, LoginPresenter> implements LoginContract.View {

    @BindView(R2.id.phoneNumEdit)
    EditText phoneNumEdit;
    @BindView(R2.id.passwordLayout)
    ViewGroup passwordLayout;
    @BindView(R2.id.passwordEdit)
    EditText passwordEdit;
    @BindView(R2.id.passwordHideText)
    TextView passwordHideText;
    @BindView(R2.id.okBtn)
    Button okBtn;
    @BindView(R2.id.findPwdText)
    TextView findPwdText;
    /**
     * true means verification-code login, false means password login; rbTel's listener keeps it in
     * step, and phoneNumTextChanged and login read it.
     */
    boolean isNoPwdLogin = true;
    @BindView(R2.id.tipsText)
    TextView tipsText;
    @BindView(R2.id.agreementText)
    TextView agreementText;
    @BindView(R2.id.policyText)
    TextView policyText;
    /**
     * Pixel sizes read in viewInit; the checked tab gets bigFont and the other gets smallFont.
     */
    float bigFont;
    float smallFont;
    /**
     * Static, so the callback passed to action reaches the instance that Common.toActivity starts;
     * a later call to action replaces it.
     */
    public static ILoginProvider.LoginCallback loginCallback;
    @BindView(R2.id.rb_tel)
    RadioButton rbTel;
    @BindView(R2.id.rb_pwd)
    RadioButton rbPwd;
    @BindView(R2.id.cb_privacy)
    AppCompatCheckBox cbPrivacy;

    /**
     * The callback is stored before the activity starts, so it is in place by the time any login
     * succeeds.
     */
    public static void action(Context context, ILoginProvider.LoginCallback callback){
        loginCallback = callback;
        Common.toActivity(context, LoginActivity.class);
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        // The layout must be set before ButterKnife.bind, which looks up the bound ids in the
        // window.
        setContentView(R.layout.cmlogin_activity_login);
        ButterKnife.bind(this);
        ImmersionBarUtils.titleTransparentNew(this, R.id.iv_header, true);
        initTextView();

        // getDimension returns pixels, which matches the COMPLEX_UNIT_PX used with setTextSize
        // below, so no second density scaling happens.
        bigFont = getResources().getDimension(R.dimen.dp_24);
        smallFont = getResources().getDimension(R.dimen.dp_16);

        // Only rbTel has a listener; password mode is entered when rbTel turns unchecked and b is
        // false.
        rbTel.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // isNoPwdLogin is set before changeLoginType because that method ends in
                // phoneNumTextChanged, which reads it.
                isNoPwdLogin = b;//修改登录类型
                changeLoginType(b);//改变按钮显示
                if(b){
                    rbTel.setTextSize(TypedValue.COMPLEX_UNIT_PX, bigFont);
                    rbPwd.setTextSize(TypedValue.COMPLEX_UNIT_PX, smallFont);
                    // Toggles only when not already hidden, so every switch back to code login
                    // leaves the password masked.
                    if(!passwordHideText.isSelected()) passwordHideChanged();//改变密码显示状态
                }else{
                    rbPwd.setTextSize(TypedValue.COMPLEX_UNIT_PX, bigFont);
                    rbTel.setTextSize(TypedValue.COMPLEX_UNIT_PX, smallFont);
                }
            }
        });
        // Runs after the listener is attached, so if this changes the check state, the listener
        // applies the code-login layout.
        rbTel.setChecked(true);//手机登录
    }

    //切换按钮显示
    private void changeLoginType(boolean showGetCode){
        if(showGetCode){//验证码登录
            okBtn.setText("获取验证码");
            tipsText.setVisibility(View.VISIBLE);
            passwordLayout.setVisibility(View.GONE);
            findPwdText.setVisibility(View.GONE);
        }else{//密码登录
            okBtn.setText("确定");
            tipsText.setVisibility(View.GONE);
            passwordLayout.setVisibility(View.VISIBLE);
            findPwdText.setVisibility(View.VISIBLE);
        }
        // Recomputes okBtn's enabled state for the new mode; for example, an 11-character phone
        // with a 3-character password is enabled in code mode but disabled in password mode.
        phoneNumTextChanged();
    }

    private void initTextView() {
        // Wraps the current text in an underline tag and parses it as HTML, so any markup
        // characters in the string resources are parsed too.
        agreementText.setText(Html.fromHtml(String.format("<u>%s</u>", agreementText.getText().toString())));
        policyText.setText(Html.fromHtml(String.format("<u>%s</u>", policyText.getText().toString())));
        findPwdText.setText(Html.fromHtml(String.format("<u>%s</u>", findPwdText.getText().toString())));
    }

    @Override
    protected void dataInit() {
        super.dataInit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request code 1000 with RESULT_OK and an Intent; a missing IS_NEWLY_CREATED
        // extra counts as false.
        if(requestCode == 1000 && resultCode == RESULT_OK && data != null){
            if(loginCallback != null){
                boolean isNewCreate = data.getBooleanExtra("IS_NEWLY_CREATED", false);
                loginCallback.loginSuccess(isNewCreate);
            }
            RouterUtil.COMMON.getIMProvider().loginIM();
            // Calls super.backEvent, not this class's override, which would pop every activity
            // through AppActivityManager.
            super.backEvent();
        }
    }

    @OnClick(R2.id.passwordHideLayout)
    public void passwordHideChanged(){
        // The selected state stands for hidden text; each call flips it and then applies the
        // matching transformation.
        passwordHideText.setSelected(!passwordHideText.isSelected());
        if(passwordHideText.isSelected()){//隐藏
            passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            // Puts the cursor back at the end of the text after the transformation changes.
            passwordEdit.setSelection(passwordEdit.getText().toString().length());
        }else{//可见
            passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordEdit.setSelection(passwordEdit.getText().toString().length());
        }
    }

    @OnTextChanged(value = {R2.id.phoneNumEdit, R2.id.passwordEdit})
    public void phoneNumTextChanged(){
        // Counts characters only, so any 11 characters pass, not only digits; 6 characters is the
        // shortest password that passes.
        boolean isPhone = phoneNumEdit.getText().toString().length() == 11;//手机号11位
        boolean isPwd = passwordEdit.getText().toString().length() >= 6;//密码至少6位
        if((isNoPwdLogin && isPhone)
                || (!isNoPwdLogin && isPhone && isPwd)){
            okBtn.setEnabled(true);
        }else{
            okBtn.setEnabled(false);
        }
    }

    @OnClick(R2.id.agreementText)
    public void showAgreement(){
        // Opens the page with an empty title, and only when the stored value passes
        // StringUtils.isNotEmpty.
        String url = Preferences.getValue("AGREEMENT_URL");
        if(StringUtils.isNotEmpty(url)) {
            MyWebViewActivity.action(getActivity(), "", url);
        }
    }

    @OnClick(R2.id.policyText)
    public void showPolicy(){
        String url = Preferences.getValue("PRIVACY_URL");
        if(StringUtils.isNotEmpty(url)) {
            MyWebViewActivity.action(getActivity(), "", url);
        }
    }

    @OnClick(R2.id.okBtn)
    public void login(){
        // The privacy check comes before both branches, so no request is sent until cbPrivacy is
        // checked.
        if(!cbPrivacy.isChecked()){
            ToastUtils.showShort("请先阅读并同意协议");
            return;
        }
        if(isNoPwdLogin){//免密登录
            // Sends the phone text as typed; the reply arrives through
            // sendVerificationCodeSuccess.
            mPresenter.sendVerificationCode(phoneNumEdit.getText().toString());
        }else{//密码登录
            mPresenter.login(phoneNumEdit.getText().toString(), passwordEdit.getText().toString());
        }
    }

    @OnClick(R2.id.findPwdText)
    public void toFindPwd(){
        FindPasswordActivity.action(this);
    }

    @Override
    public void sendVerificationCodeSuccess(String codeKey) {
        // Reads the phone field again when the reply arrives, so any edit made while waiting is
        // what the next screen receives, along with codeKey.
        InputVerificationCodeActivity.actionFormLogin(this, phoneNumEdit.getText().toString(), codeKey);
    }

    @Override
    public void backEvent() {
        Common.cancelToast();
        AppActivityManager.getInstance().popAllActivity();
    }

    @Override
    public void loginSuccess() {
        if(loginCallback != null){
            // The password path passes false, since no newly-created flag is available here.
            loginCallback.loginSuccess(false);
        }
        RouterUtil.COMMON.getIMProvider().loginIM();
        super.backEvent();
    }
}
