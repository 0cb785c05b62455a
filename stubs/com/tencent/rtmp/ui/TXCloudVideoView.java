// Stand-in for Tencent LiteAV SDK's com.tencent.rtmp.ui.TXCloudVideoView: a dark surface that says it
// is a video surface and shows what the pusher/player stand-in is doing on it.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TXCloudVideoView extends FrameLayout {

    private final TextView labelView;

    public TXCloudVideoView(Context context) {
        this(context, null);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(20, 24, 32));
        labelView = new TextView(context);
        labelView.setTextColor(Color.LTGRAY);
        labelView.setGravity(Gravity.CENTER);
        addView(labelView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setLabel(null);
    }

    /**
     * Text shown on the surface under the "video" caption; null shows the caption only.
     */
    public void setLabel(String state) {
        labelView.setText(state == null ? "视频画面" : "视频画面\n" + state);
    }

    public CharSequence getLabel() {
        return labelView.getText();
    }
}
