/*
 * Fills the six view fields of StaffReportDetailActivity for the ButterKnife.bind(this) call in
 * viewInit, and clears them again in unbind. The one-argument constructor searches the window's
 * decor view, so it must run after setContentView. Every lookup is required and fails with an
 * exception if the id is absent or the view has a different type.
 */
package com.cyteza.app.modules.health.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.modules.main.R;
import com.github.mikephil.charting.charts.BarChart;

public class StaffReportDetailActivity_ViewBinding implements Unbinder {
    private StaffReportDetailActivity target;

    @UiThread
    public StaffReportDetailActivity_ViewBinding(StaffReportDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StaffReportDetailActivity_ViewBinding(StaffReportDetailActivity target, View source) {
        // Kept so unbind knows which activity's fields to clear.
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarLayout.class);
        target.barReport = Utils.findRequiredViewAsType(source, R.id.bar_sport, "field 'barReport'", BarChart.class);
        target.barWeight = Utils.findRequiredViewAsType(source, R.id.bar_weight, "field 'barWeight'", BarChart.class);
        target.rcMood = Utils.findRequiredViewAsType(source, R.id.rc_mood, "field 'rcMood'", RecyclerView.class);
        target.rcBloodPressure = Utils.findRequiredViewAsType(source, R.id.rc_bloodpressure, "field 'rcBloodPressure'", RecyclerView.class);
        target.rcBloodSuger = Utils.findRequiredViewAsType(source, R.id.rc_bloodsuger, "field 'rcBloodSuger'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StaffReportDetailActivity target = this.target;
        // Because target is cleared first, a second unbind call throws instead of repeating the
        // work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views.
        target.titleBar = null;
        target.barReport = null;
        target.barWeight = null;
        target.rcMood = null;
        target.rcBloodPressure = null;
        target.rcBloodSuger = null;
    }
}
