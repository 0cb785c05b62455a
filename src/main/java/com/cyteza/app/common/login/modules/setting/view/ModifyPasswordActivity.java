/*
 * Settings screen for changing a password. It has old, new and confirm fields, each with a toggle
 * that switches between masked and plain text. OK is enabled only while all three fields hold at
 * least six characters. OK sends the three raw strings to the presenter. When the presenter
 * reports success through modifyPasswordSuccess, the screen shows a toast, returns RESULT_OK and
 * closes. Callers start it through action, which passes their own request code.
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
import com.cyteza.app.common.login.modules.setting.contract.ModifyPasswordContract;
import com.cyteza.app.common.login.modules.setting.presenter.ModifyPasswordPresenter;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.navigationbar.TitleBar;
import com.cyteza.app.common.util.Common;

public class ModifyPasswordActivity extends MVPBaseActivity<ModifyPasswordContract.View, ModifyPasswordContract.Presenter, ModifyPasswordPresenter>implements ModifyPasswordContract.View {

    /**
     * Unlike the reset screen, this adds no extras, so the presenter works only from the typed
     * text. The caller's requestCode is passed through so its result handler can tell this
     * screen's result apart.
     */
    public static void action(Context context, int requestCode) {
        Common.toActivityForResult(context, ModifyPasswordActivity.class, requestCode);
    }



    @BindView(R2.id.oldPasswordEdit)
    EditText oldPasswordEdit;

    @BindView(R2.id.oldPasswordHideText)
    TextView oldPasswordHideText;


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
        setContentView(R.layout.cmlogin_activity_modify_password);
        // The layout must exist before bind, or the required-view lookups would throw.
        ButterKnife.bind(this);
        //设置导航栏的颜色
        TitleBar.create(this, R.id.titleLayout, "", true);
        ImmersionBarUtils.titleWhite(this);
        // Each call flips that field's toggle once, so all three toggles start in the same mode,
        // masked if they begin unselected.
        oldPasswordHideChanged();
        passwordHideChanged();
        confirmPasswordHideChanged();
    }

    @OnClick(R2.id.oldPasswordHideLayout)
    public void oldPasswordHideChanged() {
        // Selected means masked. The flag on the toggle view is the only place the current mode is
        // kept.
        oldPasswordHideText.setSelected(!oldPasswordHideText.isSelected());

        if (oldPasswordHideText.isSelected()) {
            oldPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            // Moves the caret to the end after the mode switch, because changing the
            // transformation method can move the caret away from the end.
            oldPasswordEdit.setSelection(oldPasswordEdit.getText().toString().length());
        } else {
            oldPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            oldPasswordEdit.setSelection(oldPasswordEdit.getText().toString().length());
        }

    }

    @OnClick(R2.id.passwordHideLayout)
    public void passwordHideChanged() {
        passwordHideText.setSelected(!passwordHideText.isSelected());

        if (passwordHideText.isSelected()) {
            passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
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
     * The one handler is bound to all three fields, so an edit in any of them re-checks every
     * field.
     */
    @OnTextChanged({R2.id.oldPasswordEdit,R2.id.passwordEdit,R2.id.confirmPasswordEdit})
    public void onTextChanged() {
        String oldPassword = oldPasswordEdit.getText().toString();
        String password = passwordEdit.getText().toString();
        String confirmPassword = confirmPasswordEdit.getText().toString();
        // Checks length only, not whether the new and confirm entries match. Example: old 8
        // characters, new 6 and confirm 5 disables OK, and raising confirm to 6 enables it.
        if (oldPassword.length()>= 6 &&password.length()>= 6 && confirmPassword.length()>= 6) {
            okBtn.setEnabled(true);
        }else{
            okBtn.setEnabled(false);
        }
    }

    @OnClick(R2.id.okBtn)
    public void clickOkBtn() {
        // Passes old, new and confirm in that order without trimming, so spaces count as
        // characters.
        mPresenter.modifyPassword(oldPasswordEdit.getText().toString(),passwordEdit.getText().toString(),confirmPasswordEdit.getText().toString());
    }

    @Override
    public void modifyPasswordSuccess() {
        // RESULT_OK is set before backEvent so the caller that used action receives it.
        showToast("修改密码成功");
        setResult(RESULT_OK);
        backEvent();
    }

}
