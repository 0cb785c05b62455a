/*
 * Connects CustomInfoActivity's annotated fields and its clickButton handler to a root view. The
 * constructor looks up each required id, casts the view to the field's type and stores it on the
 * target. It then routes the three link views to clickButton through debouncing listeners. It
 * keeps the target and those three views so unbind can null every field it set and detach the
 * listeners it added. A second unbind throws.
 */
package com.cyteza.app.modules.custom.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteza.app.modules.main.R;

public class CustomInfoActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that is how a repeated unbind is detected.
   */
  private CustomInfoActivity target;

  /**
   * This field and the next two hold the health-information, health-history and medical-report
   * views, kept only so unbind can remove their click listeners.
   */
  private View view2131427841;

  private View view2131427840;

  private View view2131428073;

  @UiThread
  public CustomInfoActivity_ViewBinding(CustomInfoActivity target) {
    // Uses the window's decor view as the root, so ids are searched in the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomInfoActivity_ViewBinding(final CustomInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and names
    // the field in the message. A layout change therefore fails at bind time rather than later as
    // a null field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_record, "field 'recyclerView'", RecyclerView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
    target.genderText = Utils.findRequiredViewAsType(source, R.id.genderText, "field 'genderText'", TextView.class);
    target.ageText = Utils.findRequiredViewAsType(source, R.id.ageText, "field 'ageText'", TextView.class);
    target.nationText = Utils.findRequiredViewAsType(source, R.id.nationText, "field 'nationText'", TextView.class);
    target.relationText = Utils.findRequiredViewAsType(source, R.id.relationText, "field 'relationText'", TextView.class);
    target.provinceCityText = Utils.findRequiredViewAsType(source, R.id.provinceCityText, "field 'provinceCityText'", TextView.class);
    target.heightText = Utils.findRequiredViewAsType(source, R.id.heightText, "field 'heightText'", TextView.class);
    target.weightText = Utils.findRequiredViewAsType(source, R.id.weightText, "field 'weightText'", TextView.class);
    target.bloodTypeText = Utils.findRequiredViewAsType(source, R.id.bloodTypeText, "field 'bloodTypeText'", TextView.class);
    target.maritalStatusText = Utils.findRequiredViewAsType(source, R.id.maritalStatusText, "field 'maritalStatusText'", TextView.class);
    // A view that is both a field and a click target is fetched once. The same object is cast for
    // the field, stored for unbinding and given the listener.
    view = Utils.findRequiredView(source, R.id.health_information, "field 'healthInformationText' and method 'clickButton'");
    target.healthInformationText = Utils.castView(view, R.id.health_information, "field 'healthInformationText'", TextView.class);
    view2131427841 = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap
    // opens the child screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.health_history, "field 'healthHistoryText' and method 'clickButton'");
    target.healthHistoryText = Utils.castView(view, R.id.health_history, "field 'healthHistoryText'", TextView.class);
    view2131427840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.medical_report, "field 'medicalReportText' and method 'clickButton'");
    target.medicalReportText = Utils.castView(view, R.id.medical_report, "field 'medicalReportText'", TextView.class);
    view2131428073 = view;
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
    // target is cleared before anything else, so a later call hits the exception above.
    CustomInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.nameText = null;
    target.genderText = null;
    target.ageText = null;
    target.nationText = null;
    target.relationText = null;
    target.provinceCityText = null;
    target.heightText = null;
    target.weightText = null;
    target.bloodTypeText = null;
    target.maritalStatusText = null;
    target.healthInformationText = null;
    target.healthHistoryText = null;
    target.medicalReportText = null;

    // The anonymous listeners hold target, so removing them stops these views from keeping the
    // activity reachable.
    view2131427841.setOnClickListener(null);
    view2131427841 = null;
    view2131427840.setOnClickListener(null);
    view2131427840 = null;
    view2131428073.setOnClickListener(null);
    view2131428073 = null;
  }
}
