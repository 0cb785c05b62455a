/*
 * Fills the nine TextViews and the title bar field of PersonalBasicDetailActivity by looking each
 * one up by resource id in the given root view. unbind sets every one of those fields back to null
 * and can run only once per binding.
 */
package com.cyteza.app.modules.custom.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.modules.main.R;

public class PersonalBasicDetailActivity_ViewBinding implements Unbinder {
  private PersonalBasicDetailActivity target;

  @UiThread
  public PersonalBasicDetailActivity_ViewBinding(PersonalBasicDetailActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalBasicDetailActivity_ViewBinding(PersonalBasicDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has a different type, so
    // the layout must contain all ten ids with matching view classes.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvNation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'tvNation'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.tvMaritalStatus = Utils.findRequiredViewAsType(source, R.id.tv_marital_status, "field 'tvMaritalStatus'", TextView.class);
    target.tvCareer = Utils.findRequiredViewAsType(source, R.id.tv_career, "field 'tvCareer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalBasicDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise silently succeed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding views after unbinding.
    target.titleBar = null;
    target.tvName = null;
    target.tvGender = null;
    target.tvBirthday = null;
    target.tvNation = null;
    target.tvAddress = null;
    target.tvMobile = null;
    target.tvEducation = null;
    target.tvMaritalStatus = null;
    target.tvCareer = null;
  }
}
