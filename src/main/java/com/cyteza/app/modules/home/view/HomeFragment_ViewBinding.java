/*
 * Binds the views of the home screen layout to HomeFragment's fields and sends clicks from
 * thirteen of them to the fragment's single onViewClicked(View) handler. The constructor looks up
 * each view by id under the given root and stores it on the fragment. For each clickable view it
 * also keeps a private reference and attaches a debouncing listener. unbind undoes both steps: it
 * nulls the fragment's fields, then detaches each stored listener. Create one binding per inflated
 * root and call unbind exactly once; a second call throws because target has already been cleared.
 */
package com.cyteza.app.modules.home.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.modules.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouwei.mzbanner.MZBannerView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in; unbind sets it to null, and that null is how a repeated unbind
   * is detected.
   */
  private HomeFragment target;

  /**
   * This field and the twelve below hold the clickable views apart from the fragment's fields,
   * because unbind nulls those fields before it detaches the listeners and still needs the views
   * to do so.
   */
  private View liveView;

  private View uploadView;

  private View assistantView;

  private View manageRegView;

  private View manageLiveView;

  private View manageVideoView;

  private View manageArticleView;

  private View manageStudioView;

  private View manageGroupView;

  private View managePatientView;

  private View reportView;

  private View otherLiveTitleView;

  private View otherStudioTitleView;

  /**
   * Must run on the main thread after source has been inflated with every id used below. A missing
   * id or a view of the wrong class fails with an exception whose message includes the quoted
   * field description, so no required field is left null.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Views the fragment only reads are found and cast in one call, and none of them gets a
    // listener.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
    // Reused for each clickable view: the view is looked up once, cast into the fragment field,
    // saved for unbind, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_live, "field 'tvLive' and method 'onViewClicked'");
    target.tvLive = Utils.castView(view, R.id.tv_live, "field 'tvLive'", TextView.class);
    liveView = view;
    // The anonymous listener captures the final target parameter, so the view keeps the fragment
    // reachable until unbind replaces the listener with null. Every clickable view calls the same
    // handler with itself as the argument, so the fragment tells them apart only by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // DebouncingOnClickListener forwards a click here only while its shared enabled flag is set,
      // then re-enables on the next main-loop pass, so a second tap on any debounced view before
      // then is dropped.
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tvUpload' and method 'onViewClicked'");
    target.tvUpload = Utils.castView(view, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    uploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_assistant, "field 'tvAssistant' and method 'onViewClicked'");
    target.tvAssistant = Utils.castView(view, R.id.tv_assistant, "field 'tvAssistant'", TextView.class);
    assistantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manage_reg, "field 'tvManageReg' and method 'onViewClicked'");
    target.tvManageReg = Utils.castView(view, R.id.tv_manage_reg, "field 'tvManageReg'", TextView.class);
    manageRegView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manage_live, "field 'tvManageLive' and method 'onViewClicked'");
    target.tvManageLive = Utils.castView(view, R.id.tv_manage_live, "field 'tvManageLive'", TextView.class);
    manageLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manage_video, "field 'tvManageVideo' and method 'onViewClicked'");
    target.tvManageVideo = Utils.castView(view, R.id.tv_manage_video, "field 'tvManageVideo'", TextView.class);
    manageVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manage_article, "field 'tvManageArticle' and method 'onViewClicked'");
    target.tvManageArticle = Utils.castView(view, R.id.tv_manage_article, "field 'tvManageArticle'", TextView.class);
    manageArticleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manage_studio, "field 'tvManageStudio' and method 'onViewClicked'");
    target.tvManageStudio = Utils.castView(view, R.id.tv_manage_studio, "field 'tvManageStudio'", TextView.class);
    manageStudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manage_group, "field 'tvManageGroup' and method 'onViewClicked'");
    target.tvManageGroup = Utils.castView(view, R.id.tv_manage_group, "field 'tvManageGroup'", TextView.class);
    manageGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manage_patient, "field 'tvManagePatient' and method 'onViewClicked'");
    target.tvManagePatient = Utils.castView(view, R.id.tv_manage_patient, "field 'tvManagePatient'", TextView.class);
    managePatientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report, "field 'tvReport' and method 'onViewClicked'");
    target.tvReport = Utils.castView(view, R.id.tv_report, "field 'tvReport'", TextView.class);
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The own-live title gets no click listener, unlike the two other-title views below, so
    // tapping it never reaches onViewClicked.
    target.tvMyLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_my_live_title, "field 'tvMyLiveTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_other_live_title, "field 'tvOtherLiveTitle' and method 'onViewClicked'");
    target.tvOtherLiveTitle = Utils.castView(view, R.id.tv_other_live_title, "field 'tvOtherLiveTitle'", TextView.class);
    otherLiveTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_other_studio_title, "field 'tvOtherStudioTitle' and method 'onViewClicked'");
    target.tvOtherStudioTitle = Utils.castView(view, R.id.tv_other_studio_title, "field 'tvOtherStudioTitle'", TextView.class);
    otherStudioTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four lists are bound as plain fields; the binding sets no adapter or layout manager on
    // them.
    target.rcLive = Utils.findRequiredViewAsType(source, R.id.rc_live, "field 'rcLive'", RecyclerView.class);
    target.rcStudio = Utils.findRequiredViewAsType(source, R.id.rc_studio, "field 'rcStudio'", RecyclerView.class);
    target.rcAttention = Utils.findRequiredViewAsType(source, R.id.rc_attention, "field 'rcAttention'", RecyclerView.class);
    target.rcHot = Utils.findRequiredViewAsType(source, R.id.rc_hot, "field 'rcHot'", RecyclerView.class);
  }

  /**
   * A subclass that overrides this must call super so these fields and listeners are still
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A null target means unbind already ran; clearing it on the next line, before the remaining
    // work, makes any second call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment no longer holds the view tree from source, and any use of these
    // fields after unbind meets null.
    target.refreshLayout = null;
    target.titleBar = null;
    target.banner = null;
    target.tvLive = null;
    target.tvUpload = null;
    target.tvAssistant = null;
    target.tvManageReg = null;
    target.tvManageLive = null;
    target.tvManageVideo = null;
    target.tvManageArticle = null;
    target.tvManageStudio = null;
    target.tvManageGroup = null;
    target.tvManagePatient = null;
    target.tvReport = null;
    target.tvMyLiveTitle = null;
    target.tvOtherLiveTitle = null;
    target.tvOtherStudioTitle = null;
    target.rcLive = null;
    target.rcStudio = null;
    target.rcAttention = null;
    target.rcHot = null;

    // Removing each listener breaks the link from the view to the captured fragment, and the saved
    // reference is then dropped too. Each saved view is dereferenced without a null check, so this
    // relies on the constructor having completed.
    liveView.setOnClickListener(null);
    liveView = null;
    uploadView.setOnClickListener(null);
    uploadView = null;
    assistantView.setOnClickListener(null);
    assistantView = null;
    manageRegView.setOnClickListener(null);
    manageRegView = null;
    manageLiveView.setOnClickListener(null);
    manageLiveView = null;
    manageVideoView.setOnClickListener(null);
    manageVideoView = null;
    manageArticleView.setOnClickListener(null);
    manageArticleView = null;
    manageStudioView.setOnClickListener(null);
    manageStudioView = null;
    manageGroupView.setOnClickListener(null);
    manageGroupView = null;
    managePatientView.setOnClickListener(null);
    managePatientView = null;
    reportView.setOnClickListener(null);
    reportView = null;
    otherLiveTitleView.setOnClickListener(null);
    otherLiveTitleView = null;
    otherStudioTitleView.setOnClickListener(null);
    otherStudioTitleView = null;
  }
}
