/*
 * Connects StaffHealthQAListActivity's seven view fields to its layout and clears them on unbind.
 * The constructor looks up each id under a root view, casts the view and writes it directly into
 * the activity's package-visible fields. unbind nulls the same fields and drops the target, so
 * each binding can be unbound once.
 */
package com.cyteza.app.modules.health.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.modules.main.R;

public class StaffHealthQAListActivity_ViewBinding implements Unbinder {
    private StaffHealthQAListActivity target;

    @UiThread
    public StaffHealthQAListActivity_ViewBinding(StaffHealthQAListActivity target) {
        // Uses the decor view as root, so the activity's content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StaffHealthQAListActivity_ViewBinding(StaffHealthQAListActivity target, View source) {
        this.target = target;

        // A missing id or a view of another type throws, naming the field in the message.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarLayout.class);
        target.tvArchive = Utils.findRequiredViewAsType(source, R.id.tv_archive, "field 'tvArchive'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.rcRecord = Utils.findRequiredViewAsType(source, R.id.rc_record, "field 'rcRecord'", RecyclerView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.btnAdvance = Utils.findRequiredViewAsType(source, R.id.btn_advance, "field 'btnAdvance'", Button.class);
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StaffHealthQAListActivity target = this.target;
        // Unbinding twice throws, because the first call already dropped the target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleBar = null;
        target.tvArchive = null;
        target.tvName = null;
        target.rcRecord = null;
        target.tvRemark = null;
        target.btnAdvance = null;
        target.ivHeader = null;
    }
}
