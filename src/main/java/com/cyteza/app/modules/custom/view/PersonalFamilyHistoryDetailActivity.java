/*
 * Shows one family member's medical history as read-only text. intentHandle stores the record id
 * passed in the Intent, dataInit asks the presenter for that record, and the presenter answers
 * through onGetDetail, which fills one TextView per condition. Each condition arrives as an int
 * flag and getDiseaseResult renders it as 有 (present) or 无 (absent). The free-text description
 * falls back to 无 when blank. The id is the only state carried from intent handling to the data
 * request, so the request depends on intentHandle having stored it first.
 */
package com.cyteza.app.modules.custom.view;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.modules.custom.contract.FamilyHistoryDetailContract;
import com.cyteza.app.modules.custom.presenter.FamilyHistoryDetailPresenter;
import com.cyteza.app.modules.entity.response.archive.FamilyHistoryDetailResponse;
import com.cyteza.app.modules.main.R;

public class PersonalFamilyHistoryDetailActivity extends MVPBaseActivity<FamilyHistoryDetailContract.View, FamilyHistoryDetailContract.Presenter, FamilyHistoryDetailPresenter>
        implements FamilyHistoryDetailContract.View {

    /**
     * Record id read from the "id" extra. It stays 0 when the extra is absent, and that 0 is then
     * what requestDetail receives.
     */
    private int relationId;

    private TitleBarLayout titleBar;

    /**
     * One label per field of FamilyHistoryDetailResponse. Each is assigned in viewInit, so none
     * may be touched before viewInit runs.
     */
    private TextView tvRelation;
    private TextView tvHypertension;
    private TextView tvHyperlipidemia;
    private TextView tvHyperglycemia;
    private TextView tvHyperuricemia;
    private TextView tvCoronaryHeartDisease;
    private TextView tvCerebralApoplexy;
    private TextView tvKidneyDisease;
    private TextView tvNervousSystem;
    private TextView tvAllergy;
    private TextView tvEndocrineDiseases;
    private TextView tvTuberculosis;
    private TextView tvHepatitis;
    private TextView tvTumour;
    private TextView tvMentalIllness;
    private TextView tvCongenitalMalformation;
    private TextView tvPsychologyIllness;
    private TextView tvOtherTitle;
    private TextView tvDescription;

    @Override
    protected void viewInit() {
        super.viewInit();
        // The layout must be set before any findViewById below; otherwise every lookup returns
        // null and the setText calls in onGetDetail would fail.
        setContentView(R.layout.activity_personal_family_history_detail);
        titleBar = findViewById(R.id.titleBar);

        tvRelation = findViewById(R.id.tv_relation);
        tvHypertension = findViewById(R.id.tv_hypertension);
        tvHyperlipidemia = findViewById(R.id.tv_hyperlipidemia);
        tvHyperglycemia = findViewById(R.id.tv_hyperglycemia);
        tvHyperuricemia = findViewById(R.id.tv_hyperuricemia);
        tvCoronaryHeartDisease = findViewById(R.id.tv_coronary_heart_disease);
        tvCerebralApoplexy = findViewById(R.id.tv_cerebral_apoplexy);
        tvKidneyDisease = findViewById(R.id.tv_kidney_disease);
        tvNervousSystem = findViewById(R.id.tv_nervous_system);
        tvAllergy = findViewById(R.id.tv_allergy);
        tvEndocrineDiseases = findViewById(R.id.tv_endocrine_diseases);
        tvTuberculosis = findViewById(R.id.tv_tuberculosis);
        tvHepatitis = findViewById(R.id.tv_hepatitis);
        tvTumour = findViewById(R.id.tv_tumour);
        tvMentalIllness = findViewById(R.id.tv_mental_illness);
        tvCongenitalMalformation = findViewById(R.id.tv_congenital_malformation);
        tvPsychologyIllness = findViewById(R.id.tv_psychology_illness);
        tvOtherTitle = findViewById(R.id.tv_other_title);
        tvDescription = findViewById(R.id.tv_description);

        titleBar.setTitle("家族病史");
        ImmersionBarUtils.titleWhiteNew(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void dataInit() {
        super.dataInit();
        // Sends the id stored by intentHandle. The result comes back through the onGetDetail
        // callback rather than as a return value.
        mPresenter.requestDetail(relationId);
    }

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
        // A missing extra yields the default 0 instead of an error.
        relationId = intent.getIntExtra("id", 0);
    }

    @Override
    public void onGetDetail(FamilyHistoryDetailResponse detailResponse) {
        // A null response leaves every label with whatever the layout already shows; no
        // placeholder is written.
        if (detailResponse != null) {
            // The relation is shown as received, with no fallback, unlike the description below.
            tvRelation.setText(detailResponse.getRelation());
            tvHyperglycemia.setText(getDiseaseResult(detailResponse.getHyperglycemia()));
            tvHyperlipidemia.setText(getDiseaseResult(detailResponse.getHyperlipidemia()));
            tvHypertension.setText(getDiseaseResult(detailResponse.getHypertension()));
            tvHyperuricemia.setText(getDiseaseResult(detailResponse.getHyperuricemia()));
            tvCoronaryHeartDisease.setText(getDiseaseResult(detailResponse.getCoronary_heart_disease()));
            tvCerebralApoplexy.setText(getDiseaseResult(detailResponse.getCerebral_apoplexy()));
            tvNervousSystem.setText(getDiseaseResult(detailResponse.getNervous_system()));
            tvKidneyDisease.setText(getDiseaseResult(detailResponse.getKidney_disease()));
            tvAllergy.setText(getDiseaseResult(detailResponse.getAllergy()));
            tvEndocrineDiseases.setText(getDiseaseResult(detailResponse.getEndocrine_diseases()));
            tvTuberculosis.setText(getDiseaseResult(detailResponse.getTuberculosis()));
            tvHepatitis.setText(getDiseaseResult(detailResponse.getHepatitis()));
            tvTumour.setText(getDiseaseResult(detailResponse.getTumour()));
            tvMentalIllness.setText(getDiseaseResult(detailResponse.getMental_illness()));
            tvCongenitalMalformation.setText(getDiseaseResult(detailResponse.getCongenital_malformation()));
            tvPsychologyIllness.setText(getDiseaseResult(detailResponse.getPsychology_illness()));
            // TextUtils.isEmpty treats both null and "" as empty, so either shows 无. Any other
            // text, even whitespace only, is shown unchanged.
            tvDescription.setText(TextUtils.isEmpty(detailResponse.getDescription())?"无":detailResponse.getDescription());

        }
    }

    /**
     * Maps a condition flag to display text: only 1 gives 有, and every other value, e.g. 0, 2 or
     * -1, gives 无.
     */
    private String getDiseaseResult(int type) {
        if (type==1) {
            return "有";
        } else {
            return "无";
        }
    }
}
