package com.cyteza.app.common.ui;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Video helpers.
 */
public class VideoUtil {

    /** Shows the frame at the given second of the video in the image view. */
    public static void loadVideoScreenshot(Context context, String url, ImageView imageView, long frameTimeSeconds) {
        RequestOptions options = RequestOptions.frameOf(frameTimeSeconds * 1000 * 1000);
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}
