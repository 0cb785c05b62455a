/*
 * Connects ReportRepliedActivity's eight view fields to views in its layout and clears them again.
 * A constructor looks up each id under a root view, casts the view to the field's type and assigns
 * it straight into the activity's package-visible fields. unbind later sets the same eight fields
 * to null. The binding holds the target only between these two steps, so each binding can be
 * unbound once.
 */
package com.cyteza.app.modules.health.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.modules.main.R;

public class ReportRepliedActivity_ViewBinding implements Unbinder {
    private ReportRepliedActivity target;

    @UiThread
    public ReportRepliedActivity_ViewBinding(ReportRepliedActivity target) {
        // With no root given, the window's decor view is searched, so the activity's content view
        // must already be set or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReportRepliedActivity_ViewBinding(ReportRepliedActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field when the id is absent or the view has
        // another type, so the layout must contain all eight ids.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarLayout.class);
        target.rcGoods = Utils.findRequiredViewAsType(source, R.id.rc_goods, "field 'rcGoods'", RecyclerView.class);
        target.etAdvance = Utils.findRequiredViewAsType(source, R.id.et_advance, "field 'etAdvance'", EditText.class);
        target.btnAddGoods = Utils.findRequiredViewAsType(source, R.id.btn_add_goods, "field 'btnAddGoods'", Button.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.rlQA = Utils.findRequiredViewAsType(source, R.id.rl_answer, "field 'rlQA'", RelativeLayout.class);
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReportRepliedActivity target = this.target;
        // A second unbind finds the target already null and throws rather than doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleBar = null;
        target.rcGoods = null;
        target.etAdvance = null;
        target.btnAddGoods = null;
        target.tvAmount = null;
        target.rlQA = null;
        target.ivHeader = null;
        target.tvName = null;
    }
}
