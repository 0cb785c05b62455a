/*
 * Shows the latest walk steps, blood sugar and blood pressure for one customId, and links to a
 * detail screen for each. The three values are requested from the presenter each time the screen
 * resumes, and arrive back through the show methods. Each tap starts a detail screen with a fresh
 * bundle holding only "customId".
 */
package com.cyteza.app.modules.custom.healtharchive.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.navigationbar.TitleBar;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.modules.custom.healtharchive.contract.HealthInfoContract;
import com.cyteza.app.modules.custom.healtharchive.presenter.HealthInfoPresenter;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.main.R2;

public class HealthInfoActivity extends MVPBaseActivity<HealthInfoContract.View, HealthInfoContract.Presenter, HealthInfoPresenter> implements HealthInfoContract.View {

    public static void action(Context context) {
        Common.toActivity(context, HealthInfoActivity.class);
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.pmain_activity_health_info);
        ButterKnife.bind(this);
        TitleBar.create(this, R.id.titleLayout,"健康资料", true);
        ImmersionBarUtils.titleWhite(this);
    }

    @BindView(R2.id.walkStepsText)
    TextView walkStepsText;
    @BindView(R2.id.bloodSugarsText)
    TextView bloodSugarsText;
    @BindView(R2.id.bloodPressuresText)
    TextView bloodPressuresText;

    /**
     * Read from the intent and forwarded to the presenter and to every detail screen.
     */
    private String customId = "";

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
        // Keeps the default when the launching intent carries no extras, since getExtras() returns
        // null when none were put.
        Bundle extras = intent.getExtras();
        if (extras != null) {
            customId = extras.getString("customId");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so values saved in a detail screen show when
        // the user returns. The three requests are independent, and each answer updates only its
        // own text view.
        mPresenter.getLastWalkSteps(customId);
        mPresenter.getLastBloodSugars(customId);
        mPresenter.getLastPressures(customId);
    }

    @OnClick(R2.id.walkStepsLayout)
    public void  toWalkStepsPage(){
        // A new bundle with only "customId" is built, so other extras this screen received are not
        // passed on. BloodSugarsActivity and BloodPressuresActivity read this key in their
        // intentHandle.
        Bundle bundle = new Bundle();
        bundle.putString("customId", customId);
        Common.toActivity(HealthInfoActivity.this, WalkStepsActivity.class, bundle);
    }

    @OnClick(R2.id.bloodSugarsLayout)
    public void  toHealthHistoryPage(){
        Bundle bundle = new Bundle();
        bundle.putString("customId", customId);
        Common.toActivity(HealthInfoActivity.this, BloodSugarsActivity.class, bundle);
    }

    @OnClick(R2.id.bloodPressuresLayout)
    public void toBloodPressuresPage(){
        Bundle bundle = new Bundle();
        bundle.putString("customId", customId);
        Common.toActivity(HealthInfoActivity.this, BloodPressuresActivity.class, bundle);
    }

    @Override
    public void showWalkSteps(String step) {
        walkStepsText.setText(step);
    }

    @Override
    public void showBloodSugars(String sugars) {
        // Appends the unit with no space between, so "5.6" is shown as "5.6mmol/L".
        bloodSugarsText.setText(String.format("%smmol/L", sugars));
    }

    @Override
    public void showBloodPressures(String pressure) {
        // Appends the unit directly, so "120" shows as "120mmHg", and a null argument shows as
        // "nullmmHg".
        bloodPressuresText.setText(String.format("%smmHg", pressure));
    }
}
