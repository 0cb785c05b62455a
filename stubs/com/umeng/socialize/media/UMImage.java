// Stand-in for the Umeng social-share SDK (a service that can't be had here): an image, from a
// resource id or an address.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage extends BaseMediaObject {
    private final int resId;

    public UMImage(Context context, int resId) {
        super(null);
        this.resId = resId;
    }

    public UMImage(Context context, String url) {
        super(url);
        this.resId = 0;
    }

    public int getResId() {
        return resId;
    }
}
