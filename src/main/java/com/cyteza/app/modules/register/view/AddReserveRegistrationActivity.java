/*
 * Lets a user create a new registration-source slot or edit an existing one, given as a start date
 * and time, an end date and time and a count. dataInit reads an optional serializable "data"
 * extra. When the extra is present, it fills the views and switches to edit mode. Tapping a date
 * or time view opens a wheel picker that writes a formatted string back into the tapped view.
 * commit reads those views, validates them, builds a RegistrationSourceResponse and passes it to
 * the presenter's add or update call. onCommitSuccess then closes the screen. dataInit writes to
 * views that ButterKnife binds in viewInit, so the base class must run viewInit first.
 */
package com.cyteza.app.modules.register.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.common.ui.ToastUtil;
import com.cyteza.app.common.util.DateUtil;
import com.cyteza.app.modules.entity.response.registration.RegistrationSourceResponse;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.main.R2;
import com.cyteza.app.modules.register.contract.AddReserveRegistrationContract;
import com.cyteza.app.modules.register.presenter.AddReserveRegistrationPresenter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * MVP view for the add/edit contract; the presenter is reached through mPresenter and calls back
 * onCommitSuccess.
 */
public class AddReserveRegistrationActivity extends MVPBaseActivity<AddReserveRegistrationContract.View,
        AddReserveRegistrationContract.Presenter, AddReserveRegistrationPresenter>
        implements AddReserveRegistrationContract.View {

    @BindView(R2.id.titleBar)
    TitleBarLayout titleBar;
    @BindView(R2.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R2.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R2.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R2.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R2.id.iv_add_count)
    ImageView ivAddCount;
    @BindView(R2.id.tv_source_count)
    TextView tvSourceCount;
    @BindView(R2.id.tv_commit)
    TextView tvCommit;
    /**
     * Item being edited, taken from the launch extras; stays null in add mode, and its id is
     * copied into the update request.
     */
    RegistrationSourceResponse data;
    /**
     * Chooses between the presenter's update and add calls in commit.
     */
    boolean isEdit = false;
    String  startDate;
    String  startTime;
    String  endDate;
    String  endTime;

    @Override
    protected void viewInit() {
        super.viewInit();
        // The layout must be set before ButterKnife.bind, because binding looks the views up in
        // the activity's content view.
        setContentView(R.layout.activity_register_add);
        ButterKnife.bind(this);
        ImmersionBarUtils.titleWhiteNew(this);

        // Add-mode title as the default; loadEditData replaces it when an item is passed in.
        titleBar.setTitle("新增绿通服务信息");
    }

    @Override
    protected void dataInit() {
        super.dataInit();
        Bundle bundle = getIntent().getExtras();
        // With no extras at all, isEdit stays false and the default title from viewInit remains.
        if (bundle != null) {
            data = (RegistrationSourceResponse) bundle.getSerializable("data");
            if (data != null) {
                isEdit = true;
                loadEditData();
            }else {
                isEdit = false;
                titleBar.setTitle("新增绿通服务信息");
            }
        }
    }

    /**
     * Copies the stored strings into the views unchanged. The end-before-start check in commit
     * compares strings, so it only orders correctly when these values use the same yyyy-MM-dd and
     * HH:mm forms the pickers produce.
     */
    private void loadEditData() {
        titleBar.setTitle("编辑绿通服务信息");
        tvStartDate.setText(data.getStart_date());
        tvStartTime.setText(data.getStart_time());
        tvEndDate.setText(data.getEnd_date());
        tvEndTime.setText(data.getEnd_time());
        // The int is turned into a String because TextView.setText(int) would treat the number as
        // a string resource id.
        tvSourceCount.setText(data.getCounts() + "");
        // Registered only in edit mode, because restoring the field needs the original count from
        // data.
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // Restore the original count if the keyboard closes with the field left empty
                if (height == 0 && TextUtils.isEmpty(tvSourceCount.getText())) {
                    tvSourceCount.setText(String.valueOf(data.getCounts()));
                }
            }
        });
    }


    @Override
    public void onCommitSuccess() {
        // The presenter calls this after a successful add or update. Finishing returns to
        // RegisterManagerActivity, whose onActivityResult reloads the list.
        finishActivity();
    }


    @OnClick(R2.id.iv_add_count)
    public void onViewClicked() {
    }


    /**
     * The binding class forwards clicks on all five views here through debouncing listeners. Date
     * views share selectDate and time views share selectTime, because each picker writes into the
     * view it is given.
     */
    @OnClick({R2.id.tv_start_date, R2.id.tv_start_time, R2.id.tv_end_date, R2.id.tv_end_time,
              R2.id.tv_commit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_start_date) {
            selectDate((TextView) view);
        } else if (id == R.id.tv_start_time) {
            selectTime((TextView) view);
        } else if (id == R.id.tv_end_date) {
            selectDate((TextView) view);
        } else if (id == R.id.tv_end_time) {
            selectTime((TextView) view);
        } else if (id == R.id.tv_commit) {
            commit();
        }
    }

    /**
     * Values are read from the views, and these locals shadow the same-named fields. Checks run in
     * order and stop at the first failure with one toast. A request is built only when every field
     * is filled, the count is not 0 and the end is not earlier than the start.
     */
    private void commit() {
        String startDate = tvStartDate.getText().toString();
        String startTime = tvStartTime.getText().toString();
        String endDate = tvEndDate.getText().toString();
        String endTime = tvEndTime.getText().toString();
        if (TextUtils.isEmpty(startDate)) {
            ToastUtil.show(
                    AddReserveRegistrationActivity.this, "请选择开始日期");
        } else if (TextUtils.isEmpty(startTime)) {
            ToastUtil.show(
                    AddReserveRegistrationActivity.this, "请选择开始时间");
        } else if (TextUtils.isEmpty(endDate)) {
            ToastUtil.show(
                    AddReserveRegistrationActivity.this, "请选择结束日期");
        } else if (TextUtils.isEmpty(endTime)) {
            ToastUtil.show(
                    AddReserveRegistrationActivity.this, "请选择结束时间");
        } else if (TextUtils.isEmpty(tvSourceCount.getText().toString())) {
            ToastUtil.show(
                    AddReserveRegistrationActivity.this, "请输入号源数量");
        } else if (Integer.parseInt(tvSourceCount.getText().toString()) == 0) {
            ToastUtil.show(
                    AddReserveRegistrationActivity.this, "号源数量不能为0");
        } else if ((endDate + " " + endTime).compareTo(startDate + " " + startTime) < 0) {
            ToastUtil.show(
                    AddReserveRegistrationActivity.this, "结束时间不能早于开始时间");
        } else {
            RegistrationSourceResponse response = new RegistrationSourceResponse();
            response.counts = (Integer.parseInt(tvSourceCount.getText().toString()));
            response.end_date = (endDate);
            response.end_time = (endTime);
            response.start_date = (startDate);
            response.start_time = (startTime);

            // An update must carry the original item's id; a new entry is sent without one.
            if (isEdit){
                response.id = data.getId();
                mPresenter.updateDoctorRegistrations(response);
            }else {
                mPresenter.addDoctorRegistrations(response);
            }
        }
    }

    /**
     * Opens a year/month/day picker that starts on today and allows only dates from now through
     * one month ahead. The chosen date is written as yyyy-MM-dd into tv, the view that was tapped.
     */
    public void selectDate(TextView tv) {

        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar.add keeps the day of month where it can, so a picker opened on the 15th allows
        // dates up to the 15th of next month.
        endDate.add(Calendar.MONTH, 1);
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this,
                                                                    new OnTimeSelectListener() {
                                                                        @Override
                                                                        public void onTimeSelect(
                                                                                Date date,
                                                                                View v) {
                                                                            String time = DateUtil.longTime2StringTime(
                                                                                    date.getTime(),
                                                                                    "yyyy-MM-dd");
                                                                            tv.setText(time);
                                                                        }
                                                                    }) //选中事件回调
                        .setCancelText("取消") //取消按钮文字
                        .setSubmitText("确定") //确认按钮文字
                        .setTitleColor(getResources().getColor(com.cyteza.app.common.mall.R.color.black)) //标题颜色
                        .setSubmitColor(getResources().getColor(com.cyteza.app.common.mall.R.color.color_26B679))//确定按钮文字颜色
                        .setCancelColor(getResources().getColor(com.cyteza.app.common.mall.R.color.color_666666))//取消按钮文字颜色
                        .setTitleBgColor(getResources().getColor(com.cyteza.app.common.mall.R.color.white)) //标题背景颜色
                        //                                                    时间类型
                        .setType(new boolean[] { true, true, true, false, false, false })
                        .setLabel("", "", "", "", "", "")
                        .setDate(startDate)
                        .setRangDate(startDate, endDate);

        // A new picker is built on every tap; no picker instance is kept between taps.
        TimePickerView pvTime = timePickerBuilder.build();

        pvTime.show();
    }

    /**
     * Opens an hour/minute picker that starts at the current time and has no range limit. The
     * chosen time is written as HH:mm into the tapped view.
     */
    public void selectTime(TextView tv) {
        Calendar dateTime = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = DateUtil.longTime2StringTime(date.getTime(),
                                                           "HH:mm");
                tv.setText(time);
            }
        }) //选中事件回调
                .setCancelText("取消") //取消按钮文字
                .setSubmitText("确定") //确认按钮文字
                .setTitleColor(getResources().getColor(com.cyteza.app.common.mall.R.color.black)) //标题颜色
                .setSubmitColor(getResources().getColor(com.cyteza.app.common.mall.R.color.color_26B679))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(com.cyteza.app.common.mall.R.color.color_666666))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(com.cyteza.app.common.mall.R.color.white)) //标题背景颜色
                //                                                    时间类型
                .setType(new boolean[] { false, false, false, true, true, false }).setLabel("", "",
                                                                                            "", "",
                                                                                            "", "")
                .setDate(dateTime);

        TimePickerView pvTime = timePickerBuilder.build();

        pvTime.show();
    }

    private void showDate() {

    }

    private void showTime() {

    }

}
