/*
 * Screen where the user enters the new phone number to bind. The next button stays disabled until
 * exactly 11 characters are entered, and pressing it asks the presenter to verify the account.
 * When the presenter reports a sent code, the screen opens the verification-code screen with the
 * number and the code id. A successful result from that screen is passed back to this screen's
 * caller, and the screen closes.
 */
package com.cyteza.app.common.login.modules.bindphone.view;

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
import com.cyteza.app.common.login.modules.bindphone.contract.NewPhoneNumberContract;
import com.cyteza.app.common.login.modules.bindphone.presenter.NewPhoneNumberPresenter;
import com.cyteza.app.common.login.modules.login.view.InputVerificationCodeActivity;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.navigationbar.TitleBar;
import com.cyteza.app.common.util.Common;

/**
 * 设置绑定的新手机号
 */
public class NewPhoneNumberActivity extends MVPBaseActivity<NewPhoneNumberContract.View,NewPhoneNumberContract.Presenter,NewPhoneNumberPresenter> implements NewPhoneNumberContract.View {
    @BindView(R2.id.nextBtn)
    Button nextBtn;
    @BindView(R2.id.phoneNumEdit)
    EditText phoneNumEdit;

    @BindView(R2.id.titleLabel)
    TextView titleLabel;

    public static void action(Context context) {
        // Started for a result with request code 1002.
        Common.toActivityForResult(context, NewPhoneNumberActivity.class, 1002);
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.cmlogin_activity_input_phone_number);
        ButterKnife.bind(this);
        TitleBar.create(this,R.id.titleLayout,"",true);
        ImmersionBarUtils.titleWhite(this);
        titleLabel.setText("输入新手机号");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 绑定成功
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            setResult(RESULT_OK,data);
            backEvent();
        }
    }

    @OnTextChanged(R2.id.phoneNumEdit)
    public void phoneNumTextChanged() {
        // Length alone decides: ten characters leave the button disabled, and any eleven enable
        // it, with no check that they are digits.
        nextBtn.setEnabled(phoneNumEdit.getText().toString().length() == 11);
    }

    @OnClick(R2.id.nextBtn)
    public void next() {
        mPresenter.verificationAccount(phoneNumEdit.getText().toString());
    }

    @Override
    public void sendVerificationCodeSuccess(String codeID) {
        InputVerificationCodeActivity.actionFormBindPhoneNewPhone(this,phoneNumEdit.getText().toString(), codeID);
    }
}
