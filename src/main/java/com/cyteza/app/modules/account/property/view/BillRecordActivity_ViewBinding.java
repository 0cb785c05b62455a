/*
 * Binds the bill-record screen's views onto its fields and sends clicks on the date and type
 * filters to onViewClicked, which tells them apart by view id. The two clicked views are kept in
 * fields so unbind can detach their listeners, and unbind may run only once.
 */
package com.cyteza.app.modules.account.property.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.modules.main.R;

public class BillRecordActivity_ViewBinding implements Unbinder {
    private BillRecordActivity target;

    /**
     * Kept only so unbind can remove the click listeners, which capture the activity.
     */
    private View filterDateClickView;
    private View filterTypeClickView;

    @UiThread
    public BillRecordActivity_ViewBinding(BillRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BillRecordActivity_ViewBinding(final BillRecordActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarLayout.class);
        // The view is looked up once, cast for the field and reused as the click source, so the
        // field and the listened view are the same object.
        view = Utils.findRequiredView(source, R.id.tv_filter_date, "field 'tvFilterDate' and method 'onViewClicked'");
        target.tvFilterDate = Utils.castView(view, R.id.tv_filter_date, "field 'tvFilterDate'", TextView.class);
        filterDateClickView = view;
        // ButterKnife's debouncing listener drops clicks that arrive before the main thread has
        // handled the previous one, so a fast double tap opens a single picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_filter_type, "field 'tvFilterType' and method 'onViewClicked'");
        target.tvFilterType = Utils.castView(view, R.id.tv_filter_type, "field 'tvFilterType'", TextView.class);
        filterTypeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
        target.rcRecord = Utils.findRequiredViewAsType(source, R.id.rc_record, "field 'rcRecord'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BillRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tvFilterDate = null;
        target.tvFilterType = null;
        target.llFilter = null;
        target.rcRecord = null;

        // Removing the listeners means the views stop referencing the activity whose fields were
        // just cleared.
        filterDateClickView.setOnClickListener(null);
        filterDateClickView = null;
        filterTypeClickView.setOnClickListener(null);
        filterTypeClickView = null;
    }
}
