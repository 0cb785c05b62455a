/*
 * Binds AddressModifyActivity's views by id onto its fields and attaches debounced click handlers
 * to the city text and the delete button. Construction fills six fields and keeps the two clicked
 * views so that unbind can detach their listeners. unbind clears all of them and may run only
 * once.
 */
package com.cyteza.app.common.mall.module.setting.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteza.app.common.mall.R;

/**
 * Binds AddressModifyActivity's @BindView fields and its two @OnClick methods (the generated
 * binding was not kept, and ButterKnife.bind finds nothing without it).
 */
public class AddressModifyActivity_ViewBinding implements Unbinder {
  private AddressModifyActivity target;

  /**
   * Kept only so unbind can remove the listener set on it.
   */
  private View cityTextView;

  private View deleteBtnView;

  @UiThread
  public AddressModifyActivity_ViewBinding(AddressModifyActivity target) {
    // Looks up views from the window's decor view, so the layout must already be set, since each
    // lookup below requires its view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressModifyActivity_ViewBinding(final AddressModifyActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field when the id is missing or the view
    // has another type.
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", EditText.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.city_text, "field 'cityText' and method 'selectCity'");
    target.cityText = Utils.castView(view, R.id.city_text, "field 'cityText'", TextView.class);
    cityTextView = view;
    // DebouncingOnClickListener ignores a further click that arrives before the current one has
    // been handled, so a double tap calls selectCity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCity();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_btn, "field 'deleteBtn' and method 'delete'");
    target.deleteBtn = Utils.castView(view, R.id.delete_btn, "field 'deleteBtn'", TextView.class);
    deleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same debounce as the city text, so a double tap calls delete once.
        target.delete();
      }
    });
    target.addressEdit = Utils.findRequiredViewAsType(source, R.id.address_edit, "field 'addressEdit'", EditText.class);
    target.postalCodeEdit = Utils.findRequiredViewAsType(source, R.id.postal_code_edit, "field 'postalCodeEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressModifyActivity target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEdit = null;
    target.phoneEdit = null;
    target.cityText = null;
    target.deleteBtn = null;
    target.addressEdit = null;
    target.postalCodeEdit = null;

    // The listeners are removed so the detached views no longer hold the activity through the
    // anonymous handlers.
    cityTextView.setOnClickListener(null);
    cityTextView = null;
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
  }
}
