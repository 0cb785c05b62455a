/*
 * Connects StaffListActivity's title bar, status radio group and food button to its layout, and
 * nulls the three fields on unbind. Lookups cast to the field's type and throw, naming the field,
 * when an id is missing; the one-argument constructor searches the window's decor view. Unbinding
 * a second time throws because the target has already been cleared.
 */
package com.cyteza.app.modules.health.view;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.modules.main.R;

public class StaffListActivity_ViewBinding implements Unbinder {
    private StaffListActivity target;

    @UiThread
    public StaffListActivity_ViewBinding(StaffListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StaffListActivity_ViewBinding(StaffListActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarLayout.class);
        target.rgStatus = Utils.findRequiredViewAsType(source, R.id.rg_status, "field 'rgStatus'", RadioGroup.class);
        target.btnFood = Utils.findRequiredViewAsType(source, R.id.btn_food, "field 'btnFood'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StaffListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleBar = null;
        target.rgStatus = null;
        target.btnFood = null;
    }
}
