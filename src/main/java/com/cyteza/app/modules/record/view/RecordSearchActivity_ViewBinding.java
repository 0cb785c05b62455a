/*
 * Binds RecordSearchActivity's refresh layout, record list and search field by id. The search
 * field gets an editor-action listener that forwards to onEditorAction and returns its result, so
 * the activity decides whether the action is consumed. The cancel button gets a debounced click
 * listener that calls clickButton. unbind clears the three fields and both listeners, and it can
 * run only once.
 */
package com.cyteza.app.modules.record.view;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteza.app.common.ui.ClearEditText;
import com.cyteza.app.modules.main.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class RecordSearchActivity_ViewBinding implements Unbinder {
  private RecordSearchActivity target;

  /**
   * Search field, kept so unbind can remove its editor-action listener.
   */
  private View view2131428427;

  /**
   * Cancel button, kept so unbind can remove its click listener.
   */
  private View view2131428431;

  @UiThread
  public RecordSearchActivity_ViewBinding(RecordSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordSearchActivity_ViewBinding(final RecordSearchActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mRlRecordList = Utils.findRequiredViewAsType(source, R.id.recycler_record, "field 'mRlRecordList'", RecyclerView.class);
    // The search field is both a bound field and a listener source, so it is looked up once and
    // then cast to ClearEditText, which fails if the view has another type.
    view = Utils.findRequiredView(source, R.id.searchEdit, "field 'searchEdit' and method 'onEditorAction'");
    target.searchEdit = Utils.castView(view, R.id.searchEdit, "field 'searchEdit'", ClearEditText.class);
    // The view is cast to TextView because the editor-action listener exists only on that type.
    view2131428427 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onEditorAction(p0, p1, p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_cancel, "method 'clickButton'");
    view2131428431 = view;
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
    RecordSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.refreshLayout = null;
    target.mRlRecordList = null;
    target.searchEdit = null;

    ((TextView) view2131428427).setOnEditorActionListener(null);
    view2131428427 = null;
    // The cancel button's listener is detached last, after the editor-action listener.
    view2131428431.setOnClickListener(null);
    view2131428431 = null;
  }
}
