/*
 * Binds HealthHistoryHomeActivity to its layout for ButterKnife. The constructor looks up the two
 * text views and the five history rows in the given root view. It gives each row a debouncing
 * click listener that calls the matching navigation method, and keeps the row views so that unbind
 * can detach those listeners. unbind may run only once; it clears the activity's fields and every
 * stored view.
 */
package com.cyteza.app.modules.custom.healthhistory.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteza.app.modules.main.R;

public class HealthHistoryHomeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It becomes null in unbind, which is how a second unbind is
   * detected.
   */
  private HealthHistoryHomeActivity target;

  /**
   * The row views are held only so that unbind can remove their click listeners.
   */
  private View view2131427748;

  private View view2131427881;

  private View view2131427427;

  private View view2131428076;

  private View view2131428507;

  @UiThread
  public HealthHistoryHomeActivity_ViewBinding(HealthHistoryHomeActivity target) {
    // This form searches the window's decor view, so the activity's content view must already be
    // set when it is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthHistoryHomeActivity_ViewBinding(final HealthHistoryHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not a TextView; the
    // quoted text names the field in that error.
    target.smokeText = Utils.findRequiredViewAsType(source, R.id.smokeText, "field 'smokeText'", TextView.class);
    target.drinkText = Utils.findRequiredViewAsType(source, R.id.drinkText, "field 'drinkText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.familyHistoriesText, "method 'toFamilyHistoriesPage'");
    view2131427748 = view;
    // ButterKnife's debouncing listener suppresses repeat clicks that arrive in quick succession,
    // so a double tap does not open two family-history screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toFamilyHistoriesPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.illnessHistoriesText, "method 'toIllnessHistoriesPage'");
    view2131427881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toIllnessHistoriesPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.allergyHistoriesText, "method 'toAllergyHistoriesPage'");
    view2131427427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAllergyHistoriesPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.medicineHistoriesText, "method 'toMedicineHistoriesPage'");
    view2131428076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMedicineHistoriesPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.surgeryHistoriesText, "method 'toSurgeryHistoriesPage'");
    view2131428507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSurgeryHistoriesPage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthHistoryHomeActivity target = this.target;
    // A second call throws instead of quietly returning, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smokeText = null;
    target.drinkText = null;

    // Each listener is cleared before its view reference is dropped, so the views no longer hold
    // the anonymous listeners that capture the activity.
    view2131427748.setOnClickListener(null);
    view2131427748 = null;
    view2131427881.setOnClickListener(null);
    view2131427881 = null;
    view2131427427.setOnClickListener(null);
    view2131427427 = null;
    view2131428076.setOnClickListener(null);
    view2131428076 = null;
    view2131428507.setOnClickListener(null);
    view2131428507 = null;
  }
}
