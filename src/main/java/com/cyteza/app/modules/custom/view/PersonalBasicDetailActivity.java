/*
 * Read-only screen showing a customer's basic profile: name, gender, birthday, nation, address,
 * phone, education, marital status and career. intentHandle takes a serialized BaseInfoBean from
 * the "info" extra. viewInit inflates the layout and binds the views. dataInit then copies each
 * field of the bean into its TextView. It uses the empty contract and presenter, so no data is
 * fetched here.
 */
package com.cyteza.app.modules.custom.view;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.modules.custom.contract.EmptyContract;
import com.cyteza.app.modules.custom.presenter.EmptyPresenter;
import com.cyteza.app.modules.entity.response.archive.ArchiveDetailResponse;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.main.R2;

public class PersonalBasicDetailActivity extends MVPBaseActivity<EmptyContract.View, EmptyContract.Presenter, EmptyPresenter>
        implements EmptyContract.View {

    @BindView(R2.id.titleBar)
    TitleBarLayout titleBar;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_gender)
    TextView tvGender;
    @BindView(R2.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R2.id.tv_nation)
    TextView tvNation;
    @BindView(R2.id.tv_address)
    TextView tvAddress;
    @BindView(R2.id.tv_mobile)
    TextView tvMobile;
    @BindView(R2.id.tv_education)
    TextView tvEducation;
    @BindView(R2.id.tv_marital_status)
    TextView tvMaritalStatus;
    @BindView(R2.id.tv_career)
    TextView tvCareer;

    /**
     * Stays null when the Intent has no "info" extra, and dataInit then leaves every text view as
     * the layout defines it.
     */
    private ArchiveDetailResponse.BaseInfoBean info;

    @Override
    protected void viewInit() {
        super.viewInit();

        setContentView(R.layout.activity_personal_basic_detail);
        // Binding has to follow setContentView because the views are looked up in the inflated
        // window content.
        ButterKnife.bind(this);
        ImmersionBarUtils.titleWhiteNew(this);
        titleBar.setTitle("基本信息");

    }

    /**
     * Only calls through, so the shown values are not refreshed when the screen returns to the
     * foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void dataInit() {
        super.dataInit();
        // Writes to the bound TextViews, so this relies on viewInit having run first.
        if (info != null) {
            tvName.setText(info.getName());
            tvGender.setText(info.getGender());
            tvBirthday.setText(info.getBirthday());
            tvNation.setText(info.getNation());
            tvAddress.setText(info.getAddr());
            tvMobile.setText(info.getTelephone());
            tvEducation.setText(info.getEducation());
            tvMaritalStatus.setText(info.getMarital_status());
            tvCareer.setText(info.getCareer());
        }
    }

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);

        // The cast throws ClassCastException if "info" holds a Serializable of another type.
        info = (ArchiveDetailResponse.BaseInfoBean) intent.getSerializableExtra("info");

    }
}
