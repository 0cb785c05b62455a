/*
 * Binds ReleaseArticleSuccessActivity's title bar and go-home text from a root view and routes
 * go-home clicks, through a debouncing listener, to the activity's onViewClicked. unbind, which
 * may run only once, nulls both fields and removes the listener.
 */
package com.cyteza.app.modules.article.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.modules.main.R;

public class ReleaseArticleSuccessActivity_ViewBinding implements Unbinder {
  private ReleaseArticleSuccessActivity target;

  private View goHomeClickView;

  @UiThread
  public ReleaseArticleSuccessActivity_ViewBinding(ReleaseArticleSuccessActivity target) {
    // Looks up views under the decor view, so the layout must already be set with setContentView
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseArticleSuccessActivity_ViewBinding(final ReleaseArticleSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_go_home, "field 'tvGoHome' and method 'onViewClicked'");
    target.tvGoHome = Utils.castView(view, R.id.tv_go_home, "field 'tvGoHome'", TextView.class);
    // The view is kept apart from the activity field so unbind can still detach its listener after
    // nulling that field.
    goHomeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseArticleSuccessActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvGoHome = null;

    // Removing the listener drops its captured reference to the activity, so the view no longer
    // keeps the activity reachable.
    goHomeClickView.setOnClickListener(null);
    goHomeClickView = null;
  }
}
