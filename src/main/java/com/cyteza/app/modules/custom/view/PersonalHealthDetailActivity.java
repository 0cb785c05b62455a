/*
 * Displays the health section of an archive record that arrives whole in the Intent, so no request
 * is made here. intentHandle keeps the serialized ArchiveDetailResponse. viewInit inflates the
 * layout and lets ButterKnife fill the @BindView fields through
 * PersonalHealthDetailActivity_ViewBinding. dataInit then copies the health fields into the
 * labels. Condition flags become 有 or 无, and the free-text other-illness field falls back to 无
 * when blank.
 */
package com.cyteza.app.modules.custom.view;

import android.content.Intent;
import android.text.TextUtils;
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

/**
 * 个人信息-健康信息
 */
public class PersonalHealthDetailActivity extends MVPBaseActivity<EmptyContract.View, EmptyContract.Presenter, EmptyPresenter>
        implements EmptyContract.View {

    /**
     * Record taken from the "info" extra. It is null when that extra is missing, and in that case
     * dataInit writes nothing.
     */
    private ArchiveDetailResponse info;

    /**
     * ButterKnife-bound fields are package-visible rather than private because the binding class
     * assigns them directly.
     */
    @BindView(R2.id.titleBar)
    TitleBarLayout titleBar;

    @BindView(R2.id.tv_blood)
    TextView tvBlood;
    @BindView(R2.id.tv_height)
    TextView tvHeight;
    @BindView(R2.id.tv_weight)
    TextView tvWeight;
    @BindView(R2.id.tv_allergic_substance)
    TextView tvAllergicSubstance;
    @BindView(R2.id.tv_hypertension)
    TextView tvHypertension;
    @BindView(R2.id.tv_hyperlipidemia)
    TextView tvHyperlipidemia;
    @BindView(R2.id.tv_hyperglycemia)
    TextView tvHyperglycemia;
    @BindView(R2.id.tv_hyperuricemia)
    TextView tvHyperuricemia;
    @BindView(R2.id.tv_coronary_heart_disease)
    TextView tvCoronaryHeartDisease;
    @BindView(R2.id.tv_cerebral_apoplexy)
    TextView tvCerebralApoplexy;
    @BindView(R2.id.tv_mental_illness)
    TextView tvMentalIllness;
    @BindView(R2.id.tv_surgery_history)
    TextView tvSurgeryHistory;
    @BindView(R2.id.tv_else_illness)
    TextView tvElseIllness;

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.activity_personal_health_detail);
        // Binding must come after setContentView, because the lookups search the window's decor
        // view, which holds the layout only once it is set.
        ButterKnife.bind(this);
        ImmersionBarUtils.titleWhiteNew(this);
        titleBar.setTitle("健康信息");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void dataInit() {
        super.dataInit();
        if (info != null) {
            ArchiveDetailResponse.HealthInfoBean healthInfoBean = info.getHealth_info();
            // Blood type, height and weight are passed to setText as returned, with no placeholder
            // when absent.
            tvBlood.setText(healthInfoBean.getBlood_type());
            tvHeight.setText(healthInfoBean.getHeight());
            tvWeight.setText(healthInfoBean.getWeight());
            tvAllergicSubstance.setText(healthInfoBean.getAllergic_substance());
            tvHyperglycemia.setText(getDiseaseResult(healthInfoBean.getHyperglycemia()));
            tvHyperlipidemia.setText(getDiseaseResult(healthInfoBean.getHyperlipidemia()));
            tvHyperuricemia.setText(getDiseaseResult(healthInfoBean.getHyperuricemia()));
            tvHypertension.setText(getDiseaseResult(healthInfoBean.getHypertension()));
            tvCoronaryHeartDisease.setText(getDiseaseResult(healthInfoBean.getCoronary_heart_disease()));
            tvCerebralApoplexy.setText(getDiseaseResult(healthInfoBean.getCerebral_apoplexy()));
            tvMentalIllness.setText(getDiseaseResult(healthInfoBean.getMental_illness()));
            // Surgery history is treated as a 1-or-not flag like the illnesses, so it too reads 有
            // or 无.
            tvSurgeryHistory.setText(getDiseaseResult(healthInfoBean.getSurgery_history()));
            // Null or empty other-illness text shows 无; anything else is shown verbatim.
            tvElseIllness.setText(TextUtils.isEmpty(healthInfoBean.getElse_illness()) ? "无" : healthInfoBean.getElse_illness());
        }
    }

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
        info = (ArchiveDetailResponse) intent.getSerializableExtra("info");
    }

    /**
     * Same rule as the family history screen: 1 shows 有, and any other value such as 0 or 2 shows
     * 无.
     */
    private String getDiseaseResult(int type) {
        return type == 1 ? "有" : "无";
    }
}
