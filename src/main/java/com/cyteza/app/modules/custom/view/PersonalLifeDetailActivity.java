/*
 * Displays the lifestyle section of an archive record passed in the Intent: smoking, drinking,
 * exercise, diet and sleep values. intentHandle keeps the serialized ArchiveDetailResponse.
 * viewInit inflates the layout and finds the rows and their value labels by id. dataInit writes
 * each life-info string into its label. Every value passes through getResult, so a null or empty
 * string shows as "-" instead of a blank row. Nothing is fetched here; the screen shows only what
 * the caller put into the "info" extra.
 */
package com.cyteza.app.modules.custom.view;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.modules.custom.contract.EmptyContract;
import com.cyteza.app.modules.custom.presenter.EmptyPresenter;
import com.cyteza.app.modules.entity.response.archive.ArchiveDetailResponse;
import com.cyteza.app.modules.main.R;

/**
 * 个人信息-生活信息
 */
public class PersonalLifeDetailActivity extends MVPBaseActivity<EmptyContract.View, EmptyContract.Presenter, EmptyPresenter>
        implements EmptyContract.View {

    /**
     * Record from the "info" extra. It is null when the extra is absent, and then dataInit skips
     * all labels.
     */
    private ArchiveDetailResponse data;

    private TitleBarLayout titleBar;

    /**
     * Each rl* row container is paired with the tv* label that holds that row's value.
     */
    private LinearLayout rlContent;
    private RelativeLayout rlSmokeStart;
    private TextView tvSmokeStart;
    private RelativeLayout rlSmokeNum;
    private TextView tvSmokeNum;
    private RelativeLayout rlSmokeEnd;
    private TextView tvSmokeEnd;
    private RelativeLayout rlWineStart;
    private TextView tvWineStart;
    private RelativeLayout rlWineConsumption;
    private TextView tvWineConsumption;
    private RelativeLayout rlBeerConsumption;
    private TextView tvBeerConsumption;
    private RelativeLayout rlFruitWineConsumption;
    private TextView tvFruitWineConsumption;
    private RelativeLayout rlPhysicalExercise;
    private TextView tvPhysicalExercise;
    private RelativeLayout rlExerciseType;
    private TextView tvExerciseType;
    private RelativeLayout rlExerciseTime;
    private TextView tvExerciseTime;
    private RelativeLayout rlDietHabbit;

    private TextView tvDietHabbitTitle;

    private TextView tvDietHabbit;
    private RelativeLayout rlSleepCondition;
    private TextView tvSleepCondition;
    private RelativeLayout rlSomnipathy;
    private TextView tvSomnipathy;


    @Override
    protected void viewInit() {
        super.viewInit();
        // setContentView must come before the lookups below, because findViewById searches the
        // content set here.
        setContentView(R.layout.activity_personal_life_detail);
        ButterKnife.bind(this);
        ImmersionBarUtils.titleWhiteNew(this);

        titleBar = findViewById(R.id.titleBar);

        rlContent = findViewById(R.id.rl_content);
        rlSmokeStart = findViewById(R.id.rl_smoke_start);
        tvSmokeStart = findViewById(R.id.tv_smoke_start);
        rlSmokeNum = findViewById(R.id.rl_smoke_num);
        tvSmokeNum = findViewById(R.id.tv_smoke_num);
        rlSmokeEnd = findViewById(R.id.rl_smoke_end);
        tvSmokeEnd = findViewById(R.id.tv_smoke_end);
        rlWineStart = findViewById(R.id.rl_wine_start);
        tvWineStart = findViewById(R.id.tv_wine_start);
        rlWineConsumption = findViewById(R.id.rl_wine_consumption);
        tvWineConsumption = findViewById(R.id.tv_wine_consumption);
        rlBeerConsumption = findViewById(R.id.rl_beer_consumption);
        tvBeerConsumption = findViewById(R.id.tv_beer_consumption);
        rlFruitWineConsumption = findViewById(R.id.rl_fruit_wine_consumption);
        tvFruitWineConsumption = findViewById(R.id.tv_fruit_wine_consumption);
        rlPhysicalExercise = findViewById(R.id.rl_physical_exercise);
        tvPhysicalExercise = findViewById(R.id.tv_physical_exercise);
        rlExerciseType = findViewById(R.id.rl_exercise_type);
        tvExerciseType = findViewById(R.id.tv_exercise_type);
        rlExerciseTime = findViewById(R.id.rl_exercise_time);
        tvExerciseTime = findViewById(R.id.tv_exercise_time);
        rlDietHabbit = findViewById(R.id.rl_diet_habbit);

        tvDietHabbit = findViewById(R.id.tv_diet_habbit);
        rlSleepCondition = findViewById(R.id.rl_sleep_condition);
        tvSleepCondition = findViewById(R.id.tv_sleep_condition);
        rlSomnipathy = findViewById(R.id.rl_somnipathy);
        tvSomnipathy = findViewById(R.id.tv_somnipathy);

        // The title is set last, after titleBar has been looked up; moving it above the lookup
        // would dereference a null field.
        titleBar.setTitle("个人生活信息");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void dataInit() {
        super.dataInit();
        // Without a record, every label keeps its layout text.
        if (data != null) {
            ArchiveDetailResponse.LifeInfoBean lifeInfoBean = data.getLife_info();
            // Each value is a string shown as received, or "-" when it is null or empty.
            tvSmokeStart.setText(getResult(lifeInfoBean.getSmoke_start_date()));
            tvSmokeNum.setText(getResult(lifeInfoBean.getSmoke_nums()));
            tvSmokeEnd.setText(getResult(lifeInfoBean.getSmoke_end_date()));
            tvWineStart.setText(getResult(lifeInfoBean.getWine_start_date()));
            tvWineConsumption.setText(getResult(lifeInfoBean.getWine_consumption()));
            tvBeerConsumption.setText(getResult(lifeInfoBean.getBeer_consumption()));
            tvFruitWineConsumption.setText(getResult(lifeInfoBean.getFruit_wine_consumption()));
            tvPhysicalExercise.setText(getResult(lifeInfoBean.getPhysical_exercise()));
            tvExerciseType.setText(getResult(lifeInfoBean.getExercise_type()));
            tvExerciseTime.setText(getResult(lifeInfoBean.getExercise_time()));
            tvDietHabbit.setText(getResult(lifeInfoBean.getDiet_habbit()));
            tvPhysicalExercise.setText(getResult(lifeInfoBean.getPhysical_exercise()));
            tvSleepCondition.setText(getResult(lifeInfoBean.getSleep_condition()));
            tvSomnipathy.setText(getResult(lifeInfoBean.getSomnipathy()));
        }
    }

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
        // The cast expects the extra to be an ArchiveDetailResponse. A missing extra gives null,
        // which the cast passes through unchanged.
        data = (ArchiveDetailResponse) intent.getSerializableExtra("info");
    }

    /**
     * Returns the text unchanged unless TextUtils.isEmpty reports null or length 0. Null gives
     * "-", "" gives "-", and "10" gives "10". Whitespace-only text is not empty and is shown as
     * is.
     */
    private String getResult(String info) {
        return TextUtils.isEmpty(info) ? "-" : info;
    }
}
