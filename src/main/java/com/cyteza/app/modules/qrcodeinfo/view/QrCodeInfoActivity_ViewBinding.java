/*
 * Wires QrCodeInfoActivity's view fields to views found by id under a root view, and sends clicks
 * on the download and share layouts to the activity's onClick. Every lookup is required and fails
 * when a view is absent or has the wrong type, so the constructor must run after the activity's
 * layout is set. unbind reverses the work: it clears the fields and both click listeners, and it
 * may run only once.
 */
package com.cyteza.app.modules.qrcodeinfo.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteza.app.common.ui.RoundImageView;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.modules.main.R;

public class QrCodeInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private QrCodeInfoActivity target;

  /**
   * Download layout, kept so unbind can remove its click listener.
   */
  private View view2131427993;

  /**
   * Share layout, kept so unbind can remove its click listener.
   */
  private View view2131428000;

  @UiThread
  public QrCodeInfoActivity_ViewBinding(QrCodeInfoActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QrCodeInfoActivity_ViewBinding(final QrCodeInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mLlMainContainer = Utils.findRequiredViewAsType(source, R.id.qrcode_main_container, "field 'mLlMainContainer'", LinearLayout.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBarLayout.class);
    target.mIvUserIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'mIvUserIcon'", RoundImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mTvUserName'", TextView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mIvQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'mIvQrcode'", ImageView.class);
    target.mRlContainerContent = Utils.findRequiredViewAsType(source, R.id.container_content, "field 'mRlContainerContent'", RelativeLayout.class);
    // Both clickable layouts call the same target.onClick, which must tell them apart by the view
    // it receives; the debouncing listener drops clicks that come in quick succession.
    view = Utils.findRequiredView(source, R.id.layout_download, "method 'onClick'");
    view2131427993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_share, "method 'onClick'");
    view2131428000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QrCodeInfoActivity target = this.target;
    // A second unbind call fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlMainContainer = null;
    target.mTitleBar = null;
    target.mIvUserIcon = null;
    target.mTvUserName = null;
    target.mTvTips = null;
    target.mIvQrcode = null;
    target.mRlContainerContent = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, which they reach
    // through the final target parameter.
    view2131427993.setOnClickListener(null);
    view2131427993 = null;
    view2131428000.setOnClickListener(null);
    view2131428000 = null;
  }
}
