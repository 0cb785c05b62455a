/*
 * Binds LivePreviewActivity's annotated view fields to the views in its layout and wires the
 * start-time text's click to onViewClick. The constructor looks up each view by resource id under
 * the given source, which defaults to the window's decor view. A lookup fails if a view is missing
 * or has another type. ButterKnife.bind(this) in viewInit creates this binder, so the lookups run
 * right after setContentView. unbind reverses the work: it nulls every bound field, drops the
 * click listener, and works only once.
 */
package com.cyteza.app.common.mlvb.module.prepare.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteza.app.common.mlvb.R;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public class LivePreviewActivity_ViewBinding implements Unbinder {
  private LivePreviewActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View timeTvView;

  @UiThread
  public LivePreviewActivity_ViewBinding(LivePreviewActivity target) {
    // The decor view is the root of the whole window, so any view from the activity's layout can
    // be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivePreviewActivity_ViewBinding(final LivePreviewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing under
    // source or the view has another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarLayout.class);
    target.livePreviewImgSdv = Utils.findRequiredViewAsType(source, R.id.live_preview_img_sdv, "field 'livePreviewImgSdv'", SimpleDraweeView.class);
    target.livePreviewAvatarSdv = Utils.findRequiredViewAsType(source, R.id.live_preview_avatar_sdv, "field 'livePreviewAvatarSdv'", SimpleDraweeView.class);
    target.livePreviewDocnameTv = Utils.findRequiredViewAsType(source, R.id.live_preview_docname_tv, "field 'livePreviewDocnameTv'", TextView.class);
    target.livePreviewPositionTv = Utils.findRequiredViewAsType(source, R.id.live_preview_position_tv, "field 'livePreviewPositionTv'", TextView.class);
    target.livePreviewHospitalTv = Utils.findRequiredViewAsType(source, R.id.live_preview_hospital_tv, "field 'livePreviewHospitalTv'", TextView.class);
    target.livePreviewSkillTv = Utils.findRequiredViewAsType(source, R.id.live_preview_skill_tv, "field 'livePreviewSkillTv'", TextView.class);
    target.livePreviewDateTv = Utils.findRequiredViewAsType(source, R.id.live_preview_date_tv, "field 'livePreviewDateTv'", TextView.class);
    target.livePreviewContentLl = Utils.findRequiredViewAsType(source, R.id.live_preview_content_ll, "field 'livePreviewContentLl'", LinearLayout.class);
    target.livePreviewContentTv = Utils.findRequiredViewAsType(source, R.id.live_preview_content_tv, "field 'livePreviewContentTv'", TextView.class);
    target.livePreviewUrlTv = Utils.findRequiredViewAsType(source, R.id.live_preview_url_tv, "field 'livePreviewUrlTv'", TextView.class);
    target.livePreviewGoodsLl = Utils.findRequiredViewAsType(source, R.id.live_preview_goods_ll, "field 'livePreviewGoodsLl'", LinearLayout.class);
    target.livePreviewGoodsRv = Utils.findRequiredViewAsType(source, R.id.live_preview_goods_rv, "field 'livePreviewGoodsRv'", RecyclerView.class);
    // This one view serves both the field and the click listener, which is why its description
    // names both.
    view = Utils.findRequiredView(source, R.id.live_preview_time_tv, "field 'livePreviewTimeTv' and method 'onViewClick'");
    target.livePreviewTimeTv = Utils.castView(view, R.id.live_preview_time_tv, "field 'livePreviewTimeTv'", TextView.class);
    timeTvView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick();
      }
    });
    target.livePreviewBottomLL = Utils.findRequiredViewAsType(source, R.id.live_preview_bottom_ll, "field 'livePreviewBottomLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePreviewActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means this binder no longer holds the activity once unbind returns.
    this.target = null;

    target.titleBar = null;
    target.livePreviewImgSdv = null;
    target.livePreviewAvatarSdv = null;
    target.livePreviewDocnameTv = null;
    target.livePreviewPositionTv = null;
    target.livePreviewHospitalTv = null;
    target.livePreviewSkillTv = null;
    target.livePreviewDateTv = null;
    target.livePreviewContentLl = null;
    target.livePreviewContentTv = null;
    target.livePreviewUrlTv = null;
    target.livePreviewGoodsLl = null;
    target.livePreviewGoodsRv = null;
    target.livePreviewTimeTv = null;
    target.livePreviewBottomLL = null;

    // Removing the listener drops the view's reference to the listener, which holds target.
    timeTvView.setOnClickListener(null);
    timeTvView = null;
  }
}
