/*
 * Screen where a user who forgot the password types a phone number; the next button is enabled
 * only at exactly 11 characters. Pressing it passes the number to the presenter's
 * verificationAccount. Once the presenter reports a sent code, the screen opens the code-entry
 * screen in find-password mode, and it closes itself when that screen reports success.
 */
package com.cyteza.app.common.login.modules.login.view;

import android.content.Context;
import android.content.Intent;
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
import com.cyteza.app.common.login.modules.login.contract.FindPasswordContract;
import com.cyteza.app.common.login.modules.login.presenter.FindPasswordPresenter;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.navigationbar.TitleBar;
import com.cyteza.app.common.util.Common;

public class FindPasswordActivity extends MVPBaseActivity<FindPasswordContract.View, FindPasswordContract.Presenter, FindPasswordPresenter> implements FindPasswordContract.View {

    @BindView(R2.id.nextBtn)
    Button nextBtn;
    @BindView(R2.id.phoneNumEdit)
    EditText phoneNumEdit;
    @BindView(R2.id.titleLabel)
    TextView titleLabel;

    public static void action(Context context) {
        Common.toActivity(context, FindPasswordActivity.class);
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        // Reuses the phone-number input layout and relabels its title.
        setContentView(R.layout.cmlogin_activity_input_phone_number);
        ButterKnife.bind(this);
        TitleBar.create(this, R.id.titleLayout, "", true);
        ImmersionBarUtils.titleWhite(this);
        titleLabel.setText("忘记密码");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the request code InputVerificationCodeActivity.action starts with, so a
        // successful chain there also closes this screen; a cancellation leaves it open.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            backEvent();
        }
    }

    @OnTextChanged(R2.id.phoneNumEdit)
    public void phoneNumTextChanged() {
        String phoneNum = phoneNumEdit.getText().toString();
        // Only the length is checked, not the content: "1234567890" (10 characters) keeps the
        // button disabled, and any 11 characters enable it.
        if (phoneNum.length() == 11) {
            nextBtn.setEnabled(true);
        } else {
            nextBtn.setEnabled(false);
        }
    }

    @OnClick(R2.id.nextBtn)
    public void next() {
        mPresenter.verificationAccount(phoneNumEdit.getText().toString());
    }

    @Override
    public void sendVerificationCodeSuccess(String codekey) {
        // The number is read from the field again at this moment, not taken from the
        // verificationAccount call.
        InputVerificationCodeActivity.actionFormFindpwd(this, phoneNumEdit.getText().toString(), codekey);
    }

}
