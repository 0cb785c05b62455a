/*
 * Runs the anchor's side of a live room as a single shared instance. login signs into IM with the
 * user's id and sig, and createRoom then joins the live's group, creating one if the join fails.
 * After that, enter starts the pusher, listens to the group chat and begins the heartbeat.
 * exitRoom, logout and destroySharedInstance all go through leave, which undoes these steps. Every
 * callback and listener event is posted to listenerHandler, which runs on the main looper unless
 * replaced.
 */
package com.cyteza.app.common.mlvb.module.livaroom;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.cyteza.app.common.mlvb.module.livaroom.entity.LoginInfo;
import com.cyteza.app.common.router.RouterUtil;
import com.cyteza.app.common.router.provider.common.IIMProvider;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;

/**
 * The anchor's side of a live room. The room is the live's IM group: entering it joins the group,
 * its chat goes through the app's IM provider, and the video goes to the pusher. While in a room a
 * heartbeat is sent to the listener every HEARTBEAT_INTERVAL ms.
 */
public class MLVBLiveRoomImpl extends MLVBLiveRoom implements IIMProvider.ChatRoomMessageListener {

    /**
     * Used both as the delay before the first heartbeat after entering and as the delay between
     * later beats.
     */
    static final long HEARTBEAT_INTERVAL = 5000;

    /**
     * Created lazily by sharedInstance and cleared by destroySharedInstance; both methods are
     * synchronized on the class.
     */
    private static MLVBLiveRoomImpl instance;

    private final Context context;
    private final TXLivePusher pusher;
    private IMLVBLiveRoomListener listener;
    /**
     * Runs the callbacks, listener events and heartbeat; setListenerHandler can replace it.
     */
    private Handler listenerHandler = new Handler(Looper.getMainLooper());
    /**
     * login sets this before IM confirms the login. It is cleared on IM failure or logout,
     * createRoom requires it, and isSelf matches senders against it.
     */
    private LoginInfo loginInfo;
    /** The IM group of the room the anchor is in; null when in none. */
    private String roomId;
    private int quality;
    private int homeOrientation;
    private Bitmap cameraMuteBitmap;
    private int cameraMuteResId;
    private boolean screenCapture;

    /**
     * Each run re-posts itself, so one post keeps the chain going. It ends on the first run after
     * roomId becomes null.
     */
    private final Runnable heartBeat = new Runnable() {
        @Override
        public void run() {
            if (roomId == null) {
                return;
            }
            if (listener != null) {
                listener.onHeartBeat();
            }
            listenerHandler.postDelayed(this, HEARTBEAT_INTERVAL);
        }
    };

    private MLVBLiveRoomImpl(Context context) {
        this.context = context.getApplicationContext();
        pusher = new TXLivePusher(this.context);
    }

    /**
     * Only the first call's context is used; later calls return the existing instance whatever
     * context they pass.
     */
    public static synchronized MLVBLiveRoom sharedInstance(Context context) {
        if (instance == null) {
            instance = new MLVBLiveRoomImpl(context);
        }
        return instance;
    }

    /**
     * Leaves any room first, so the next sharedInstance builds a new instance with a new pusher.
     */
    public static synchronized void destroySharedInstance() {
        if (instance != null) {
            instance.leave();
            instance.listener = null;
            instance = null;
        }
    }

    @Override
    public void login(final LoginInfo loginInfo, final IMLVBLiveRoomListener.LoginCallback callback) {
        // A null or empty userID fails without contacting IM; the error is still posted, not
        // called directly.
        if (loginInfo == null || loginInfo.userID == null || loginInfo.userID.isEmpty()) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(MLVBCommonDef.LiveRoomErrorCode.ERROR_NOT_LOGIN, "userID is empty");
                }
            });
            return;
        }
        // The room chat runs on the same user's IM account, signed with userSig.
        this.loginInfo = loginInfo;
        TIMManager.getInstance().login(loginInfo.userID, loginInfo.userSig, new TIMCallBack() {
            @Override
            public void onError(final int code, final String desc) {
                // Undoes the earlier assignment, so createRoom keeps rejecting until a later login
                // succeeds.
                MLVBLiveRoomImpl.this.loginInfo = null;
                post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(MLVBCommonDef.LiveRoomErrorCode.ERROR_NOT_LOGIN, desc);
                    }
                });
            }

            @Override
            public void onSuccess() {
                post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess();
                    }
                });
            }
        });
    }

    @Override
    public void setSelfProfile(String userName, String userAvatar) {
        // Does nothing before login. The userName set here also counts as the anchor's own sender
        // in isSelf.
        if (loginInfo != null) {
            loginInfo.userName = userName;
            loginInfo.userAvatar = userAvatar;
        }
    }

    /**
     * userID is the live's IM group and roomInfo its push address.
     */
    @Override
    public void createRoom(final String userID, final String roomInfo, final IMLVBLiveRoomListener.CreateRoomCallback callback) {
        // Only loginInfo is checked, and login sets it as soon as login is called, not when IM
        // confirms.
        if (loginInfo == null) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(MLVBCommonDef.LiveRoomErrorCode.ERROR_NOT_LOGIN, "not logged in");
                }
            });
            return;
        }
        if (userID == null || userID.isEmpty()) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(MLVBCommonDef.LiveRoomErrorCode.ERROR_PARAMETERS_INVALID, "no room id");
                }
            });
            return;
        }
        // Joining first reuses an existing group with this id; only a failed join leads to
        // creating one.
        RouterUtil.COMMON.getIMProvider().joinChatRoom(userID, new IIMProvider.JoinChatRoomCallback() {
            @Override
            public void success() {
                enter(userID, roomInfo, callback);
            }

            @Override
            public void fail(String errorMsg) {
                // No IM group under that id yet: the anchor opens the room's group, as MLVB does.
                IIMProvider.GroupInfo groupInfo = new IIMProvider.GroupInfo();
                groupInfo.groupType = "AVChatRoom";
                // The new group is named after userID, but enter receives the id IM assigns, which
                // then becomes roomId.
                groupInfo.groupName = userID;
                RouterUtil.COMMON.getIMProvider().createChatRoom(groupInfo, new IIMProvider.CreateChatRoomCallBack() {
                    @Override
                    public void onSuccess(String groupId) {
                        enter(groupId, roomInfo, callback);
                    }

                    @Override
                    public void fail(final String errorMsg) {
                        post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onError(MLVBCommonDef.LiveRoomErrorCode.ERROR_NOT_IN_ROOM, errorMsg);
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * In the room's group: starts pushing to pushUrl, listens to the room chat and starts the
     * heartbeat.
     */
    private void enter(final String groupId, String pushUrl, final IMLVBLiveRoomListener.CreateRoomCallback callback) {
        // A non-zero result counts as failure: the group just joined is quit again and roomId
        // stays null.
        if (pusher.startPusher(pushUrl) != 0) {
            RouterUtil.COMMON.getIMProvider().quitChatRoom(groupId, null);
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(MLVBCommonDef.LiveRoomErrorCode.ERROR_PUSH, "no push address");
                }
            });
            return;
        }
        // Set only once pushing has started; sendRoomTextMsg, onNewMessage, setListenerHandler and
        // the heartbeat treat a non-null roomId as being in a room.
        roomId = groupId;
        RouterUtil.COMMON.getIMProvider().addChatRoomMessageListener(groupId, this);
        // Clearing any pending beat first means entering twice keeps one chain, not two that would
        // double the onHeartBeat rate.
        listenerHandler.removeCallbacks(heartBeat);
        listenerHandler.postDelayed(heartBeat, HEARTBEAT_INTERVAL);
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(groupId);
            }
        });
    }

    @Override
    public void exitRoom(final IMLVBLiveRoomListener.ExitRoomCallback callback) {
        // Read before leave clears roomId. Exiting when not in a room still stops the pusher and
        // preview, but reports ERROR_NOT_IN_ROOM.
        final boolean wasInRoom = roomId != null;
        leave();
        post(new Runnable() {
            @Override
            public void run() {
                if (wasInRoom) {
                    callback.onSuccess();
                } else {
                    callback.onError(MLVBCommonDef.LiveRoomErrorCode.ERROR_NOT_IN_ROOM, "not in a room");
                }
            }
        });
    }

    /**
     * Can run repeatedly: the group is quit only while roomId is set, and clearing roomId makes a
     * second call skip that step.
     */
    private void leave() {
        listenerHandler.removeCallbacks(heartBeat);
        pusher.stopPusher();
        pusher.stopCameraPreview(true);
        if (roomId != null) {
            // The listener is removed before quitting; onNewMessage also drops batches once roomId
            // is null.
            RouterUtil.COMMON.getIMProvider().removeChatRoomMessageListener(roomId, this);
            RouterUtil.COMMON.getIMProvider().quitChatRoom(roomId, null);
            roomId = null;
        }
    }

    @Override
    public void logout() {
        leave();
        loginInfo = null;
    }

    @Override
    public void startLocalPreview(boolean isFrontCamera, TXCloudVideoView view) {
        // switchCamera toggles, so it is called only when the current camera differs; asking for
        // the front camera twice leaves it front.
        if (pusher.isFrontCamera() != isFrontCamera) {
            pusher.switchCamera();
        }
        pusher.startCameraPreview(view);
    }

    @Override
    public void stopLocalPreview() {
        pusher.stopCameraPreview(true);
    }

    @Override
    public void setQuality(int quality) {
        this.quality = quality;
    }

    @Override
    public void setHomeOrientation(int phoneOrientationMode) {
        this.homeOrientation = phoneOrientationMode;
    }

    @Override
    public void setListener(IMLVBLiveRoomListener listener) {
        this.listener = listener;
    }

    @Override
    public void setListenerHandler(Handler handler) {
        // A null handler is ignored. The pending heartbeat moves to the new handler, with a full
        // interval, only while in a room; runnables already posted still run on the old handler.
        if (handler != null) {
            listenerHandler.removeCallbacks(heartBeat);
            listenerHandler = handler;
            if (roomId != null) {
                listenerHandler.postDelayed(heartBeat, HEARTBEAT_INTERVAL);
            }
        }
    }

    @Override
    public void sendRoomTextMsg(String message, final IMLVBLiveRoomListener.SendRoomTextMsgCallback callback) {
        if (roomId == null) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(MLVBCommonDef.LiveRoomErrorCode.ERROR_NOT_IN_ROOM, "not in a room");
                }
            });
            return;
        }
        // Both outcomes are posted to listenerHandler, whatever thread the IM provider answers on.
        RouterUtil.COMMON.getIMProvider().sendChatRoomMessage(roomId, message, new IIMProvider.SendChatRoomMessagesCallback() {
            @Override
            public void success(IIMProvider.ChatRoomMessage chatRoomMessage) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess();
                    }
                });
            }

            @Override
            public void fail(final String errorMsg) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(MLVBCommonDef.LiveRoomErrorCode.ERROR_NOT_IN_ROOM, errorMsg);
                    }
                });
            }
        });
    }

    /**
     * Room chat from the IM group. The anchor's own messages are already shown when sent, so they
     * are not passed on again.
     */
    @Override
    public void onNewMessage(final ArrayList<IIMProvider.ChatRoomMessage> messageList) {
        // Read once, so every message in this batch is reported with the room it arrived in, even
        // if the room is left before the runnable runs.
        final String room = roomId;
        if (room == null || messageList == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                for (IIMProvider.ChatRoomMessage message : messageList) {
                    // listener is checked for each message when the runnable runs, since it can
                    // change after posting.
                    if (listener == null || isSelf(message.sender)) {
                        continue;
                    }
                    // The sender fills both userID and userName, and no avatar is known, so null
                    // is passed.
                    listener.onRecvRoomTextMsg(room, message.sender, message.sender, null, message.message);
                }
            }
        });
    }

    private boolean isSelf(String sender) {
        // A sender counts as the anchor if it equals the login userID or the userName set by
        // setSelfProfile; with no login, no sender does.
        return loginInfo != null && sender != null
                && (sender.equals(loginInfo.userID) || sender.equals(loginInfo.userName));
    }

    @Override
    public void muteLocalAudio(boolean mute) {
        pusher.setMute(mute);
    }

    @Override
    public void startScreenCapture() {
        screenCapture = true;
    }

    @Override
    public void stopScreenCapture() {
        screenCapture = false;
    }

    @Override
    public void switchCamera() {
        pusher.switchCamera();
    }

    @Override
    public void setCameraMuteImage(Bitmap bitmap) {
        cameraMuteBitmap = bitmap;
    }

    @Override
    public void setCameraMuteImage(int resourceId) {
        cameraMuteResId = resourceId;
    }

    private void post(Runnable runnable) {
        listenerHandler.post(runnable);
    }
}
