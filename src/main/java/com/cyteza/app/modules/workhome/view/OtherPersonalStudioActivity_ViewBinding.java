/*
 * Wires OtherPersonalStudioActivity's views. The constructor looks up the list, title bar and
 * apply button in the given root view, stores them in the activity's fields and routes apply
 * clicks to onViewClicked, and unbind undoes this. The one-argument constructor uses the activity
 * window's decor view as that root.
 */
package com.cyteza.app.modules.workhome.view;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.modules.main.R;

public class OtherPersonalStudioActivity_ViewBinding implements Unbinder {
  private OtherPersonalStudioActivity target;

  private View mBtnApplyView;

  @UiThread
  public OtherPersonalStudioActivity_ViewBinding(OtherPersonalStudioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherPersonalStudioActivity_ViewBinding(final OtherPersonalStudioActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'mRc'", RecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarLayout.class);
    // Required lookups throw if the id is absent from the layout, so a missing view fails at bind
    // time rather than later.
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'mBtnApply' and method 'onViewClicked'");
    target.mBtnApply = Utils.castView(view, R.id.btn_apply, "field 'mBtnApply'", Button.class);
    mBtnApplyView = view;
    // Debouncing drops rapid repeat taps, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherPersonalStudioActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRc = null;
    target.titleBar = null;
    target.mBtnApply = null;

    // Detaching the listener drops its reference to the activity.
    mBtnApplyView.setOnClickListener(null);
    mBtnApplyView = null;
  }
}
