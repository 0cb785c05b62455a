/*
 * Builds a mini-program card from the title, description, thumbnail URL and mini path, with webUrl
 * as its fallback page, and shares it to the WEIXIN platform through the social share library. The
 * outcome is reported to the user only as short toasts on the given activity.
 */
package com.cyteza.app.common.mlvb.util;

import android.app.Activity;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

/**
 * Shares a live to WeChat as a mini-program card; webUrl is the page shown where mini programs
 * can't open.
 */
public class ShareUtil {

    public static void shareMini(final Activity activity, String title, String desc, String webUrl, String miniPath, String thumbUrl) {
        UMMin min = new UMMin(webUrl);
        min.setTitle(title);
        min.setDescription(desc);
        min.setThumb(new UMImage(activity, thumbUrl));
        min.setPath(miniPath);
        new ShareAction(activity).withMedia(min).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                // Success and error each show a toast. Start and cancel do nothing, so a cancelled
                // share gives the user no feedback.
                Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
            }
        }).share();
    }
}
