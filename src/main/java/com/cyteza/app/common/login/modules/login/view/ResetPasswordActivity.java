/*
 * Lets the user set a new password for a phone number passed in by the launcher. action puts the
 * number into the start intent, and intentHandle reads it back into phoneNumber. The new and
 * confirm fields each have a toggle that switches between masked and plain text. The OK button is
 * enabled only while both fields hold at least six characters. OK sends the number and both
 * entries to the presenter. The presenter calls resetPasswordSuccess back, and the user must
 * confirm a dialog before the screen returns RESULT_OK and closes.
 */
package com.cyteza.app.common.login.modules.login.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.cyteza.app.common.login.modules.login.contract.ResetPasswordContract;
import com.cyteza.app.common.login.modules.login.presenter.ResetPasswordPresenter;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.dialog.AlertDialog;
import com.cyteza.app.common.ui.dialog.BaseDialog;
import com.cyteza.app.common.ui.navigationbar.TitleBar;
import com.cyteza.app.common.util.Common;

public class ResetPasswordActivity extends MVPBaseActivity<ResetPasswordContract.View, ResetPasswordContract.Presenter, ResetPasswordPresenter>implements ResetPasswordContract.View {

    /**
     * Filled by intentHandle from the "PHONE_NUMBER" extra, and null if the screen was started
     * without that extra. It is passed unchanged to the presenter on OK.
     */
    String phoneNumber;

    /**
     * Starts the screen for a result with request code 1001, which the caller's result handler can
     * match. The bundle key here must stay equal to the one intentHandle reads.
     */
    public static void action(Context context, String phoneNumber) {
        Bundle bundle = new Bundle();
        bundle.putString("PHONE_NUMBER", phoneNumber);
        Common.toActivityForResult(context, ResetPasswordActivity.class, bundle,1001);
    }

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
        // Reads the same key that action writes, so renaming the key in only one place would
        // silently give a null number.
        phoneNumber = intent.getStringExtra("PHONE_NUMBER");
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
        // The layout must be set before ButterKnife.bind, because binding looks up each required
        // view by id and throws if the layout is not there yet.
        setContentView(R.layout.cmlogin_activity_reset_password);
        ButterKnife.bind(this);
        //设置导航栏的颜色
        TitleBar.create(this, R.id.titleLayout, "", true);
        ImmersionBarUtils.titleWhite(this);
        // Each toggle method flips the toggle's selected state, so one call here moves a toggle
        // that starts unselected into the masked state.
        passwordHideChanged();
        confirmPasswordHideChanged();
    }

    @OnClick(R2.id.passwordHideLayout)
    public void passwordHideChanged() {
        // The toggle's selected flag is the only record of the mode: selected means masked,
        // unselected means plain text.
        passwordHideText.setSelected(!passwordHideText.isSelected());

        if (passwordHideText.isSelected()) {
            passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            // Changing the transformation method can move the caret, so it is put back at the end
            // of the text to let typing carry on after what is already there.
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


    @OnTextChanged({R2.id.passwordEdit,R2.id.confirmPasswordEdit})
    public void onTextChanged() {
        String password = passwordEdit.getText().toString();
        String confirmPassword = confirmPasswordEdit.getText().toString();
        // Only lengths are checked here, and whether the two entries match is left to the
        // presenter. Example: "abcdef" with "abc" disables OK, and "abcdef" with "123456" enables
        // it.
        if (password.length()>= 6 &&confirmPassword.length()>= 6) {
            okBtn.setEnabled(true);
        }else{
            okBtn.setEnabled(false);
        }
    }

    @OnClick(R2.id.okBtn)
    public void clickOkBtn() {
        // The raw text is sent with no trimming, so leading or trailing spaces count as part of
        // the password.
        mPresenter.resetPassword(phoneNumber,passwordEdit.getText().toString(),confirmPasswordEdit.getText().toString());
    }


    @Override
    public void resetPasswordSuccess() {
        // Tapping outside the dialog and the back key are both disabled, so OK is the only way
        // out. OK sets RESULT_OK before backEvent closes the screen, so the caller sees success.
        AlertDialog alertDialog = AlertDialog.newInstance("温馨提示", "重置密码成功");
        alertDialog.setOkOnClickListener(new BaseDialog.OnClickListener() {
            @Override
            public void onClick(BaseDialog dialog) {
                setResult(RESULT_OK);
                backEvent();
            }
        })
                .setOutCancel(false)
                .setBackPressEnable(false)
                .show(getSupportFragmentManager());

    }
}
