/*
 * Builds a screen with a custom title bar, two buttons that open a progress dialog and a message
 * dialog, and an embedded JZVD video player. Both dialogs are created inside click listeners. The
 * player is set up once in onCreate and tied to the activity lifecycle through the back-press and
 * pause handlers.
 */
package com.cyteza.app.common.ui.debug;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.cyteza.app.common.ui.MyDialog;
import com.cyteza.app.common.ui.MyProgressDialog;
import com.cyteza.app.common.ui.R;
import com.cyteza.app.common.ui.VideoUtil;
import com.cyteza.app.common.ui.navigationbar.TitleBar;

public class MainActivity extends FragmentActivity {

    JzvdStd jzvdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this call comes ahead of
        // setContentView.
        this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cmui_activity_main);

        TitleBar.create(this, "标题", true);
        findViewById(R.id.progressBarBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog dialog = MyProgressDialog.show(MainActivity.this, "正在加载中", true);
                // The Handler binds to the main thread's looper here, so the dismiss runs on the
                // UI thread about two seconds after the dialog opens.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                    }
                }, 2000);
            }
        });

        findViewById(R.id.dialogBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDialog.create(MainActivity.this,
                        "标题",
                        "消息",
                        "按钮",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Toast.makeText(MainActivity.this, "点击了按钮", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            }
                        }).show();
            }
        });

        jzvdView = (JzvdStd) findViewById(R.id.jzvdView);
        // Gives the player its video address and title. The same address goes to the screenshot
        // loader below, which draws into the player's poster image view.
        jzvdView.setUp("http://video.example/c494b340ff704015bb6682ffde3cd302/64929c369124497593205a4190d7d128-5287d2089db37e62345123a1be272f8b.mp4"
                , "title");


        VideoUtil.loadVideoScreenshot(this, "http://video.example/c494b340ff704015bb6682ffde3cd302/64929c369124497593205a4190d7d128-5287d2089db37e62345123a1be272f8b.mp4",
                jzvdView.posterImageView, 2L);
    }

    @Override
    public void onBackPressed() {
        // When the player consumes the back press, for example to leave fullscreen, the activity
        // stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every player so playback stops once the activity leaves the foreground.
        Jzvd.releaseAllVideos();
    }
}
