/*
 * Screen where the user enters a new password twice, with a tap-to-toggle visibility control on
 * each field. Views and handlers are bound by ButterKnife in viewInit. Edits in either field
 * re-run onTextChanged, which enables the OK button only once both entries reach six characters.
 * The OK tap forwards both strings to the presenter, and setPasswordSuccess returns RESULT_OK to
 * the activity that opened the screen through action.
 */
package com.cyteza.app.common.login.modules.setting.view;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.login.R;
import com.cyteza.app.common.login.R2;
import com.cyteza.app.common.login.modules.setting.contract.SetPasswordContract;
import com.cyteza.app.common.login.modules.setting.presenter.SetPasswordPresenter;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.navigationbar.TitleBar;
import com.cyteza.app.common.util.Common;

/**
 * @描述 设置
 */
public class SetPasswordActivity extends MVPBaseActivity<SetPasswordContract.View, SetPasswordContract.Presenter, SetPasswordPresenter> implements SetPasswordContract.View {

    /**
     * Starts this screen for a result; the caller later receives this requestCode together with
     * the RESULT_OK set in setPasswordSuccess.
     */
    public static void action(Context mContext, int requestCode) {
        Common.toActivityForResult(mContext, SetPasswordActivity.class, requestCode);
    }

    @BindView(R2.id.passwordEdit)
    EditText passwordEdit;
    @BindView(R2.id.passwordHideText)
    TextView passwordHideText;

    @BindView(R2.id.confirmPasswordEdit)
    EditText confirmPasswordEdit;
    @BindView(R2.id.confirmPasswordHideText)
    TextView confirmPasswordHideText;

    @BindView(R2.id.okBtn)
    Button okBtn;

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.cmlogin_activity_set_password);
        // Binding must follow setContentView, because the views it looks up exist only after the
        // layout is inflated.
        ButterKnife.bind(this);
        TitleBar.create(this, R.id.titleLayout, "", true);
        ImmersionBarUtils.titleWhite(this);

        // Each toggle call flips its indicator once, so each field's transformation is set to
        // match its indicator before the user types anything.
        passwordHideChanged();
        confirmPasswordHideChanged();
    }


    @OnClick(R2.id.passwordHideLayout)
    public void passwordHideChanged() {
        // The indicator's selected state decides the mode: selected means masked, unselected means
        // plain text.
        passwordHideText.setSelected(!passwordHideText.isSelected());
        if (passwordHideText.isSelected()) {
            passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            // Swapping the transformation moves the caret, so it is put back after the last
            // character.
            passwordEdit.setSelection(passwordEdit.getText().toString().length());
        } else {
            passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordEdit.setSelection(passwordEdit.getText().toString().length());
        }
    }

    @OnClick(R2.id.confirmPasswordHideLayout)
    public void confirmPasswordHideChanged() {
        confirmPasswordHideText.setSelected(!confirmPasswordHideText.isSelected());
        if (confirmPasswordHideText.isSelected()) {
            confirmPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            confirmPasswordEdit.setSelection(confirmPasswordEdit.getText().toString().length());
        } else {
            confirmPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            confirmPasswordEdit.setSelection(confirmPasswordEdit.getText().toString().length());
        }
    }

    /**
     * Both fields share this handler, so editing either one rechecks both lengths; for example 5
     * and 8 characters leave the button disabled, while 6 and 6 enable it.
     */
    @OnTextChanged(value = {R2.id.passwordEdit, R2.id.confirmPasswordEdit}, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChanged() {
        String password = passwordEdit.getText().toString();
        String confirmPassword = confirmPasswordEdit.getText().toString();
        if (password.length() < 6 || confirmPassword.length() < 6) {
            okBtn.setEnabled(false);
        } else {
            okBtn.setEnabled(true);
        }
    }

    @OnClick(R2.id.okBtn)
    public void clickOkBtn() {
        // No match check is made here; both raw strings go to the presenter exactly as typed.
        mPresenter.setPassword(passwordEdit.getText().toString(), confirmPasswordEdit.getText().toString());
    }

    @Override
    public void setPasswordSuccess() {
        showToast("设置密码成功");
        // The result is set before backEvent runs, so the caller started through action receives
        // RESULT_OK.
        setResult(RESULT_OK);
        backEvent();
    }
}
