/*
 * Connects EditArchiveActivity's annotated fields and handlers to a root view. It looks up and
 * casts each required view, and routes the save button and three add buttons to onClick through
 * debouncing listeners. It also attaches a TextWatcher to the text box that calls textChanged. It
 * keeps the target, each view given a listener, and the watcher, so unbind can null the fields and
 * detach exactly what it attached. A second unbind throws.
 */
package com.cyteza.app.modules.custom.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteza.app.modules.main.R;

public class EditArchiveActivity_ViewBinding implements Unbinder {
  private EditArchiveActivity target;

  /**
   * Save button view, kept so unbind can remove its click listener.
   */
  private View view2131428413;

  /**
   * The text box and its watcher are both kept, because removeTextChangedListener needs the same
   * watcher instance that was added.
   */
  private View etContentClick;
  private TextWatcher etContentWatcher;

  /**
   * This field and the next two hold the medicine, check and visit add buttons. They have no field
   * on the activity and are kept only for unbinding.
   */
  private View view2131427409;

  private View view2131427408;

  private View view2131427410;

  @UiThread
  public EditArchiveActivity_ViewBinding(EditArchiveActivity target) {
    // Uses the window's decor view, so ids are searched in the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditArchiveActivity_ViewBinding(final EditArchiveActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws here, with the field name in the message.
    target.mTvNumLimit = Utils.findRequiredViewAsType(source, R.id.num_limit, "field 'mTvNumLimit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'mTvSave' and method 'onClick'");
    target.mTvSave = Utils.castView(view, R.id.save, "field 'mTvSave'", TextView.class);
    view2131428413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_content, "field 'mEtContent' and method 'textChanged'");
    target.mEtContent = Utils.castView(view, R.id.et_content, "field 'mEtContent'", EditText.class);
    etContentClick = view;
    // Only onTextChanged forwards, and it fires on every edit, including deletions and text set in
    // code, so the counter and save state follow each change. The other two callbacks are left
    // empty.
    etContentWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.textChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etContentWatcher);
    // Checkboxes, containers and panels get no listeners, so unbind only nulls them.
    target.mCbMedicineSuggest = Utils.findRequiredViewAsType(source, R.id.cb_medicine_suggest, "field 'mCbMedicineSuggest'", CheckBox.class);
    target.mCbCheckSuggest = Utils.findRequiredViewAsType(source, R.id.cb_check_suggest, "field 'mCbCheckSuggest'", CheckBox.class);
    target.mCbVisitSuggest = Utils.findRequiredViewAsType(source, R.id.cb_visit_suggest, "field 'mCbVisitSuggest'", CheckBox.class);
    target.mLlContainerMedicine = Utils.findRequiredViewAsType(source, R.id.container_medicine, "field 'mLlContainerMedicine'", LinearLayout.class);
    target.mLlContainerCheck = Utils.findRequiredViewAsType(source, R.id.container_check, "field 'mLlContainerCheck'", LinearLayout.class);
    target.mLlContainerVisit = Utils.findRequiredViewAsType(source, R.id.container_visit, "field 'mLlContainerVisit'", LinearLayout.class);
    target.mRlSuggestOrRemark = Utils.findRequiredViewAsType(source, R.id.layout_suggest_remark, "field 'mRlSuggestOrRemark'", RelativeLayout.class);
    target.mRlAttention = Utils.findRequiredViewAsType(source, R.id.layout_attention, "field 'mRlAttention'", RelativeLayout.class);
    // This view is looked up only to attach a listener, so the message names the method rather
    // than a field.
    view = Utils.findRequiredView(source, R.id.add_item_medicine, "method 'onClick'");
    view2131427409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four buttons reach the same onClick, which branches on the view id. The debouncing
        // listener drops taps that come in quick succession.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_item_check, "method 'onClick'");
    view2131427408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_item_visit, "method 'onClick'");
    view2131427410 = view;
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
    EditArchiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a later unbind hits the exception above.
    this.target = null;

    target.mTvNumLimit = null;
    target.mTvSave = null;
    target.mEtContent = null;
    target.mCbMedicineSuggest = null;
    target.mCbCheckSuggest = null;
    target.mCbVisitSuggest = null;
    target.mLlContainerMedicine = null;
    target.mLlContainerCheck = null;
    target.mLlContainerVisit = null;
    target.mRlSuggestOrRemark = null;
    target.mRlAttention = null;

    // Each kept view loses its listener before its reference is dropped. The watcher is removed
    // through the kept text box before both are nulled, since removal needs that exact instance.
    view2131428413.setOnClickListener(null);
    view2131428413 = null;
    ((TextView) etContentClick).removeTextChangedListener(etContentWatcher);
    etContentWatcher = null;
    etContentClick = null;
    view2131427409.setOnClickListener(null);
    view2131427409 = null;
    view2131427408.setOnClickListener(null);
    view2131427408 = null;
    view2131427410.setOnClickListener(null);
    view2131427410 = null;
  }
}
