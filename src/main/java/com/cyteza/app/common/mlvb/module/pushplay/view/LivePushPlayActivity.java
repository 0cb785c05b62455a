/*
 * Runs the broadcaster's side of a live stream. It reads the stream and room settings from the
 * launching intent and logs into the shared live-room SDK instance, and once camera and microphone
 * access is granted it starts a local preview and creates the room. Room events from the SDK, such
 * as audience entry and exit, text messages, heartbeats and errors, become chat entries or
 * presenter requests. Presenter results come back through the contract's view methods and update
 * the viewer label, gift list, room info and co-host list. Room info supplies two marker keys that
 * decide whether an incoming text counts as a notice, a gift or plain chat. Leaving the room goes
 * through stopPublish, and players created for accepted co-hosts are stopped in onDestroy.
 */
package com.cyteza.app.common.mlvb.module.pushplay.view;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyteza.app.common.base.BaseApplication;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.log.Logger;
import com.cyteza.app.common.mlvb.R;
import com.cyteza.app.common.mlvb.R2;
import com.cyteza.app.common.mlvb.entity.request.LiveInfoGetRequest;
import com.cyteza.app.common.mlvb.entity.request.LivePlayGiftGetRequest;
import com.cyteza.app.common.mlvb.entity.request.LivePlayLookNumGetRequest;
import com.cyteza.app.common.mlvb.entity.response.LiveInfoResponse;
import com.cyteza.app.common.mlvb.entity.response.LiveMicroListResponse;
import com.cyteza.app.common.mlvb.entity.response.LivePlayGiftResponse;
import com.cyteza.app.common.mlvb.entity.response.LivePlayLookNumResponse;
import com.cyteza.app.common.mlvb.module.livaroom.IMLVBLiveRoomListener;
import com.cyteza.app.common.mlvb.module.livaroom.MLVBCommonDef;
import com.cyteza.app.common.mlvb.module.livaroom.MLVBLiveRoom;
import com.cyteza.app.common.mlvb.module.livaroom.entity.AudienceInfo;
import com.cyteza.app.common.mlvb.module.livaroom.entity.LoginInfo;
import com.cyteza.app.common.mlvb.module.pushplay.adapter.LivePushGiftAdapter;
import com.cyteza.app.common.mlvb.module.pushplay.contract.LivePushPlayContract;
import com.cyteza.app.common.mlvb.module.pushplay.msg.TCChatEntity;
import com.cyteza.app.common.mlvb.module.pushplay.msg.TCChatMsgListAdapter;
import com.cyteza.app.common.mlvb.module.pushplay.msg.TCSimpleUserInfo;
import com.cyteza.app.common.mlvb.module.pushplay.presenter.LivePushPlayPresenter;
import com.cyteza.app.common.mlvb.util.ShareUtil;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.ToastUtil;
import com.cyteza.app.common.ui.dialog.BaseDialog;
import com.cyteza.app.common.util.Preferences;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXLog;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Module:   LivePushPlayActivity
 * <p>
 * Function: 推流播放
 * <p>
 */
public class LivePushPlayActivity extends MVPBaseActivity<LivePushPlayContract.View, LivePushPlayContract.Presenter, LivePushPlayPresenter> implements LivePushPlayContract.View, IMLVBLiveRoomListener, TextMsgInputDialog.OnTextSendListener, LiveMicroListDialog.OnDialogClickListener {
    private static final String TAG = "LivePushPlayActivity";
    /**
     * Shared SDK instance obtained in onCreate. Login, preview, room creation, messaging and
     * leaving all go through it, so it must be set before loginMLVB runs.
     */
    protected MLVBLiveRoom mLiveRoom;
    /**
     * The empty defaults are replaced in onCreate by getStringExtra, which returns null for a
     * missing extra, so these may be null afterwards.
     */
    private String mPushUrl = "";
    private String mPushId = "";
    private String mGroupId = "";
    private String mDocName = "";
    private String mAvatarPicUrl = "";
    /**
     * The same value 1 is the fallback given to getIntExtra, and it is passed unchanged to
     * setHomeOrientation when publishing starts.
     */
    private int mPushOrientation = 1;
    /**
     * Passed unchanged to setQuality when publishing starts. It falls back to 1 when the intent
     * has no such extra.
     */
    private int mPushQuality = 1;

    @BindView(R2.id.live_push_video_view)
    TXCloudVideoView livePushVideoView;
    @BindView(R2.id.live_push_close)
    TextView livePushClose;
    @BindView(R2.id.live_push_id_tv)
    TextView livePushIdTv;
    @BindView(R2.id.live_push_iv_head_icon)
    SimpleDraweeView livePushIvHeadIcon;
    @BindView(R2.id.live_push_docname_tv)
    TextView livePushDocnameTv;
    @BindView(R2.id.live_push_member_tv)
    TextView livePushMemberTv;
    @BindView(R2.id.live_push_im_msg_listview)
    ListView livePushImMsgListview;
    @BindView(R2.id.live_push_message_input)
    TextView livePushMessageInput;
    @BindView(R2.id.live_push_switch_camera)
    TextView livePushSwitchCamera;
    @BindView(R2.id.live_push_voice)
    TextView livePushVoice;
    @BindView(R2.id.live_push_tool_bar)
    LinearLayout livePushToolBar;
    @BindView(R2.id.live_push_share)
    TextView livePushShare;
    @BindView(R2.id.live_push_gift_iv)
    ImageView livePushGiftIv;
    @BindView(R2.id.live_push_gift_rv)
    RecyclerView livePushGiftRv;
    @BindView(R2.id.live_push_gift_ll)
    LinearLayout livePushGiftLl;
    @BindView(R2.id.live_push_gift_close_iv)
    ImageView livePushGiftCloseIv;
    @BindView(R2.id.iv_ctm)
    ImageView ivCtm;

    /**
     * 累计观众人数
     */
    protected long mTotalMemberCount = 0;
    /**
     * 当前观众人数
     */
    protected long mCurrentMemberCount = 0;
    /**
     * 发言输入框
     */
    private TextMsgInputDialog mInputTextMsgDialog;
    /**
     * 数据源
     */
    private ArrayList<TCChatEntity> mArrayListChatEntity;
    /**
     * 消息适配器
     */
    private TCChatMsgListAdapter mChatMsgListAdapter;
    /**
     * 音频静音标记
     */
    private boolean mPusherMute = false;

    /**
     * Marker keys taken from the room info response. Both stay null until getInfoDataSuccess runs,
     * so every room text received before then is shown as ordinary chat.
     */
    private String liveImNotifyKey;
    private String liveImGiftKey;

    /**
     * Makes onResume start the permission flow only once. It is reset to false when the user is
     * sent to the app settings page, so the check runs again on return.
     */
    boolean isCheckPermission = false;
    /**
     * Cached room info. While it is null, the share button requests the info instead of sharing.
     */
    private LiveInfoResponse liveInfoResponse;

    private LivePushGiftAdapter mLivePushGiftAdapter;

    /**
     * One player per accepted co-host request. All of them are stopped and the list is cleared in
     * onDestroy.
     */
    private final List<TXLivePlayer> mLivePlayers = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Intent extras are read before loginMLVB and initView, because both use the name, avatar
        // and room id. The chat list is created before initView, because the adapter wraps that
        // same list.
        super.onCreate(savedInstanceState);
        // 保存屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.cmmlvb_activity_live_push_play);
        // Binding must follow setContentView so that the annotated views exist in the inflated
        // layout.
        ButterKnife.bind(this);

        ImmersionBarUtils.titleTransparentNew2(this);

        Intent intent = getIntent();
        mPushUrl = intent.getStringExtra("liva_push_url");
        mPushId = intent.getStringExtra("liva_push_id");
        mGroupId = intent.getStringExtra("liva_push_groupid");
        mDocName = intent.getStringExtra("liva_push_docname");
        mAvatarPicUrl = intent.getStringExtra("liva_push_docavatar");
        mPushOrientation = intent.getIntExtra("liva_push_orientation", 1);
        mPushQuality = intent.getIntExtra("liva_push_quality", 1);

        mArrayListChatEntity = new ArrayList<>();
        mLiveRoom = MLVBLiveRoom.sharedInstance(this);

        // Login starts here, but publishing waits for the permission grant triggered from
        // onResume. Login results are only logged, so startPublish does not wait for a successful
        // login.
        loginMLVB();

        initView();
    }

    @OnClick({R2.id.live_push_close, R2.id.live_push_message_input, R2.id.live_push_switch_camera, R2.id.live_push_voice, R2.id.live_push_share, R2.id.live_push_gift_iv, R2.id.live_push_gift_close_iv, R2.id.iv_ctm})
    public void onViewClicked(View view) {
        int id = view.getId();

        if (id == R.id.live_push_close) {//退出
            showExitInfoDialog("当前正在直播，是否退出直播？", false);
        } else if (id == R.id.live_push_message_input) {//输入
            showInputMsgDialog();
        } else if (id == R.id.live_push_switch_camera) {//前后置切换
            if (mLiveRoom != null) {
                mLiveRoom.switchCamera();
            }
        } else if (id == R.id.live_push_voice) {//静音
            if (mLiveRoom != null) {
                // The flag is flipped first, and the new value drives both the SDK mute call and
                // the icon. Example: with the flag false, a tap mutes audio and shows the muted
                // icon.
                mPusherMute = !mPusherMute;
                mLiveRoom.muteLocalAudio(mPusherMute);
                livePushVoice.setBackgroundResource(mPusherMute ? R.drawable.cmmlvb_unvoice : R.drawable.cmmlvb_voice);
            }
        } else if (id == R.id.live_push_share) {//分享
            if (liveInfoResponse != null) {
                // The share links are the stored base URLs with the room id appended. If the info
                // has not loaded, a first tap only fetches it, and a later tap shares once
                // getInfoDataSuccess has cached it.
                ShareUtil.shareMini(LivePushPlayActivity.this, liveInfoResponse.getTitle(), liveInfoResponse.getNotice(), Preferences.getValue("LIVE_URL") + mPushId, Preferences.getValue("MINIWX_URL") + "?live_id=" + mPushId, liveInfoResponse.getCoverXcx());
            } else {
                getRoomInfo();
            }
        } else if (id == R.id.live_push_gift_iv) {//礼物
            // Only toggles the gift panel's visibility. Its contents are filled by heartbeat
            // results.
            livePushGiftLl.setVisibility(View.VISIBLE);
        } else if (id == R.id.live_push_gift_close_iv) {//礼物
            livePushGiftLl.setVisibility(View.GONE);
        } else if (id == R.id.iv_ctm) {//查看连麦列表
            getCtmList();
        }
    }

    //获取直播间信息
    private void getRoomInfo() {
        // Asynchronous. The answer arrives in getInfoDataSuccess or getInfoPlayDataFail.
        LiveInfoGetRequest mRequest = new LiveInfoGetRequest();
        mRequest.liveId = mPushId;
        mPresenter.getInfoPlayData(mRequest);
    }

    //查看连麦列表
    private void getCtmList() {
        ToastUtil.show(LivePushPlayActivity.this, "查看连麦列表");
        // The list arrives asynchronously in onGetMicroList, which opens the selection dialog.
        mPresenter.getMicroList(mPushId);
    }

    protected void initView() {
        livePushIvHeadIcon.setImageURI(Uri.parse(mAvatarPicUrl));
        livePushDocnameTv.setText(mDocName);
        // Shows zero until the first heartbeat returns a viewer count.
        livePushMemberTv.setText("0人");
        livePushIdTv.setText("直播间号：" + mPushId);

        // One input dialog is built and reused. Text the user sends comes back to this activity
        // through onTextSend.
        mInputTextMsgDialog = new TextMsgInputDialog(this, R.style.InputDialog);
        mInputTextMsgDialog.setOnTextSendListener(this);

        // The adapter wraps the same list that notifyMsg changes, so new entries appear after
        // notifyDataSetChanged.
        mChatMsgListAdapter = new TCChatMsgListAdapter(this, livePushImMsgListview, mArrayListChatEntity);
        livePushImMsgListview.setAdapter(mChatMsgListAdapter);

        initGiftListData();
    }

    private void initGiftListData() {
        // Vertical list with nested scrolling turned off. Its items are replaced wholesale in
        // getPlayGiftSuccess.
        livePushGiftRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mLivePushGiftAdapter = new LivePushGiftAdapter(getContext());
        livePushGiftRv.setAdapter(mLivePushGiftAdapter);
        livePushGiftRv.setNestedScrollingEnabled(false);
    }

    @Override
    public void onBackPressed() {
        // Back does not finish the activity directly. It asks for confirmation first, and
        // confirming stops publishing.
        showExitInfoDialog("当前正在直播，是否退出直播？", false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // onResume runs every time the activity returns to the foreground, and this flag keeps the
        // permission request from repeating on each return.
        if (!isCheckPermission) {
            isCheckPermission = true;
            showPermission();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaves the room and detaches the listener, then stops every co-host player before the
        // list is emptied.
        stopPublish();
        for (TXLivePlayer player : mLivePlayers) {
            player.stopPlay(true);
        }
        mLivePlayers.clear();
    }

    /**
     * 开始推流
     */
    protected void startPublish() {
        // The preview is bound to the video view before the room is created, and setting the
        // listener here is what lets room events reach this activity.
        livePushVideoView.setVisibility(View.VISIBLE);
        mLiveRoom.startLocalPreview(true, livePushVideoView);
        mLiveRoom.setListener(this);

        mLiveRoom.setCameraMuteImage(BitmapFactory.decodeResource(getResources(), R.drawable.livepusher_pause_publish));
        mLiveRoom.setHomeOrientation(mPushOrientation);
        mLiveRoom.setQuality(mPushQuality);

        // On success, room info is fetched. On failure, showErrorAndQuit stops publishing and
        // offers only an exit.
        mLiveRoom.createRoom(mGroupId, mPushUrl, new CreateRoomCallback() {
            @Override
            public void onSuccess(String roomId) {
                Log.w(TAG, String.format("创建直播间%s成功", roomId));
                onCreateRoomSuccess();
            }

            @Override
            public void onError(int errorCode, String errorInfo) {
                Log.w(TAG, String.format("创建直播间错误, code=%s,error=%s", errorCode, errorInfo));
                showErrorAndQuit(errorCode, "创建直播房间失败,Error:" + errorInfo);
            }
        });
    }

    /**
     * 创建主播成功
     */
    protected void onCreateRoomSuccess() {
        // Room info is requested only after creation succeeds, so the message marker keys and
        // share data are unavailable before that point.
        getRoomInfo();
    }

    /**
     * 登录房间
     */
    private void loginMLVB() {
        // Uses the app's current user id and IM signature, with the display name and avatar taken
        // from the intent extras.
        LoginInfo loginInfo = new LoginInfo();
        loginInfo.sdkAppID = 0L;
        loginInfo.userID = BaseApplication.getUserId_2();
        loginInfo.userSig = BaseApplication.getImUserSig();
        loginInfo.userName = mDocName;
        loginInfo.userAvatar = mAvatarPicUrl;

        // Both outcomes are only logged. Nothing retries the login or blocks publishing when it
        // fails.
        mLiveRoom.login(loginInfo, new LoginCallback() {
            @Override
            public void onError(final int errCode, final String errInfo) {
                Log.i(TAG, "onError: errorCode = " + errCode + " info = " + errInfo);
            }

            @Override
            public void onSuccess() {
                Log.i(TAG, "onSuccess: ");
            }
        });
    }

    /**
     * 停止推流
     */
    protected void stopPublish() {
        //主播退出房间
        mLiveRoom.exitRoom(new ExitRoomCallback() {
            @Override
            public void onError(int errorCode, String errorInfo) {
                Log.e(TAG, "exitRoom failed, errorCode = " + errorCode + " errMessage = " + errorInfo);
            }

            @Override
            public void onSuccess() {
                Log.i(TAG, "exitRoom Success");
            }
        });
        // Cleared after requesting the exit, so later room events such as heartbeats and messages
        // stop reaching this activity.
        mLiveRoom.setListener(null);
    }

    @Override
    public void onAudienceEnter(AudienceInfo audience) {
        // Wraps the SDK audience data so that join and quit handling share one user type.
        handleMemberJoinMsg(new TCSimpleUserInfo(audience.userID, audience.userName, audience.userAvatar));
    }

    @Override
    public void onAudienceExit(AudienceInfo audience) {
        handleMemberQuitMsg(new TCSimpleUserInfo(audience.userID, audience.userName, audience.userAvatar));
    }

    @Override
    public void onRecvRoomTextMsg(String roomId, String userId, String userName, String userAvatar, String message) {
        Logger.i("-----------onRecvRoomTextMsg-- " + message);
        // The marker is found with contains but removed by length from the start, so a marker is
        // expected at the front. Example: key "N:" and message "N:hello" give the notice "hello".
        // Notices are checked before gifts, so a text holding both markers counts as a notice.
        if (liveImNotifyKey != null && message.contains(liveImNotifyKey)) {
            handleNoticeMsg(message.substring(liveImNotifyKey.length()));
        } else if (liveImGiftKey != null && message.contains(liveImGiftKey)) {
            handleGiftMsg(message.substring(liveImGiftKey.length()));
        } else {
            handleTextMsg(new TCSimpleUserInfo(userId, userName, userAvatar), message);
        }
    }

    @Override
    public void onRoomDestroy(String roomID) {
        TXLog.w(TAG, "room closed");
        // Passes 0 as the code, and the dialog shows only the message.
        showErrorAndQuit(0, "房间已解散");
    }

    @Override
    public void onError(int errorCode, String errorInfo, Bundle extraInfo) {
        // A forced logout only shows the exit dialog, whose forced mode stops publishing. Every
        // other error goes through showErrorAndQuit.
        if (errorCode == MLVBCommonDef.LiveRoomErrorCode.ERROR_IM_FORCE_OFFLINE) {
            showExitInfoDialog("您的账号已在其他地方登录，您被迫下线", true);
        } else {
            showErrorAndQuit(errorCode, errorInfo);
        }
    }

    @Override
    public void onWarning(int warningCode, String warningInfo, Bundle extraInfo) {

    }

    @Override
    public void onDebugLog(String line) {
        Logger.i("-----------onDebugLog-- " + line);
    }

    /**
     * 心跳回调，刷新观看人数和礼物列表
     */
    @Override
    public void onHeartBeat() {
        // Each heartbeat issues two independent requests. Their results arrive in
        // getPlayLookNumSuccess or Fail and getPlayGiftSuccess or Fail.
        LivePlayLookNumGetRequest livePlayLookNumGetRequest = new LivePlayLookNumGetRequest();
        livePlayLookNumGetRequest.liveId = mPushId;
        mPresenter.getPlayLookNum(livePlayLookNumGetRequest);

        LivePlayGiftGetRequest livePlayGiftGetRequest = new LivePlayGiftGetRequest();
        livePlayGiftGetRequest.liveId = mPushId;
        mPresenter.getPlayGift(livePlayGiftGetRequest);
    }

    /**
     * 处理文本消息
     */
    protected void handleTextMsg(TCSimpleUserInfo userInfo, String Msg) {

        //这是聊天消息，需要显示用户的昵称和消息内容
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName(userInfo.nickname);
        entity.setContent(Msg);
        // Entry type codes used in this activity are 0 for chat (including the user's own
        // messages), 1 for join, 2 for quit, 3 for notice and 4 for gift.
        entity.setType(0);
        notifyMsg(entity);
    }

    /**
     * 处理通知消息
     */
    protected void handleNoticeMsg(String Msg) {

        //这是通知消息，不需要显示用户的昵称
        TCChatEntity entity = new TCChatEntity();
        // Notices use a fixed sender label rather than the sender's nickname.
        entity.setSenderName("通知");
        entity.setContent(Msg);
        entity.setType(3);
        notifyMsg(entity);
    }

    /**
     * 处理礼物消息
     */
    protected void handleGiftMsg(String Msg) {

        //这是礼物消息，不需要显示用户的昵称
        TCChatEntity entity = new TCChatEntity();
        // Gift entries carry an empty sender name, and the content is the text left after the gift
        // marker is removed.
        entity.setSenderName("");
        entity.setContent(Msg);
        entity.setType(4);
        notifyMsg(entity);
    }

    /**
     * 处理加入消息
     */
    protected void handleMemberJoinMsg(TCSimpleUserInfo userInfo) {

        // Both counters only count locally. The on-screen viewer label is set from the heartbeat
        // response, not from these fields.
        mTotalMemberCount++;
        mCurrentMemberCount++;

        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("通知");
        // TextUtils.isEmpty covers both null and "", so in either case the user id is shown
        // instead of the nickname.
        if (TextUtils.isEmpty(userInfo.nickname))
            entity.setContent(userInfo.userid + "加入直播");
        else
            entity.setContent(userInfo.nickname + "加入直播");
        entity.setType(1);
        notifyMsg(entity);
    }

    /**
     * 处理退出消息
     */
    protected void handleMemberQuitMsg(TCSimpleUserInfo userInfo) {

        // The current count never drops below zero, and extra exits are only logged. The total
        // count is never decreased, so it counts joins.
        if (mCurrentMemberCount > 0) {
            mCurrentMemberCount--;
        } else {
            Log.d(TAG, "接受多次退出请求，目前人数为负数");
        }

        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("通知");
        if (TextUtils.isEmpty(userInfo.nickname))
            entity.setContent(userInfo.userid + "退出直播");
        else
            entity.setContent(userInfo.nickname + "退出直播");
        entity.setType(2);
        notifyMsg(entity);
    }

    /**
     * 展示发言界面
     */
    private void showInputMsgDialog() {
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = mInputTextMsgDialog.getWindow().getAttributes();
        // Stretches the dialog to the display width, and the soft-input mode opens the keyboard
        // when the dialog shows.
        lp.width = display.getWidth();
        mInputTextMsgDialog.getWindow().setAttributes(lp);
        mInputTextMsgDialog.setCancelable(true);
        mInputTextMsgDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        mInputTextMsgDialog.show();
    }

    /**
     * 这个是输入框发文本消息的回调
     */
    @Override
    public void onTextSend(String message, boolean tanmuOpen) {
        // An empty message is ignored without any feedback.
        if (message.length() == 0)
            return;
        try {
            // The limit counts UTF-8 bytes, not characters. Example: 60 CJK characters take 180
            // bytes and are rejected, while 160 ASCII characters pass.
            if (message.getBytes("utf8").length > 160) {
                Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return;
        }

        // The local echo is added before sending. A send failure is only logged, so the echoed
        // entry stays in the list.
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("我");
        entity.setContent(message);
        entity.setType(0);
        notifyMsg(entity);  //刷新自己的显示消息

        //发送IM消息给直播间所有成员
        mLiveRoom.sendRoomTextMsg(message, new SendRoomTextMsgCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                Log.d(TAG, "sendRoomTextMsg error:");
            }

            @Override
            public void onSuccess() {
                Log.d(TAG, "sendRoomTextMsg success:");
            }
        });
    }

    /**
     * 发消息
     */
    private void notifyMsg(final TCChatEntity entity) {
        // Posted to the UI thread so the list and adapter are only changed there, whichever thread
        // calls in.
        runOnUiThread(new Runnable() {
            public void run() {
                // Trimming starts only after the size passes 1000. Example: at 1001 entries, the
                // oldest are removed down to 900, and adding the new entry leaves 901.
                if (mArrayListChatEntity.size() > 1000) {
                    while (mArrayListChatEntity.size() > 900) {
                        mArrayListChatEntity.remove(0);
                    }
                }
                mArrayListChatEntity.add(entity);
                mChatMsgListAdapter.notifyDataSetChanged();
            }
        });

    }

    protected void showPublishFinishDialog() {
        // Finishing triggers onDestroy, which stops publishing and releases the co-host players.
        finish();
    }

    /**
     * In non-forced mode, OK stops publishing and finishes, while Cancel only closes the dialog.
     * In forced mode, publishing stops before the dialog appears, and its single button only
     * finishes.
     */
    public void showExitInfoDialog(String tips, Boolean isForced) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setCancelable(true);
        dialog.setTitle(tips);
        if (!isForced) {
            String text1 = "确定";
            dialog.setPositiveButton(text1, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    stopPublish();
                    showPublishFinishDialog();
                }
            });
            String text2 = "取消";
            dialog.setNegativeButton(text2, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        } else {
            stopPublish();
            String text1 = "确定";
            dialog.setPositiveButton(text1, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    showPublishFinishDialog();
                }
            });
        }

        AlertDialog mExitInfoDialog = dialog.create();
        mExitInfoDialog.show();
        // Applied after show, so touching outside the dialog does not dismiss it, though
        // setCancelable(true) still lets the back key cancel it.
        mExitInfoDialog.setCanceledOnTouchOutside(false);
    }

    protected void showErrorAndQuit(int errorCode, String errorMsg) {
        // Leaves the room first, then shows the forced variant of the exit dialog with the error
        // text appended.
        stopPublish();
        showExitInfoDialog("直播出现错误," + errorMsg, true);
    }

    @Override
    public void getPlayLookNumSuccess(LivePlayLookNumResponse result) {
        // The viewer label always reflects the server count from the latest heartbeat.
        livePushMemberTv.setText(result.getViewers() + "人");
    }

    @Override
    public void getPlayGiftSuccess(ArrayList<LivePlayGiftResponse> result) {
        // A non-empty list shows the gift icon and replaces the adapter contents. An empty list
        // hides the icon but leaves the adapter and panel as they were.
        if (result.size() > 0) {
            livePushGiftIv.setVisibility(View.VISIBLE);
            mLivePushGiftAdapter.clearAndAddAll(result);
        } else {
            livePushGiftIv.setVisibility(View.GONE);
        }
    }

    @Override
    public void getPlayLookNumFail() {
        // A failed count request resets the label to zero rather than keeping the last value.
        livePushMemberTv.setText("0人");
    }

    @Override
    public void getPlayGiftFail() {
        livePushGiftIv.setVisibility(View.GONE);
    }

    @Override
    public void getInfoDataSuccess(LiveInfoResponse liveInfoResponse) {
        // From this point on, onRecvRoomTextMsg classifies incoming texts using these keys, and
        // the share button uses the cached info.
        this.liveInfoResponse = liveInfoResponse;
        liveImNotifyKey = liveInfoResponse.getLiveImNotifyKey();
        liveImGiftKey = liveInfoResponse.getLiveImGiftKey();
    }

    @Override
    public void getInfoPlayDataFail() {

    }

    @Override
    public void onGetMicroList(ArrayList<LiveMicroListResponse> dataList) {
        // A new dialog is built for each response. Its choices return through onUserClick, onClose
        // and onHandleMicro.
        LiveMicroListDialog mLiveMicroListDialog = LiveMicroListDialog.newInstance(dataList);
        mLiveMicroListDialog.setOnDialogClickListener(this);
        mLiveMicroListDialog.show(getSupportFragmentManager(), "micro_list");
    }

    private void showPermission() {
        String[] permissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
        };
        // Both permissions must be granted before startPublish runs. If either is denied but can
        // still be asked for, the request repeats immediately. If either is permanently denied, a
        // dialog sends the user to the app settings and resets the flag so onResume checks again.
        AndPermission.with(this)
                .runtime()
                .permission(permissions)
                .onGranted(permissions2 -> {
                    startPublish();
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        if (AndPermission.hasAlwaysDeniedPermission(getContext(), data)) {
                            com.cyteza.app.common.ui.dialog.AlertDialog.newInstance("温馨提示", "使用该功能，需要开启相机以及音频录制权限，鉴于您禁用相关权限，请手动设置开启权限")
                                    .setOkOnClickListener(new BaseDialog.OnClickListener() {
                                        @Override
                                        public void onClick(BaseDialog dialog) {
                                            dialog.dismiss();
                                            Uri packageURI = Uri.parse("package:" + getContext().getPackageName());
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                            startActivity(intent);
                                            isCheckPermission = false;
                                        }
                                    })
                                    .setOutCancel(false)
                                    .setBackPressEnable(false)
                                    .show(getActivity().getSupportFragmentManager());
                        } else
                            showPermission();
                    }
                })
                .start();


    }

    @Override
    public void onClose() {

    }

    @Override
    public void onUserClick(LiveMicroListResponse result, int status) {
        // status is the dialog's choice: 1 accept, 2 reject.
        mPresenter.handleMicro(String.valueOf(result.getId()), result.getUid(), status);
        // The presenter is told about every choice, but only status 1 goes on to start a player.
        if (status != 1) return;
        //创建播放器对象
        TXLivePlayer mLivePlayer = new TXLivePlayer(this);
        // The player is tracked before playback starts, so onDestroy stops it even if playback
        // never succeeds.
        mLivePlayers.add(mLivePlayer);
        // The stream address is built from the chosen entry's getId value and played with the live
        // play type.
        mLivePlayer.startPlay("trtc://cloud.tencent.com/play/streamid?sdkappid=0&userId=" + result.getId() + "&usersig=xxx&appscene=live", TXLiveConstants.PLAY_TYPE_LIVE_RTMP);
    }

    @Override
    public void onHandleMicro(int position) {

    }
}
