/*
 * Binds CustomActivity's trading-record container, move-group text view and expandable list. It
 * routes clicks on the move-group view and the trading-record view to clickButton through
 * debouncing listeners. The two clickable views are held so unbind can detach their listeners.
 * unbind also nulls the three activity fields and throws if called twice.
 */
package com.cyteza.app.modules.custom.view;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteza.app.modules.main.R;

public class CustomActivity_ViewBinding implements Unbinder {
  private CustomActivity target;

  private View view7f0a02c5;

  private View view7f0a04a0;

  @UiThread
  public CustomActivity_ViewBinding(CustomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomActivity_ViewBinding(final CustomActivity target, View source) {
    this.target = target;

    View view;
    target.mLlTradingRecord = Utils.findRequiredViewAsType(source, R.id.container_title, "field 'mLlTradingRecord'", LinearLayout.class);
    // The move-group view is both stored in a field and made clickable, so it is found once and
    // then cast to TextView.
    view = Utils.findRequiredView(source, R.id.move_group, "field 'mTvMoveGroup' and method 'clickButton'");
    target.mTvMoveGroup = Utils.castView(view, R.id.move_group, "field 'mTvMoveGroup'", TextView.class);
    view7f0a02c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickButton(p0);
      }
    });
    target.mElCustomList = Utils.findRequiredViewAsType(source, R.id.custom_expand_list, "field 'mElCustomList'", ExpandableListView.class);
    // The trading-record view has no field on the activity; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.trading_record, "method 'clickButton'");
    view7f0a04a0 = view;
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
    CustomActivity target = this.target;
    // The first unbind nulls target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlTradingRecord = null;
    target.mTvMoveGroup = null;
    target.mElCustomList = null;

    // Detaching the listeners drops their references to the activity along with the held views.
    view7f0a02c5.setOnClickListener(null);
    view7f0a02c5 = null;
    view7f0a04a0.setOnClickListener(null);
    view7f0a04a0 = null;
  }
}
