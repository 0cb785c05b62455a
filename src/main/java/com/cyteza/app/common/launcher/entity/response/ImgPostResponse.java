/*
 * Holds the reply to ImgPostRequest, read by the launcher presenter and the update check; the
 * nested H5Link, MINIWXLink and VersionInfoBean group the link and version fields.
 */
package com.cyteza.app.common.launcher.entity.response;

import com.cyteza.app.common.net.entity.ResponseData;

public class ImgPostResponse extends ResponseData {

    public String img;

    public String title;

    public boolean upgrade;

    public boolean up;

    public String url;

    public String app_url;

    public String update_description;

    public String check_version;

    public int sms_time_out;

    public VersionInfoBean versionInfo;

    public H5Link H5;

    public MINIWXLink xiaochengxu;


    public static class H5Link {

        public String privacy;
        public String agreement;
        public String live;
        public String article;
        public String video;
    }

    public static class MINIWXLink {

        public String live;
    }


    /**
     * versionCode is compared with the local version code, level 2 forces the update, and url is
     * the download source.
     */
    public static class VersionInfoBean {

        public String userCode;
        public int versionCode;
        public String upgradeInfo;
        public String url;
        public int level;
        public long size;
    }
}
