/*
 * Shows one staff member's health report. The user id from the launching intent goes to the
 * presenter. When the report returns, the mood, blood-pressure and blood-sugar lists go to three
 * RecyclerView adapters, and the step and weight records become two bar charts. viewInit must run
 * first: it binds the views, creates the adapters and styles both charts, which
 * onGetStaffReportDetail later fills. Each chart places its bars at x = 1..n and has its own
 * XFormattedValue, holding that chart's date strings, to turn an x position back into a month.day
 * label.
 */
package com.cyteza.app.modules.health.view;

import android.content.Intent;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.modules.entity.response.health.StaffHealthDataBean;
import com.cyteza.app.modules.health.adapter.BloodSugerListAdapter;
import com.cyteza.app.modules.health.adapter.StaffMoodListAdapter;
import com.cyteza.app.modules.health.contract.StaffReportDetailContract;
import com.cyteza.app.modules.health.presenter.StaffReportDetailPresenter;
import com.cyteza.app.modules.main.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class StaffReportDetailActivity extends MVPBaseActivity<StaffReportDetailContract.View, StaffReportDetailContract.Presenter, StaffReportDetailPresenter>
        implements StaffReportDetailContract.View {

    @BindView(R.id.titleBar)
    TitleBarLayout titleBar;
    @BindView(R.id.bar_sport)
    BarChart barReport;
    @BindView(R.id.bar_weight)
    BarChart barWeight;
    @BindView(R.id.rc_mood)
    RecyclerView rcMood;
    @BindView(R.id.rc_bloodpressure)
    RecyclerView rcBloodPressure;
    @BindView(R.id.rc_bloodsuger)
    RecyclerView rcBloodSuger;

    /**
     * Mood rows; the blood-pressure list below reuses the same adapter type.
     */
    StaffMoodListAdapter adapter;
    StaffMoodListAdapter bloodPressureAdapter;
    BloodSugerListAdapter bloodSugerListAdapter;
    /**
     * Set in intentHandle and read once in dataInit; nothing else changes it.
     */
    private int userId;

    private static final int REQUEST_CODE_RELEASE_MOMENTS = 101;

    /**
     * setContentView must come before ButterKnife.bind because binding looks the charts and lists
     * up in the inflated layout. The adapters are attached before any data arrives, so
     * onGetStaffReportDetail only has to replace their contents.
     */
    @Override
    protected void viewInit() {
        super.viewInit();

        setContentView(R.layout.activity_staff_report_detail);
        ButterKnife.bind(this);
        ImmersionBarUtils.titleWhiteNew(this);

        adapter = new StaffMoodListAdapter();
        bloodPressureAdapter = new StaffMoodListAdapter();
        bloodSugerListAdapter = new BloodSugerListAdapter();
        rcMood.setAdapter(adapter);
        rcBloodPressure.setAdapter(bloodPressureAdapter);
        rcBloodSuger.setAdapter(bloodSugerListAdapter);
        titleBar.setTitle("健康数据");

        initSportBarChart();
        initWeightBarChart();
    }

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
        // A missing "userId" extra leaves 0, which is then sent to the presenter as is.
        userId = intent.getIntExtra("userId", 0);
    }

    @Override
    protected void dataInit() {
        super.dataInit();

        // Relies on userId having been stored by intentHandle; the result comes back through
        // onGetStaffReportDetail.
        mPresenter.getStaffReport(userId);
    }

    /**
     * Styles the step chart once. Labels sit only along the bottom, with no grid, legend or right
     * axis. The left axis is pinned to start at 0 so bars grow from the baseline. Touch is off, so
     * the chart cannot be zoomed or dragged.
     */
    private void initSportBarChart() {
        XAxis xAxis = barReport.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(Color.parseColor("#989898"));
        xAxis.setTextSize(9f);
        xAxis.setDrawLabels(true);

        Legend legend = barReport.getLegend();
        legend.setEnabled(false);

        YAxis rightAxis = barReport.getAxisRight();
        rightAxis.setEnabled(false);

        YAxis leftAxis = barReport.getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setAxisMinimum(0f);

        barReport.setTouchEnabled(false);
        barReport.setDrawValueAboveBar(true);
    }

    /**
     * Applies the same styling as initSportBarChart to the weight chart. The two methods are
     * separate, so a change meant for both charts has to be made in each.
     */
    private void initWeightBarChart() {
        XAxis xAxis = barWeight.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(Color.parseColor("#989898"));
        xAxis.setTextSize(9f);
        xAxis.setDrawLabels(true);

        Legend legend = barWeight.getLegend();
        legend.setEnabled(false);

        YAxis rightAxis = barWeight.getAxisRight();
        rightAxis.setEnabled(false);

        YAxis leftAxis = barWeight.getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setAxisMinimum(0f);

        barWeight.setTouchEnabled(false);
        barWeight.setDrawValueAboveBar(true);
    }

    @Override
    public void onGetStaffReportDetail(StaffHealthDataBean bean) {
        // setNewData replaces each list's contents, so a repeated report call shows only the
        // latest data.
        adapter.setNewData(bean.getMood());
        bloodPressureAdapter.setNewData(bean.getBloodPressure());
        bloodSugerListAdapter.setNewData(bean.getBloodSugar());

        List<BarEntry> sportList = new ArrayList<>();
        List<String> xValueSport = new ArrayList<>();
        int i = 0;

        // Bars are placed at x = 1..n; the formatter maps x back to the date list
        while (i < bean.getSport().size()) {
            xValueSport.add(bean.getSport().get(i).getCreated_at());
            // The i++ inside the get call advances the loop only after both the date and the
            // quantity of record i are read. For example, three records give entries at x = 1, 2,
            // 3 with their dates at indexes 0, 1, 2.
            sportList.add(new BarEntry(i + 1, bean.getSport().get(i++).getQuantity()));
        }
        XFormattedValue xFormattedValue = new XFormattedValue(xValueSport);
        barReport.getXAxis().setValueFormatter(xFormattedValue);
        // Asks for one label per record so each bar can carry its date; an empty sport list gives
        // no entries and no labels.
        barReport.getXAxis().setLabelCount(xValueSport.size());
        BarDataSet sportSet = new BarDataSet(sportList, "步数");
        sportSet.setColor(Color.parseColor("#68d2d9"));
        BarData barDataSport = new BarData(sportSet);
        // Bar width is in x-axis units, so with bars one unit apart a width of 0.1 leaves wide
        // gaps between them.
        barDataSport.setBarWidth(0.1f);
        barReport.setData(barDataSport);
        barReport.getDescription().setEnabled(false);
        // Redraws the chart with the new data.
        barReport.invalidate();

        // Resets the counter so the same loop pattern can walk the weight records.
        i = 0;

        List<BarEntry> weightList = new ArrayList<>();
        List<String> xValueWeight = new ArrayList<>();
        while (i < bean.getWeight().size()) {
            xValueWeight.add(bean.getWeight().get(i).getRecord_at());
            // Weight quantities arrive as strings and are parsed here. A string that is not a
            // number throws NumberFormatException, and the weight chart is then left without new
            // data.
            weightList.add(new BarEntry(i + 1, Float.parseFloat(bean.getWeight().get(i++).getQuantity())));
        }
        XFormattedValue xFormattedValue2 = new XFormattedValue(xValueWeight);
        barWeight.getXAxis().setValueFormatter(xFormattedValue2);
        barWeight.getXAxis().setLabelCount(xValueWeight.size());
        BarDataSet weightSet = new BarDataSet(weightList, "步数");
        weightSet.setColor(Color.parseColor("#f09862"));
        BarData barDataWeight = new BarData(weightSet);
        barDataWeight.setBarWidth(0.1f);
        barWeight.setData(barDataWeight);
        barWeight.getDescription().setEnabled(false);
        barWeight.invalidate();
    }

    /**
     * Turns an x position on a chart axis into a "month.day" label, read from the date string
     * stored for that bar.
     */
    public class XFormattedValue implements IAxisValueFormatter {
        private List<String> values;

        public XFormattedValue(List<String> values) {
            this.values = values;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {

            Calendar cal = Calendar.getInstance();
            // The cast truncates toward zero, so x = 1.0 and x = 1.6 both map to index 0. Anything
            // below 1 or past the last bar yields an empty label.
            int index = (int) value - 1;
            if (index < 0 || index >= values.size()) {
                return "";
            }
            String date = values.get(index);
            // The date string is converted to milliseconds by TimeUtils and then read back through
            // a calendar in the device's default zone.
            cal.setTimeInMillis(TimeUtils.string2Millis(date));

            // Calendar.MONTH is zero-based, hence the +1: month index 2 with day 5 renders as
            // "3.5".
            return (cal.get(Calendar.MONTH) + 1) + "." + cal.get(Calendar.DAY_OF_MONTH);

        }
    }

}
