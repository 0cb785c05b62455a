/*
 * Connects the chat settings screen's views and click handlers to its activity, and disconnects
 * them again. The constructor looks up each view by id under the given root, stores the typed
 * views in the activity's fields, and gives clickable views listeners that call the matching
 * activity method. Each clickable view is also kept here, so that unbind can remove its listener.
 * Unbind may run only once: it nulls the activity's view fields and every listener, then drops its
 * own references.
 */
package com.cyteza.app.common.im.modules.profile.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyteza.app.common.im.R;
import com.cyteza.app.common.ui.RoundImageView;

public class ChatSettingActivity_ViewBinding implements Unbinder {
  private ChatSettingActivity target;

  /**
   * Kept only so unbind can remove these views' listeners; each anonymous listener holds the
   * activity.
   */
  private View patientNameClick;
  private View complaintClick;
  private View topSwitchClick;
  private View noDisturbSwitchClick;
  private View searchMessageLayoutClick;
  private View clearMessageClick;

  @UiThread
  public ChatSettingActivity_ViewBinding(ChatSettingActivity target) {
    // Uses the window's decor view as the search root, so every id below must be in the activity's
    // content view by the time this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatSettingActivity_ViewBinding(final ChatSettingActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is not found or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.avatarImage = Utils.findRequiredViewAsType(source, R.id.avatar_image, "field 'avatarImage'", RoundImageView.class);
    // One lookup serves both the field and the click handler, so the same view instance is cast,
    // stored and given a listener.
    view = Utils.findRequiredView(source, R.id.patient_name_text, "field 'patientNameText' and method 'toProfilePage'");
    target.patientNameText = Utils.castView(view, R.id.patient_name_text, "field 'patientNameText'", TextView.class);
    patientNameClick = view;
    // The debouncing listener ignores further clicks until the main thread has re-enabled it, so a
    // quick double tap opens the profile page only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toProfilePage();
      }
    });
    target.doctorNameText = Utils.findRequiredViewAsType(source, R.id.doctor_name_text, "field 'doctorNameText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_complaint, "field 'tvComplaint' and method 'toComplaint'");
    target.tvComplaint = Utils.castView(view, R.id.tv_complaint, "field 'tvComplaint'", TextView.class);
    complaintClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toComplaint();
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.hospitalDepartmentText = Utils.findRequiredViewAsType(source, R.id.hospital_department_text, "field 'hospitalDepartmentText'", TextView.class);
    // The switch's click listener calls topConversation, which works out what to do from the
    // switch's own state.
    view = Utils.findRequiredView(source, R.id.top_switch, "field 'topSwitch' and method 'topConversation'");
    target.topSwitch = Utils.castView(view, R.id.top_switch, "field 'topSwitch'", Switch.class);
    topSwitchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topConversation();
      }
    });
    view = Utils.findRequiredView(source, R.id.no_disturb_switch, "field 'noDisturbSwitch' and method 'noDisturbSetting'");
    target.noDisturbSwitch = Utils.castView(view, R.id.no_disturb_switch, "field 'noDisturbSwitch'", Switch.class);
    noDisturbSwitchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.noDisturbSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_message_layout, "field 'searchMessageLayout' and method 'searchMessage'");
    target.searchMessageLayout = Utils.castView(view, R.id.search_message_layout, "field 'searchMessageLayout'", ViewGroup.class);
    searchMessageLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchMessage();
      }
    });
    // This view is bound only for its click, so it gets no activity field and is nulled here
    // alone.
    view = Utils.findRequiredView(source, R.id.clear_message_text, "method 'clearMessage'");
    clearMessageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearMessage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatSettingActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind, and any later use of
    // them fails at once.
    target.avatarImage = null;
    target.patientNameText = null;
    target.doctorNameText = null;
    target.tvComplaint = null;
    target.titleText = null;
    target.hospitalDepartmentText = null;
    target.topSwitch = null;
    target.noDisturbSwitch = null;
    target.searchMessageLayout = null;

    // Listeners are removed because each captures the final target, which would keep the activity
    // reachable through its views.
    patientNameClick.setOnClickListener(null);
    patientNameClick = null;
    complaintClick.setOnClickListener(null);
    complaintClick = null;
    topSwitchClick.setOnClickListener(null);
    topSwitchClick = null;
    noDisturbSwitchClick.setOnClickListener(null);
    noDisturbSwitchClick = null;
    searchMessageLayoutClick.setOnClickListener(null);
    searchMessageLayoutClick = null;
    clearMessageClick.setOnClickListener(null);
    clearMessageClick = null;
  }
}
