/*
 * Attaches the views of CertificationBaseInfoActivity's layout to that activity's fields and sends
 * clicks on the job, brief and next-step views to its clickButton method. The constructor finds
 * every view by id under one root view, stores it in the matching field, and keeps its own
 * reference to each clickable view. unbind later clears the fields and removes the listeners. Each
 * instance is meant to be bound once and unbound once, and a second unbind throws.
 */
package com.cyteza.app.modules.account.certification.view;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.modules.main.R;

public class CertificationBaseInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also records whether the bindings have already been cleared.
   */
  private CertificationBaseInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener again; the activity's own field for this
   * view is cleared separately.
   */
  private View tvJobView;

  private View tvBriefView;

  private View nextStepView;

  @UiThread
  public CertificationBaseInfoActivity_ViewBinding(CertificationBaseInfoActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window. The content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationBaseInfoActivity_ViewBinding(final CertificationBaseInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the id is absent or the
    // view has another type. A layout that drops any of these views fails here rather than later
    // with a null field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarLayout.class);
    target.rgGender = Utils.findRequiredViewAsType(source, R.id.rg_gender, "field 'rgGender'", RadioGroup.class);
    target.etDevAgency = Utils.findRequiredViewAsType(source, R.id.et_dev_agency, "field 'etDevAgency'", EditText.class);
    target.rgDevPatent = Utils.findRequiredViewAsType(source, R.id.rg_dev_patent, "field 'rgDevPatent'", RadioGroup.class);
    // Bound as an EditText, so whatever view has this id must be an EditText for the cast to
    // succeed.
    target.tvDevPhone = Utils.findRequiredViewAsType(source, R.id.tv_dev_phone, "field 'tvDevPhone'", EditText.class);
    target.etNutrAgency = Utils.findRequiredViewAsType(source, R.id.et_nutr_agency, "field 'etNutrAgency'", EditText.class);
    target.etNutrPhone = Utils.findRequiredViewAsType(source, R.id.et_nutr_phone, "field 'etNutrPhone'", EditText.class);
    target.rbMale = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'rbMale'", RadioButton.class);
    target.rbFemale = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'rbFemale'", RadioButton.class);
    target.rbDevPatentTrue = Utils.findRequiredViewAsType(source, R.id.rb_dev_patent_true, "field 'rbDevPatentTrue'", RadioButton.class);
    target.rbDevPatentFalse = Utils.findRequiredViewAsType(source, R.id.rb_dev_patent_false, "field 'rbDevPatentFalse'", RadioButton.class);
    // A single lookup serves both the field and the click listener, which is why the description
    // names both.
    view = Utils.findRequiredView(source, R.id.tv_job, "field 'mTvJob' and method 'clickButton'");
    target.mTvJob = Utils.castView(view, R.id.tv_job, "field 'mTvJob'", TextView.class);
    tvJobView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // calls clickButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same method, so clickButton has to tell them apart by the
        // view passed in.
        target.clickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_brief, "field 'mTvBrief' and method 'clickButton'");
    target.mTvBrief = Utils.castView(view, R.id.tv_brief, "field 'mTvBrief'", TextView.class);
    tvBriefView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickButton(p0);
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mTvName'", EditText.class);
    target.mTvHospital = Utils.findRequiredViewAsType(source, R.id.et_hospital, "field 'mTvHospital'", EditText.class);
    target.mTvFaculty = Utils.findRequiredViewAsType(source, R.id.et_faculty, "field 'mTvFaculty'", EditText.class);
    // These three are bound as plain View with no cast, so any view type with these ids is
    // accepted.
    target.mViewDoc = Utils.findRequiredView(source, R.id.view_doc, "field 'mViewDoc'");
    target.mViewDev = Utils.findRequiredView(source, R.id.view_dev, "field 'mViewDev'");
    target.mViewNutrutionist = Utils.findRequiredView(source, R.id.view_nutrutionist, "field 'mViewNutrutionist'");
    // No field receives this view; the local reference is the only one kept, and only for unbind.
    view = Utils.findRequiredView(source, R.id.next_step, "method 'clickButton'");
    nextStepView = view;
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
    // The target is copied and then nulled before any clearing, so a repeated call hits the check
    // above and throws instead of working on a cleared activity.
    CertificationBaseInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so they can be released
    // while the activity object still exists.
    target.titleBar = null;
    target.rgGender = null;
    target.etDevAgency = null;
    target.rgDevPatent = null;
    target.tvDevPhone = null;
    target.etNutrAgency = null;
    target.etNutrPhone = null;
    target.rbMale = null;
    target.rbFemale = null;
    target.rbDevPatentTrue = null;
    target.rbDevPatentFalse = null;
    target.mTvJob = null;
    target.mTvBrief = null;
    target.mTvName = null;
    target.mTvHospital = null;
    target.mTvFaculty = null;
    target.mViewDoc = null;
    target.mViewDev = null;
    target.mViewNutrutionist = null;

    // The listeners capture the target, so they are removed here so that the views no longer point
    // back to the activity.
    tvJobView.setOnClickListener(null);
    tvJobView = null;
    tvBriefView.setOnClickListener(null);
    tvBriefView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
  }
}
