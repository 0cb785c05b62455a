/*
 * First step of changing the bound phone number. The screen shows the current number from the
 * PHONE_NUMBER extra in a disabled field and lets the user request a verification code for it. The
 * presenter reports a sent code through sendVerificationCodeSuccess, which opens the
 * verification-code screen with the number and the code id. When a matching success result comes
 * back, the static callback set in action receives the new number from the result data, and the
 * screen closes.
 */
package com.cyteza.app.common.login.modules.bindphone.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.cyteza.app.common.login.modules.bindphone.contract.OldPhoneNumberContract;
import com.cyteza.app.common.login.modules.bindphone.presenter.OldPhoneNumberPresenter;
import com.cyteza.app.common.login.modules.login.view.InputVerificationCodeActivity;
import com.cyteza.app.common.router.provider.common.ILoginProvider;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.navigationbar.TitleBar;
import com.cyteza.app.common.util.Common;

/**
 * 设置绑定的旧手机号，第一个页面
 */
public class OldPhoneNumberActivity extends MVPBaseActivity<OldPhoneNumberContract.View, OldPhoneNumberContract.Presenter,OldPhoneNumberPresenter> implements OldPhoneNumberContract.View {

    @BindView(R2.id.nextBtn)
    Button nextBtn;
    @BindView(R2.id.phoneNumEdit)
    EditText phoneNumEdit;
    @BindView(R2.id.titleLabel)
    TextView titleLabel;

    String phoneNumber;
    /**
     * This field is static, so it outlives the activity instance and holds whichever callback the
     * latest action call stored.
     */
    public static ILoginProvider.BindPhoneNumberCallback callback;

    public static void action(Context context,String phoneNumber,ILoginProvider.BindPhoneNumberCallback bindPhoneNumberCallback) {
        // Stored before the activity starts so that onActivityResult can reach it later; each call
        // overwrites the previous callback.
        callback = bindPhoneNumberCallback;
        Bundle bundle = new Bundle();
        bundle.putString("PHONE_NUMBER",phoneNumber);
        Common.toActivity(context, OldPhoneNumberActivity.class,bundle);
    }


    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
        phoneNumber = intent.getStringExtra("PHONE_NUMBER");
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.cmlogin_activity_input_phone_number);
        ButterKnife.bind(this);
        TitleBar.create(this,R.id.titleLayout,"",true);
        ImmersionBarUtils.titleWhite(this);
        titleLabel.setText("当前绑定手机号");

        phoneNumEdit.setText(phoneNumber);
        // The field is disabled so the shown number cannot be edited. setText still fires the text
        // watcher bound above, which enables the button when the number has 11 characters; a
        // missing extra leaves the field empty and the button disabled.
        phoneNumEdit.setEnabled(false);
        nextBtn.setText("获取验证码");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1000 && resultCode == RESULT_OK) {
            if (callback != null) {
                // The new number is read from the result's PHONE_NUMBER extra. A null callback
                // skips the report, but the screen still closes.
                callback.bindPhoneNumberSuccess(data.getStringExtra("PHONE_NUMBER"));
            }
            backEvent();
        }
    }

    /**<h2>文本框内容变化</h2>
     *
     */
    @OnTextChanged(R2.id.phoneNumEdit)
    public void phoneNumTextChanged() {
        nextBtn.setEnabled(phoneNumEdit.getText().toString().length() == 11);
    }

    @OnClick(R2.id.nextBtn)
    public void next() {
        mPresenter.sendVerificationCode(phoneNumEdit.getText().toString());
    }

    @Override
    public void sendVerificationCodeSuccess(String codeID) {
        InputVerificationCodeActivity.actionFormBindPhoneOldPhone(this,phoneNumEdit.getText().toString(),codeID);
    }
}
