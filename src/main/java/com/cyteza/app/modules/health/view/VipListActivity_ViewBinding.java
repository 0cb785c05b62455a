/*
 * Fills the title bar and list fields of VipListActivity when ButterKnife.bind(this) runs in
 * viewInit, and nulls them in unbind. Both views are required, so a layout lacking either id fails
 * with an exception. A second unbind throws because target is cleared first.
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

public class VipListActivity_ViewBinding implements Unbinder {
    private VipListActivity target;

    @UiThread
    public VipListActivity_ViewBinding(VipListActivity target) {
        // Searches the decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VipListActivity_ViewBinding(VipListActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarLayout.class);
        target.rcRecord = Utils.findRequiredViewAsType(source, R.id.rc_record, "field 'rcRecord'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VipListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind call fail at the check above.
        this.target = null;

        target.titleBar = null;
        target.rcRecord = null;
    }
}
