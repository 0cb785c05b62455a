/*
 * Connects PersonalHealthDetailActivity's annotated view fields to the views of its layout, and
 * clears them again. The constructor looks up each id in a source view and writes the result
 * straight into the activity's field, which is why those fields cannot be private. unbind nulls
 * the same fields and drops the activity reference. A binding can be cleared only once; a second
 * unbind throws.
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

public class PersonalHealthDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are written. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private PersonalHealthDetailActivity target;

  @UiThread
  public PersonalHealthDetailActivity_ViewBinding(PersonalHealthDetailActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // the lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalHealthDetailActivity_ViewBinding(PersonalHealthDetailActivity target,
                                            View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The quoted field name only feeds that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarLayout.class);
    target.tvBlood = Utils.findRequiredViewAsType(source, R.id.tv_blood, "field 'tvBlood'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvAllergicSubstance = Utils.findRequiredViewAsType(source, R.id.tv_allergic_substance, "field 'tvAllergicSubstance'", TextView.class);
    target.tvHypertension = Utils.findRequiredViewAsType(source, R.id.tv_hypertension, "field 'tvHypertension'", TextView.class);
    target.tvHyperlipidemia = Utils.findRequiredViewAsType(source, R.id.tv_hyperlipidemia, "field 'tvHyperlipidemia'", TextView.class);
    target.tvHyperglycemia = Utils.findRequiredViewAsType(source, R.id.tv_hyperglycemia, "field 'tvHyperglycemia'", TextView.class);
    target.tvHyperuricemia = Utils.findRequiredViewAsType(source, R.id.tv_hyperuricemia, "field 'tvHyperuricemia'", TextView.class);
    target.tvCoronaryHeartDisease = Utils.findRequiredViewAsType(source, R.id.tv_coronary_heart_disease, "field 'tvCoronaryHeartDisease'", TextView.class);
    target.tvCerebralApoplexy = Utils.findRequiredViewAsType(source, R.id.tv_cerebral_apoplexy, "field 'tvCerebralApoplexy'", TextView.class);
    target.tvMentalIllness = Utils.findRequiredViewAsType(source, R.id.tv_mental_illness, "field 'tvMentalIllness'", TextView.class);
    target.tvSurgeryHistory = Utils.findRequiredViewAsType(source, R.id.tv_surgery_history, "field 'tvSurgeryHistory'", TextView.class);
    target.tvElseIllness = Utils.findRequiredViewAsType(source, R.id.tv_else_illness, "field 'tvElseIllness'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalHealthDetailActivity target = this.target;
    // Rejecting a second call keeps unbind from acting on a target it has already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the instance counts as released even while
    // the field resets below run.
    this.target = null;

    // Nulls exactly the fields the constructor assigned, so the activity keeps no view references
    // after unbinding.
    target.titleBar = null;
    target.tvBlood = null;
    target.tvHeight = null;
    target.tvWeight = null;
    target.tvAllergicSubstance = null;
    target.tvHypertension = null;
    target.tvHyperlipidemia = null;
    target.tvHyperglycemia = null;
    target.tvHyperuricemia = null;
    target.tvCoronaryHeartDisease = null;
    target.tvCerebralApoplexy = null;
    target.tvMentalIllness = null;
    target.tvSurgeryHistory = null;
    target.tvElseIllness = null;
  }
}
