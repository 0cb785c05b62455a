/*
 * Holds app-wide fixed values: an API switch, crop size limits, title tab positions, request and
 * result codes, preference keys, event bus keys, and the Path helper. Path is the only part with
 * behaviour. Each of its getters resolves a storage root through getAppStorePath, appends a fixed
 * subdirectory name and calls mkdirs before returning the string. The result of mkdirs is not
 * checked, so a returned path may not exist yet.
 */
package com.cyteza.app.common.util;

import android.os.Build;
import android.os.Environment;

import com.cyteza.app.common.base.BaseApplication;

import java.io.File;
import java.util.List;

/**
 * 常量类
 */
public class Constants {
    /**
     * 是否联调Api
     */
    public static final boolean isTestApi = false;

    /**
     * 裁图文件的最大宽度值
     */
    public static final int CROP_IMG_MAXW = 1080;
    /**
     * 裁图文件的最大高度值
     */
    public static final int CROP_IMG_MAXH = 1920;

    /**
     * Left is negative, center zero and right positive, so the sign alone gives the side.
     */
    public static final int TITLE_TAB_LEFT = -1;
    public static final int TITLE_TAB_CENTER = 0;
    public static final int TITLE_TAB_RIGHT = 1;

    //Application Result Code; RequestCode,ResultCode,ExtraKey
    public class RequestCode {
        /**
         * 拍照requestCode
         */
        public static final int imageCapture = 10001;
        /**
         * 裁剪requestCode
         */
        public static final int imageCrop = 10002;
        /**
         * 系统相册选择requestCode
         */
        public static final int imagePick = 10003;
        /**
         * Request codes run from 10001 to 10004 and stay distinct, so one onActivityResult can
         * tell capture, crop, image pick and video pick apart.
         */
        public static final int videoPick = 10004;
    }

    public class ResultCode {
        /**
         * Same values as Activity.RESULT_OK and RESULT_CANCELED, so they can be compared directly
         * with a resultCode.
         */
        public static final int OK = -1;//RESULT_OK;
        public static final int CANCEL = 0;//RESULT_CANCELED;
    }

    public class ExtraKey {

    }

    public class Action {

    }

    /**
     * 首选项的key类
     */
    public static class PreferencesKey {
        /**
         * These strings are the stored keys, so changing one leaves data saved under the old
         * string unreachable; USER_ID, for example, is stored under "USER_OID".
         */
        public static final String TELEPHONE = "TELEPHONE";
        public static final String AGREEMENT_URL = "AGREEMENT_URL";
        public static final String PRIVACY_URL = "PRIVACY_URL";
        public static final String ARTICLE_URL = "ARTICLE_URL";
        public static final String VIDEO_URL = "VIDEO_URL";
        public static final String NOTIFICATION_URL = "NOTIFICATION_URL";
        public static final String LIVE_URL = "LIVE_URL";
        public static final String MINIWX_URL = "MINIWX_URL";
        public static final String SMS_TIME_OUT = "SMS_TIME_OUT";
        public static final String USER_ID = "USER_OID";
        public static final String USER_CID = "USER_CID";
        public static final String USER_NAME = "USER_NAME";
        public static final String USER_NICKNAME = "USER_NICKNAME";
        public static final String USER_ICON = "USER_ICON";
        public static final String USER_QRPATH = "USER_QRPATH";
        public static final String API_TOKEN = "API_TOKEN";
        public static final String STUDIO_ID = "STUDIO_ID";
        public static final String IS_SET_PASSWORD = "IS_SET_PASSWORD";
        public static final String BANNER_NOTIFICATION_ENABLE = "BANNER_NOTIFICATION_ENABLE";
        public static final String IM_USER_SIG = "IM_USER_SIG";
    }

    /**
     * 事件Bus的key类
     */
    public static class EventBusKey {
        /**
         * Poster and subscriber must use the same string, so these values are the contract between
         * them.
         */
        public static final String CREATE_GROUP = "create_group";
        public static final String ADD_GROUP_MEMBER_SUCCESS = "add_group_member_success";
        public static final String ADD_MEMBER = "add_member";
        public static final String ADD_MEMBER_CHECKED = "add_member_checked";
        public static final String PATIENT_CHECK = "patient_check";
        public static final String MEMBER_CHECK = "member_check";
        public static final String SHARE_COMPLETED = "share_completed";
    }

    /**
     * 存储路径的类
     */
    public static class Path {
        //存储目录
        private static final String APP_DIR = "/dyhzApp/";
        //apk存储目录
        private static final String APK_DIR = "apkTemp/";
        //图片存储目录
        private static final String PICTURE_DIR = "dyhzPictrueTemp/";
        //临时文件存储目录
        private static final String TEMP_DIR = "temp/";
        //log文件存储目录
        private static final String ELOG_DIR = "elog/";
        //json缓存目录
        private static final String DATA_DIR = "data/";
        //图片目录
        private static final String IMG_DIR = "img/";

        public static String getAppStorePath() {
            // Uses "/dyhzApp/" as the app root.
            return getAppStorePath(APP_DIR);
        }

        /**
         * Below API 19, the first extra SD card path is the root when one exists. Otherwise
         * external storage is used when SDCardUtils.isSdCard is true, and the app's internal files
         * directory when it is not. dir is appended verbatim, so it needs the leading and trailing
         * slashes that APP_DIR has.
         */
        public static String getAppStorePath(String dir) {
            List<String> sdPaths = SDCardUtils.getExtSDCardPaths();
            String rootPath = "";
            //正常情况下如果手机上装有SD卡，则目录为"sdcard0:mnt/extSdCard/"或者"sdcard1:"，否则为"storage/emulated/0/";
            int sdkVersion = Build.VERSION.SDK_INT;
            if (sdPaths.size() > 0 && sdkVersion < 19) {
                rootPath = sdPaths.get(0) + dir;
            } else {
                if (SDCardUtils.isSdCard()) {
                    rootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + dir;
                } else {
                    rootPath = BaseApplication.getInstance().getFilesDir().getAbsolutePath() + dir;
                }
            }
            // Creates the root on every call and returns the path even if creation fails.
            new File(rootPath).mkdirs();
            return rootPath;
        }

        public static String getExternalCacheDir() {
            return BaseApplication.getInstance().getExternalCacheDir().getAbsolutePath();
        }

        public static String getApkDir() {
            // Returns only the relative name "apkTemp/"; getApkPath gives the full directory.
            return APK_DIR;
        }

        public static String getApkPath() {
            // A root of ".../dyhzApp/" gives ".../dyhzApp/apkTemp/"; the trailing slash lets a
            // file name be appended directly.
            String path = getAppStorePath() + getApkDir();
            new File(path).mkdirs();
            return path;
        }

        public static String getPictrueTempPath() {
            // Same pattern as getApkPath, with "dyhzPictrueTemp/" as the subdirectory.
            String path = getAppStorePath() + PICTURE_DIR;
            new File(path).mkdirs();
            return path;
        }

        public static String getTempPath() {
            String path = getAppStorePath() + TEMP_DIR;
            new File(path).mkdirs();
            return path;
        }

        public static String getELogPath() {
            String path = getAppStorePath() + ELOG_DIR;
            new File(path).mkdirs();
            return path;
        }

        public static String getJsonCacheDataPath() {
            // Subdirectory "data/" under the app root.
            String path = getAppStorePath() + DATA_DIR;
            new File(path).mkdirs();
            return path;
        }

        public static String getImgPath() {
            // Subdirectory "img/" under the app root, created before the path is returned.
            String path = getAppStorePath() + IMG_DIR;
            new File(path).mkdirs();
            return path;
        }
    }
}
