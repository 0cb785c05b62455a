/*
 * Connects VideoReleaseActivity to its layout: the constructor finds each view by id under a root
 * view, casts it and stores it in the matching activity field. It also attaches click listeners to
 * the cover, add-goods and add-video views, which all forward to onViewClicked. Those three
 * clickable views are kept in their own fields so unbind can detach their listeners. unbind clears
 * every field on the activity and the listeners; a second call throws.
 */
package com.cyteza.app.modules.video.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.modules.main.R;

public class VideoReleaseActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private VideoReleaseActivity target;

  /**
   * These three fields hold the iv_cover, iv_add_goods and iv_add_video views respectively, so
   * unbind can remove their click listeners.
   */
  private View view7f0b0262;

  private View view7f0b0252;

  private View view7f0b0253;

  @UiThread
  public VideoReleaseActivity_ViewBinding(VideoReleaseActivity target) {
    // Without an explicit root, views are searched under the activity window's decor view, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoReleaseActivity_ViewBinding(final VideoReleaseActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw with the quoted field description when the id is absent from the
    // layout or the view has another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_cover, "field 'ivCover' and method 'onViewClicked'");
    target.ivCover = Utils.castView(view, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    view7f0b0262 = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding the view to the
    // activity's handler, which dispatches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCoverTitle = Utils.findRequiredViewAsType(source, R.id.tv_cover_title, "field 'tvCoverTitle'", TextView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.rlCover = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    target.rlGoods = Utils.findRequiredViewAsType(source, R.id.rl_goods, "field 'rlGoods'", RelativeLayout.class);
    target.rcGoods = Utils.findRequiredViewAsType(source, R.id.rc_goods, "field 'rcGoods'", RecyclerView.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    target.rcVideo = Utils.findRequiredViewAsType(source, R.id.rc_video, "field 'rcVideo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_goods, "field 'ivAddGoods' and method 'onViewClicked'");
    target.ivAddGoods = Utils.castView(view, R.id.iv_add_goods, "field 'ivAddGoods'", ImageView.class);
    view7f0b0252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_video, "field 'ivAddVideo' and method 'onViewClicked'");
    target.ivAddVideo = Utils.castView(view, R.id.iv_add_video, "field 'ivAddVideo'", ImageView.class);
    view7f0b0253 = view;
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
    VideoReleaseActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivCover = null;
    target.tvCoverTitle = null;
    target.etTitle = null;
    target.rlCover = null;
    target.rlGoods = null;
    target.rcGoods = null;
    target.rlVideo = null;
    target.rcVideo = null;
    target.ivAddGoods = null;
    target.ivAddVideo = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners after unbind.
    view7f0b0262.setOnClickListener(null);
    view7f0b0262 = null;
    view7f0b0252.setOnClickListener(null);
    view7f0b0252 = null;
    view7f0b0253.setOnClickListener(null);
    view7f0b0253 = null;
  }
}
