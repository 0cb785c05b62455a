/*
 * Shows a customer's health-history hub screen. It reads customId from the launch intent and asks
 * the presenter for lifestyle values in dataInit. The smoke and drink texts that the presenter
 * returns through showLiftStyles are then displayed. Five clickable rows each open one of the
 * history list screens, passing the same customId under the "customId" key that those screens read
 * back in their own intentHandle.
 */
package com.cyteza.app.modules.custom.healthhistory.view;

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
import com.cyteza.app.common.util.StringUtils;
import com.cyteza.app.modules.custom.healthhistory.contract.HealthHistoryHomeContract;
import com.cyteza.app.modules.custom.healthhistory.presenter.HealthHistoryHomePresenter;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.main.R2;

/**
 * mPresenter is inherited from MVPBaseActivity, which is typed with this screen's view contract,
 * presenter contract and HealthHistoryHomePresenter.
 */
public class HealthHistoryHomeActivity extends MVPBaseActivity<HealthHistoryHomeContract.View, HealthHistoryHomeContract.Presenter, HealthHistoryHomePresenter>
    implements HealthHistoryHomeContract.View {

    public static void action(Context context){
        Common.toActivity(context, HealthHistoryHomeActivity.class);
    }
    @BindView(R2.id.smokeText)
    TextView smokeText;
    @BindView(R2.id.drinkText)
    TextView drinkText;

    /**
     * Customer id taken from the launch intent, or null when the extra is absent. It is forwarded
     * unchanged both to the presenter and to every list screen opened from here.
     */
    String customId;

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
        customId = intent.getStringExtra("customId");
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.pmain_activity_health_history_home);
        // Must follow setContentView, because binding looks up smokeText, drinkText and the five
        // click rows in the inflated layout; until then those fields are null.
        ButterKnife.bind(this);
        TitleBar.create(this, R.id.titleLayout, "健康史", true);
        ImmersionBarUtils.titleWhite(this);
    }

    @Override
    protected void dataInit() {
        super.dataInit();
        // The presenter reports the result back through showLiftStyles on this view.
        mPresenter.getLiftStyles(customId);
    }

    @OnClick(R2.id.familyHistoriesText)
    public void toFamilyHistoriesPage(){
        // Each click builds a fresh Bundle holding only customId. The list screens read the same
        // "customId" key, so the key must stay identical on both sides.
        Bundle bundle = new Bundle();
        bundle.putString("customId", customId);
        Common.toActivity(this, FamilyHistoryListActivity.class, bundle);
    }

    @OnClick(R2.id.illnessHistoriesText)
    public void toIllnessHistoriesPage(){
        Bundle bundle = new Bundle();
        bundle.putString("customId", customId);
        Common.toActivity(this, IllnessHistoryListActivity.class, bundle);
    }

    @OnClick(R2.id.allergyHistoriesText)
    public void toAllergyHistoriesPage(){
        Bundle bundle = new Bundle();
        bundle.putString("customId", customId);
        Common.toActivity(this, AllergyHistoryListActivity.class, bundle);
    }

    @OnClick(R2.id.medicineHistoriesText)
    public void toMedicineHistoriesPage(){
        Bundle bundle = new Bundle();
        bundle.putString("customId", customId);
        Common.toActivity(this, MedicineHistoryListActivity.class, bundle);
    }

    @OnClick(R2.id.surgeryHistoriesText)
    public void toSurgeryHistoriesPage(){
        Bundle bundle = new Bundle();
        bundle.putString("customId", customId);
        Common.toActivity(this, SurgeryHistoryListActivity.class, bundle);
    }

    @Override
    public void showLiftStyles(String smoke, String drink) {
        // A value that fails isNotEmpty leaves the text view showing whatever it already had, such
        // as the layout's own text.
        if(StringUtils.isNotEmpty(smoke)){
            smokeText.setText(smoke);
        }

        if(StringUtils.isNotEmpty(drink)){
            drinkText.setText(drink);
        }
    }
}
