/*
 * Activity that plays a stream in a SuperPlayerView, with the title and URL taken from intent
 * extras. viewInit inflates the layout, binds the player view, reads the extras and sets the
 * global player config. It then registers itself for player callbacks and starts playback. The
 * lifecycle methods pause, resume, release and reset the player according to its play mode, and
 * float mode is kept out of pause and reset.
 */
package com.cyteza.app.common.mlvb.module.palyer.view;

import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.mlvb.R;
import com.cyteza.app.common.mlvb.R2;
import com.cyteza.app.common.mlvb.module.palyer.contract.LivePlayerContract;
import com.cyteza.app.common.mlvb.module.palyer.presenter.LivePlayerPresenter;
import com.tencent.liteav.play.SuperPlayerGlobalConfig;
import com.tencent.liteav.play.SuperPlayerModel;
import com.tencent.liteav.play.SuperPlayerView;
import com.tencent.rtmp.TXLiveBase;

public class LivePlayerActivity extends MVPBaseActivity<LivePlayerContract.View, LivePlayerContract.Presenter, LivePlayerPresenter>
        implements LivePlayerContract.View, SuperPlayerView.OnSuperPlayerViewCallback {

    private static final String TAG = "LivePlayerActivity";

    /**
     * Both are replaced in viewInit by the intent extras, and become null if an extra is absent,
     * since getStringExtra returns null then.
     */
    private String mPlayTitle = "";
    private String mPlayUrl = "";
    @BindView(R2.id.superVodPlayerView)
    SuperPlayerView superVodPlayerView;

    @Override
    protected void viewInit() {
        super.viewInit();
        // The layout must be set before binding, otherwise the player view would not be found.
        setContentView(R.layout.cmmlvb_activity_live_player);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        mPlayTitle = intent.getStringExtra("liva_player_title");
        mPlayUrl = intent.getStringExtra("liva_player_url");
        initSuperVodGlobalSetting();
        TXLiveBase.setAppID("YOUR_APP_ID");
        //设置监听
        superVodPlayerView.setPlayerViewCallback(this);
        // Starts playback only after the callback is registered, so player events from the first
        // play reach this activity.
        playDefaultVideo();
    }

    private void playDefaultVideo() {
        SuperPlayerModel model = new SuperPlayerModel();
        model.title = mPlayTitle;
        //直播播放
        model.url = mPlayUrl;
        superVodPlayerView.playWithModel(model);
    }

    /**
     * 设置播放器全局配置
     */
    private void initSuperVodGlobalSetting() {
        // Set on the shared singleton, so these values apply to every player that reads the global
        // config, not just this screen's.
        SuperPlayerGlobalConfig prefs = SuperPlayerGlobalConfig.getInstance();
        prefs.enableFloatWindow = false;
        prefs.enableHWAcceleration = true;
        prefs.renderMode = 0;
        prefs.playShiftDomain = "YOUR_APP_ID.vod2.myqcloud.com";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The player is resumed only if it was playing, and a float-mode player is brought back
        // into the window when the screen returns.
        if (superVodPlayerView.getPlayState() == SuperPlayerView.PLAYSTATE_PLAY) {
            Log.i(TAG, "onResume state :" + superVodPlayerView.getPlayState());
            superVodPlayerView.onResume();
            if (superVodPlayerView.getPlayMode() == SuperPlayerView.PLAYMODE_FLOAT) {
                superVodPlayerView.requestPlayMode(SuperPlayerView.PLAYMODE_WINDOW);
            }
        }
        // System bars are hidden in window and fullscreen modes: API 12 to 18 gets a plain
        // visibility flag, and API 19 and up gets sticky immersive mode that also hides the
        // navigation bar.
        if (superVodPlayerView.getPlayMode() == SuperPlayerView.PLAYMODE_FULLSCREEN
                || superVodPlayerView.getPlayMode() == SuperPlayerView.PLAYMODE_WINDOW) {
            View decorView = getWindow().getDecorView();
            if (null == decorView) {
                return;
            }
            if (android.os.Build.VERSION.SDK_INT > 11 && android.os.Build.VERSION.SDK_INT < 19) {
                decorView.setSystemUiVisibility(View.GONE);
            } else if (android.os.Build.VERSION.SDK_INT >= 19) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.i(TAG, "onPause state :" + superVodPlayerView.getPlayState());
        // A float-mode player keeps playing while the activity is paused.
        if (superVodPlayerView.getPlayMode() != SuperPlayerView.PLAYMODE_FLOAT) {
            superVodPlayerView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released first, and the reset that follows is skipped in float mode.
        superVodPlayerView.release();
        if (superVodPlayerView.getPlayMode() != SuperPlayerView.PLAYMODE_FLOAT) {
            superVodPlayerView.resetPlayer();
        }
    }

    @Override
    public void onClickFloatCloseBtn() {
    }

    @Override
    public void onClickSmallReturnBtn() {
        // The only callback with behavior: the small return button closes the screen.
        finish();
    }

    @Override
    public void onStartFloatWindowPlay() {
    }

    @Override
    public void onStartFullScreenPlay() {

    }

    @Override
    public void onStopFullScreenPlay() {

    }


}
