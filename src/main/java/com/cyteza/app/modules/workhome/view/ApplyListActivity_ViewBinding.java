/*
 * Connects ApplyListActivity's two view fields and its two bulk buttons to the inflated layout,
 * and undoes all of it in unbind. Both buttons call the same clickButton method, which branches on
 * the clicked view's id.
 */
package com.cyteza.app.modules.workhome.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteza.app.modules.main.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ApplyListActivity_ViewBinding implements Unbinder {
  private ApplyListActivity target;

  private View view2131427423;

  private View view2131428325;

  @UiThread
  public ApplyListActivity_ViewBinding(ApplyListActivity target) {
    // Uses the window's decor view as the root, so the activity must already have called
    // setContentView for the lookups to find the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyListActivity_ViewBinding(final ApplyListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing or the view is of
    // another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mRlApplyList = Utils.findRequiredViewAsType(source, R.id.recycler_apply_list, "field 'mRlApplyList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.agree_all, "method 'clickButton'");
    view2131427423 = view;
    // Debouncing drops repeat clicks that arrive before the first one has been handled, so rapid
    // double taps reach clickButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refuse_all, "method 'clickButton'");
    view2131428325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickButton(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyListActivity target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mRlApplyList = null;

    // The button references are kept only so their listeners can be removed here, which breaks the
    // link from the views back to the activity.
    view2131427423.setOnClickListener(null);
    view2131427423 = null;
    view2131428325.setOnClickListener(null);
    view2131428325 = null;
  }
}
