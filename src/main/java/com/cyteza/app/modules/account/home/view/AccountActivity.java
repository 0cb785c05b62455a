/*
 * Shows the account home screen with the doctor's name, avatar and a certification status label.
 * Callers start it through action, which packs an int status and a serializable doctor record into
 * the launch bundle. intentHandle unpacks both into fields, and viewInit relies on that having run
 * first because it reads status to pick the label. onResume refreshes the name and avatar each
 * time the screen returns, and onClick routes taps to back, settings, personal info or
 * certification.
 */
package com.cyteza.app.modules.account.home.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.RoundImageView;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.common.util.Preferences;
import com.cyteza.app.modules.account.certification.view.CertificationBaseInfoActivity;
import com.cyteza.app.modules.account.home.contract.AccountContract;
import com.cyteza.app.modules.account.home.presenter.AccountPresenter;
import com.cyteza.app.modules.account.personalinfo.view.PersonalInfoActivity;
import com.cyteza.app.modules.account.setting.view.SettingActivity;
import com.cyteza.app.modules.entity.response.DoctorInfoGetResponse;
import com.cyteza.app.modules.main.R;

public class AccountActivity extends MVPBaseActivity<AccountContract.View, AccountContract.Presenter, AccountPresenter> implements AccountContract.View {

    @BindView(R.id.user_icon)
    RoundImageView mIvUserIcon;
    @BindView(R.id.tv_certificate)
    TextView mTvStatus;
    @BindView(R.id.container_to_certified)
    LinearLayout mLlToCertified;
    @BindView(R.id.name)
    TextView mTvName;

    private DoctorInfoGetResponse response;
    private String iconPath;
    private int status;

    /**
     * The keys "status" and "doctorInfo" must match the ones read back in intentHandle.
     */
    public static void action(Context context, int status, DoctorInfoGetResponse doctorInfo) {
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        bundle.putSerializable("doctorInfo", doctorInfo);
        Common.toActivity(context, AccountActivity.class, bundle);
    }

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
        // getExtras returns null when the intent carries no extras, so this screen expects the
        // bundle built by action; a missing "status" key reads as 0, which matches no case below.
        Bundle bundle = intent.getExtras();
        status = bundle.getInt("status");
        response = (DoctorInfoGetResponse) bundle.getSerializable("doctorInfo");
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.activity_account);
        ButterKnife.bind(this);
        ImmersionBarUtils.titleWhite(this);

        // Statuses 1 and 3 both show the not-certified label, and 2 shows the certified label in
        // the green button color. Status 4 shows the under-review label in color_EEEEEE and
        // disables the certification row. Any other value leaves the layout's default text.
        switch (status) {
            case 1:
                mTvStatus.setText("未认证");
                break;
            case 2:
                mTvStatus.setText("已认证");
                mTvStatus.setTextColor(getResources().getColor(R.color.button_bg_color_green_p));
                break;
            case 3:
                mTvStatus.setText("未认证");
                break;
            case 4:
                mTvStatus.setText( "审核中");
                mTvStatus.setTextColor(getResources().getColor(R.color.color_EEEEEE));
                mLlToCertified.setEnabled(false);
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reading the stored avatar path on every resume picks up a change made on another
        // screen; only a non-null path is loaded into the image.
        String iconPath = Preferences.getValue("USER_ICON");
        // The name comes from the record passed in at launch and is not refreshed from the server
        // here, so a record must have been supplied.
        mTvName.setText(response.name);
        if (iconPath != null) {
            Glide.with(this).load(iconPath).into(mIvUserIcon);
        }

    }

    /**
     * Dispatches by view id; ids not listed here are ignored.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.icon_back) {
            finish();
        } else if (id == R.id.icon_to_setting) {
            SettingActivity.action(this);
        } else if (id == R.id.container_personalInfo) {
            PersonalInfoActivity.action(this);
        } else if (id == R.id.container_to_certified) {
            // Forwards the same doctor record to the certification screen under "doctorInfo",
            // without a status value.
            Bundle bundle = new Bundle();
            bundle.putSerializable("doctorInfo", response);
            Common.toActivity(this, CertificationBaseInfoActivity.class, bundle);
        }
    }
}
