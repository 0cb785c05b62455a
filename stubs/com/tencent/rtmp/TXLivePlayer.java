// Stand-in for Tencent LiteAV SDK's com.tencent.rtmp.TXLivePlayer. No streaming cloud or decoder
// here: it keeps what it was asked to play and whether it is playing.
package com.tencent.rtmp;

import android.content.Context;

public class TXLivePlayer {

    private String playUrl;
    private boolean playing;

    public TXLivePlayer(Context context) {
    }

    /**
     * Returns 0 when the play starts, -1 for an empty url (the SDK's "invalid parameter").
     */
    public int startPlay(String url, int type) {
        if (url == null || url.isEmpty()) {
            return -1;
        }
        playUrl = url;
        playing = true;
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        return 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    public String getPlayUrl() {
        return playUrl;
    }
}
