/*
 * Sets up the search button's click handler for SearchMessageActivity and removes it again. The
 * constructor finds the required button and attaches a debouncing listener that calls search.
 * unbind must be called only once: it detaches that listener and drops both references.
 */
package com.cyteza.app.common.im.modules.searchmassage.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteza.app.common.im.R;

public class SearchMessageActivity_ViewBinding implements Unbinder {
  private SearchMessageActivity target;

  private View searchBtnClick;

  @UiThread
  public SearchMessageActivity_ViewBinding(SearchMessageActivity target) {
    // Searches from the decor view, so the layout must already be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchMessageActivity_ViewBinding(final SearchMessageActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup, which throws if searchBtn is missing from the layout; only a click handler
    // is bound here, not a field.
    view = Utils.findRequiredView(source, R.id.searchBtn, "method 'search'");
    searchBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMessageActivity target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    searchBtnClick.setOnClickListener(null);
    searchBtnClick = null;
  }
}
