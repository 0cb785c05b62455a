/*
 * Binds CreateStudioGroupActivity's views and click handlers, and clears them in unbind. The
 * constructor looks up every required view by id in source, assigns the activity's fields and
 * attaches debounced listeners to the level text, the create button and both tip icons, all
 * forwarding to onViewClicked. It keeps those four views so unbind can detach them. unbind nulls
 * the activity fields, may run once per binding and throws on a second call.
 */
package com.cyteza.app.modules.workhome.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.modules.main.R;

public class CreateStudioGroupActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null check in unbind depends on this.
   */
  private CreateStudioGroupActivity target;

  private View tvGroupLevelView;

  private View tvCreateView;

  private View ivPromoteTipsView;

  /**
   * Only this clickable view has no matching activity field, so this reference is what lets unbind
   * reach it.
   */
  private View ivTipsView;

  @UiThread
  public CreateStudioGroupActivity_ViewBinding(CreateStudioGroupActivity target) {
    // Uses the decor view of the window, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateStudioGroupActivity_ViewBinding(final CreateStudioGroupActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_group_level, "field 'tvGroupLevel' and method 'onViewClicked'");
    target.tvGroupLevel = Utils.castView(view, R.id.tv_group_level, "field 'tvGroupLevel'", TextView.class);
    tvGroupLevelView = view;
    // Debounced so that a quick double tap on the level opens only one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etGroupIntro = Utils.findRequiredViewAsType(source, R.id.et_group_intro, "field 'etGroupIntro'", EditText.class);
    target.etGroupName = Utils.findRequiredViewAsType(source, R.id.et_group_name, "field 'etGroupName'", EditText.class);
    target.etVipFee = Utils.findRequiredViewAsType(source, R.id.et_vip_fee, "field 'etVipFee'", EditText.class);
    target.rcMember = Utils.findRequiredViewAsType(source, R.id.rc_member, "field 'rcMember'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onViewClicked'");
    target.tvCreate = Utils.castView(view, R.id.tv_create, "field 'tvCreate'", TextView.class);
    tvCreateView = view;
    // Debounced so that a double tap on create sends only one request to the presenter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_promote_tips, "field 'ivPromoteTips' and method 'onViewClicked'");
    target.ivPromoteTips = Utils.castView(view, R.id.iv_promote_tips, "field 'ivPromoteTips'", ImageView.class);
    ivPromoteTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etVipPromoteRate = Utils.findRequiredViewAsType(source, R.id.et_vip_promote_rate, "field 'etVipPromoteRate'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_tips, "method 'onViewClicked'");
    ivTipsView = view;
    // The icon is bound only to receive clicks, which reach the iv_tips case of onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateStudioGroupActivity target = this.target;
    // A second unbind is refused before any field is touched, because the listener views below
    // would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvGroupLevel = null;
    target.etGroupIntro = null;
    target.etGroupName = null;
    target.etVipFee = null;
    target.rcMember = null;
    target.tvCreate = null;
    target.ivPromoteTips = null;
    target.etVipPromoteRate = null;

    // Clearing the listeners releases the anonymous callbacks that hold the final target, so the
    // views no longer keep the finished activity alive.
    tvGroupLevelView.setOnClickListener(null);
    tvGroupLevelView = null;
    tvCreateView.setOnClickListener(null);
    tvCreateView = null;
    ivPromoteTipsView.setOnClickListener(null);
    ivPromoteTipsView = null;
    ivTipsView.setOnClickListener(null);
    ivTipsView = null;
  }
}
