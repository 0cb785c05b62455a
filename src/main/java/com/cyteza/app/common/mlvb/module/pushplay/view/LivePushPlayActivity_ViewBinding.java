/*
 * Looks up the views of a LivePushPlayActivity layout by resource id, stores each one into the
 * matching activity field, and sends clicks on eight of them to the activity's single
 * onViewClicked method; unbind then reverses all of it. For each clickable view the constructor
 * also keeps a private reference, so unbind can detach its listener after the activity's fields
 * are cleared. The layout must already be present under the root view passed in, because each
 * required lookup fails when an id is absent. Each instance supports exactly one unbind.
 */
package com.cyteza.app.common.mlvb.module.pushplay.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteza.app.common.mlvb.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class LivePushPlayActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected and rejected.
   */
  private LivePushPlayActivity target;

  /**
   * The clickable views are kept here, apart from the activity's fields, so that unbind can still
   * reach them to remove their listeners.
   */
  private View viewGiftIv;

  private View viewMessageInput;

  private View viewSwitchCamera;

  private View viewVoice;

  private View viewShare;

  private View viewClose;

  private View viewGiftCloseIv;

  private View viewCtm;

  @UiThread
  public LivePushPlayActivity_ViewBinding(LivePushPlayActivity target) {
    // Uses the window's decor view as the search root, so the lookups cover the whole window
    // hierarchy and not a single sub-tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivePushPlayActivity_ViewBinding(final LivePushPlayActivity target, View source) {
    this.target = target;

    // A scratch variable reused for each clickable view: it is looked up once and then cast, so
    // the same View instance ends up in both the activity field and the private field below.
    View view;
    // A missing id or a view of the wrong class makes this throw, and the quoted field description
    // names the failing binding in the error.
    target.livePushVideoView = Utils.findRequiredViewAsType(source, R.id.live_push_video_view, "field 'livePushVideoView'", TXCloudVideoView.class);
    target.livePushIvHeadIcon = Utils.findRequiredViewAsType(source, R.id.live_push_iv_head_icon, "field 'livePushIvHeadIcon'", SimpleDraweeView.class);
    target.livePushDocnameTv = Utils.findRequiredViewAsType(source, R.id.live_push_docname_tv, "field 'livePushDocnameTv'", TextView.class);
    target.livePushIdTv = Utils.findRequiredViewAsType(source, R.id.live_push_id_tv, "field 'livePushIdTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.live_push_gift_iv, "field 'livePushGiftIv' and method 'onViewClicked'");
    target.livePushGiftIv = Utils.castView(view, R.id.live_push_gift_iv, "field 'livePushGiftIv'", ImageView.class);
    viewGiftIv = view;
    // The debouncing listener drops a click that arrives before the previous click's reset has run
    // on the main thread, which blocks rapid double taps. All eight listeners pass the clicked
    // view, so onViewClicked has to tell the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.livePushMemberTv = Utils.findRequiredViewAsType(source, R.id.live_push_member_tv, "field 'livePushMemberTv'", TextView.class);
    target.livePushToolBar = Utils.findRequiredViewAsType(source, R.id.live_push_tool_bar, "field 'livePushToolBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.live_push_message_input, "field 'livePushMessageInput' and method 'onViewClicked'");
    target.livePushMessageInput = Utils.castView(view, R.id.live_push_message_input, "field 'livePushMessageInput'", TextView.class);
    viewMessageInput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_push_switch_camera, "field 'livePushSwitchCamera' and method 'onViewClicked'");
    target.livePushSwitchCamera = Utils.castView(view, R.id.live_push_switch_camera, "field 'livePushSwitchCamera'", TextView.class);
    viewSwitchCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_push_voice, "field 'livePushVoice' and method 'onViewClicked'");
    target.livePushVoice = Utils.castView(view, R.id.live_push_voice, "field 'livePushVoice'", TextView.class);
    viewVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_push_share, "field 'livePushShare' and method 'onViewClicked'");
    target.livePushShare = Utils.castView(view, R.id.live_push_share, "field 'livePushShare'", TextView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_push_close, "field 'livePushClose' and method 'onViewClicked'");
    target.livePushClose = Utils.castView(view, R.id.live_push_close, "field 'livePushClose'", TextView.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The message list and the gift container are bound as fields only; they get no click listener
    // and no private reference.
    target.livePushImMsgListview = Utils.findRequiredViewAsType(source, R.id.live_push_im_msg_listview, "field 'livePushImMsgListview'", ListView.class);
    target.livePushGiftLl = Utils.findRequiredViewAsType(source, R.id.live_push_gift_ll, "field 'livePushGiftLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.live_push_gift_close_iv, "field 'livePushGiftCloseIv' and method 'onViewClicked'");
    target.livePushGiftCloseIv = Utils.castView(view, R.id.live_push_gift_close_iv, "field 'livePushGiftCloseIv'", ImageView.class);
    viewGiftCloseIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.livePushGiftRv = Utils.findRequiredViewAsType(source, R.id.live_push_gift_rv, "field 'livePushGiftRv'", RecyclerView.class);
    // The last clickable binding follows the same pattern, which brings the total to eight
    // listeners that unbind must remove.
    view = Utils.findRequiredView(source, R.id.iv_ctm, "field 'ivCtm' and method 'onViewClicked'");
    target.ivCtm = Utils.castView(view, R.id.iv_ctm, "field 'ivCtm'", ImageView.class);
    viewCtm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and then cleared before any other work, so a repeated call
    // fails at the check instead of running on already-null views.
    LivePushPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any activity code that reads these fields gets null, so view access must
    // not outlive unbind.
    target.livePushVideoView = null;
    target.livePushIvHeadIcon = null;
    target.livePushDocnameTv = null;
    target.livePushIdTv = null;
    target.livePushGiftIv = null;
    target.livePushMemberTv = null;
    target.livePushToolBar = null;
    target.livePushMessageInput = null;
    target.livePushSwitchCamera = null;
    target.livePushVoice = null;
    target.livePushShare = null;
    target.livePushClose = null;
    target.livePushImMsgListview = null;
    target.livePushGiftLl = null;
    target.livePushGiftCloseIv = null;
    target.livePushGiftRv = null;
    target.ivCtm = null;

    // Each anonymous listener holds the activity, so removing it drops the view's path back to the
    // activity. Without the private references the views could not be reached here, because the
    // activity fields are already null.
    viewGiftIv.setOnClickListener(null);
    viewGiftIv = null;
    viewMessageInput.setOnClickListener(null);
    viewMessageInput = null;
    viewSwitchCamera.setOnClickListener(null);
    viewSwitchCamera = null;
    viewVoice.setOnClickListener(null);
    viewVoice = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewGiftCloseIv.setOnClickListener(null);
    viewGiftCloseIv = null;
    viewCtm.setOnClickListener(null);
    viewCtm = null;
  }
}
