/*
 * Shows the chat settings screen for one conversation, opened with a serialized ChatInfo under the
 * key "chatInfo". intentHandle reads that object, viewInit builds the layout and hides the
 * message-search row, and dataInit fills in the screen. In the patient app the presenter fetches
 * doctor details, which come back in showDoctorInfo; in the other app the chat name is shown
 * directly. The pinned switch reads from and writes to ConversationManagerKit, and the
 * do-not-disturb switch reads and writes a stored list of user ids under "NO_DISTURB_USERID".
 * Clearing history fetches the C2C messages, removes each one and posts "refreshChat" on the
 * EventBus.
 */
package com.cyteza.app.common.im.modules.profile.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cyteza.app.common.AppConfig;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.im.R;
import com.cyteza.app.common.im.R2;
import com.cyteza.app.common.im.entity.response.DoctorsDoctorIdGetResponse;
import com.cyteza.app.common.im.modules.profile.contract.ChatSettingContract;
import com.cyteza.app.common.im.modules.profile.presenter.ChatSettingPresenter;
import com.cyteza.app.common.im.modules.searchmassage.view.SearchMessageActivity;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.RoundImageView;
import com.cyteza.app.common.ui.dialog.BaseDialog;
import com.cyteza.app.common.ui.dialog.ConfirmDialog;
import com.cyteza.app.common.ui.dialog.ViewHolder;
import com.cyteza.app.common.ui.navigationbar.TitleBar;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.common.util.Preferences;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.model.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.manager.ConversationManagerKit;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChatSettingActivity extends MVPBaseActivity<ChatSettingContract.View, ChatSettingContract.Presenter, ChatSettingPresenter> implements ChatSettingContract.View {

    /**
     * Set in intentHandle; dataInit and the click handlers dereference it without a null check, so
     * it must be present in the launching intent.
     */
    private ChatInfo chatInfo;
    @BindView(R2.id.titleText)
    TextView titleText;
    @BindView(R2.id.avatarImage)
    RoundImageView avatarImage;
    @BindView(R2.id.patient_name_text)
    TextView patientNameText;
    @BindView(R2.id.topSwitch)
    Switch topSwitch;
    @BindView(R2.id.doctorNameText)
    TextView doctorNameText;
    @BindView(R2.id.hospital_department_text)
    TextView hospitalDepartmentText;
    @BindView(R2.id.search_message_layout)
    ViewGroup searchMessageLayout;

    @BindView(R2.id.tv_complaint)
    TextView tvComplaint;
    @BindView(R2.id.no_disturb_switch)
    Switch noDisturbSwitch;

    /**
     * Packs chatInfo into a Bundle under "chatInfo", the same key intentHandle reads.
     */
    public static void action(Context context, ChatInfo chatInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("chatInfo", chatInfo);
        Common.toActivity(context, ChatSettingActivity.class, bundle);
    }

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
        chatInfo = (ChatInfo) intent.getSerializableExtra("chatInfo");
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.cmim_activity_chat_setting);
        ButterKnife.bind(this);
        TitleBar.create(this, R.id.titleLayout, "聊天设置", true);
        ImmersionBarUtils.titleWhiteNoInit(this).keyboardEnable(true).init();
        // The search row is GONE here, so its searchMessage click handler cannot fire while it
        // stays hidden.
        searchMessageLayout.setVisibility(View.GONE);
    }

    @Override
    protected void dataInit() {
        super.dataInit();
        // In the patient app the doctor fields are filled later in showDoctorInfo; otherwise only
        // the patient name is set.
        if (AppConfig.isPatientApp()) {
            mPresenter.getDoctorInfo(chatInfo.getId());
        } else {
            patientNameText.setText(chatInfo.getChatName());
        }
        // Both switches start from the same stores their click handlers write to, so they show the
        // last saved choice.
        topSwitch.setChecked(ConversationManagerKit.getInstance().isTopConversation(chatInfo.getId()));
        List<String> nodisturbUser = Preferences.getList("NO_DISTURB_USERID");
        // For example, a stored list ["a","b"] and a chat id "b" turn the switch on.
        noDisturbSwitch.setChecked(nodisturbUser.contains(chatInfo.getId()));

        ArrayList<String> identifierList = new ArrayList<>();
        identifierList.add(chatInfo.getId());
        // Requests the profile of this chat's user only. The first returned profile's face URL is
        // loaded with the default icon as placeholder, and a null or empty result shows the
        // default icon. In the patient app showDoctorInfo loads into the same image view, so
        // whichever load finishes last is displayed.
        TIMFriendshipManager.getInstance().getUsersProfile(identifierList, false, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess(List<TIMUserProfile> timUserProfiles) {

                if (timUserProfiles != null && timUserProfiles.size() > 0) {
                    TIMUserProfile timUserProfile = timUserProfiles.get(0);
                    Glide.with(getContext())
                            .load(timUserProfile.getFaceUrl()).apply(new RequestOptions().placeholder(R.drawable.default_user_icon))
                            .into(avatarImage);
                } else {
                    avatarImage.setImageResource(R.drawable.default_user_icon);
                }

            }
        });

    }

    @OnClick(R2.id.search_message_layout)
    public void searchMessage() {
        SearchMessageActivity.action(getContext(), chatInfo);
    }

    @OnClick(R2.id.topSwitch)
    public void topConversation() {
        // Reloads the conversation list with a null callback, then pins or unpins the conversation
        // using the switch's checked state after the click.
        ConversationManagerKit.getInstance().loadConversation(null);
        ConversationManagerKit.getInstance().setConversationTop(chatInfo.getId(), topSwitch.isChecked());
    }

    @OnClick(R2.id.tv_complaint)
    public void toComplaint(){
        Common.toActivity(this,ChatComplaintActivity.class);
    }

    @OnClick(R2.id.no_disturb_switch)
    public void noDisturbSetting() {
        // Reads the saved list, adds or removes this chat id depending on the switch state after
        // the click, then saves the whole list back under the same key.
        List<String> stringList = Preferences.getList("NO_DISTURB_USERID");
        if (noDisturbSwitch.isChecked()) {
            stringList.add(chatInfo.getId());
        } else {
            stringList.remove(chatInfo.getId());
        }
        Preferences.saveList("NO_DISTURB_USERID", stringList);
    }

    @OnClick(R2.id.clear_message_text)
    public void clearMessage() {
        // The confirm dialog colours btn2 red, and only its OK button, labelled "清空", starts the
        // clearing.
        ConfirmDialog.newInstance("温馨提示", "将清空所有和此人的聊天记录？").setConvertListener(new ConfirmDialog.ViewConvertListener() {
            @Override
            public void convertView(ViewHolder holder, BaseDialog dialog) {
                holder.setTextColor(R.id.btn2, getResources().getColor(R.color.color_FD3939));
            }
        }).setOkText("清空").setOkOnClickListener(new BaseDialog.OnClickListener() {
            @Override
            public void onClick(BaseDialog dialog) {
                dialog.dismiss();
                // Always opens the conversation as C2C with the chat id and requests up to 10000
                // messages in one call. It calls remove on each returned message, then shows a
                // toast and posts "refreshChat" so listening chat screens can reload.
                TIMManager.getInstance().getConversation(TIMConversationType.C2C, chatInfo.getId()).getMessage(10000, null, new TIMValueCallBack<List<TIMMessage>>() {
                    @Override
                    public void onError(int i, String s) {
                        showToast("清除失败");
                    }

                    @Override
                    public void onSuccess(List<TIMMessage> timMessages) {
                        for (TIMMessage timMessage : timMessages) {
                            timMessage.remove();
                        }
                        showToast("清除成功");
                        EventBus.getDefault().post("refreshChat");
                    }
                });
            }
        }).show(getSupportFragmentManager());


    }

    @OnClick(R2.id.patient_name_text)
    public void toProfilePage() {

    }

    /**
     * The chat name goes into the doctor-name field, and hospital and faculty are joined with one
     * space: hospital "A" and faculty "B" give "A B". The doctor's avatar then replaces the
     * current image.
     */
    @Override
    public void showDoctorInfo(DoctorsDoctorIdGetResponse doctorInfo) {
        doctorNameText.setText(chatInfo.getChatName());
        titleText.setText(doctorInfo.title);
        hospitalDepartmentText.setText(String.format("%s %s", doctorInfo.hospital, doctorInfo.faculty));
        Glide.with(getContext())
                .load(doctorInfo.avatar).apply(new RequestOptions().placeholder(R.drawable.default_user_icon))
                .into(avatarImage);
    }
}
