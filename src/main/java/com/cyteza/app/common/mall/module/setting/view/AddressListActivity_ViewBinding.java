/*
 * Wires AddressListActivity's views: it finds the recycler view and attaches the add button's
 * click to addAddress. unbind later clears both, so the binder no longer holds the activity or its
 * views.
 */
package com.cyteza.app.common.mall.module.setting.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteza.app.common.mall.R;

public class AddressListActivity_ViewBinding implements Unbinder {
  private AddressListActivity target;

  private View view7f0b0046;

  @UiThread
  public AddressListActivity_ViewBinding(AddressListActivity target) {
    // With only the activity given, views are looked up under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
    this.target = target;

    View view;
    target.addressRecyclerView = Utils.findRequiredViewAsType(source, R.id.address_recyclerview, "field 'addressRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_address, "method 'addAddress'");
    view7f0b0046 = view;
    // DebouncingOnClickListener drops repeat clicks in quick succession, so a double tap opens
    // only one add screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAddress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListActivity target = this.target;
    // Unbinding a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressRecyclerView = null;

    view7f0b0046.setOnClickListener(null);
    view7f0b0046 = null;
  }
}
