/*
 * Lists the user's bill records under two filters, a year-month and a bill type, whose chosen
 * values live only as the text of two TextViews. Picking either filter in its picker rewrites that
 * text and calls getRecordList, which reads both texts back and asks the presenter for the list.
 * The presenter answers through onGetRecordList, which replaces the adapter's data. Tapping a row
 * opens BillDetailActivity with the row's id. targetTypeList, filled in dataInit, supplies the
 * type picker's options and the names that getType maps back to numbers.
 */
package com.cyteza.app.modules.account.property.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.mall.R.color;
import com.cyteza.app.common.ui.CommonEmptyView;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.common.util.DateUtil;
import com.cyteza.app.modules.account.property.adapter.BillRecordAdapter;
import com.cyteza.app.modules.account.property.contract.BillRecordContract;
import com.cyteza.app.modules.account.property.presenter.BillRecordPresenter;
import com.cyteza.app.modules.entity.response.property.PropertyBillResponse;
import com.cyteza.app.modules.main.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BillRecordActivity extends MVPBaseActivity<BillRecordContract.View, BillRecordContract.Presenter, BillRecordPresenter>
        implements BillRecordContract.View {

    @BindView(R.id.titleBar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_filter_date)
    TextView tvFilterDate;
    @BindView(R.id.tv_filter_type)
    TextView tvFilterType;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.rc_record)
    RecyclerView rcRecord;

    BillRecordAdapter adapter;
    /**
     * Display names of the bill types. The type picker shows them by index, and getType later
     * turns the chosen name back into a number.
     */
    private List<String> targetTypeList;

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.activity_bill_record);
        ButterKnife.bind(this);
        ImmersionBarUtils.titleWhiteNew(this);
        adapter = new BillRecordAdapter();
        rcRecord.setAdapter(adapter);
        // The adapter shows this view in place of rows whenever the list set on it is empty.
        CommonEmptyView view = new CommonEmptyView(this);
        view.setEmptyContent(R.drawable.apply_success, "您还没有交易记录");
        adapter.setEmptyView(view);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's data object is cast back from the adapter, and its id goes under the
                // key billId for the detail screen to read.
                final PropertyBillResponse item = (PropertyBillResponse) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("billId", item.id);
                Common.toActivity(BillRecordActivity.this, BillDetailActivity.class, bundle);
            }
        });

        // This first load runs before any filter is chosen, so the request reflects only the
        // filter texts the layout starts with.
        getRecordList();
    }

    private void getRecordList() {
        // The date filter is sent exactly as displayed, in the year-month form that the time
        // picker writes.
        mPresenter.getRecordList(getType(), tvFilterDate.getText().toString());
    }

    @Override
    protected void dataInit() {
        super.dataInit();
        targetTypeList = PropertyBillResponse.TargetType.getNameList();
    }

    @OnClick({R.id.tv_filter_date, R.id.tv_filter_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_filter_date:
                selectMonth();
                break;
            case R.id.tv_filter_type:
                showTypePop();
                break;
        }
    }

    private void showTypePop() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the index of the picked row in targetTypeList. The picker has a
                // single column, so the other two indices go unused.
                tvFilterType.setText(targetTypeList.get(options1));
                getRecordList();
            }
        }).build();
        pvOptions.setPicker(targetTypeList);
        // Each time the picker opens, it starts on the first type rather than on the current
        // filter.
        pvOptions.setSelectOptions(0);
        pvOptions.show();
    }

    /**
     * 月份选择
     */
    public void selectMonth() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startCalendar = Calendar.getInstance();
        // The allowed range starts at 1 January of the previous year: the year is formatted as
        // text, parsed and decremented. Month 0 means January because Calendar months count from
        // zero.
        startCalendar.set(Integer.parseInt(DateUtil.longTime2StringTime(System.currentTimeMillis(),"yyyy")) - 1, 0, 1);
        Calendar endCalendar = Calendar.getInstance();
        // The range ends on day 1 of the current month. A formatted month of 05 parses to 5, and
        // subtracting 1 gives Calendar index 4, which is May. Calendar.set leaves the hour and
        // minute at the current time.
        endCalendar.set(Integer.parseInt(DateUtil.longTime2StringTime(System.currentTimeMillis(),"yyyy")), Integer.parseInt(DateUtil.longTime2StringTime(System.currentTimeMillis(),"MM")) - 1, 1);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Only year and month matter, so the day of the picked date is dropped when
                // formatting.
                String dateStr = DateUtil.longTime2StringTime(date.getTime(), "yyyy-MM");
                tvFilterDate.setText(dateStr);
                getRecordList();
            }
        })
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleColor(getResources().getColor(color.black))
                .setSubmitColor(getResources().getColor(color.color_26B679))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(color.color_666666))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(color.white))
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setDate(selectedDate)
                .setRangDate(startCalendar, endCalendar)
                .build();

        pvTime.show();
    }

    private int getType() {
        // Empty filter text, as before any type is picked, maps to 0. Otherwise the shown name is
        // looked up to get its numeric type.
        return TextUtils.isEmpty(tvFilterType.getText()) ? 0 : PropertyBillResponse.TargetType.getType(tvFilterType.getText().toString());
    }

    @Override
    public void onGetRecordList(List<PropertyBillResponse> list) {
        // Replaces the data rather than appending, so after each filter change the list shows only
        // the latest result.
        adapter.setNewData(list);
    }
}
