/*
 * Binds the five views of the health advice screen to the activity's fields and clears them on
 * unbind. ButterKnife.bind in viewInit creates this binding after setContentView, so every id must
 * exist in that layout.
 */
package com.cyteza.app.modules.health.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.modules.main.R;

public class HealthAdvanceActivity_ViewBinding implements Unbinder {
  private HealthAdvanceActivity target;

  @UiThread
  public HealthAdvanceActivity_ViewBinding(HealthAdvanceActivity target) {
    // Views are looked up under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthAdvanceActivity_ViewBinding(HealthAdvanceActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, and the message
    // names the field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarLayout.class);
    target.rcGoods = Utils.findRequiredViewAsType(source, R.id.rc_goods, "field 'rcGoods'", RecyclerView.class);
    target.etAdvance = Utils.findRequiredViewAsType(source, R.id.et_advance, "field 'etAdvance'", EditText.class);
    target.btnAddGoods = Utils.findRequiredViewAsType(source, R.id.btn_add_goods, "field 'btnAddGoods'", Button.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthAdvanceActivity target = this.target;
    // Unbinding twice throws. After this all five fields are null, so the activity must not touch
    // them again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rcGoods = null;
    target.etAdvance = null;
    target.btnAddGoods = null;
    target.tvAmount = null;
  }
}
