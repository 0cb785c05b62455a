/*
 * Fills the activity's RecyclerView and title-bar fields with views found by id, and clears them
 * again on unbind. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType fails when a view is missing or has the wrong type, and its message names
 * the field.
 */
package com.cyteza.app.modules.article.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.modules.main.R;

public class ArticleManageIndexActivity_ViewBinding implements Unbinder
{
  private ArticleManageIndexActivity target;
  
  @UiThread
  public ArticleManageIndexActivity_ViewBinding(ArticleManageIndexActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ArticleManageIndexActivity_ViewBinding(ArticleManageIndexActivity target, View source) {
    this.target = target;
    target.mRc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'mRc'", RecyclerView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBarLayout.class);
  }


  @Override
  @CallSuper
  public void unbind()
  {
    ArticleManageIndexActivity target = this.target;
    // A second unbind, after target has already been cleared, throws instead of silently doing
    // nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.mRc = null;
    target.mTitleBar = null;
  }
}
