/*
 * Fills the sixteen TextView fields of ArchiveDetailAdapter.PatientInfoChildVH from the
 * patient-info row and clears them again. The constructor runs when the holder binds its views,
 * before the holder's onBind fills them with a patient's name, body data and five history
 * summaries. unbind() nulls every field and forgets the holder, and a second unbind() throws.
 */
package com.cyteza.app.modules.custom.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteza.app.modules.main.R;

public class ArchiveDetailAdapter$PatientInfoChildVH_ViewBinding implements Unbinder {
  private ArchiveDetailAdapter.PatientInfoChildVH target;

  @UiThread
  public ArchiveDetailAdapter$PatientInfoChildVH_ViewBinding(
      ArchiveDetailAdapter.PatientInfoChildVH target, View source) {
    this.target = target;

    // Each of the sixteen lookups throws if its id is absent or is not a TextView, and the error
    // names the field. The patient-info layout must therefore carry every one of these ids.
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
    target.lifeStylesText = Utils.findRequiredViewAsType(source, R.id.lifeStylesText, "field 'lifeStylesText'", TextView.class);
    // The five history views found here are the ones PatientInfoChildVH.onBind later gives either
    // a dialog click listener or placeholder text. This lookup only fixes the references.
    target.allergyHistoriesText = Utils.findRequiredViewAsType(source, R.id.allergyHistoriesText, "field 'allergyHistoriesText'", TextView.class);
    target.illnessHistoriesText = Utils.findRequiredViewAsType(source, R.id.illnessHistoriesText, "field 'illnessHistoriesText'", TextView.class);
    target.familyHistoriesText = Utils.findRequiredViewAsType(source, R.id.familyHistoriesText, "field 'familyHistoriesText'", TextView.class);
    target.medicineHistoriesText = Utils.findRequiredViewAsType(source, R.id.medicineHistoriesText, "field 'medicineHistoriesText'", TextView.class);
    target.surgeryHistoriesText = Utils.findRequiredViewAsType(source, R.id.surgeryHistoriesText, "field 'surgeryHistoriesText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArchiveDetailAdapter.PatientInfoChildVH target = this.target;
    // The holder is read into a local before this.target is cleared, so the fields can still be
    // nulled after the guard, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All sixteen references are dropped so the holder no longer keeps the row's views reachable.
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
    target.lifeStylesText = null;
    target.allergyHistoriesText = null;
    target.illnessHistoriesText = null;
    target.familyHistoriesText = null;
    target.medicineHistoriesText = null;
    target.surgeryHistoriesText = null;
  }
}
