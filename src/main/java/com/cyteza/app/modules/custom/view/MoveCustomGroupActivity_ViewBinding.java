/*
 * Connects MoveCustomGroupActivity to its layout by looking up the group RecyclerView and the save
 * TextView by resource id and writing them into the activity's fields. Save clicks go to
 * clickButton through a debouncing listener. unbind nulls those fields and detaches the listener,
 * and it can run only once per binding.
 */
package com.cyteza.app.modules.custom.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteza.app.modules.main.R;

public class MoveCustomGroupActivity_ViewBinding implements Unbinder {
  private MoveCustomGroupActivity target;

  private View saveView;

  @UiThread
  public MoveCustomGroupActivity_ViewBinding(MoveCustomGroupActivity target) {
    // The decor view is used as the search root, so this constructor only works after
    // setContentView has inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoveCustomGroupActivity_ViewBinding(final MoveCustomGroupActivity target, View source) {
    this.target = target;

    View view;
    target.mRlGroupList = Utils.findRequiredViewAsType(source, R.id.recycler_group_list, "field 'mRlGroupList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'mTvSave' and method 'clickButton'");
    target.mTvSave = Utils.castView(view, R.id.save, "field 'mTvSave'", TextView.class);
    // Kept so that unbind can remove the click listener it installs.
    saveView = view;
    // The debouncing listener collapses a quick double tap into one clickButton call.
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
    MoveCustomGroupActivity target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlGroupList = null;
    target.mTvSave = null;

    saveView.setOnClickListener(null);
    saveView = null;
  }
}
