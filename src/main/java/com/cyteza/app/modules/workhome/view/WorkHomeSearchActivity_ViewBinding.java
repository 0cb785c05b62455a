/*
 * Links WorkHomeSearchActivity to its layout. It looks up the refresh layout, the result list and
 * the search box by id. It forwards the search box's editor actions to onEditorAction and the
 * cancel button's clicks to clickButton. The search box and cancel views are kept in fields so
 * that unbind can remove their listeners and clear every bound field.
 */
package com.cyteza.app.modules.workhome.view;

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

public class WorkHomeSearchActivity_ViewBinding implements Unbinder {
  private WorkHomeSearchActivity target;

  private View searchEditView;

  private View cancelView;

  @UiThread
  public WorkHomeSearchActivity_ViewBinding(WorkHomeSearchActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkHomeSearchActivity_ViewBinding(final WorkHomeSearchActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mRlSearchList = Utils.findRequiredViewAsType(source, R.id.recycler_search, "field 'mRlSearchList'", RecyclerView.class);
    // The view is found once and then cast, so the same reference fills the field and receives the
    // listener.
    view = Utils.findRequiredView(source, R.id.searchEdit, "field 'searchEdit' and method 'onEditorAction'");
    target.searchEdit = Utils.castView(view, R.id.searchEdit, "field 'searchEdit'", ClearEditText.class);
    searchEditView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Returns the activity's answer so the TextView knows whether the action was consumed.
        return target.onEditorAction(p0, p1, p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_cancel, "method 'clickButton'");
    cancelView = view;
    // The debouncing listener drops rapid repeated clicks, so clickButton runs once per burst.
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
    WorkHomeSearchActivity target = this.target;
    // A second unbind fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mRlSearchList = null;
    target.searchEdit = null;

    ((TextView) searchEditView).setOnEditorActionListener(null);
    searchEditView = null;
    // Removing the listeners drops the callbacks that hold the activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
