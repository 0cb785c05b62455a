package com.cyteza.app.common.util;

import android.content.Context;
import android.os.Environment;

import com.cyteza.app.common.base.BaseApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SDCardUtils {

    /** Roots of removable storage (secondary external volumes), without the primary one. */
    public static List<String> getExtSDCardPaths() {
        List<String> paths = new ArrayList<>();
        Context context = BaseApplication.getInstance();
        File[] dirs = context.getExternalFilesDirs(null);
        for (int i = 1; i < dirs.length; i++) {
            if (dirs[i] == null) {
                continue;
            }
            String path = dirs[i].getAbsolutePath();
            int android = path.indexOf("/Android/");
            paths.add(android > 0 ? path.substring(0, android) : path);
        }
        return paths;
    }

    /** True when the primary external storage is mounted and writable. */
    public static boolean isSdCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
