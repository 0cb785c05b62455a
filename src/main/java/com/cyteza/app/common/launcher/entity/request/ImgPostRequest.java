package com.cyteza.app.common.launcher.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

/**
 * Start-up info (ad image, H5 links, SMS timeout, latest version): POST /img.
 */
public class ImgPostRequest extends RequestData {

    /** The app's versionCode × 10. */
    public int version;

    /** "doctor" or "customer". */
    public String type;

    @Override
    public String getPath() {
        return getSimplePath();
    }
}
