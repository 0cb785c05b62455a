/*
 * Connects VideoDetailActivity's annotated fields and click methods to the views inside a root. It
 * looks up thirteen fields by id. It also gives the like area, back area and share icon listeners
 * that call like, back and share. The three clickable views are kept so unbind can remove their
 * listeners as well as null the fields. unbind may run once; a second call throws because the
 * target reference is already gone.
 */
package com.cyteza.app.modules.video.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.cyteza.app.modules.main.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class VideoDetailActivity_ViewBinding implements Unbinder {
  private VideoDetailActivity target;

  /**
   * Views that hold click listeners, kept only so unbind can detach them.
   */
  private View likeLayoutView;

  private View backLayoutView;

  private View shareImageView;

  @UiThread
  public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
    // Uses the window's decor view as root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDetailActivity_ViewBinding(final VideoDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted description if the id is missing or the view has another
    // type.
    target.videoLayout = Utils.findRequiredViewAsType(source, R.id.videoLayout, "field 'videoLayout'", ViewGroup.class);
    target.jzvdView = Utils.findRequiredViewAsType(source, R.id.jzvdView, "field 'jzvdView'", JzvdStd.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.videoRecyclerView = Utils.findRequiredViewAsType(source, R.id.videoRecyclerView, "field 'videoRecyclerView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.headerImageView = Utils.findRequiredViewAsType(source, R.id.headerImageView, "field 'headerImageView'", ImageView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.videoTitleText = Utils.findRequiredViewAsType(source, R.id.videoTitleText, "field 'videoTitleText'", TextView.class);
    target.createTimeText = Utils.findRequiredViewAsType(source, R.id.createTimeText, "field 'createTimeText'", TextView.class);
    target.videoIntroText = Utils.findRequiredViewAsType(source, R.id.videoIntroText, "field 'videoIntroText'", TextView.class);
    target.likeImageView = Utils.findRequiredViewAsType(source, R.id.likeImageView, "field 'likeImageView'", ImageView.class);
    // The like area is both a field and a click target, so one lookup serves both and the
    // description names the two.
    view = Utils.findRequiredView(source, R.id.likeLayout, "field 'likeLayout' and method 'like'");
    target.likeLayout = Utils.castView(view, R.id.likeLayout, "field 'likeLayout'", ViewGroup.class);
    likeLayoutView = view;
    // The debouncing listeners drop clicks that arrive in quick succession, so a rapid double tap
    // does not send two like requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.like();
      }
    });
    // The back area has no field; it is held only in backLayoutView for unbinding.
    view = Utils.findRequiredView(source, R.id.backLayout, "method 'back'");
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.shareImageView, "method 'share'");
    shareImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind hits the exception above.
    this.target = null;

    target.videoLayout = null;
    target.jzvdView = null;
    target.refreshLayout = null;
    target.videoRecyclerView = null;
    target.scrollView = null;
    target.headerImageView = null;
    target.nameText = null;
    target.titleText = null;
    target.videoTitleText = null;
    target.createTimeText = null;
    target.videoIntroText = null;
    target.likeImageView = null;
    target.likeLayout = null;

    // The listeners are removed so these views no longer call into the activity after unbinding.
    likeLayoutView.setOnClickListener(null);
    likeLayoutView = null;
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    shareImageView.setOnClickListener(null);
    shareImageView = null;
  }
}
