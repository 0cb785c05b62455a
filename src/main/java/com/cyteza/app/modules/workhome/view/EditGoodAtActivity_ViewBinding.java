/*
 * Connects an EditGoodAtActivity to its layout. The constructor looks up the content editor, the
 * count label and the save view in the given root and stores them on the activity's fields. Save
 * clicks go through a debouncing listener to the activity's onClick. unbind reverses all of this
 * and can run only once per binding.
 */
package com.cyteza.app.modules.workhome.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteza.app.modules.main.R;

public class EditGoodAtActivity_ViewBinding implements Unbinder {
  private EditGoodAtActivity target;

  private View saveView;

  @UiThread
  public EditGoodAtActivity_ViewBinding(EditGoodAtActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditGoodAtActivity_ViewBinding(final EditGoodAtActivity target, View source) {
    this.target = target;

    View view;
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mTvNumLimit = Utils.findRequiredViewAsType(source, R.id.tv_num_limit, "field 'mTvNumLimit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'mTvSave' and method 'onClick'");
    target.mTvSave = Utils.castView(view, R.id.save, "field 'mTvSave'", TextView.class);
    // The save view is kept here only so unbind can later detach its click listener.
    saveView = view;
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
    EditGoodAtActivity target = this.target;
    // A second unbind finds target already null and throws, so a binding is released at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtContent = null;
    target.mTvNumLimit = null;
    target.mTvSave = null;

    saveView.setOnClickListener(null);
    saveView = null;
  }
}
