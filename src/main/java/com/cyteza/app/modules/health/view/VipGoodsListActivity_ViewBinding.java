/*
 * Fills the four view fields of VipGoodsListActivity for its ButterKnife.bind(this) call, and
 * clears them in unbind. Views are found by id in the given root, or in the window's decor view
 * for the one-argument constructor. Each view is required, so a missing id or a wrong view type
 * fails with an exception. unbind works once; a second call throws because target is cleared
 * first.
 */
package com.cyteza.app.modules.health.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.modules.main.R;

public class VipGoodsListActivity_ViewBinding implements Unbinder {
    private VipGoodsListActivity target;

    @UiThread
    public VipGoodsListActivity_ViewBinding(VipGoodsListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VipGoodsListActivity_ViewBinding(VipGoodsListActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarLayout.class);
        target.rcRecord = Utils.findRequiredViewAsType(source, R.id.rc_record, "field 'rcRecord'", RecyclerView.class);
        // Must be bound before dataInit attaches its click listener.
        target.btnAddGoods = Utils.findRequiredViewAsType(source, R.id.btn_add_goods, "field 'btnAddGoods'", Button.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VipGoodsListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views.
        target.titleBar = null;
        target.rcRecord = null;
        target.btnAddGoods = null;
        target.tvAmount = null;
    }
}
