/*
 * Binds RecordActivity's refresh layout and record list by id, and sends clicks on the search
 * field to clickButton. The lookups are required, so a layout without these ids fails at bind
 * time. unbind clears the fields and the listener, and throws if it is called twice.
 */
package com.cyteza.app.modules.record.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteza.app.modules.main.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class RecordActivity_ViewBinding implements Unbinder {
  private RecordActivity target;

  /**
   * Search field, kept so unbind can detach its click listener.
   */
  private View view2131428427;

  @UiThread
  public RecordActivity_ViewBinding(RecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordActivity_ViewBinding(final RecordActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mRlRecordList = Utils.findRequiredViewAsType(source, R.id.recycler_record, "field 'mRlRecordList'", RecyclerView.class);
    // The search field acts as a button here: a debounced click opens the search screen, and no
    // text is entered on this screen.
    view = Utils.findRequiredView(source, R.id.searchEdit, "method 'clickButton'");
    view2131428427 = view;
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
    RecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.refreshLayout = null;
    target.mRlRecordList = null;

    view2131428427.setOnClickListener(null);
    view2131428427 = null;
  }
}
