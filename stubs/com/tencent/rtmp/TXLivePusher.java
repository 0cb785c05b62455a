// Stand-in for Tencent LiteAV SDK's com.tencent.rtmp.TXLivePusher. No camera, encoder or streaming
// cloud here: it keeps the preview view, the push address and the camera/mute state, and shows the
// state on the preview surface.
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePusher {

    private TXCloudVideoView previewView;
    private String pushUrl;
    private boolean pushing;
    private boolean frontCamera = true;
    private boolean mute;

    public TXLivePusher(Context context) {
    }

    public void startCameraPreview(TXCloudVideoView view) {
        previewView = view;
        show();
    }

    public void stopCameraPreview(boolean clearLastFrame) {
        if (previewView != null) {
            previewView.setLabel(null);
        }
        previewView = null;
    }

    /**
     * Returns 0 when pushing starts, -1 for an empty address.
     */
    public int startPusher(String url) {
        if (url == null || url.isEmpty()) {
            return -1;
        }
        pushUrl = url;
        pushing = true;
        show();
        return 0;
    }

    public void stopPusher() {
        pushing = false;
        show();
    }

    public boolean isPushing() {
        return pushing;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
        show();
    }

    public void setMute(boolean mute) {
        this.mute = mute;
        show();
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public boolean isMute() {
        return mute;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    private void show() {
        if (previewView != null) {
            previewView.setLabel((frontCamera ? "前置摄像头" : "后置摄像头") + (mute ? " · 静音" : "")
                    + (pushing ? "\n推流中 " + pushUrl : "\n预览"));
        }
    }
}
