/*
 * Declares the public contract of the live room module. Two static methods hand out and tear down
 * one shared instance, and both defer to MLVBLiveRoomImpl. The abstract methods cover login and
 * logout, room creation and exit, local preview, push quality and orientation, room text messages,
 * audio mute, screen capture, camera switching and the image shown while the camera is off.
 * Results of single operations return through the nested callback types of IMLVBLiveRoomListener,
 * while ongoing events go to the listener given to setListener.
 */
package com.cyteza.app.common.mlvb.module.livaroom;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

import com.cyteza.app.common.mlvb.module.livaroom.entity.LoginInfo;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 直播房间管理模块
 */

public abstract class MLVBLiveRoom {
    /**
     * 获取单例对象
     */
    public static MLVBLiveRoom sharedInstance(Context context) {
        // The implementation class owns the instance, so callers obtain it only through this
        // method and receive whatever it holds for the given context.
        return MLVBLiveRoomImpl.sharedInstance(context);
    }

    public static void destroySharedInstance() {
        // Tear-down is likewise left to the implementation class.
        MLVBLiveRoomImpl.destroySharedInstance();
    }

    /**
     * Login gives no return value; its outcome reaches the given callback.
     */
    public abstract void login(LoginInfo loginInfo, final IMLVBLiveRoomListener.LoginCallback callback);

    public abstract void setSelfProfile(String userName, String userAvatar);

    /**
     * 创建直播房间
     */
    public abstract void createRoom(final String userID, final String roomInfo, final IMLVBLiveRoomListener.CreateRoomCallback callback);


    /**
     * 退出直播房间
     */
    public abstract void exitRoom(final IMLVBLiveRoomListener.ExitRoomCallback callback);

    /**
     * Unlike login, logout takes no callback, so callers get no completion signal from it.
     */
    public abstract void logout();

    /**
     * 启动本地视频画面
     */
    public abstract void startLocalPreview(boolean isFrontCamera, TXCloudVideoView view);

    /**
     * 停止预览本地视频画面
     */
    public abstract void stopLocalPreview();

    /**
     * 通过 setQuality 设置预设的音视频参数
     */
    public abstract void setQuality(int quality);

    /**
     * 设置画面方向
     */
    public abstract void setHomeOrientation(int phoneOrientationMode);

    /**
     * 设置MLVBLiveRoom的事件回调
     */
    public abstract void setListener(IMLVBLiveRoomListener listener);

    /**
     * 设置MLVBLiveRoom回调事件的回调线程
     */
    public abstract void setListenerHandler(Handler handler);

    /**
     * The send outcome reaches the given callback, not a return value.
     */
    public abstract void sendRoomTextMsg(String message, final IMLVBLiveRoomListener.SendRoomTextMsgCallback callback);

    /**
     * 静音本地的录音，true：静音；false：取消静音。
     */
    public abstract void muteLocalAudio(boolean mute);

    public abstract void startScreenCapture();

    public abstract void stopScreenCapture();

    public abstract void switchCamera();

    /**
     * 设置关闭摄像头时显示的图片
     *
     * @param bitmap 图片
     */
    public abstract void setCameraMuteImage(Bitmap bitmap);

    /**
     * 设置关闭摄像头时显示的图片
     *
     * @param resourceId 图片资源 ID
     */
    public abstract void setCameraMuteImage(int resourceId);
}
