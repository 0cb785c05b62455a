/*
 * Assigns AddAssistantMemberActivity's annotated fields from views in its layout and routes
 * search-button clicks to onViewClicked. unbind undoes both. Construction looks each required view
 * up by id and fails if one is missing or has the wrong type. unbind clears the fields and the
 * listener and may run only once.
 */
package com.cyteza.app.modules.assistant.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.modules.main.R;

public class AddAssistantMemberActivity_ViewBinding implements Unbinder {
  private AddAssistantMemberActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View view7f0b00ae;

  @UiThread
  public AddAssistantMemberActivity_ViewBinding(AddAssistantMemberActivity target) {
    // With only the activity given, the lookup root is the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAssistantMemberActivity_ViewBinding(final AddAssistantMemberActivity target,
      View source) {
    this.target = target;

    View view;
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search_phone, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", TextView.class);
    view7f0b00ae = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAssistantMemberActivity target = this.target;
    // A second call throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc = null;
    target.titleBar = null;
    target.etSearch = null;
    target.btnSearch = null;

    // Removing the listener drops its reference to the activity.
    view7f0b00ae.setOnClickListener(null);
    view7f0b00ae = null;
  }
}
