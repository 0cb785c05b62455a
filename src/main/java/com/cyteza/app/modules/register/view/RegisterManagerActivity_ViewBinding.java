/*
 * ButterKnife binding for RegisterManagerActivity. It looks up the title bar and the list view
 * under a root view and stores them in the activity; no click listeners are attached. unbind nulls
 * both fields and throws if it is called a second time.
 */
package com.cyteza.app.modules.register.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.modules.main.R;

public class RegisterManagerActivity_ViewBinding implements Unbinder {
  private RegisterManagerActivity target;

  @UiThread
  public RegisterManagerActivity_ViewBinding(RegisterManagerActivity target) {
    // Binds against the window's decor view, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterManagerActivity_ViewBinding(RegisterManagerActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarLayout.class);
    target.rcRecord = Utils.findRequiredViewAsType(source, R.id.rc_record, "field 'rcRecord'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterManagerActivity target = this.target;
    // Clearing target below makes any repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rcRecord = null;
  }
}
