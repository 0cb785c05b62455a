// Stand-in for Tencent's SuperPlayer kit (com.tencent.liteav.play.SuperPlayerView). No decoder or
// streaming cloud here: a video surface that shows the title and address it plays, with a back
// button and a full-screen button answered through OnSuperPlayerViewCallback, and the play state
// and mode the activity reads.
package com.tencent.liteav.play;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class SuperPlayerView extends FrameLayout {

    /** Play states. */
    public static final int PLAYSTATE_PLAY = 1;
    public static final int PLAYSTATE_PAUSE = 2;
    public static final int PLAYSTATE_END = 4;
    /** Play modes: in the window, full screen, floating window. */
    public static final int PLAYMODE_WINDOW = 1;
    public static final int PLAYMODE_FULLSCREEN = 2;
    public static final int PLAYMODE_FLOAT = 3;

    private final TextView surfaceView;
    private final TextView backView;
    private final TextView fullScreenView;
    private OnSuperPlayerViewCallback callback;
    private SuperPlayerModel model;
    private int playState = PLAYSTATE_END;
    private int playMode = PLAYMODE_WINDOW;

    public SuperPlayerView(Context context) {
        this(context, null);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        surfaceView = new TextView(context);
        surfaceView.setTextColor(Color.LTGRAY);
        surfaceView.setGravity(Gravity.CENTER);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        backView = new TextView(context);
        backView.setText("返回");
        backView.setTextColor(Color.WHITE);
        backView.setPadding(24, 24, 24, 24);
        addView(backView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        backView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playMode == PLAYMODE_FULLSCREEN) {
                    requestPlayMode(PLAYMODE_WINDOW);
                } else if (callback != null) {
                    callback.onClickSmallReturnBtn();
                }
            }
        });
        fullScreenView = new TextView(context);
        fullScreenView.setText("全屏");
        fullScreenView.setTextColor(Color.WHITE);
        fullScreenView.setPadding(24, 24, 24, 24);
        addView(fullScreenView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        fullScreenView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPlayMode(playMode == PLAYMODE_FULLSCREEN ? PLAYMODE_WINDOW : PLAYMODE_FULLSCREEN);
            }
        });
        show();
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        this.callback = callback;
    }

    public void playWithModel(SuperPlayerModel model) {
        this.model = model;
        playState = (model == null || model.url == null || model.url.isEmpty()) ? PLAYSTATE_END : PLAYSTATE_PLAY;
        show();
    }

    public int getPlayState() {
        return playState;
    }

    public int getPlayMode() {
        return playMode;
    }

    /**
     * A mode change here only stores the mode, calls the callback and redraws the text, so the
     * view keeps its size and no floating window opens, unlike the SuperPlayer kit, which changes
     * the player's own presentation for full-screen and floating play.
     */
    public void requestPlayMode(int mode) {
        if (mode == playMode) {
            return;
        }
        int old = playMode;
        playMode = mode;
        if (callback != null) {
            if (mode == PLAYMODE_FULLSCREEN) {
                callback.onStartFullScreenPlay();
            } else if (old == PLAYMODE_FULLSCREEN) {
                callback.onStopFullScreenPlay();
            }
            if (mode == PLAYMODE_FLOAT) {
                callback.onStartFloatWindowPlay();
            }
        }
        show();
    }

    public void onResume() {
        if (playState == PLAYSTATE_PAUSE) {
            playState = PLAYSTATE_PLAY;
        }
        show();
    }

    public void onPause() {
        if (playState == PLAYSTATE_PLAY) {
            playState = PLAYSTATE_PAUSE;
        }
        show();
    }

    public void resetPlayer() {
        playState = PLAYSTATE_END;
        model = null;
        show();
    }

    public void release() {
        if (playState != PLAYSTATE_END) {
            playState = PLAYSTATE_PAUSE;
        }
    }

    private void show() {
        String state = playState == PLAYSTATE_PLAY ? "播放中" : playState == PLAYSTATE_PAUSE ? "已暂停" : "未播放";
        surfaceView.setText("视频画面 · " + state + (model == null ? "" : "\n" + model.title + "\n" + model.url));
    }

    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onClickFloatCloseBtn();

        void onClickSmallReturnBtn();

        void onStartFloatWindowPlay();
    }
}
