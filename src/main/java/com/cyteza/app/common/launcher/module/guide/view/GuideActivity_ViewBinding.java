/*
 * Binds GuideActivity's viewPager and nextBtn from the given root view and routes clicks on
 * nextBtn to ToMain through a debouncing listener; unbind clears the fields and the listener and
 * may run only once.
 */
package com.cyteza.app.common.launcher.module.guide.view;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteza.app.common.launcher.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  private View nextBtnView;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'ToMain'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ToMain();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    // A second unbind throws because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.nextBtn = null;

    // The kept button reference lets the click listener be removed after the target fields are
    // nulled.
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
