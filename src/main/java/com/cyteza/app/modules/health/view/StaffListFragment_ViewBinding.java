/*
 * Connects StaffListFragment's list, level radio group and three level buttons to views under a
 * root view the caller supplies, and nulls them on unbind. No constructor here finds a root by
 * itself. Each lookup casts to the field's type and throws, naming the field, when the id is
 * missing. A second unbind throws since the target has already been cleared.
 */
package com.cyteza.app.modules.health.view;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteza.app.modules.main.R;

public class StaffListFragment_ViewBinding implements Unbinder {
    private StaffListFragment target;

    @UiThread
    public StaffListFragment_ViewBinding(StaffListFragment target, View source) {
        this.target = target;

        target.rcRecord = Utils.findRequiredViewAsType(source, R.id.rc_record, "field 'rcRecord'", RecyclerView.class);
        target.rgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'rgGroup'", RadioGroup.class);
        target.rbVip1 = Utils.findRequiredViewAsType(source, R.id.rb_vip1, "field 'rbVip1'", RadioButton.class);
        target.rbVip2 = Utils.findRequiredViewAsType(source, R.id.rb_vip2, "field 'rbVip2'", RadioButton.class);
        target.rbVip3 = Utils.findRequiredViewAsType(source, R.id.rb_vip3, "field 'rbVip3'", RadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StaffListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rcRecord = null;
        target.rgGroup = null;
        target.rbVip1 = null;
        target.rbVip2 = null;
        target.rbVip3 = null;
    }
}
