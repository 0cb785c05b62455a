// Stand-in for Tencent LiteAV SDK's com.tencent.rtmp.TXLiveBase (licence/app id holder): keeps the id.
package com.tencent.rtmp;

public class TXLiveBase {

    private static String appId;

    public static void setAppID(String id) {
        appId = id;
    }
}
