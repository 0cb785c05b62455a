// Stand-in for Tencent LiteAV SDK's com.tencent.rtmp.TXLiveConstants: the constants the app uses.
package com.tencent.rtmp;

public class TXLiveConstants {
    public static final int PLAY_TYPE_LIVE_RTMP = 0;
}
